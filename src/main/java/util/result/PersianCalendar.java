/*
 * Turns java.util.Date values into Persian calendar text. formatDate and formatDateTime read the
 * Gregorian year, the 0-based month and the day from a default Calendar, convert them with
 * gregorianToPersian, and zero-pad the month and day; the getJalali methods simply delegate to
 * them. formatTimeMillis instead prints a Gregorian timestamp with the shared formatter. Only
 * static members are used.
 */
package util.result;

import dates.CalendarDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class PersianCalendar extends Calendar {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
    public static final int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] persianMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    static {
        TimeZone.getDefault();
    }

    /**
     * Static synchronized locks the class, so two calls never use the shared formatter at the same
     * time; the output is Gregorian, in the default time zone.
     */
    public static synchronized String formatTimeMillis(long time) {
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return dateTimeFormat.format(calendar.getTime());
    }

    public static String formatDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(date);
        calendar.getTime();
        // Fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        CalendarDate persianDate = gregorianToPersian(new CalendarDate(year, month, day));
        // Adds 1 because the converted month is 0-based; 20 March 2024 gives 1403, month 0 and day
        // 1, printed as "1403/01/01".
        String monthText = String.valueOf(persianDate.month + 1);
        if (persianDate.month + 1 < 10) {
            monthText = "0" + monthText;
        }
        String dayText = String.valueOf(persianDate.day);
        if (persianDate.day < 10) {
            dayText = "0" + dayText;
        }
        return persianDate.year + "/" + monthText + "/" + dayText;
    }

    public static String formatDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(date);
        calendar.getTime();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        CalendarDate persianDate = gregorianToPersian(new CalendarDate(year, month, day));
        String monthText = String.valueOf(persianDate.month + 1);
        if (persianDate.month + 1 < 10) {
            monthText = "0" + monthText;
        }
        String dayText = String.valueOf(persianDate.day);
        if (persianDate.day < 10) {
            dayText = "0" + dayText;
        }
        // Puts the hour and minute, read from the Date itself, before two spaces and the date,
        // e.g. "14:05  1403/01/01".
        return String.format("%02d", Integer.valueOf(date.getHours())) + ":" + String.format("%02d", Integer.valueOf(date.getMinutes())) + "  " + persianDate.year + "/" + monthText + "/" + dayText;
    }

    public static String getJalaliDateAndTime(Date date) {
        return formatDateTime(date);
    }

    /** The Persian date alone, yyyy/MM/dd. */
    public static String getJalaliDate(Date date) {
        return formatDate(date);
    }

    // Converts a Gregorian date with a 0-based month into a Persian date with a 0-based month; the argument is modified
    public static CalendarDate gregorianToPersian(CalendarDate gregorianDate) {
        int month = gregorianDate.month;
        // A month outside -11 to 11 throws IllegalArgumentException.
        if (month > 11 || month < -11) {
            throw new IllegalArgumentException();
        }
        int year = gregorianDate.year;
        // The argument's year is overwritten with the shifted value, and its day is lowered by one
        // just below.
        int shiftedYear = gregorianDate.year = year - 1600;
        gregorianDate.day--;
        int dayCount = shiftedYear * 365 + (int) Math.floor((year - 1597) / 4) - (int) Math.floor((gregorianDate.year + 99) / 100)
                + (int) Math.floor((gregorianDate.year + 399) / 400);
        int persianMonth = 0;
        for (int i = 0; i < gregorianDate.month; i++) {
            dayCount += gregorianMonthDays[i];
        }
        if (gregorianDate.month > 1) {
            int leapYear = gregorianDate.year;
            // The leap test runs on the shifted year; for 2024 that is 424, which is a leap year,
            // so a March date gains one day.
            if (leapYear % 4 == 0 && leapYear % 100 != 0 || leapYear % 400 == 0) {
                dayCount++;
            }
        }
        // Traced for 20 March 2024: the day count reaches 154923 after the months and the leap
        // day, so this gives 154923 + 19 - 79 = 154863.
        int persianDayCount = dayCount + gregorianDate.day - 79;
        int cycles = (int) Math.floor(persianDayCount / 12053);
        int dayInCycle = persianDayCount % 12053;
        // Continuing that trace, 154863 splits into 12 blocks plus 10227, which is exactly 7 ×
        // 1461, so the year is 28 + 12 × 33 + 979 = 1403 and dayOfYear is 0.
        int persianYear = dayInCycle / 1461 * 4 + (cycles * 33 + 979);
        int dayOfYear = dayInCycle % 1461;
        if (dayOfYear >= 366) {
            dayOfYear--;
            // For dayOfYear 400, one day is removed and the year grows by 399 / 365 = 1, leaving
            // 34.
            persianYear += (int) Math.floor(dayOfYear / 365);
            dayOfYear %= 365;
        }
        // The walk stops at month 11, so any leftover days stay in the last month. For dayOfYear
        // 200, six 31-day months leave 14 in month 6, which returns day 15.
        for (; persianMonth < 11; persianMonth++) {
            int monthLength = persianMonthDays[persianMonth];
            if (dayOfYear < monthLength) {
                break;
            }
            dayOfYear -= monthLength;
        }
        return new CalendarDate(persianYear, persianMonth, dayOfYear + 1);
    }
}
