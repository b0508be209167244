/*
 * Decodes PDF stream data. decode switches on type: 0 is ASCII85, 1 is ASCIIHex, 2 is CCITT fax
 * (handed to CcittDecoder), 3 is Flate, 4 is LZW, and any other value is run-length. Flate first
 * tries the platform Inflater; if that rejects or truncates the data, it decodes the DEFLATE
 * blocks again with InflateReader. Flate and LZW output then goes through
 * ReaderUtils2.applyPredictor when /Predictor is not 1. Broken zlib or Huffman structure throws
 * StreamDecodeException, while bad text bytes, LZW range errors, RLE overruns and output above
 * 536870912 bytes call DecodeErrors.fail and return null.
 */
package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * One PDF stream filter, selected by [type]. [decode] turns encoded stream
 * bytes into decoded bytes, using the filter's /DecodeParms dictionary where
 * the filter takes parameters.
 */
public final class StreamFilter {
    /**
     * The numbers are the switch cases in decode; RUN_LENGTH_DECODE's 5 reaches the default
     * branch, as any unlisted number would.
     */
    public static final StreamFilter ASCII85_DECODE = new StreamFilter(0);
    public static final StreamFilter ASCIIHEX_DECODE = new StreamFilter(1);
    public static final StreamFilter CCITT_FAX_DECODE = new StreamFilter(2);
    public static final StreamFilter FLATE_DECODE = new StreamFilter(3);
    public static final StreamFilter LZW_DECODE = new StreamFilter(4);
    public static final StreamFilter RUN_LENGTH_DECODE = new StreamFilter(5);

    public final int type;

    public StreamFilter(int type) {
        this.type = type;
    }

    /**
     * Folds five base-85 digits into one big-endian 32-bit value and writes only its first count -
     * 1 bytes, as a final group of count real characters carries count - 1 bytes. For example, 3
     * real digits padded with 84 write 2 bytes. count 1 writes nothing, and group must hold at
     * least five entries.
     */
    public static void writeAscii85Group(int[] group, int count, BinaryBuffer out) {
        long v = 0L;
        for (int i = 0; i < 5; i++)
            v = v * 85L + group[i];
        byte[] result = new byte[4];
        result[0] = (byte) ((v >>> 24) & 0xFF);
        result[1] = (byte) ((v >>> 16) & 0xFF);
        result[2] = (byte) ((v >>> 8) & 0xFF);
        result[3] = (byte) (v & 0xFF);
        out.writeBytes(result, 0, count - 1);
    }

