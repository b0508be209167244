package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A parsed CMap: its codespace ranges, code-to-text mappings (bfchar, bfrange: a ToUnicode CMap)
 * and code-to-CID mappings (cidchar, cidrange: an encoding CMap).
 */
public final class CMap extends EncodingTable {
    /** The longest codespace range length (1 when the CMap declares none). */
    public final int codeLength;
    public final List codespaceRanges;
    public final Map bfChars;
    public final List bfRanges;
    public final Map cidChars;
    public final List cidRanges;

    public CMap(int codeLength, List codespaceRanges, Map bfChars, List bfRanges, Map cidChars, List cidRanges) {
        this.codeLength = codeLength;
        this.codespaceRanges = codespaceRanges;
        this.bfChars = bfChars;
        this.bfRanges = bfRanges;
        this.cidChars = cidChars;
        this.cidRanges = cidRanges;
    }

    /**
     * Reads one code at position: the shortest codespace range that the bytes match decides its
     * length; without a match (or ranges) codeLength bytes are read, fewer at the end. The result
     * is (code, number of bytes).
     */
    public Pair readCode(int position, byte[] bytes) {
        int length = 0;
        for (int n = 1; n <= 4 && length == 0; n++) {
            for (Object range : codespaceRanges) {
                CodeRange codeRange = (CodeRange) range;
                if (codeRange.length == n && codeRange.matches(bytes, position)) {
                    length = n;
                    break;
                }
            }
        }
        if (length == 0) {
            length = Math.max(1, Math.min(codeLength, bytes.length - position));
        }
        int code = 0;
        for (int i = 0; i < length && position + i < bytes.length; i++) {
            code = code << 8 | bytes[position + i] & 0xff;
        }
        return new Pair(Integer.valueOf(code), Integer.valueOf(length));
    }

    /** The text a code maps to, or null when it is not mapped. */
    public String lookup(int code) {
        String text = (String) bfChars.get(code);
        if (text != null) {
            return text;
        }
        for (Object range : bfRanges) {
            String mapped = ((BfRange) range).textFor(code);
            if (mapped != null) {
                return mapped;
            }
        }
        return null;
    }

    /** The CID of a code, or null when the CMap does not map it. */
    public Integer cidFor(int code) {
        Integer cid = (Integer) cidChars.get(code);
        if (cid != null) {
            return cid;
        }
        for (Object range : cidRanges) {
            CidRange cidRange = (CidRange) range;
            if (code >= cidRange.start && code <= cidRange.end) {
                return cidRange.firstCid + code - cidRange.start;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "CMap(codeLength=" + codeLength + ", codespaceRanges=" + codespaceRanges.size() + ", bfChars=" + bfChars.size() + ", bfRanges="
                + bfRanges.size() + ", cidChars=" + cidChars.size() + ", cidRanges=" + cidRanges.size() + ')';
    }
}
