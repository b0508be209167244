package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CodecUtils2 {

    public static final int KIND_UTF8 = 0;
    public static final int KIND_DEFAULT = 0;
    public final int kind;

    public static final float DEFAULT_SIZE_DP = 64f;

    public CodecUtils2(int kind) {
        this.kind = kind;
    }

    public static final void requireSpecified(long value) {
        long zero = 0;
        TextUnit[] types = TextUnitAccessor.TYPES;
        if ((value & 1095216660480L) == zero) {
            Preconditions.fail("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void requireComparable(long first, long second) {
        TextUnit[] types = TextUnitAccessor.TYPES;
        long firstType = first & 1095216660480L;
        long zero = 0;
        if (firstType == zero || (1095216660480L & second) == zero) {
            Preconditions.fail("Cannot perform operation for Unspecified type.");
        }
        if (!TextUnit.isEqual(TextUnitAccessor.typeOf(first), TextUnitAccessor.typeOf(second))) {
            Preconditions.fail("Cannot perform operation for " + TextUnit.describe(TextUnitAccessor.typeOf(first)) + " and " + TextUnit.describe(TextUnitAccessor.typeOf(second)));
        }
    }

    public static final int readInt32(byte[] data, Binding binding) {
        int high = readUInt16(data, binding) << 16;
        return readUInt16(data, binding) | high;
    }

    public static final int readUInt16(byte[] data, Binding binding) {
        int high = readUInt8(data, binding) << 8;
        return readUInt8(data, binding) | high;
    }

    public static final int readUInt8(byte[] data, Binding binding) {
        int index = binding.position;
        binding.position = index + 1;
        return data[index] & 255;
    }

    public static byte[] encryptType1(int k, byte[] encrypted) {
        int c1 = 52845;
        int c2 = 22719;
        byte[] result = new byte[encrypted.length];

        for (int i = 0; i < encrypted.length; i++) {
            int cipher = encrypted[i] & 0xff;
            result[i] = (byte) ((cipher ^ (k >>> 8)) & 0xff);
            k = ((cipher + k) * c1 + c2) & 0xffff;
        }
        return result;
    }

    public static Integer findNextDelimiter(int start, byte[] data) {
        byte[][] delimiters = {
                "".getBytes(Charsets.UTF_8),
                " -| ".getBytes(Charsets.UTF_8)
        };

        int bestPos = Integer.MAX_VALUE;
        Integer bestEnd = null;

        for (byte[] delim : (List<byte[]>) CharTest.listOf(delimiters)) {
            Integer pos = indexOfBytes(data, delim, start);
            if (pos != null && pos < bestPos) {
                bestPos = pos;
                bestEnd = pos + delim.length;
            }
        }
        return bestEnd;
    }

    public static AutofillIdHolder createAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = PlatformUtils.autofillIdOf(view);
            return new AutofillIdHolder(autofillId);
        } else {
            return null;
        }
    }

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = (Snapshot) SnapshotKt.threadSnapshot.get();
        return snapshot;
    }

    public static final Object lookupValue(PropertyConfiguration configuration, PropertyKey branchPath) {
        Object result = configuration.values.get(branchPath);
        if (result == null) {
            result = null;
        }
        return result;
    }

    public static final long packDouble(double f) {
        return packFloat((float) f, 4294967296L);
    }

    public static final long packInt(int i) {
        return packFloat(i, 4294967296L);
    }

    public static Integer indexOfBytes(byte[] source, byte[] target, int fromIndex) {
        if (target.length == 0) return fromIndex;
        for (int i = fromIndex; i <= source.length - target.length; i++) {
            boolean found = true;
            for (int j = 0; j < target.length; j++) {
                if (source[i + j] != target[j]) {
                    found = false;
                    break;
                }
            }
            if (found) return i;
        }
        return null;
    }

    public static final boolean hasKeyCode(int i, KeyEvent keyEvent) {
        int i2 = (int) (SharedHelpers.keyEventId(keyEvent) >> 32);
        if (i2 == i) {
            return true;
        }
        return false;
    }

    public static Snapshot releaseSnapshot(Snapshot snapshot) {

        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot tWorker = (TransparentSnapshot) snapshot;
            if (tWorker.threadId == Threads.currentThreadId()) {
                tWorker.readObserver = null;
                return snapshot;
            }
        }

        if (snapshot instanceof NestedSnapshot) {
            NestedSnapshot tNestedWorker = (NestedSnapshot) snapshot;
            if (tNestedWorker.threadId == Threads.currentThreadId()) {
                tNestedWorker.readObserver = null;
                return snapshot;
            }
        }
        Snapshot tWorker = SnapshotKt.wrapSnapshot(snapshot, null, false);
        tWorker.makeCurrent();
        return tWorker;
    }

    public static Object runInSnapshot(SnapshotObserver observer, Computable computable) {
        Snapshot parent = currentSnapshot();

        TransparentSnapshot tWorker;
        if (parent instanceof TransparentSnapshot) {
            tWorker = (TransparentSnapshot) parent;
            if (tWorker.threadId == Threads.currentThreadId()) {
                KeyFunction oldReadObserver = tWorker.readObserver;
                KeyFunction oldWriteObserver = tWorker.writeObserver;

                try {
                    KeyFunction mergedObserver = SnapshotKt.mergeObservers(observer, oldReadObserver, true);

                    tWorker.readObserver = mergedObserver;
                    tWorker.writeObserver = oldWriteObserver;

                    return computable.compute();
                } finally {
                    tWorker.readObserver = oldReadObserver;
                    tWorker.writeObserver = oldWriteObserver;
                }
            }
        }

        Snapshot tWorker2;
        if (parent != null && !(parent instanceof WritableSnapshot)) {
            tWorker2 = parent.takeNested(observer);
        } else {
            tWorker2 = (parent instanceof WritableSnapshot ? (WritableSnapshot) parent : null) == null ?
                    new TransparentSnapshot(null, observer, null, true, false) :
                    new TransparentSnapshot((WritableSnapshot) parent, observer, null, true, false);
        }

        Object result;
        try {
            Snapshot previous = tWorker2.makeCurrent();
            try {
                result = computable.compute();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            tWorker2.dispose();
        }

        return result;
    }

    public static final long packFloat(float f, long typeBits) {
        long packed = (Float.floatToRawIntBits(f) & 4294967295L) | typeBits;
        TextUnit[] types = TextUnitAccessor.TYPES;

        return packed;
    }

    public static FontCharStrings parseType1Font(byte[] fontData, int cleartextLength, int binaryLength) {
        NeighborCounts parsed = null;
        if (fontData.length >= 6 && (fontData[0] & 255) == 128 && (fontData[1] & 255) == 1) {
            // PFB segments: 0x80 marker, segment type, 4-byte little-endian length
            int pos = 0;
            List<NeighborCounts> segMap = new ArrayList<>();
            int totalLength = 0;

            while (pos + 1 < fontData.length && (fontData[pos] & 255) == 128) {
                int segmentType = fontData[pos + 1] & 255;
                if (segmentType == 3) break;

                if (pos + 6 > fontData.length) break;

                int segmentLength = (fontData[pos + 2] & 255) |
                        ((fontData[pos + 3] & 255) << 8) |
                        ((fontData[pos + 4] & 255) << 16);
                segmentLength |= (fontData[pos + 5] & 255) << 24;

                int start = pos + 6;
                int end = Math.min(start + segmentLength, fontData.length);
                if (end > start) {
                    segMap.add(new NeighborCounts(start, end, segmentType));
                    totalLength += end - start;
                }
                pos = end;
            }

            byte[] assembled = new byte[totalLength];
            int resultPos = 0;
            int row = 0;
            int cLength = 0;
            boolean foundEnc = false;

            for (NeighborCounts seg : segMap) {
                int segStart = ((Number) seg.first).intValue();
                int segEnd = ((Number) seg.second).intValue();
                int segType = ((Number) seg.third).intValue();

                int segSize = segEnd - segStart;
                ArrayUtils.copyInto(resultPos, segStart, segEnd, fontData, assembled);
                resultPos += segSize;

                if (segType == 1) {
                    if (!foundEnc) row += segSize;
                } else if (segType == 2) {
                    cLength += segSize;
                    foundEnc = true;
                }
            }
            parsed = new NeighborCounts(assembled, row, cLength);
        } else {
            parsed = new NeighborCounts(fontData, cleartextLength, binaryLength);
        }

        byte[] properFont = (byte[]) parsed.first;
        int pfbPosition = ((Number) parsed.second).intValue();
        int pfbLength = ((Number) parsed.third).intValue();

        int plaintextEnd = Math.min(pfbPosition, properFont.length);
        byte[] plaintext = ArrayUtils.copyOfRange(properFont, 0, plaintextEnd);

        String[] stdEncodingt = Drawings.STANDARD_ENCODING;

        String text = KotlinTextHelpers.decode(plaintext);

        String[] difference = null;
        int encStart = Strings.indexOf(text, "/Encoding", 0, false, 6);

        if (encStart < 0) {
            difference = Arrays.copyOf(stdEncodingt, 256);
        } else {
            int encEnd = Math.min(encStart + 200, text.length());
            String encSection = text.substring(encStart, encEnd);

            if (Strings.contains(encSection, "StandardEncoding", false) &&
                    Strings.contains(encSection, "", false)) {
                difference = Arrays.copyOf(stdEncodingt, 256);
            } else {
                difference = Arrays.copyOf(stdEncodingt, 256);

                RegexWrapper codeRegex = new RegexWrapper("");
                String parseText = text.substring(encStart);
                if (parseText.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + parseText.length());
                }

                MatchSequence matches = new MatchSequence(new SwitchTask(10, codeRegex, parseText), NextMatchFunction.INSTANCE);
                MatchIterator it = new MatchIterator(matches);

                while (it.hasNext()) {
                    RegexMatch match = (RegexMatch) it.next();
                    GroupValues groups = match.groupValues;
                    if (groups == null) {
                        groups = new GroupValues(match);
                        match.groupValues = groups;
                    }
                    String codeStr = (String) groups.get(1);
                    Integer code = KotlinTextHelpers.toIntOrNull(codeStr, 10);
                    if (code != null) {
                        int idx = code.intValue();
                        GroupValues glyphGroups = match.groupValues;
                        if (glyphGroups == null) {
                            glyphGroups = new GroupValues(match);
                            match.groupValues = glyphGroups;
                        }
                        String glyph = (String) glyphGroups.get(2);
                        if (idx >= 0 && idx < 256) {
                            difference[idx] = glyph;
                        }
                    }
                }
            }
        }

        String headerText = KotlinTextHelpers.decode(plaintext);
        int fontNameStart = Strings.indexOf(headerText, "/FontName", 0, false, 6);
        if (fontNameStart >= 0) {
            String nameSection = headerText.substring(fontNameStart + "/FontName".length());
            nameSection = Strings.trimStart(nameSection).toString();
            if (KotlinTextHelpers.startsWith(nameSection, "/", false)) {
                int first_word = Strings.indexOfAny(nameSection, new char[]{}, 1, false);
                if (first_word > 1) {
                    String word = nameSection.substring(1, first_word);
                }
            }
        }

        int encryptedStart = Math.min(pfbPosition, properFont.length);
        int encryptedEnd = Math.min(pfbPosition + pfbLength, properFont.length);
        byte[] rawEncryptedData = ArrayUtils.copyOfRange(properFont, encryptedStart, encryptedEnd);
        byte[] binaryEncryptedData = rawEncryptedData;

        if (binaryEncryptedData.length >= 16) {
            // Hex-encoded data if the first 16 bytes are all hex digits or whitespace
            boolean hexString = true;
            for (int index = 0; index < 16; index++) {
                int codeValue = binaryEncryptedData[index] & 255;
                boolean isHexDigit = (48 <= codeValue && codeValue < 58) ||
                        (65 <= codeValue && codeValue < 71) ||
                        (97 <= codeValue && codeValue < 103);
                boolean isWhitespace = codeValue == 32 || codeValue == 9 || codeValue == 10 || codeValue == 13;
                if (!isHexDigit && !isWhitespace) {
                    hexString = false;
                    break;
                }
            }
            if (hexString) {
                StringBuilder cleanHex = new StringBuilder(binaryEncryptedData.length);
                for (byte b : binaryEncryptedData) {
                    int unsigned = b & 255;
                    if ((48 <= unsigned && unsigned < 58) ||
                            (65 <= unsigned && unsigned < 71) ||
                            (97 <= unsigned && unsigned < 103)) {
                        cleanHex.append((char) unsigned);
                    }
                }

                int pairs = cleanHex.length() / 2;
                binaryEncryptedData = new byte[pairs];
                int charIndex = 0;
                int jj = 0;

                while (jj < pairs) {
                    int pairStart = charIndex;
                    charIndex += 2;
                    int hi = CharTest.hexDigitValue(cleanHex.charAt(pairStart));
                    int lo = CharTest.hexDigitValue(cleanHex.charAt(pairStart + 1));
                    binaryEncryptedData[jj] = (byte) ((hi << 4) | lo);
                    jj++;
                }
            }
        }

        byte[] decryptedData = encryptType1(0xD971, binaryEncryptedData);

        byte[] charStringsData = ArrayUtils.copyOfRange(decryptedData, 4, decryptedData.length);

        String charstrings_text = KotlinTextHelpers.decode(charStringsData);
        int lenIVIndex = Strings.indexOf(charstrings_text, "/lenIV", 0, false, 6);
        int lenIV = 4;
        if (lenIVIndex >= 0) {
            int startPos = lenIVIndex + "/lenIV".length();
            int endPos = Math.min(lenIVIndex + 30, charstrings_text.length());
            String lenIVSection = Strings.trimStart(charstrings_text.substring(startPos, endPos)).toString();
            int spacePos = Strings.indexOfAny(lenIVSection, new char[]{}, 0, false);
            if (spacePos > 0) {
                lenIVSection = lenIVSection.substring(0, spacePos);
            }
            lenIVSection = Strings.trim(lenIVSection).toString();
            Integer lenIVValue = KotlinTextHelpers.toIntOrNull(lenIVSection, 10);
            if (lenIVValue != null) {
                lenIV = lenIVValue;
            }
        }

        List cSubrs = ListConstants.EMPTY;
        byte[] subrsPattern = "/Subrs".getBytes(Charsets.UTF_8);
        Integer subrsIdx = indexOfBytes(charStringsData, subrsPattern, 0);

        if (subrsIdx != null) {
            String countStr = readDigits(subrsIdx + "/Subrs".length(), charStringsData);
            if (countStr != null) {
                Integer count = KotlinTextHelpers.toIntOrNull(countStr, 10);
                if (count != null && count >= 0 && count <= charStringsData.length) {
                    int numSubrs = count;
                    byte[][] subrsArray = new byte[numSubrs][];

                    byte[] cs_pattern = "/CharStrings".getBytes(Charsets.UTF_8);
                    Integer csStartIdx = indexOfBytes(charStringsData, cs_pattern, subrsIdx);
                    int csStart = csStartIdx != null ? csStartIdx : charStringsData.length;

                    int subrsFound = 0;
                    int searchPos = subrsIdx;

                    while (searchPos < charStringsData.length && subrsFound < numSubrs) {
                        byte[] dupPattern = "".getBytes(Charsets.UTF_8);
                        Integer dupIdx = indexOfBytes(charStringsData, dupPattern, searchPos);
                        if (dupIdx == null || dupIdx >= csStart) break;

                        int afterDupPos = dupIdx + 4;
                        AfmFontEntry aP = null;

                        String numStr = readDigits(afterDupPos, charStringsData);
                        Integer numPrev = numStr != null ? KotlinTextHelpers.toIntOrNull(numStr, 10) : null;

                        if (numPrev != null) {
                            int prevPos = afterDupPos;
                            while (prevPos < charStringsData.length &&
                                    (charStringsData[prevPos] == 32 || charStringsData[prevPos] == 9)) {
                                prevPos++;
                            }
                            while (prevPos < charStringsData.length &&
                                    charStringsData[prevPos] >= 48 && charStringsData[prevPos] < 58) {
                                prevPos++;
                            }
                            String lenStr = readDigits(prevPos, charStringsData);
                            Integer lenPrev = lenStr != null ? KotlinTextHelpers.toIntOrNull(lenStr, 10) : null;
                            if (lenPrev != null) {
                                aP = new AfmFontEntry(numPrev, lenPrev);
                            }
                        }

                        if (aP == null) break;

                        int subrNum = ((Number) aP.first).intValue();
                        int subrLength = ((Number) aP.second).intValue();

                        Integer dataStartNullable = findNextDelimiter(afterDupPos, charStringsData);
                        if (dataStartNullable == null) break;

                        int dataStart = dataStartNullable;
                        int dataEnd = dataStart + subrLength;

                        if (dataEnd > charStringsData.length) break;

                        if (subrNum >= 0 && subrNum < numSubrs) {
                            if (subrsArray[subrNum] == null) subrsFound++;
                            subrsArray[subrNum] = ArrayUtils.copyOfRange(charStringsData, dataStart, dataEnd);
                        }

                        searchPos = dataEnd;
                    }

                    List<byte[]> result = new ArrayList<>(numSubrs);
                    for (int i1 = 0; i1 < numSubrs; i1++) {
                        byte[] dataBytes = subrsArray[i1];
                        result.add(dataBytes != null ? dataBytes : new byte[0]);
                    }
                    cSubrs = result;
                }
            }
        }

        byte[] csPattern2 = "/CharStrings".getBytes(Charsets.UTF_8);
        Integer csIdx = indexOfBytes(charStringsData, csPattern2, 0);

        Map parsedList;
        if (csIdx == null) {
            parsedList = Constants.EMPTY_MAP;
        } else {
            // The scan starts after the keyword, so /CharStrings and its count are not read as a glyph.
            int pos = csIdx + csPattern2.length;
            HashMap<String, byte[]> parsedCC = new HashMap<>(64);

            while (pos < charStringsData.length) {
                int j = -1;
                int searchPattern = pos;
                while (searchPattern <= charStringsData.length - 2) {
                    if (charStringsData[searchPattern] == 47) {
                        int nextChar = charStringsData[searchPattern + 1] & 255;
                        if ((65 <= nextChar && nextChar < 91) ||
                                (97 <= nextChar && nextChar < 123) ||
                                nextChar == 46) {
                            j = searchPattern + 1;
                            break;
                        }
                    }
                    searchPattern++;
                }
                if (j < 0) break;

                int nameStart = j;
                int k = -1;
                for (int m = nameStart; m < charStringsData.length; m++) {
                    byte c = charStringsData[m];
                    if (c == 32 || c == 9 || c == 10 || c == 13) {
                        k = m;
                        break;
                    }
                }
                if (k <= nameStart) break;

                String glyphName = KotlinTextHelpers.decode(ArrayUtils.copyOfRange(charStringsData, nameStart, k));

                if (glyphName.hashCode() == 100571) {
                    if (glyphName.equals("end")) break;
                } else if (glyphName.hashCode() == 1350155619) {
                    if (glyphName.equals("Private")) break;
                } else if (glyphName.hashCode() == 2004404926) {
                    if (glyphName.equals("FontDirectory")) break;
                }

                String szNums = readDigits(k, charStringsData);
                Integer size = szNums != null ? KotlinTextHelpers.toIntOrNull(szNums, 10) : null;

                if (size == null) {
                    pos = k + 1;
                } else {
                    Integer binStart = findNextDelimiter(k, charStringsData);
                    if (binStart == null) break;
                    int dataStart = binStart;
                    if (dataStart + size > charStringsData.length) break;
                    parsedCC.put(glyphName, ArrayUtils.copyOfRange(charStringsData, dataStart, dataStart + size));
                    pos = dataStart + size;
                }
            }

            parsedList = parsedCC;
        }

        return new FontCharStrings(cSubrs, parsedList, difference, lenIV);
    }

    public static String readDigits(int pos, byte[] data) {
        while (pos < data.length && (data[pos] == 32 || data[pos] == 9)) {
            pos++;
        }
        int end = pos;
        while (pos < data.length && data[pos] >= 48 && data[pos] < 58) {
            pos++;
        }
        if (end == pos) return null;
        return KotlinTextHelpers.decode(ArrayUtils.copyOfRange(data, end, pos));
    }


    public static void overwriteSnapshot(Snapshot snapshot, Snapshot previousSnapshot, KeyFunction observer) {
        if (snapshot == previousSnapshot) {
            if (snapshot instanceof TransparentSnapshot) {
                ((TransparentSnapshot) snapshot).readObserver = observer;
            } else if (snapshot instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshot).readObserver = observer;
            } else {
                Errors.illegalState(snapshot, "Non-transparent snapshot was reused: ");
            }
        } else {
            Snapshot.restoreCurrent(snapshot);
            previousSnapshot.dispose();
        }
    }

    public static final String getStringRes(int i, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(i);
    }

    public static final String getFormattedString(int i, Object[] args, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(i, Arrays.copyOf(args, args.length));
    }

    public static final long multiplyPackedFloats(long packed, long factor) {
        long high;
        long low;

        float aX = Float.intBitsToFloat((int) (packed >> 32));
        float bX = Float.intBitsToFloat((int) (factor >> 32));
        float multipliedX = aX * bX;

        float aY = Float.intBitsToFloat((int) (packed & 4294967295L));
        float bY = Float.intBitsToFloat((int) (factor & 4294967295L));
        float multipliedY = aY * bY;

        high = (long) Float.floatToRawIntBits(multipliedX) << 32;
        low = 4294967295L & Float.floatToRawIntBits(multipliedY);
        return high | low;
    }

    public final String decodeString(byte[] bytes, int offset, int size) throws Utf8FormatException {
        switch (kind) {
            case KIND_UTF8:
                byte[] value = bytes;
                int offset2 = offset;
                int size2 = size;

                if ((offset2 | size2 | value.length - offset2 - size2) < 0) {
                    throw new ArrayIndexOutOfBoundsException(
                            String.format("buffer length=%d, index=%d, size=%d",
                                    value.length,
                                    offset2,
                                    size2)
                    );
                }
                int offsetLimit = offset2 + size2;

                char[] resultChars = new char[size2]; // Assume all ascii
                int resultPos = 0;

                ascii:
                {
                    while (offset2 < offsetLimit) {
                        byte b = value[offset2];
                        if (b < 0) {
                            break ascii;
                        }
                        offset2++;
                        resultChars[resultPos++] = (char) b;
                    }
                    return new String(resultChars, 0, resultPos);
                }

                while (offset2 < offsetLimit) {
                    byte a = value[offset2++];
                    if (a < 0) {
                        if (a < (byte) 0xE0) {
                            if (offset2 >= offsetLimit) throw Utf8FormatException.invalidUtf8();
                            byte b = value[offset2++];
                            if (a < (byte) 0xC2 || Renderers.isNotContinuation(b)) throw Utf8FormatException.invalidUtf8();
                            resultChars[resultPos++] = (char) (((a & 0x1F) << 6) | (b & 0x3F));
                        } else if (a < (byte) 0xF0) {
                            if (offset2 >= offsetLimit - 1) throw Utf8FormatException.invalidUtf8();
                            byte b = value[offset2++];
                            byte c = value[offset2++];
                            if (Renderers.isNotContinuation(b)
                                    || (a == (byte) 0xE0 && b < (byte) 0xA0)
                                    || (a == (byte) 0xED && b >= (byte) 0xA0)
                                    || Renderers.isNotContinuation(c)) {
                                throw Utf8FormatException.invalidUtf8();
                            }
                            resultChars[resultPos++] = (char) (((a & 0x0F) << 12) | ((b & 0x3F) << 6) | (c & 0x3F));
                        } else {
                            if (offset2 >= offsetLimit - 2) throw Utf8FormatException.invalidUtf8();
                            byte b = value[offset2++];
                            byte c = value[offset2++];
                            byte d = value[offset2++];
                            int codePoint = ((a & 0x07) << 18)
                                    | ((b & 0x3F) << 12)
                                    | ((c & 0x3F) << 6)
                                    | (d & 0x3F);
                            if (Renderers.isNotContinuation(b)
                                    || ((a << 28) + (b + 0x70)) >> 30 != 0
                                    || Renderers.isNotContinuation(c)
                                    || Renderers.isNotContinuation(d)) {
                                throw Utf8FormatException.invalidUtf8();
                            }
                            resultChars[resultPos++] = (char) ((codePoint >>> 10) + (0xD800 - (0x10000 >>> 10)));
                            resultChars[resultPos++] = (char) ((codePoint & 0x03FF) + 0xDC00);
                        }
                    } else {
                        resultChars[resultPos++] = (char) a;
                    }
                }
                return new String(resultChars, 0, resultPos);

            default:
                // Strict mode: if the decoded string has any replacement characters (slow path),
                // encode it again and see if we get the same result...
                String decoded = new String(bytes, offset, size, EncodingConstants.UTF_8);

                if (decoded.indexOf(0xFFFD) >= 0) {
                    byte[] expected = decoded.getBytes(EncodingConstants.UTF_8);
                    byte[] actual = Arrays.copyOfRange(bytes, offset, offset + size);

                    if (!Arrays.equals(expected, actual)) {
                        throw Utf8FormatException.invalidUtf8();
                    }
                }
                return decoded;
        }
    }

    public final int encodeString(String value, byte[] bytes, int offset, int avail) {
        switch (kind) {
            case KIND_UTF8:
                int utfCount = value.length();
                int endIndex = offset + avail;
                int inx;

                for (inx = 0; inx < utfCount; inx++) {
                    int asciiPos = inx + offset;
                    if (asciiPos >= endIndex) {
                        break;
                    }
                    char c = value.charAt(inx);
                    if (c >= 0x80) {
                        break;
                    }
                    bytes[asciiPos] = (byte) c;
                }

                int offset2;
                if (inx == utfCount) {
                    offset2 = offset + utfCount;
                } else {
                    offset2 = offset + inx;
                    for (; inx < utfCount; inx++) {
                        char c = value.charAt(inx);
                        if (c < 0x80 && offset2 < endIndex) {
                            bytes[offset2++] = (byte) c;
                        } else if (c < 0x800 && offset2 <= endIndex - 2) { // 11 bits, two UTF-8 bytes
                            bytes[offset2++] = (byte) ((0xF << 6) | (c >>> 6));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & c));
                        } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && offset2 <= endIndex - 3) { // 16 bits, three UTF-8 bytes
                            bytes[offset2++] = (byte) ((0xF << 5) | (c >>> 12));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & c));
                        } else if (offset2 <= endIndex - 4) { // 4 UTF-8 bytes
                            // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
                            final char low;
                            if (inx + 1 == value.length()
                                    || !Character.isSurrogatePair(c, low = value.charAt(++inx))) {
                                throw new UnpairedSurrogateException(inx - 1, utfCount);
                            }
                            int codePoint = Character.toCodePoint(c, low);
                            bytes[offset2++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                            bytes[offset2++] = (byte) (0x80 | (0x3F & codePoint));
                        } else {
                            // If we are surrogates and we're not a surrogate pair, always throw an
                            // UnpairedSurrogateException instead of an ArrayOutOfBounds.
                            if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                                    && (inx + 1 == value.length()
                                    || !Character.isSurrogatePair(c, value.charAt(inx + 1)))) {
                                throw new UnpairedSurrogateException(inx, utfCount);
                            }
                            throw new ArrayIndexOutOfBoundsException(
                                    "Failed writing " + c + " at index " + offset2);
                        }
                    }
                }

                return offset2;

            default:

                long offset3 = offset;
                long limit = offset3 + avail;

                if (value.length() > avail || (bytes.length - avail) < offset) {
                    // Pretend we read the (illegal) next character.
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + value.charAt(value.length() - 1) + " at index " + (offset + avail));
                }
                int i = 0;
                for (char c; (i < value.length()) && ((c = value.charAt(i)) < 0x80); i++) {
                    UnsafeBytes.putByte(bytes, offset3++, (byte) c);
                }
                if (i == value.length()) {
                    return offset + i;
                }
                for (char c; i < value.length(); i++) {
                    c = value.charAt(i);
                    if (c < 0x80 && offset3 < limit) {
                        UnsafeBytes.putByte(bytes, offset3++, (byte) c);
                    } else if (c < 0x800 && offset3 <= limit - 2) { // 11 bits, two UTF-8 bytes
                        UnsafeBytes.putByte(bytes, offset3++, (byte) ((0xF << 6) | (c >>> 6)));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & c)));
                    } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && offset3 <= limit - 3) { // 16 bits, three UTF-8 bytes
                        UnsafeBytes.putByte(bytes, offset3++, (byte) ((0xF << 5) | (c >>> 12)));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & (c >>> 6))));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & c)));
                    } else if (offset3 <= limit - 4) { // 4 UTF-8 bytes
                        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
                        final char low;
                        if (i + 1 == value.length()
                                || !Character.isSurrogatePair(c, (low = value.charAt(++i)))) {
                            throw new UnpairedSurrogateException(--i, value.length());
                        }
                        int codePoint = Character.toCodePoint(c, low);
                        UnsafeBytes.putByte(bytes, offset3++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                        UnsafeBytes.putByte(bytes, offset3++, (byte) (0x80 | (0x3F & codePoint)));
                    } else {
                        // If we are surrogates and we're not a surrogate pair, always throw an
                        // UnpairedSurrogateException instead of an ArrayOutOfBounds.
                        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                                && (i + 1 == value.length()
                                || !Character.isSurrogatePair(c, value.charAt(i + 1)))) {
                            throw new UnpairedSurrogateException(i, value.length());
                        }
                        throw new ArrayIndexOutOfBoundsException(
                                "Failed writing " + c + " at index " + offset3);
                    }
                }
                return (int) offset3;
        }
    }



    /** Makes snapshot current without observing reads (Snapshot.makeCurrentNonObservable): the previous one is returned. */
    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        return snapshot;
    }

    /** Puts previous back after makeCurrent (Snapshot.restoreNonObservable). */
    public static void restoreCurrent(StateSnapshot snapshot, StateSnapshot previous, ValueFunction observer) {
    }

    /** The int as a text size in sp (Compose's Int.sp). */
    public static final long toTextSize(int value) {
        return TextUnitAccessor.pack((float) value, TextUnitAccessor.SP);
    }

    /** getStringRes under the name ScreenContentLambda calls. */
    public static final String loadString(int i, Composer composer) {
        return getStringRes(i, composer);
    }
}
