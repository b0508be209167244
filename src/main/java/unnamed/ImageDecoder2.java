/*
 * Decodes JBIG2 segment streams into a packed 1-bit image, and also acts as a tag tree, a
 * destination group's child lookup and an argument encoder, with each constructor giving the five
 * shared fields different types. For JBIG2, decodeBitmap runs readRecords on the globals and then
 * on the page data and passes each record in order to decodeRecord. decodeRecord stores
 * dictionaries and tables by segment number and composes regions onto the page through drawInto
 * and ensurePage. tagTreeReaches reads and updates the flat level arrays built by the two-int
 * constructor. The lookup methods recurse through children and parents, and the write methods end
 * in storeArgument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared state holder. Depending on the constructor it works as a JBIG2
 * decoder (segment dictionaries and page bitmap), a tag tree, the child
 * container of a destination group, or an argument encoder.
 */
public final class ImageDecoder2 {

    /** JBIG2: symbol dictionaries by segment; tag tree: values; destinations: owning group; encoder: serializer. */
    public final Object source;
    /** JBIG2: pattern dictionaries by segment; tag tree: known flags; destinations: children; encoder: type map. */
    public final Cloneable store;
    /** JBIG2: custom Huffman tables by segment; tag tree: level offsets; encoder: module. */
    public Object table;
    /** JBIG2: default pixel value; tag tree: level count; encoder: current element index. */
    public int count;
    /** JBIG2: page bitmap; tag tree: level widths; encoder: encoded arguments. */
    public Object result;

    /** Builds a tag tree over a {@code width x height} grid, halving each level down to 1 x 1. */
    public ImageDecoder2(int width, int height) {
        // Each pass records the current level size and then halves both sides, rounding up, so
        // level 0 is the full grid and the last level is 1 x 1. For example, 5 x 3 gives the
        // levels 5x3, 3x2, 2x1 and 1x1, four in all.
        ArrayList levelWidths = new ArrayList<>();
        ArrayList levelHeights = new ArrayList<>();
        while (true) {
            levelWidths.add(Integer.valueOf(width));
            levelHeights.add(Integer.valueOf(height));
            if (width == 1 && height == 1) {
                int size = levelWidths.size();
                // count becomes the number of levels and result the per-level widths.
                // tagTreeReaches uses both to locate a node in the flat arrays.
                count = size;
                result = ListUtils.toIntArray(levelWidths);
                table = new int[size];
                // Levels are stored back to back, so a level's offset is the sum of width times
                // height over all finer levels. For 5 x 3 the offsets are 0, 15, 21 and 23, and
                // the total node count is 24.
                int offset = 0;
                for (int level = 0; level < size; level++) {
                    ((int[]) table)[level] = offset;
                    int levelWidth = ((int[]) result)[level];
                    Object levelHeight = levelHeights.get(level);
                    offset += ((Number) levelHeight).intValue() * levelWidth;
                }
                // Node values start at 0 and known flags at false, which is the state
                // tagTreeReaches expects before any bits are read.
                source = new int[offset];
                this.store = new boolean[offset];
                return;
            }
            // IntMath.ceilDiv rounds up so that an odd row or column still gets a parent node; for
            // example 5 becomes 3 rather than 2.
            width = IntMath.ceilDiv(width, 2);
            height = IntMath.ceilDiv(height, 2);
        }
    }

