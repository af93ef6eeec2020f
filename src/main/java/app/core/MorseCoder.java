/*
 * The constructor builds two maps from TABLE, one from code point to Morse and one back. encode
 * and decode both go through these maps and use the binary form for anything not in the table.
 * Text is upper-cased before encoding, so decoding gives capitals.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * International Morse code with '.' and '-', one '/' after each character. A character that has
 * no Morse letter is written as the binary digits of its code point ('.' = 0, '-' = 1), so Chinese
 * text round-trips too.
 */
public final class MorseCoder {
    private static final String[] TABLE = {
            "A.-", "B-...", "C-.-.", "D-..", "E.", "F..-.", "G--.", "H....", "I..", "J.---", "K-.-",
            "L.-..", "M--", "N-.", "O---", "P.--.", "Q--.-", "R.-.", "S...", "T-", "U..-", "V...-",
            "W.--", "X-..-", "Y-.--", "Z--..", "0-----", "1.----", "2..---", "3...--", "4....-",
            "5.....", "6-....", "7--...", "8---..", "9----.", "..-.-.-", ",--..--", "?..--..",
            "'.----.", "!-.-.--", "/-..-.", "(-.--.", ")-.--.-", "&.-...", ":---...",
            "=-...-", "+.-.-.", "--....-", "_..--.-", "\".-..-.", "$...-..-", "@.--.-."};
    private final Map<Integer, String> encodeMap = new HashMap<>();
    private final Map<String, Integer> decodeMap = new HashMap<>();

    public MorseCoder() {
        for (String entry : TABLE) {
            // The first char of an entry is the character and the rest is its code: "A.-" maps 'A'
            // to ".-".
            encodeMap.put((int) entry.charAt(0), entry.substring(1));
            decodeMap.put(entry.substring(1), (int) entry.charAt(0));
        }
    }

    public String encode(String text) {
        StringBuilder out = new StringBuilder();
        text.toUpperCase().codePoints().forEach(cp -> {
            String code = encodeMap.get(cp);
            // The binary form is worked out for every character, but it is used only when the
            // table has no code: '#' (35, binary 100011) becomes "-...--".
            String bits = Integer.toBinaryString(cp).replace('0', '.').replace('1', '-');
            while (decodeMap.containsKey(bits)) bits = "." + bits;
            out.append(code != null ? code : bits).append('/');
        });
        return out.toString();
    }

    /** Throws NumberFormatException when a word holds anything but '.' and '-'. */
    public String decode(String morse) {
        StringBuilder out = new StringBuilder();
        // Empty pieces from doubled or trailing slashes are skipped.
        for (String word : morse.trim().split("/")) {
            if (word.isEmpty()) continue;
            Integer cp = decodeMap.get(word);
            // A word not in the table is read as binary with '.' as 0, so "...-." gives code point
            // 2.
            out.appendCodePoint(cp != null ? cp : Integer.parseInt(word.replace('.', '0').replace('-', '1'), 2));
        }
        return out.toString();
    }
}
