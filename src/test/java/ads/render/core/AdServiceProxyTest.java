/*
 * Robolectric tests that drive AdServiceProxy over a LocalAdService and read the service's public
 * fields to check that each proxy call reached it. The first test walks initialize, load, show,
 * view, pause and resume, mute and destroy in the order the service's state checks allow. The
 * second shows a call the service refuses arriving at the caller as RemoteCallException.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.service.LocalAdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdServiceProxyTest {

    @Test
    public void proxyDrivesTheServiceThroughAnAd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalAdService service = new LocalAdService();
        AdServiceProxy proxy = new AdServiceProxy(service);

        proxy.initialize(context);
        assertTrue(proxy.isInitialized());
        // Loading must come after initialize, because the service refuses a load until it holds a
        // context; the showInterstitial call below passes only because this load set loaded.
        proxy.loadInterstitialAd(context, null, null, "unit", null, null);
        assertTrue(proxy.isLoaded());
        proxy.showInterstitial(context, null, "unit", null);
        proxy.loadAd(context, null, "banner", null, null);
        assertEquals("banner", service.adUnit);
        // getView builds its View from the context given to initialize, so the view the proxy
        // hands back shares that context.
        assertSame(context, proxy.getView().getContext());

        proxy.pause();
        assertTrue(service.paused);
        proxy.resume();
        assertFalse(service.paused);
        proxy.setMuted(true);
        assertTrue(service.muted);
        // Destroy comes last, because afterwards every checked call on the service throws.
        proxy.destroy();
        assertTrue(service.destroyed);
    }

    @Test
    public void refusedCallArrivesAsRemoteCallExceptionWithItsCause() throws Exception {
        AdServiceProxy proxy = new AdServiceProxy(new LocalAdService());
        proxy.initialize(RuntimeEnvironment.getApplication());

        // No ad was loaded, so the service throws IllegalStateException, and the proxy must carry
        // it as the cause.
        RemoteCallException e = assertThrows(RemoteCallException.class, () -> proxy.showAdOverlay(null));

        assertTrue(e.getCause() instanceof IllegalStateException);
    }
}