    /**
     * Decodes [data] per filter. [decodeParms] is the filter's /DecodeParms
     * dictionary, or null; missing entries take their defaults.
     */
    public final byte[] decode(ReadOnlyObjectMap decodeParms, byte[] data) {
        switch (type) {
            case 3 -> {
                // Six bytes is the least a zlib stream can have: a 2-byte header plus the 4-byte
                // Adler-32 trailer.
                if (data.length < 6)
                    throw new StreamDecodeException(Utils.surround(data.length, "Zlib stream too short: ", " bytes"), null);
                int cmf = data[0] & 0xFF, flg = data[1] & 0xFF;
                // CM is the low nibble of the first header byte, and only method 8 (DEFLATE) is
                // accepted.
                int cm = data[0] & 0xF;
                if (cm != 8)
                    throw new StreamDecodeException(Utils.surround(cm, "Zlib: not DEFLATE (CM=", ")"), null);
                // The two header bytes read as one big-endian number must be a multiple of 31; for
                // example, 0x78 0x9C gives 30876 = 31 × 996 and passes.
                if ((cmf << 8 | flg) % 31 != 0)
                    throw new StreamDecodeException("Zlib: header checksum failed", null);
                // Bit 0x20 of the flag byte announces a preset dictionary, which neither decoding
                // path can supply.
                if ((data[1] & 0x20) != 0)
                    throw new StreamDecodeException("Zlib: preset dictionary not supported", null);
                byte[] flateOut = null;
                // nowrap is false, so the Inflater itself expects and parses the zlib header and
                // trailer around the DEFLATE data.
                Inflater inflater = new Inflater(false);
                try {
                    inflater.setInput(data, 0, data.length);
                    // The starting capacity is three times the input, at least 8192 and at most
                    // 536870912; for example, 10,000 input bytes start a 30,000-byte buffer.
                    BinaryBuffer out = new BinaryBuffer((int) Math.min(536870912L, Math.max(data.length * 3L, 8192L)));
                    byte[] buf = new byte[65536];
                    long total = 0L;
                    boolean ok = true;
                    // ok turns false on a DataFormatException or on a zero-byte inflate before the
                    // stream finishes, which leaves flateOut null and sends control to the hand
                    // decoder below.
                    while (!inflater.finished()) {
                        int count;
                        try {
                            count = inflater.inflate(buf);
                        } catch (DataFormatException e) {
                            ok = false;
                            break;
                        }
                        if (count == 0) {
                            // trailing bytes after the DEFLATE stream are fine; anything else is truncated
                            if (!inflater.finished()) ok = false;
                            break;
                        }
                        total += count;
                        // The running total is checked before the chunk is written, so output
                        // never grows past the cap on this path.
                        if (total > 536870912L) {
                            DecodeErrors.fail("Flate output exceeds cap (536870912 bytes)");
                            return null;
                        }
                        out.writeBytes(buf, 0, count);
                    }
                    if (ok) flateOut = out.toByteArray();
                } finally {
                    inflater.end();
                }
                if (flateOut == null) {
                    // The platform inflater gave up; decode the blocks by hand,
                    // ignoring the trailing Adler-32 checksum.
                    int length = data.length;
                    BinaryBuffer out = new BinaryBuffer((length - 6) * 2);
                    // The reader gets length - 4 as its bound, the input size without the 4-byte
                    // trailer; the output buffer starts at twice the payload size.
                    InflateReader reader = new InflateReader(length - 4, data);
                    boolean finalBlock = false;
                    while (!finalBlock) {
                        // Each DEFLATE block begins with a 1-bit final flag and a 2-bit block
                        // type, and the loop ends after the block whose flag is 1.
                        finalBlock = reader.readBits(1) == 1;
                        int blockType = reader.readBits(2);
                        if (blockType == 0) {
                            // A stored block starts on a byte boundary, so any bits still buffered
                            // from the header are thrown away before LEN is read.
                            reader.bitBuffer = 0;
                            reader.bitCount = 0;
                            // LEN and NLEN are little-endian 16-bit values, and NLEN must be LEN's
                            // ones' complement, so their XOR is 65535; for example, LEN 5 pairs
                            // with NLEN 0xFFFA.
                            int storedLength = reader.readByte() | reader.readByte() << 8;
                            if (((reader.readByte() | reader.readByte() << 8) ^ storedLength) != 65535)
                                throw new StreamDecodeException("Stored block LEN/NLEN mismatch", null);
                            for (int n = 0; n < storedLength; n++) {
                                reader.emit(out, reader.readByte());
                            }
                        } else if (blockType == 1) {
                            // Block type 1 uses the fixed literal/length and distance tables held
                            // by InflateReader.
                            reader.inflateBlock(out, (HuffmanTable) InflateReader.FIXED_LITERAL_TABLE.getValue(),
                                    (HuffmanTable) InflateReader.FIXED_DISTANCE_TABLE.getValue());
                        } else if (blockType == 2) {
                            // The dynamic header gives 257–288 literal/length codes, 1–32 distance
                            // codes and 4–19 code-length codes, each read as a small field plus
                            // its base.
                            int literalCount = reader.readBits(5) + 257;
                            int distanceCount = reader.readBits(5) + 1;
                            int codeLengthCount = reader.readBits(4) + 4;
                            int[] codeLengthLengths = new int[19];
                            for (int n = 0; n < codeLengthCount; n++) {
                                // Code-length code lengths arrive in the permuted
                                // CODE_LENGTH_ORDER, and entries not sent stay 0.
                                codeLengthLengths[InflateReader.CODE_LENGTH_ORDER[n]] = reader.readBits(3);
                            }
                            HuffmanTable codeLengthTable = MathUtils.buildHuffmanTable(codeLengthLengths);
                            // Literal and distance lengths are decoded as one sequence, so a
                            // repeat symbol may run across the boundary between them.
                            int total = distanceCount + literalCount;
                            int[] lengths = new int[total];
                            int n = 0;
                            while (n < total) {
                                int symbol = reader.readSymbol(codeLengthTable);
                                // Symbols 0–15 are lengths taken as they are; 16, 17 and 18 are
                                // run codes handled below.
                                if (symbol < 16) {
                                    lengths[n] = symbol;
                                    n++;
                                    continue;
                                }
                                // Symbol 16 repeats the previous length 3–6 times, so it cannot be
                                // the first symbol; every step checks n so a run cannot write past
                                // total.
                                if (symbol == 16) {
                                    if (n == 0)
                                        throw new StreamDecodeException("Code length 16 at start", null);
                                    int repeat = reader.readBits(2) + 3;
                                    int previous = lengths[n - 1];
                                    for (int r = 0; r < repeat; r++, n++) {
                                        if (n >= total)
                                            throw new StreamDecodeException("Code length 16 overflow", null);
                                        lengths[n] = previous;
                                    }
                                    continue;
                                }
                                // Symbol 17 writes 3–10 zero lengths.
                                if (symbol == 17) {
                                    int repeat = reader.readBits(3) + 3;
                                    for (int r = 0; r < repeat; r++, n++) {
                                        if (n >= total)
                                            throw new StreamDecodeException("Code length 17 overflow", null);
                                        lengths[n] = 0;
                                    }
                                    continue;
                                }
                                if (symbol != 18)
                                    throw new StreamDecodeException(Utils.suffixInt("Bad code-length symbol ", symbol), null);
                                // Symbol 18 writes 11–138 zero lengths; for example, extra bits
                                // 127 give 138.
                                int repeat = reader.readBits(7) + 11;
                                for (int r = 0; r < repeat; r++, n++) {
                                    if (n >= total)
                                        throw new StreamDecodeException("Code length 18 overflow", null);
                                    lengths[n] = 0;
                                }
                            }
                            // The first literalCount lengths build the literal/length table and
                            // the rest build the distance table.
                            RangeChecks.checkToIndex(literalCount, total);
                            int[] literalLengths = Arrays.copyOfRange(lengths, 0, literalCount);
                            RangeChecks.checkToIndex(total, total);
                            int[] distanceLengths = Arrays.copyOfRange(lengths, literalCount, total);
                            reader.inflateBlock(out, MathUtils.buildHuffmanTable(literalLengths),
                                    MathUtils.buildHuffmanTable(distanceLengths));
                        } else if (blockType == 3) {
                            throw new StreamDecodeException("Invalid block type 3", null);
                        } else {
                            throw new StreamDecodeException(Utils.suffixInt("Unreachable: btype=", blockType), null);
                        }
                        // The cap is tested only after a whole block is inflated, so output may
                        // pass it by one block's worth before the call fails.
                        if (out.position > 536870912) {
                            DecodeErrors.fail("Flate output exceeds cap (536870912 bytes)");
                            return null;
                        }
                    }
                    flateOut = out.toByteArray();
                }
                // Predictor 1, the default, leaves the bytes unchanged; any other value is passed
                // on with Columns (default 1), Colors (default 1) and BitsPerComponent (default
                // 8).
                Long flatePredictor = decodeParms != null ? decodeParms.getLongValue("Predictor") : null;
                int pred = flatePredictor != null ? flatePredictor.intValue() : 1;
                if (pred != 1) {
                    Long flateColumns = decodeParms != null ? decodeParms.getLongValue("Columns") : null;
                    int col = flateColumns != null ? flateColumns.intValue() : 1;
                    Long flateColors = decodeParms != null ? decodeParms.getLongValue("Colors") : null;
                    int colors = flateColors != null ? flateColors.intValue() : 1;
                    Long flateBpc = decodeParms != null ? decodeParms.getLongValue("BitsPerComponent") : null;
                    int bpc = flateBpc != null ? flateBpc.intValue() : 8;
                    flateOut = ReaderUtils2.applyPredictor(flateOut, pred, col, colors, bpc);
                }
                return flateOut;
            }
            case 0 -> {
                // Every 5 characters give at most 4 bytes, and the extra 4 leaves room for a 'z'
                // or a partial group.
                BinaryBuffer ascii85Out = new BinaryBuffer(data.length * 4 / 5 + 4);
                int ascii85I = 0;
                // skip a leading "<~"
                if (data.length >= 2 && (data[0] & 255) == 60 && (data[1] & 255) == 126) ascii85I = 2;
                int[] buf = new int[5];
                int count = 0;
                while (ascii85I < data.length) {
                    int b = data[ascii85I++] & 255;
                    // '~' (126) is the first character of the end marker, and anything after it is
                    // ignored.
                    if (b == 126) break;
                    else if (b == 122 && count == 0) {
                        for (int z = 0; z < 4; z++) {
                            ascii85Out.writeByte((byte) 0);
                        }
                    } else if (33 <= b && b < 118) {
                        buf[count++] = b - 33;
                        if (count == 5) {
                            // full 5-character group -> 4 output bytes
                            long ascii85V = 0;
                            // The five digits form a base-85 number; for example, "!!!!!" gives 0
                            // and four zero bytes.
                            for (int k5 = 0; k5 < 5; k5++) ascii85V = ascii85V * 85L + (long) buf[k5];
                            byte[] w = new byte[4];
                            w[0] = (byte) ((ascii85V >>> 24) & 255L);
                            w[1] = (byte) ((ascii85V >>> 16) & 255L);
                            w[2] = (byte) ((ascii85V >>> 8) & 255L);
                            w[3] = (byte) (ascii85V & 255L);
                            ascii85Out.writeBytes(w, 0, 4);
                            count = 0;
                        }
                    } else if (b != 0 && b != 9 && b != 10 && b != 12 && b != 13 && b != 32) {
                        CharUtils.checkRadix(16);
                        String hex = Integer.toString(b, 16);
                        DecodeErrors.fail("ASCII85: bad byte 0x".concat(hex));
                        return null;
                    }
                }
                // 84 is the digit for 'u', the largest; for example, 2 leftover digits are padded
                // to 5 and yield 1 byte, while 1 leftover digit yields none.
                if (count > 0) {
                    // pad the last partial group with 'u'
                    for (int k = count; k < 5; k++) {
                        buf[k] = 84;
                    }
                    writeAscii85Group(buf, count, ascii85Out);
                }
                return ascii85Out.toByteArray();
            }
            case 2 -> {
                // Numeric defaults: K 0, Columns 1728 and Rows 0. The flags default to EndOfBlock
                // true and BlackIs1, EncodedByteAlign and EndOfLine false.
                Long kMaybe = decodeParms != null ? decodeParms.getLongValue("K") : null;
                int k = kMaybe != null ? kMaybe.intValue() : 0;
                Long columnsMaybe = decodeParms != null ? decodeParms.getLongValue("Columns") : null;
                int columns = columnsMaybe != null ? columnsMaybe.intValue() : 1728; // spec default
                Long rowsMaybe = decodeParms != null ? decodeParms.getLongValue("Rows") : null;
                int rows = rowsMaybe != null ? rowsMaybe.intValue() : 0;
                // A value that is not a boolean takes the default.
                PdfObject endOfBlockObj = decodeParms != null ? (PdfObject) decodeParms.get("EndOfBlock") : null;
                BooleanValue endOfBlockMaybe = endOfBlockObj instanceof BooleanValue ? (BooleanValue) endOfBlockObj : null;
                boolean endOfBlock = endOfBlockMaybe != null ? endOfBlockMaybe.value : true;
                PdfObject blackIs1Obj = decodeParms != null ? (PdfObject) decodeParms.get("BlackIs1") : null;
                BooleanValue blackIs1Maybe = blackIs1Obj instanceof BooleanValue ? (BooleanValue) blackIs1Obj : null;
                boolean blackIs1 = blackIs1Maybe != null ? blackIs1Maybe.value : false;
                PdfObject byteAlignObj = decodeParms != null ? (PdfObject) decodeParms.get("EncodedByteAlign") : null;
                BooleanValue byteAlignMaybe = byteAlignObj instanceof BooleanValue ? (BooleanValue) byteAlignObj : null;
                boolean encodedByteAlign = byteAlignMaybe != null ? byteAlignMaybe.value : false;
                PdfObject eolObj = decodeParms != null ? (PdfObject) decodeParms.get("EndOfLine") : null;
                BooleanValue eolMaybe = eolObj instanceof BooleanValue ? (BooleanValue) eolObj : null;
                boolean endOfLine = eolMaybe != null ? eolMaybe.value : false;
                return CcittDecoder.decode(data, k, new FaxParams(columns, rows, endOfBlock, blackIs1, encodedByteAlign, endOfLine));
            }
            case 1 -> {
                // Two hex digits make one byte, so half the input length is the expected size.
                BinaryBuffer hexDst = new BinaryBuffer(data.length / 2);
                int hexHi = -1;
                for (byte raw : data) {
                    int i = raw & 0xFF;
                    // '>' (62) ends the data, and bytes after it are ignored.
                    if (i == 62) break;
                    // The digit value comes from offsets for 0–9, a–f and A–F; for example, "4A"
                    // sets hexHi to 4 and then writes (4 << 4) | 10 = 74.
                    Integer hexVal = (48 <= i && i < 58) ? Integer.valueOf(i - 48)
                            : (97 <= i && i < 103 ? Integer.valueOf(i - 87)
                            : ((65 <= i && i < 71) ? Integer.valueOf(i - 55) : null));
                    if (hexVal != null) {
                        int hexNum = hexVal;
                        if (hexHi < 0) hexHi = hexNum;
                        else {
                            hexDst.writeByte((byte) (((hexHi << 4) | hexNum) & 255));
                            hexHi = -1;
                        }
                    } else if (i != 0 && i != 9 && i != 10 && i != 12 && i != 13 && i != 32) {
                        CharUtils.checkRadix(16);
                        String hex = Integer.toString(i, 16);
                        DecodeErrors.fail("ASCIIHex: bad byte 0x".concat(hex));
                        return null;
                    }
                }
                // an odd trailing digit is padded with 0
                if (hexHi >= 0) hexDst.writeByte((byte) ((hexHi << 4) & 255));
                return hexDst.toByteArray();
            }
            case 4 -> {
                // EarlyChange defaults to 1, which widens codes one entry sooner; see the width
                // check below.
                Long earlyChangeMaybe = decodeParms != null ? decodeParms.getLongValue("EarlyChange") : null;
                int earlyChangeVal = earlyChangeMaybe != null ? earlyChangeMaybe.intValue() : 1;
                BinaryBuffer lzwOut = new BinaryBuffer(data.length * 2);
                int bitCnt = 0;
                // Each code stores its prefix code, last byte, first byte and string length. Codes
                // 0–255 are single bytes, 256 clears, 257 ends the data, and new codes start at
                // 258, up to 4096 entries for 12-bit codes.
                int[] codePrefix = new int[4096];
                byte[] codeSuffix = new byte[4096];
                int[] codeFirst = new int[4096];
                int[] codeLength = new int[4096];
                for (int c = 0; c < 256; c++) {
                    codePrefix[c] = -1;
                    codeSuffix[c] = (byte) c;
                    codeFirst[c] = c;
                    codeLength[c] = 1;
                }
                byte[] stack = new byte[4096];
                int prev = -1;
                int nextCode = 258;
                int bitPos = 0;
                int bitBuf = 0;
                int codeLen = 9;
                while (true) {
                    int code;
                    // Codes are read most significant bit first: bytes are shifted into bitBuf
                    // until codeLen bits are there, the top codeLen of them form the code, and the
                    // mask keeps only the leftover bits. Running out of input yields -1.
                    while (true) {
                        if (bitCnt >= codeLen) {
                            bitCnt -= codeLen;
                            code = (bitBuf >>> bitCnt) & ((1 << codeLen) - 1);
                            bitBuf &= (1 << bitCnt) - 1;
                            break;
                        }
                        if (bitPos >= data.length) {
                            code = -1;
                            break;
                        }
                        bitBuf = (bitBuf << 8) | (data[bitPos] & 255);
                        bitCnt += 8;
                        bitPos++;
                    }
                    // End of input and code 257 both finish the decode, after the same optional
                    // predictor step as Flate.
                    if (code < 0 || code == 257) {
                        // end of data
                        byte[] lzwRaw = lzwOut.toByteArray();
                        Long lzwPredictor = decodeParms != null ? decodeParms.getLongValue("Predictor") : null;
                        int pred = lzwPredictor != null ? lzwPredictor.intValue() : 1;
                        if (pred != 1) {
                            Long lzwColumns = decodeParms != null ? decodeParms.getLongValue("Columns") : null;
                            int col = lzwColumns != null ? lzwColumns.intValue() : 1;
                            Long lzwColors = decodeParms != null ? decodeParms.getLongValue("Colors") : null;
                            int colors = lzwColors != null ? lzwColors.intValue() : 1;
                            Long lzwBpc = decodeParms != null ? decodeParms.getLongValue("BitsPerComponent") : null;
                            int bpc = lzwBpc != null ? lzwBpc.intValue() : 8;
                            lzwRaw = ReaderUtils2.applyPredictor(lzwRaw, pred, col, colors, bpc);
                        }
                        return lzwRaw;
                    }
                    // A clear code resets the width and the next free code; older entries stay in
                    // the arrays but are overwritten as new codes are assigned again.
                    if (code == 256) {
                        // clear table
                        prev = -1;
                        nextCode = 258;
                        codeLen = 9;
                        continue;
                    }
                    int firstByte;
                    // A known code's string is rebuilt by walking its prefix chain, which gives
                    // bytes last to first, so the stack is filled from index length - 1 down to 0.
                    if (code < nextCode) {
                        int sp = codeLength[code];
                        for (int p = code; p >= 0; p = codePrefix[p]) {
                            stack[--sp] = codeSuffix[p];
                        }
                        lzwOut.writeBytes(stack, sp, codeLength[code] - sp);
                        firstByte = codeFirst[code];
                    } else {
                        // A code not yet in the table is valid only when it equals nextCode and a
                        // previous code exists; its string is the previous string plus that
                        // string's first byte, so previous "ab" gives "aba".
                        if (code != nextCode || prev < 0) {
                            DecodeErrors.fail(Utils.interleave("LZW: code ", code, " out of range (next=", nextCode, ")"));
                            return null;
                        }
                        int sp = codeLength[prev];
                        for (int p = prev; p >= 0; p = codePrefix[p]) {
                            stack[--sp] = codeSuffix[p];
                        }
                        lzwOut.writeBytes(stack, sp, codeLength[prev] - sp);
                        lzwOut.writeByte((byte) codeFirst[prev]);
                        firstByte = codeFirst[prev];
                    }
                    if (lzwOut.position > 536870912) {
                        DecodeErrors.fail("LZW output exceeds cap (536870912 bytes)");
                        return null;
                    }
                    // The new entry is the previous string plus the first byte of the current
                    // output. No entry is added right after a clear or once all 4096 codes exist.
                    if (prev >= 0 && nextCode < 4096) {
                        codePrefix[nextCode] = prev;
                        codeSuffix[nextCode] = (byte) firstByte;
                        codeFirst[nextCode] = codeFirst[prev];
                        codeLength[nextCode] = codeLength[prev] + 1;
                        nextCode++;
                        // With EarlyChange 1, the width grows when nextCode reaches 511, 1023 and
                        // 2047 (511 + 1 = 512 = 1 << 9 moves 9 to 10); with 0 it grows at 512,
                        // 1024 and 2048. The width never goes past 12.
                        if ((nextCode + earlyChangeVal) == (1 << codeLen) && codeLen < 12) codeLen++;
                    }
                    prev = code;
                }
            }
            default -> {
                BinaryBuffer out = new BinaryBuffer(data.length * 2);
                int pos = 0;
                while (pos < data.length) {
                    int next = pos + 1;
                    // The length byte is read signed: 0–127 is a literal run, -127 to -1 a repeat
                    // run, and -128 the end of data.
                    int L = data[pos];
                    if (L >= 0 && L < 128) {
                        // literal run: copy the next L + 1 bytes
                        int n = L + 1;
                        pos = next + n;
                        // For example, L = 3 copies 4 bytes and fails if fewer than 4 remain after
                        // the length byte.
                        if (pos > data.length) {
                            DecodeErrors.fail("RLE: literal runs past end");
                            return null;
                        }
                        out.writeBytes(data, next, n);
                    } else if (-127 <= L && L < 0) {
                        // repeat run: the next byte 1 - L times
                        int rc = 1 - L;
                        if (next >= data.length) {
                            DecodeErrors.fail("RLE: repeat byte missing");
                            return null;
                        }
                        pos += 2;
                        byte rv = data[next];
                        if (rc < 0) {
                            Requirements.fail("count must be >= 0");
                            return null;
                        }
                        if (rc != 0) {
                            // The buffer is grown first so the fill writes straight into out.data
                            // at the current position, and the position is then advanced by the
                            // run length.
                            out.ensureCapacity(rc);
                            byte[] buffer = out.data;
                            int start = out.position;
                            Arrays.fill(buffer, start, start + rc, rv);
                            out.position += rc;
                        }
                    } else {
                        // -128 marks end of data
                        if (L == -128) return out.toByteArray();
                        pos = next;
                    }
                    if (out.position > 536870912) {
                        DecodeErrors.fail("RLE output exceeds cap (536870912 bytes)");
                        return null;
                    }
                }
                // Input that ends without a -128 marker still returns what was decoded.
                return out.toByteArray();
            }
        }
    }
}
