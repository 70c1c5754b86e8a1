/*
 * Turns timestamp strings and LocalDate values into display text with static methods and no
 * mutable state. parseDateTime reads ISO-like strings into a LocalDateTime, moving UTC instants
 * into the Asia/Tehran zone. toPersianDateString maps a Gregorian date to day, month and year
 * through day-number arithmetic and the yearBreakpoints table. formatTimestamp chains parsing and
 * formatting and returns "" on any failure.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public abstract class PersianDate {
    public static final ZoneId tehranZone = ZoneId.of("Asia/Tehran");
    /** The same zone, under the name the challenge screen reads. */
    public static final ZoneId ZONE = tehranZone;

    /** formatTimestamp, under the name the row lambdas call. */
    public static String format(String rawValue) {
        return formatTimestamp(rawValue);
    }

    /** toPersianDateString, under the name the challenge screen calls. */
    public static String toPersianDate(LocalDate date) {
        return toPersianDateString(date);
    }

    public static final String[] monthNames = {
        "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
        "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
        "\u062e\u0631\u062f\u0627\u062f",
        "\u062a\u06cc\u0631",
        "\u0645\u0631\u062f\u0627\u062f",
        "\u0634\u0647\u0631\u06cc\u0648\u0631",
        "\u0645\u0647\u0631",
        "\u0622\u0628\u0627\u0646",
        "\u0622\u0630\u0631",
        "\u062f\u06cc",
        "\u0628\u0647\u0645\u0646",
        "\u0627\u0633\u0641\u0646\u062f"
    };

    /**
     * Read in order by toPersianDateString: each entry is compared with the computed year, and the
     * gap between neighbours feeds the running count in gBalaPlus.
     */
    public static final int[] yearBreakpoints = {
        -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635,
        2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178
    };

    public static String formatTimestamp(String rawValue) {
        LocalDateTime date = parseDateTime(rawValue);
        String formatted = null;
        if (date != null) {
            Object r;
            try {
                r = formatDateTime(date);
            } catch (Throwable e) {
                r = new FailedResult(e);
            }
            // Any Throwable from formatDateTime, including an out-of-range monthNames index,
            // becomes "", so callers never receive null.
            if (r instanceof FailedResult) {
                r = "";
            }
            formatted = (String) r;
        }
        return formatted != null ? formatted : "";
    }

    public static String formatDateTime(LocalDateTime time) {
        int hour = time.getHour();
        int minute = time.getMinute();
        // Hour and minute are padded separately to two characters before joining; then the whole
        // text goes through LocalizedDigits.convert.
        String timeText = StringOps.padStart(String.valueOf(hour), 2) + ":" + StringOps.padStart(String.valueOf(minute), 2);
        LocalDate date = time.toLocalDate();
        return Strings.concat3(toPersianDateString(date), "\u060c \u0633\u0627\u0639\u062a ", LocalizedDigits.convert(timeText));
    }

    // Converts a Gregorian date to the Jalali calendar and formats it as "day month year".
    public static String toPersianDateString(LocalDate date) {
        int year = date.getYear();
        int month = date.getMonthValue();
        int day = date.getDayOfMonth();
        int jdn = toJulianDayNumber(year, month, day);

        int cycleDays = (jdn * 4 + 183187720) / 146097 * 3;
        int century = cycleDays / 4 * 4 + (139361631 + jdn * 4) - 3908;
        int binarySearchIndex = (century % 1461 / 4) * 5 + 308;
        int gJalali = century / 1461 - 100100 + (8 - (binarySearchIndex / 153 % 12 + 1)) / 6;
        int jal = gJalali - 621;
        int y = yearBreakpoints[0];
        int gBalaPlus = -14;
        int balaGJalali = 0;
        int it = 1;
        int sizeY = yearBreakpoints.length;
        int node = y;
        // The loop stops at the first breakpoint above jal, leaving node as the last breakpoint
        // not above it and balaGJalali as that bracket's width. Each fully passed bracket of width
        // d adds d/33*8 + (d%33)/4, so a width of 70 adds 16 + 1 = 17. If jal passes every entry,
        // the last bracket is kept.
        while (it < sizeY) {
            int breakpoint = yearBreakpoints[it];
            int diffBala = breakpoint - node;
            balaGJalali = diffBala;
            if (jal < breakpoint) {
                break;
            }
            gBalaPlus += (diffBala / 33 * 8) + ((diffBala % 33) / 4);
            it++;
            node = breakpoint;
        }
        // The offset into the current bracket is counted like a whole bracket, except that the
        // partial remainder is rounded up by the +3.
        int jManEstBa = jal - node;
        int jManPlus = gBalaPlus + (jManEstBa / 33 * 8) + ((jManEstBa % 33 + 3) / 4);
        if (balaGJalali % 33 == 4 && balaGJalali - jManEstBa == 4) {
            jManPlus++;
        }
        int gbGLoop = gJalali / 4;
        int gGloop = gbGLoop - ((gJalali / 100 + 1) * 3) / 4 - 150;
        int jAfterGloop = jManPlus + 20 - gGloop;

        int jManEst;
        if (balaGJalali - jManEstBa < 6) {
            jManEst = (jManEstBa - balaGJalali + ((balaGJalali + 4) / 33) * 33);
        } else {
            jManEst = jManEstBa;
        }

        // Java remainders of negative values stay negative, so a result of -1 is mapped to 4; only
        // the value 1 matters, in the negative-age branch.
        int godValA = (((jManEst + 1) % 33) - 1) % 4;
        if (godValA == -1) {
            godValA = 4;
        }

        // The reference day is in month 3 of year gJalali; day may be any int because
        // toJulianDayNumber only adds it. age is the input's day offset from that reference.
        int gLastYearJdn = toJulianDayNumber(gJalali, 3, jAfterGloop);
        int age = jdn - gLastYearJdn;

        JalaliDate persianDate;
        // Ages 0 to 185 span six 31-day months, so age 40 gives month 2, day 10. Larger ages use
        // 30-day months from month 7, so age 200 gives month 7, day 15.
        if (age >= 0) {
            if (age <= 185) {
                int month2 = (age / 31) + 1;
                int day2 = (age % 31) + 1;
                persianDate = new JalaliDate(jal, month2, day2);
            } else {
                age -= 186;
                int month2 = (age / 30) + 7;
                int day2 = (age % 30) + 1;
                persianDate = new JalaliDate(jal, month2, day2);
            }
        } else {
            // A negative age falls in the previous year's later months: age -10 becomes 169, which
            // gives month 12, day 20, plus one day when godValA is 1.
            jal -= 1;
            age += 179;
            if (godValA == 1) {
                age++;
            }
            int month2 = (age / 30) + 7;
            int day2 = (age % 30) + 1;
            persianDate = new JalaliDate(jal, month2, day2);
        }

        String dayStr = LocalizedDigits.format(persianDate.day);
        String monthStr = monthNames[persianDate.month - 1];
        String yearStr = LocalizedDigits.format(persianDate.year);
        return Strings.concat5(dayStr, " ", monthStr, " ", yearStr);
    }

    public static LocalDateTime parseDateTime(String x) {
        String sanitized = x != null ? StringOps.trim(x).toString() : null;
        String s = sanitized != null ? sanitized : "";
        if (s.length() == 0) return null;
        Object r;
        try {
            // A trailing Z is parsed as an Instant and shifted to Tehran time, and a T means ISO
            // local date-time. Otherwise a space is swapped for T, so "yyyy-MM-dd HH:mm" parses.
            // Any failure returns null.
            if (StringChecks.endsWith(s, "Z", false)) {
                r = LocalDateTime.ofInstant(Instant.parse(s), tehranZone);
            } else if (StringOps.containsChar(s, 'T')) {
                r = LocalDateTime.parse(s);
            } else {
                r = LocalDateTime.parse(s.replace(' ', 'T'));
            }
        } catch (Throwable e) {
            r = new FailedResult(e);
        }
        return r instanceof FailedResult ? null : (LocalDateTime) r;
    }

    public static int toJulianDayNumber(int year, int month, int day) {
        // (month - 8) / 6 truncates toward zero, so it is -1 only for January and February, which
        // count in the previous year; (month + 9) % 12 turns March into 0.
        int adjustedYear = year + ((month - 8) / 6) + 100100;
        int yearDays = (adjustedYear * 1461) / 4;
        int monthDays = (((month + 9) % 12) * 153 + 2) / 5;
        int dayCount = day - 34840408;
        int centuryAdjustment = ((adjustedYear / 100) * 3) / 4;
        int finalAdjustment = yearDays + monthDays + dayCount - centuryAdjustment + 752;
        return finalAdjustment;
    }
}
