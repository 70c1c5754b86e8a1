/*
 * Turns numbers and text into strings whose ASCII digits 0 to 9 are swapped for Persian digits;
 * the number overloads hand off to Numbers and convert swaps the digits in any text.
 */
package unnamed;

/** Text with its ASCII digits written in Persian (see Numbers). */
public final class LocalizedDigits {
    private LocalizedDigits() {
    }

    public static String format(int value) {
        return Numbers.toLocalDigits(value);
    }

    public static String format(long value) {
        return Numbers.toLocalDigits(value);
    }

    public static String convert(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                // Adding the digit's offset from '0' to U+06F0 keeps the order, e.g. '7' becomes
                // U+06F7 and "-12" becomes "-" then U+06F1 U+06F2; non-digits stay as they are.
                chars[i] = (char) ('\u06f0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }
}
