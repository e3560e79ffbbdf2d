/*
 * Declares the calls an ad service answers: lifecycle calls (initialize, pause, resume, stop,
 * destroy, cleanup), state checks, getters for ad objects, and calls that load and show banner,
 * interstitial, rewarded and native ads. Contexts and views cross as ObjectWrapper, so the
 * interface names no Android type.
 */
package ads.render.core;

import ads.client.AdSlotInfo;
import ads.client.RequestSpec;
import ads.client.SizeSpec;
import ads.wrapper.ObjectWrapper;

import java.util.List;

/**
 * The ad service that AdServiceProxy forwards to. Contexts and views cross it wrapped.
 */
public interface RemoteAdService {
    /**
     * The context arrives wrapped; ObjectWrapper.unwrap recovers it and gives null for a null
     * wrapper.
     */
    void initialize(ObjectWrapper context);

    void destroy();

    boolean isInitialized();

    boolean isLoaded();

    VideoControllerHandle getVideoController();

    AdInfoHandle getAdInfo();

    /**
     * The view comes back wrapped as well, and the caller unwraps it.
     */
    ObjectWrapper getView();

    AdSlotInfo getAdResponse();

    MediaViewHandle getMediaView();

    NativeMapperHandle getNativeAdMapper();

    AdapterInfo getInterstitial();

    AdapterInfo getRewarded();

    void pause();

    void loadAd(ObjectWrapper context, SizeSpec sizeSpec, String adUnit, MediationListener listener, String str2);

    void requestNativeAd(ObjectWrapper context, InitCallback callback, List<String> list);

    void requestBanner(ObjectWrapper context, MediationListener listener, List<String> list);

    void setAdUnit(SizeSpec sizeSpec, String adUnit);

    void loadBannerAd(ObjectWrapper context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener);

    void loadInterstitialAd(ObjectWrapper context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener);

    void loadRewardedAd(ObjectWrapper context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener);

    void loadNativeAd(ObjectWrapper context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener, NativeOptions options, List<String> list);

    void showInterstitial(ObjectWrapper context, SizeSpec sizeSpec, String str, AdapterListener adapterListener);

    void showRewardedAd(ObjectWrapper context, SizeSpec sizeSpec, String str, AdapterListener adapterListener);

    void showAdOverlay(ObjectWrapper context);

    void resume();

    void stop();

    void setMuted(boolean muted);

    void cleanup();

    void onContextChanged(ObjectWrapper context);
}
