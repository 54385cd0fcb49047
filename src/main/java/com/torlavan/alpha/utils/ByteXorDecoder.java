/*
 * Turns encoded input back into text in two ways. decodeHex parses hex digit pairs into bytes and
 * XORs them with a digit key it builds on each call. decodeShorts XORs a run of shorts with a
 * single key into chars. lookupKey returns a number derived from a string hash.
 */
package com.torlavan.alpha.utils;

public class ByteXorDecoder {
    public static int offset = -69;

    public static String decodeHex(String input) {
        String sBox = "", sBoxKey = "";
        // sBox ends up as the hex digits 0 through e. Each key entry is the decimal text of a
        // random 0–9 value XORed with i, so it has one or two digits.
        for (int i = 0; i < 15; i++) {
            sBox += Integer.toHexString(i);
            sBoxKey += (int) (Math.random() * 10) ^ i;
        }
        while (sBox.length() > 0) {
        }
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of chars gives one byte: the first char's position in sBox is the high
            // nibble and the second's is the low one, so "3a" gives 0x3a. An odd-length input
            // throws on charAt(i + 1).
            output.write((sBox.indexOf(input.charAt(i)) << 4 | sBox.indexOf(input.charAt(i + 1))));
        }
        byte[] data = output.toByteArray();
        int n = data.length;
        int keyLen = sBoxKey.length();
        for (int i = 0; i < n;) {
            // Key chars are reused cyclically, so byte i is XORed with key char i % keyLen.
            data[i] = (byte) (data[i] ^ sBoxKey.charAt(i++ % keyLen));
        }
        return new String(data);
    }

    public static String decodeShorts(short[] buffer, int offset, int length, int key) {
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, a buffer value of 0x48 with key 0x01 gives char 0x49, which is 'I'.
            resultChars[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(resultChars);
    }

    public static int lookupKey() {
        String seed = "\u06e3\u06e8\u06e1";
        return com.torlavan.alpha.utils.LookupHelper.hashOf(seed) ^ 0x1ab77c;
    }

}
