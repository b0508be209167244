/*
 * Recursive-descent reader that turns lexer tokens into PDF objects, sharing the lexer's
 * BinaryBuffer position with it. parseValue dispatches on the token type, reads extra tokens for
 * references, arrays, dictionaries and streams, and seeks back when a lookahead does not match.
 * parseObject reads one token and parses it; parseIndirectObject adds the object header and an
 * optional endobj. Stream data is cut out by the Length entry, resolved through objectResolver
 * when it is a reference, with a scan for endstream as fallback. nestingDepth limits arrays and
 * dictionaries to 256 levels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PdfParser {
    public final TaggedHolder lexer;
    public final PdfObjectResolver objectResolver;
    /**
     * Current array and dictionary depth; raised before children are parsed and lowered in
     * finally, so a thrown error leaves it balanced.
     */
    public int nestingDepth;

    public static final byte[] endStreamMarker = "endstream".getBytes(Charsets.UTF_8);

    /**
     * Without a resolver, an indirect Length cannot be resolved and streams fall back to scanning
     * for endstream.
     */
    public PdfParser(TaggedHolder lexer) {
        this(lexer, null);
    }

    public PdfParser(TaggedHolder lexer, PdfObjectResolver objectResolver) {
        this.lexer = lexer;
        this.objectResolver = objectResolver;
    }

    public final PdfObject parseValue(PdfToken token) {
        try {
            if (token instanceof IntegerToken) {
                long first = ((IntegerToken) token).value;
                BinaryBuffer buf = (BinaryBuffer) this.lexer.first;
                // Two tokens of lookahead decide between a reference and a plain integer: 12 0 R
                // gives PdfReference(12, 0), while 12 0 obj or 5 ] rewinds to save so the tokens
                // after the first integer are read again.
                int save = buf.position;
                PdfToken second = this.lexer.parsePdfObject();
                if (second instanceof IntegerToken) {
                    PdfToken third = this.lexer.parsePdfObject();
                    if ((third instanceof PdfKeyword) && ((PdfKeyword) third).text.equals("R")) {
                        return new PdfReference(first, (int) ((IntegerToken) second).value);
                    }
                }
                buf.seek(save);
                return new PdfInteger(first);
            } else if (token instanceof RealToken) {
                return new PdfReal(((RealToken) token).value);
            } else if (token instanceof PdfHexString) {
                return new PdfString(((PdfHexString) token).value);
            } else if (token instanceof ParsedName) {
                return new PdfName(((ParsedName) token).name);
            } else if (token.equals(PdfArrayStart.INSTANCE)) {
                // At 256 open levels further nesting is rejected before recursing, which bounds
                // stack use on deeply nested input.
                if (this.nestingDepth >= 256) {
                    PdfParseException.fail("Object nesting deeper than 256");
                    return null;
                }
                this.nestingDepth++;
                try {
                    ArrayList items = new ArrayList();
                    for (PdfToken tok2 = this.lexer.parsePdfObject(); !tok2.equals(PdfArrayEnd.INSTANCE); tok2 = this.lexer.parsePdfObject()) {
                        items.add(parseValue(tok2));
                    }
                    return new PdfArray(items);
                } finally {
                    this.nestingDepth--;
                }
            } else if (token.equals(PdfDictStart.INSTANCE)) {
                if (this.nestingDepth >= 256) {
                    PdfParseException.fail("Object nesting deeper than 256");
                    return null;
                }
                this.nestingDepth++;
                PdfDictionary dictionary;
                try {
                    LinkedHashMap entries = new LinkedHashMap();
                    PdfToken tok = this.lexer.parsePdfObject();
                    while (!tok.equals(PdfDictEnd.INSTANCE)) {
                        // Keys must be names; a repeated key replaces the earlier value but keeps
                        // its first position in the LinkedHashMap.
                        if (!(tok instanceof ParsedName)) {
                            throw new PdfSyntaxError("Dictionary key must be a Name, got " + tok, (Throwable) null);
                        }
                        entries.put(((ParsedName) tok).name, parseObject());
                        tok = this.lexer.parsePdfObject();
                    }
                    dictionary = new PdfDictionary(entries);
                } finally {
                    this.nestingDepth--;
                }
                // After the closing >>, one token of lookahead checks for stream; anything else is
                // rewound and the dictionary is returned alone.
                BinaryBuffer buf = (BinaryBuffer) this.lexer.first;
                byte[] data = buf.data;
                int afterDictionary = buf.position;
                PdfToken next = this.lexer.parsePdfObject();
                if (!(next instanceof PdfKeyword) || !((PdfKeyword) next).text.equals("stream")) {
                    buf.seek(afterDictionary);
                    return dictionary;
                }
                // Skip the end-of-line that follows the "stream" keyword
                if (buf.peek() == 13) {
                    buf.skip();
                }
                // A lone CR is accepted too: it is skipped and this LF check then fails.
                if (buf.peek() == 10) {
                    buf.skip();
                }
                int dataStart = buf.position;
                PdfObject lengthObject = (PdfObject) dictionary.get("Length");
                Long streamLength = null;
                if (lengthObject instanceof PdfInteger) {
                    streamLength = ((PdfInteger) lengthObject).value;
                } else if (lengthObject instanceof PdfReference) {
                    PdfObjectResolver resolver = this.objectResolver;
                    if (resolver != null) {
                        // The position is saved and restored around resolving so reading continues
                        // at dataStart; a failed or non-integer result leaves streamLength null.
                        int savedPos = buf.position;
                        Object resolved;
                        try {
                            resolved = resolver.resolve((PdfReference) lengthObject);
                        } catch (Throwable e) {
                            resolved = new Failure(e);
                        }
                        PdfObject resolvedObject = (PdfObject) (resolved instanceof Failure ? null : resolved);
                        buf.seek(savedPos);
                        if (resolvedObject instanceof PdfInteger) {
                            streamLength = ((PdfInteger) resolvedObject).value;
                        }
                    }
                }
                byte[] marker = endStreamMarker;
                int end = -1;
                if (streamLength != null) {
                    long available = data.length - dataStart;
                    long length = streamLength;
                    // A length is used only if it fits in the remaining bytes; negative or
                    // too-large values go to the scan.
                    if (0L <= length && length <= available) {
                        int scan;
                        // Example: dataStart 100 and Length 5 give candidate 105; with CR LF there
                        // the scan stops at 107, and if endstream starts at 107, end is 105.
                        int candidate = scan = (int) streamLength.longValue() + dataStart;
                        // Allow up to three whitespace bytes before "endstream"
                        for (int skipped = 0; scan < data.length && skipped < 3; scan++, skipped++) {
                            int ch = data[scan] & 0xff;
                            // Whitespace here is NUL, tab, LF, form feed, CR and space.
                            if (ch != 0 && ch != 9 && ch != 10 && ch != 12 && ch != 13 && ch != 32) {
                                break;
                            }
                        }
                        if (buf.matchesAt(scan, marker)) {
                            end = candidate;
                        }
                    }
                }
                // Fallback: find the first endstream after dataStart and drop the end-of-line
                // before it, trimming CR LF, a lone LF or a lone CR.
                if (end < 0) {
                    end = buf.indexOf(dataStart, marker);
                    if (end < 0) {
                        PdfParseException.fail(StringFormat.wrapNumber(dataStart, "Stream from ", " has no 'endstream'"));
                        return null;
                    }
                    // Example: marker at 200 with CR at 198 and LF at 199 gives end 198; with only
                    // LF at 199 it gives 199; if that LF is the first data byte, the stream is
                    // empty.
                    if (end > dataStart && data[end - 1] == 10) {
                        int previous = end - 1;
                        if (previous > dataStart) {
                            end -= 2;
                            if (data[end] != 13) {
                                end = previous;
                            }
                        } else {
                            end = previous;
                        }
                    } else if (end > dataStart && data[end - 1] == 13) {
                        end--;
                    }
                }
                byte[] streamData = ArrayUtils.copyOfRange(data, dataStart, end);
                // The buffer then moves past the next endstream at or after end, which covers
                // whitespace between data and marker; if none is found it stays at end.
                buf.seek(end);
                int markerPos = buf.indexOf(buf.position, marker);
                if (markerPos >= 0) {
                    buf.seek(markerPos + marker.length);
                }
                return new PdfStream(dictionary, streamData);
            } else if (token instanceof PdfKeyword) {
                PdfKeyword keyword = (PdfKeyword) token;
                String s = keyword.text;
                // Compares the hash first and confirms with equals, so only the exact texts true,
                // false and null become values; any other keyword is a syntax error carrying its
                // offset.
                int hashCode = s.hashCode();
                if (hashCode != 3392903) {
                    if (hashCode != 3569038) {
                        if (hashCode == 97196323 && s.equals("false")) {
                            return new BooleanValue(false);
                        }
                    } else if (s.equals("true")) {
                        return new BooleanValue(true);
                    }
                } else if (s.equals("null")) {
                    return PdfNull.INSTANCE;
                }
                throw new PdfSyntaxError("Unexpected keyword '" + s + "' at " + keyword.offset, (Throwable) null);
            } else if (token.equals(PdfDictEnd.INSTANCE) || token.equals(PdfArrayEnd.INSTANCE) || token.equals(PdfEof.INSTANCE)) {
                PdfParseException.failWithToken(token, "Unexpected token ");
                return null;
            } else {
                Errors.unreachable();
                return null;
            }
        } catch (Throwable thrown) {
            // Errors from nested calls propagate as they are, so callers see the original
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads the object number, the generation and the obj keyword, failing with a message at the
     * first one missing, then parses the body; the generation is narrowed to int.
     */
    public final ParsedIndirectObject parseIndirectObject() {
        PdfToken tok1 = this.lexer.parsePdfObject();
        BinaryBuffer buf = (BinaryBuffer) this.lexer.first;
        Long objectNumber = tok1 instanceof IntegerToken ? Long.valueOf(((IntegerToken) tok1).value) : null;
        if (objectNumber == null) {
            PdfParseException.fail("Expected object number");
            return null;
        }
        PdfToken tok2 = this.lexer.parsePdfObject();
        Long generationNumber = tok2 instanceof IntegerToken ? Long.valueOf(((IntegerToken) tok2).value) : null;
        if (generationNumber == null) {
            PdfParseException.fail("Expected generation number");
            return null;
        }
        PdfToken tok3 = this.lexer.parsePdfObject();
        if (!(tok3 instanceof PdfKeyword) || !((PdfKeyword) tok3).text.equals("obj")) {
            PdfParseException.failWithToken(tok3, "Expected 'obj' keyword, got ");
            return null;
        }
        PdfObject body = parseObject();
        // A trailing endobj is consumed when present; otherwise, or if reading it fails, the
        // buffer is rewound to just after the body so the next reader sees that token.
        int savedPos = buf.position;
        Object checkEnd = null;
        try {
            Object result = this.lexer.parsePdfObject();
            if (!(result instanceof Failure)) {
                checkEnd = result;
            }
        } catch (Throwable e) {
        }
        PdfToken checkEnd2 = (PdfToken) checkEnd;
        if (!(checkEnd2 instanceof PdfKeyword) || !((PdfKeyword) checkEnd2).text.equals("endobj")) {
            buf.seek(savedPos);
        }
        return new ParsedIndirectObject(objectNumber.longValue(), (int) generationNumber.longValue(), body);
    }

    /**
     * Reads one token and hands it to parseValue; dictionary values are parsed through this too.
     */
    public final PdfObject parseObject() {
        return parseValue(this.lexer.parsePdfObject());
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
