/*
 * Wraps a RemoteAdService so that callers deal with one checked exception type: every method
 * forwards its arguments to the matching service method and rethrows any Throwable, runtime
 * exceptions and errors included, as RemoteCallException. Context arguments go through
 * ObjectWrapper.wrap before the call, and the one View result is taken back out with
 * ObjectWrapper.unwrap. The proxy holds no state beyond the service reference, so any order of
 * calls, such as initializing before loading or pausing before resuming, is left for the service
 * to enforce.
 */
package ads.render.core;

import android.content.Context;
import android.view.View;

import ads.client.AdSlotInfo;
import ads.client.RequestSpec;
import ads.client.SizeSpec;
import ads.wrapper.ObjectWrapper;

import java.util.List;

public final class AdServiceProxy {
    /**
     * Target of every forwarded call; if it is null, each method's dereference throws
     * NullPointerException inside its try block, so callers see a RemoteCallException rather than
     * the raw exception.
     */
    public final RemoteAdService service;

    public AdServiceProxy(RemoteAdService service) {
        this.service = service;
    }

    /**
     * The Context is never handed over directly; the service receives the object produced by
     * ObjectWrapper.wrap.
     */
    public final void initialize(Context context) throws RemoteCallException {
        try {
            this.service.initialize(ObjectWrapper.wrap(context));
        } catch (Throwable th) {
            // Catching Throwable means even an Error from the service surfaces as a checked
            // RemoteCallException with the original as its cause.
            throw new RemoteCallException(th);
        }
    }

    /**
     * destroy and cleanup are separate service calls, and this proxy does not call one from the
     * other.
     */
    public final void destroy() throws RemoteCallException {
        try {
            this.service.destroy();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * The service's answer is returned unchanged; a failed call is reported as an exception, never
     * as false.
     */
    public final boolean isInitialized() throws RemoteCallException {
        try {
            return this.service.isInitialized();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final boolean isLoaded() throws RemoteCallException {
        try {
            return this.service.isLoaded();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Handles from the service, such as this video controller, are returned as they are, so a null
     * from the service reaches the caller as null.
     */
    public final VideoControllerHandle getVideoController() throws RemoteCallException {
        try {
            return this.service.getVideoController();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final AdInfoHandle getAdInfo() throws RemoteCallException {
        try {
            return this.service.getAdInfo();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Unlike the other getters, the result comes back wrapped: it is unwrapped and cast to View,
     * and a failed cast is also turned into RemoteCallException by the catch below.
     */
    public final View getView() throws RemoteCallException {
        try {
            return (View) ObjectWrapper.unwrap(this.service.getView());
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final AdSlotInfo getAdResponse() throws RemoteCallException {
        try {
            return this.service.getAdResponse();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final MediaViewHandle getMediaView() throws RemoteCallException {
        try {
            return this.service.getMediaView();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final NativeMapperHandle getNativeAdMapper() throws RemoteCallException {
        try {
            return this.service.getNativeAdMapper();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * getInterstitial and getRewarded both return AdapterInfo; only the service method called
     * differs.
     */
    public final AdapterInfo getInterstitial() throws RemoteCallException {
        try {
            return this.service.getInterstitial();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final AdapterInfo getRewarded() throws RemoteCallException {
        try {
            return this.service.getRewarded();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void pause() throws RemoteCallException {
        try {
            this.service.pause();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Arguments keep their positions in the forwarded call, with only the Context replaced by its
     * wrapper; str2 goes through untouched as the last argument.
     */
    public final void loadAd(Context context, SizeSpec sizeSpec, String adUnit, MediationListener listener, String str2) throws RemoteCallException {
        try {
            this.service.loadAd(ObjectWrapper.wrap(context), sizeSpec, adUnit, listener, str2);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * This method passes the same list reference on to the service and does not copy it.
     */
    public final void requestNativeAd(Context context, InitCallback callback, List<String> list) throws RemoteCallException {
        try {
            this.service.requestNativeAd(ObjectWrapper.wrap(context), callback, list);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void requestBanner(Context context, MediationListener listener, List<String> list) throws RemoteCallException {
        try {
            this.service.requestBanner(ObjectWrapper.wrap(context), listener, list);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Takes no Context, so nothing is wrapped; the size spec and ad unit pass straight through.
     */
    public final void setAdUnit(SizeSpec sizeSpec, String adUnit) throws RemoteCallException {
        try {
            this.service.setAdUnit(sizeSpec, adUnit);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Banner and interstitial loads carry a RequestSpec between the Context and the SizeSpec; the
     * two strings must stay in the service's parameter order, since both are plain String and a
     * swap would still compile.
     */
    public final void loadBannerAd(Context context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) throws RemoteCallException {
        try {
            this.service.loadBannerAd(ObjectWrapper.wrap(context), requestSpec, sizeSpec, str, str2, adapterListener);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void loadInterstitialAd(Context context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) throws RemoteCallException {
        try {
            this.service.loadInterstitialAd(ObjectWrapper.wrap(context), requestSpec, sizeSpec, str, str2, adapterListener);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Rewarded loads take no RequestSpec, unlike banner and interstitial loads.
     */
    public final void loadRewardedAd(Context context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) throws RemoteCallException {
        try {
            this.service.loadRewardedAd(ObjectWrapper.wrap(context), sizeSpec, str, str2, adapterListener);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * The native load adds NativeOptions and a string list after the listener, both forwarded
     * unchanged.
     */
    public final void loadNativeAd(Context context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener, NativeOptions options, List<String> list) throws RemoteCallException {
        try {
            this.service.loadNativeAd(ObjectWrapper.wrap(context), sizeSpec, str, str2, adapterListener, options, list);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Show calls pass a single string alongside the size spec, where the load calls pass two.
     */
    public final void showInterstitial(Context context, SizeSpec sizeSpec, String str, AdapterListener adapterListener) throws RemoteCallException {
        try {
            this.service.showInterstitial(ObjectWrapper.wrap(context), sizeSpec, str, adapterListener);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void showRewardedAd(Context context, SizeSpec sizeSpec, String str, AdapterListener adapterListener) throws RemoteCallException {
        try {
            this.service.showRewardedAd(ObjectWrapper.wrap(context), sizeSpec, str, adapterListener);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * Only the wrapped Context is sent; no listener is attached here.
     */
    public final void showAdOverlay(Context context) throws RemoteCallException {
        try {
            this.service.showAdOverlay(ObjectWrapper.wrap(context));
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * pause, resume and stop keep no local flags, so calling them out of order is not caught by
     * the proxy.
     */
    public final void resume() throws RemoteCallException {
        try {
            this.service.resume();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void stop() throws RemoteCallException {
        try {
            this.service.stop();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * The proxy does not store the flag; every call reaches the service.
     */
    public final void setMuted(boolean muted) throws RemoteCallException {
        try {
            this.service.setMuted(muted);
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    public final void cleanup() throws RemoteCallException {
        try {
            this.service.cleanup();
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }

    /**
     * A fresh wrapper is made from the new Context on each call; no earlier wrapper is reused.
     */
    public final void onContextChanged(Context context) throws RemoteCallException {
        try {
            this.service.onContextChanged(ObjectWrapper.wrap(context));
        } catch (Throwable th) {
            throw new RemoteCallException(th);
        }
    }
}