    /** Decodes the global segments (if any) and then the page segments into a packed 1-bit image. */
    public byte[] decodeBitmap(final byte[] data, final byte[] globals, int width, int height) {
        // Globals are decoded first so that dictionaries and tables they define are already in the
        // maps when page segments refer to them by number.
        if (globals != null) {
            for (final Object record : readRecords(globals)) {
                this.decodeRecord((Record) record);
            }
        }
        for (final Object record : readRecords(data)) {
            this.decodeRecord((Record) record);
        }
        // The page bitmap exists only after a page information segment or a region has created it
        // through ensurePage. Without either, null is returned.
        final Jbig2Bitmap page = (Jbig2Bitmap) this.result;
        if (page == null) {
            return null;
        }
        // Output rows are packed most significant bit first and padded to whole bytes. A page
        // pixel of 0 sets the bit, so the output is the inverse of the page values. For width 10
        // the row stride is 2 bytes, and pixel x = 9 lands in byte 1 under mask 0x40.
        final int outRowStride = (width + 7) / 8;
        final byte[] out = new byte[outRowStride * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                if (page.get(x, y) == 0) {
                    out[y * outRowStride + (x >>> 3)] |= (0x80 >>> (x & 7));
                }
            }
        }
        return out;
    }

    /** Splits a JBIG2 stream into segment records. */
    public static ArrayList readRecords(byte[] data) {
        // Each header is read field by field and turned into a Record that holds the whole array
        // plus the [start, end) range of its data. Parsing stops early on a too-short tail or an
        // unknown data length.
        ArrayList records = new ArrayList<>();
        BinaryBuffer reader = new BinaryBuffer(data, 0, 3);
        // The smallest header here is 11 bytes: a 4-byte number, a flag byte, a referral byte, a
        // 1-byte page association and a 4-byte data length. A shorter remainder ends the loop.
        while (reader.position + 11 <= data.length) {
            long number = reader.readUnsignedInt();
            int flags = reader.readU8();
            // The low six flag bits give the segment type, and bit 6 selects a 4-byte page
            // association instead of a 1-byte one.
            int type = flags & 0x3f;
            int pageAssociationSize = (flags & 0x40) != 0 ? 4 : 1;
            int position = reader.position;
            // The referral byte is peeked through a local index without moving the reader. Its top
            // three bits give the referred-segment count, and the value 7 selects the long form
            // handled next.
            int referredCount = (data[position] & 0xff) >>> 5;
            if (referredCount == 7) {
                // Long form: a 4-byte word starting at the same byte carries the count in its low
                // 29 bits. It is followed by (count + 8) / 8 retention bytes that are skipped; for
                // example, 9 references skip 2 bytes.
                referredCount = (int) (reader.readUnsignedInt() & 0x1fffffffL);
                int retentionBytes = (referredCount + 8) / 8;
                reader.position += retentionBytes;
            } else {
                // Short form: only the single referral byte is consumed, because it holds both the
                // count and the retention bits.
                position++;
                reader.position = position;
            }
            int referenceSize;
            // The width of each referred number depends on this segment's own number: up to 256
            // uses 1 byte, up to 65536 uses 2 bytes, and anything larger uses 4 bytes.
            if (number <= 256L) {
                referenceSize = 1;
            } else if (number <= 65536L) {
                referenceSize = 2;
            } else {
                referenceSize = 4;
            }
            long[] references = new long[referredCount];
            for (int k = 0; k < referredCount; k++) {
                long reference;
                if (referenceSize != 1) {
                    if (referenceSize != 2) {
                        reference = reader.readUnsignedInt();
                    } else {
                        reference = reader.readUnsignedShort();
                    }
                } else {
                    reference = reader.readU8();
                }
                references[k] = reference;
            }
            // The page association is read only to advance past it; its value is not used.
            if (pageAssociationSize == 4) {
                reader.readUnsignedInt();
            } else {
                reader.readU8();
            }
            long dataLength = reader.readUnsignedInt();
            // A data length with all 32 bits set ends parsing, and this segment is not added.
            if (dataLength == 4294967295L) {
                break;
            }
            int start = reader.position;
            // The end is clamped to the array length, so a truncated stream yields a shorter
            // record. For example, start 20 with length 100 in a 50-byte array gives end 50.
            int end = Math.min(data.length, (int) dataLength + start);
            records.add(new Record(number, type, references, data, start, end));
            reader.position = end;
            // Once the clamped end reaches the array end, there is nothing left to parse.
            if (end >= data.length) {
                break;
            }
        }
        return records;
    }

    /**
     * Dispatches on the segment type. Type 0 stores symbols, 16 stores patterns, 53 stores a
     * custom Huffman table and 48 creates the page, while the region types render a bitmap and
     * compose it onto the page; other types are ignored. Referred segments missing from the maps
     * contribute nothing, so references only resolve when those segments were decoded earlier.
     */
    public void decodeRecord(final Record record) {
        // These casts rely on the maps created by the no-argument constructor; the other
        // constructors store different types in these fields.
        final HashMap symbolDictionaries = (HashMap) this.source;
        final HashMap patternDictionaries = (HashMap) this.store;
        final int type = record.type;
        final long[] references = record.references;
        final long number = record.number;
        final int end = record.dataEnd;
        final int start = record.dataStart;
        final byte[] data = record.data;
        switch (type) {
            case 0: {
                symbolDictionaries.put(number, decodeSymbols(record));
                return;
            }

            case 4:
            case 6:
            case 7: {
                // text region
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                final Region region = readRegion(reader);
                // The text region flag word packs several fields: Huffman mode, refinement, log2
                // of the strip size, reference corner, transposition, combination operator,
                // default pixel, a signed S offset and the refinement template.
                final int flags = reader.readUnsignedShort();
                final int huffman = flags & 1;
                final int refine = flags >> 1 & 1;
                final int logStrips = flags >> 2 & 3;
                final int cornerBits = flags >> 4;
                final int refCorner = cornerBits & 3;
                final int transposed = flags >> 6 & 1;
                final int combinationOperator = flags >> 7 & 3;
                final int defaultPixel = flags >> 9 & 1;
                final int dsOffsetBits = flags >> 10 & 0x1f;
                // The five-bit S offset is two's complement: 17 becomes -15, while 15 stays 15.
                final int dsOffset = dsOffsetBits > 15 ? dsOffsetBits - 32 : dsOffsetBits;
                final int refinementTemplate = flags >> 15 & 1;
                // Custom tables come from the referred segments in reference order. The cursor
                // hands them out one by one as the selections below ask for them.
                final ArrayList tables = collectTables(record);
                final Binding cursor = new Binding();
                final CodestreamBox fsTable = new CodestreamBox();
                final CodestreamBox dsTable = new CodestreamBox();
                final CodestreamBox dtTable = new CodestreamBox();
                final CodestreamBox rdwTable = new CodestreamBox();
                final CodestreamBox rdhTable = new CodestreamBox();
                final CodestreamBox rdxTable = new CodestreamBox();
                final CodestreamBox rdyTable = new CodestreamBox();
                final CodestreamBox rsizeTable = new CodestreamBox();
                // In Huffman mode each two-bit field picks a standard table or the next custom
                // one. Custom tables are consumed in the fixed order FS, DS, DT, RDW, RDH, RDX,
                // RDY, RSIZE, so their order in the references must match. For example, FS
                // selection 2 or 3 takes the first custom table.
                if (huffman == 1) {
                    final int tableFlags = reader.readUnsignedShort();
                    final int fsSelection = tableFlags & 3;
                    fsTable.value = fsSelection != 0 ? fsSelection != 1 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B7 : Jbig2Codec.TABLE_B6;
                    final int dsSelection = tableFlags >> 2 & 3;
                    dsTable.value = dsSelection != 0 ? dsSelection != 1 ? dsSelection != 2 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B10 : Jbig2Codec.TABLE_B9 : Jbig2Codec.TABLE_B8;
                    final int dtSelection = tableFlags >> 4 & 3;
                    dtTable.value = dtSelection != 0 ? dtSelection != 1 ? dtSelection != 2 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B13 : Jbig2Codec.TABLE_B12 : Jbig2Codec.TABLE_B11;
                    final int rdwSelection = tableFlags >> 6 & 3;
                    rdwTable.value = rdwSelection != 0 ? rdwSelection != 1 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B15 : Jbig2Codec.TABLE_B14;
                    final int rdhSelection = tableFlags >> 8 & 3;
                    rdhTable.value = rdhSelection != 0 ? rdhSelection != 1 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B15 : Jbig2Codec.TABLE_B14;
                    final int rdxSelection = tableFlags >> 10 & 3;
                    rdxTable.value = rdxSelection != 0 ? rdxSelection != 1 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B15 : Jbig2Codec.TABLE_B14;
                    final int rdySelection = tableFlags >> 12 & 3;
                    rdyTable.value = rdySelection != 0 ? rdySelection != 1 ? nextTextRegionTable(tables, cursor) : Jbig2Codec.TABLE_B15 : Jbig2Codec.TABLE_B14;
                    rsizeTable.value = (tableFlags >> 14 & 1) == 0 ? Jbig2Codec.TABLE_B1 : nextTextRegionTable(tables, cursor);
                }
                AdaptiveTemplatePixel[] atPixels;
                // Refinement adaptive pixels appear in the data only when refinement is on with
                // template 0. They are read as two signed x, y byte pairs.
                if (refine == 1 && refinementTemplate == 0) {
                    atPixels = new AdaptiveTemplatePixel[2];
                    for (int k = 0; k < 2; k++) {
                        atPixels[k] = new AdaptiveTemplatePixel(reader.readSignedByte(), reader.readSignedByte());
                    }
                } else {
                    atPixels = new AdaptiveTemplatePixel[0];
                }
                final int instanceCount = (int) reader.readUnsignedInt();
                // Symbol IDs index this concatenation of the referred dictionaries, taken in
                // reference order. Referred segments that are not symbol dictionaries add nothing.
                final ArrayList symbols = new ArrayList<>();
                for (long reference : references) {
                    final List dictionary = (List) symbolDictionaries.get(reference);
                    if (dictionary != null) {
                        symbols.addAll(dictionary);
                    }
                }
                // The strip size is 2 to the power logStrips; for example, logStrips 2 gives
                // strips of 4 rows, and T values are scaled by it.
                final int strips = 1 << logStrips;
                final Jbig2Bitmap output = new Jbig2Bitmap(region.width, region.height);
                // A default pixel of 1 pre-fills the region so that instances combine onto a set
                // background.
                if (defaultPixel == 1) {
                    final byte[] pixels = output.pixels;
                    Arrays.fill(pixels, 0, pixels.length, (byte) 1);
                }
                // One refinement context array is shared by every refined instance in this region,
                // so adaptive statistics carry over from one instance to the next.
                final int[] refinementContexts = new int[65536];
                DecoderSet decoders;
                // Huffman symbol IDs use a table sent in the stream. First, 35 four-bit lengths
                // build a run-code table. Then each symbol's code length is decoded: values below
                // 32 are literal lengths, 32 repeats the previous length 3 to 6 times, 33 writes 3
                // to 10 zeros, and any other value writes 11 to 138 zeros.
                if (huffman == 1) {
                    final EvalContext bits = new EvalContext(data, reader.position, end);
                    // At least one entry is kept so that an empty symbol list still builds a valid
                    // one-line ID table.
                    final int symbolCount = Math.max(1, symbols.size());
                    final ArrayList runCodeLines = new ArrayList<>(35);
                    for (int k = 0; k < 35; k++) {
                        runCodeLines.add(new TableLine(bits.readBits(4), 0, k));
                    }
                    final Evaluator runCodeTable = new Evaluator(runCodeLines, false, false);
                    final int[] codeLengths = new int[symbolCount];
                    int previous = 0;
                    int filled = 0;
                    while (filled < symbolCount) {
                        final Integer runCode = runCodeTable.decode(bits);
                        if (runCode == null) {
                            Errors.fail("OOB runcode");
                            return;
                        }
                        final int value = runCode;
                        if (value < 32) {
                            codeLengths[filled] = value;
                            filled++;
                            previous = value;
                        } else if (value == 32) {
                            final int repeat = bits.readBits(2) + 3;
                            for (int k = 0; k < repeat; k++) {
                                // Repeats that would run past symbolCount are dropped rather than
                                // written out of bounds.
                                if (filled < symbolCount) {
                                    codeLengths[filled] = previous;
                                    filled++;
                                }
                            }
                        } else {
                            if (value != 33) {
                                final int repeat = bits.readBits(7) + 11;
                                for (int k = 0; k < repeat; k++) {
                                    if (filled < symbolCount) {
                                        codeLengths[filled] = 0;
                                        filled++;
                                    }
                                }
                                continue;
                            }
                            final int repeat = bits.readBits(3) + 3;
                            for (int k = 0; k < repeat; k++) {
                                if (filled < symbolCount) {
                                    codeLengths[filled] = 0;
                                    filled++;
                                }
                            }
                        }
                    }
                    // The region's coded instance data starts on a byte boundary after the code
                    // length table.
                    bits.alignByte();
                    final ArrayList idLines = new ArrayList<>(symbolCount);
                    for (int k = 0; k < symbolCount; k++) {
                        idLines.add(new TableLine(codeLengths[k], 0, k));
                    }
                    final Evaluator idTable = new Evaluator(idLines, false, false);
                    // Every Huffman decoder here reads from the same bit reader, so their reads
                    // interleave in exactly the order the placement loop calls them.
                    decoders = new DecoderSet(new HuffmanValueDecoder(dtTable, bits, 0), new HuffmanValueDecoder(fsTable, bits, 1),
                            new HuffmanValueDecoder(dsTable, bits, 2), new HuffmanBitsDecoder(bits, logStrips),
                            new TableDecoder(24, idTable, bits), new HuffmanBitsDecoder(refine, bits),
                            new HuffmanRefiner(rdwTable, bits, rdhTable, rdxTable, rdyTable, rsizeTable, record, this,
                                    refinementContexts, refinementTemplate, atPixels));
                } else {
                    // idBits is the number of bits needed to index every symbol, with a minimum of
                    // 1. For example, 5 symbols give capacity 8 and 3 bits, and a single symbol
                    // gives 1 bit.
                    final int symbolCount = Math.max(1, symbols.size());
                    int capacity = 1;
                    int codeLength = 0;
                    while (capacity < symbolCount) {
                        capacity <<= 1;
                        codeLength++;
                    }
                    final int idBits = Math.max(1, codeLength);
                    // One arithmetic decoder feeds all the integer decoders below, and each one
                    // keeps its own context array.
                    final MqDecoder decoder = new MqDecoder(data, reader.position, end);
                    final int[] dtContexts = new int[512];
                    final int[] fsContexts = new int[512];
                    final int[] dsContexts = new int[512];
                    final int[] itContexts = new int[512];
                    final int[] riContexts = new int[512];
                    final int[] rdwContexts = new int[512];
                    final int[] rdhContexts = new int[512];
                    final int[] rdxContexts = new int[512];
                    final int[] rdyContexts = new int[512];
                    // The shift binds after the addition, so this allocates 1 << (idBits + 1)
                    // contexts; for example, idBits 3 gives 16.
                    final int[] idContexts = new int[1 << idBits + 1];
                    decoders = new DecoderSet(new ArithIntDecoder(decoder, dtContexts, 0), new ArithIntDecoder(decoder, fsContexts, 1),
                            new ArithIntDecoder(decoder, dsContexts, 2), new ArithIntDecoder(decoder, itContexts, 3),
                            new ArithCodeDecoder(decoder, idContexts, idBits), new ArithCodeDecoder(refine, 1, decoder, riContexts),
                            new ArithRefiner(decoder, rdwContexts, rdhContexts, rdxContexts, rdyContexts, this, refinementContexts,
                                    refinementTemplate, atPixels));
                }
                final Producer deltaTDecoder = (Producer) decoders.deltaT;
                int transposedFlag;
                if (transposed == 1) {
                    transposedFlag = 1;
                } else {
                    transposedFlag = 0;
                }
                // The first delta T sets the starting strip position, stripT = -initialT * strips.
                // If it is OOB, no instances are placed, but the default-filled region is still
                // drawn.
                final Integer initialT = (Integer) deltaTDecoder.produce();
                if (initialT != null) {
                    // Each strip adds deltaT * strips. For example, initial T 2 with strips of 4
                    // starts at -8, and a following delta of 3 moves the strip to 4.
                    int stripT = -initialT.intValue() * strips;
                    int decoded = 0;
                    int stripCount = 0;
                    int firstS = 0;
                    stripLoop:
                    while (decoded < instanceCount) {
                        final int nextStripCount = stripCount + 1;
                        // The strip count is capped at instanceCount + 4096, which bounds the loop
                        // when the stream keeps producing strips without placing instances.
                        if (stripCount >= instanceCount + 4096) {
                            break;
                        }
                        final Integer deltaT = (Integer) deltaTDecoder.produce();
                        if (deltaT == null) {
                            break;
                        }
                        stripT += deltaT.intValue() * strips;
                        int firstInStrip = 1;
                        int currentS = 0;
                        // The first instance of a strip takes its S from a delta applied to the
                        // previous strip's first S, which persists across strips. Later instances
                        // add deltaS plus the signed offset to the current end position. An OOB
                        // deltaS ends the strip and moves on to the next one.
                        do {
                            int s;
                            if (firstInStrip != 0) {
                                final Integer deltaFirstS = (Integer) ((Producer) decoders.firstS).produce();
                                if (deltaFirstS == null) {
                                    break stripLoop;
                                }
                                s = deltaFirstS.intValue() + firstS;
                                firstS = s;
                                firstInStrip = 0;
                            } else {
                                final Integer deltaS = (Integer) ((Producer) decoders.deltaS).produce();
                                if (deltaS == null) {
                                    stripCount = nextStripCount;
                                    continue stripLoop;
                                }
                                s = currentS + (deltaS.intValue() + dsOffset);
                            }
                            // With a strip size of 1 no T offset is coded, so the instance sits on
                            // the strip position itself.
                            int y = (strips == 1 ? 0 : ((Number) ((Producer) decoders.currentT).produce()).intValue()) + stripT;
                            // An ID past the end of the symbol list gets a blank 1 x 1 bitmap, so
                            // decoding continues instead of stopping.
                            Jbig2Bitmap symbol = (Jbig2Bitmap) ListUtils.getOrNull(((Number) ((Producer) decoders.symbolId).produce()).intValue(), symbols);
                            if (symbol == null) {
                                symbol = new Jbig2Bitmap(1, 1);
                            }
                            // When the refinement flag decoder returns nonzero, the refiner
                            // produces a new bitmap from the symbol, and that result is what gets
                            // placed.
                            if (((Number) ((Producer) decoders.refine).produce()).intValue() != 0) {
                                symbol = (Jbig2Bitmap) ((KeyFunction) decoders.refiner).apply(symbol);
                            }
                            int extent;
                            // For right-hand reference corners (2 and 3) without transposition, S
                            // first advances by width - 1. With transposition the same happens by
                            // height - 1 when the low corner bit is clear.
                            if (transposedFlag == 0 && refCorner > 1) {
                                extent = symbol.width;
                                extent--;
                                s += extent;
                            } else if (transposedFlag != 0 && (cornerBits & 1) == 0) {
                                extent = symbol.height;
                                extent--;
                                s += extent;
                            }
                            int x;
                            // Without transposition S is the x position and T the y position,
                            // adjusted by symbol size for the chosen corner. With transposition T
                            // becomes x and S becomes y.
                            if (transposedFlag == 0) {
                                x = refCorner != 2 && refCorner != 3 ? s : s - symbol.width + 1;
                                if (refCorner == 0 || refCorner == 2) {
                                    y = y - symbol.height + 1;
                                }
                            } else {
                                if (refCorner == 2 || refCorner == 3) {
                                    y = y - symbol.width + 1;
                                }
                                final int yFromS = refCorner != 0 && refCorner != 2 ? s : s - symbol.height + 1;
                                x = y;
                                y = yFromS;
                            }
                            compositeBitmap(output, symbol, x, y, combinationOperator);
                            // The next instance's S is measured from the far edge of this symbol
                            // unless S was already advanced above. For example, width 5 at s = 10
                            // with corner 1 gives 14, and a delta S of 2 then places the next
                            // symbol at 16.
                            currentS = transposedFlag == 0 && refCorner < 2 ? symbol.width - 1 + s
                                    : transposedFlag != 0 && (cornerBits & 1) == 1 ? symbol.height - 1 + s : s;
                            decoded++;
                        } while (decoded < instanceCount);
                        stripCount = nextStripCount;
                    }
                }
                // The finished region is composed onto the page with the region's own operator;
                // the instance operator from the flags applies only inside the region.
                this.drawInto(output, region);
                return;
            }

            case 16: {
                // pattern dictionary
                final Long key = number;
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                // Pattern dictionary flags: bit 0 selects MMR and bits 1 to 2 the generic
                // template. Pattern width, height and the largest gray value follow.
                final int flags = reader.readU8();
                final int mmr = flags & 0x01;
                final int template = flags >> 1 & 0x03;
                final int patternWidth = reader.readU8();
                final int patternHeight = reader.readU8();
                final int grayMax = (int) reader.readUnsignedInt();
                Object patterns = EmptyValues.EMPTY_LIST;
                // Zero-sized patterns, or a gray maximum outside 0 to 65535 (including unsigned
                // values that wrap negative), store an empty list. Halftone regions that refer to
                // this segment then find no patterns from it.
                if (patternWidth > 0 && patternHeight > 0 && grayMax >= 0 && grayMax < 65536) {
                    final int patternCount = grayMax + 1;
                    // All patterns are coded side by side in one collective bitmap. For example,
                    // gray maximum 3 with width 8 gives a 32-pixel-wide strip, and pattern k takes
                    // columns 8k to 8k+7.
                    final int collectiveWidth = patternCount * patternWidth;
                    Jbig2Bitmap collective;
                    if (mmr == 1) {
                        collective = inflateBitmap(data, reader.position, end, collectiveWidth, patternHeight);
                        if (collective == null) {
                            // A failed MMR decode still stores the empty list under this segment
                            // number.
                            patternDictionaries.put(key, patterns);
                            return;
                        }
                    } else {
                        // The first adaptive pixel looks one full pattern width to the left, tying
                        // each pattern's context to the pattern before it.
                        final AdaptiveTemplatePixel[] atPixels = { new AdaptiveTemplatePixel(-patternWidth, 0), new AdaptiveTemplatePixel(-3, -1), new AdaptiveTemplatePixel(2, -2), new AdaptiveTemplatePixel(-2, -2) };
                        collective = Jbig2Codec.decodeGeneric(new MqDecoder(data, reader.position, end), new int[65536], collectiveWidth,
                                patternHeight, template, atPixels, false, null);
                    }
                    final ArrayList list = new ArrayList<>(patternCount);
                    patterns = list;
                    for (int k = 0; k < patternCount; ++k) {
                        list.add(collective.cropColumns(k * patternWidth, patternWidth));
                    }
                }
                patternDictionaries.put(key, patterns);
                return;
            }

            case 20:
            case 22:
            case 23: {
                // halftone region
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                final Region region = readRegion(reader);
                final int regionHeight = region.height;
                final int regionWidth = region.width;
                final int flags = reader.readU8();
                final int mmr = flags & 1;
                final int skipEnabled = flags >> 3 & 1;
                final int defaultPixel = flags >> 7 & 1;
                // This three-bit operator combines patterns within the region. The region operator
                // read by readRegion is still used later when the region is drawn onto the page.
                final int combinationOperator = flags >> 4 & 7;
                final int gridWidth = (int) reader.readUnsignedInt();
                final int gridHeight = (int) reader.readUnsignedInt();
                final int template = flags >> 1 & 3;
                final int gridX = (int) reader.readUnsignedInt();
                final int gridY = (int) reader.readUnsignedInt();
                final int stepX = reader.readUnsignedShort();
                final int stepY = reader.readUnsignedShort();
                final ArrayList patterns = new ArrayList<>();
                for (long reference : references) {
                    final List dictionary = (List) patternDictionaries.get(reference);
                    if (dictionary != null) {
                        patterns.addAll(dictionary);
                    }
                }
                // The region is skipped when no patterns were found, when the grid is empty, or
                // when it would exceed 67108864 cells.
                if (!patterns.isEmpty() && gridWidth > 0 && gridHeight > 0 && (long) gridHeight * gridWidth <= 67108864L) {
                    // Every pattern is assumed to be the size of the first one when cells are
                    // tested against the region bounds.
                    final int patternWidth = ((Jbig2Bitmap) patterns.get(0)).width;
                    final int patternHeight = ((Jbig2Bitmap) patterns.get(0)).height;
                    int bitsPerValue;
                    // bitsPerValue is the smallest number of bits with 2^bits >= pattern count,
                    // with a minimum of 1. For example, 5 patterns need 3 bits and 2 patterns need
                    // 1.
                    for (bitsPerValue = 1; patterns.size() > 1 << bitsPerValue; bitsPerValue++) {}
                    // cells whose pattern falls completely outside the region
                    Jbig2Bitmap skip;
                    if (skipEnabled == 1) {
                        skip = new Jbig2Bitmap(gridWidth, gridHeight);
                        for (int gy = 0; gy < gridHeight; ++gy) {
                            for (int gx = 0; gx < gridWidth; ++gx) {
                                // The addition binds before the shift, so x is (gx*stepX +
                                // gy*stepY + gridX) >> 8. For example, gridX 512, stepX 256, gx 2,
                                // gy 0 gives (512 + 512) >> 8 = 4.
                                final int x = gx * stepX + (gy * stepY + gridX) >> 8;
                                final int y = gy * stepX + gridY - gx * stepY >> 8;
                                // A cell is marked skip when its pattern box lies wholly outside
                                // the region; decodeGeneric receives this map in the arithmetic
                                // path.
                                if (x + patternWidth <= 0 || x >= regionWidth || y + patternHeight <= 0 || y >= regionHeight) {
                                    skip.set(gx, gy, 1);
                                }
                            }
                        }
                    } else {
                        skip = null;
                    }
                    final Jbig2Bitmap[] planes = new Jbig2Bitmap[bitsPerValue];
                    // In MMR mode the planes are read most significant first from one shared bit
                    // reader, each as a gridWidth x gridHeight bitmap.
                    if (mmr == 1) {
                        final byte[] bytes = ArrayUtils.copyOfRange(data, reader.position, end);
                        final MmrBitReader bits = new MmrBitReader(bytes);
                        final int totalBits = bytes.length * 8;
                        for (int plane = bitsPerValue - 1; -1 < plane; --plane) {
                            Object decoded;
                            try {
                                decoded = CommonUtilsKt.decodeMmr(bits, new MmrParams(gridWidth, gridHeight, false, true, false, false));
                            } catch (Throwable e) {
                                decoded = new FailedResult(e);
                            }
                            // A failed plane decode leaves the region undrawn, and planes already
                            // decoded are discarded.
                            if (decoded instanceof FailedResult) {
                                decoded = null;
                            }
                            final byte[] planeBytes = (byte[]) decoded;
                            Jbig2Bitmap planeBitmap;
                            if (planeBytes == null) {
                                planeBitmap = null;
                            } else {
                                // skip an end-of-block marker, then realign to a byte
                                if (totalBits - (bits.bytePosition * 8 + bits.bitPosition) >= 24 && bits.peek(24) == 4097) {
                                    bits.skip(24);
                                }
                                if (bits.bitPosition != 0) {
                                    bits.bitPosition = 0;
                                    ++bits.bytePosition;
                                }
                                planeBitmap = unpackBits(planeBytes, gridWidth, gridHeight);
                            }
                            if (planeBitmap == null) {
                                return;
                            }
                            planes[plane] = planeBitmap;
                        }
                    } else {
                        // The first adaptive pixel's x is 3 for templates 0 and 1 and 2 otherwise.
                        // The other three are fixed.
                        final AdaptiveTemplatePixel[] atPixels = { new AdaptiveTemplatePixel(template <= 1 ? 3 : 2, -1), new AdaptiveTemplatePixel(-3, -1), new AdaptiveTemplatePixel(2, -2), new AdaptiveTemplatePixel(-2, -2) };
                        final MqDecoder decoder = new MqDecoder(data, reader.position, end);
                        final int[] contexts = new int[65536];
                        // All planes share one arithmetic decoder and one context array, and they
                        // are decoded from the most significant plane down.
                        for (int plane = bitsPerValue - 1; -1 < plane; --plane) {
                            planes[plane] = Jbig2Codec.decodeGeneric(decoder, contexts, gridWidth, gridHeight, template, atPixels, false, skip);
                        }
                    }
                    // Gray code to binary, most significant plane first
                    for (int plane = bitsPerValue - 2; -1 < plane; --plane) {
                        final byte[] pixels = planes[plane].pixels;
                        final Jbig2Bitmap next = planes[plane + 1];
                        final int length = pixels.length;
                        for (int k = 0; k < length; ++k) {
                            pixels[k] ^= next.pixels[k];
                        }
                    }
                    final Jbig2Bitmap output = new Jbig2Bitmap(regionWidth, regionHeight);
                    if (defaultPixel == 1) {
                        final byte[] pixels = output.pixels;
                        Arrays.fill(pixels, 0, pixels.length, (byte) 1);
                    }
                    for (int gy = 0; gy < gridHeight; ++gy) {
                        for (int gx = 0; gx < gridWidth; ++gx) {
                            int patternIndex = 0;
                            // The pattern index is built from the most significant plane down. For
                            // example, bits 1, 0, 1 in planes 2, 1, 0 give index 5.
                            for (int plane = bitsPerValue - 1; -1 < plane; --plane) {
                                patternIndex = patternIndex << 1 | planes[plane].get(gx, gy);
                            }
                            // Indices past the last pattern are clamped to it instead of failing.
                            final Object pattern = patterns.get(Math.min(patternIndex, patterns.size() - 1));
                            compositeBitmap(output, (Jbig2Bitmap) pattern, gx * stepX + (gy * stepY + gridX) >> 8,
                                    gy * stepX + gridY - gx * stepY >> 8, combinationOperator);
                        }
                    }
                    this.drawInto(output, region);
                }
                return;
            }

            case 36:
            case 38:
            case 39: {
                // generic region
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                final Region region = readRegion(reader);
                // Generic region flags: bit 0 selects MMR, bits 1 to 2 the template, and bit 3
                // typical prediction. A failed MMR decode draws nothing.
                final int flags = reader.readU8();
                final int template = flags >> 1 & 0x03;
                final int tpgdon = flags >> 3 & 0x01;
                if ((flags & 0x01) == 1) {
                    final Jbig2Bitmap bitmap = inflateBitmap(data, reader.position, end, region.width, region.height);
                    if (bitmap == null) {
                        return;
                    }
                    this.drawInto(bitmap, region);
                    return;
                }
                // Adaptive pixels are present only in the arithmetic path, so they are read after
                // the MMR branch returns.
                final AdaptiveTemplatePixel[] atPixels = readPairs(reader, template);
                final MqDecoder decoder = new MqDecoder(data, reader.position, end);
                this.drawInto(Jbig2Codec.decodeGeneric(decoder, new int[65536], region.width, region.height, template, atPixels, tpgdon == 1, null), region);
                return;
            }

            case 40:
            case 42:
            case 43: {
                // refinement region, refining what is already on the page
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                final Region region = readRegion(reader);
                final int regionY = region.y;
                final int regionX = region.x;
                final int height = region.height;
                final int width = region.width;
                final int flags = reader.readU8();
                final int template = flags & 1;
                final int tpgron = flags >> 1 & 1;
                AdaptiveTemplatePixel[] atPixels;
                if (template == 0) {
                    atPixels = new AdaptiveTemplatePixel[2];
                    for (int k = 0; k < 2; k++) {
                        atPixels[k] = new AdaptiveTemplatePixel(reader.readSignedByte(), reader.readSignedByte());
                    }
                } else {
                    atPixels = new AdaptiveTemplatePixel[0];
                }
                // The page is grown first so that reading the reference area stays inside its
                // bounds.
                final Jbig2Bitmap page = ensurePage(regionX + width, regionY + height);
                // The reference is a copy, so the decoder reads the old page content even while
                // the refined result is later written over the same area.
                final Jbig2Bitmap reference = new Jbig2Bitmap(width, height);
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        reference.set(x, y, page.get(regionX + x, regionY + y));
                    }
                }
                final MqDecoder decoder = new MqDecoder(data, reader.position, end);
                this.drawInto(Jbig2Codec.decodeRefinement(decoder, new int[65536], region.width, region.height, template, reference, 0, 0,
                        atPixels, tpgron == 1), region);
                return;
            }

            case 48: {
                // page information
                final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
                final int pageWidth = (int) reader.readUnsignedInt();
                int pageHeight = (int) reader.readUnsignedInt();
                reader.readUnsignedInt();
                reader.readUnsignedInt();
                this.count = reader.readU8() >> 2 & 0x01;
                // A height with all bits set reads as -1 here and becomes 1. Below, any height
                // outside 1 to 100000 is also replaced by 1, and ensurePage grows the page later
                // as regions need it.
                if (pageHeight == -1 || pageHeight == -1) {
                    pageHeight = 1;
                }
                final Jbig2Bitmap page = new Jbig2Bitmap(pageWidth, 1 > pageHeight || pageHeight >= 100001 ? 1 : pageHeight);
                if (this.count == 1) {
                    final byte[] pixels = page.pixels;
                    Arrays.fill(pixels, 0, pixels.length, (byte) 1);
                }
                this.result = page;
                return;
            }

            case 53: {
                // custom Huffman table
                Object parsed;
                try {
                    // Custom table layout: a flag byte holds the OOB bit, the prefix field width
                    // and the range field width (each 1 to 8). Low and high bounds follow as
                    // 32-bit big-endian values, then the table lines.
                    final EvalContext bits = new EvalContext(data, start, end);
                    final int tableFlags = bits.readBits(8);
                    final int hasOob = tableFlags & 1;
                    final int prefixBits = (tableFlags >> 1 & 7) + 1;
                    final int rangeBits = (tableFlags >> 4 & 7) + 1;
                    int low = 0;
                    for (int k = 0; k < 4; k++) {
                        low = low << 8 | bits.readBits(8);
                    }
                    int high = 0;
                    for (int k = 0; k < 4; k++) {
                        high = high << 8 | bits.readBits(8);
                    }
                    final ArrayList lines = new ArrayList<>();
                    int rangeLength;
                    // Each line covers 2^rangeLength values starting at value, and lines are read
                    // until high is reached. For example, low 0 and high 10 with range lengths 2
                    // and 3 give lines at 0 and 4, and the next value would be 12.
                    for (int value = low; value < high; value += 1 << rangeLength) {
                        final int prefixLength = bits.readBits(prefixBits);
                        rangeLength = bits.readBits(rangeBits);
                        lines.add(new TableLine(prefixLength, rangeLength, value));
                    }
                    // Two 32-bit range lines follow for the values below low and above high; low
                    // is decremented in place, so the lower line starts at low - 1. An OOB line
                    // comes last only if the flag is set.
                    lines.add(new TableLine(bits.readBits(prefixBits), 32, --low));
                    lines.add(new TableLine(bits.readBits(prefixBits), 32, high));
                    if (hasOob == 1) {
                        lines.add(new TableLine(bits.readBits(prefixBits), 0, 0));
                    }
                    parsed = new Evaluator(lines, hasOob == 1, true);
                } catch (Throwable e) {
                    parsed = new FailedResult(e);
                }
                // A table that failed to parse is not stored. Segments referring to it later see
                // no table, and their custom selections then run short.
                final Evaluator customTable = (Evaluator) (!(parsed instanceof FailedResult) ? parsed : null);
                if (customTable != null) {
                    ((HashMap) this.table).put(number, customTable);
                }
                return;
            }

            default:
                return;
        }
    }

    /** Region segment information field. */
    public static Region readRegion(final BinaryBuffer reader) {
        // Reads four 32-bit fields as ints, then keeps only the low three bits of a flag byte as
        // the combination operator.
        return new Region(
                (int) reader.readUnsignedInt(),
                (int) reader.readUnsignedInt(),
                (int) reader.readUnsignedInt(),
                (int) reader.readUnsignedInt(),
                reader.readU8() & 0x07);
    }

    /** Combines a region bitmap onto the page, growing the page if needed. */
    public void drawInto(final Jbig2Bitmap bitmap, final Region region) {
        // The page is grown to cover the region's right and bottom edges before any pixel is read.
        // The loop then covers the bitmap's own size.
        final int regionX = region.x;
        final int right = region.width + regionX;
        final int regionY = region.y;
        final Jbig2Bitmap page = this.ensurePage(right, region.height + regionY);
        final int height = bitmap.height;
        for (int y = 0; y < height; ++y) {
            final int width = bitmap.width;
            for (int x = 0; x < width; ++x) {
                int pixel = bitmap.get(x, y);
                final int pageX = regionX + x;
                final int pageY = regionY + y;
                final int current = page.get(pageX, pageY);
                // Operators 0 to 3 are OR, AND, XOR and XNOR over 0/1 pixels; for example, XNOR of
                // 1 and 1 gives 1. Any other value writes the region pixel unchanged, replacing
                // the page.
                switch (region.combinationOperator) {
                    case 0: {
                        pixel |= current;
                        break;
                    }

                    case 1: {
                        pixel &= current;
                        break;
                    }

                    case 2: {
                        pixel ^= current;
                        break;
                    }

                    case 3: {
                        pixel = current ^ pixel ^ 0x01;
                        break;
                    }
                }
                page.set(pageX, pageY, pixel);
            }
        }
    }

    /** Reads the adaptive template pixels: four for template 0, one otherwise. */
    public static AdaptiveTemplatePixel[] readPairs(final BinaryBuffer reader, final int template) {
        int pairCount;
        if (template == 0) {
            pairCount = 4;
        } else {
            pairCount = 1;
        }
        final AdaptiveTemplatePixel[] atPixels = new AdaptiveTemplatePixel[pairCount];
        for (int i = 0; i < pairCount; ++i) {
            // Java evaluates arguments left to right, so the first signed byte of each pair is the
            // x offset and the second the y offset.
            atPixels[i] = new AdaptiveTemplatePixel(reader.readSignedByte(), reader.readSignedByte());
        }
        return atPixels;
    }

    /** Refines {@code reference} into a bitmap grown by the given deltas; returns the reference if the size is out of range. */
    public static Jbig2Bitmap refineBitmap(MqDecoder decoder, int[] contexts, Jbig2Bitmap reference, int deltaWidth, int deltaHeight,
            int offsetX, int offsetY, int template, AdaptiveTemplatePixel[] atPixels) {
        // The size is the reference size plus the deltas, limited to 1 to 10000. The placement
        // offset adds half the delta, rounded down by the arithmetic shift. For example,
        // deltaWidth 5 with offsetX 1 gives 3, and deltaWidth -3 with offsetX 1 gives -1.
        final int width = reference.width + deltaWidth;
        final int height = reference.height + deltaHeight;
        if (width > 0 && height > 0 && width <= 10000 && height <= 10000) {
            return Jbig2Codec.decodeRefinement(decoder, contexts, width, height, template, reference, (deltaWidth >> 1) + offsetX,
                    (deltaHeight >> 1) + offsetY, atPixels, false);
        }
        return reference;
    }

    /**
     * Decodes an MMR bitmap of {@code width x height} from {@code data[start, end)},
     * or returns null on failure.
     */
    public static Jbig2Bitmap inflateBitmap(final byte[] data, final int start, final int end, final int width, final int height) {
        // Non-positive sizes or an empty byte range return null without decoding. Any exception
        // from the MMR decoder is turned into a null result as well.
        if (width > 0 && height > 0 && start < end) {
            Object decoded;
            try {
                decoded = CommonUtilsKt.decodeMmr(new MmrBitReader(ArrayUtils.copyOfRange(data, start, end)),
                        new MmrParams(width, height, false, true, false, false));
            } catch (Throwable e) {
                decoded = new FailedResult(e);
            }
            final byte[] unpacked = (byte[]) (decoded instanceof FailedResult ? null : decoded);
            if (unpacked != null) {
                return unpackBits(unpacked, width, height);
            }
        }
        return null;
    }

    /** Converts packed rows of {@code (width + 7) / 8} bytes into a bitmap. */
    public static Jbig2Bitmap unpackBits(final byte[] bytes, final int width, final int height) {
        // Rows are read only while whole rows of input remain, and missing rows stay 0. For
        // example, width 12 gives a stride of 2, so 5 bytes with height 3 fill 2 rows.
        final int rowStride = (width + 7) / 8;
        final Jbig2Bitmap bitmap = new Jbig2Bitmap(width, height);
        final int rows = Math.min(height, bytes.length / rowStride);
        for (int y = 0; y < rows; ++y) {
            for (int x = 0; x < width; ++x) {
                // Pixels are most significant bit first; x = 10 reads byte 1 of the row at bit
                // shift 5.
                if ((bytes[y * rowStride + (x >> 3)] >> 7 - (x & 0x07) & 0x01) == 0x01) {
                    bitmap.set(x, y, 1);
                }
            }
        }
        return bitmap;
    }

    /** Returns the page bitmap, enlarging it (filled with the default pixel value) when it is too small. */
    public Jbig2Bitmap ensurePage(final int neededWidth, final int neededHeight) {
        // The existing page is returned when its height is enough. Otherwise a new page covering
        // the larger of each dimension replaces it. The old pixels are copied to the top-left
        // corner, and the new area starts at the default pixel.
        final Jbig2Bitmap page = (Jbig2Bitmap) this.result;
        if (page != null && page.height >= neededHeight) {
            return page;
        }
        final Jbig2Bitmap grown = new Jbig2Bitmap(Math.max(neededWidth, (page != null) ? page.width : neededWidth),
                Math.max(neededHeight, (page != null) ? page.height : neededHeight));
        if (this.count == 1) {
            final byte[] pixels = grown.pixels;
            Arrays.fill(pixels, 0, pixels.length, (byte) 1);
        }
        if (page != null) {
            final int height = page.height;
            for (int y = 0; y < height; ++y) {
                final int width = page.width;
                for (int x = 0; x < width; ++x) {
                    grown.set(x, y, page.get(x, y));
                }
            }
        }
        this.result = grown;
        return grown;
    }

    /**
     * Returns the custom table at the cursor and advances the cursor whether or not a table is
     * there, so each call uses up one slot. A missing table is reported through Errors.fail.
     */
    public static final Evaluator nextCustomTable(ArrayList tables, Binding cursor) {
        final Evaluator table = (Evaluator) ListUtils.getOrNull(cursor.value++, tables);
        if (table != null) {
            return table;
        }
        Errors.fail("missing custom table");
        return null;
    }

    /**
     * Used by text region table selection. It uses up one cursor slot per call and reports through
     * Errors.fail when the list runs out.
     */
    public static final Evaluator nextTextRegionTable(ArrayList tables, Binding cursor) {
        final Evaluator table = (Evaluator) ListUtils.getOrNull(cursor.value++, tables);
        if (table != null) {
            return table;
        }
        Errors.fail("missing custom table");
        return null;
    }

    /**
     * Combines {@code source} into {@code target} at (x, y) with OR, AND, XOR or XNOR
     * per the combination operator, clipping to the target bounds.
     */
    public static void compositeBitmap(final Jbig2Bitmap target, final Jbig2Bitmap source, final int x, final int y, final int combOp) {
        // Each source pixel is clipped on its own, so symbols hanging off any edge are partly
        // drawn. The operators follow drawInto's rules, with other values writing the source pixel
        // as is.
        final int sourceHeight = source.height;
        for (int y2 = 0; y2 < sourceHeight; ++y2) {
            final int sourceWidth = source.width;
            for (int x2 = 0; x2 < sourceWidth; ++x2) {
                final int destX = x + x2;
                final int destY = y + y2;
                if (destX >= 0) {
                    if (destX >= target.width) {
                        continue;
                    }
                    if (destY >= 0) {
                        if (destY >= target.height) {
                            continue;
                        }
                        int pixel = source.get(x2, y2);
                        final int current = target.get(destX, destY);
                        switch (combOp) {
                            case 0: {
                                pixel |= current;
                                break;
                            }
                            case 1: {
                                pixel &= current;
                                break;
                            }
                            case 2: {
                                pixel ^= current;
                                break;
                            }
                            case 3: {
                                pixel = pixel ^ current ^ 0x01;
                                break;
                            }
                        }
                        target.set(destX, destY, pixel);
                    }
                }
            }
        }
    }

    /** The custom Huffman tables of the segments referred to by {@code record}. */
    public ArrayList collectTables(final Record record) {
        // Each referred segment number is looked up among the stored custom tables. Segments that
        // are not tables give null and are dropped, and the remaining tables keep their reference
        // order.
        final long[] references = record.references;
        final ArrayList tables = new ArrayList<>(references.length);
        int index = 0;
        for (long reference : references) {
            tables.add((Evaluator) ((HashMap) this.table).get(Long.valueOf(reference)));
        }
        final ArrayList present = new ArrayList<>();
        final int size = tables.size();
        while (index < size) {
            final Object table = tables.get(index);
            index++;
            if (table != null) {
                present.add(table);
            }
        }
        return present;
    }

    /**
     * Tag tree test: walks from the root to the leaf at (x, y), reading bits
     * until each node is known or reaches {@code threshold}.
     */
    public boolean tagTreeReaches(BitSource bits, int x, int y, int threshold) {
        // The walk goes from the root at level count - 1 down to the leaf covering (x, y). The
        // node index is (y >> level) * levelWidth + offset + (x >> level). Values and known flags
        // persist between calls, so later queries resume from bits already read.
        final boolean[] known = (boolean[]) this.store;
        final int[] values = (int[]) this.source;
        int level = count - 1;
        int lowerBound = 0;
        for (; -1 < level; level--) {
            final int offset = ((int[]) table)[level];
            final int index = (y >> level) * ((int[]) result)[level] + offset + (x >> level);
            // A child's value is never below its parent's, so it is raised to the parent's final
            // value before reading bits.
            if (values[index] < lowerBound) {
                values[index] = lowerBound;
            }
            boolean isKnown;
            // A 1 bit marks the node known at its current value, and a 0 bit raises the value by
            // one; reading stops once the value reaches the threshold. For example, threshold 2
            // with bits 0, 0 raises the value to 2 and the method returns false.
            while (true) {
                isKnown = known[index];
                if (isKnown || values[index] >= threshold) {
                    break;
                }
                if (bits.readBit() == 1) {
                    known[index] = true;
                    continue;
                }
                values[index]++;
            }
            // A node still unknown here has reached the threshold, so the leaf cannot be below it
            // and the walk stops with false. True means every node on the path is known.
            if (!isKnown) {
                return false;
            }
            lowerBound = values[index];
        }
        return true;
    }

    /**
     * Decodes a symbol dictionary segment, returning the exported symbols
     * (or the new symbols when nothing is exported).
     */
    public List decodeSymbols(final Record record) {
        final byte[] data = record.data;
        final int end = record.dataEnd;
        final int start = record.dataStart;
        final BinaryBuffer reader = new BinaryBuffer(data, start, 3);
        // Symbol dictionary flags: bit 0 Huffman, bit 1 refinement or aggregation, bits 2 to 7 the
        // Huffman table selections, bits 10 to 11 the generic template and bit 12 the refinement
        // template.
        final int flags = reader.readUnsignedShort();
        final int huffman = flags & 0x01;
        final int refineAggregate = flags >> 1 & 0x01;
        final int template = flags >> 10 & 0x03;
        final int refinementTemplate = flags >> 12 & 0x01;
        int index = 0;
        final AdaptiveTemplatePixel[] atPixels = (huffman == 0) ? readPairs(reader, template) : new AdaptiveTemplatePixel[0];
        AdaptiveTemplatePixel[] refinementAtPixels;
        if (refineAggregate == 1 && refinementTemplate == 0) {
            refinementAtPixels = new AdaptiveTemplatePixel[2];
            for (int k = 0; k < 2; ++k) {
                final int atX = reader.readSignedByte();
                final int atY = reader.readSignedByte();
                refinementAtPixels[k] = new AdaptiveTemplatePixel(atX, atY);
            }
        } else {
            refinementAtPixels = new AdaptiveTemplatePixel[0];
        }
        final int exportedCount = (int) reader.readUnsignedInt();
        final int newCount = (int) reader.readUnsignedInt();
        // Counts outside 0 to 100000, including unsigned values that wrap negative, fall through
        // to the empty list.
        if (newCount >= 0 && newCount < 100001 && exportedCount >= 0 && exportedCount < 100001) {
            final ArrayList inputSymbols = new ArrayList<>();
            final long[] references = record.references;
            final int length = references.length;
            // Referred symbol dictionaries come first in the symbol numbering, and new symbols
            // follow them.
            for (; index < length; index++) {
                final long reference = references[index];
                final List dictionary = (List) ((HashMap) this.source).get(reference);
                if (dictionary != null) {
                    inputSymbols.addAll(dictionary);
                }
            }
            if (huffman != 1) {
                final MqDecoder decoder = new MqDecoder(data, reader.position, end);
                final int[] dhContexts = new int[512];
                final int[] dwContexts = new int[512];
                final int[] exportContexts = new int[512];
                final int[] aggregateContexts = new int[512];
                final int[] rdxContexts = new int[512];
                final int[] rdyContexts = new int[512];
                final int[] genericContexts = new int[65536];
                final int[] refinementContexts = new int[65536];
                // The ID width covers input plus new symbols. For example, 3 inputs and 10 new
                // symbols give 13, which needs 4 bits.
                final int totalSymbols = inputSymbols.size() + newCount;
                int capacity = 1;
                int codeLength = 0;
                while (capacity < totalSymbols) {
                    capacity <<= 1;
                    codeLength++;
                }
                final int idBits = Math.max(1, codeLength);
                final int[] idContexts = new int[1 << idBits + 1];
                final ArrayList newSymbols = new ArrayList<>(newCount);
                int heightClass = 0;
                // Symbols are decoded in height classes. Each class adds a height delta and then
                // repeats width deltas until an OOB ends the class. An OOB height delta ends
                // decoding with the symbols gathered so far.
                while (newSymbols.size() < newCount) {
                    final Integer deltaHeight = Jbig2Codec.decodeInteger(decoder, dhContexts);
                    if (deltaHeight == null) {
                        break;
                    }
                    heightClass = deltaHeight.intValue() + heightClass;
                    int symbolWidth = 0;
                    while (true) {
                        final Integer deltaWidth = Jbig2Codec.decodeInteger(decoder, dwContexts);
                        if (deltaWidth == null) {
                            break;
                        }
                        symbolWidth = deltaWidth.intValue() + symbolWidth;
                        if (newSymbols.size() >= newCount) {
                            break;
                        }
                        if (refineAggregate == 0) {
                            newSymbols.add(Jbig2Codec.decodeGeneric(decoder, genericContexts, symbolWidth, heightClass, template, atPixels, false, null));
                        } else {
                            // An aggregate count of 1, or an OOB read as 1, refines one referenced
                            // symbol. Any other count adds a blank bitmap of the class size.
                            final Integer instances = Jbig2Codec.decodeInteger(decoder, aggregateContexts);
                            if ((instances != null ? instances.intValue() : 1) == 1) {
                                // The ID is read one bit at a time, with the code so far as
                                // context, starting from a leading 1 that is then subtracted. For
                                // example, idBits 3 and bits 1, 0, 1 give 13, and 13 - 8 = 5.
                                int code = 1;
                                for (int bit = 0; bit < idBits; ++bit) {
                                    code = code << 1 | decoder.decodeBit(idContexts, code);
                                }
                                final int symbolId = code - (1 << idBits);
                                final Integer rdx = Jbig2Codec.decodeInteger(decoder, rdxContexts);
                                final int dx = rdx != null ? rdx.intValue() : 0;
                                final Integer rdy = Jbig2Codec.decodeInteger(decoder, rdyContexts);
                                final int dy = rdy != null ? rdy.intValue() : 0;
                                Object reference;
                                // IDs below the input count pick input symbols, and higher IDs
                                // pick new symbols decoded so far. An unknown ID gets a blank 1 x
                                // 1 reference.
                                if (symbolId < inputSymbols.size()) {
                                    reference = ListUtils.getOrNull(symbolId, inputSymbols);
                                } else {
                                    reference = ListUtils.getOrNull(symbolId - inputSymbols.size(), newSymbols);
                                }
                                Jbig2Bitmap referenceBitmap = (Jbig2Bitmap) reference;
                                if (referenceBitmap == null) {
                                    referenceBitmap = new Jbig2Bitmap(1, 1);
                                }
                                newSymbols.add(Jbig2Codec.decodeRefinement(decoder, refinementContexts, Math.max(1, symbolWidth),
                                        Math.max(1, heightClass), refinementTemplate, referenceBitmap, dx, dy, refinementAtPixels, false));
                            } else {
                                final int width = Math.max(1, symbolWidth);
                                final int height = Math.max(1, heightClass);
                                newSymbols.add(new Jbig2Bitmap(width, height));
                            }
                        }
                    }
                }
                final int size = inputSymbols.size();
                final int total = newSymbols.size() + size;
                final ArrayList allSymbols = new ArrayList<>(total);
                allSymbols.addAll(inputSymbols);
                allSymbols.addAll(newSymbols);
                final ArrayList exported = new ArrayList<>(exportedCount);
                int position = 0;
                int exportFlag = 0;
                // Export flags are runs that alternate between skip and export, starting with
                // skip. For example, runs 2 and 3 over 6 symbols skip symbols 0 and 1 and export 2
                // to 4. Decoding stops at OOB, at the list end, or when the export count is
                // reached.
                while (position < allSymbols.size() && exported.size() < exportedCount) {
                    final Integer run = Jbig2Codec.decodeInteger(decoder, exportContexts);
                    if (run == null) {
                        break;
                    }
                    final int runLength = run;
                    if (exportFlag != 0) {
                        for (int k = 0; k < runLength; ++k) {
                            if (position < allSymbols.size()) {
                                exported.add(allSymbols.get(position));
                            }
                            position++;
                        }
                    } else {
                        position += runLength;
                    }
                    exportFlag ^= 1;
                }
                // An empty export list falls back to returning only the new symbols.
                if (!exported.isEmpty()) {
                    return exported;
                }
                return newSymbols;
            }
            // Huffman decoding covers dictionaries without refinement or aggregation.
            if (refineAggregate != 1) {
                final ArrayList tables = collectTables(record);
                final Binding cursor = new Binding();
                // Height deltas use B4, B5 or a custom table, widths use B2, B3 or a custom table,
                // and collective bitmap sizes use B1 or a custom table.
                final int dhSelection = flags >> 2 & 0x03;
                Evaluator dhTable;
                if (dhSelection != 0) {
                    if (dhSelection != 1) {
                        dhTable = nextCustomTable(tables, cursor);
                    } else {
                        dhTable = Jbig2Codec.TABLE_B5;
                    }
                } else {
                    dhTable = Jbig2Codec.TABLE_B4;
                }
                final int dwSelection = flags >> 4 & 0x03;
                Evaluator dwTable;
                if (dwSelection != 0) {
                    if (dwSelection != 1) {
                        dwTable = nextCustomTable(tables, cursor);
                    } else {
                        dwTable = Jbig2Codec.TABLE_B3;
                    }
                } else {
                    dwTable = Jbig2Codec.TABLE_B2;
                }
                final Evaluator bmSizeTable = (flags >> 6 & 0x01) == 0 ? Jbig2Codec.TABLE_B1 : nextCustomTable(tables, cursor);
                // This custom slot is taken and discarded so the cursor stays aligned with the
                // segment's referred tables.
                if ((flags >> 7 & 0x01) == 1) {
                    nextCustomTable(tables, cursor);
                }
                final EvalContext bits = new EvalContext(data, reader.position, end);
                final ArrayList newSymbols = new ArrayList<>(newCount);
                int heightClass = 0;
                while (newSymbols.size() < newCount) {
                    final Integer deltaHeight = dhTable.decode(bits);
                    if (deltaHeight != null) {
                        heightClass += deltaHeight.intValue();
                        // Height classes must stay within 1 to 10000, or decoding fails.
                        if (1 <= heightClass && heightClass < 10001) {
                            final ArrayList widths = new ArrayList<>();
                            int symbolWidth = 0;
                            while (true) {
                                final Integer deltaWidth = dwTable.decode(bits);
                                if (deltaWidth == null) {
                                    break;
                                }
                                symbolWidth = deltaWidth.intValue() + symbolWidth;
                                // Each width must stay within 1 to 10000, and the total of new
                                // symbols must stay below newCount. A width that breaks either
                                // rule fails the whole dictionary.
                                if (1 <= symbolWidth && symbolWidth < 10001) {
                                    final int size = newSymbols.size();
                                    if (widths.size() + size < newCount) {
                                        widths.add(Integer.valueOf(symbolWidth));
                                        continue;
                                    }
                                }
                                Errors.fail("bad symbol width run");
                                return null;
                            }
                            // A class whose first width delta is OOB contributes no symbols and
                            // reads no collective bitmap.
                            if (!widths.isEmpty()) {
                                final int size = widths.size();
                                int totalWidth = 0;
                                int k = 0;
                                while (k < size) {
                                    final Object width = widths.get(k);
                                    k++;
                                    totalWidth = ((Number) width).intValue() + totalWidth;
                                }
                                // One collective bitmap holds every symbol of the class side by
                                // side. A size of 0 means uncompressed rows, and any other value
                                // is the byte length of its MMR data.
                                final Integer bmSize = bmSizeTable.decode(bits);
                                if (bmSize == null) {
                                    Errors.fail("OOB BMSIZE");
                                    return null;
                                }
                                final int collectiveSize = bmSize;
                                bits.alignByte();
                                Jbig2Bitmap collective;
                                if (collectiveSize == 0) {
                                    // uncompressed collective bitmap
                                    final int rowStride = (totalWidth + 7) / 8;
                                    // The uncompressed rows must fit inside the segment data. For
                                    // example, a total width of 20 gives a stride of 3 bytes, so 4
                                    // rows need 12 bytes.
                                    if (bits.bytePosition < 0 || bits.bytePosition + (long) heightClass * rowStride > end) {
                                        Errors.fail("collective bitmap exceeds segment data");
                                        return null;
                                    }
                                    collective = new Jbig2Bitmap(totalWidth, heightClass);
                                    for (int y = 0; y < heightClass; ++y) {
                                        for (int x = 0; x < totalWidth; ++x) {
                                            if ((data[y * rowStride + bits.bytePosition + (x >> 3)] >> 7 - (x & 0x07) & 0x01) == 1) {
                                                collective.set(x, y, 1);
                                            }
                                        }
                                    }
                                    bits.alignByte();
                                    // Rows are read directly from the array at bytePosition, so
                                    // the reader is advanced past them by hand afterwards.
                                    bits.bytePosition += heightClass * rowStride;
                                } else {
                                    final byte[] segmentData = record.data;
                                    final int position = bits.bytePosition;
                                    collective = inflateBitmap(segmentData, position, position + collectiveSize, totalWidth, heightClass);
                                    if (collective == null) {
                                        Errors.fail("collective MMR bitmap failed");
                                        return null;
                                    }
                                    bits.alignByte();
                                    bits.bytePosition += collectiveSize;
                                }
                                // Symbols are cut from the collective bitmap left to right in the
                                // order their widths were decoded.
                                final Iterator iterator = widths.iterator();
                                int offset = 0;
                                while (iterator.hasNext()) {
                                    final Object width = iterator.next();
                                    final int columnWidth = ((Number) width).intValue();
                                    newSymbols.add(collective.cropColumns(offset, columnWidth));
                                    offset += columnWidth;
                                }
                            }
                            continue;
                        }
                        Errors.fail("bad height class");
                        return null;
                    }
                    Errors.fail("OOB height class delta");
                    return null;
                }
                final int size = inputSymbols.size();
                final int total = newSymbols.size() + size;
                final ArrayList allSymbols = new ArrayList<>(total);
                allSymbols.addAll(inputSymbols);
                allSymbols.addAll(newSymbols);
                final ArrayList exported = new ArrayList<>(exportedCount);
                int position = 0;
                int exportFlag = 0;
                while (position < allSymbols.size() && exported.size() < exportedCount) {
                    // Huffman export runs use table B1 and the same alternating skip and export
                    // rule as the arithmetic path.
                    final Integer run = Jbig2Codec.TABLE_B1.decode(bits);
                    if (run == null) {
                        break;
                    }
                    final int runLength = run;
                    if (exportFlag != 0) {
                        for (int k = 0; k < runLength; ++k) {
                            if (position < allSymbols.size()) {
                                exported.add(allSymbols.get(position));
                            }
                            position++;
                        }
                    } else {
                        position += runLength;
                    }
                    exportFlag ^= 1;
                }
                if (!exported.isEmpty()) {
                    return exported;
                }
                return newSymbols;
            }
        }
        return EmptyValues.EMPTY_LIST;
    }

    /**
     * All primitive and string writes go through writeObject to storeArgument. Each value is filed
     * under the element index set by the last setElementIndex or beginStructure call.
     */
    public void writeBoolean(boolean value) {
        writeObject(value);
    }

    public void writeByte(byte value) {
        writeObject(value);
    }

    public void writeChar(char value) {
        writeObject(value);
    }

    public void writeDouble(double value) {
        writeObject(value);
    }

    /**
     * Only the index is kept; storeArgument resolves the element name from the serializer's
     * descriptor rather than this one.
     */
    public void setElementIndex(int index, Descriptor descriptor) {
        this.count = index;
    }

    public void writeFloat(float value) {
        writeObject(value);
    }

    /**
     * For value-class descriptors the index resets to 0, addressing their single inner element.
     * The same instance is returned, so nested structures write into the same maps.
     */
    public ImageDecoder2 beginStructure(Descriptor descriptor) {
        if (DescriptorChecks.isValueClass(descriptor)) {
            count = 0;
        }
        return this;
    }

    /**
     * Selects the element and then begins its inner structure; for a value class this resets the
     * index to 0.
     */
    public ImageDecoder2 writeInlineElement(ElementDescriptor descriptor, int index) {
        setElementIndex(index, descriptor);
        beginStructure(descriptor.elementAt(index));
        return this;
    }

    public void writeInt(int value) {
        writeObject(value);
    }

    public void writeLong(long value) {
        writeObject(value);
    }

    /**
     * The serializer argument is not used; the value is stored through storeArgument as it is.
     */
    public void writeElement(Descriptor descriptor, int index, ValueSerializer serializer, Object value) {
        setElementIndex(index, descriptor);
        writeArgument(serializer, value);
    }

    public void writeArgument(ValueSerializer serializer, Object value) {
        storeArgument(value);
    }

    public void writeShort(short value) {
        writeObject(value);
    }

    public void writeString(String value) {
        writeObject(value);
    }

    public void writeObject(Object value) {
        storeArgument(value);
    }

    /** Stores the value of the current element under its argument name, converted by the argument's type. */
    public void storeArgument(Object value) {
        // The name comes from the serializer's descriptor at the current index. count starts at -1
        // in the encoder constructor, so an index must be set before the first write.
        String name = ((ValueSerializer) source).descriptor().elementName(count);
        ArgumentType type = (ArgumentType) ((LinkedHashMap) store).get(name);
        // Collection types turn the value into a list of strings, and other types are wrapped as a
        // one-item list. Writing the same name again replaces the earlier entry.
        if (type != null) {
            List parsedValue = type instanceof CollectionArgumentType
                    ? ((CollectionArgumentType) type).toStringValues(value)
                    : SingletonLists.of(type.toStringValue(value));
            ((LinkedHashMap) result).put(name, parsedValue);
            return;
        }
        // A name with no entry in the type map is reported through ErrorLog.fail, and nothing is
        // stored.
        ErrorLog.fail(RoleCodes.concat("Cannot find NavType for argument ", name, ". Please provide NavType through typeMap."));
    }

    /** Best deep link match among {@code current}, the children and (optionally) the parent. */
    public DeepLinkMatch findBestMatch(DeepLinkMatch current, DeepLinkRequest request, boolean searchParent, Destination excluded) {
        // Each child other than excluded is asked to match the request, and the non-null matches
        // are kept. The best of them then competes with current and, when allowed, the parent's
        // match.
        DestinationGroup graph = (DestinationGroup) this.source;
        ArrayList matches = new ArrayList<>();
        Iterator iterator = graph.iterator();
        DeepLinkMatch match;
        while (true) {
            DestinationIterator children = (DestinationIterator) iterator;
            boolean hasNext = children.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            Destination child = (Destination) children.next();
            if (!ColorUtils.areEqual(child, excluded)) {
                match = child.matchRequest(request);
            }
            if (match != null) {
                matches.add(match);
            }
        }
        DeepLinkMatch bestChildMatch = (DeepLinkMatch) ListUtils.maxOrNull(matches);
        DestinationGroup parent = graph.parent;
        // The parent is asked only when searchParent is set and the parent is not excluded. It is
        // told to exclude this group so it does not search back down into it. Otherwise the third
        // slot holds match, which is null once the loop has ended. Nulls are filtered before the
        // maximum is taken.
        return (DeepLinkMatch) ListUtils.maxOrNull(ArrayUtils.filterNotNull(new DeepLinkMatch[]{current, bestChildMatch,
                parent != null && searchParent && !parent.equals(excluded) ? parent.matchRequestExcluding(request, graph) : match}));
    }

    public Destination findDestinationAt(int id) {
        // Starts with this group as the excluded node and does not search children: only this
        // group's direct nodes are looked up, and then its parents.
        return findNestedDestination(id, (DestinationGroup) source, null, false);
    }

    public Destination findNestedDestination(int id, Destination excluded, Destination expected, boolean searchChildren) {
        Destination graph = (DestinationGroup) this.source;
        NodeArray nodes = (NodeArray) this.store;
        // The direct lookup by id comes first. When expected is given, the hit counts only if it
        // equals expected and has the same parent; otherwise it is discarded.
        Destination found = (Destination) SparseArrays.get(nodes, id);
        if (expected != null) {
            if (ColorUtils.areEqual(found, expected) && ColorUtils.areEqual(found.parent, expected.parent)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }
        // Child groups are searched depth first, skipping excluded. This group is passed down as
        // the new excluded node so a child does not climb back into it, and the search stops at
        // the first hit.
        if (searchChildren) {
            Iterator iterator = ((NodeSequence) SequenceUtils.of(new IteratorSupplier(4, nodes))).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Destination child = (Destination) iterator.next();
                if (child instanceof DestinationGroup && !child.equals(excluded)) {
                    found = ((DestinationGroup) child).nodes.findNestedDestination(id, graph, expected, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }
        // If nothing is found below, the search moves up to the parent unless the parent is the
        // excluded caller. Excluding this group stops the parent from searching back into it.
        if (found == null) {
            DestinationGroup parent = graph.parent;
            if (parent != null && !parent.equals(excluded)) {
                DestinationGroup owner = graph.parent;
                return owner.nodes.findNestedDestination(id, graph, expected, searchChildren);
            }
            return null;
        }
        return found;
    }

    public Destination findDestination(String route, boolean searchParents) {
        NodeArray nodes = (NodeArray) this.store;
        // Nodes are scanned in order. A node matches when its route pattern equals the route
        // exactly or its matcher returns a match, and the first match wins.
        Iterator iterator = ((NodeSequence) SequenceUtils.of(new IteratorSupplier(4, nodes))).iterator();
        Object candidate;
        Destination destination;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            destination = (Destination) candidate;
        } while (!KotlinTextHelpers.areEqual((String) destination.routeMatcher.pattern, route, false)
                && destination.routeMatcher.match(route) == null);
        Destination found = (Destination) candidate;
        if (found == null) {
            // When searchParents is set, a miss moves on to the parent's container, which keeps
            // climbing. A blank route stops the climb with null.
            if (searchParents) {
                DestinationGroup parent = ((DestinationGroup) source).parent;
                if (parent != null) {
                    ImageDecoder2 parentNodes = parent.nodes;
                    if (StringChecks.isBlank(route)) {
                        return null;
                    }
                    return parentNodes.findDestination(route, true);
                }
            }
            return null;
        }
        return found;
    }

    public ImageDecoder2(DestinationGroup graph) {
        this.source = graph;
        // A destination container starts with an empty node array. table, count and result keep
        // their defaults and are not used by the lookups.
        store = new NodeArray(0);
    }

    public ImageDecoder2(ValueSerializer serializer, LinkedHashMap typeMap) {
        this.source = serializer;
        this.store = typeMap;
        // The encoder collects its output in result. count starts at -1 until an element index is
        // set.
        table = Modules.EMPTY;
        result = new LinkedHashMap<>();
        count = -1;
    }

    public ImageDecoder2() {
        // The JBIG2 role keeps symbol dictionaries, pattern dictionaries and custom tables in
        // separate maps keyed by segment number. count starts as a default pixel of 0, and the
        // page stays null until a segment creates it.
        source = new HashMap<>();
        store = new HashMap<>();
        table = new HashMap<>();
    }
}
