package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Builds PDF objects from content-stream tokens (Tokenizer): numbers, strings (literal and hex
 * alike as PdfString, as the text operators read them), names (PdfName), arrays, dictionaries,
 * true/false and null.
 */
public final class ContentObjectParser {
    public final Tokenizer tokenizer;

    public ContentObjectParser(Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }

    /** The next object; throws at the end of the data or on a token that starts no object. */
    public PdfObject parseObject() {
        return objectFrom(tokenizer.nextToken());
    }

    /**
     * The object a token starts (reading further tokens for arrays and dictionaries), or null for a
     * token that starts none (an operator).
     */
    public PdfObject objectOrNull(Token token) {
        if (token instanceof PdfInteger || token instanceof PdfReal) {
            return (PdfObject) token;
        }
        if (token instanceof LiteralStringToken) {
            return new PdfString(((LiteralStringToken) token).bytes);
        }
        if (token instanceof PdfHexString) {
            return new PdfString(((PdfHexString) token).bytes);
        }
        if (token instanceof ParsedName) {
            return new PdfName(((ParsedName) token).value);
        }
        if (token == PdfArrayStart.INSTANCE) {
            ArrayList items = new ArrayList<>();
            while (true) {
                Token next = tokenizer.nextToken();
                if (next == PdfArrayEnd.INSTANCE || next == EndOfInput.INSTANCE) {
                    return new PdfArray(items);
                }
                PdfObject item = objectOrNull(next);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        if (token == PdfDictStart.INSTANCE) {
            LinkedHashMap entries = new LinkedHashMap<>();
            while (true) {
                Token key = tokenizer.nextToken();
                if (key == PdfDictEnd.INSTANCE || key == EndOfInput.INSTANCE) {
                    return new PdfDictionary(entries);
                }
                if (key instanceof ParsedName) {
                    PdfObject value = objectOrNull(tokenizer.nextToken());
                    if (value != null) {
                        entries.put(((ParsedName) key).value, value);
                    }
                }
            }
        }
        if (token instanceof PdfKeyword) {
            switch (((PdfKeyword) token).value) {
                case "true":
                    return new BooleanValue(true);
                case "false":
                    return new BooleanValue(false);
                case "null":
                    return PdfNull.INSTANCE;
                default:
                    break;
            }
        }
        return null;
    }

    private PdfObject objectFrom(Token token) {
        PdfObject object = objectOrNull(token);
        if (object == null) {
            throw new IllegalStateException("Unexpected token: " + token);
        }
        return object;
    }
}
