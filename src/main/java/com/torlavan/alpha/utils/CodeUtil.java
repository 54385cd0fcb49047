/*
 * Converts settings text between a readable form and an encoded form in which every mapped
 * character becomes a two-character code. encrypt and decrypt strip a recognised header, transform
 * the body and put the header back on its own line. encrypts and decrypts hold the matching lookup
 * tables and work on one character or one pair at a time. Any exception in the outer methods gives
 * null.
 */
package com.torlavan.alpha.utils;

/**
 * 解密解析
 */
public class CodeUtil {

    /**
     * 解密设置文件
     * @param s 原代码
     * @return 解码后
     */
    public static String decrypt(String s) {
        try {
            String head = "[FansCustom]";
            // Only the start of the input is checked. Input without the first header is assumed to
            // carry the second; if neither appears, the replace removes nothing and the second
            // header is still put in front of the result.
            if(!s.startsWith("[FansCustom]")) head = "[UserCustom DeviceProfile]";
            // Blank lines are dropped and the plain-text key marker becomes the two-character
            // "#A". Each newline is doubled so it too forms one two-character unit; without this
            // the pairs would slip out of step after the first newline. For example "38\n3B"
            // becomes "38\n\n3B", read as "38", "\n\n" and "3B".
            String temp = s.replace(head, "").replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "").replaceAll("\\+CVars\\=", "#A").replaceAll("\n", "\n\n");
            StringBuilder sb = new StringBuilder();
            int i;
            // Steps two characters at a time. An odd-length body makes the last substring run past
            // the end; the exception is caught below and null is returned.
            for (i = 0; i < temp.length(); i += 2) {
                // Pairs missing from the table, including the doubled newlines, come back
                // unchanged.
                sb.append(decrypts(temp.substring(i, i + 2)));
            }
            // The doubled newlines leave empty lines between entries, and this pass removes them,
            // giving one entry per line again.
            return head + "\n" + sb.toString().replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
        } catch (Exception e) {
            // Null input also lands here, since startsWith throws on it.
            return null;
        }
    }

    /**
     * 加密设置文件
     * @param s 原代码
     * @return 加码
     */
    public static String encrypt(String s) {
        try {
            String head = "[FansCustom]";
            if(!s.startsWith("[FansCustom]")) head = "[UserCustom DeviceProfile]";
            // The key marker becomes one "#" character so the per-character loop hands it to
            // encrypts as a whole. encrypts writes the marker back unchanged, and decrypt later
            // packs it into the pair "#A".
            String temp = s.replace(head, "").replaceAll("\\+CVars\\=", "#");
            StringBuilder sb = new StringBuilder();
            int i;
            // Each character is looked up on its own. Mapped characters grow to two characters,
            // and all others, such as spaces, brackets and newlines, are copied as they are. For
            // example, a 5-character body of mapped letters yields 10 characters.
            for (i = 0; i < temp.length(); i++) {
                sb.append(encrypts(temp.substring(i, i + 1)));
            }
            // Removes whitespace-only lines, so blank lines in the input do not survive encoding.
            return head + "\n" + sb.toString().replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解码算法1
     */
    public static String decrypts(String code) {
        // Compares the pair with each table entry in turn and returns the first match. The table
        // is the inverse of the one in encrypts, and "#A" restores the key marker that decrypt
        // packed into one pair.
        try {
            if (code.equals("#A")) {
                return "+CVars=";
            }
            if (code.equals("38")) {
                return "A";
            }
            if (code.equals("3B")) {
                return "B";
            }
            if (code.equals("3A")) {
                return "C";
            }
            if (code.equals("3D")) {
                return "D";
            }
            if (code.equals("3C")) {
                return "E";
            }
            if (code.equals("3F")) {
                return "F";
            }
            if (code.equals("3E")) {
                return "G";
            }
            if (code.equals("31")) {
                return "H";
            }
            if (code.equals("30")) {
                return "I";
            }
            if (code.equals("33")) {
                return "J";
            }
            if (code.equals("32")) {
                return "K";
            }
            if (code.equals("35")) {
                return "L";
            }
            if (code.equals("34")) {
                return "M";
            }
            if (code.equals("37")) {
                return "N";
            }
            if (code.equals("36")) {
                return "O";
            }
            if (code.equals("29")) {
                return "P";
            }
            if (code.equals("28")) {
                return "Q";
            }
            if (code.equals("2B")) {
                return "R";
            }
            if (code.equals("2A")) {
                return "S";
            }
            if (code.equals("2D")) {
                return "T";
            }
            if (code.equals("2C")) {
                return "U";
            }
            if (code.equals("2F")) {
                return "V";
            }
            if (code.equals("2E")) {
                return "W";
            }
            if (code.equals("21")) {
                return "X";
            }
            if (code.equals("20")) {
                return "Y";
            }
            if (code.equals("23")) {
                return "Z";
            }
            if (code.equals("18")) {
                return "a";
            }
            if (code.equals("1B")) {
                return "b";
            }
            if (code.equals("1A")) {
                return "c";
            }
            if (code.equals("1D")) {
                return "d";
            }
            if (code.equals("1C")) {
                return "e";
            }
            if (code.equals("1F")) {
                return "f";
            }
            if (code.equals("1E")) {
                return "g";
            }
            if (code.equals("11")) {
                return "h";
            }
            if (code.equals("10")) {
                return "i";
            }
            if (code.equals("13")) {
                return "j";
            }
            if (code.equals("12")) {
                return "k";
            }
            if (code.equals("15")) {
                return "l";
            }
            if (code.equals("14")) {
                return "m";
            }
            if (code.equals("17")) {
                return "n";
            }
            if (code.equals("16")) {
                return "o";
            }
            if (code.equals("09")) {
                return "p";
            }
            if (code.equals("08")) {
                return "q";
            }
            if (code.equals("0B")) {
                return "r";
            }
            if (code.equals("0A")) {
                return "s";
            }
            if (code.equals("0D")) {
                return "t";
            }
            if (code.equals("0C")) {
                return "u";
            }
            if (code.equals("0F")) {
                return "v";
            }
            if (code.equals("0E")) {
                return "w";
            }
            if (code.equals("01")) {
                return "x";
            }
            if (code.equals("00")) {
                return "y";
            }
            if (code.equals("03")) {
                return "z";
            }
            // Digits and the symbols =, ., _ and - are the only non-letter characters this table
            // maps.
            if (code.equals("49")) {
                return "0";
            }
            if (code.equals("48")) {
                return "1";
            }
            if (code.equals("4B")) {
                return "2";
            }
            if (code.equals("4A")) {
                return "3";
            }
            if (code.equals("4D")) {
                return "4";
            }
            if (code.equals("4C")) {
                return "5";
            }
            if (code.equals("4F")) {
                return "6";
            }
            if (code.equals("4E")) {
                return "7";
            }
            if (code.equals("41")) {
                return "8";
            }
            if (code.equals("40")) {
                return "9";
            }
            if (code.equals("44")) {
                return "=";
            }
            if (code.equals("57")) {
                return ".";
            }
            if (code.equals("26")) {
                return "_";
            }
            if (code.equals("54")) {
                return "-";
            }
            // Unmatched pairs are returned as given so that decrypt keeps them, doubled newlines
            // included.
            return code;
        } catch (Exception e) {
            // Only a null argument throws here; decrypt always passes a two-character substring.
            return null;
        }
    }

    /**
     * 编码算法1
     */
    public static String encrypts(String code) {
        // Takes one character and returns its two-character code from the table, the inverse of
        // decrypts. "#" expands back to the full key marker, which therefore stays readable in the
        // encoded text.
        try {
            if (code.equals("#")) {
                return "+CVars=";
            }
            if (code.equals("A")) {
                return "38";
            }
            if (code.equals("B")) {
                return "3B";
            }
            if (code.equals("C")) {
                return "3A";
            }
            if (code.equals("D")) {
                return "3D";
            }
            if (code.equals("E")) {
                return "3C";
            }
            if (code.equals("F")) {
                return "3F";
            }
            if (code.equals("G")) {
                return "3E";
            }
            if (code.equals("H")) {
                return "31";
            }
            if (code.equals("I")) {
                return "30";
            }
            if (code.equals("J")) {
                return "33";
            }
            if (code.equals("K")) {
                return "32";
            }
            if (code.equals("L")) {
                return "35";
            }
            if (code.equals("M")) {
                return "34";
            }
            if (code.equals("N")) {
                return "37";
            }
            if (code.equals("O")) {
                return "36";
            }
            if (code.equals("P")) {
                return "29";
            }
            if (code.equals("Q")) {
                return "28";
            }
            if (code.equals("R")) {
                return "2B";
            }
            if (code.equals("S")) {
                return "2A";
            }
            if (code.equals("T")) {
                return "2D";
            }
            if (code.equals("U")) {
                return "2C";
            }
            if (code.equals("V")) {
                return "2F";
            }
            if (code.equals("W")) {
                return "2E";
            }
            if (code.equals("X")) {
                return "21";
            }
            if (code.equals("Y")) {
                return "20";
            }
            if (code.equals("Z")) {
                return "23";
            }
            if (code.equals("a")) {
                return "18";
            }
            if (code.equals("b")) {
                return "1B";
            }
            if (code.equals("c")) {
                return "1A";
            }
            if (code.equals("d")) {
                return "1D";
            }
            if (code.equals("e")) {
                return "1C";
            }
            if (code.equals("f")) {
                return "1F";
            }
            if (code.equals("g")) {
                return "1E";
            }
            if (code.equals("h")) {
                return "11";
            }
            if (code.equals("i")) {
                return "10";
            }
            if (code.equals("j")) {
                return "13";
            }
            if (code.equals("k")) {
                return "12";
            }
            if (code.equals("l")) {
                return "15";
            }
            if (code.equals("m")) {
                return "14";
            }
            if (code.equals("n")) {
                return "17";
            }
            if (code.equals("o")) {
                return "16";
            }
            if (code.equals("p")) {
                return "09";
            }
            if (code.equals("q")) {
                return "08";
            }
            if (code.equals("r")) {
                return "0B";
            }
            if (code.equals("s")) {
                return "0A";
            }
            if (code.equals("t")) {
                return "0D";
            }
            if (code.equals("u")) {
                return "0C";
            }
            if (code.equals("v")) {
                return "0F";
            }
            if (code.equals("w")) {
                return "0E";
            }
            if (code.equals("x")) {
                return "01";
            }
            if (code.equals("y")) {
                return "00";
            }
            if (code.equals("z")) {
                return "03";
            }
            // As in decrypts, digits and the symbols =, ., _ and - are the only non-letters with
            // codes.
            if (code.equals("0")) {
                return "49";
            }
            if (code.equals("1")) {
                return "48";
            }
            if (code.equals("2")) {
                return "4B";
            }
            if (code.equals("3")) {
                return "4A";
            }
            if (code.equals("4")) {
                return "4D";
            }
            if (code.equals("5")) {
                return "4C";
            }
            if (code.equals("6")) {
                return "4F";
            }
            if (code.equals("7")) {
                return "4E";
            }
            if (code.equals("8")) {
                return "41";
            }
            if (code.equals("9")) {
                return "40";
            }
            if (code.equals("=")) {
                return "44";
            }
            if (code.equals(".")) {
                return "57";
            }
            if (code.equals("_")) {
                return "26";
            }
            if (code.equals("-")) {
                return "54";
            }
            // Characters outside the table, including whitespace and unlisted punctuation, are
            // kept as one character.
            return code;
        } catch (Exception e) {
            return null;
        }
    }

}
