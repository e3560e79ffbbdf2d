/*
 * Unit tests for small core helpers: a per-thread Cipher holder, suppliers that assemble objects
 * from their providers, TaskHost handing posted tasks to a runner sink, and a map-entry predicate.
 * Each test builds its helper directly and checks identity or values, with no state shared between
 * tests.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.crypto.Cipher;

public class CorePiecesTest {

    @Test
    public void cipherThreadLocalGivesEachThreadItsOwnCipher() throws Exception {
        CipherThreadLocal ciphers = new CipherThreadLocal();
        Cipher cipher = (Cipher) ciphers.get();
        // A FutureTask on a new thread calls get there and yields that thread's own Cipher for
        // comparison.
        FutureTask<Object> other = new FutureTask<>(ciphers::get);
        new Thread(other).start();

        assertEquals("AES/ECB/NOPADDING", cipher.getAlgorithm());
        assertSame(cipher, ciphers.get());
        // other.get() blocks until that thread has finished, so the comparison cannot run ahead of
        // it.
        assertNotSame(cipher, other.get());
    }

    @Test
    public void suppliersBuildFromWhatTheirProvidersGive() {
        Controller controller = new Controller();
        assertSame(controller.component(), new ControllerSupplier(controller).get());

        RequestInfo requestInfo = new RequestInfo();
        Config config = new Config();
        ResultPair pair = (ResultPair) new ResultPairSupplier(() -> requestInfo, () -> config).get();
        assertSame(requestInfo, pair.requestInfo);
        assertSame(config, pair.config);

        Settings settings = new Settings();
        // Only the second provider is given; the set's element is a Collector built from it, with
        // ThreadPools.PRIMARY as its scheduler.
        Set<?> set = (Set<?>) new SetSupplier(null, () -> settings, null).get();
        Collector collector = (Collector) set.iterator().next();
        assertSame(settings, collector.settings);
        assertSame(ThreadPools.PRIMARY, collector.scheduler);

        SignalBundle bundle = new SignalBundle();
        SignalHolder holder = (SignalHolder) new SignalPairSupplier(new TypedSupplier("signal"), () -> bundle).get();
        assertEquals("signal", holder.value);
        assertSame(bundle, holder.bundle);

        // TimingSupplier is reached through getInstance, and its event is fixed: named t_load_as,
        // spanning PRELOADED_LOADER to RENDERER.
        TimedEvent event = (TimedEvent) TimingSupplier.getInstance().get();
        assertEquals("t_load_as", event.name);
        assertEquals(LoaderStage.PRELOADED_LOADER, event.startStage);
        assertEquals(LoaderStage.RENDERER, event.endStage);
    }

    @Test
    public void taskHostRunsPostedTasksOnceInOrder() throws Exception {
        List<Runnable> runners = new ArrayList<>();
        // runners::add collects each posted wrapper instead of running it, so the test decides
        // when tasks run.
        TaskHost host = new TaskHost(runners::add);
        List<Integer> ran = new ArrayList<>();

        host.post(() -> ran.add(1));
        host.post(() -> ran.add(2));
        // There is one runner per post, and nothing has run yet.
        assertEquals(2, runners.size());
        assertTrue(ran.isEmpty());
        for (Runnable runner : runners) {
            runner.run();
        }

        // Running the runners in posting order gives 1 and then 2, each exactly once.
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void nonNullKeyPredicatePassesEntriesWithAKey() {
        // The value may be null; only the key decides the result.
        assertTrue(NonNullKeyPredicate.INSTANCE.test(new AbstractMap.SimpleEntry<>("key", null)));
        assertFalse(NonNullKeyPredicate.INSTANCE.test(new AbstractMap.SimpleEntry<>(null, "value")));
    }
}
