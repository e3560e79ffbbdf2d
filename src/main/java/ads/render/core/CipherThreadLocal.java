/*
 * Gives each thread its own Cipher, created lazily on first get from the shared registry; lookup
 * failures become an unchecked IllegalStateException, so get needs no throws clause.
 */
package ads.render.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Object> {
    public static final Cipher newCipher() {
        try {
            return (Cipher) CryptoRegistry.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object initialValue() {
        return newCipher();
    }
}
