package unnamed;
import kotlin.Unit;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class Layouts {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Lower-case hexadecimal digits indexed by nibble value, so HEX_DIGITS[10] is 'a' and
     * HEX_DIGITS[15] is 'f'.
     */
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    public static final BufferPool SHARED_POOL = new BufferPool(25);

    /**
     * Prebuilt composable-content singletons. Each pairs a fixed integer key with a function
     * object chosen by its kind number, and each is created once at class load, so every use gets
     * the same instance.
     */
    public static final Dispatcher CACHE_KEY_C = new Dispatcher(-1937607146, new ImageKeyFn(28), false);
    public static final Dispatcher CACHE_KEY_D = new Dispatcher(1814514181, new TextKeyFn(9), false);
    public static final Dispatcher CACHE_KEY_E = new Dispatcher(423781646, new ImageKeyFn(29), false);
    public static final Dispatcher CACHE_KEY_F = new Dispatcher(-2040477534, new ToolbarActionContent(27), false);
    public static final Dispatcher CACHE_KEY_G = new Dispatcher(1419472409, new ListKeyFn(5), false);
    public static final Dispatcher CACHE_KEY_H = new Dispatcher(-993011159, new TextKeyFn(23), false);
    public static final Dispatcher CACHE_KEY_I = new Dispatcher(471417436, new TextKeyFn(24), false);
    public static final Dispatcher CACHE_KEY_J = new Dispatcher(2115951758, new TextKeyFn(25), false);
    public static final Dispatcher CACHE_KEY_K = new Dispatcher(-1615832959, new TextKeyFn(20), false);
    public static final Dispatcher CACHE_KEY_L = new Dispatcher(990687711, new ToolbarActionContent(28), false);
    public static final Dispatcher CACHE_KEY_M = new Dispatcher(626895778, new ToolbarActionContent(29), false);
    public static final Dispatcher CACHE_KEY_N = new Dispatcher(-1521150389, new ListKeyFn(0), false);
    public static final Dispatcher CACHE_KEY_O = new Dispatcher(1780200949, new ListKeyFn(1), false);
    public static final Dispatcher CACHE_KEY_P = new Dispatcher(343117172, new ListKeyFn(2), false);
    public static final Dispatcher CACHE_KEY_Q = new Dispatcher(1810931580, new TextKeyFn(21), false);
    public static final Dispatcher CACHE_KEY_R = new Dispatcher(-1080166530, new TextKeyFn(22), false);
    public static final Dispatcher CACHE_KEY_S = new Dispatcher(772587523, new ListKeyFn(3), false);
    public static final Dispatcher CACHE_KEY_T = new Dispatcher(1474522116, new ListKeyFn(4), false);

    public static final ComposeHolder EMPTY_STATE = new ComposeHolder(null, new DefaultHolderSource());
    public static final ImmutableSpec DEFAULT_SPEC = new ImmutableSpec(false);
    public static final IntComparator DEFAULT_COMPARATOR = new IntComparator(5);
    public static final OwnerMarker NO_OWNER_MARKER = new OwnerMarker("NO_OWNER", 2);

    /**
     * Zero-length array that decodePng compares by identity, not by content, so a different
     * zero-length array never counts as this marker.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** Adam7 interlace pass origins/steps (X start, Y start, X step, Y step). */
    public static final int[] ADAM7_X_START = { 0, 4, 0, 2, 0, 1, 0 };
    public static final int[] ADAM7_Y_START = { 0, 0, 4, 0, 2, 0, 1 };
    public static final int[] ADAM7_X_STEP = { 8, 8, 4, 4, 2, 2, 1 };
    public static final int[] ADAM7_Y_STEP = { 8, 8, 8, 4, 4, 2, 2 };
    public static final ImmutableSet EMPTY_SET = new ImmutableSet();
    public static final IndexedFunction DEFAULT_DISPATCHER = new IndexedFunction(18);
    /**
     * An empty PackedTable whose zero-length key and value arrays can be shared by every user of
     * this field.
     */
    public static final PackedTable EMPTY_TABLE = new PackedTable(0, new long[0], new Object[0]);
    public static final Options DEFAULT_OPTIONS = new Options(0);

    /**
     * Turns temp into a pure translation by (x, y) and then replaces origin with temp × origin.
     * temp is only scratch and is overwritten, so one array can be reused across calls, as
     * mapViewToWindow does.
     */
    public static final void translateMatrix(float[] origin, float x, float y, float[] temp) {
        ComposeUtils3.resetToIdentity(temp);
        ComposeUtils3.translate(temp, x, y);
        multiplyMatrix4x4(origin, temp);
    }

    /**
     * Reads a chunk's 4-byte big-endian length and 4-byte type and leaves the reader at the first
     * data byte, so the caller must then consume exactly length data bytes plus the 4-byte CRC.
     */
    public static ChunkHeader readChunkHeader(BinaryBuffer reader) throws PngDecodeException {
        long length = reader.readUnsignedIntBE();

        // The length is read unsigned and can reach 2^32 - 1; anything above Integer.MAX_VALUE is
        // rejected because it is then stored and used as an int byte count.
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new PngDecodeException(DataClassHelpers.formatWithLong("PNG: chunk length ", length, " out of range"), null);
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int byteValue = reader.readU8();
            // Accepts only bytes 65 ('A') through 122 ('z'). That admits both letter cases and the
            // six punctuation codes between them; any other byte, a digit for example, makes the
            // file fail as corrupt.
            if ('A' > byteValue || byteValue >= 123) {
                throw new PngDecodeException(HashCombiner.formatWithInt("PNG: corrupt chunk type byte ", byteValue), null);
            }
            builder.append((char) byteValue);
        }

        String typeName = builder.toString();
        ChunkHeader header = new ChunkHeader();
        header.length = (int) length;
        header.type = typeName;

        return header;
    }

    /**
     * Reads one CFF INDEX at the reader's position and returns its items as byte slices, leaving
     * the reader just past the INDEX. Structural errors are logged and give EmptyValues.EMPTY_LIST
     * instead of throwing; the reader is then left wherever the error was found.
     */
    public static List readCffIndex(BinaryBuffer reader) {
        int count = reader.readUnsignedShort();
        // An empty INDEX is just its 2-byte count, with no offset-size byte and no offsets, so
        // nothing more is read.
        if (count == 0) return EmptyValues.EMPTY_LIST;

        int offSize = reader.readU8();
        // Each offset takes 1 to 4 bytes; a wider size could not be packed into an int by the
        // shift loop below.
        if (offSize < 1 || offSize > 4) {
            ErrorLog.error(HashCombiner.formatWithInt("CFF: invalid INDEX offset size ", offSize));
            return EmptyValues.EMPTY_LIST;
        }
        // There is one more offset than items: item i runs from offsets[i] to offsets[i + 1], and
        // the last offset marks the end of the data.
        int n = count + 1;
        int[] offsets = new int[n];

        for (int i1 = 0; i1 < n; i1++) {
            String[] j1 = CffFont.STANDARD_STRINGS;
            int i2 = 0;
            for (int i3 = 0; i3 < offSize; i3++) {
                // Offsets are big-endian, offSize bytes each. With offSize 2, the bytes 0x01 0x05
                // give 261.
                i2 = (i2 << 8) | reader.readU8();
            }
            // Offsets must be at least 1 and must never decrease; a step backwards would give an
            // item a negative length.
            if (i2 < 1 || (i1 > 0 && i2 < offsets[i1 - 1])) {
                ErrorLog.error("CFF: invalid INDEX offsets");
                return EmptyValues.EMPTY_LIST;
            }
            offsets[i1] = i2;
        }

        // Offsets count from the byte before the data, so offset 1 is the first data byte.
        // Example: count 2, offSize 1 and offsets 1, 4, 6 give items of 3 and 2 bytes, and the
        // reader ends at dataStart + 6, right after the five data bytes.
        int dataStart = reader.position - 1;
        // Added in long so that a large last offset cannot wrap around Integer.MAX_VALUE into a
        // small or negative position.
        if ((long) dataStart + offsets[count] > Integer.MAX_VALUE) {
            ErrorLog.error("CFF: INDEX data out of range");
            return EmptyValues.EMPTY_LIST;
        }
        // reading the last data byte makes sure the whole INDEX lies within the buffer
        reader.seek(dataStart + offsets[count] - 1);
        reader.readU8();
        ArrayList list = new ArrayList(count);
        for (int i1 = 0; i1 < count; i1++) {
            // Each slice runs from its own offset to the next one, so an item whose two offsets
            // are equal becomes an empty slice.
            int i2 = dataStart + offsets[i1];
            list.add(reader.slice(i2, (dataStart + offsets[i1 + 1]) - i2));
        }

        // Leaves the reader after the INDEX. parseCffFont relies on this to read several INDEX
        // structures back to back.
        reader.seek(dataStart + offsets[count]);
        return list;
    }

    /**
     * Looks up key 18 in a parsed Top or Font DICT, whose two operands give the Private DICT's
     * size and then its offset. Parses that DICT and returns its local subroutines, default width
     * and nominal width as a NeighborCounts. A missing or invalid key 18 gives an empty subroutine
     * list and widths of 0.0.
     */
    public static NeighborCounts readCffPrivateDict(BinaryBuffer reader, HashMap map) {
        Double d = 0.0;
        List list = (List) map.get(18);
        List subroutines = EmptyValues.EMPTY_LIST;
        if (list == null) {
            return new NeighborCounts(subroutines, d, d);
        }

        // Operand 0 is the size, used as the slice length; operand 1 is the offset into the whole
        // font data.
        Object o = list.get(0);
        o.getClass();
        int i1 = (int) ((Double) o).doubleValue();

        Object o1 = list.get(1);
        o1.getClass();
        int i2 = (int) ((Double) o1).doubleValue();

        // Negative values and sums past Integer.MAX_VALUE are rejected; the sum is taken in long
        // so it cannot overflow first.
        if (i1 < 0 || i2 < 0 || (long) i2 + i1 > Integer.MAX_VALUE) {
            ErrorLog.error("CFF: invalid Private DICT size or offset");
            return new NeighborCounts(subroutines, d, d);
        }
        // Reading the last byte of the Private DICT checks that the whole range lies within the
        // data before slicing. A size of 0 skips this read.
        if (i1 > 0) {
            reader.seek(i2 + i1 - 1);
            reader.readU8();
        }

        reader.seek(i2);
        byte[] bs = reader.slice(i2, i1);

        reader.seek(i2);
        HashMap map1 = parseCffDict(bs);

        // Keys 20 and 21 give the default and nominal widths. A missing key, an empty operand list
        // or a first operand that is not a Double falls back to 0.0.
        List list1 = (List) map1.get(20);
        Object o2 = null;
        if (list1 != null) {
            o2 = ListUtils.firstOrNull(list1);
        }
        Double d4 = null;
        if (o2 instanceof Double) d4 = (Double) o2;
        double defaultWidthX = d4 != null ? (double) d4 : 0.0;

        List list2 = (List) map1.get(21);
        Object o3 = null;
        if (list2 != null) {
            o3 = ListUtils.firstOrNull(list2);
        }
        Double d6 = null;
        if (o3 instanceof Double) d6 = (Double) o3;
        double nominalWidthX = d6 != null ? (double) d6 : 0.0;

        // Key 19 is the local subroutine INDEX offset. It counts from the start of the Private
        // DICT, not from the start of the font, so it is added to the Private DICT offset before
        // seeking.
        List list3 = (List) map1.get(19);
        Object o4 = null;
        if (list3 != null) {
            o4 = ListUtils.firstOrNull(list3);
        }
        Double d3 = null;
        if (o4 instanceof Double) d3 = (Double) o4;

        int subrsRelOffset = 0;
        if (d3 != null) {
            subrsRelOffset = (int) d3.doubleValue();
        }

        // Only a positive offset is followed; zero or a missing key leaves the subroutine list
        // empty.
        if (subrsRelOffset > 0) {
            reader.seek(i2 + subrsRelOffset);
            subroutines = readCffIndex(reader);
        }

        return new NeighborCounts(subroutines, defaultWidthX, nominalWidthX);
    }

    /**
     * Returns a remembered AccessibilityState seeded with defaultState and kept current from the
     * system AccessibilityManager while the lifecycle owner is observed. Three remembered slots
     * are read in a fixed order (the state, then two listeners), and that order must stay the same
     * on every composition.
     */
    public static final AccessibilityState rememberAccessibilityState(boolean defaultState, Composer composer) {
        Object systemService = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getSystemService("accessibility");
        // getClass() serves as a null check: a missing accessibility service fails here, not at a
        // later use of the manager.
        systemService.getClass();
        AccessibilityManager manager = (AccessibilityManager) systemService;

        Object o = composer.rememberedValue();
        MergedComputable empty = Marker.EMPTY;
        // The state is created only when its slot is empty, so later compositions get the same
        // instance back even if defaultState has changed.
        if (o == empty) {
            o = new AccessibilityState(defaultState);
            composer.updateRememberedValue(o);
        }
        AccessibilityState state = (AccessibilityState) o;

        Host lifecycleOwner = (Host) composer.consume(LifecycleLocals.LocalLifecycleOwner);

        boolean changedState = composer.changed(state);
        boolean changedManager = composer.changedInstance(manager);
        Object o2 = composer.rememberedValue();
        // The listener object is rebuilt whenever the state or the manager instance differs from
        // the previous composition, so it never holds a stale manager. The second listener below
        // follows the same rule.
        if (changedState || changedManager || o2 == empty) {
            o2 = new ActionDispatcher(1, state, manager);
            composer.updateRememberedValue(o2);
        }
        kotlin.jvm.functions.Function1 vz = (kotlin.jvm.functions.Function1) o2;

        boolean changedState2 = composer.changed(state);
        boolean changedManager2 = composer.changedInstance(manager);
        Object o3 = composer.rememberedValue();
        if (changedState2 || changedManager2 || o3 == empty) {
            o3 = new ObserverBlock(0, state, manager);
            composer.updateRememberedValue(o3);
        }

        // Hands the lifecycle owner and both listeners to observeKeyboardState, which registers
        // them in a disposable effect keyed on the owner.
        observeKeyboardState(lifecycleOwner, vz, (Computable) o3, composer, 0);
        return state;
    }

    /**
     * Bytes needed for one unfiltered row of width pixels, rounding partial bytes up: RGB at 8
     * bits and width 3 needs (3 * 3 * 8 + 7) / 8 = 9 bytes, and 1-bit gray at width 10 needs (10 +
     * 7) / 8 = 2. The product is formed in long so wide images cannot overflow before the
     * division. The filter-type byte is not included.
     */
    public static final int bytesPerRow(PngImage image, int width) {
        return (int) ((((long) width * image.channels * image.bitDepth) + 7L) / 8L);
    }

    /**
     * Converts an AnnotatedString into clipboard data: plain text when it has no spans, otherwise
     * a SpannableString with one Annotation per span. Each annotation's value is the span style's
     * set fields, written to a Parcel as a tag byte followed by the value, then marshalled and
     * Base64-encoded.
     */
    public static final ClipPayload toClipData(AnnotatedString annotatedString) {
        List h = annotatedString.spans;
        EmptyValues f = EmptyValues.EMPTY_LIST;
        // Null spans are treated as an empty list.
        if (h == null) {
            h = f;
        }

        CharSequence g = annotatedString.text;
        // Without spans the text goes into the clip as it is, with no SpannableString.
        if (!h.isEmpty()) {
            SpannableString styledText = new SpannableString(g);
            ParcelWriter pt = new ParcelWriter(27, false);
            pt.parcel = Parcel.obtain();

            if (h == null) {
                h = f;
            }

            int size = h.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange range = (AnnotationRange) h.get(i);
                SpanStyleValue styleValue = (SpanStyleValue) range.style;
                int b = range.start;
                int c = range.end;

                ((Parcel) pt.parcel).recycle();
                pt.parcel = Parcel.obtain();

                ColorValue color = styleValue.color;
                long l = styleValue.background;
                long h1 = styleValue.letterSpacing;
                long b1 = styleValue.fontSize;

                // Only set fields are written, each after its tag byte: 1 color, 2 fontSize, 3
                // scriptRun, 4 startOffset, 5 endOffset, 6 featureSettings, 7 letterSpacing, 8
                // baselineShift, 9 geometricTransform, 10 background, 11 textDecoration, 12
                // shadow. An unspecified color or text unit counts as unset.
                long colorVal = color.getColor();
                long unspecifiedColor = ColorConstants.UNSPECIFIED;
                if (!ColorEquality.sameColor(colorVal, unspecifiedColor)) {
                    pt.writeByte((byte) 1);
                    long b3 = styleValue.color.getColor();
                    ((Parcel) pt.parcel).writeLong(b3);
                }

                long unspecifiedTextUnit = TextUnitAccessor.UNSPECIFIED;
                if (!TextUnitAccessor.sameUnit(b1, unspecifiedTextUnit)) {
                    pt.writeByte((byte) 2);
                    pt.writeTextUnit(b1);
                }

                ScriptRun c2 = styleValue.scriptRun;
                if (c2 != null) {
                    pt.writeByte((byte) 3);
                    int f1 = c2.value;
                    ((Parcel) pt.parcel).writeInt(f1);
                }

                StartOffset d = styleValue.startOffset;
                if (d != null) {
                    int a4 = d.value;
                    pt.writeByte((byte) 4);
                    // Writes 1 only when the value is exactly 1, and 0 for every other value.
                    pt.writeByte((a4 == 0 || a4 != 1) ? (byte) 0 : (byte) 1);
                }

                EndOffset e = styleValue.endOffset;
                if (e != null) {
                    int a4 = e.value;
                    pt.writeByte((byte) 5);
                    // Maps the value to a flag byte: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives
                    // 3, and any other value gives 0.
                    byte endOffsetFlag = 2;
                    if (a4 != 0) {
                        if (a4 == 65535) {
                            endOffsetFlag = 1;
                        } else if (a4 != 1) {
                            if (a4 == 2) {
                                endOffsetFlag = 3;
                            } else {
                                endOffsetFlag = 0;
                            }
                        }
                    } else {
                        endOffsetFlag = 0;
                    }
                    pt.writeByte(endOffsetFlag);
                }

                String g1 = styleValue.featureSettings;
                if (g1 != null) {
                    pt.writeByte((byte) 6);
                    ((Parcel) pt.parcel).writeString(g1);
                }

                if (!TextUnitAccessor.sameUnit(h1, unspecifiedTextUnit)) {
                    pt.writeByte((byte) 7);
                    pt.writeTextUnit(h1);
                }

                BaselineShiftValue i3 = styleValue.baselineShift;
                if (i3 != null) {
                    // The baseline shift is written as a single float, its multiplier.
                    float a4 = i3.multiplier;
                    pt.writeByte((byte) 8);
                    pt.writeFloat(a4);
                }

                GeometricTransform j1 = styleValue.geometricTransform;
                if (j1 != null) {
                    pt.writeByte((byte) 9);
                    // The transform is written as two floats, scaleX and then skewX.
                    pt.writeFloat(j1.scaleX);
                    pt.writeFloat(j1.skewX);
                }

                if (!ColorEquality.sameColor(l, unspecifiedColor)) {
                    pt.writeByte((byte) 10);
                    ((Parcel) pt.parcel).writeLong(l);
                }

                TextDecorationValue m = styleValue.textDecoration;
                if (m != null) {
                    pt.writeByte((byte) 11);
                    int a4 = m.mask;
                    ((Parcel) pt.parcel).writeInt(a4);
                }

                ShadowValue n = styleValue.shadow;
                if (n != null) {
                    pt.writeByte((byte) 12);
                    long a4 = n.color;
                    ((Parcel) pt.parcel).writeLong(a4);

                    // The offset long packs two floats: the high 32 bits hold one float's bits and
                    // the low 32 bits the other's. Each half is turned back into a float and
                    // written, high half first, before the blur radius.
                    long b3 = n.offset;
                    pt.writeFloat(Float.intBitsToFloat((int) (b3 >> 32)));
                    pt.writeFloat(Float.intBitsToFloat((int) (b3 & 4294967295L)));
                    pt.writeFloat(n.blurRadius);
                }

                // Base64 with flag 0 (DEFAULT) encodes the marshalled parcel bytes into the
                // annotation's value.
                String s = Base64.encodeToString(((Parcel) pt.parcel).marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not join the annotation.
                styledText.setSpan(new Annotation("androidx.compose.text.SpanStyle", s), b, c, 33);
            }
            g = styledText;
        }

        // The clip label is "plain text" whether or not annotations were attached.
        ClipData data = ClipData.newPlainText("plain text", g);
        return new ClipPayload(data);
    }

    /**
     * Adjusts the colour-space id held in the low 6 bits of a packed colour long. Ids up to 15
     * pass through unchanged. sRGB, DISPLAY_P3 or EXTENDED_SRGB below API 34, and ADOBE_RGB below
     * API 36 go through ColorUtils.toCompatibleColor. Any other id keeps the upper 58 bits and is
     * lowered by one, so id 20 becomes 19.
     */
    public static final long coerceColorSpace(long color) {
        long l1 = color & 63L;
        int i = (int) l1;

        if (i <= 15) {
            return color;
        }

        if (i == ColorSpaces.SRGB.id) {
            return ColorUtils.toCompatibleColor(color);
        }

        if ((i == ColorSpaces.DISPLAY_P3.id || i == ColorSpaces.EXTENDED_SRGB.id) && Build.VERSION.SDK_INT < 34) {
            return ColorUtils.toCompatibleColor(color);
        }

        if (i == ColorSpaces.ADOBE_RGB.id && Build.VERSION.SDK_INT < 36) {
            return ColorUtils.toCompatibleColor(color);
        }

        // -64L clears only the low 6 bits, so the colour components are kept and only the id
        // changes.
        return (color & -64L) | (l1 - 1L);
    }

    /**
     * Builds the AnimatedLayer that renderAnimatedContent uses as a content transform, with 0.0F
     * and a visible Visibility as the fixed extra arguments. asContentTransform calls it.
     */
    public static final AnimatedLayer createDrawContext(DrawTransform drawTransform, Receiver density) {
        return new AnimatedLayer(drawTransform, density, 0.0F, new Visibility(true));
    }

    /**
     * Accumulates into matrix the transform from view's local coordinates to window coordinates.
     * It recurses to the topmost View ancestor first, so the outer transforms are already in
     * matrix before each child's scroll, position and own matrix are pre-multiplied. tempMatrix is
     * scratch, and locationBuffer receives the topmost View's getLocationInWindow.
     */
    public static void mapViewToWindow(View view, float[] matrix, float[] tempMatrix, int[] locationBuffer) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapViewToWindow((View) parent, matrix, tempMatrix, locationBuffer);
            // Scroll is undone before the offset in the parent is applied. A point at local x 0 in
            // a view scrolled by 4 and placed at left 10 lands at x 6 in its parent.
            translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), tempMatrix);
            translateMatrix(matrix, view.getLeft(), view.getTop(), tempMatrix);
        } else {
            // The topmost View has no View parent, so its position comes from getLocationInWindow
            // instead of left and top.
            view.getLocationInWindow(locationBuffer);
            translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), tempMatrix);
            translateMatrix(matrix, locationBuffer[0], locationBuffer[1], tempMatrix);
        }

        Matrix viewMatrix = view.getMatrix();
        // An identity view matrix, with no rotation, scale or translation set, is skipped, since
        // multiplying by it would change nothing.
        if (!viewMatrix.isIdentity()) {
            AndroidMatrices.setFrom(viewMatrix, tempMatrix);
            multiplyMatrix4x4(matrix, tempMatrix);
        }
    }

    /**
     * Caps clipboard text at 5000 chars. If chars 4999 and 5000 form a surrogate pair, only 4999
     * chars are kept, so the cut never splits that pair; shorter text is returned as the same
     * object.
     */
    public static final CharSequence truncateForClipboard(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return Strings.take(sequence, 4999);
        }
        return Strings.take(sequence, 5000);
    }

    /**
     * Reverses PNG row filters in place for imageHeight rows starting at start. Each row is one
     * filter-type byte followed by imageWidth bytes, so imageWidth is the row length in bytes, not
     * pixels. Rows run top to bottom and bytes left to right, because filters 1 to 4 read
     * neighbours that must already be restored.
     */
    public static void unfilterScanlines(byte[] data, int start, int imageHeight, int imageWidth, int bpp) throws PngDecodeException {
        for (int y = 0; y < imageHeight; y++) {
            int stride = imageWidth + 1;
            int rowStart = start + (y * stride);
            // For y = 0 this points before the first row. Each use is guarded by y > 0, so the
            // first row treats the row above as all zeros.
            int prevRowStart = rowStart - stride;

            int filterType = data[rowStart] & 255;

            switch (filterType) {
                case 0:
                    break;
                // Sub filter: the first bpp bytes have no left neighbour and stay as they are;
                // each later byte adds the byte bpp positions back, wrapping modulo 256 through
                // the byte cast.
                case 1:
                    for (int x = bpp; x < imageWidth; x++) {
                        int idx = rowStart + 1 + x;
                        data[idx] = (byte) (data[idx] + data[idx - bpp]);
                    }
                    break;
                case 2:
                    // Up filter: on the first row the row above counts as zeros, so the bytes are
                    // already final.
                    if (y > 0) {
                        for (int x = 0; x < imageWidth; x++) {
                            int idx = rowStart + 1 + x;
                            data[idx] = (byte) (data[idx] + data[prevRowStart + 1 + x]);
                        }
                    }
                    break;
                case 3:
                    for (int x = 0; x < imageWidth; x++) {
                        int a = (x >= bpp) ? data[rowStart + 1 + x - bpp] & 0xFF : 0;
                        int b = (y > 0) ? data[prevRowStart + 1 + x] & 0xFF : 0;
                        int idx = rowStart + 1 + x;
                        // Average filter adds floor((left + above) / 2) using unsigned values:
                        // left 200 and above 101 add 150.
                        data[idx] = (byte) (data[idx] + ((a + b) >>> 1));
                    }
                    break;
                case 4:
                    for (int x = 0; x < imageWidth; x++) {
                        int a = (x >= bpp) ? data[rowStart + 1 + x - bpp] & 0xFF : 0;
                        int b = (y > 0) ? data[prevRowStart + 1 + x] & 0xFF : 0;
                        int c = (y > 0 && x >= bpp) ? data[prevRowStart + 1 + x - bpp] & 0xFF : 0;

                        // Paeth filter picks whichever of left (a), above (b) and upper-left (c)
                        // is closest to a + b - c, preferring a, then b, on ties. With a = 10, b =
                        // 20 and c = 15: p = 15, distances 5, 5 and 0, so c is chosen.
                        int p = a + b - c;
                        int pa = p >= a ? p - a : a - p;
                        int pb = p >= b ? p - b : b - p;
                        int pc = p >= c ? p - c : c - p;

                        int predictor;
                        if (pa <= pb && pa <= pc) {
                            predictor = a;
                        } else if (pb <= pc) {
                            predictor = b;
                        } else {
                            predictor = c;
                        }

                        int idx = rowStart + 1 + x;
                        data[idx] = (byte) (data[idx] + predictor);
                    }
                    break;
                default:
                    // Filter types above 4 make the whole image fail; the message names the type
                    // and the row.
                    throw new PngDecodeException(DataClassHelpers.formatTwoInts(filterType, y, "PNG: unknown filter type ", " in row "), null);
            }
        }
    }

    /**
     * Returns a new list with targetList's items followed by the sourceList elements whose index
     * lies in startIdx..endIdx inclusive, sorted with DEFAULT_COMPARATOR. An empty sourceList
     * returns EmptyValues.EMPTY_LIST even when targetList has items.
     */
    public static final List filterIndexRange(int startIdx, int endIdx, ArrayList sourceList, List targetList) {
        if (sourceList.isEmpty()) return EmptyValues.EMPTY_LIST;

        ArrayList filteredList = new ArrayList(targetList);
        int size = sourceList.size();

        for (int i = 0; i < size; i++) {
            Element wl = (Element) sourceList.get(i);
            int index = wl.getIndex();

            if (startIdx <= index && index <= endIdx) {
                filteredList.add(wl);
            }
        }

        // Sorting works on the copy, so targetList itself is never reordered.
        ListSorting.sortWith(filteredList, DEFAULT_COMPARATOR);
        return filteredList;
    }

    /**
     * Reads the 4-byte CRC that follows a chunk's data and compares it with the CRC-32 of the
     * chunk's type bytes followed by its data, throwing on a mismatch. The reader must sit just
     * after the chunk data. The string parameter is the 4-character chunk type, and each char is
     * narrowed to one byte.
     */
    public static void verifyChunkCrc(BinaryBuffer reader, String crc, byte[] bytes) throws PngDecodeException {
        long expectedCrc = reader.readUnsignedIntBE();

        Crc32Accumulator la = new Crc32Accumulator();
        // CRC-32 starts from all ones (-1); the result is inverted and masked to an unsigned
        // 32-bit value, so it can be compared with the unsigned long read from the file.
        la.value = -1;

        byte[] typeBytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            typeBytes[i] = (byte) crc.charAt(i);
        }

        Crc32Accumulator.update(la, typeBytes);
        Crc32Accumulator.update(la, bytes);

        long actualCrc = ~la.value & 4294967295L;
        if (actualCrc != expectedCrc) {
            throw new PngDecodeException(DataClassHelpers.formatThreeStrings("PNG: CRC mismatch in ", crc, " chunk (corrupt file)"), null);
        }
    }

    public static final Modifier withNoOpAction(Modifier modifier) {
        // Appends one NoOpAction element after the existing modifier chain.
        return modifier.then(new NoOpAction());
    }

    /**
     * Restartable composable that forwards to renderAnimatedContent with an added pending handler,
     * remembered once as ContentDefaults.DEFAULT_PENDING_HANDLER. The changed mask i gives each
     * parameter a 3-bit slot from bit 1 upward, and bit 0 goes to the composer's skip decision.
     */
    public static final void animateTransition(ContentTransition nn, Modifier ky, kotlin.jvm.functions.Function1 vz, Decoder n, kotlin.jvm.functions.Function1 vz1, Dispatcher s, Composer r, int i) {
        r.startRestartGroup(511725103);
        int i1 = i;
        // For each parameter whose slot the caller left at zero, the composer is asked whether the
        // argument changed, and the slot gets 4 if it did and 2 if not. Slots the caller filled
        // are kept.
        if ((i & 6) == 0) {
            i1 |= r.changed(nn) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            i1 |= r.changed(ky) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= r.changedInstance(vz) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= r.changed(n) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= r.changedInstance(vz1) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i1 |= r.changedInstance(s) ? 131072 : 65536;
        }

        // The second argument is false only when bit 0 is clear and each of the six slots has its
        // 2 bit set: 0x12493 selects exactly those seven bits, and 74898 is that set minus bit 0.
        // Any argument reported as changed therefore makes the body run.
        if (r.shouldExecute(i1 & 1, (i1 & 0x12493) != 74898)) {
            Object o = r.rememberedValue();
            if (o == Marker.EMPTY) {
                o = ContentDefaults.DEFAULT_PENDING_HANDLER;
                r.updateRememberedValue(o);
            }
            // The mask is rebuilt for the longer parameter list: the first five slots keep their
            // bits, the new pending-handler slot gets the fixed bits 0x30000, and the content slot
            // moves up one slot (i1 << 3) into 0x380000.
            renderAnimatedContent(nn, ky, vz, n, vz1, (kotlin.jvm.functions.Function1) o, s, r,
                    0x30000 | i1 & 0xe | i1 & 0x70 | i1 & 0x380 | i1 & 0x1c00 | 0xe000 & i1 | i1 << 3 & 0x380000);
        } else {
            r.skipToGroupEnd();
        }

        // The restart lambda keeps this call's arguments and original mask so the composer can run
        // the function again by itself.
        RestartScope bq1 = r.endRestartGroup();
        if (bq1 != null) {
            bq1.updateScope = new AnimationBlock(nn, ky, vz, n, vz1, s, i);
        }
    }

    /**
     * Restartable AnimatedContent entry point. It turns the target o into a ContentTransition with
     * ColorUtils.updateTransition, labelled with s or "AnimatedContent", and hands it to
     * animateTransition. Bits of i1 mark defaulted parameters: 2 for the modifier and 16 for the
     * label.
     */
    public static final void animateContentWithLabel(Object o, Modifier ky, kotlin.jvm.functions.Function1 vz, Decoder n, String s, kotlin.jvm.functions.Function1 vz1, Dispatcher s1, Composer r, int i, int i1) {
        r.startRestartGroup(1501828832);
        // The target's slot is compared afresh on every call, even when the caller filled it.
        int i2 = i | (r.changed(o) ? 4 : 2);
        int mask01 = i1 & 2;
        if (mask01 != 0) {
            // A defaulted modifier gets fixed slot bits instead of a comparison, because its value
            // will be BaseModifier.INSTANCE.
            i2 |= 48;
        } else if ((i & 0x30) == 0) {
            i2 |= r.changed(ky) ? 32 : 16;
        }
        i2 |= 3072;
        boolean nameUnspecifiedNull = (i1 & 16) != 0;
        if (nameUnspecifiedNull) {
            i2 |= 27648;
        } else if ((i & 0x6000) == 0) {
            i2 |= r.changed(s) ? 16384 : 8192;
        }
        i2 |= 196608;
        String s2;
        Modifier ky2;
        kotlin.jvm.functions.Function1 vz2;
        Decoder n1;
        if (r.shouldExecute(i2 & 1, (0x92493 & i2) != 599186)) {
            ky2 = mask01 != 0 ? BaseModifier.INSTANCE : ky;
            n1 = UiDefaults.TOP_START;
            s2 = nameUnspecifiedNull ? "AnimatedContent" : s;

            Object o1 = r.rememberedValue();
            if (o1 == Marker.EMPTY) {
                o1 = ContentDefaults.DEFAULT_CONTENT_KEY;
                r.updateRememberedValue(o1);
            }
            vz2 = (kotlin.jvm.functions.Function1) o1;

            // Packs the target's slot with the label's slot moved from bits 13-15 down to bits
            // 4-6, matching the order in which updateTransition takes its two arguments.
            int shiftedMask = (i2 & 14) | ((i2 >> 9) & 112);
            ContentTransition transition = ColorUtils.updateTransition(o, s2, r, shiftedMask, 0);
            // (i2 & 0x1ff0) keeps the modifier, spec and alignment slots, and 0x36000 fills the
            // key and content slots with fixed bits. The transition's own slot is left at zero, so
            // animateTransition compares it.
            animateTransition(transition, ky2, vz, n1, vz2, s1, r, (i2 & 0x1ff0) | 0x36000);
        } else {
            r.skipToGroupEnd();
            // On a skipped composition the restart lambda gets the arguments as they were passed.
            ky2 = ky;
            n1 = n;
            s2 = s;
            vz2 = vz1;
        }

        RestartScope bq1 = r.endRestartGroup();
        if (bq1 != null) {
            bq1.updateScope = new ContentAnimationBlock(o, ky2, vz, n1, s2, vz2, s1, i, i1);
        }
    }

    /**
     * Core of animated content. It keeps a list c of target states that are on screen and a map w
     * from each of them to a remembered composable lambda, then emits one layout node whose
     * children are those lambdas, each in a movable group keyed by the content key vz1. The
     * transition spec vz turns the SourceHolder into the AnimatedLayer that controls clipping and
     * interaction blocking, and vz2 handles a pending selection.
     */
    public static final void renderAnimatedContent(ContentTransition nn, Modifier ky, kotlin.jvm.functions.Function1 vz, Decoder b, kotlin.jvm.functions.Function1 vz1, kotlin.jvm.functions.Function1 vz2, Dispatcher s, Composer r, int i) {
        r.startRestartGroup(1935038908);
        int i1 = i;
        if ((i & 6) == 0) {
            i1 |= r.changed(nn) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            i1 |= r.changed(ky) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= r.changedInstance(vz) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= r.changed(b) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= r.changedInstance(vz1) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i1 |= r.changedInstance(vz2) ? 131072 : 65536;
        }
        // The seventh parameter's slot sits at bits 19-21.
        if ((i & 0x180000) == 0) {
            i1 |= r.changedInstance(s) ? 1048576 : 524288;
        }

        // 0x92493 selects bit 0 and the 2 bit of each of the seven slots; the body is skipped only
        // when that selection equals 599186, meaning no argument was reported as changed.
        if (r.shouldExecute(i1 & 1, (i1 & 0x92493) != 599186)) {
            LayoutDirection li = (LayoutDirection) r.consume(LayoutDirectionLocals.LOCAL_LAYOUT_DIRECTION);
            // (i1 & 14) == 4 means the transition's slot reports a change, so the SourceHolder is
            // rebuilt around the new transition.
            boolean changedNn = (i1 & 14) == 4;
            Object o = r.rememberedValue();
            MergedComputable empty = Marker.EMPTY;
            if (changedNn || o == empty) {
                o = new SourceHolder(nn, b);
                r.updateRememberedValue(o);
            }
            SourceHolder sourceHolder = (SourceHolder) o;

            changedNn = (i1 & 14) == 4;
            Object o1 = r.rememberedValue();
            if (changedNn || o1 == empty) {
                // The list starts with only the transition's current state.
                Object[] os = { nn.transitionState.getCurrent() };
                Clock c = new Clock();
                c.addAll(ArrayUtils.asList(os));
                o1 = c;
                r.updateRememberedValue(o1);
            }
            Clock c = (Clock) o1;

            ValueBinding a1 = nn.transitionState;
            BrushRef targetState = nn.targetState;
            BrushRef currentState = nn.currentState;

            Object value = targetState.getValue();
            boolean c33 = (i1 & 14) == 4;
            boolean c17 = r.changed(value) | c33;
            Object o2 = r.rememberedValue();
            if (c17 || o2 == empty) {
                long[] a3 = EmptyLongs.EMPTY;
                // A fresh Layer is remembered whenever the target value or the transition changes,
                // dropping the lambdas built for the previous target.
                o2 = new Layer();
                r.updateRememberedValue(o2);
            }
            Layer w = (Layer) o2;

            // Puts the transition's current state back as the only entry if it is missing from the
            // list.
            if (!c.contains(a1.getCurrent())) {
                c.clear();
                c.add(a1.getCurrent());
            }
            if (ColorUtils.areEqual(a1.getCurrent(), currentState.getValue()) && targetState.getValue() == null) {
                if (c.size() != 1 || !ColorUtils.areEqual(c.get(0), a1.getCurrent())) {
                    c.clear();
                    c.add(a1.getCurrent());
                }
                if (w.size != 1 || w.containsKey(a1.getCurrent())) {
                    w.clear();
                }
                sourceHolder.config = b;
            }

            Object value2 = targetState.getValue();
            // A new target replaces the entry whose content key equals its own, or is appended
            // when none matches. Matching by key rather than by value lets a target with new data
            // but the same key keep its place: with keys taken from an id, an item with id 1 and
            // new data replaces the old id-1 entry.
            if (value2 != null && !value2.equals(a1.getCurrent())) {
                Iterator iterator = c.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object next = iterator.next();
                    if (ColorUtils.areEqual(vz1.invoke(next), vz1.invoke(value2))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    c.add(value2);
                } else if (!ColorUtils.areEqual(c.get(index), value2)) {
                    c.set(index, value2);
                }
            }

            // While the transition is not at rest, the entry for currentState is moved to the end
            // of the list, or appended, so it is composed after the other children.
            if (!ColorUtils.areEqual(a1.getCurrent(), currentState.getValue())) {
                Iterator iterator = c.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object next = iterator.next();
                    if (ColorUtils.areEqual(vz1.invoke(next), vz1.invoke(currentState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    c.add(currentState.getValue());
                } else if (!ColorUtils.areEqual(c.get(index), currentState.getValue()) || index != c.size() - 1) {
                    ColorUtils.areEqual(currentState.getValue(), c.get(index));
                    c.remove(index);
                    c.add(currentState.getValue());
                }
            }

            Object value3 = targetState.getValue();
            boolean cf = r.changed(value3);
            Object o3 = r.rememberedValue();
            if (cf || o3 == empty) {
                if (value3 != null) {
                    // The pending selection is remembered per target value; a null target gives
                    // null.
                    o3 = new PendingSelection(sourceHolder, currentState.getValue(), value3);
                } else {
                    o3 = null;
                }
                r.updateRememberedValue(o3);
            }
            PendingSelection bi = (PendingSelection) o3;

            boolean c71 = r.changed(bi);
            boolean maskedI1 = (i1 & 458752) == 131072;
            Object o4 = r.rememberedValue();
            if (c71 | maskedI1 || o4 == empty) {
                if (bi != null && vz2.invoke(bi) != null) {
                    ErrorLog.reportUnsupported();
                    return;
                }
                r.updateRememberedValue(null);
                o4 = null;
            }
            if (o4 != null) {
                ErrorLog.reportUnsupported();
                return;
            }

            // If currentState, the transition's current state and the target all have lambdas in
            // w, nothing is rebuilt. Otherwise w is cleared and a lambda is remembered for each
            // entry of c. The two branches use different replace-group keys so the composer can
            // tell them apart.
            if (w.contains(currentState.getValue()) && w.contains(a1.getCurrent()) && (value3 == null || w.contains(value3))) {
                r.startReplaceGroup(-297322234);
                r.endReplaceGroup(false);
            } else {
                r.startReplaceGroup(-302069574);
                w.clear();
                int size = c.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Object id = c.get(i3);
                    w.set(id, ComposableLambdas.rememberLambda(427839334, new SnapshotEffect(id, nn, bi, vz, sourceHolder, c, s), r));
                }
                r.endReplaceGroup(false);
            }

            ContentTransitionSegment jn = nn.getSegment();
            Object value4 = targetState.getValue();
            boolean cc = r.changed(sourceHolder);
            boolean cp = r.changed(jn) | cc | r.changed(value4);
            Object o5 = r.rememberedValue();
            if (cp || o5 == empty) {
                // The transition spec runs only when the holder, the transition segment or the
                // target value changes; otherwise the remembered AnimatedLayer is reused.
                o5 = (AnimatedLayer) vz.invoke(sourceHolder);
                r.updateRememberedValue(o5);
            }
            AnimatedLayer n6 = (AnimatedLayer) o5;

            ContentTransition sourceClock = sourceHolder.source;
            boolean cb = r.changed(sourceHolder);
            Object o6 = r.rememberedValue();
            if (cb || o6 == empty) {
                o6 = StateFlows.mutableStateOf(Boolean.FALSE);
                r.updateRememberedValue(o6);
            }
            ValueHolder blockInteractionState = (ValueHolder) o6;

            ValueHolder visibilityState = StateFlows.rememberUpdatedState(n6.visibility, r);

            // Interaction blocking turns off once the source transition has settled (its current
            // state equals its displayed state), and turns on while it is running and the layer's
            // visibility is non-null. In any other case the previous value stays.
            if (ColorUtils.areEqual(sourceClock.transitionState.getCurrent(), sourceClock.currentState.getValue())) {
                blockInteractionState.setValue(Boolean.FALSE);
            } else if (visibilityState.getValue() != null) {
                blockInteractionState.setValue(Boolean.TRUE);
            }

            Modifier derivedModifier;
            SelectionPointer selectionState;
            if ((Boolean) blockInteractionState.getValue()) {
                r.startReplaceGroup(1353077497);
                selectionState = ColorUtils.createChildTransition(sourceHolder.source, CommonUtilsKt.CHILD_SELECTOR, null, r, 0, 2);
                boolean csHash = r.changed(selectionState);
                Object o7 = r.rememberedValue();
                if (csHash || o7 == empty) {
                    Visibility visibility = (Visibility) visibilityState.getValue();
                    // A null Visibility counts as visible, and only a visible layer gets the clip
                    // modifier.
                    boolean visible = (visibility == null) || visibility.visible;
                    Modifier captureModifier = BaseModifier.INSTANCE;
                    if (visible) {
                        captureModifier = CoroutineDebugHelper.clip(captureModifier);
                    }
                    r.updateRememberedValue(captureModifier);
                    o7 = captureModifier;
                }
                derivedModifier = (Modifier) o7;
                r.endReplaceGroup(false);
            } else {
                r.startReplaceGroup(1353343539);
                r.endReplaceGroup(false);
                selectionState = null;
                derivedModifier = BaseModifier.INSTANCE;
            }

            // The caller's modifier comes first, then the clip or empty modifier, then the
            // SelectionLambda that reads the selection state, the visibility and the holder.
            Modifier finalModifier = ky.then(derivedModifier.then(new SelectionLambda(selectionState, visibilityState, sourceHolder)));

            Object o7 = r.rememberedValue();
            if (o7 == empty) {
                // The ConfigHolder is remembered once per call site and becomes the node's measure
                // block below.
                o7 = new ConfigHolder(sourceHolder);
                r.updateRememberedValue(o7);
            }
            ConfigHolder we1 = (ConfigHolder) o7;

            int key = Long.hashCode(r.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap = r.currentCompositionLocalMap();
            Modifier materializedModifier = Flows.materialize(r, finalModifier);

            ComposeNodes composeNodes = ComposeNodes.INSTANCE;
            composeNodes.getClass();
            // Emits the layout node: it is created while the composer is inserting new content and
            // reused otherwise. The updates that follow set the measure block, the composition
            // locals, the key hash and the modifier.
            r.startNode();
            if (r.inserting) {
                r.createNode(LayoutNode.Constructor);
            } else {
                r.useNode();
            }

            SuspendFunctions.update(UiDefaults.SET_MEASURE_BLOCK, r, we1);
            SuspendFunctions.update(UiDefaults.SET_LOCAL_MAP, r, currentCompositionLocalMap);
            SuspendFunctions.updateKeyHash(r, key);
            SuspendFunctions.initNode(r);
            SuspendFunctions.update(UiDefaults.SET_MODIFIER, r, materializedModifier);

            r.startReplaceGroup(758586195);
            int size = c.size();
            for (int i4 = 0; i4 < size; i4++) {
                Object sourceKey = c.get(i4);
                // Keying each child's movable group by its content key lets a child keep its
                // composition state when its position in c changes. A key with no lambda in w gets
                // an empty group.
                r.startMovableGroup(1420119555, vz1.invoke(sourceKey));

                BinaryFunction liveComposable = (BinaryFunction) w.get(sourceKey);
                if (liveComposable != null) {
                    r.startReplaceGroup(1420120731);
                    liveComposable.invoke(r, 0);
                } else {
                    r.startReplaceGroup(1074069702);
                }

                r.endReplaceGroup(false);
                r.endReplaceGroup(false);
            }
            r.endReplaceGroup(false);

            r.endReplaceGroup(true);
        } else {
            r.skipToGroupEnd();
        }

        RestartScope bq1 = r.endRestartGroup();
        if (bq1 != null) {
            // The three functions are wrapped in Callbacks for the restart lambda; render()
            // unwraps them again before calling back in.
            bq1.updateScope = new AnimatedContentRestart(nn, ky, new Callback(0, vz), b, new Callback(0, vz1), new Callback(0, vz2), s, i);
        }
    }

    /**
     * Registers a FocusObserver, built from the lifecycle owner and the two callbacks, as a
     * disposable effect keyed on the lifecycle owner. The observer is rebuilt when any of the
     * three argument instances changes, and the restart lambda replays the same arguments.
     */
    public static final void observeKeyboardState(Host jp, kotlin.jvm.functions.Function1 vz, Computable kz1, Composer r, int i) {
        r.startRestartGroup(-1868327245);
        int i1 = i | (r.changedInstance(jp) ? 4 : 2) | (r.changedInstance(vz) ? 32 : 16) | (r.changedInstance(kz1) ? 256 : 128);

        // 147 selects bit 0 and the 2 bit of the three slots; 146 means none of the arguments
        // changed and bit 0 is clear, so the body is skipped.
        if (r.shouldExecute(i1 & 1, (i1 & 147) != 146)) {
            // The vz and kz1 slots are read from the mask as changed, while jp is compared again
            // directly because it is also the effect's key.
            boolean c1 = (i1 & 112) == 32;
            boolean c2 = r.changedInstance(jp) | c1;
            boolean c3 = (i1 & 896) == 256;
            Object o = r.rememberedValue();

            if (c2 | c3 || o == Marker.EMPTY) {
                o = new FocusObserver(jp, vz, kz1, 0);
                r.updateRememberedValue(o);
            }

            CoroutineDebugHelper.disposableEffect(jp, (kotlin.jvm.functions.Function1) o, r);
        } else {
            r.skipToGroupEnd();
        }

        RestartScope bq1 = r.endRestartGroup();
        if (bq1 != null) {
            bq1.updateScope = new FocusBlock(jp, vz, kz1, i, 0);
        }
    }

    /**
     * Composable pager screen. It gets a FolderViewModel from LocalViewModelStoreOwner unless the
     * defaults block is skipped, derives a page count from gh, remembers a saveable pager state,
     * renders the pager with ComposableContent, and relaunches a SuspendingBlock effect whenever
     * the current page changes.
     */
    public static final void provideViewModelContent(Navigator e, FolderState wg, FolderOwner gh, FolderViewModel xg, Composer r, int i) {
        r.startRestartGroup(585364457);
        // The view-model slot is fixed at 1024 because its value always comes from the defaults
        // block rather than from a comparison.
        int argCopy = i | (r.changed(e) ? 4 : 2) | (r.changed(wg) ? 32 : 16) | (r.changed(gh) ? 256 : 128) | 1024;
        FolderViewModel xg1;

        if (r.shouldExecute(argCopy & 1, (argCopy & 1171) != 1170)) {
            r.startDefaults();
            FolderViewModel xg3;
            // With bit 0 of i set while the composer is not skipping, the defaults group is
            // skipped and the passed view model is kept; otherwise it is looked up. Either way
            // -7169 clears bits 10-12, the view model's slot.
            if ((i & 1) != 0 && !r.skipping()) {
                r.skipToGroupEnd();
                argCopy &= -7169;
                xg3 = xg;
            } else {
                r.startReplaceableGroupKeyed(1890788296);
                StoreOwner uu = StoreOwnerLocals.current(r);
                // A composition with no ViewModelStoreOwner is treated as an illegal state.
                if (uu == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelFactory z2 = ComposeUtils2.defaultFactory(uu, r);
                r.startReplaceableGroupKeyed(1729797275);

                // Owners that supply creation extras pass them to the view-model lookup; any other
                // owner gets EmptyExtras.INSTANCE.
                CreationExtras oa = uu instanceof ViewModelStoreOwnerWithCreation
                        ? ((ViewModelStoreOwnerWithCreation) uu).creationExtras()
                        : EmptyExtras.INSTANCE;

                Resolver mu = LayerOps.getViewModel(FolderViewModel.class, uu, z2, oa, r);
                r.endReplaceGroup(false);
                r.endReplaceGroup(false);
                xg3 = (FolderViewModel) mu;
                argCopy &= -7169;
            }
            r.endDefaults();

            Binding sq = new Binding();
            sq.value = gh.pageCount;

            Object o = r.rememberedValue();
            MergedComputable a = Marker.EMPTY;
            if (o == a) {
                o = CoroutineDebugHelper.rememberScope(r);
                r.updateRememberedValue(o);
            }
            Filter fa = (Filter) o;

            // Spread mode halves the count, rounding up, and doubled mode then doubles it: 7 pages
            // give ceil(3.5) = 4 in spread mode, and 8 if doubled as well.
            if (gh.pageMode == PageMode.SPREAD) {
                sq.value = (int) (float) Math.ceil((double) (((float) sq.value) / 2.0f));
            }
            if (gh.doubled) {
                sq.value *= 2;
            }

            int c = gh.layoutInfo.pageInfo.count;
            ValueProducer lg = new ValueProducer(18, sq);

            RegistryEntry a1 = SelectionRegistry.INSTANCE;
            Object[] os = new Object[0];
            TaggedHolder sl = TextLayoutResultHolder.SAVER;

            // The pager state factory is rebuilt when c (gh.layoutInfo.pageInfo.count) or the
            // page-count producer lg changes.
            boolean z = r.changed(c) | r.changed(0.0F) | r.changed(lg);
            Object o2 = r.rememberedValue();
            if (z || o2 == a) {
                o2 = new ValueHolderFactory(c, 1, lg);
                r.updateRememberedValue(o2);
            }
            // The pager state is saved with TextLayoutResultHolder.SAVER, so it can be restored
            // instead of rebuilt from the factory.
            TextLayoutResultHolder zd = (TextLayoutResultHolder) MathUtils.rememberSaveable(os, sl, (Computable) o2, r, 0);

            // The producer is set on every composition, so the pager reads the current page count
            // even when its state was restored from a save.
            zd.pageCountProvider.setValue(lg);

            Cancellable xj1 = ReaderUtils2.observeSource(gh.content, r);
            Flows.pager(zd, SelectionDefaults.DEFAULT, null, null, null, null, false, null, null, null,
                    ComposableLambdas.rememberLambda(-1550217336, new ComposableContent(gh, wg, fa, zd), r), r, 48);

            // pageCount holds the pager's current page value. It is the launched effect's key, so
            // the effect restarts each time the page changes.
            Integer pageCount = ((Number) zd.currentPageState.getValue()).intValue();
            boolean c1 = r.changed(zd);
            boolean c2 = (argCopy & 896) == 256;
            boolean c3 = r.changed(xj1);
            boolean c7 = r.changedInstance(xg3);
            boolean c8 = (argCopy & 14) == 4;
            Object o3 = r.rememberedValue();
            // The effect block is rebuilt when the pager state, gh, the observed content, the view
            // model or e changes.
            if (c1 | c2 | c3 | c7 | c8 || o3 == a) {
                xg1 = xg3;
                o3 = new SuspendingBlock(zd, gh, xj1, xg1, e, null, 13);
                r.updateRememberedValue(o3);
            } else {
                xg1 = xg3;
            }

            CoroutineDebugHelper.launchedEffect((BinaryFunction) o3, r, pageCount);
        } else {
            r.skipToGroupEnd();
            xg1 = xg;
        }

        RestartScope bq1 = r.endRestartGroup();
        if (bq1 != null) {
            bq1.updateScope = new GlassBlock(e, wg, gh, xg1, i, 1);
        }
    }

    public static final PaintWrapper createPaint() {
        // Paint flags 7 combine ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG.
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Searches up the modifier-node tree from ye for the nearest node with kind bit 0x80000 that
     * is a SuspendingNode and calls its invokeSuspending with an ObserverBlock built from kz1 and
     * ye's scope. Returns COROUTINE_SUSPENDED when that call suspends, and UnitValue.INSTANCE
     * otherwise, including when ye is detached or no such node is found.
     */
    public static final Object visitAncestors(NodeParent ye, Computable kz1, Continuation z) {
        if (((ModifierChainNode) ye).node.isAttached) {
            ModifierChainNode jy = (ModifierChainNode) ye;
            if (!jy.node.isAttached) {
                Assertions.fail("visitAncestors called on an unattached node");
            }

            // The walk starts at ye's parent node, so ye itself is never a match.
            ModifierChainNode ancestor = jy.node.parent;
            LayoutNode layoutNode = NodeTreeUtils.requireLayoutNode(ye);

            while (true) {
                ModifierChainNode targetNode = null;
                l2: {
                    if (layoutNode != null) {
                        // A layout node whose head lacks the bit in aggregateChildKindSet has no
                        // matching node in its chain, so its whole chain is skipped.
                        if ((((ModifierChainNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet & 0x80000) != 0) {
                                    NodeVector f = null;
                                    targetNode = ancestor;
                                    while (targetNode != null) {
                                        if (targetNode instanceof SuspendingNode) {
                                            break l2;
                                        }
                                        // Delegating containers are opened: with one matching
                                        // delegate the search moves into it; with several, they go
                                        // onto the NodeVector stack (16 initial slots) and are
                                        // popped one at a time. A node that is neither kind pops
                                        // the next entry, or null when the stack is empty.
                                        if ((targetNode.kindSet & 0x80000) != 0 && (targetNode instanceof ChildContainerNode)) {
                                            int count = 0;
                                            for (ModifierChainNode child = ((ChildContainerNode) targetNode).delegate; child != null; child = child.child) {
                                                if ((child.kindSet & 0x80000) != 0) {
                                                    count++;
                                                    if (count == 1) {
                                                        targetNode = child;
                                                    } else {
                                                        if (f == null) f = new NodeVector(new ModifierChainNode[16]);
                                                        if (targetNode != null) {
                                                            f.add(targetNode);
                                                            targetNode = null;
                                                        }
                                                        f.add(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        targetNode = NodeTreeUtils.pop(f);
                                    }
                                }
                                ancestor = ancestor.parent;
                            }
                        }
                        // Moving to the parent layout node restarts the search at the tail of that
                        // node's chain; past the root, ancestor becomes null and the loop ends on
                        // its next pass with no target.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain layoutNodeK = layoutNode.nodes;
                            if (layoutNodeK != null) {
                                ancestor = (TailMarker) layoutNodeK.tail;
                                continue;
                            }
                        }
                        ancestor = null;
                        continue;
                    }
                }

                SuspendingNode targetSuspender = (SuspendingNode) targetNode;
                if (targetSuspender == null) {
                    break;
                }
                ScopeHolder scope = NodeTreeUtils.requireScope(ye);
                Object result = targetSuspender.invokeSuspending(scope, new ObserverBlock(10, kz1, scope), z);
                // A suspended call passes COROUTINE_SUSPENDED up to the caller; any other result
                // ends the search with UnitValue.INSTANCE.
                if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Appends a ClickableModifier built from the arguments after ky; k is passed through, and z,
     * s, fu and kz1 are handed over unchanged.
     */
    public static final Modifier applyStyledModifier(Modifier ky, InteractionSource e, DraggableState k, boolean z, String s, SemanticsProps fu, Computable kz1) {
        Modifier ky2;
        if (k != null) {
            ky2 = new ClickableModifier(e, k, false, z, s, fu, kz1);
        } else if (k == null) {
            ky2 = new ClickableModifier(e, null, false, z, s, fu, kz1);
        } else if (e != null) {
            ky2 = GestureFactory.indication(e, k).then(new ClickableModifier(e, null, false, z, s, fu, kz1));
        } else {
            ClickableNode sz1 = new ClickableNode(k, z, s, fu, kz1);
            ky2 = Flows.chain(BaseModifier.INSTANCE, sz1);
        }
        return ky.then(ky2);
    }

    public static Modifier applyStyledModifierDefault(Modifier ky, InteractionSource e, DragHandler du, boolean z, String s, SemanticsProps fu, Computable kz1, int i) {
        // Bits of i mark defaulted arguments: 4 sets z to true, 8 replaces s with null, and 16
        // replaces fu with null.
        if ((i & 4) != 0) z = true;
        String s2 = null;
        if ((i & 8) == 0) s2 = s;
        if ((i & 0x10) != 0) fu = null;
        return applyStyledModifier(ky, e, du, z, s2, fu, kz1);
    }

    public static Modifier applyFocusModifier(Modifier ky, boolean z, String s, Computable kz1, int i) {
        // Bit 1 of i defaults z to true and bit 2 defaults s to null; the modifier is built with
        // no interaction source, null as its second argument and true as its third.
        if ((i & 1) != 0) z = true;
        if ((i & 2) != 0) s = null;
        return ky.then(new ClickableModifier(null, null, true, z, s, null, kz1));
    }

    public static Modifier applyDragModifier(Modifier ky, InteractionSource e, DragHandler du, Computable kz1, Computable kz2, int i) {
        // Bit 0x40 of i defaults kz1 to null before the DraggableModifier is built.
        if ((i & 0x40) != 0) kz1 = null;
        Modifier ky2;
        if (du != null) {
            ky2 = new DraggableModifier(kz2, kz1, du, e);
        } else if (du == null) {
            ky2 = new DraggableModifier(kz2, kz1, null, e);
        } else if (e != null) {
            ky2 = GestureFactory.indication(e, du).then(new DraggableModifier(kz2, kz1, null, e));
        } else {
            DraggableNode tz1 = new DraggableNode(du, kz2, kz1);
            ky2 = Flows.chain(BaseModifier.INSTANCE, tz1);
        }
        return ky.then(ky2);
    }

    /**
     * True when view is a strict ancestor of targetView, found by comparing each of targetView's
     * parents by identity. The same view gives false, as does a view that is not in the parent
     * chain.
     */
    public static final boolean isAncestorView(View view, View targetView) {
        if (!targetView.equals(view)) {
            for (ViewParent parent = targetView.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == view) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decodes a PNG byte array into width, height and ARGB pixels, throwing PngDecodeException, or
     * UnsupportedPngException for CgBI files, on the problems it checks. Order: signature, IHDR, a
     * chunk loop up to IEND that collects IDAT data, palette and transparency, then inflate,
     * unfilter and pixel conversion for the whole image or each Adam7 pass.
     */
    public static DecodedImage decodePng(byte[] bytes) throws PngDecodeException {
        byte[] arrayData = bytes;
        arrayData.getClass();

        BinaryBuffer reader = new BinaryBuffer(bytes, 0, 2);
        // The fixed eight-byte PNG signature; a single byte that differs rejects the data.
        int[] expected = { 137, 80, 78, 71, 13, 10, 26, 10 };

        for (int i = 0; i < 8; i++) {
            int signatureByte = reader.readU8();
            if (signatureByte != expected[i]) {
                throw new PngDecodeException("not a PNG: bad signature", null);
            }
        }

        ChunkHeader ihdrHeader = readChunkHeader(reader);
        int length = ihdrHeader.length;
        String type = (String) ihdrHeader.type;

        // A CgBI chunk in first place gets its own exception type before the general check would
        // report it as a wrong first chunk.
        boolean isExactlyIhdr = type.equals("CgBI");
        if (isExactlyIhdr) {
            throw new UnsupportedPngException("Apple CgBI PNG (Xcode-crushed, raw deflate + swapped channels) is not supported", null);
        }

        // IHDR must come first and be exactly 13 bytes: width and height (4 bytes each), then bit
        // depth, color type, compression, filter and interlace (1 byte each).
        if (!type.equals("IHDR") || length != 13) {
            String s = "PNG: first chunk must be IHDR(13), got " + type + "(" + length + ")";
            throw new PngDecodeException(s, null);
        }

        byte[] ihdrBytes = reader.readBytes(13);
        // The CRC is checked over the raw header bytes before any field in them is trusted.
        verifyChunkCrc(reader, "IHDR", ihdrBytes);

        BinaryBuffer ihdrReader = new BinaryBuffer(ihdrBytes, 0, 2);
        long width = ihdrReader.readUnsignedIntBE();
        long height = ihdrReader.readUnsignedIntBE();
        int bitDepth = ihdrReader.readU8();
        int colorType = ihdrReader.readU8();

        // Only compression method 0 and filter method 0 are accepted.
        if (ihdrReader.readU8() != 0) {
            throw new PngDecodeException("PNG: unknown compression method", null);
        }
        if (ihdrReader.readU8() != 0) {
            throw new PngDecodeException("PNG: unknown filter method", null);
        }
        int interlaceMethod = ihdrReader.readU8();

        if (width <= 0L || height <= 0L) {
            String s = "PNG: bad dimensions " + width + "x" + height;
            throw new PngDecodeException(s, null);
        }
        // Hard limits: each side at most 16777216 and the whole image at most 268435456 pixels.
        // The product is a long, so 16777216 × 16777216 cannot overflow.
        if (width > 16777216L || height > 16777216L || width * height > 268435456L) {
            String s = "PNG: " + width + "x" + height + " exceeds safety limits";
            throw new PngDecodeException(s, null);
        }

        int w = (int) width;
        int h = (int) height;
        int bytesLength = bytes.length;

        // A second limit ties pixel count to input size: 4096 pixels per input byte, never below
        // 1048576 and never above 268435456. A 100-byte file allows max(1048576, 409600) = 1048576
        // pixels; a 100000-byte file gives 409600000, capped to 268435456.
        long maxPixels = Math.min(268435456L, Math.max(1048576L, bytesLength * 4096L));
        if (w <= 0 || h <= 0 || ((long) w * (long) h) > maxPixels) {
            String s = "PNG: " + width + "x" + height + " cannot come from " + bytesLength + " bytes";
            throw new PngDecodeException(s, null);
        }

        if (interlaceMethod != 0 && interlaceMethod != 1) {
            String s = HashCombiner.formatWithInt("PNG: unknown interlace method ", interlaceMethod);
            throw new PngDecodeException(s, null);
        }

        int channels;
        // Samples per pixel by color type: 0 gray and 3 palette index have 1, 4 gray with alpha
        // has 2, 2 RGB has 3, and 6 RGBA has 4.
        if (colorType != 0) {
            if (colorType == 6) {
                channels = 4;
            } else if (colorType == 2) {
                channels = 3;
            } else if (colorType == 3) {
                channels = 1;
            } else if (colorType == 4) {
                channels = 2;
            } else {
                String s = HashCombiner.formatWithInt("PNG: unknown color type ", colorType);
                throw new PngDecodeException(s, null);
            }
        } else {
            channels = 1;
        }

        int[] expectedBits;
        // Gray allows depths 1, 2, 4, 8 and 16, palette images 1 to 8, and every other color type
        // only 8 or 16.
        if (colorType == 0) {
            expectedBits = new int[] { 1, 2, 4, 8, 16 };
        } else if (colorType == 3) {
            expectedBits = new int[] { 1, 2, 4, 8 };
        } else {
            expectedBits = new int[] { 8, 16 };
        }

        if (!ArrayUtils.contains(expectedBits, bitDepth)) {
            String s = DataClassHelpers.formatTwoInts(bitDepth, colorType, "PNG: bit depth ", " is illegal for color type ");
            throw new PngDecodeException(s, null);
        }

        ArrayList idatChunks = new ArrayList();
        ArrayList fdatChunks = new ArrayList();
        ArrayList unused = new ArrayList();

        int declaredFrameCount = -1;
        int[] paletteColors = null;
        int transparentGray = -1;
        int transparentRed = -1;
        int transparentGreen = -1;
        int transparentBlue = -1;
        int[] transparentColors = null;

        // The loop ends only when an IEND chunk is read.
        boolean iendReached = false;
        while (!iendReached) {
            ChunkHeader chunkHeader = readChunkHeader(reader);
            int chunkLength = chunkHeader.length;
            String chunkType = (String) chunkHeader.type;

            switch (chunkType) {
                case "IEND":
                    // IEND's 4-byte CRC is skipped without being checked.
                    reader.skip(4);
                    iendReached = true;
                    continue;

                case "IDAT":
                    byte[] idatData = reader.readBytes(chunkLength);
                    verifyChunkCrc(reader, "IDAT", idatData);
                    // IDAT chunks are kept in file order, because their concatenation is the
                    // single stream inflated below.
                    idatChunks.add(idatData);
                    continue;

                case "PLTE":
                    // PLTE holds 3 bytes per entry and at most 256 entries (768 bytes). A
                    // zero-length PLTE passes this check and gives an empty palette, so each index
                    // read later is out of range.
                    if (chunkLength % 3 != 0 || chunkLength > 768) {
                        String s = HashCombiner.formatWithIntBetween(chunkLength, "PNG: PLTE length ", " invalid");
                        throw new PngDecodeException(s, null);
                    }
                    byte[] plteData = reader.readBytes(chunkLength);
                    verifyChunkCrc(reader, "PLTE", plteData);
                    int entryCount = plteData.length / 3;
                    paletteColors = new int[entryCount];
                    for (int i = 0; i < entryCount; i++) {
                        int offset = i * 3;
                        int r = plteData[offset] & 0xFF;
                        int g = plteData[offset + 1] & 0xFF;
                        int b = plteData[offset + 2] & 0xFF;
                        // Entries become opaque ARGB: red 0x12, green 0x34 and blue 0x56 give
                        // 0xFF123456.
                        paletteColors[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
                    }
                    continue;

                case "tRNS":
                    byte[] trnsData = reader.readBytes(chunkLength);
                    verifyChunkCrc(reader, "tRNS", trnsData);
                    BinaryBuffer trnsReader = new BinaryBuffer(trnsData, 0, 2);
                    // Gray images take one 16-bit transparent sample; palette images take one
                    // alpha byte per entry; RGB images take three 16-bit samples. Any other color
                    // type with tRNS is an error.
                    if (colorType == 0) {
                        transparentGray = trnsReader.readUnsignedShortBE();
                    } else if (colorType != 2) {
                        if (colorType != 3) {
                            String s = HashCombiner.formatWithInt("PNG: tRNS not allowed for color type ", colorType);
                            throw new PngDecodeException(s, null);
                        }
                        if (paletteColors == null) {
                            throw new PngDecodeException("PNG: tRNS before PLTE", null);
                        }
                        if (trnsData.length > paletteColors.length) {
                            throw new PngDecodeException("PNG: tRNS longer than palette", null);
                        }
                        // Palette alpha is 255 for entries past the end of tRNS: a 3-byte tRNS on
                        // a 5-entry palette gives t0, t1, t2, 255, 255.
                        transparentColors = new int[paletteColors.length];
                        for (int i = 0; i < transparentColors.length; i++) {
                            transparentColors[i] = 255;
                        }
                        for (int i = 0; i < trnsData.length; i++) {
                            transparentColors[i] = trnsData[i] & 255;
                        }
                    } else {
                        // The three values form one transparent colour; writePixelRows makes a
                        // pixel transparent only when all three samples match.
                        transparentRed = trnsReader.readUnsignedShortBE();
                        transparentGreen = trnsReader.readUnsignedShortBE();
                        transparentBlue = trnsReader.readUnsignedShortBE();
                    }
                    continue;

                case "acTL":
                    if (chunkLength != 8) {
                        String s = HashCombiner.formatWithInt("PNG: acTL length ", chunkLength);
                        throw new PngDecodeException(s, null);
                    }
                    byte[] acTLData = reader.readBytes(8);
                    verifyChunkCrc(reader, "acTL", acTLData);
                    BinaryBuffer acTLReader = new BinaryBuffer(acTLData, 0, 2);
                    // The first field is the frame count, kept only within 1..268435456; the
                    // second field is read and ignored.
                    long frameCount = acTLReader.readUnsignedIntBE();
                    acTLReader.readUnsignedIntBE();
                    if (frameCount <= 0L || frameCount > 268435456L) {
                        String s = DataClassHelpers.formatLongPrefix(frameCount, "PNG: acTL frame count ");
                        throw new PngDecodeException(s, null);
                    }
                    declaredFrameCount = (int) frameCount;
                    continue;

                case "fcTL":
                    if (chunkLength != 26) {
                        String s = HashCombiner.formatWithInt("PNG: fcTL length ", chunkLength);
                        throw new PngDecodeException(s, null);
                    }
                    // fcTL and fdAT chunks are checked for length and CRC here, and their bytes
                    // are not kept.
                    byte[] fcTLData = reader.readBytes(26);
                    verifyChunkCrc(reader, "fcTL", fcTLData);
                    continue;

                case "fdAT":
                    if (chunkLength < 4) {
                        String s = HashCombiner.formatWithInt("PNG: fdAT length ", chunkLength);
                        throw new PngDecodeException(s, null);
                    }
                    byte[] fdatData = reader.readBytes(chunkLength);
                    verifyChunkCrc(reader, "fdAT", fdatData);
                    continue;

                default:
                    // Unrecognised chunks are skipped with their CRC, which is not checked.
                    reader.skip(chunkLength);
                    reader.skip(4);
                    continue;
            }
        }

        // A palette image must have had a PLTE chunk, and every image needs at least one IDAT.
        if (colorType == 3 && paletteColors == null) {
            throw new PngDecodeException("PNG: palette image without PLTE", null);
        }
        if (idatChunks.isEmpty()) {
            throw new PngDecodeException("PNG: no IDAT data", null);
        }

        ArrayList animFrames = new ArrayList();
        for (Object frameObject : fdatChunks) {
            ApngFrame frame = (ApngFrame) frameObject;
            Iterable frameChunks = frame.dataChunks;
            ArrayList fullIdat = new ArrayList();
            for (byte[] chunk : (Iterable<byte[]>) frameChunks) {
                // the empty marker stands for the default image's IDAT data
                Iterable dataToAppend = (chunk == EMPTY_BYTES) ? idatChunks : ListBuilders.listOf(chunk);
                CollectionUtils.addAll(dataToAppend, fullIdat);
            }

            ApngFrame finalFrame = null;
            if (!fullIdat.isEmpty()) {
                finalFrame = new ApngFrame(frame.width, frame.height,
                        frame.xOffset, frame.yOffset,
                        frame.delayNum, frame.delayDen,
                        frame.disposeOp, frame.blendOp,
                        fullIdat);
            }
            if (finalFrame != null) {
                animFrames.add(finalFrame);
            }
        }

        if (declaredFrameCount > 0 && !animFrames.isEmpty() && animFrames.size() != declaredFrameCount) {
            String s = DataClassHelpers.formatTwoInts(declaredFrameCount, animFrames.size(), "APNG: acTL declares ", " frames, found ");
            throw new PngDecodeException(s, null);
        }

        PngImage imageData = new PngImage(w, h, bitDepth, colorType, channels, interlaceMethod, paletteColors, transparentColors,
                transparentGray, transparentRed, transparentGreen, transparentBlue, idatChunks, animFrames);

        byte[] combinedCompressedData;
        // A single IDAT is used as it is; several are copied end to end into one array sized by
        // their total length.
        if (idatChunks.size() == 1) {
            combinedCompressedData = (byte[]) idatChunks.get(0);
        } else {
            int combinedLength = 0;
            int chunkCount = idatChunks.size();
            for (int i = 0; i < chunkCount; i++) {
                combinedLength += ((byte[]) idatChunks.get(i)).length;
            }
            combinedCompressedData = new byte[combinedLength];
            int insertPos = 0;
            chunkCount = idatChunks.size();
            for (int i = 0; i < chunkCount; i++) {
                byte[] chunk = (byte[]) idatChunks.get(i);
                ArrayUtils.copyInto(chunk, combinedCompressedData, insertPos, 0, 0, 12);
                insertPos += chunk.length;
            }
        }

        long expectedInflatedSize;
        // Each row carries one filter byte, so a non-interlaced image inflates to (bytesPerRow +
        // 1) * h bytes: three RGB 8-bit rows of width 3 need (9 + 1) * 3 = 30.
        if (interlaceMethod == 0) {
            expectedInflatedSize = (long) (bytesPerRow(imageData, w) + 1) * (long) h;
        } else {
            long totalSize = 0L;
            for (int pass = 0; pass < 7; pass++) {
                int startX = ADAM7_X_START[pass];
                int stepX = ADAM7_X_STEP[pass];
                // Pass width counts the columns startX, startX + stepX, ... below w, or zero when
                // w <= startX. For w = 10, pass 0 (start 0, step 8) has 2 columns and pass 1
                // (start 4, step 8) has 1.
                int passW = (w <= startX) ? 0 : ((w - startX + stepX - 1) / stepX);

                int startY = ADAM7_Y_START[pass];
                int stepY = ADAM7_Y_STEP[pass];
                int passH = (h <= startY) ? 0 : ((h - startY + stepY - 1) / stepY);

                // Passes with no columns or no rows add no bytes, not even filter bytes.
                if (passW > 0 && passH > 0) {
                    int rowSize = bytesPerRow(imageData, passW) + 1;
                    totalSize += (long) rowSize * passH;
                }
            }
            expectedInflatedSize = totalSize;
        }

        byte[] inflatedPixelData;
        try {
            // The expected size is passed to the inflater, and an inflate failure is rethrown as
            // PngDecodeException with the cause attached.
            inflatedPixelData = ObjectUtils.inflate(combinedCompressedData, expectedInflatedSize);
        } catch (InflateException inflateException) {
            String s = "PNG: IDAT inflate failed: " + inflateException.getMessage();
            throw new PngDecodeException(s, inflateException);
        }

        // Too little and too much inflated data are both errors, so the row arithmetic below never
        // reads outside the array.
        if (inflatedPixelData.length != expectedInflatedSize) {
            String s = "PNG: inflated to " + inflatedPixelData.length + " bytes, expected " + expectedInflatedSize;
            throw new PngDecodeException(s, null);
        }

        // Filters step back by whole pixels, and sub-byte depths count as 1 byte: RGBA at 16 bits
        // gives 8 and 1-bit gray gives 1.
        int bytesPerPixel = Math.max(1, imageData.channels * imageData.bitDepth / 8);
        int[] finalArgbPixels = new int[w * h];

        if (interlaceMethod == 0) {
            int rowStride = bytesPerRow(imageData, w);
            // The stride excludes the filter byte; unfilterScanlines and writePixelRows each add
            // it back.
            unfilterScanlines(inflatedPixelData, 0, h, rowStride, bytesPerPixel);
            writePixelRows(imageData, inflatedPixelData, 0, w, h, rowStride, finalArgbPixels, new SingleRowWriter(w));
        } else {
            int currentOffset = 0;
            for (int pass = 0; pass < 7; pass++) {
                int startX = ADAM7_X_START[pass];
                int stepX = ADAM7_X_STEP[pass];
                int passW = (w <= startX) ? 0 : ((w - startX + stepX - 1) / stepX);

                int startY = ADAM7_Y_START[pass];
                int stepY = ADAM7_Y_STEP[pass];
                int passH = (h <= startY) ? 0 : ((h - startY + stepY - 1) / stepY);

                if (passW != 0 && passH != 0) {
                    int rowStride = bytesPerRow(imageData, passW);
                    // Each pass is unfiltered on its own starting at y = 0, so a pass's first row
                    // sees zeros above it rather than the previous pass's last row.
                    unfilterScanlines(inflatedPixelData, currentOffset, passH, rowStride, bytesPerPixel);

                    writePixelRows(imageData, inflatedPixelData, currentOffset, passW, passH, rowStride, finalArgbPixels,
                            new InterlacedRowWriter(ADAM7_Y_START[pass], ADAM7_Y_STEP[pass], w, ADAM7_X_START[pass], ADAM7_X_STEP[pass]));

                    // Moves to the next pass's data: passH rows of filter byte plus stride bytes.
                    currentOffset += (rowStride + 1) * passH;
                }
            }
        }

        return new DecodedImage(w, h, finalArgbPixels);
    }

    /**
     * Dot product of row rowA of matA with column colB of matB, both row-major 4x4 arrays: indices
     * rowA*4 to rowA*4+3 against colB, colB+4, colB+8 and colB+12.
     */
    public static final float multiplyRowColumn(float[] matA, int rowA, float[] matB, int colB) {
        int indexA = rowA * 4;
        float result = matA[indexA] * matB[colB];
        result += matA[indexA + 1] * matB[4 + colB];
        result += matA[indexA + 2] * matB[8 + colB];
        result += matA[indexA + 3] * matB[12 + colB];
        return result;
    }

    /**
     * Converts unfiltered rows starting at rowOffset into ARGB ints, asking rowWriter for each
     * pixel's destination index in out, so the same code fills either a whole image or one Adam7
     * pass. stride is the row length without the filter byte, and each row's samples start one
     * byte after its filter byte.
     */
    public static void writePixelRows(PngImage header, byte[] unfiltered, int rowOffset, int width, int height, int stride, int[] out, BinaryFunction rowWriter) throws PngDecodeException {
        int rowStride = stride + 1;
        int bitDepth = header.bitDepth;

        for (int y = 0; y < height; y++) {
            int rowStart = (y * rowStride) + rowOffset + 1;
            int colorType = header.colorType;

            if (colorType == 0) {
                for (int x = 0; x < width; x++) {
                    int sample = readSampleBits(bitDepth, rowStart, x, unfiltered);
                    int gray = scaleSampleTo8Bit(bitDepth, sample);

                    // transparentGray is -1 without a tRNS chunk, and samples are never negative,
                    // so then no pixel matches. The comparison uses the raw sample, before
                    // scaling.
                    boolean isTransparent = (sample == header.transparentGray);
                    int alpha = isTransparent ? 0 : 255;

                    int destIndex = ((Number) rowWriter.invoke(x, y)).intValue();
                    out[destIndex] = (alpha << 24) | (gray << 16) | (gray << 8) | gray;
                }
            } else if (colorType == 6) {
                for (int x = 0; x < width; x++) {
                    int offset = x * 4;
                    // RGBA samples sit 4 per pixel, and each of the four is scaled to 8 bits on
                    // its own.
                    int r = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset, unfiltered));
                    int g = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset + 1, unfiltered));
                    int b = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset + 2, unfiltered));
                    int alpha = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset + 3, unfiltered));

                    int destIndex = ((Number) rowWriter.invoke(x, y)).intValue();
                    out[destIndex] = (alpha << 24) | (r << 16) | (g << 8) | b;
                }
            } else if (colorType != 2) {
                if (colorType == 3) {
                    int[] palette = header.palette;
                    palette.getClass();

                    for (int x = 0; x < width; x++) {
                        int index = readSampleBits(bitDepth, rowStart, x, unfiltered);
                        // An index at or past the palette length is an error, with the index and
                        // the palette size in the message.
                        if (index >= palette.length) {
                            throw new PngDecodeException(HashCombiner.formatWithInts("PNG: palette index ", index, " out of ", palette.length, " entries"), null);
                        }

                        int[] trans = header.paletteAlpha;
                        // Without tRNS every palette colour is opaque; the palette's own alpha
                        // byte is masked off below and replaced.
                        int alpha = (trans != null) ? trans[index] : 255;
                        int color = palette[index] & 0xFFFFFF;

                        int destIndex = ((Number) rowWriter.invoke(x, y)).intValue();
                        out[destIndex] = (alpha << 24) | color;
                    }
                } else if (colorType == 4) {
                    for (int x = 0; x < width; x++) {
                        int offset = x * 2;
                        int gray = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset, unfiltered));
                        int alpha = scaleSampleTo8Bit(bitDepth, readSampleBits(bitDepth, rowStart, offset + 1, unfiltered));

                        int destIndex = ((Number) rowWriter.invoke(x, y)).intValue();
                        out[destIndex] = (alpha << 24) | (gray << 16) | (gray << 8) | gray;
                    }
                }
            } else {
                for (int x = 0; x < width; x++) {
                    int offset = x * 3;
                    int r = readSampleBits(bitDepth, rowStart, offset, unfiltered);
                    int g = readSampleBits(bitDepth, rowStart, offset + 1, unfiltered);
                    int b = readSampleBits(bitDepth, rowStart, offset + 2, unfiltered);

                    // All three raw samples must equal the tRNS colour for the pixel to become
                    // transparent.
                    int alpha = (r == header.transparentRed && g == header.transparentGreen && b == header.transparentBlue) ? 0 : 255;

                    int destIndex = ((Number) rowWriter.invoke(x, y)).intValue();
                    out[destIndex] = (alpha << 24) | (scaleSampleTo8Bit(bitDepth, r) << 16) | (scaleSampleTo8Bit(bitDepth, g) << 8) | scaleSampleTo8Bit(bitDepth, b);
                }
            }
        }
    }

    /**
     * Returns sample index of a row as an unsigned value. 8- and 16-bit samples are whole bytes,
     * 16-bit ones big-endian; smaller depths are packed from the most significant bit. At depth 2,
     * index 5: bit offset 10, byte 1, shift 8 - 2 - 2 = 4, mask 3, giving bits 5-4 of the row's
     * second byte.
     */
    public static final int readSampleBits(int bitDepth, int rowStart, int index, byte[] data) {
        if (bitDepth == 8) {
            return data[rowStart + index] & 0xFF;
        }
        if (bitDepth == 16) {
            int offset = (index * 2) + rowStart;
            return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
        }

        int bitOffset = index * bitDepth;
        int byteIndex = bitOffset >>> 3;
        int bitShift = bitOffset & 7;

        int shiftAmount = 8 - bitDepth - bitShift;
        int mask = (1 << bitDepth) - 1;

        int expandedByte = data[rowStart + byteIndex] & 0xFF;
        return (expandedByte >>> shiftAmount) & mask;
    }

    /**
     * Scales so the largest sample maps to 255: 1-bit 1 gives 255, 2-bit 3 gives 3 × 85 = 255,
     * 4-bit 15 gives 15 × 17 = 255. 16-bit samples keep their high byte (0xABCD gives 0xAB); any
     * other depth takes that path too.
     */
    public static final int scaleSampleTo8Bit(int bitDepth, int sample) {
        if (bitDepth == 1) {
            return sample * 255;
        }
        if (bitDepth == 2) {
            return sample * 85;
        }
        if (bitDepth == 4) {
            return sample * 17;
        }
        if (bitDepth == 8) {
            return sample;
        }
        return sample >>> 8;
    }

    public static final Modifier applyOptionalBlur(Modifier ky, boolean z, InteractionSource e) {
        // When z is false the chain gets BaseModifier.INSTANCE instead of a BlurModifier.
        return ky.then(z ? new BlurModifier(e) : BaseModifier.INSTANCE);
    }

    public static final Paint getNativePaint(PaintWrapper wrapper) {
        if (wrapper == null) {
            Preconditions.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + ReflectionUtils.classOf(wrapper.getClass()).getSimpleName());
        }
        return (Paint) wrapper.nativePaint;
    }

    public static final Modifier createEmptyModifier() {
        return new EmptyModifier();
    }

    public static final boolean isNavigationKey(KeyEvent event) {
        long l = SharedHelpers.getKey(event);
        int i = KeyCodes.DEFAULT_MASK;
        // True when the event's key matches any of the four KeyCodes entries NAV_TAB, NAV_UP,
        // NAV_DOWN or NAV_PAGE.
        return KeyCodes.matches(l, KeyCodes.NAV_TAB) || KeyCodes.matches(l, KeyCodes.NAV_UP) || KeyCodes.matches(l, KeyCodes.NAV_DOWN) || KeyCodes.matches(l, KeyCodes.NAV_PAGE);
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // Bitmap.Config.HARDWARE exists from API 26, so the SDK check comes first and
        // short-circuits on older devices.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Far edge of an element along one axis, offset plus size, horizontal when z is true: offset
     * 10 and size 30 give 40.
     */
    public static final int getEdgeSize(Element wl, boolean z) {
        int size;
        if (z) {
            size = wl.horizontalOffset() + wl.horizontalSize();
        } else {
            size = wl.verticalOffset() + wl.verticalSize();
        }
        return size;
    }

    /**
     * Parses a version-1 CFF font into a CffFont: header, then four consecutive INDEX structures,
     * then CharStrings, charset, and either one Private DICT or, for CID fonts, FDSelect and one
     * Private DICT per font dict. Format problems it detects are logged and give null rather than
     * an exception.
     */
    public static CffFont parseCffFont(byte[] bArr) {
        bArr.getClass();
        BinaryBuffer cv1 = new BinaryBuffer(bArr, 5, (byte) 0);
        // Header bytes: major version, minor version (ignored), header size (used as the offset of
        // the first INDEX), and one more ignored byte.
        int y = cv1.readU8();
        cv1.readU8();
        int y3 = cv1.readU8();
        cv1.readU8();

        if (y == 2) {
            ErrorLog.error("CFF: CFF2 (OpenType CFF2) is not supported");
            return null;
        }
        if (y != 1) {
            ErrorLog.error(HashCombiner.formatWithInt("CFF: unsupported major version ", y));
            return null;
        }

        cv1.seek(y3);
        // The first INDEX's first item is decoded to a string and then discarded.
        byte[] bs1 = (byte[]) ListUtils.firstOrNull(readCffIndex(cv1));
        if (bs1 != null) {
            TextDecoding.decodeToString(bs1);
        }
        // These three reads rely on readCffIndex leaving the reader just after each INDEX. The
        // second INDEX holds the Top DICTs, the third feeds StandardStrings, and the fourth goes
        // to CffFont unchanged.
        List list = readCffIndex(cv1);
        List list1 = readCffIndex(cv1);
        List list2 = readCffIndex(cv1);
        if (list.isEmpty()) {
            ErrorLog.error("CFF: missing Top DICT");
            return null;
        }
        // Only the first Top DICT is used.
        HashMap map = parseCffDict((byte[]) list.get(0));
        StandardStrings px1 = new StandardStrings(list1);
        // Key 17 gives the CharStrings offset; without it the font cannot be read.
        List list3 = (List) map.get(17);
        Object o = null;
        if (list3 != null) {
            o = ListUtils.firstOrNull(list3);
        }
        Double d = null;
        if (o instanceof Double) {
            d = (Double) o;
        }

        if (d == null) {
            ErrorLog.error("CFF: missing /CharStrings offset");
            return null;
        }

        cv1.seek((int) (double) d);
        List list4 = readCffIndex(cv1);
        int size = list4.size();
        if (size == 0) {
            ErrorLog.error("CFF: font has no CharStrings");
            return null;
        }
        // Keys 3102 and 3106 are escaped operators (12 30 and 12 34, stored by parseCffDict as
        // 0xC00 | second byte); either one marks the font as CID-keyed here.
        boolean isCid = map.containsKey(3102) || map.containsKey(3106);

        List list5 = (List) map.get(15);
        Object o1 = null;
        if (list5 != null) {
            o1 = ListUtils.firstOrNull(list5);
        }
        Double d1 = null;
        if (o1 instanceof Double) {
            d1 = (Double) o1;
        }
        int charsetOffset = 0;
        if (d1 != null) {
            charsetOffset = (int) (double) d1;
        }

        // One name slot per glyph; glyph 0 is always ".notdef".
        String[] ss = new String[size];
        for (int i = 0; i < size; i++) {
            ss[i] = null;
        }
        ss[0] = ".notdef";

        // Charset offsets 0, 1 and 2 all use the sequential fallback below; a larger offset is
        // read from the data.
        if (charsetOffset > 2) {
            cv1.seek(charsetOffset);
            int chFormat = cv1.readU8();
            // The charset covers each glyph except glyph 0, so it has size - 1 entries.
            int[] is = new int[size - 1];

            if (chFormat == 0) {
                for (int i2 = 0; i2 < is.length; i2++) {
                    is[i2] = cv1.readUnsignedShort();
                }
            } else if (chFormat == 1 || chFormat == 2) {
                // Formats 1 and 2 are ranges: a first id and a count of further ids, 1 byte in
                // format 1 and 2 in format 2. First 5 with count 2 yields 5, 6, 7. Ids beyond the
                // glyph count are dropped.
                int i2 = 0;
                while (i2 < is.length) {
                    int first = cv1.readUnsignedShort();
                    int nLeft = (chFormat == 1) ? cv1.readU8() : cv1.readUnsignedShort();
                    for (int k = 0; i2 < is.length && k <= nLeft; k++) {
                        is[i2] = first + k;
                        i2++;
                    }
                }
            } else {
                ErrorLog.error(HashCombiner.formatWithInt("CFF: unsupported charset format ", chFormat));
                return null;
            }

            for (int i2 = 0; i2 < is.length; i2++) {
                // CID fonts name glyphs "cid" plus the id (id 42 gives "cid42"); other fonts look
                // the id up through StandardStrings.
                ss[i2 + 1] = isCid ? HashCombiner.formatWithInt("cid", is[i2]) : (String) px1.invoke(Integer.valueOf(is[i2]));
            }
        } else {
            // glyph i maps to string id i
            int[] is = new int[228];
            // Only 228 ids exist here, so glyphs past index 228 keep a null name.
            for (int i2 = 0; i2 < 228; i2++) {
                is[i2] = i2 + 1;
            }
            for (int i2 = 1; i2 < size; i2++) {
                Integer sid = ArrayUtils.getOrNull(is, i2 - 1);
                if (sid != null) {
                    ss[i2] = (String) px1.invoke(sid);
                }
            }
        }

        // Name-to-glyph map. Unnamed glyphs are left out, and a name that appears twice maps to
        // its last glyph.
        HashMap map1 = new HashMap(size);
        for (int i = 0; i < size; i++) {
            String s = ss[i];
            if (s != null) {
                map1.put(s, i);
            }
        }

        // Key 3108 gives the FDArray offset and 3109 the FDSelect offset. A missing or non-numeric
        // value gives 0, which skips that step.
        List list6 = (List) map.get(3108);
        Object o2 = null;
        if (list6 != null) {
            o2 = ListUtils.firstOrNull(list6);
        }
        Double d3 = null;
        if (o2 instanceof Double) {
            d3 = (Double) o2;
        }
        int fdArrayOffset = 0;
        if (d3 != null) {
            fdArrayOffset = (int) (double) d3;
        }

        List list7 = (List) map.get(3109);
        Object o3 = null;
        if (list7 != null) {
            o3 = ListUtils.firstOrNull(list7);
        }
        Double d4 = null;
        if (o3 instanceof Double) {
            d4 = (Double) o3;
        }
        int fdSelectOffset = 0;
        if (d4 != null) {
            fdSelectOffset = (int) (double) d4;
        }

        CffFontData qx1;
        if (isCid) {
            int[] is = new int[size];
            if (fdSelectOffset > 0) {
                cv1.seek(fdSelectOffset);
                int fmt = cv1.readU8();
                // Format 0 gives one font-dict byte per glyph.
                if (fmt == 0) {
                    for (int i2 = 0; i2 < size; i2++) is[i2] = cv1.readU8();
                } else if (fmt == 3) {
                    int fdnRanges = cv1.readUnsignedShort();
                    int[] rangeFirst = new int[fdnRanges];
                    int[] rangeFd = new int[fdnRanges];
                    for (int i2 = 0; i2 < fdnRanges; i2++) {
                        rangeFirst[i2] = cv1.readUnsignedShort();
                        rangeFd[i2] = cv1.readU8();
                    }
                    int sentinel = cv1.readUnsignedShort();
                    for (int i2 = 0; i2 < fdnRanges; i2++) {
                        int first = rangeFirst[i2];
                        int nextFirst = (i2 + 1 < fdnRanges) ? rangeFirst[i2 + 1] : sentinel;
                        for (int g = first; g < nextFirst; g++) {
                            if (g >= 0 && g < size) is[g] = rangeFd[i2];
                        }
                    }
                }
            }

            ArrayList localSubrSets = new ArrayList();
            ArrayList rawKeys = new ArrayList();
            double defaultWidthX = 0.0;
            double nominalWidthX = 0.0;
            if (fdArrayOffset > 0) {
                cv1.seek(fdArrayOffset);
                List fonts = readCffIndex(cv1);
                for (Object fontData : fonts) {
                    HashMap fdDict = parseCffDict((byte[]) fontData);
                    // Each Private DICT read moves the shared reader, which is harmless here
                    // because the FDArray INDEX has already been read in full.
                    NeighborCounts privateResult = readCffPrivateDict(cv1, fdDict);
                    List fdLocalSubrs = (List) privateResult.subroutines;
                    double fdDefaultWidth = ((Number) privateResult.defaultWidthX).doubleValue();
                    double fdNominalWidth = ((Number) privateResult.nominalWidthX).doubleValue();

                    localSubrSets.add(fdLocalSubrs);
                    rawKeys.add(new MergedComputable(14));

                    // The first font dict with a non-zero width supplies the font-wide default and
                    // nominal widths.
                    if (defaultWidthX == 0.0) defaultWidthX = fdDefaultWidth;
                    if (nominalWidthX == 0.0) nominalWidthX = fdNominalWidth;
                }
            }
            qx1 = new CffFontData(localSubrSets, defaultWidthX, nominalWidthX, is, rawKeys);
        } else {
            // A non-CID font has one Private DICT, taken from the Top DICT, and an empty FD
            // selection.
            NeighborCounts privateResult = readCffPrivateDict(cv1, map);
            List privSubrs = (List) privateResult.subroutines;
            double privDefaultWidth = ((Number) privateResult.defaultWidthX).doubleValue();
            double privNominalWidth = ((Number) privateResult.nominalWidthX).doubleValue();
            qx1 = new CffFontData(ListBuilders.listOf(privSubrs), privDefaultWidth, privNominalWidth, new int[0], ListBuilders.listOf(new MergedComputable(14)));
        }

        Object j1 = CffFont.STANDARD_STRINGS;
        double b = qx1.defaultWidthX;
        double c1 = qx1.nominalWidthX;
        List a = qx1.localSubrs;
        int[] d3_cid = qx1.fdSelect;
        // Returns CharStrings, the fourth INDEX, the local subroutine sets, the FD selection, the
        // name map and the two widths.
        return new CffFont(list4, list2, a, d3_cid, map1, b, c1);
    }

    /**
     * Parses a CFF DICT into a map from operator to its operands, stored as Doubles. Operands pile
     * up until an operator byte (0-21) files them under that operator and clears the list. A
     * repeated operator replaces its earlier entry, operands with no operator after them are
     * dropped, and a truncated operand ends parsing with what was read so far.
     */
    public static HashMap parseCffDict(byte[] bytes) {
        HashMap dict = new HashMap();
        ArrayList operands = new ArrayList();
        int i = 0;

        while (i < bytes.length) {
            int b0 = bytes[i] & 0xFF;

            if (b0 <= 21) {
                // operator 12 is followed by a second operator byte
                if (b0 == 12) {
                    int nextIdx = i + 1;
                    if (nextIdx >= bytes.length) break;
                    int b1 = bytes[nextIdx] & 0xFF;
                    // Escaped operators are keyed 0xC00 | second byte, so 12 30 becomes 3102 and
                    // can never clash with the one-byte keys 0-21.
                    dict.put(0xC00 | b1, ListUtils.toReadOnlyList(operands));
                    operands.clear();
                    i += 2;
                    continue;
                }
                dict.put(b0, ListUtils.toReadOnlyList(operands));
                operands.clear();
                i++;
                continue;
            }

            Pair operand;
            // Operand 28 is a signed 16-bit value: 28 0xFF 0xFE gives 65534 - 65536 = -2.
            if (b0 == 28) {
                if (i + 2 >= bytes.length) break;
                int v = (bytes[i + 1] & 0xFF) << 8;
                v |= bytes[i + 2] & 0xFF;
                if ((v & 0x8000) != 0) v -= 65536;
                operand = new Pair((double) v, 3);
            } else if (b0 == 29) {
                if (i + 4 >= bytes.length) break;
                int v = (bytes[i + 1] & 0xFF) << 24;
                v |= (bytes[i + 2] & 0xFF) << 16;
                v |= (bytes[i + 3] & 0xFF) << 8;
                v |= bytes[i + 4] & 0xFF;
                operand = new Pair((double) v, 5);
            } else if (b0 == 30) {
                StringBuilder sb = new StringBuilder();
                int j = i + 1;
                outer:
                while (j < bytes.length) {
                    int nib = bytes[j++] & 0xFF;
                    for (int shift : new int[] { nib >>> 4, nib & 0xF }) {
                        if (shift >= 0 && shift < 10) {
                            sb.append(String.valueOf(shift));
                        } else if (shift == 10) {
                            sb.append('.');
                        } else if (shift == 11) {
                            sb.append('E');
                        } else if (shift == 12) {
                            sb.append("E-");
                        } else if (shift == 14) {
                            sb.append('-');
                        } else if (shift == 15) {
                            break outer;
                        }
                    }
                }

                // Text that does not parse as a number gives 0.0.
                Double val = StringSearch.toDoubleOrNull(sb.toString());
                double finalVal = (val != null) ? val : 0.0;
                operand = new Pair(finalVal, (j - (i + 1)) + 1);
            } else {
                // One-byte integers 32-246 map to -107..107, with 139 giving 0.
                if (b0 >= 32 && b0 < 247) {
                    double val = (double) (b0 - 139);
                    operand = new Pair(val, 1);
                } else if (b0 >= 247 && b0 < 251) {
                    if (i + 1 >= bytes.length) break;
                    int b1 = bytes[i + 1] & 0xFF;
                    double val = (double) ((b0 - 247) * 256 + b1 + 108);
                    operand = new Pair(val, 2);
                } else if (b0 >= 251 && b0 < 255) {
                    if (i + 1 >= bytes.length) break;
                    int b1 = bytes[i + 1] & 0xFF;
                    double val = (double) (-(b0 - 251) * 256 - b1 - 108);
                    operand = new Pair(val, 2);
                } else {
                    // Other bytes (22-27, 31 and 255) are read as a one-byte 0.0 operand.
                    operand = new Pair(0.0, 1);
                }
            }

            double val = ((Number) operand.first).doubleValue();
            int len = ((Number) operand.second).intValue();
            operands.add(val);
            i += len;
        }
        return dict;
    }

    /**
     * Replaces matrixA with matrixB × matrixA, putting row r of matrixB dotted with column c of
     * matrixA into entry r, c, all row-major. Every product is computed into locals before
     * anything is written, so passing the same array twice still uses the original values.
     */
    public static final void multiplyMatrix4x4(float[] matrixA, float[] matrixB) {
        float m00 = multiplyRowColumn(matrixB, 0, matrixA, 0);
        float m01 = multiplyRowColumn(matrixB, 0, matrixA, 1);
        float m02 = multiplyRowColumn(matrixB, 0, matrixA, 2);
        float m03 = multiplyRowColumn(matrixB, 0, matrixA, 3);

        float m10 = multiplyRowColumn(matrixB, 1, matrixA, 0);
        float m11 = multiplyRowColumn(matrixB, 1, matrixA, 1);
        float m12 = multiplyRowColumn(matrixB, 1, matrixA, 2);
        float m13 = multiplyRowColumn(matrixB, 1, matrixA, 3);

        float m20 = multiplyRowColumn(matrixB, 2, matrixA, 0);
        float m21 = multiplyRowColumn(matrixB, 2, matrixA, 1);
        float m22 = multiplyRowColumn(matrixB, 2, matrixA, 2);
        float m23 = multiplyRowColumn(matrixB, 2, matrixA, 3);

        float m30 = multiplyRowColumn(matrixB, 3, matrixA, 0);
        float m31 = multiplyRowColumn(matrixB, 3, matrixA, 1);
        float m32 = multiplyRowColumn(matrixB, 3, matrixA, 2);
        float m33 = multiplyRowColumn(matrixB, 3, matrixA, 3);

        matrixA[0] = m00;
        matrixA[1] = m01;
        matrixA[2] = m02;
        matrixA[3] = m03;

        matrixA[4] = m10;
        matrixA[5] = m11;
        matrixA[6] = m12;
        matrixA[7] = m13;

        matrixA[8] = m20;
        matrixA[9] = m21;
        matrixA[10] = m22;
        matrixA[11] = m23;

        matrixA[12] = m30;
        matrixA[13] = m31;
        matrixA[14] = m32;
        matrixA[15] = m33;
    }

    /** No window insets (WindowInsets(0, 0, 0, 0)): what an RxNode passes on until it is first updated. */
    public static final SourceKey DEFAULT_LAYOUT = new FixedInsets(0, 0, 0, 0);

    /** Modifier.fillMaxWidth() on the empty modifier. */
    public static final Flow fullWidth() {
        return (Flow) FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
    }

    /**
     * renderAnimatedContent under the name its restart lambda (AnimatedContentRestart) calls, with the
     * functions it keeps as Callbacks: each is the wrapped function again, so the composer sees the
     * same instances as before.
     */
    public static final void render(ScopeState transition, ValueStream modifier, Callback transitionSpec, Decoder contentAlignment, Callback contentKey,
            Callback pendingHandler, Dispatcher content, UiComposer composer, int changed) {
        renderAnimatedContent((ContentTransition) transition, (Modifier) modifier, unwrap(transitionSpec), contentAlignment, unwrap(contentKey),
                unwrap(pendingHandler), content, composer, changed);
    }

    private static kotlin.jvm.functions.Function1 unwrap(Callback callback) {
        // A Callback whose target is already a Function1 gives back that same function; any other
        // target is adapted through callback::invoke.
        return callback.target instanceof kotlin.jvm.functions.Function1 ? (kotlin.jvm.functions.Function1) callback.target : callback::invoke;
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): animateContentWithLabel. */
    public static final void animated(Object targetState, Modifier modifier, Continuation transitionSpec, Decoder contentAlignment, String label,
            kotlin.jvm.functions.Function1 contentKey, Dispatcher content, Composer composer, int changed, int defaults) {
        // The spec's result is normalised through asContentTransform each time the transition spec
        // runs.
        kotlin.jvm.functions.Function1 spec = scope -> asContentTransform(transitionSpec.invoke(scope));
        animateContentWithLabel(targetState, modifier, spec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }

    /**
     * A transitionSpec's result as the ContentTransform renderAnimatedContent reads: one given as the
     * enter and exit parts together (fadeIn(...) + fadeOut(...)) becomes createDrawContext(enter
     * parts, exit), the exit fading to 0 when it has a fadeOut, clipped to the size.
     */
    static AnimatedLayer asContentTransform(Object transform) {
        if (!(transform instanceof EnterTransitionRef)) {
            return (AnimatedLayer) transform;
        }
        List<Object[]> enter = new ArrayList<>();
        boolean fadesOut = false;
        for (Object[] part : ((EnterTransitionRef) transform).parts) {
            // fadeOut and slideOut parts are dropped from the enter list. Only fadeOut changes the
            // exit, to 0, so a slideOut alone keeps the exit at 1.
            if ("fadeOut".equals(part[0]) || "slideOut".equals(part[0])) {
                fadesOut |= "fadeOut".equals(part[0]);
            } else {
                enter.add(part);
            }
        }
        return createDrawContext(new EnterTransitionRef(enter), new Receiver(fadesOut ? 0.0F : 1.0F));
    }

    /** The confirm button's content: the text "Confirm" (ToolbarActionContent kind 1). */
    public static final CellRenderer buttonContent = new CellRenderer(-1408512637, new ToolbarActionContent(1), false);

    /** The snippet screen's discard-changes dialog: its title "Discard changes" (ToolbarActionContent kind 7). */
    public static final CellRenderer titleSlot = new CellRenderer(-1523706310, new ToolbarActionContent(7), false);

    /** The snippet screen's discard-changes dialog: its text, the question (ToolbarActionContent kind 8). */
    public static final CellRenderer textSlot = new CellRenderer(1879510213, new ToolbarActionContent(8), false);
}
