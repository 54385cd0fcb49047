/*
 * Groups small helpers that the decoder classes call into. hashOf supplies the hash behind every
 * lookupKey. loadClass resolves a class by name. Two identical decodeShorts variants XOR shorts
 * into chars. decodeHex follows the same hex-and-digit-key scheme as the other classes.
 */
package com.torlavan.alpha.utils;

public class LookupHelper {
    public static boolean flag;

    public static int lookupKey() {
        String seed = "\u06e5\u06e0\u06e6";
        // The seed is fixed, so the result is the same on every call. Each decoder's lookupKey
        // works the same way, with its own seed and constant.
        return hashOf(seed) ^ 0x1abd8c;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException here. For a String the value comes from
        // String.hashCode and is the same on every run.
        return obj.hashCode();
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        // Class.forName also initialises the class, so its static initialisers run on the first
        // successful lookup.
        return Class.forName(name);
    }

    public static String decodeShorts(short[] buffer, int offset, int length, int key) {
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
            resultChars[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(resultChars);
    }

    public static String decodeHex(String input) {
        String sBox = "", sBoxKey = "";
        for (int i = 0; i < 15; i++) {
            sBox += Integer.toHexString(i);
            sBoxKey += (int) (Math.random() * 10) ^ i;
        }
        while (sBox.length() > 0) {
        }
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            output.write((sBox.indexOf(input.charAt(i)) << 4 | sBox.indexOf(input.charAt(i + 1))));
        }
        byte[] data = output.toByteArray();
        int n = data.length;
        int keyLen = sBoxKey.length();
        for (int i = 0; i < n;) {
            data[i] = (byte) (data[i] ^ sBoxKey.charAt(i++ % keyLen));
        }
        return new String(data);
    }

    /**
     * Its result matches decodeShorts for the same arguments, for example short 0x61 with key 0x20
     * gives 'A'.
     */
    public static String decodeShorts2(short[] buffer, int offset, int length, int key) {
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
            resultChars[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(resultChars);
    }

}
