/*
 * Creates javax.crypto Cipher objects by transformation name, from a given provider or the default
 * one; CIPHER is a shared instance with no state.
 */
package ads.render.core;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Makes ciphers through javax.crypto.
 */
public final class CryptoRegistry implements CipherFactory {
    public static final CryptoRegistry CIPHER = new CryptoRegistry();

    /**
     * With a null provider, Cipher.getInstance takes the first installed provider, in preference
     * order, that supports the transformation.
     */
    public final Object getInstance(String transformation) throws GeneralSecurityException {
        return getCipher(transformation, null);
    }

    @Override
    public final Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
