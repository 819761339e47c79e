/*
 * Compresses text to gzip bytes and turns bytes into lower-case hex text and back, so the round
 * trip is compressToByte, toHexString, then hexToByteArray and uncompressToString. Text is always
 * encoded and decoded as UTF-8. The hex table is used by the encoder only; decoding goes through
 * Character.digit, which accepts either case.
 */
package anda.travel.driver.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip of text, carried as hex text in messages.
 */
public class GzipUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static byte[] compressToByte(String str) {
        // Null text gives an empty array, which uncompressToString turns back into null rather
        // than an empty string.
        if (str == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The try block closes the gzip stream before toByteArray runs, and closing writes the
        // gzip trailer; reading the buffer inside the block would lose it.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(str.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Inflates gzip bytes back to UTF-8 text; null when the bytes are not gzip.
     */
    public static String uncompressToString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 at the end of the data; a truncated or corrupt stream throws
            // IOException, and the method then returns null.
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift undoes sign extension: byte 0xFF is -1, -1 >> 4 is still -1,
            // and & 0x0F makes it 15, giving "ff".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Reads two hex digits per byte, either case; an odd length or another character throws
     * IllegalArgumentException.
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex == null) return new byte[0];
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex: " + hex);
            // Example: "A3" gives hi 10 and lo 3, (10 << 4) | 3 = 163, stored as the signed byte
            // -93.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
