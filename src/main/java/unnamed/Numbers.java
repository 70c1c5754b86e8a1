package unnamed;

/** The app's number text: the decimal digits written in Persian (۰ to ۹). */
public final class Numbers {
    private Numbers() {
    }

    public static String toLocalDigits(long value) {
        char[] chars = Long.toString(value).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('\u06f0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }

    public static String toLocalDigits(int value) {
        return toLocalDigits((long) value);
    }

    /** toLocalDigits, under the name the challenge content calls. */
    public static String format(long value) {
        return toLocalDigits(value);
    }

    public static String format(int value) {
        return toLocalDigits(value);
    }
}
