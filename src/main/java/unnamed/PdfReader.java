/*
 * Parses a PDF's structure from a byte buffer. readVersion checks the header, and readXref walks
 * each cross-reference section from the last startxref back through readSection, which hands
 * classic tables to readTable and xref streams to readStream. All sections fill one shared map
 * keyed by object number, where the first entry stored for a number wins. createDecryptor then
 * uses those entries and the merged trailer to resolve /Encrypt.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a PDF file's header version, its cross-reference sections (tables and streams, following
 * /Prev and /XRefStm) and trailer, and builds the decryptor for an encrypted file.
 */
public final class PdfReader {
    private PdfReader() {
    }

    private static final byte[] HEADER = "%PDF-".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] STARTXREF = "startxref".getBytes(StandardCharsets.ISO_8859_1);

    /** The version in the "%PDF-x.y" header within the first 1024 bytes, e.g. "1.7". */
    public static String readVersion(BinaryBuffer source) {
        byte[] data = source.data;
        // Junk may come before the header, but the header must begin at offset 1024 or earlier.
        int at = source.indexOf(0, HEADER);
        if (at < 0 || at > 1024) {
            throw new PdfParseException("No %PDF- header", null);
        }
        int start = at + HEADER.length;
        int end = start;
        // Only digits and dots are taken, so "%PDF-1.7\r" yields "1.7" and stops at the line end.
        while (end < data.length && ((data[end] >= '0' && data[end] <= '9') || data[end] == '.')) {
            end++;
        }
        if (end == start) {
            throw new PdfParseException("No version in the %PDF- header", null);
        }
        return new String(data, start, end - start, StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads the cross-reference data that the last "startxref" points at, newest section first:
     * an entry already read is not replaced by an older one. The newest trailer is kept, with keys
     * it lacks taken from older trailers.
     */
    public static XrefTable readXref(BinaryBuffer source) {
        byte[] data = source.data;
        // The last occurrence is used because incremental updates append a newer startxref after
        // the older ones.
        int startxref = lastIndexOf(data, STARTXREF);
        if (startxref < 0) {
            throw new PdfParseException("No startxref", null);
        }
        BinaryBuffer buffer = new BinaryBuffer(data, 1, (byte) 0);
        buffer.seek(startxref + STARTXREF.length);
        // The token after the keyword must be the byte offset of the newest section.
        PdfToken offsetToken = new TaggedHolder(buffer).parsePdfObject();
        if (!(offsetToken instanceof PdfInteger)) {
            throw new PdfParseException("startxref has no offset", null);
        }
        HashMap<Long, XrefEntry> entries = new HashMap<>();
        LinkedHashMap<String, Object> trailer = null;
        // An offset that was already read ends the walk, so a /Prev chain that loops back, or an
        // /XRefStm equal to a visited offset, is read only once.
        Set<Long> visited = new HashSet<>();
        Long offset = ((PdfInteger) offsetToken).value;
        // The loop always runs at least once, because the first offset is new, so trailer is set
        // before the removals below.
        while (offset != null && visited.add(offset)) {
            PdfDictionary sectionTrailer = readSection(data, offset, entries);
            if (trailer == null) {
                trailer = new LinkedHashMap<>(sectionTrailer.entries);
            } else {
                // Older trailers only fill keys the newer ones lack. Their /Prev and /XRefStm are
                // skipped because they link that older section, not the merged result.
                for (Map.Entry<String, PdfObject> e : ((Map<String, PdfObject>) sectionTrailer.entries).entrySet()) {
                    if (!trailer.containsKey(e.getKey()) && !e.getKey().equals("Prev") && !e.getKey().equals("XRefStm")) {
                        trailer.put(e.getKey(), e.getValue());
                    }
                }
            }
            // In a hybrid file the stream named by /XRefStm is read after its own table. The
            // table's entries therefore win for numbers both list, while both still come before
            // older /Prev sections.
            Long hybrid = sectionTrailer.getLongValue("XRefStm");
            if (hybrid != null && visited.add(hybrid)) {
                readSection(data, hybrid, entries);
            }
            offset = sectionTrailer.getLongValue("Prev");
        }
        // The merged trailer drops the section links, which mean nothing once all sections are
        // combined.
        trailer.remove("Prev");
        trailer.remove("XRefStm");
        return new XrefTable(entries, new PdfDictionary(trailer));
    }

    /** Reads one xref table with its trailer, or one xref stream, at offset. */
    private static PdfDictionary readSection(byte[] data, long offset, HashMap<Long, XrefEntry> entries) {
        // An offset outside the data fails as a parse error naming the offset.
        if (offset < 0 || offset >= data.length) {
            throw new PdfParseException("xref offset " + offset + " outside the file", null);
        }
        BinaryBuffer buffer = new BinaryBuffer(data, 1, (byte) 0);
        buffer.seek((int) offset);
        TaggedHolder lexer = new TaggedHolder(buffer);
        // The start is saved because reading the first token moves the buffer. If that token is
        // not "xref", the section is read again from there as an "n g obj" indirect object.
        int save = buffer.position;
        PdfToken first = lexer.parsePdfObject();
        if (first instanceof PdfKeyword && ((PdfKeyword) first).text.equals("xref")) {
            return readTable(lexer, entries);
        }
        buffer.seek(save);
        IndirectObject object = new ObjectParser(lexer).parseIndirectObject();
        if (!(object.value instanceof PdfStream)) {
            throw new PdfParseException("xref offset " + offset + " is neither a table nor a stream", null);
        }
        PdfStream stream = (PdfStream) object.value;
        readStream(stream, entries);
        // For an xref stream, its own dictionary serves as the section's trailer, holding /Size,
        // /Prev and the rest.
        return stream.dictionary;
    }

    private static PdfDictionary readTable(TaggedHolder lexer, HashMap<Long, XrefEntry> entries) {
        // Reads subsections until the "trailer" keyword. Each is a header "start count" followed
        // by count rows "offset generation n|f", so "0 3" covers objects 0, 1 and 2.
        while (true) {
            PdfToken token = lexer.parsePdfObject();
            if (token instanceof PdfKeyword && ((PdfKeyword) token).text.equals("trailer")) {
                PdfObject trailer = new PdfParser(lexer).parseObject();
                if (!(trailer instanceof PdfDictionary)) {
                    throw new PdfParseException("trailer is not a dictionary", null);
                }
                return (PdfDictionary) trailer;
            }
            if (!(token instanceof PdfInteger)) {
                throw new PdfParseException("Bad xref subsection header " + token, null);
            }
            long start = ((PdfInteger) token).value;
            PdfToken countToken = lexer.parsePdfObject();
            if (!(countToken instanceof PdfInteger)) {
                throw new PdfParseException("Bad xref subsection count " + countToken, null);
            }
            long count = ((PdfInteger) countToken).value;
            for (long i = 0; i < count; i++) {
                PdfToken offsetToken = lexer.parsePdfObject();
                PdfToken generationToken = lexer.parsePdfObject();
                PdfToken kind = lexer.parsePdfObject();
                if (!(offsetToken instanceof PdfInteger) || !(generationToken instanceof PdfInteger) || !(kind instanceof PdfKeyword)) {
                    throw new PdfParseException("Bad xref entry for object " + (start + i), null);
                }
                long number = start + i;
                int generation = (int) ((PdfInteger) generationToken).value;
                // A number already stored came from a newer section, so this older row is skipped.
                // Its three tokens were still consumed, which keeps the lexer aligned.
                if (entries.containsKey(number)) {
                    continue;
                }
                String type = ((PdfKeyword) kind).text;
                if (type.equals("n")) {
                    entries.put(number, new LazyEntry(generation, (int) ((PdfInteger) offsetToken).value, number));
                } else if (type.equals("f")) {
                    entries.put(number, new FreeEntry(number, generation));
                } else {
                    throw new PdfParseException("Bad xref entry type " + type, null);
                }
            }
        }
    }

    /** Decodes an xref stream's rows (/W field widths, /Index subsections, default [0 Size]). */
    private static void readStream(PdfStream stream, HashMap<Long, XrefEntry> entries) {
        PdfDictionary dictionary = stream.dictionary;
        PdfArray widthArray = dictionary.getArrayValue("W", null);
        if (widthArray == null || widthArray.size() < 3) {
            throw new PdfParseException("xref stream without /W", null);
        }
        int[] widths = new int[3];
        for (int i = 0; i < 3; i++) {
            PdfObject w = widthArray.get(i);
            // Each width is 0 to 8 bytes, so any field fits in the 64 bits of a long.
            if (!(w instanceof PdfInteger) || ((PdfInteger) w).value < 0 || ((PdfInteger) w).value > 8) {
                throw new PdfParseException("Bad xref stream /W", null);
            }
            widths[i] = (int) ((PdfInteger) w).value;
        }
        byte[] rows = StreamDecoder.decode(stream);
        PdfArray index = dictionary.getArrayValue("Index", null);
        long[] ranges;
        if (index != null) {
            // An odd-length /Index drops its last element, so five numbers give two pairs.
            // Non-integer elements count as 0.
            ranges = new long[index.size() / 2 * 2];
            for (int i = 0; i < ranges.length; i++) {
                PdfObject v = index.get(i);
                ranges[i] = v instanceof PdfInteger ? ((PdfInteger) v).value : 0;
            }
        } else {
            Long size = dictionary.getLongValue("Size");
            // Without /Index the rows cover objects 0 to Size-1, and a missing /Size yields no
            // rows.
            ranges = new long[] {0, size != null ? size : 0};
        }
        int rowLength = widths[0] + widths[1] + widths[2];
        int at = 0;
        for (int r = 0; r < ranges.length; r += 2) {
            for (long i = 0; i < ranges[r + 1]; i++) {
                // Decoded data shorter than the ranges promise stops reading quietly, keeping the
                // rows already stored.
                if (at + rowLength > rows.length) {
                    return;
                }
                // A zero first width makes every row type 1. Fields are big-endian: with /W [1 2
                // 1], bytes 01 00 0F 00 give type 1, offset 15, generation 0.
                long type = widths[0] == 0 ? 1 : field(rows, at, widths[0]);
                long second = field(rows, at + widths[0], widths[1]);
                long third = field(rows, at + widths[0] + widths[1], widths[2]);
                at += rowLength;
                long number = ranges[r] + i;
                if (entries.containsKey(number)) {
                    continue;
                }
                // Type 0 is free, with third as the generation. Type 1 has the offset, then the
                // generation. Type 2 gives the object stream number, then the index inside it.
                // Other types store nothing.
                if (type == 0) {
                    entries.put(number, new FreeEntry(number, (int) third));
                } else if (type == 1) {
                    entries.put(number, new LazyEntry((int) third, (int) second, number));
                } else if (type == 2) {
                    entries.put(number, new ObjectStreamEntry((int) third, number, second));
                }
            }
        }
    }

    private static long field(byte[] rows, int at, int width) {
        long value = 0;
        for (int i = 0; i < width; i++) {
            // Bytes are accumulated most significant first, so width 2 over 01 2C gives 300.
            value = value << 8 | (rows[at + i] & 0xff);
        }
        return value;
    }

    private static int lastIndexOf(byte[] data, byte[] pattern) {
        // Scans backwards from the last start that fits. A pattern longer than the data makes the
        // start negative, so -1 is returned at once.
        for (int i = data.length - pattern.length; i >= 0; i--) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The decryptor for a trailer with /Encrypt (null without one). The password is tried as user
     * and as owner password; the decryptor's fileKey is null when it does not authenticate.
     */
    public static PdfEncryption createDecryptor(HashMap entries, PdfDictionary trailer, byte[] bytes, byte[] password) {
        PdfObject encrypt = (PdfObject) trailer.get("Encrypt");
        if (encrypt == null) {
            return null;
        }
        if (encrypt instanceof PdfReference) {
            // A reference is resolved through a PageTreeLoader built over the raw bytes, the
            // entries just read and the trailer.
            encrypt = new PageTreeLoader(bytes, entries, trailer, null).resolveReference((PdfReference) encrypt);
        }
        if (!(encrypt instanceof ReadOnlyObjectMap)) {
            throw new PdfParseException("/Encrypt is not a dictionary", null);
        }
        // The file id is the first /ID element's bytes. It stays empty without /ID, or when that
        // element is not a string.
        byte[] fileId = new byte[0];
        PdfArray ids = trailer.getArrayValue("ID", null);
        if (ids != null && !ids.isEmpty() && ids.get(0) instanceof PdfString) {
            fileId = ((PdfString) ids.get(0)).bytes;
        }
        return new PdfEncryption((ReadOnlyObjectMap) encrypt, fileId, password, password);
    }
}
