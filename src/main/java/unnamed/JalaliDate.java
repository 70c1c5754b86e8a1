package unnamed;

/** A date of the Jalali (Persian) calendar. */
public final class JalaliDate {
    public final int year;
    public final int month;
    public final int day;

    public JalaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
