package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Splits a content stream into operations: operands are gathered until an operator keyword.
 * Inline images (BI ... ID data EI) become one BI operation carrying their raw bytes.
 */
public final class ContentParser {
    private ContentParser() {
    }

    public static ArrayList parse(byte[] data) {
        ArrayList operations = new ArrayList<>();
        ByteCursor cursor = new ByteCursor(data, 0);
        Tokenizer tokenizer = new Tokenizer(cursor);
        ContentObjectParser parser = new ContentObjectParser(tokenizer);
        ArrayList operands = new ArrayList<>();
        while (true) {
            Token token = tokenizer.nextToken();
            if (token == EndOfInput.INSTANCE) {
                break;
            }
            PdfObject operand = parser.objectOrNull(token);
            if (operand != null) {
                operands.add(operand);
                continue;
            }
            if (!(token instanceof PdfKeyword)) {
                // Stray delimiters (], >>, braces) are dropped.
                continue;
            }
            String operator = ((PdfKeyword) token).value;
            if (operator.equals("BI")) {
                int start = ((PdfKeyword) token).offset;
                int end = inlineImageEnd(data, cursor.position);
                cursor.seek(end);
                operations.add(new ContentOperator("BI", new ArrayList<>(operands), Arrays.copyOfRange(data, start, end)));
                operands.clear();
                continue;
            }
            operations.add(new ContentOperator(operator, new ArrayList<>(operands), null));
            operands.clear();
        }
        return operations;
    }

    private static boolean isWhite(byte[] data, int at) {
        return at < 0 || at >= data.length || Tokenizer.isWhitespace(data[at] & 0xff);
    }

    /**
     * The end (exclusive) of an inline image whose dictionary starts at from: just after the "EI"
     * that follows the image data and stands between whitespace (or the end of the data).
     */
    private static int inlineImageEnd(byte[] data, int from) {
        int id = -1;
        for (int i = from; i + 1 < data.length; i++) {
            if (data[i] == 'I' && data[i + 1] == 'D' && isWhite(data, i - 1) && isWhite(data, i + 2)) {
                id = i + 2;
                break;
            }
        }
        if (id < 0) {
            return data.length;
        }
        for (int i = id + 1; i + 1 < data.length; i++) {
            if (data[i] == 'E' && data[i + 1] == 'I' && isWhite(data, i - 1) && isWhite(data, i + 2)) {
                return i + 2;
            }
        }
        return data.length;
    }
}
