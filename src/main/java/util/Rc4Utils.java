/*
 * encrypt and decrypt both run the same rc4 XOR with the key's keystream, so applying it twice
 * with the same key gives back the input. They differ only in the hex step: encrypt writes two
 * upper-case hex digits per byte, and decrypt parses them back before the XOR and then decodes the
 * bytes in the charset.
 */
package util;

import java.io.UnsupportedEncodingException;

/**
 * RC4 stream cipher. Text and key become bytes in the given charset; the cipher text is written
 * and read as hexadecimal.
 */
public final class Rc4Utils {

    public static String encrypt(String data, String key, String charset) throws UnsupportedEncodingException {
        byte[] out = rc4(data.getBytes(charset), key.getBytes(charset));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            // & 0xFF gives the byte's 0–255 value, so each byte becomes exactly two digits, for
            // example -1 becomes FF.
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** Throws IllegalArgumentException when the text is not hexadecimal of even length. */
    public static String decrypt(String data, String key, String charset) throws UnsupportedEncodingException {
        if (data.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] in = new byte[data.length() / 2];
        for (int i = 0; i < in.length; i++) {
            // Character.digit returns -1 for a character that is not hex, and the next check
            // rejects that. Upper-case and lower-case digits are both accepted.
            int hi = Character.digit(data.charAt(2 * i), 16), lo = Character.digit(data.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + data);
            }
            in[i] = (byte) (hi << 4 | lo);
        }
        return new String(rc4(in, key.getBytes(charset)), charset);
    }

    private static byte[] rc4(byte[] input, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            // Key scheduling repeats the key bytes cyclically to shuffle the 0–255 permutation,
            // and the same key always gives the same permutation.
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        byte[] out = new byte[input.length];
        for (int k = 0, i = 0, j = 0; k < input.length; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            // Each output byte is the input byte XOR one keystream byte taken from the permutation
            // as it changes step by step.
            out[k] = (byte) (input[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
