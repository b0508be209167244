/*
 * Builds the page label of one page in a /PageLabels range: labelFor counts the page's number from
 * firstNumber by its distance from startPage, formats that number by style (the lowercase styles
 * lowercase the roman or letter form), and puts the prefix in front; a null or unknown style gives
 * the prefix alone.
 */
package unnamed;

/**
 * One /PageLabels range: from page index startPage on, labels are prefix + the number
 * firstNumber + (page - startPage) in style (D decimal, R/r roman, A/a letters; null: no number).
 */
public final class PageLabelRange {
    public final int startPage;
    public final String style;
    public final String prefix;
    public final int firstNumber;

    public PageLabelRange(int startPage, String style, String prefix, int firstNumber) {
        this.startPage = startPage;
        this.style = style;
        this.prefix = prefix;
        this.firstNumber = firstNumber;
    }

    public final String labelFor(int pageIndex) {
        // For example, startPage 4 and firstNumber 1 give page index 6 the number 3; an index
        // below startPage gives a number below firstNumber.
        int number = this.firstNumber + (pageIndex - this.startPage);
        String prefix = this.prefix != null ? this.prefix : "";
        if (this.style == null) {
            return prefix;
        }
        switch (this.style) {
            case "D":
                return prefix + number;
            case "R":
                return prefix + roman(number);
            case "r":
                return prefix + roman(number).toLowerCase(java.util.Locale.ROOT);
            case "A":
                return prefix + letters(number);
            case "a":
                return prefix + letters(number).toLowerCase(java.util.Locale.ROOT);
            default:
                return prefix;
        }
    }

    private static String roman(int number) {
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] symbols = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder sb = new StringBuilder();
        // Takes the largest value that still fits each time, so 14 gives X then IV; a number of 0
        // or below gives an empty string.
        for (int i = 0; i < values.length && number > 0; i++) {
            while (number >= values[i]) {
                sb.append(symbols[i]);
                number -= values[i];
            }
        }
        return sb.toString();
    }

    /** A..Z, then AA..ZZ, AAA..., as PDF 32000-1 12.4.2 gives them. */
    private static String letters(int number) {
        if (number < 1) {
            return "";
        }
        // One letter, repeated once per pass through the alphabet: 28 gives B ((28-1) % 26 = 1)
        // written twice ((28-1) / 26 + 1 = 2), so "BB".
        char letter = (char) ('A' + (number - 1) % 26);
        int count = (number - 1) / 26 + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(letter);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "PageLabelRange(startPage=" + startPage + ", style=" + style + ", prefix=" + prefix + ", firstNumber=" + firstNumber + ")";
    }
}
