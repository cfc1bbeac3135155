package dates;

/**
 * A year, a 0-based month and a day; the converters change the fields in place.
 */
public final class CalendarDate {
    public int year;
    public int month;
    public int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
