package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class MathUtils {
    public static final int KIND_TEN = 10;
    public static final int KIND_NINE = 9;
    public static final int KIND_TWELVE = 12;
    /**
     * One mutable value for the whole process, shared by every caller of this class.
     */
    public static ImageState imageState;

    /**
     * Sneaky throw. The cast to T is erased, so any Throwable, checked ones included, leaves
     * unchanged, neither wrapped nor declared. The RuntimeException return type lets callers write
     * "throw rethrow(e)", which tells the compiler the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    // Builds a canonical Huffman lookup table indexed by bit-reversed codes.
    public static InflateHuffmanTable buildHuffmanTable(int[] codeLengths) {
        // lengthCounts[n] counts the symbols whose code is n bits long, for n from 0 to 15.
        int[] lengthCounts = new int[16];
        int maxLength = 0;
        for (int length : codeLengths) {
            // Code lengths run 0..15, matching the 16-slot count arrays. Any other value would
            // index outside them, so it is rejected with a DecodeException.
            if (length < 0 || length > 15) {
                throw new DecodeException(Strings.concat("Bad code length ", length), null);
            }
            lengthCounts[length] = lengthCounts[length] + 1;
            if (length > maxLength) {
                maxLength = length;
            }
        }
        // Length 0 marks a symbol with no code. Clearing its count keeps those symbols out of code
        // assignment, and it also makes nextCode[1] start at 0.
        lengthCounts[0] = 0;
        int[] nextCode = new int[16];
        int code = 0;
        int bits = 1;
        // Canonical code assignment: the first code of each length is the previous length's first
        // code plus its count, shifted left one bit. Example, lengths {2,1,3,3}: counts[1]=1,
        // counts[2]=1, counts[3]=2, so nextCode[1]=0, nextCode[2]=(0+1)<<1=2,
        // nextCode[3]=(2+1)<<1=6. Symbol 1 gets 0, symbol 0 gets 10, and symbols 2 and 3 get 110
        // and 111.
        while (bits < 16) {
            code = (code + lengthCounts[bits - 1]) << 1;
            nextCode[bits] = code;
            bits++;
        }
        // When every length is 0, or the input is empty, the table still gets two slots. Both hold
        // symbol 0 with length 0, so a lookup never indexes an empty array.
        if (maxLength == 0) {
            maxLength = 1;
        }
        // The table is indexed by the next maxLength input bits, so it has 2^maxLength slots. For
        // 15-bit codes that is 32768.
        int tableSize = 1 << maxLength;
        int[] symbols = new int[tableSize];
        int[] lengths = new int[tableSize];
        int count = codeLengths.length;
        for (int symbol = 0; symbol < count; symbol++) {
            int length = codeLengths[symbol];
            if (length != 0) {
                // Codes of the same length are handed out in increasing symbol order, which is
                // what makes the table canonical.
                int assigned = nextCode[length];
                nextCode[length] = assigned + 1;
                int reversed = 0;
                // Reverses the code's low length bits. For example code 110 (6), length 3, becomes
                // 011 (3). A decoder that peeks bits least-significant first can then use the
                // peeked value directly as the index.
                for (int k = 0; k < length; k++) {
                    reversed = (reversed << 1) | (assigned & 1);
                    assigned >>>= 1;
                }
                // Fills every slot whose low length bits equal the reversed code, since the higher
                // bits belong to the following codes. A 1-bit code 0 in an 8-slot table fills
                // slots 0, 2, 4 and 6. A 3-bit reversed code 3 fills only slot 3.
                int step = 1 << length;
                while (reversed < tableSize) {
                    symbols[reversed] = symbol;
                    lengths[reversed] = length;
                    reversed += step;
                }
            }
        }
        return new InflateHuffmanTable(maxLength, symbols, lengths);
    }

    public static final String cannotSaveMessage(Object obj) {
        // The message names the rejected value by its toString.
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static ElementNode getElementIfKeyMatches(ElementNode elementNode, CoroutineContext.Key<CoroutineContext.Element> elementKey) {
        // The key is dereferenced only so that a null key fails at once with a
        // NullPointerException. The method returns this element when its key equals the given key,
        // and null otherwise.
        elementKey.getClass();
        if (ObjectUtils.areEqual(elementNode.getKey(), elementKey)) {
            return elementNode;
        }
        return null;
    }

    public static final SlotRow createSlotRow(SlotProvider slotProvider, int index, long constraints, ValueLookup keys, long offset, SnapPosition layout2, DirectionMode direction, int lane, ListCache cache) {
        // Measured items are cached per index. A cached list is returned as it is, whatever
        // constraints are passed now. Only a cache miss measures each item of the slot with the
        // given constraints and stores the result.
        Object key = keys.get(index);
        List list = (List) cache.get(index);
        if (list == null) {
            List items = slotProvider.getItems(index);
            int size = items.size();
            ArrayList measured = new ArrayList(size);
            for (int k = 0; k < size; k++) {
                measured.add(((SlotItem) items.get(k)).measure(constraints));
            }
            cache.put(index, measured);
            list = measured;
        }
        // Offset, layout, direction and lane go into the row unchanged. The key comes from keys at
        // the same index.
        return new SlotRow(index, lane, list, offset, key, layout2, direction);
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The class and method are looked up by name at run time. On platforms that lack them
            // the lookup throws, and the catch below turns that into an empty set. A null Class[]
            // and a null Object[] mean no parameters and no arguments.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[]) null).invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // Only a set made entirely of code point arrays is accepted.
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            // Every failure, from a missing class to a bad cast, leads to the empty set, so
            // callers never see an exception from this lookup.
            return Collections.EMPTY_SET;
        }
    }

    public static final Layout findRootView(Layout layout) {
        // Climbs the tree as long as the current node's parent has a lookahead root. It stops at
        // the first node whose parent is absent or has none.
        UiNode node = layout.coordinator.layoutNode;
        while (true) {
            UiNode parent = node.getParent();
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            // Jumps to the parent's lookahead root rather than to the parent itself, so one step
            // can skip several levels.
            node = node.getParent().lookaheadRoot;
        }
        // The cast to RootHolder is needed to reach the lookahead delegate of the outer
        // coordinator.
        return ((RootHolder) node.nodes.outerCoordinator).getLookaheadDelegate();
    }

    public static final FloatValue asFloatValueOrNull(SlotItem slotItem) {
        // Only parent data of type FloatValue counts. Any other type, and null, gives null, and
        // valueOrZero then maps null to 0.
        Object parentData = slotItem.getParentData();
        if (parentData instanceof FloatValue) {
            return (FloatValue) parentData;
        }
        return null;
    }

    public static final float valueOrZero(FloatValue floatValue) {
        if (floatValue != null) {
            return floatValue.value;
        }
        return 0.0f;
    }

    /**
     * Calls a declared serializer method taking one ValueSerializer per argument. Only the holder's own
     * class is searched, not its superclasses. Returns null when the method is absent or returns
     * something else.
     */
    public static final ValueSerializer findSerializerViaMethod(Object holder, ValueSerializer... args) {
        try {
            try {
                Class[] parameterTypes = new Class[args.length];
                for (int k = 0; k < args.length; k++) {
                    parameterTypes[k] = ValueSerializer.class;
                }
                // Both arrays are passed as copies. getDeclaredMethod looks only at the holder's
                // runtime class and needs one ValueSerializer parameter per argument: two
                // arguments need serializer(ValueSerializer, ValueSerializer).
                Object result = holder.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length)).invoke(holder, Arrays.copyOf(args, args.length));
                if (result instanceof ValueSerializer) {
                    return (ValueSerializer) result;
                }
            } catch (NoSuchMethodException e) {
                // the holder has no serializer method
            } catch (InvocationTargetException e) {
                // Rewraps the failure so its message comes from the underlying cause, using the
                // wrapper's message only when the cause has none.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message = cause.getMessage();
                    throw new InvocationTargetException(cause, message == null ? e.getMessage() : message);
                }
                // Without a cause the original wrapper is thrown again as it is.
                throw e;
            }
            return null;
        } catch (Throwable e) {
            // Checked reflection exceptions, such as IllegalAccessException, leave through rethrow
            // without being wrapped or declared.
            throw rethrow(e);
        }
    }

    public static CoroutineContext getElementOrEmpty(ElementNode elementNode, CoroutineContext.Key<CoroutineContext.Element> elementKey) {
        elementKey.getClass();
        // Removes the element by key. A matching key leaves the empty context, and any other key
        // leaves this element unchanged.
        if (ObjectUtils.areEqual(elementNode.getKey(), elementKey)) {
            return EmptyElement.INSTANCE;
        }
        return elementNode;
    }

    public static ShadingPattern createShadingFromObject(ObjectResolver objectResolver, PdfObject pdfObject) {
        // An indirect reference is resolved first. If resolution returns null, the method returns
        // null.
        if (pdfObject instanceof PdfReference) {
            pdfObject = objectResolver.resolve((PdfReference) pdfObject);
        }
        if (pdfObject != null) {
            if (pdfObject instanceof PdfDictionary) {
                // A bare dictionary has no stream data, so only non-mesh shading types can be
                // built from it. For the mesh types parseShadingType then falls back to a
                // placeholder.
                return parseShadingType((PdfDictionary) pdfObject, null, objectResolver);
            }
            if (pdfObject instanceof PdfStream) {
                PdfStream pdfStream = (PdfStream) pdfObject;
                // A stream provides both the dictionary, which drives the type dispatch, and the
                // encoded data that the mesh builders read.
                return parseShadingType(pdfStream.dictionary, pdfStream, objectResolver);
            }
        }
        return null;
    }

    public static PatchShading createPatchShading(int type, PdfDictionary dictionary, PdfStream stream, PdfColorSpace colorSpace, Rectangle bbox, ObjectResolver resolver) {
        stream.getClass();
        // The decoder carries the per-record bit widths (flag, coordinate, component) and the
        // component count for this colour space. The whole stream is decoded into memory before
        // any bits are read.
        ShadingDecoder decoder = new ShadingDecoder(dictionary, resolver, colorSpace);
        byte[] data = StreamDecoder.decode(stream);
        ShadingBitReader reader = new ShadingBitReader(data);
        // Coons patches carry 12 control points, tensor patches (type 7) carry 16.
        int pointCount;
        if (type == 7) {
            pointCount = 16;
        } else {
            pointCount = 12;
        }
        ArrayList list = new ArrayList<>();
        double[] previousX = null;
        double[] previousY = null;
        ColorValues[] previousColors = null;
        // The cap counts cells, and each patch adds 64 cells (8 by 8). The test runs before each
        // patch, so at most 1024 patches are read: after 1023 there are 65472 cells, one more
        // patch brings the count to 65536, and the loop ends.
        while (list.size() < 65536) {
            long available = reader.bitsRemaining();
            int flagBits = decoder.bitsPerFlag;
            // Stops when not even a flag fits. Leftover padding bits at the end of the stream are
            // ignored.
            if (available < flagBits) {
                break;
            }
            int flag = (int) reader.readBits(flagBits);
            // A flag-0 patch carries all of its points and four colours. A continuation patch
            // carries four fewer points and two colours, because it borrows one edge from the
            // previous patch. Example, type 6 with 16-bit coordinates and RGB at 8 bits, flag 0:
            // 12*2*16 = 384 coordinate bits plus 4*3*8 = 96 colour bits, so 480 bits are needed.
            int colorCount = flag == 0 ? 4 : 2;
            long coordinateBits = (flag == 0 ? pointCount : pointCount - 4) * 2L * decoder.bitsPerCoordinate;
            long needed = (long) colorCount * decoder.componentCount * decoder.bitsPerComponent + coordinateBits;
            // A patch that is cut short ends decoding. The patches already built are kept.
            if (reader.bitsRemaining() < needed) {
                break;
            }
            double[] xs = new double[12];
            double[] ys = new double[12];
            ColorValues[] colors = new ColorValues[4];
            int start;
            if (flag != 0) {
                if (previousX == null || previousY == null || previousColors == null) {
                    // A continuation with no previous patch has no edge to borrow. The whole
                    // shading becomes null, and parseShadingType then falls back to the
                    // placeholder.
                    return null;
                }
                // A non-zero flag shares one edge of the previous patch.
                int[] sharedPoints = flag != 1 ? flag != 2 ? new int[]{9, 10, 11, 0} : new int[]{6, 7, 8, 9} : new int[]{3, 4, 5, 6};
                for (int k = 0; k < 4; k++) {
                    int source = sharedPoints[k];
                    xs[k] = previousX[source];
                    ys[k] = previousY[source];
                }
                int[] sharedColors;
                // The colours follow the same edges: flag 1 takes previous colours 1 and 2, flag 2
                // takes 2 and 3, and any other non-zero flag takes 3 and 0. They become the new
                // colours 0 and 1.
                if (flag != 1) {
                    if (flag != 2) {
                        sharedColors = new int[]{3, 0};
                    } else {
                        sharedColors = new int[]{2, 3};
                    }
                } else {
                    sharedColors = new int[]{1, 2};
                }
                colors[0] = previousColors[sharedColors[0]];
                colors[1] = previousColors[sharedColors[1]];
                start = 4;
            } else {
                start = 0;
            }
            // Reads the boundary points that were not borrowed: points 0 to 11 for a fresh patch,
            // points 4 to 11 for a continuation. Both xs and ys hold 12 boundary points for either
            // type.
            for (int k = start; k < 12; k++) {
                ValuePair point = decoder.readCoordinates(reader);
                double pointX = ((Number) point.first).doubleValue();
                double pointY = ((Number) point.second).doubleValue();
                xs[k] = pointX;
                ys[k] = pointY;
            }
            if (type == 7) {
                // The four inner tensor points are read but not used.
                for (int k = 0; k < 4; k++) {
                    decoder.readCoordinates(reader);
                }
            }
            // Colours not borrowed are read in order: four for a fresh patch, and for a
            // continuation only colours 2 and 3.
            for (int k = flag == 0 ? 0 : 2; k < 4; k++) {
                colors[k] = decoder.readColor(reader, colorSpace);
            }
            // A 9 by 9 grid of sample points outlines 8 by 8 cells, one more sample than cells
            // along each axis.
            double[][] gridX = new double[9][];
            for (int row = 0; row < 9; row++) {
                gridX[row] = new double[9];
            }
            double[][] gridY = new double[9][];
            for (int row = 0; row < 9; row++) {
                gridY[row] = new double[9];
            }
            // Samples the Coons surface at s = u/8, t = v/8. It adds the boundary curves blended
            // across the patch (bottom 0-1-2-3, right 3-4-5-6, top 9-8-7-6, left 0-11-10-9) and
            // subtracts the bilinear blend of the corners 0, 3, 6 and 9. At s = t = 0 the result
            // is p0 + p0 - p0 = p0, so the grid passes through the corners.
            for (int u = 0; u <= 8; u++) {
                for (int v = 0; v <= 8; v++) {
                    double s = u / 8.0;
                    double t = v / 8.0;
                    double bottomX = cubicBezierX(xs, 0, 1, 2, 3, s);
                    double bottomY = cubicBezierY(ys, 0, 1, 2, 3, s);
                    double topX = cubicBezierX(xs, 9, 8, 7, 6, s);
                    double topY = cubicBezierY(ys, 9, 8, 7, 6, s);
                    double leftX = cubicBezierX(xs, 0, 11, 10, 9, t);
                    double leftY = cubicBezierY(ys, 0, 11, 10, 9, t);
                    double rightX = cubicBezierX(xs, 3, 4, 5, 6, t);
                    double rightY = cubicBezierY(ys, 3, 4, 5, 6, t);
                    double oneMinusS = 1.0 - s;
                    double oneMinusT = 1.0 - t;
                    double weight00 = oneMinusS * oneMinusT;
                    double weight10 = s * oneMinusT;
                    double weight11 = s * t;
                    double weight01 = oneMinusS * t;
                    double cornerX = xs[9] * weight01 + (xs[6] * weight11 + (xs[3] * weight10 + xs[0] * weight00));
                    double cornerY = weight01 * ys[9] + (weight11 * ys[6] + (weight10 * ys[3] + weight00 * ys[0]));
                    gridX[u][v] = s * rightX + (leftX * oneMinusS + (topX * t + bottomX * oneMinusT)) - cornerX;
                    gridY[u][v] = s * rightY + (oneMinusS * leftY + (t * topY + oneMinusT * bottomY)) - cornerY;
                }
            }
            // Each cell gets one flat colour, taken at its centre. Cell (0,0) is sampled at s = t
            // = 0.0625. The colours interpolate bilinearly, with colour 0 at s=0,t=0, colour 1 at
            // s=1,t=0, colour 2 at s=1,t=1 and colour 3 at s=0,t=1.
            for (int u = 0; u < 8; u++) {
                for (int v = 0; v < 8; v++) {
                    double s = (u + 0.5) / 8.0;
                    ColorValues color = lerpVector3(lerpVector3(colors[0], colors[1], s), lerpVector3(colors[3], colors[2], s), (v + 0.5) / 8.0);
                    // The four corners are listed in order around the cell, (u,v), (u+1,v),
                    // (u+1,v+1), (u,v+1), so the polygon does not cross itself.
                    double[] cellX = {gridX[u][v], gridX[u + 1][v], gridX[u + 1][v + 1], gridX[u][v + 1]};
                    double[] cellY = {gridY[u][v], gridY[u + 1][v], gridY[u + 1][v + 1], gridY[u][v + 1]};
                    list.add(new PatchCell(cellX, cellY, color));
                }
            }
            // Kept so the next continuation patch can borrow an edge. The arrays are new for each
            // patch, so this patch's values are not overwritten.
            previousColors = colors;
            previousY = ys;
            previousX = xs;
        }
        // When no complete patch was read the result is null rather than an empty shading, and the
        // caller uses its placeholder instead.
        if (!list.isEmpty()) {
            return new PatchShading(colorSpace, bbox, list);
        }
        return null;
    }

    /**
     * Null for a missing or non-string entry.
     */
    // The Info reader's names: a text string entry, and a date entry.
    public static final String getTextEntry(ReadOnlyObjectMap dictionary, String key) {
        // Both readers wrap the raw map with PdfDictionary.of and delegate. Missing keys, wrong
        // entry types and unparsable dates all come back as null.
        return getStringValue(PdfDictionary.of(dictionary), key);
    }

    public static final PdfDate getDateEntry(ReadOnlyObjectMap dictionary, String key) {
        return parsePdfDate(PdfDictionary.of(dictionary), key);
    }

    public static final String getStringValue(PdfDictionary pdfDictionary, String str) {
        // Entries of other types, such as names or numbers, are not converted. They yield null.
        Object obj = pdfDictionary.get(str);
        PdfString pdfString = obj instanceof PdfString ? (PdfString) obj : null;
        if (pdfString != null) {
            return pdfString.getString();
        }
        return null;
    }

    public static ShadingPattern parseShadingType(PdfDictionary pdfDictionary, PdfStream pdfStream, ObjectResolver objectResolver) {
        Object shading;
        // Without a ShadingType the result is null, with no placeholder. Every other outcome
        // returns a non-null pattern.
        Long typeValue = pdfDictionary.getLongValue("ShadingType");
        if (typeValue == null) {
            return null;
        }
        int type = (int) typeValue.longValue();
        // The colour space, BBox and Background are parsed outside the try below. A failure here
        // reaches the caller.
        PdfColorSpace colorSpace = ColorSpaceParser.parseColorSpace(objectResolver, (PdfObject) pdfDictionary.get("ColorSpace"));
        PdfArray bboxArray = pdfDictionary.getObjectValue("BBox", null);
        Rectangle rectangle = null;
        // BBox needs at least four numbers, and any extra entries are ignored. Background must
        // supply as many numbers as the colour space expects, because the whole array is
        // converted.
        if (bboxArray != null && bboxArray.items.size() >= 4) {
            rectangle = new Rectangle(KTypes.getNumber(bboxArray, 0), KTypes.getNumber(bboxArray, 1), KTypes.getNumber(bboxArray, 2), KTypes.getNumber(bboxArray, 3));
        }
        PdfArray backgroundArray = pdfDictionary.getObjectValue("Background", null);
        ColorValues background = null;
        if (backgroundArray != null) {
            int size = backgroundArray.items.size();
            double[] values = new double[size];
            for (int i = 0; i < size; i++) {
                values[i] = KTypes.getNumber(backgroundArray, i);
            }
            background = colorSpace.toColor(values);
        }
        // Any Throwable from a builder is captured. That outcome, a builder returning null and an
        // unknown type all lead to the MeshShading placeholder below, which still carries the
        // type, colour space, background and bbox.
        try {
            switch (type) {
                case 1:
                    shading = createFunctionShading(pdfDictionary, colorSpace, rectangle, objectResolver);
                    break;
                case 2:
                    shading = createAxialShading(pdfDictionary, colorSpace, background, rectangle, objectResolver);
                    break;
                case 3:
                    shading = createRadialShading(pdfDictionary, colorSpace, background, rectangle, objectResolver);
                    break;
                case 4:
                case 5:
                    // Mesh types 4 to 7 need stream data. Without a stream they go straight to the
                    // placeholder.
                    shading = pdfStream != null ? createVertexShading(type, pdfDictionary, pdfStream, colorSpace, rectangle, objectResolver) : null;
                    break;
                case 6:
                case 7:
                    shading = pdfStream != null ? createPatchShading(type, pdfDictionary, pdfStream, colorSpace, rectangle, objectResolver) : null;
                    break;
                default:
                    shading = null;
                    break;
            }
        } catch (Throwable th) {
            shading = new ErrorHolder(th);
        }
        // The captured error is dropped here. Only the placeholder shows that parsing did not
        // succeed.
        ShadingPattern shadingPattern = (ShadingPattern) (shading instanceof ErrorHolder ? null : shading);
        return shadingPattern == null ? new MeshShading(type, colorSpace, background, rectangle) : shadingPattern;
    }

    public static VertexShading createVertexShading(int type, PdfDictionary dictionary, PdfStream stream, PdfColorSpace colorSpace, Rectangle bbox, ObjectResolver resolver) {
        stream.getClass();
        ShadingDecoder decoder = new ShadingDecoder(dictionary, resolver, colorSpace);
        int flagBits = decoder.bitsPerFlag;
        ShadingBitReader reader = new ShadingBitReader(StreamDecoder.decode(stream));
        // One vertex record holds two coordinates and one colour. For example, 16-bit coordinates
        // and three 8-bit components give 32 + 24 = 56 bits. The flag is counted separately where
        // it is present.
        long vertexBits = decoder.bitsPerCoordinate * 2L + decoder.bitsPerComponent * decoder.componentCount;
        ArrayList list = new ArrayList<>();
        if (type != 5) {
            // Free-form triangle mesh: the flag tells which earlier vertices the new triangle reuses.
            Vertex vertexB = null;
            Vertex vertexA = null;
            Vertex vertexC = null;
            while (true) {
                long available = reader.bitsRemaining();
                long needed = flagBits + vertexBits;
                // Stops when a flag plus a vertex no longer fit, or at 65536 triangles.
                if (available < needed || list.size() >= 65536) {
                    break;
                }
                int flag = (int) reader.readBits(flagBits);
                Vertex next = readVertex(decoder, reader, colorSpace);
                // Flag 1 forms (B, C, new) and moves A to B. Flag 2 forms (A, C, new) and keeps A,
                // so repeated flag-2 records fan around one vertex. Any other non-zero flag, or an
                // edge that is not there yet, makes the whole shading null. Example: after
                // (v0,v1,v2), flag 1 with v3 gives (v1,v2,v3), then flag 2 with v4 gives
                // (v1,v3,v4).
                if (flag != 0) {
                    if (flag != 1) {
                        if (flag != 2 || vertexA == null || vertexC == null) {
                            return null;
                        }
                        list.add(createTriangle(vertexA, vertexC, next));
                    } else {
                        if (vertexB == null || vertexC == null) {
                            return null;
                        }
                        list.add(createTriangle(vertexB, vertexC, next));
                        vertexA = vertexB;
                    }
                    vertexB = vertexC;
                    vertexC = next;
                    continue;
                }
                // Flag 0 starts a new triangle and needs two more full records. If they are not
                // there, decoding stops and the vertex just read is dropped.
                if (reader.bitsRemaining() < needed * 2L) {
                    break;
                }
                // Each of these records has its own flag, which is read only to stay aligned with
                // the bit stream; its value is ignored.
                reader.readBits(flagBits);
                vertexB = readVertex(decoder, reader, colorSpace);
                reader.readBits(flagBits);
                vertexC = readVertex(decoder, reader, colorSpace);
                list.add(createTriangle(next, vertexB, vertexC));
                vertexA = next;
            }
        } else {
            // Lattice mesh: consecutive rows are joined into triangle pairs.
            Long perRowValue = dictionary.getLongValue("VerticesPerRow");
            if (perRowValue == null) {
                return null;
            }
            int perRow = (int) perRowValue.longValue();
            if (perRow < 2) {
                return null;
            }
            List previousRow = null;
            // Only full rows are read. The int times long product is computed as a long, so 3
            // vertices of 56 bits need 168 bits.
            while (reader.bitsRemaining() >= perRow * vertexBits) {
                int column = 0;
                IntStepProgression range = until(0, perRow);
                ArrayList row = new ArrayList<>(CollectionHelpers.sizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                // The loop runs once per column. The counter's value is discarded because the
                // vertices are appended in stream order.
                while (((IntStepIterator) iterator).hasNextValue) {
                    ((IntValueIterator) iterator).nextInt();
                    ValuePair point = decoder.readCoordinates(reader);
                    double pointX = ((Number) point.first).doubleValue();
                    double pointY = ((Number) point.second).doubleValue();
                    row.add(new Vertex(pointX, pointY, decoder.readColor(reader, colorSpace)));
                }
                // The first row is only stored. Each later row forms two triangles per adjacent
                // column pair with the row before it: (prev[c], prev[c+1], row[c]) and (row[c],
                // prev[c+1], row[c+1]). With 3 vertices per row, that is 4 triangles per pair of
                // rows.
                if (previousRow != null) {
                    int last = perRow - 1;
                    int nextColumn;
                    for (; column < last; column = nextColumn) {
                        Vertex upper = (Vertex) previousRow.get(column);
                        nextColumn = column + 1;
                        list.add(createTriangle(upper, (Vertex) previousRow.get(nextColumn), (Vertex) row.get(column)));
                        list.add(createTriangle((Vertex) row.get(column), (Vertex) previousRow.get(nextColumn), (Vertex) row.get(nextColumn)));
                    }
                }
                previousRow = row;
            }
        }
        // As with patches, a mesh that yields no triangles becomes null so that the caller uses
        // its placeholder.
        if (!list.isEmpty()) {
            return new VertexShading(colorSpace, bbox, list);
        }
        return null;
    }

    public static final PdfDate parsePdfDate(PdfDictionary pdfDictionary, String str) {
        String rawValue;
        Object obj = pdfDictionary.get(str);
        PdfString pdfString = obj instanceof PdfString ? (PdfString) obj : null;
        // Works on the raw string value and parses it by fixed positions: year 0-3, month 4-5, day
        // 6-7, hour 8-9, minute 10-11, second 12-13, zone marker 14, zone hours 15-16.
        if (pdfString == null || (rawValue = pdfString.getValue()) == null) {
            return null;
        }
        // The "D:" prefix is optional and removed when present, so all positions below count from
        // the year.
        String text = StringExt.removePrefix(rawValue, "D:");
        // Only the year is required. A shorter text, or a year that does not parse, gives null for
        // the whole date.
        if (text.length() < 4) {
            return null;
        }
        Integer yearValue = NumberParser.parseRange(0, 4, text);
        if (yearValue == null) {
            return null;
        }
        int year = yearValue.intValue();
        Integer monthValue = NumberParser.parseRange(4, 2, text);
        // A null field falls back to its default (1 for month and day, 0 for the time fields).
        // Values are then clamped, so month 13 becomes 12 and day 00 becomes 1. The day is not
        // checked against the month.
        int month = coerceInInt(monthValue != null ? monthValue.intValue() : 1, 1, 12);
        Integer dayValue = NumberParser.parseRange(6, 2, text);
        int day = coerceInInt(dayValue != null ? dayValue.intValue() : 1, 1, 31);
        Integer hourValue = NumberParser.parseRange(8, 2, text);
        int hour = coerceInInt(hourValue != null ? hourValue.intValue() : 0, 0, 23);
        Integer minuteValue = NumberParser.parseRange(10, 2, text);
        int minute = coerceInInt(minuteValue != null ? minuteValue.intValue() : 0, 0, 59);
        Integer secondValue = NumberParser.parseRange(12, 2, text);
        int second = coerceInInt(secondValue != null ? secondValue.intValue() : 0, 0, 59);
        Character zoneMark = StringExt.charAtOrNull(text, 14);
        int offsetHours = 0;
        int offsetMinutes = 0;
        char sign = '+';
        // 'Z' keeps a zero offset. '+' or '-' reads the zone hours. Any other character, and a
        // missing one, leaves sign '+' with a zero offset.
        if (zoneMark != null) {
            char mark = zoneMark.charValue();
            if (mark == 'Z') {
                sign = 'Z';
            } else if (zoneMark.charValue() == '+' || zoneMark.charValue() == '-') {
                sign = zoneMark.charValue();
                Integer offsetHourValue = NumberParser.parseRange(15, 2, text);
                offsetHours = coerceInInt(offsetHourValue != null ? offsetHourValue.intValue() : 0, 0, 23);
                // Zone minutes follow an apostrophe. Up to two characters after it are kept and
                // non-digits are dropped, so "+05'30'" gives sign '+', 5 hours and 30 minutes.
                int quoteIndex = StringExt.indexOfChar(text, '\'', 17, 4);
                if (quoteIndex >= 0 && quoteIndex + 1 < text.length()) {
                    String minutePart = text.substring(quoteIndex + 1, Math.min(text.length(), quoteIndex + 3));
                    StringBuilder sb = new StringBuilder();
                    int length = minutePart.length();
                    for (int i = 0; i < length; i++) {
                        char ch = minutePart.charAt(i);
                        // ':' comes right after '9' in ASCII, so this range accepts exactly the
                        // digits 0 to 9.
                        if ('0' <= ch && ch < ':') {
                            sb.append(ch);
                        }
                    }
                    // A result with no digits left fails to parse, and the zone minutes stay 0.
                    Integer parsedMinutes = StringSearch.parseIntOrNull(sb.toString(), 10);
                    if (parsedMinutes != null) {
                        offsetMinutes = coerceInInt(parsedMinutes, 0, 59);
                    }
                }
            }
        }
        return new PdfDate(year, month, day, hour, minute, second, sign, offsetHours, offsetMinutes);
    }

    public static final double cubicBezierPoint(double p0, double p1, double p2, double p3, double t) {
        // Bernstein form of a cubic Bezier: (1-t)^3 p0 + 3(1-t)^2 t p1 + 3(1-t) t^2 p2 + t^3 p3.
        // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
        double inverse = 1.0 - t;
        double triple = 3.0 * inverse;
        return t * t * t * p3 + (triple * t * t * p2 + (inverse * triple * t * p1 + inverse * inverse * inverse * p0));
    }

    public static Flow<Object> buffer(Flow<Object> flow, int capacity) {
        // -1 requests a conflated buffer, -2 the default buffered one.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.illegalArgument(Strings.concat("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        OverflowStrategy strategy;
        // The conflated request becomes capacity 0 with DROP_OLDEST, so only the newest value is
        // kept. Every other accepted value, including -2, is passed on with SUSPEND.
        if (capacity == -1) {
            capacity = 0;
            strategy = OverflowStrategy.DROP_OLDEST;
        } else {
            strategy = OverflowStrategy.SUSPEND;
        }
        // A fusible flow takes the buffer settings into its existing stage, which avoids stacking
        // another buffering stage. Other flows are wrapped in a BufferingFlow.
        boolean fusible = flow instanceof FusibleSource;
        EmptyElement context = EmptyElement.INSTANCE;
        if (fusible) {
            return ((FusibleSource) flow).fuse(context, capacity, strategy);
        }
        return new BufferingFlow(flow, context, capacity, strategy);
    }

    public static final ArrayList distributeSizes(int total, int count, int spacing) {
        // Gap space is removed first, and the rest is split evenly. The first remainder slots get
        // one extra. Example: total 10, count 3, spacing 0 gives base 3, remainder 1, sizes [4, 3,
        // 3]. Count 0 divides by zero and throws ArithmeticException.
        int available = total - (count - 1) * spacing;
        int base = available / count;
        int remainder = available % count;
        ArrayList sizes = new ArrayList<>(count);
        for (int k = 0; k < count; k++) {
            sizes.add(Integer.valueOf((k < remainder ? 1 : 0) + base));
        }
        return sizes;
    }

    public static AxialShading createAxialShading(PdfDictionary dictionary, PdfColorSpace colorSpace, ColorValues background, Rectangle BBox, ObjectResolver resolver) {
        PdfArray coordsArray = dictionary.getObjectValue("Coords", null);
        if (coordsArray != null) {
            double[] coords;
            // Coords needs at least the four numbers x0, y0, x1, y1. A shorter array, like a
            // missing one, leads to null.
            if (coordsArray.items.size() >= 4) {
                coords = new double[4];
                for (int i = 0; i < 4; i++) {
                    coords[i] = KTypes.getNumber(coordsArray, i);
                }
            } else {
                coords = null;
            }
            if (coords != null) {
                PdfArray domainArray = dictionary.getObjectValue("Domain", null);
                double[] domain;
                // Domain falls back to [0, 1] when it is missing or has fewer than two numbers.
                if (domainArray != null) {
                    if (domainArray.items.size() >= 2) {
                        domain = new double[2];
                        for (int i = 0; i < 2; i++) {
                            domain[i] = KTypes.getNumber(domainArray, i);
                        }
                    } else {
                        domain = null;
                    }
                    if (domain == null) {
                        domain = new double[]{0.0, 1.0};
                    }
                } else {
                    domain = new double[]{0.0, 1.0};
                }
                DoubleFunction func = SharedHelpers.createFunction(resolver, (PdfObject) dictionary.get("Function"));
                // Without a usable Function there is no colour mapping, so the result is null.
                if (func != null) {
                    PdfArray extendArray = dictionary.getObjectValue("Extend", null);
                    ValuePair extend = null;
                    // Extend needs two entries. An entry that is not a boolean counts as false,
                    // and a missing or short array means false for both ends.
                    if (extendArray != null && extendArray.items.size() >= 2) {
                        PdfObject first = extendArray.get(0);
                        PdfBoolean firstFlag = first instanceof PdfBoolean ? (PdfBoolean) first : null;
                        PdfObject second = extendArray.get(1);
                        PdfBoolean secondFlag = second instanceof PdfBoolean ? (PdfBoolean) second : null;
                        extend = new ValuePair(firstFlag != null ? firstFlag.value : false, secondFlag != null ? secondFlag.value : false);
                    }
                    if (extend == null) {
                        Boolean noExtend = Boolean.FALSE;
                        extend = new ValuePair(noExtend, noExtend);
                    }
                    return new AxialShading(colorSpace, background, BBox, coords, domain, func, (Boolean) extend.first, (Boolean) extend.second);
                }
            }
        }
        return null;
    }

    public static FunctionShading createFunctionShading(PdfDictionary dictionary, PdfColorSpace colorSpace, Rectangle BBox, ObjectResolver resolver) {
        // The Function is the only required entry. Without it the result is null before any other
        // entry is read.
        DoubleFunction func = SharedHelpers.createFunction(resolver, (PdfObject) dictionary.get("Function"));
        AffineMatrix matrix = null;
        if (func == null) {
            return null;
        }
        PdfArray domainArray = dictionary.getObjectValue("Domain", null);
        double[] domain;
        if (domainArray != null) {
            // Domain holds x range then y range. It falls back to [0, 1, 0, 1] when missing or
            // shorter than four numbers.
            if (domainArray.items.size() >= 4) {
                domain = new double[4];
                for (int i = 0; i < 4; i++) {
                    domain[i] = KTypes.getNumber(domainArray, i);
                }
            } else {
                domain = null;
            }
            if (domain == null) {
                domain = new double[]{0.0, 1.0, 0.0, 1.0};
            }
        } else {
            domain = new double[]{0.0, 1.0, 0.0, 1.0};
        }
        PdfArray matrixArray = dictionary.getObjectValue("Matrix", null);
        if (matrixArray != null) {
            // A Matrix with fewer than six numbers is treated like a missing one, and the identity
            // is used.
            if (matrixArray.items.size() >= 6) {
                matrix = new AffineMatrix(KTypes.getNumber(matrixArray, 0), KTypes.getNumber(matrixArray, 1), KTypes.getNumber(matrixArray, 2), KTypes.getNumber(matrixArray, 3), KTypes.getNumber(matrixArray, 4), KTypes.getNumber(matrixArray, 5));
            }
            if (matrix == null) {
                matrix = AffineMatrix.IDENTITY;
            }
        } else {
            matrix = AffineMatrix.IDENTITY;
        }
        return new FunctionShading(colorSpace, BBox, domain, matrix, func);
    }

    public static RadialShading createRadialShading(PdfDictionary dictionary, PdfColorSpace colorSpace, ColorValues background, Rectangle BBox, ObjectResolver resolver) {
        PdfArray coordsArray = dictionary.getObjectValue("Coords", null);
        if (coordsArray != null) {
            double[] coords;
            // Radial coordinates need six numbers, x0, y0, r0, x1, y1, r1. The Domain, Function
            // and Extend handling matches the axial builder.
            if (coordsArray.items.size() >= 6) {
                coords = new double[6];
                for (int i = 0; i < 6; i++) {
                    coords[i] = KTypes.getNumber(coordsArray, i);
                }
            } else {
                coords = null;
            }
            if (coords != null) {
                PdfArray domainArray = dictionary.getObjectValue("Domain", null);
                double[] domain;
                if (domainArray != null) {
                    if (domainArray.items.size() >= 2) {
                        domain = new double[2];
                        for (int i = 0; i < 2; i++) {
                            domain[i] = KTypes.getNumber(domainArray, i);
                        }
                    } else {
                        domain = null;
                    }
                    if (domain == null) {
                        domain = new double[]{0.0, 1.0};
                    }
                } else {
                    domain = new double[]{0.0, 1.0};
                }
                DoubleFunction func = SharedHelpers.createFunction(resolver, (PdfObject) dictionary.get("Function"));
                if (func != null) {
                    PdfArray extendArray = dictionary.getObjectValue("Extend", null);
                    ValuePair pair = null;
                    if (extendArray != null && extendArray.items.size() >= 2) {
                        PdfObject first = extendArray.get(0);
                        PdfBoolean firstFlag = first instanceof PdfBoolean ? (PdfBoolean) first : null;
                        PdfObject second = extendArray.get(1);
                        PdfBoolean secondFlag = second instanceof PdfBoolean ? (PdfBoolean) second : null;
                        pair = new ValuePair(firstFlag != null ? firstFlag.value : false, secondFlag != null ? secondFlag.value : false);
                    }
                    if (pair == null) {
                        Boolean noExtend = Boolean.FALSE;
                        pair = new ValuePair(noExtend, noExtend);
                    }
                    return new RadialShading(colorSpace, background, BBox, coords, domain, func, (Boolean) pair.first, (Boolean) pair.second);
                }
            }
        }
        return null;
    }

    public static final Triangle createTriangle(Vertex a, Vertex b, Vertex c) {
        // The vertices are split into parallel x, y and colour arrays, keeping the argument order.
        // Index 0 of each array belongs to a.
        return new Triangle(new double[]{a.x, b.x, c.x}, new double[]{a.y, b.y, c.y}, new ColorValues[]{a.color, b.color, c.color});
    }

    public static CoroutineContext combineElements(ElementNode a, CoroutineContext b) {
        b.getClass();
        // Adding the empty context changes nothing, so a is returned as it is. Otherwise each
        // element of b is folded into an accumulator that starts at a.
        if (b == EmptyElement.INSTANCE) {
            return a;
        }
        return (CoroutineContext) b.fold(a, new ContextFoldLambda(16));
    }

    public static final Vertex readVertex(ShadingDecoder decoder, ShadingBitReader bitInput, PdfColorSpace colorSpace) {
        // Order matters: the coordinates are read before the colour bits, matching the record
        // layout in the stream.
        ValuePair coords = decoder.readCoordinates(bitInput);
        double pointX = ((Number) coords.first).doubleValue();
        double pointY = ((Number) coords.second).doubleValue();
        return new Vertex(pointX, pointY, decoder.readColor(bitInput, colorSpace));
    }

    public static final Object rememberSaved(Object[] inputs, Computable init, UiComposer composer) {
        // Uses the automatic saver and passes the inputs as a copy.
        return rememberKeyedValue(Arrays.copyOf(inputs, inputs.length), SharedDefaults.AUTO_SAVER, init, composer, 3456, 0);
    }

    public static final Object rememberSavedWith(Object[] inputs, KeyFunction saver, Computable init, UiComposer composer, int changed) {
        // Repacks the caller's change flags for the shared helper. The inputs are copied before
        // they are passed on.
        return rememberKeyedValue(Arrays.copyOf(inputs, inputs.length), saver, init, composer, 0x180 | changed << 3 & 0x1c00, 0);
    }

    public static final Object rememberKeyedValue(Object[] inputs, KeyFunction saver, Computable init, UiComposer composer, int changed, int defaults) {
        // A set default flag replaces the given saver with the automatic one.
        KeyFunction activeSaver = (defaults & 2) != 0 ? SharedDefaults.AUTO_SAVER : saver;
        long keyHash = composer.compoundKeyHash;
        RadixChecks.checkRadix(36);
        // The key is the call site's compound hash in base 36, so 35 becomes "z" and 36 becomes
        // "10". It ties saved state to this position in the composition.
        String key = Long.toString(keyHash, 36);
        key.getClass();
        activeSaver.getClass();
        // The registry comes from a composition local and may be null. Nothing is then restored,
        // and the key is still stored.
        ReadOnlyObjectMap registry = (ReadOnlyObjectMap) composer.consume(ReaderUtils.LOCAL_REGISTRY);
        Object cached = composer.rememberedValue();
        Object value = null;
        EmptyMarker empty = ComposerConstants.EMPTY;
        // On the first composition the remembered slot is empty. The value is restored from the
        // registry through the saver when an entry exists under the key, and computed by init
        // otherwise. The Pending holder that records it is stored in the slot.
        if (cached == empty) {
            Object restoredRaw;
            Object restored;
            if (registry != null && (restoredRaw = registry.consumeRestored(key)) != null) {
                restored = activeSaver.restore(restoredRaw);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.compute() : restored;
            Pending created = new Pending(activeSaver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            cached = created;
        }
        Pending holder = (Pending) cached;
        // The stored value is reused only when the inputs match element by element. New inputs, or
        // a stored null, lead to a new value from init.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.compute();
        }
        // Any change to the holder, saver, registry, key, value or inputs marks the registration
        // as stale. The saver is compared only when the caller's flags do not already settle it.
        boolean invalid = composer.changedInstance(holder) | (((changed & 0x70) ^ 0x30) > 32 && composer.changedInstance(activeSaver) || (changed & 0x30) == 32) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        // rememberedValue reads the next slot in order, so these two slots must be read in the
        // same order on every composition.
        Object cachedUpdate = composer.rememberedValue();
        if (invalid || cachedUpdate == empty) {
            // A new update object is remembered whenever something changed, and also on the first
            // pass when the slot is still empty.
            MergedComputable update = new MergedComputable(holder, activeSaver, registry, key, value, inputs, 2);
            composer.updateRememberedValue(update);
            cachedUpdate = update;
        }
        // The update is passed to sideEffect on every composition, and the value is returned to
        // the caller.
        CoroutineDebugHelper.sideEffect((Computable) cachedUpdate, composer);
        return value;
    }

    public static final PdfRect rectFromLongs(long j, long j2) {
        // Each long packs two ints, the high half first. j gives left and top, and j2 gives width
        // and height, which are added to them. Example: j = (10<<32)|20 and j2 = (30<<32)|40 give
        // the rect 10, 20, 40, 60.
        int left = (int) (j >> 32);
        int top = (int) (j & 0xffffffffL);
        return new PdfRect(left, top, (int) (j2 >> 32) + left, (int) (j2 & 0xffffffffL) + top);
    }

    public static final void registerSavedStateRestorer(ViewModelHolder viewModel, SavedStateOwner savedStateOwner, Lifecycle lifecycle) {
        savedStateOwner.getClass();
        lifecycle.getClass();
        // Only a controller stored under this tag that is not attached yet is handled. A second
        // call after attach does nothing.
        SavedStateController controller = (SavedStateController) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isAttached) {
            controller.attach(savedStateOwner, lifecycle);
            LifecycleStage current = lifecycle.currentState;
            // In a state other than INITIALIZED that compares below STARTED, the restore waits for
            // an observer. Otherwise runOnNextRecreation is called at once.
            if (current != LifecycleStage.INITIALIZED && current.compareTo(LifecycleStage.STARTED) < 0) {
                lifecycle.addObserver(new LifecycleObserverLambda(1, lifecycle, savedStateOwner));
                return;
            }
            savedStateOwner.runOnNextRecreation();
        }
    }

    public static final Object saveStateBundle(Entry entry, TypeRef type) {
        entry.getClass();
        // Despite its name, this method decodes an object from the entry's arguments. An absent
        // Bundle is replaced by an empty one, so decoding still runs.
        Bundle bundle = entry.impl.getArguments();
        if (bundle == null) {
            bundle = Bundles.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
        }
        Map arguments = entry.destination.getArguments();
        // Maps each argument name to its declared type, keeping the destination's order. The
        // decoder uses it to read each value from the Bundle.
        LinkedHashMap argumentTypes = new LinkedHashMap<>(MapUtil.capacity(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
            argumentTypes.put(argument.getKey(), ((DestinationArgument) argument.getValue()).type);
        }
        return Serializers.serializerFor(type).deserialize(new BundleDecoder(bundle, argumentTypes));
    }

    public static double coerceInDouble(double d, double d2, double d3) {
        // An inverted range throws. NaN passes through unchanged because both comparisons are
        // false. Example: coerceInDouble(15.0, 1.0, 12.0) gives 12.0.
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        if (d < d2) {
            return d2;
        }
        return d > d3 ? d3 : d;
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        // Same rules as the double version: an inverted range throws and NaN is returned
        // unchanged.
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    public static int coerceInInt(int i, int i2, int i3) {
        // Example: coerceInInt(15, 1, 12) gives 12, and coerceInInt(0, 1, 12) gives 1.
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static long coerceInLong(long j, long j2, long j3) {
        // Same rules as the int version for longs. Equal bounds are allowed and always return that
        // bound.
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    public static Comparable coerceInClosedRange(Float f, ClosedFloatRange closedRange) {
        closedRange.getClass();
        float end = closedRange.endInclusive;
        float start = closedRange.start;
        // Written as a negation so that a NaN bound also fails the check, because any comparison
        // with NaN is false.
        if (!(start <= end)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedRange + ".");
        }
        // The value maps to start only when it is strictly below it, and to end only when it is
        // strictly above it. Values at the bounds come back as the same object.
        if (ClosedFloatRange.lessOrEqual(f, start) && !ClosedFloatRange.lessOrEqual(start, f)) {
            return Float.valueOf(start);
        }
        if (ClosedFloatRange.lessOrEqual(Float.valueOf(end), f) && !ClosedFloatRange.lessOrEqual(f, Float.valueOf(end))) {
            return Float.valueOf(end);
        }
        return f;
    }

    public static final void composeProvider(ProvidedLocal provided, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-149765515);
        // The stack keeps the enclosing providersInvalid flag so it can be restored after the
        // content is composed.
        ArrayUtilsBox invalidStack = composer.providersInvalidStack;
        LocalValueMap scope = composer.currentCompositionLocalScope();
        composer.startGroup(201, GroupKeys.PROVIDER);
        Object cached = composer.rememberedValue();
        LocalValue previous;
        // The previous LocalValue is what the last composition stored in this slot. An empty slot
        // means this is the first composition here.
        if (ObjectUtils.areEqual(cached, ComposerConstants.EMPTY)) {
            previous = null;
        } else {
            cached.getClass();
            previous = (LocalValue) cached;
        }
        LocalKey local = provided.compositionLocal;
        // The new value is written back only when it differs from the previous one, which keeps
        // the slot stable across compositions that change nothing.
        LocalValue updated = local.updatedStateOf(provided, previous);
        boolean unchanged = updated.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(updated);
        }
        boolean invalid;
        if (composer.inserting) {
            // On insertion the value goes into the scope unless overriding is disallowed and the
            // local is already provided.
            if (provided.canOverride || !scope.containsKey(local)) {
                scope = scope.putValue(local, updated);
            }
            composer.providersWritten = true;
            invalid = false;
        } else {
            SlotReader reader = composer.reader;
            int parent = reader.parentIndex;
            // The scope built last time was stored as data of the parent group, and it is read
            // back for comparison.
            Object oldValue = reader.aux(reader.groupData, parent);
            oldValue.getClass();
            LocalValueMap oldScope = (LocalValueMap) oldValue;
            // The old scope is kept when the content can skip and nothing changed, or when
            // overriding is disallowed and the local is already present. In that branch it is
            // reused only while providersInvalid is false.
            if (composer.getSkipping() && unchanged || !provided.canOverride && scope.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    scope = oldScope;
                }
            } else {
                scope = scope.putValue(local, updated);
            }
            // The providers count as invalid when reusing, or when a different scope object
            // results, and a provider update is then recorded.
            invalid = composer.reusing || oldScope != scope;
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(scope);
        }
        // The push must come before providersInvalid is overwritten, and the pop after both
        // endGroup calls, so nested providers restore the parent's flag correctly.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = (PersistentHashMap) scope;
        // The two groups opened here must be closed in reverse order after the content is
        // composed. An unbalanced group would break the slot table.
        composer.startGroupWithData(202, 0, GroupKeys.PROVIDER_VALUES, scope);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block lets this call be recomposed alone, with the same provided value
            // and content.
            update.block = new RecomposeBlock(changed, 3, provided, content);
        }
    }

    public static boolean bytesStartWith(byte[] data, byte[] prefix) {
        // A null prefix, or data shorter than the prefix, gives false. An empty prefix gives true.
        // Null data throws a NullPointerException.
        if (prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static final void composeProviders(ProvidedLocal[] values, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(415205898);
        ArrayUtilsBox invalidStack = composer.providersInvalidStack;
        LocalValueMap parentScope = composer.currentCompositionLocalScope();
        composer.startGroup(201, GroupKeys.PROVIDER);
        LocalValueMap providers;
        boolean invalid;
        if (composer.inserting) {
            // On insertion the provided values are merged over the parent scope, starting from an
            // empty map of earlier values.
            providers = composer.updateProviderMap(parentScope, KTypes.mergeProvided(values, parentScope, LocalValueMap.EMPTY));
            composer.providersWritten = true;
            invalid = false;
        } else {
            SlotReader reader = composer.reader;
            // The parent group holds two slots: the scope built last time at index 0 and the
            // values provided last time at index 1.
            Object oldScopeValue = reader.groupGet(reader.parentIndex, 0);
            oldScopeValue.getClass();
            LocalValueMap oldScope = (LocalValueMap) oldScopeValue;
            SlotReader reader2 = composer.reader;
            Object oldValuesValue = reader2.groupGet(reader2.parentIndex, 1);
            oldValuesValue.getClass();
            LocalValueMap oldValues = (LocalValueMap) oldValuesValue;
            LocalValueMap merged = KTypes.mergeProvided(values, parentScope, oldValues);
            // When skipping is allowed, the group is not being reused and the merged values equal
            // the old ones, the whole provider group is skipped. Its node count is carried forward
            // and the old scope is kept.
            if (composer.getSkipping() && !composer.reusing && oldValues.equals(merged)) {
                int nodeCount = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
                providers = oldScope;
                invalid = false;
            } else {
                providers = composer.updateProviderMap(parentScope, merged);
                // Otherwise the map is rebuilt. The providers count as invalid when reusing or
                // when the result differs from the old scope.
                invalid = composer.reusing || !ObjectUtils.areEqual(providers, oldScope);
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = (PersistentHashMap) providers;
        composer.startGroupWithData(202, 0, GroupKeys.PROVIDER_VALUES, providers);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new RecomposeBlock(changed, 2, values, content);
        }
    }

    public static IntStepProgression withStep(IntSpan range, int step) {
        range.getClass();
        // The step must be positive. The range's direction supplies the sign, so a descending
        // range with step 3 gets step -3.
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = range.first;
        int last = range.last;
        // first and last are copied unchanged, so last is not adjusted to a value the new step
        // reaches.
        int signedStep = range.step <= 0 ? -step : step;
        return new IntStepProgression(first, last, signedStep);
    }

    public static final void composeStackContent(StackContent stackContent, UiComposer composer, int changed) {
        composer.startRestartGroup(294589392);
        StackContent current;
        // The body runs unless the stack content instance is unchanged and the composer allows
        // skipping.
        if ((((composer.changedInstance(stackContent) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            StateHolderRegistry holder = StateHolders.remember(composer);
            StateFlowValue backStack = stackContent.getState().backStack;
            StateValue backStackState = FlowStates.collectAsState(backStack, backStack.state.getValue(), composer, 0, 0);
            // The back stack flow is collected as state, so a new list triggers recomposition
            // here.
            Iterable entries = (List) backStackState.getValue();
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE);
            boolean entriesChanged = composer.changed(entries);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The visible list is rebuilt only when the entries change. An entry is shown when its
            // lifecycle has reached at least STARTED, or always in inspection mode.
            if (entriesChanged || cached == empty) {
                SnapshotList visible = new SnapshotList();
                cached = visible;
                ArrayList list = new ArrayList<>();
                for (Object item : entries) {
                    Entry entry = (Entry) item;
                    if (inspectionMode || entry.impl.lifecycle.currentState.compareTo(LifecycleStage.STARTED) >= 0) {
                        list.add(item);
                    }
                }
                visible.addAll(list);
                composer.updateRememberedValue(cached);
            }
            SnapshotList visibleEntries = (SnapshotList) cached;
            // The lifecycle observer covers the whole back stack, not just the visible entries, so
            // entries can move in and out of the visible list.
            composeSnapshotList(visibleEntries, (List) backStackState.getValue(), composer, 0);
            StateFlowValue transitions = stackContent.getState().transitionsInProgress;
            MutableStateValue transitionsState = FlowStates.collectAsState(transitions, transitions.state.getValue(), composer, 0, 0);
            Object cachedShowing = composer.rememberedValue();
            if (cachedShowing == empty) {
                cachedShowing = new SnapshotList();
                composer.updateRememberedValue(cachedShowing);
            }
            SnapshotList showing = (SnapshotList) cachedShowing;
            composer.startReplaceGroup(-367418626);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                Entry entry = (Entry) stateIterator.next();
                Destination destination = entry.destination;
                destination.getClass();
                // Every visible entry is cast to a dialog destination, so this composable requires
                // that all its entries are dialogs.
                DialogDestination dialog = (DialogDestination) destination;
                // The dismiss lambda is remembered per entry. It is rebuilt when the stack content
                // or the entry changes, so a dialog never dismisses a stale entry.
                boolean dismissChanged = composer.changedInstance(stackContent) | composer.changedInstance(entry);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new PairLambda(16, stackContent, entry);
                    composer.updateRememberedValue(cachedDismiss);
                }
                UiHelpers.showDialog((Computable) cachedDismiss, dialog.properties, ComposableLambdas.rememberLambda(1129586364, new DialogContentLambda(entry, stackContent, holder, showing, dialog), composer), composer, 384);
            }
            // The replace group opened before the loop must end before the effect below reads its
            // own slots.
            current = stackContent;
            composer.endGroup(false);
            Set inProgress = (Set) transitionsState.getValue();
            // The effect is keyed on the transitions in progress and the showing list, and its
            // lambda is rebuilt when the transition state or the content changes.
            boolean effectChanged = composer.changed(transitionsState) | composer.changedInstance(current);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new CoroutineLambda(transitionsState, current, showing, null);
                composer.updateRememberedValue(cachedEffect);
            }
            CoroutineDebugHelper.launchedEffect(inProgress, showing, (ComposableBlock) cachedEffect, composer);
        } else {
            // When skipped, the composer jumps over the group, and the restart block is still
            // attached below.
            composer.skipToGroupEnd();
            current = stackContent;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new IntScopeLambda(changed, 11, current);
        }
    }

    public static final void composeBoxWithTransition(UiModifier modifier, PageState state, ContentPadding contentPadding, PageFlingSpec flingSpec, boolean userScrollEnabled, OverscrollHandler overscroll, SpecHolder pageSize, ModifierEffect effect, SnapPosition layoutSpec, SpecHolder key, PageContent content, UiComposer composer, int changed, int changed1) {
        // Despite its name, this composes a horizontal pager: a lazy layout with page measuring,
        // drag, scroll, fling and semantics. Several parameters are fixed here (false, 1, 0, 0f,
        // null and the default alignment), yet they are still compared below so that every
        // parameter keeps its place in the change flags.
        PageAlignment alignment = Alignments.DEFAULT_ALIGNMENT;
        composer.startRestartGroup(-572816025);
        int dirty;
        // Each parameter's change bits are computed only when the caller has not already supplied
        // them. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(1) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingSpec) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(0.0F) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changed(pageSize) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(effect) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(layoutSpec) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(key) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // The body runs when any parameter may have changed or the composer cannot skip. Otherwise
        // the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            int stateBits = dirty & 0x70;
            Object cachedCount = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Both page-count lambdas are rebuilt only when the state changed or the slot is
            // empty.
            if (stateBits == 32 || cachedCount == empty) {
                cachedCount = new PageCountLambda(state, 0);
                composer.updateRememberedValue(cachedCount);
            }
            Computable pageCount = (Computable) cachedCount;
            int shifted = dirty >> 3;
            int stateFlags = shifted & 0xe;
            int highFlags = dirty1 >> 15;
            MutableStateValue currentContent = UpdatedStates.rememberUpdated(content, composer);
            int providerFlags = stateFlags | highFlags & 0x70 | dirty1 & 0x380;
            MutableStateValue currentKey = UpdatedStates.rememberUpdated(null, composer);
            // The item provider is rebuilt when the state, the latest content, the latest key or
            // the page count changes. The content and key are read through remembered updated
            // states, so changing them does not rebuild the provider.
            boolean providerChanged = (((providerFlags & 0xe) ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4) | composer.changed(currentContent) | composer.changed(currentKey) | composer.changed(pageCount);
            Object cachedProvider = composer.rememberedValue();
            if (providerChanged || cachedProvider == empty) {
                SpecHolder policy = SpecHolder.DEFAULT;
                ItemProviderLambda providerLambda = new ItemProviderLambda(currentContent, currentKey, pageCount, 11);
                EqualityPolicy defaultPolicy = Policies.DEFAULT;
                Class<StateValue> stateClass = StateValue.class;
                // Two derived states are chained: the first builds the item provider, and the
                // second combines it with the pager state. Callers reach the result through a
                // property reference to the value getter.
                DerivedState derived = new DerivedState(providerLambda, policy);
                PairLambda wrapper = new PairLambda(27, derived, state);
                DerivedState derivedProvider = new DerivedState(wrapper, policy);
                cachedProvider = new PropertyReference(0, 1, stateClass, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(cachedProvider);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) cachedProvider;
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created once and kept for the life of this call site.
            if (cachedScope == empty) {
                cachedScope = CoroutineDebugHelper.createScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedCountProvider = composer.rememberedValue();
            if (stateBits == 32 || cachedCountProvider == empty) {
                cachedCountProvider = new PageCountLambda(state, 1);
                composer.updateRememberedValue(cachedCountProvider);
            }
            Computable pageCountProvider = (Computable) cachedCountProvider;
            int shifted9 = dirty >> 9;
            int shifted15 = dirty1 << 15;
            // The parameter flags are regrouped so that each parameter's bits line up with the
            // checks below. The measure policy is rebuilt when any input it captures changes, or
            // when the scope changes.
            int policyFlags = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | dirty1 << 21 & 0x1c00000 | shifted15 & 0xe000000
                    | shifted15 & 0x70000000;
            boolean stateChanged = ((policyFlags & 0x70) ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32;
            boolean paddingChanged = (((policyFlags & 0x380) ^ 0x180) > 256 && composer.changed(contentPadding) || (policyFlags & 0x180) == 256) | stateChanged
                    | (((policyFlags & 0x1c00) ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | (((0xe000 & policyFlags) ^ 0x6000) > 16384 && composer.changedInt(1) || (policyFlags & 0x6000) == 16384);
            boolean layoutChanged = (((policyFlags & 0xe000000) ^ 0x6000000) > 67108864 && composer.changed(alignment) || (policyFlags & 0x6000000) == 67108864) | paddingChanged
                    | (((policyFlags & 0x70000000) ^ 0x30000000) > 536870912 && composer.changed(layoutSpec) || (policyFlags & 0x30000000) == 536870912)
                    | (((policyFlags & 0x380000) ^ 0x180000) > 1048576 && composer.changedFloat(0.0F) || (policyFlags & 0x180000) == 1048576)
                    | (((policyFlags & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(pageSize) || (policyFlags & 0xc00000) == 8388608)
                    | (((highFlags & 0xe) ^ 6) > 4 && composer.changed(key) || (highFlags & 6) == 4) | composer.changed(pageCountProvider);
            boolean policyChanged = (((policyFlags & 0x70000) ^ 0x30000) > 131072 && composer.changedInt(0) || (policyFlags & 0x30000) == 131072) | layoutChanged | composer.changed(coroutineScope);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new PagerMeasurePolicy(state, contentPadding, pageSize, itemProvider, pageCountProvider, layoutSpec, key, coroutineScope);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicySpec measurePolicy = (MeasurePolicySpec) cachedPolicy;
            // Semantics state depends only on the pager state and the fixed reverse flag.
            boolean semanticsChanged = ((stateFlags ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4) | composer.changedBoolean(false);
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new PagerSemanticsState(state, false);
                composer.updateRememberedValue(cachedSemantics);
            }
            SemanticsStateSpec semantics = (SemanticsStateSpec) cachedSemantics;
            // The fling behaviour is rebuilt when the state or the fling spec changes.
            boolean flingChanged = stateBits == 32 | (dirty & 0x70000) == 131072;
            Object cachedFling = composer.rememberedValue();
            if (flingChanged || cachedFling == empty) {
                cachedFling = new PageFlingBehavior(flingSpec, state);
                composer.updateRememberedValue(cachedFling);
            }
            PageFlingBehavior flingBehavior = (PageFlingBehavior) cachedFling;
            BringIntoViewSpec bringSpec = (BringIntoViewSpec) composer.consume(BringIntoViewLocals.LOCAL_SPEC);
            DirectionMode direction = (DirectionMode) composer.consume(LayoutLocals.LOCAL_DIRECTION);
            // The bring-into-view handler depends on the layout direction, which is compared by
            // its ordinal.
            boolean bringChanged = stateBits == 32 | composer.changed(bringSpec) | composer.changedInt(direction.ordinal());
            Object cachedBring = composer.rememberedValue();
            if (bringChanged || cachedBring == empty) {
                cachedBring = new PagerBringIntoView(state, bringSpec, direction);
                composer.updateRememberedValue(cachedBring);
            }
            PagerBringIntoView bringIntoView = (PagerBringIntoView) cachedBring;
            EmptyModifier none = EmptyModifier.INSTANCE;
            ScrollOrientation orientation = ScrollOrientation.Horizontal;
            UiModifier dragModifier;
            // Both branches open and close a replace group with distinct keys. That keeps the
            // slots read later at stable positions whether scrolling is enabled or not.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-853734429);
                int dragFlags = stateFlags | dirty >> 21 & 0x70;
                boolean dragChanged = (((dragFlags & 0xe) ^ 6) > 4 && composer.changed(state) || (dragFlags & 6) == 4)
                        | (((dragFlags & 0x70) ^ 0x30) > 32 && composer.changedInt(0) || (dragFlags & 0x30) == 32);
                Object cachedDrag = composer.rememberedValue();
                if (dragChanged || cachedDrag == empty) {
                    cachedDrag = new PagerDragDelegate(state);
                    composer.updateRememberedValue(cachedDrag);
                }
                // Dragging is horizontal and uses the state's drag source, so drags and
                // programmatic scrolls share one interaction stream.
                dragModifier = Draggables.draggable((PagerDragDelegate) cachedDrag, state.dragSource, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-853304645);
                composer.endGroup(false);
                dragModifier = none;
            }
            // Semantics go on the caller's modifier after the state's remeasurement and
            // await-layout modifiers. Pointer input (only when scrolling is enabled), dragging,
            // scrolling, beyond-bounds layout and the effect follow in that order.
            UiModifier semanticsModifier = LazySemantics.semantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semantics, orientation, userScrollEnabled);
            LazyLayouts.lazyLayout(itemProvider,
                    SharedDefaults.withEffect(UiHelpers.scrollable((userScrollEnabled ? semanticsModifier.then(PointerInputs.pointerInput(none, false, new EffectLambda(1, state, coroutineScope, false))) : semanticsModifier.then(none)).then(dragModifier), state, orientation, overscroll,
                    userScrollEnabled, flingBehavior, state.interactionSource, bringIntoView).then(BeyondBounds.layoutModifier(none, state, new PagerLambda(1, state))), effect, null), state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block passes the original arguments back in, so a recomposition of this
            // group alone sees the same inputs.
            update.block = new PagerRestartLambda(modifier, state, contentPadding, flingSpec, userScrollEnabled, overscroll, pageSize, effect, layoutSpec, key, content, changed, changed1);
        }
    }

    public static final ColorValues lerpVector3(ColorValues a, ColorValues b, double d) {
        // Linear per channel with no clamping. d = 0 gives a, d = 1 gives b, and d = 0.25 on red
        // going from 0 to 1 gives 0.25. Values of d outside 0..1 extrapolate.
        double red = a.red;
        double green = a.green;
        double blue = a.blue;
        return new ColorValues(red + (b.red - red) * d, green + (b.green - green) * d, blue + (b.blue - blue) * d);
    }

    public static final void updateViewVisibility(boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(1697827869);
        // The only parameter is the boolean, and its change bits decide whether the body must run.
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Boolean key = enabled;
            // The effect object is rebuilt when the view or the flag changes. The disposable
            // effect is keyed on the flag, so a new value disposes the old effect first.
            boolean effectChanged = composer.changedInstance(view) | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (effectChanged || cached == ComposerConstants.EMPTY) {
                cached = new ViewFlagEffect(view, enabled);
                composer.updateRememberedValue(cached);
            }
            CoroutineDebugHelper.disposableEffect(key, (ContentBlock) cached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ViewFlagRestart(changed, enabled);
        }
    }

    public static IntSpan until(int start, int end) {
        // The end is exclusive, so until(0, 3) covers 0, 1, 2. At Integer.MIN_VALUE, end - 1 would
        // overflow, so the span is empty instead.
        if (end <= Integer.MIN_VALUE) {
            return IntSpan.EMPTY;
        }
        return new IntSpan(start, end - 1, 1);
    }

    public static final void composeButtonRow(ItemSource source, UiModifier modifier, ListState state, ContentPadding padding, ArrangementSpec arrangement, AlignmentSpec alignment, FlingHandler fling, boolean userScrollEnabled, OverscrollHandler overscroll, ContentBlock content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2072102870);
        int dirty = changed | (composer.changed(source) ? 4 : 2);
        int stateFlag;
        ListState activeState;
        // Bit 4 of defaults means no state was given, so its change flag is taken as unchanged.
        if ((defaults & 4) == 0) {
            activeState = state;
            if (composer.changed(state)) {
                stateFlag = 256;
            } else {
                stateFlag = 128;
            }
        } else {
            activeState = state;
            stateFlag = 128;
        }
        int dirtyAll = dirty | stateFlag | 0x16406c00;
        int contentFlag;
        if (composer.changedInstance(content)) {
            contentFlag = 4;
        } else {
            contentFlag = 2;
        }
        ContentPadding activePadding;
        OverscrollHandler activeOverscroll;
        FlingHandler activeFling;
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (contentFlag & 3) != 2)) {
            // The defaults block runs between startDefaults and endDefaults. When the caller's
            // flags say the defaults are already resolved and still valid, the passed values are
            // used and the block is skipped.
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            int resolved;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & 0x8e3fffff;
                activeFling = fling;
                activePadding = padding;
                activeOverscroll = overscroll;
            } else {
                // Bits of defaults pick the argument to replace: 4 gives a remembered list state,
                // 8 gives zero padding, 64 gives a fling handler built from a remembered decay
                // spec, 128 turns user scrolling on, and 256 gives a remembered overscroll
                // handler.
                if ((defaults & 4) != 0) {
                    activeState = ListStates.remember(composer);
                    dirtyAll &= ~0x380;
                }
                activePadding = padding;
                if ((defaults & 8) != 0) {
                    activePadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                }
                activeFling = fling;
                if ((defaults & 64) != 0) {
                    DecaySpec decay = DecaySpecs.remember(composer);
                    boolean decayChanged = composer.changed(decay);
                    Object cachedFling = composer.rememberedValue();
                    // The fling handler is rebuilt only when the decay spec changes, so it keeps
                    // its state across recompositions.
                    if (decayChanged || cachedFling == empty) {
                        cachedFling = new DecayFlingHandler(decay);
                        composer.updateRememberedValue(cachedFling);
                    }
                    activeFling = (DecayFlingHandler) cachedFling;
                }
                if ((defaults & 128) != 0) {
                    userScrollEnabled = true;
                }
                activeOverscroll = overscroll;
                if ((defaults & 256) != 0) {
                    activeOverscroll = OverscrollHandlers.remember(composer);
                }
                resolved = dirtyAll & 0x8e3fffff;
            }
            composer.endDefaults();
            int sourceFlags = resolved & 0xe | 0x30;
            boolean sourceChanged = ((sourceFlags & 0xe) ^ 6) > 4 && composer.changed(source) || (sourceFlags & 6) == 4;
            Object cachedProvider = composer.rememberedValue();
            // The item provider is rebuilt when the source changes. It captures both the source
            // and the alignment, and is passed to the lazy list with the resolved arguments.
            if (sourceChanged || cachedProvider == empty) {
                cachedProvider = new ItemProvider(new BuilderLambda(17, source, alignment));
                composer.updateRememberedValue(cachedProvider);
            }
            KTypes.lazyList(modifier, activeState, (ItemProvider) cachedProvider, activePadding, activeFling, userScrollEnabled, activeOverscroll, arrangement, alignment, content, composer, resolved >> 3 & 0x70 | 0x30c36c06, 6 | contentFlag << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            activeFling = fling;
            activeOverscroll = overscroll;
            activePadding = padding;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block gets the resolved state, padding, fling and overscroll, together
            // with the original defaults bits.
            update.block = new ListRestartLambda(source, modifier, activeState, activePadding, arrangement, alignment, activeFling, userScrollEnabled, activeOverscroll, content, changed, defaults);
        }
    }

    public static final void composeSnapshotList(List list, Collection collection, UiComposer composer, int changed) {
        composer.startRestartGroup(1537894851);
        // Skips only when neither the list nor the collection instance changed and the composer
        // allows skipping.
        if ((((composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(collection) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE);
            // One disposable effect per entry, keyed on that entry's lifecycle. The effect is
            // rebuilt when the inspection flag, the target list or the entry changes.
            for (Entry entry : (Collection<Entry>) collection) {
                Lifecycle lifecycle = entry.impl.lifecycle;
                boolean effectChanged = composer.changedBoolean(inspectionMode) | composer.changedInstance(list) | composer.changedInstance(entry);
                Object cached = composer.rememberedValue();
                if (effectChanged || cached == ComposerConstants.EMPTY) {
                    cached = new EffectLambda(entry, list, inspectionMode);
                    composer.updateRememberedValue(cached);
                }
                CoroutineDebugHelper.disposableEffect(lifecycle, (ContentBlock) cached, composer);
            }
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block recomposes with the same list, collection and flags.
            update.block = new BuilderLambda(list, collection, changed);
        }
    }

    public static final ValueSerializer findSerializer(TypeRef type, ValueSerializer... nodeArr) {
        try {
            // Lookups are tried in order, and the first hit wins: plain enums, a Companion
            // serializer method, an object's INSTANCE serializer, a companion marked
            // NamedCompanion, a nested $serializer class, and finally a polymorphic serializer.
            // Null means no lookup matched.
            type.getClass();
            Class javaClass = SharedHelpers.toJavaClass(type);
            ValueSerializer[] typeArgs = Arrays.copyOf(nodeArr, nodeArr.length);
            // Only enums without either annotation get the generic enum serializer. Annotated
            // enums go on to the lookups below.
            if (javaClass.isEnum() && javaClass.getAnnotation(SerializableWith.class) == null && javaClass.getAnnotation(PolymorphicType.class) == null) {
                Object[] enumConstants = javaClass.getEnumConstants();
                String canonicalName = javaClass.getCanonicalName();
                canonicalName.getClass();
                enumConstants.getClass();
                Enum[] values = (Enum[]) enumConstants;
                return new EnumValuesSerializer(canonicalName, values);
            }
            ValueSerializer[] companionArgs = Arrays.copyOf(typeArgs, typeArgs.length);
            PolymorphicSerializer polymorphic = null;
            Object companion = null;
            try {
                Field companionField = javaClass.getDeclaredField("Companion");
                // Companion fields may be private, so access is forced. A class without one leaves
                // companion null and this lookup is skipped.
                companionField.setAccessible(true);
                companion = companionField.get(null);
            } catch (Throwable e) {
                // no companion object
            }
            ValueSerializer companionSerializer;
            if (companion == null) {
                companionSerializer = null;
            } else {
                companionSerializer = findSerializerViaMethod(companion, Arrays.copyOf(companionArgs, companionArgs.length));
            }
            if (companionSerializer != null) {
                return companionSerializer;
            }
            String canonicalName = javaClass.getCanonicalName();
            ValueSerializer objectSerializer;
            objectLookup: {
                // Classes in the java. and kotlin. packages are not searched for an object
                // INSTANCE.
                if (canonicalName != null && !StringSearch.startsWith(canonicalName, "java.", false)
                        && !StringSearch.startsWith(canonicalName, "kotlin.", false)) {
                    // An object declaration exposes exactly one static INSTANCE field of its own type.
                    Field instanceField = null;
                    boolean fieldFound = false;
                    for (Field candidate : javaClass.getDeclaredFields()) {
                        if (ObjectUtils.areEqual(candidate.getName(), "INSTANCE") && ObjectUtils.areEqual(candidate.getType(), javaClass)
                                && Modifier.isStatic(candidate.getModifiers())) {
                            // A second match makes the result ambiguous, so no field is chosen.
                            // The same rule applies to the serializer methods and nested classes
                            // below.
                            if (fieldFound) {
                                instanceField = null;
                                break;
                            }
                            fieldFound = true;
                            instanceField = candidate;
                        }
                    }
                    if (instanceField != null) {
                        Object instance = instanceField.get(null);
                        Method serializerMethod = null;
                        boolean methodFound = false;
                        // getMethods also lists inherited public methods. Exactly one no-argument
                        // serializer method returning ValueSerializer is required.
                        for (Method candidate : javaClass.getMethods()) {
                            if (ObjectUtils.areEqual(candidate.getName(), "serializer")) {
                                Class[] parameterTypes = candidate.getParameterTypes();
                                if (parameterTypes.length == 0 && ObjectUtils.areEqual(candidate.getReturnType(), ValueSerializer.class)) {
                                    if (methodFound) {
                                        serializerMethod = null;
                                        break;
                                    }
                                    methodFound = true;
                                    serializerMethod = candidate;
                                }
                            }
                        }
                        if (serializerMethod != null) {
                            // A null argument array means the method is called with no arguments.
                            Object result = serializerMethod.invoke(instance, (Object[]) null);
                            if (result instanceof ValueSerializer) {
                                objectSerializer = (ValueSerializer) result;
                                break objectLookup;
                            }
                        }
                    }
                }
                objectSerializer = null;
            }
            if (objectSerializer != null) {
                return objectSerializer;
            }
            ValueSerializer[] namedArgs = Arrays.copyOf(typeArgs, typeArgs.length);
            Class[] declaredClasses = javaClass.getDeclaredClasses();
            Class namedCompanionClass = null;
            for (Class candidate : declaredClasses) {
                if (candidate.getAnnotation(NamedCompanion.class) != null) {
                    namedCompanionClass = candidate;
                    break;
                }
            }
            Object namedCompanion;
            if (namedCompanionClass != null) {
                // The companion is read from the field named by the marked nested class's simple
                // name.
                String simpleName = namedCompanionClass.getSimpleName();
                try {
                    Field namedField = javaClass.getDeclaredField(simpleName);
                    namedField.setAccessible(true);
                    namedCompanion = namedField.get(null);
                } catch (Throwable e) {
                    namedCompanion = null;
                }
            } else {
                namedCompanion = null;
            }
            ValueSerializer node3;
            if (namedCompanion == null || (node3 = findSerializerViaMethod(namedCompanion, Arrays.copyOf(namedArgs, namedArgs.length))) == null) {
                try {
                    Class generatedClass = null;
                    boolean classFound = false;
                    for (Class candidate : javaClass.getDeclaredClasses()) {
                        if (candidate.getSimpleName().equals("$serializer")) {
                            if (classFound) {
                                generatedClass = null;
                                break;
                            }
                            classFound = true;
                            generatedClass = candidate;
                        }
                    }
                    Field generatedField;
                    Object generated;
                    // getField throws NoSuchFieldException rather than returning null. The catch
                    // below turns that into no result.
                    if (generatedClass != null && (generatedField = generatedClass.getField("INSTANCE")) != null) {
                        generated = generatedField.get(null);
                    } else {
                        generated = null;
                    }
                    if (generated instanceof ValueSerializer) {
                        node3 = (ValueSerializer) generated;
                    } else {
                        node3 = null;
                    }
                } catch (NoSuchFieldException e) {
                    node3 = null;
                }
            }
            if (node3 == null) {
                polymorphicLookup: {
                    // Without an annotation, a polymorphic serializer is used only when the class
                    // names Serializer.class as its serializer. PolymorphicType alone is enough.
                    if (javaClass.getAnnotation(PolymorphicType.class) == null) {
                        SerializableWith annotation = (SerializableWith) javaClass.getAnnotation(SerializableWith.class);
                        if (annotation == null || !TypeRefs.of(annotation.with()).equals(TypeRefs.of(Serializer.class))) {
                            break polymorphicLookup;
                        }
                    }
                    TypeRef baseType = TypeRefs.of(javaClass);
                    polymorphic = new PolymorphicSerializer(baseType);
                }
                node3 = polymorphic;
            }
            return node3;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, DimensionSize dimensionSize, SizeMode scaleMode, DimensionSize dimensionSize2, boolean z) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A hardware config, or none, is replaced by ARGB_8888 here and again when a bitmap is
            // created below. A bitmap already in the wanted config is returned as it is when z is
            // true, or when its scale works out to exactly 1.
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (z) {
                    return bitmap;
                }
                long scaledSize = resolveScaledSize(bitmap.getWidth(), bitmap.getHeight(), dimensionSize, scaleMode, dimensionSize2);
                if (computeScale(bitmap.getWidth(), bitmap.getHeight(), (int) (scaledSize >> 32), (int) (scaledSize & 0xffffffffL), scaleMode, dimensionSize2) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable drawableMutate = drawable.mutate();
        // A drawable without a positive intrinsic width or height is taken as 512 px in that
        // dimension.
        int intrinsicWidth = DrawableSizes.intrinsicWidth(drawableMutate);
        int intrinsicHeight = 512;
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        int measuredHeight = DrawableSizes.intrinsicHeight(drawableMutate);
        if (measuredHeight > 0) {
            intrinsicHeight = measuredHeight;
        }
        long scaledSize = resolveScaledSize(intrinsicWidth, intrinsicHeight, dimensionSize, scaleMode, dimensionSize2);
        // Example: a 100 by 50 drawable with target 200 by 200 and the smaller-ratio mode gets
        // scale min(2, 4) = 2, so the bitmap is 200 by 100.
        double scale = computeScale(intrinsicWidth, intrinsicHeight, (int) (scaledSize >> 32), (int) (scaledSize & 0xffffffffL), scaleMode, dimensionSize2);
        int targetWidth = UiHelpers.roundToInt(intrinsicWidth * scale);
        int targetHeight = UiHelpers.roundToInt(scale * intrinsicHeight);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config != null && !BitmapConfigs.isHardware(config) ? config : Bitmap.Config.ARGB_8888);
        // The drawable's bounds are saved, set to the bitmap size for drawing, then restored, so
        // the caller sees the same bounds afterwards.
        Rect bounds = drawableMutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        drawableMutate.setBounds(0, 0, targetWidth, targetHeight);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        drawableMutate.setBounds(left, top, right, bottom);
        return bitmapCreateBitmap;
    }

    public static long[] toLongArray(Serializable obj) {
        // An int[] is widened into a new long[]. A long[] is returned as the same instance. Every
        // other type gives null.
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    public static final long resolveScaledSize(int width, int height, DimensionSize dimensionSize, SizeMode scaleMode, DimensionSize dimensionSize2) {
        // With a requested size other than ORIGINAL, each dimension becomes its fixed pixel value
        // or a sentinel that makes it irrelevant in computeScale.
        if (!ObjectUtils.areEqual(dimensionSize, DimensionSize.ORIGINAL)) {
            width = resolveBound(dimensionSize.width, scaleMode);
            height = resolveBound(dimensionSize.height, scaleMode);
        }
        Dimension maxWidth = dimensionSize2.width;
        Dimension maxHeight = dimensionSize2.height;
        // Fixed maximums cap real sizes only, and sentinels pass through. Example: width 300 with
        // a fixed maximum of 200 becomes 200.
        if (maxWidth instanceof FixedDimension && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int limit = ((FixedDimension) maxWidth).px;
            if (width > limit) {
                width = limit;
            }
        }
        if (maxHeight instanceof FixedDimension && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int limit = ((FixedDimension) maxHeight).px;
            if (height > limit) {
                height = limit;
            }
        }
        // Width goes in the high 32 bits and height in the low 32. Masking the height keeps a
        // negative value from filling the high bits.
        return height & 0xffffffffL | (long) width << 32;
    }

    public static final double computeScale(int i, int i2, int i3, int i4, SizeMode scaleMode, DimensionSize dimensionSize) {
        double width = i;
        // Sentinel targets work out here. MIN_VALUE gives a negative ratio that max() ignores, and
        // MAX_VALUE gives a huge ratio that min() ignores, so the other dimension decides.
        double widthRatio = i3 / width;
        double height = i2;
        double heightRatio = i4 / height;
        int ordinal = scaleMode.ordinal();
        double scale;
        // Ordinal 0 takes the larger ratio, covering the target. Ordinal 1 takes the smaller,
        // fitting inside it.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.noWhenBranchMatched();
                return 0.0;
            }
            scale = Math.min(widthRatio, heightRatio);
        } else {
            scale = Math.max(widthRatio, heightRatio);
        }
        // The scale is then capped so that neither scaled side exceeds its fixed maximum. Example:
        // 100 by 50 into 400 by 400 with ordinal 0 gives max(4, 8) = 8, and a maximum width of 300
        // caps it at 3, so the result is 300 by 150.
        Dimension dimension = dimensionSize.width;
        if (dimension instanceof FixedDimension) {
            double limit = ((FixedDimension) dimension).px / width;
            if (scale > limit) {
                scale = limit;
            }
        }
        Dimension dimension2 = dimensionSize.height;
        if (dimension2 instanceof FixedDimension) {
            double limit = ((FixedDimension) dimension2).px / height;
            if (scale > limit) {
                return limit;
            }
        }
        return scale;
    }

    public static int resolveBound(Dimension dimension, SizeMode scaleMode) {
        // A fixed dimension gives its pixels. Anything else gives the sentinel that computeScale's
        // mode ignores: MIN_VALUE for ordinal 0 and MAX_VALUE for ordinal 1.
        if (dimension instanceof FixedDimension) {
            return ((FixedDimension) dimension).px;
        }
        int ordinal = scaleMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            Errors.noWhenBranchMatched();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    public static final double cubicBezierX(double[] values, int i, int i2, int i3, int i4, double d) {
        // Picks four control points by index from a flat coordinate array, letting one array hold
        // all the patch boundary points. The y version below does the same with the y array.
        return cubicBezierPoint(values[i], values[i2], values[i3], values[i4], d);
    }

    public static final double cubicBezierY(double[] values, int i, int i2, int i3, int i4, double d) {
        return cubicBezierPoint(values[i], values[i2], values[i3], values[i4], d);
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the platform creates the asynchronous handler directly. Earlier releases
        // reach the hidden three-argument constructor by reflection, with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.createAsyncHandler(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // When reflection cannot reach that constructor, a plain synchronous Handler on the
            // same looper is returned.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            // Exceptions thrown by the constructor itself are unwrapped. Unchecked ones and errors
            // are rethrown as they are, and checked ones are wrapped in a RuntimeException.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    public static final PdfRect roundToIntRect(FloatRect r) {
        // Math.round on floats rounds half up, so 1.5 becomes 2 and -1.5 becomes -1.
        return new PdfRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public static final void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /** The emoji exclusions before API 34: none. (Added for StartHandler: emoji2's EmojiExclusions.) */
    public static java.util.Set defaultExclusions() {
        return java.util.Collections.emptySet();
    }

    /** v limited to min..max (min when v is below it, max when above). */
    public static int clamp(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    public static float clamp(float v, float min, float max) {
        // No range check: when min is above max, a value below min gives min and every other value
        // gives max. NaN passes through unchanged. The double version below behaves the same.
        return v < min ? min : v > max ? max : v;
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    /** kotlin's coerceIn for ints. */
    public static int clampInt(int v, int min, int max) {
        // Unlike the coerceIn methods above, an inverted range does not throw: values below min
        // give min and the rest give max.
        return v < min ? min : Math.min(v, max);
    }

    /** rememberSaveable with a saver: the saver's restore is its apply; hands on to rememberSavedWith. */
    public static final Object rememberSaveable(Object[] inputs, final TaggedHolder saver, Computable init, Composer composer, int changed) {
        // Adapts the saver to the KeyFunction shape, with invoke forwarding to apply.
        KeyFunction restorer = new KeyFunction() {
            @Override
            public Object invoke(Object saved) {
                return saver.apply(saved);
            }
        };
        // The composer must be a UiComposer, because it is cast without a check. The same holds
        // for the overload below.
        return rememberSavedWith(inputs, restorer, init, (UiComposer) composer, changed);
    }

    /** rememberSaveable with the auto saver; hands on to rememberSaved. */
    public static final Object rememberSaveable(Object[] inputs, Computable init, Composer composer) {
        return rememberSaved(inputs, init, (UiComposer) composer);
    }

    /** CompositionLocalProvider with one value: content composed with the local set; hands on to LocalProviders. */
    public static final void provideLocal(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provideLocal(value, content, composer, changed);
    }
}
