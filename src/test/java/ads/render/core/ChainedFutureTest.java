/*
 * Tests for Dispatcher.chain, the builder that runs a tagged source future through transform,
 * recover, catching, timeout and withValue steps before start. A ChainListener records each
 * lifecycle event as a string in events, so a test can assert the order: created, then started,
 * then completed or failed. Both executors are ThreadPools.PRIMARY, so steps and callbacks run off
 * the test thread. Events that arrive after get has returned are polled with awaitEvent.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFutureTest {

    /**
     * CopyOnWriteArrayList, because listener callbacks append from pool threads while the test
     * thread reads the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final Dispatcher dispatcher = new Dispatcher(new ChainListener() {
        @Override
        public void onCreated(TaggedFuture future) {
            events.add("created " + future.getTag());
        }

        @Override
        public void onStarted(TaggedFuture future) {
            events.add("started " + future.getTag());
        }

        @Override
        public void onCompleted(TaggedFuture future) {
            events.add("completed " + future.getTag());
        }

        @Override
        public void onFailed(TaggedFuture future, Throwable th) {
            events.add("failed " + future.getTag());
        }
    }, ThreadPools.PRIMARY, ThreadPools.PRIMARY);

    /**
     * Returns an already completed PendingFuture, for a step that must return a future or for a
     * chain that needs a ready source.
     */
    private static PendingFuture done(Object value) {
        PendingFuture future = new PendingFuture();
        future.complete(value);
        return future;
    }

    /**
     * Polls every 10 ms for up to 5 s and then asserts. Completion events can land after get has
     * returned, so an immediate check could miss them.
     */
    private void awaitEvent(String event) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(events.contains(event));
    }

    @Test
    public void chainTransformsRecoversAndCompletesWithComputedValue() throws Exception {
        PendingFuture source = new PendingFuture();
        TaggedFuture started = dispatcher.chain("job", source)
                .named("sum")
                .transform(input -> done((Integer) input + 1))
                .recover(input -> (Integer) input * 10)
                .start();
        // The source is still pending, so only the created event has been recorded.
        assertEquals("[created sum]", events.toString());

        source.complete(4);

        // 4 goes through transform to 4 + 1 = 5, then recover multiplies it: 5 * 10 = 50.
        assertEquals(50, started.get(5, TimeUnit.SECONDS));
        // getValue gives the chain's tag "job", while the events use getTag, which gives the name
        // "sum".
        assertEquals("job", started.getValue());
        awaitEvent("completed sum");
        assertEquals("[created sum, started sum, completed sum]", events.toString());
    }

    @Test
    public void catchingRecoversOnlyFailuresOfItsClass() throws Exception {
        TaggedFuture caught = dispatcher.chain("job", done(1))
                .transform(input -> {
                    throw new IOException("down");
                })
                .catching(IOException.class, error -> done("caught " + ((Throwable) error).getMessage()))
                .start();
        // The IOException thrown by transform matches catching's class, so the handler's future
        // supplies "caught down".
        assertEquals("caught down", caught.get(5, TimeUnit.SECONDS));

        TaggedFuture failed = dispatcher.chain("other", done(1))
                .transform(input -> {
                    throw new IllegalStateException();
                })
                .catching(IOException.class, error -> done("caught"))
                .start();
        // IllegalStateException is not an IOException, so catching lets it through and get wraps
        // it in ExecutionException.
        ExecutionException e = assertThrows(ExecutionException.class, () -> failed.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause() instanceof IllegalStateException);
        awaitEvent("failed other");
    }

    @Test
    public void withTimeoutFailsWhenTheSourceNeverCompletes() {
        // The source never completes, so after 50 ms the chain fails with a TimeoutException.
        TaggedFuture started = dispatcher.chain("job", new PendingFuture()).withTimeout(50, TimeUnit.MILLISECONDS).start();

        ExecutionException e = assertThrows(ExecutionException.class, () -> started.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause() instanceof TimeoutException);
    }

    @Test
    public void withValueBeginsTheNextChainAndThenGoesOnWithAFuture() throws Exception {
        TaggedFuture next = dispatcher.chain("first", done(2))
                .recover(input -> (Integer) input + 1)
                .withValue("second")
                .recover(input -> (Integer) input * 2)
                .start();

        // The first chain gives 2 + 1 = 3; withValue starts a chain tagged "second" that carries
        // 3, and 3 * 2 = 6.
        assertEquals(6, next.get(5, TimeUnit.SECONDS));
        assertEquals("second", next.getTag());
        // then replaces the chain's value with the given future's result, so "next" takes the
        // place of 1.
        assertEquals("next", dispatcher.chain("third", done(1)).then(done("next")).start().get(5, TimeUnit.SECONDS));
    }
}
