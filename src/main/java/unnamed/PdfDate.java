/*
 * Holds the fields of a parsed PDF date as a value: equality and hashing cover all nine fields,
 * and toString gives an ISO-style text.
 */
package unnamed;

/** A PDF date "D:YYYYMMDDHHmmSSOHH'mm": local time and its offset from UT (sign '+', '-' or 'Z'). */
public final class PdfDate {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    public final char sign;
    public final int offsetHours;
    public final int offsetMinutes;

    public PdfDate(int year, int month, int day, int hour, int minute, int second, char sign, int offsetHours, int offsetMinutes) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.sign = sign;
        this.offsetHours = offsetHours;
        this.offsetMinutes = offsetMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PdfDate)) {
            return false;
        }
        PdfDate d = (PdfDate) other;
        // The sign is compared as a character, so 'Z' with 00:00 differs from '+' with 00:00.
        return year == d.year && month == d.month && day == d.day && hour == d.hour && minute == d.minute && second == d.second
            && sign == d.sign && offsetHours == d.offsetHours && offsetMinutes == d.offsetMinutes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(year, month, day, hour, minute, second, sign, offsetHours, offsetMinutes);
    }

    @Override
    public String toString() {
        // Fields are zero-padded, the year to four digits and the others to two. The sign
        // character goes between the seconds and the offset, so sign '-' with 5 hours 30 minutes
        // ends the text with -05:30.
        return String.format("%04d-%02d-%02dT%02d:%02d:%02d%c%02d:%02d", year, month, day, hour, minute, second, sign, offsetHours, offsetMinutes);
    }
}
