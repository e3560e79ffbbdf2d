/*
 * Tests FuzzyHasher.hashLines, which turns a list of lines into a Base64 string; the constructor
 * takes a capacity. The tests check that letter case is ignored, that different text changes the
 * hash, that no lines give an empty string, and that the capacity bounds the decoded length.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

public class FuzzyHasherTest {

    private static ArrayList<String> lines(String... lines) {
        return new ArrayList<>(Arrays.asList(lines));
    }

    @Test
    public void sameLinesInAnyCaseHashAlikeAndOtherLinesDiffer() {
        FuzzyHasher hasher = new FuzzyHasher(10);

        String hash = hasher.hashLines(lines("Buy the new phone today", "Free shipping!"));

        assertEquals(hash, hasher.hashLines(lines("BUY THE NEW PHONE TODAY", "free SHIPPING!")));
        assertNotEquals(hash, hasher.hashLines(lines("Read the latest news", "Sign up now")));
        // With no lines there is nothing to hash, and the result is the empty string.
        assertEquals("", hasher.hashLines(lines()));
    }

    @Test
    public void moreShinglesThanCapacityKeepCapacityEntries() {
        // Nine words give four runs of six; two are kept, four bytes each.
        String hash = new FuzzyHasher(2).hashLines(lines("one two three four five six seven eight nine"));

        assertEquals(8, Base64.getDecoder().decode(hash).length);
    }
}
