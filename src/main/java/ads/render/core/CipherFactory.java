/*
 * Abstracts how a cipher object is obtained for a transformation name and security provider,
 * returning it untyped.
 */
package ads.render.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
