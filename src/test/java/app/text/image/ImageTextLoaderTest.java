/*
 * Robolectric tests for ImageTextLoader, ImageCoordinator, DensitySuffixMap, ResetScrollObserver
 * and ImageSpec, run against a local HTTP server that serves a 20x10 PNG. ImageCoordinator is
 * shared through a static instance, so setUp clears it, and each test calls init with the
 * application context before loading. Loaders show token text at once and fetch image URLs through
 * the coordinator, which tracks outstanding loads in pendingTargets; awaitTargets advances the
 * main looper until that set is empty. The server records each requested path in requested, so
 * tests can check density-suffixed URLs and which images were fetched.
 */
package app.text.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.StyleSet;
import app.model.StyleSpec;
import app.model.TextSpec;
import app.model.TextToken;
import app.spec.format.AttributesBuilder;
import app.spec.model.FieldSpec;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageTextLoaderTest {

    /**
     * The server's handler thread writes this list while the test thread reads it, hence a
     * thread-safe list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the instance makes getInstance build a fresh coordinator, so no targets leak
        // between tests.
        ImageCoordinator.instance = null;

        // A 20x10 PNG for every path that does not start with /missing, which answers 404.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 picks a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            boolean found = !path.startsWith("/missing");
            // A length of -1 sends the 404 with no body; the PNG body is written only when the
            // path is found.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for exchanges to drain.
        server.stop(0);
    }

    /**
     * A token with text and an optional image URL; the last two arguments are null, so it carries
     * no alt text.
     */
    private static TextToken token(String text, String url) {
        return new TextToken(text, url, null, null);
    }

    /**
     * Waits up to 10 s for every image load to settle, then fails if any target is still pending.
     */
    private void awaitTargets(ImageCoordinator coordinator) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!coordinator.pendingTargets.isEmpty() && System.currentTimeMillis() < deadline) {
            // Picasso batches its results on a delay, which runs as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short sleep lets the HTTP and decoding threads make progress between clock
            // steps.
            Thread.sleep(10);
        }
        assertTrue(coordinator.pendingTargets.isEmpty());
    }

    @Test
    public void refreshShowsTextAndPlacesLoadedImagesAsSpans() throws Exception {
        ImageCoordinator coordinator = ImageCoordinator.getInstance();
        coordinator.init(context);
        TextView textView = new TextView(context);
        // A line height of 40 sets the height that loaded images are scaled to.
        textView.setLineHeight(40);

        // Tokens are joined with single spaces, so "img" occupies characters 4 to 7.
        new ImageTextLoader(textView, Arrays.asList(token("see", null), token("img", base + "/wide"), token("here", null))).refresh();
        assertEquals("see img here", textView.getText().toString());
        // A loader built before the image arrives registers its own token on the shared coordinator.
        new ImageTextLoader(new TextView(context), Collections.singletonList(token("next", base + "/next")));
        awaitTargets(coordinator);

        Spanned text = (Spanned) textView.getText();
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(4, text.getSpanStart(spans[0]));
        assertEquals(7, text.getSpanEnd(spans[0]));
        // The 20x10 image is scaled to the line height of 40 and keeps its 2:1 ratio: 20 * 40 / 10
        // = 80.
        assertEquals(40, spans[0].getDrawable().getBounds().height());
        assertEquals(80, spans[0].getDrawable().getBounds().width());
        // Only /wide is fetched, with the @1x.png suffix for the test density; /next never
        // appears, so building a loader without refresh fetches nothing.
        assertEquals(Collections.singletonList("/wide@1x.png"), requested);
    }

    @Test
    public void imageThatFailsLeavesTokenText() throws Exception {
        ImageCoordinator coordinator = ImageCoordinator.getInstance();
        coordinator.init(context);
        TextView textView = new TextView(context);

        // Paths under /missing answer 404, so this image load fails.
        new ImageTextLoader(textView, Arrays.asList(token("a", null), token("broken", base + "/missing"))).refresh();
        awaitTargets(coordinator);

        // After the failure the token's own text stays, with no span.
        assertEquals("a broken", textView.getText().toString());
    }

    @Test
    public void densityWithoutItsOwnKeyTakesTheNextMappedSuffix() {
        DensitySuffixMap map = new DensitySuffixMap(context);
        // 213 has no key of its own, so the map takes the next mapped density, whose suffix is
        // @2x.
        map.densityDpi = 213;

        assertEquals("u@2x.png", map.withDensitySuffix("u"));
    }

    @Test
    public void altTextIsExpandedWhileTextIsWiderThanView() {
        ImageCoordinator.getInstance().init(context);
        // "a", "b" and "c" carry alt text and "d" has none; "c" also has an image URL.
        List<TextToken> tokens = Arrays.asList(new TextToken("a", null, "alpha", 1), new TextToken("b", null, "beta", 0),
                new TextToken("c", base + "/c", "gamma", 0), token("d", null));

        TextView wide = new TextView(context);
        // A width of 1000 fits the short text, so no alt text is swapped in.
        wide.layout(0, 0, 1000, 50);
        new ImageTextLoader(wide, tokens).refresh();
        assertEquals("a b c d", wide.getText().toString());

        // Before layout the width is 0, so the text never fits and every position is expanded; a token with an
        // image keeps its text.
        TextView narrow = new TextView(context);
        new ImageTextLoader(narrow, tokens).refresh();
        // "d" has no alt text, so it stays as it is.
        assertEquals("alpha beta c d", narrow.getText().toString());
    }

    @Test
    public void loadPrefetchesBaseAndHoverImagesAfterInit() throws Exception {
        StyleSpec baseSpec = new StyleSpec(Arrays.asList(token("x", null), token("b", base + "/base")), "icon", 1.0, "web");
        StyleSpec hoverSpec = new StyleSpec(Collections.singletonList(token("h", base + "/hover")), "icon", 1.0, "web");
        StyleSpec focusSpec = new StyleSpec(Collections.singletonList(token("f", base + "/focus")), "icon", 1.0, "web");
        TextSpec spec = new TextSpec(Collections.singletonList(new StyleSet(baseSpec, hoverSpec, focusSpec)));

        ImageCoordinator coordinator = new ImageCoordinator();
        // Calling load before init must throw.
        assertThrows(RuntimeException.class, () -> coordinator.load(spec));

        coordinator.init(context);
        // Prefetching covers the base and hover specs; the focus spec is left out, as the final
        // check shows.
        coordinator.load(spec);
        long deadline = System.currentTimeMillis() + 10000;
        while (requested.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // The extra 200 ms gives any focus request time to arrive, so its absence means it was
        // never made.
        Thread.sleep(200);
        // Sorted, because the two fetches can finish in either order.
        assertEquals(Arrays.asList("/base@1x.png", "/hover@1x.png"), requested.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void resetScrollObserverRefreshesAndScrollsToTop() {
        ImageCoordinator.getInstance().init(context);
        TextView textView = new TextView(context);
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(context);
                // Each row is 50 px high inside a 100 px view, so two rows are visible at a time.
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // scrollToPosition takes effect only at layout, so the list is laid out before the check.
        recyclerView.scrollToPosition(10);
        layOut(recyclerView);
        assertEquals(10, layoutManager.findFirstVisibleItemPosition());

        // Calling c with an event must refresh the loader's text view and return the list to its
        // first row.
        new ResetScrollObserver(recyclerView, new ImageTextLoader(textView, Collections.singletonList(token("top", null))))
                .c(new c.e0.m_2());
        // The scroll back to the first row is applied on this layout pass.
        layOut(recyclerView);

        assertEquals("top", textView.getText().toString());
        assertEquals(0, layoutManager.findFirstVisibleItemPosition());
    }

    private static void layOut(View view) {
        // The view is not attached to a window, so the test measures and lays it out itself at
        // exactly 100x100.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    @Test
    public void imageSpecGivesFormattedTextAndBaseSpecValues() {
        StyleSpec baseSpec = new StyleSpec(Collections.emptyList(), "icon", 2.0, "web");
        StyleSpec hoverSpec = new StyleSpec(Collections.emptyList(), "hover", 1.0, "cache");
        StyleSpec focusSpec = new StyleSpec(Collections.emptyList(), "focus", 3.0, "file");
        // The field's text, "Title", becomes the formatted Spanned.
        FieldSpec field = new FieldSpec(new FieldSpec.Content(new FieldSpec.Value("Title")));

        ImageSpec imageSpec = new ImageSpec(new AttributesBuilder(), field, new StyleSet(baseSpec, hoverSpec, focusSpec));

        assertEquals("Title", imageSpec.getSpanned().toString());
        assertSame(baseSpec, imageSpec.getBaseSpec());
        assertSame(hoverSpec, imageSpec.getHoverSpec());
        assertSame(focusSpec, imageSpec.getFocusSpec());
        // Type, scale and source come from the base spec only; the hover and focus specs hold
        // different values to prove it.
        assertEquals("icon", imageSpec.getType());
        assertEquals(2.0, imageSpec.getScale(), 0);
        assertEquals("web", imageSpec.getSource());
    }
}
