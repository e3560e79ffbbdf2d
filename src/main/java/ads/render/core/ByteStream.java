/*
 * Collects bytes in memory and renders them as standard padded Base64; e.g. three written bytes
 * give four characters.
 */
package ads.render.core;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

public final class ByteStream {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /**
     * The bytes written so far, as Base64 text.
     */
    @Override
    public final String toString() {
        return Base64.getEncoder().encodeToString(this.output.toByteArray());
    }
}
