/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes each of the 16 digest bytes as two hex
 * characters, giving a 32-character result.
 */
package anda.travel.utils.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for request signs.
 */
public final class EncryptionUtil {

    private EncryptionUtil() {
    }

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits, e.g. "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null text throws NullPointerException here.
            byte[] hash = md.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The high nibble goes first, and masking with 0xF removes sign extension: a byte
                // of -1 shifted right by 4 stays -1, and & 0xF turns it into 15, which is 'f'.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this is wrapped as unchecked rather than
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
