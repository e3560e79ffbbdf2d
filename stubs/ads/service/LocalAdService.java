package ads.service;

import android.content.Context;
import android.view.View;

import ads.client.AdSlotInfo;
import ads.client.RequestSpec;
import ads.client.SizeSpec;
import ads.render.core.AdInfoHandle;
import ads.render.core.AdapterInfo;
import ads.render.core.AdapterListener;
import ads.render.core.InitCallback;
import ads.render.core.MediaViewHandle;
import ads.render.core.MediationListener;
import ads.render.core.NativeMapperHandle;
import ads.render.core.NativeOptions;
import ads.render.core.RemoteAdService;
import ads.render.core.VideoControllerHandle;
import ads.wrapper.ObjectWrapper;

import java.util.List;

/**
 * Stand-in for the remote ad service, for tests only: it serves no ad. It keeps the state that the calls set and
 * refuses, with IllegalStateException, what that state doesn't allow.
 */
public final class LocalAdService implements RemoteAdService {
    public Context context;
    public String adUnit;
    public boolean loaded;
    public boolean paused;
    public boolean muted;
    public boolean destroyed;

    private void check(boolean allowed, String refusal) {
        if (destroyed || !allowed) {
            throw new IllegalStateException(destroyed ? "destroyed" : refusal);
        }
    }

    private void load() {
        check(this.context != null, "not initialized");
        loaded = true;
    }

    private void show() {
        check(loaded, "no ad loaded");
    }

    @Override public void initialize(ObjectWrapper context) {
        check(true, null);
        this.context = (Context) ObjectWrapper.unwrap(context);
    }

    @Override public void destroy() {
        destroyed = true;
    }

    @Override public boolean isInitialized() {
        return context != null;
    }

    @Override public boolean isLoaded() {
        return loaded;
    }

    @Override public VideoControllerHandle getVideoController() {
        return null;
    }

    @Override public AdInfoHandle getAdInfo() {
        return null;
    }

    @Override public ObjectWrapper getView() {
        check(context != null, "not initialized");
        return ObjectWrapper.wrap(new View(context));
    }

    @Override public AdSlotInfo getAdResponse() {
        return null;
    }

    @Override public MediaViewHandle getMediaView() {
        return null;
    }

    @Override public NativeMapperHandle getNativeAdMapper() {
        return null;
    }

    @Override public AdapterInfo getInterstitial() {
        return null;
    }

    @Override public AdapterInfo getRewarded() {
        return null;
    }

    @Override public void pause() {
        check(true, null);
        paused = true;
    }

    @Override public void loadAd(ObjectWrapper context, SizeSpec sizeSpec, String adUnit, MediationListener listener, String str2) {
        load();
        this.adUnit = adUnit;
    }

    @Override public void requestNativeAd(ObjectWrapper context, InitCallback callback, List<String> list) {
        load();
    }

    @Override public void requestBanner(ObjectWrapper context, MediationListener listener, List<String> list) {
        load();
    }

    @Override public void setAdUnit(SizeSpec sizeSpec, String adUnit) {
        check(true, null);
    }

    @Override public void loadBannerAd(ObjectWrapper context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) {
        load();
    }

    @Override public void loadInterstitialAd(ObjectWrapper context, RequestSpec requestSpec, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) {
        load();
    }

    @Override public void loadRewardedAd(ObjectWrapper context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener) {
        load();
    }

    @Override public void loadNativeAd(ObjectWrapper context, SizeSpec sizeSpec, String str, String str2, AdapterListener adapterListener, NativeOptions options, List<String> list) {
        load();
    }

    @Override public void showInterstitial(ObjectWrapper context, SizeSpec sizeSpec, String str, AdapterListener adapterListener) {
        show();
    }

    @Override public void showRewardedAd(ObjectWrapper context, SizeSpec sizeSpec, String str, AdapterListener adapterListener) {
        show();
    }

    @Override public void showAdOverlay(ObjectWrapper context) {
        show();
    }

    @Override public void resume() {
        check(true, null);
        paused = false;
    }

    @Override public void stop() {
        check(true, null);
        paused = true;
    }

    @Override public void setMuted(boolean muted) {
        check(true, null);
        this.muted = muted;
    }

    @Override public void cleanup() {
        loaded = false;
    }

    @Override public void onContextChanged(ObjectWrapper context) {
        check(true, null);
        this.context = (Context) ObjectWrapper.unwrap(context);
    }
}
