package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs parsed PDF content-stream operators against a GraphicsContext. It tracks clip count,
 * pending clip rule, hidden optional content and form nesting, and builds resource maps and Type 3
 * glyph data for fonts.
 */
public final class PdfContentProcessor {
    /**
     * Operators dropped while colorOpsSuppressed is set by d1.
     */
    public static final Set colorOperators = ArrayUtils.setOf(new String[]{"g", "G", "rg", "RG", "k", "K", "cs", "CS", "sc", "SC", "scn", "SCN"});
    /**
     * Number of clips in effect. q and Q save and restore it, and forms, tiles and glyphs roll it
     * back when they finish.
     */
    public int clipCount;
    public int pendingClipRule; // 0=none, 1=nonzero, 2=evenodd
    public boolean colorOpsSuppressed; // d1 suppresses color operators in Type 3 glyphs
    public PathBuilder textClipPath; // accumulates text outlines for text clipping (Tr 4-7)
    /**
     * Number of open BDC sections judged invisible. Above 0, painting operators skip their
     * drawing.
     */
    public int hiddenContentDepth;
    public OptionalContentConfig optionalContentConfig;
    /**
     * Nesting depth shared by form XObjects and Type 3 glyphs, capped at 15.
     */
    public int formNestingDepth;
    public long operatorCount; // total operators processed
    public PdfDictionary defaultResources;
    public final PageRenderer renderer;
    public final ObjectResolver resolver;
    /**
     * Clip counts saved by q, one per open q.
     */
    public final ObjectDeque clipCountStack;
    public final HashMap type3GlyphCache;
    /**
     * Form resource maps keyed by object number. Entries are never removed.
     */
    public final HashMap resourcesCache;
    /**
     * One flag per open BMC or BDC, true when that BDC raised hiddenContentDepth.
     */
    public final ObjectDeque markedContentStack;

    public PdfContentProcessor(PageRenderer renderer, ObjectResolver resolver) {
        this.renderer = renderer;
        this.resolver = resolver;
        this.clipCountStack = new ObjectDeque();
        this.type3GlyphCache = new HashMap<>();
        this.resourcesCache = new HashMap<>();
        this.markedContentStack = new ObjectDeque();
    }

    /**
     * Non-numeric values and null read as 0.0.
     */
    public static double toDouble(PdfObject value) {
        if (value instanceof PdfInteger) {
            return ((PdfInteger) value).value;
        }
        if (value instanceof PdfReal) {
            return ((PdfReal) value).value;
        }
        return 0.0;
    }

    /**
     * Returns a new path with every point mapped through m. ClosePath is kept, and an unknown
     * segment type reports an error and returns null.
     */
    public static PathData transformPath(PathData path, AffineMatrix m) {
        ArrayList result = new ArrayList<>();
        for (PathSegment segment : (List<PathSegment>) path.segments) {
            if (segment instanceof MoveTo) {
                MoveTo move = (MoveTo) segment;
                Pair point = m.transform(move.x, move.y);
                double x = ((Number) point.first).doubleValue();
                double y = ((Number) point.second).doubleValue();
                result.add(new MoveTo(x, y));
                continue;
            }
            if (segment instanceof LineTo) {
                LineTo line = (LineTo) segment;
                Pair point = m.transform(line.x, line.y);
                double x = ((Number) point.first).doubleValue();
                double y = ((Number) point.second).doubleValue();
                result.add(new LineTo(x, y));
                continue;
            }
            if (segment instanceof CurveTo) {
                CurveTo curve = (CurveTo) segment;
                Pair first = m.transform(curve.x1, curve.y1);
                double x1 = ((Number) first.first).doubleValue();
                double y1 = ((Number) first.second).doubleValue();
                Pair second = m.transform(curve.x2, curve.y2);
                double x2 = ((Number) second.first).doubleValue();
                double y2 = ((Number) second.second).doubleValue();
                Pair third = m.transform(curve.x3, curve.y3);
                double x3 = ((Number) third.first).doubleValue();
                double y3 = ((Number) third.second).doubleValue();
                result.add(new CurveTo(x1, y1, x2, y2, x3, y3));
            } else if (segment instanceof QuadTo) {
                QuadTo quad = (QuadTo) segment;
                Pair first = m.transform(quad.x1, quad.y1);
                double x1 = ((Number) first.first).doubleValue();
                double y1 = ((Number) first.second).doubleValue();
                Pair second = m.transform(quad.x2, quad.y2);
                double x2 = ((Number) second.first).doubleValue();
                double y2 = ((Number) second.second).doubleValue();
                result.add(new QuadTo(x1, y1, x2, y2));
            } else {
                ClosePath close = ClosePath.INSTANCE;
                if (!Equality.areEqual(segment, close)) {
                    ErrorReporter.reportError();
                    return null;
                }
                result.add(close);
            }
        }
        return new PathData(CollectionUtils.toList(result));
    }

    /**
     * TJ displacements are in thousandths of text space. For example, -250 at size 12 and Tz 50
     * gives -250 / 1000 * 12 * 0.5 = -1.5.
     */
    public static void adjustTextPosition(GraphicsContext context, double displacement) {
        TextState textState = context.state().textState;
        double scaled = displacement / 1000.0 * textState.fontSize;
        double advance = textState.horizontalScale / 100.0 * scaled;
        context.addOperation(new TextAdvanceOp(advance, 0));
    }

    /**
     * Copies each segment onto the builder unchanged. An unknown segment type reports an error and
     * stops, leaving the segments already appended.
     */
    public static void appendPath(PathBuilder builder, PathData path) {
        for (PathSegment segment : (List<PathSegment>) path.segments) {
            if (segment instanceof MoveTo) {
                MoveTo move = (MoveTo) segment;
                builder.moveTo(move.x, move.y);
                continue;
            }
            if (segment instanceof LineTo) {
                LineTo line = (LineTo) segment;
                builder.lineTo(line.x, line.y);
                continue;
            }
            if (segment instanceof CurveTo) {
                CurveTo curve = (CurveTo) segment;
                builder.curveTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                continue;
            }
            if (segment instanceof QuadTo) {
                QuadTo quad = (QuadTo) segment;
                double x1 = quad.x1;
                double y1 = quad.y1;
                double x2 = quad.x2;
                double y2 = quad.y2;
                // PathBuilder gets no quadTo call here. The segment is added directly and the
                // current point is moved to its end, so a following v starts from there.
                builder.segments.add(new QuadTo(x1, y1, x2, y2));
                builder.currentX = x2;
                builder.currentY = y2;
            } else {
                if (!Equality.areEqual(segment, ClosePath.INSTANCE)) {
                    ErrorReporter.reportError();
                    return;
                }
                builder.closePath();
            }
        }
    }

    /**
     * Transforms the point and widens the running box. "any" tells the caller at least one point
     * was seen, since the box starts at infinite values.
     */
    public static final void expandBounds(AffineMatrix matrix, DoubleRef minX, DoubleRef maxX, DoubleRef minY, DoubleRef maxY, MutableBoolean any, double x, double y) {
        Pair point = matrix.transform(x, y);
        double deviceX = ((Number) point.first).doubleValue();
        double deviceY = ((Number) point.second).doubleValue();
        if (deviceX < minX.value) {
            minX.value = deviceX;
        }
        if (deviceX > maxX.value) {
            maxX.value = deviceX;
        }
        if (deviceY < minY.value) {
            minY.value = deviceY;
        }
        if (deviceY > maxY.value) {
            maxY.value = deviceY;
        }
        any.value = true;
    }

    /**
     * An array is evaluated as a visibility expression. A reference is visible unless its object
     * number is in offGroups. A direct non-array object is visible.
     */
    public static final boolean isOcObjectVisible(PdfContentProcessor processor, OptionalContentConfig config, PdfObject object) {
        PdfObject resolved = object.resolve(processor.resolver);
        if (resolved instanceof PdfArray) {
            return processor.evaluateVisibilityExpression((PdfArray) resolved, config);
        }
        String groupId = null;
        PdfReference reference;
        if (object instanceof PdfReference) {
            reference = (PdfReference) object;
        } else {
            reference = null;
        }
        if (reference != null) {
            groupId = String.valueOf(reference.objectNumber);
        }
        return groupId == null || !config.offGroups.contains(groupId);
    }

    /**
     * Operands become components in order, non-numeric ones as 0, and are converted by the current
     * stroke or fill colour space.
     */
    public static void applyColorOperands(List operands, GraphicsContext context, boolean stroke) {
        GraphicsState state = context.state();
        PdfColorSpace colorSpace = stroke ? state.strokeColorSpace : state.fillColorSpace;
        int size = operands.size();
        double[] components = new double[size];
        for (int index = 0; index < size; index++) {
            PdfObject operand = (PdfObject) operands.get(index);
            components[index] = operand instanceof PdfInteger ? ((PdfInteger) operand).value : operand instanceof PdfReal ? ((PdfReal) operand).value : 0.0;
        }
        RgbColor color = colorSpace.createColor(components);
        context.setState(stroke ? GraphicsState.copyWith(context.state(), null, color, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0,
                0.0, 258045)
                : GraphicsState.copyWith(context.state(), null, null, color, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0,
                0.0, 260091));
    }

    public static void applyPatternColor(List operands, Map patterns, GraphicsContext context, boolean stroke) {
        Object last = CollectionUtils.lastOrNull(operands);
        PdfName patternName;
        if (last instanceof PdfName) {
            patternName = (PdfName) last;
        } else {
            patternName = null;
        }
        // A trailing name selects a pattern, and an unknown name uses DefaultPatternPaint. Numeric
        // components before the name set the colour that an uncoloured pattern is painted in.
        if (patternName != null) {
            PatternPaint pattern = (PatternPaint) patterns.get(patternName.value);
            PatternPaint paint = pattern == null ? DefaultPatternPaint.INSTANCE : pattern;
            if (operands.size() > 1) {
                applyColorOperands(operands.subList(0, operands.size() - 1), context, stroke);
            }
            context.setState(stroke ? GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, paint, null, 0.0, 0,
                    0, 0.0, 258047)
                    : GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, paint, null, null, 0.0,
                    0, 0, 0.0, 260095));
            return;
        }
        GraphicsState state = context.state();
        PdfColorSpace colorSpace = stroke ? state.strokeColorSpace : state.fillColorSpace;
        int size = operands.size();
        double[] components = new double[size];
        for (int index = 0; index < size; index++) {
            PdfObject operand = (PdfObject) operands.get(index);
            components[index] = operand instanceof PdfInteger ? ((PdfInteger) operand).value : operand instanceof PdfReal ? ((PdfReal) operand).value : 0.0;
        }
        RgbColor color = colorSpace.createColor(components);
        context.setState(stroke ? GraphicsState.copyWith(context.state(), null, color, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0,
                0.0, 258045)
                : GraphicsState.copyWith(context.state(), null, null, color, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0,
                0.0, 260091));
    }

    /**
     * Device names and their abbreviations are matched first. Other names come from the resource
     * ColorSpace map, and unknown ones fall back to DeviceGray.
     */
    public static PdfColorSpace resolveColorSpace(String name, Map colorSpaces) {
        DeviceColorSpaces gray = DeviceColorSpaces.GRAY;
        switch (name) {
            case "DeviceCMYK":
                break;
            case "DeviceGray":
                return gray;
            case "G":
                return gray;
            case "RGB":
                return DeviceColorSpaces.RGB;
            case "CMYK":
                break;
            case "DeviceRGB":
                return DeviceColorSpaces.RGB;
            default:
                {
                    PdfColorSpace colorSpace = (PdfColorSpace) colorSpaces.get(name);
                    if (colorSpace != null) {
                        return colorSpace;
                    }
                    return gray;
                }
        }
        return DeviceColorSpaces.CMYK;
    }

    /**
     * A missing or non-numeric operand reads as 0.0, so short operand lists fall back to zeros.
     */
    public static double numberAt(int index, List operands) {
        PdfObject value = (PdfObject) CollectionUtils.getOrNull(index, operands);
        if (value instanceof PdfInteger) {
            return ((PdfInteger) value).value;
        }
        if (value instanceof PdfReal) {
            return ((PdfReal) value).value;
        }
        return 0.0;
    }

    /** buildPolygon, under the name the annotation fallback shapes call it by. */
    public static PathGeometry numbersToPath(List coordinates, boolean closed) {
        return buildPolygon(coordinates, closed);
    }

    // Builds a path from x,y pairs, optionally closed.
    public static PathData buildPolygon(List coordinates, boolean closed) {
        // Fewer than four numbers (two points) gives null. An odd trailing number is ignored. For
        // example, [0 0 10 0 10 10] gives a move to (0,0) and lines to (10,0) and (10,10).
        if (coordinates.size() < 4) {
            return null;
        }
        ArrayList segments = new ArrayList<>();
        double startX = ((Number) coordinates.get(0)).doubleValue();
        double startY = ((Number) coordinates.get(1)).doubleValue();
        segments.add(new MoveTo(startX, startY));
        int index = 2;
        while (true) {
            int next = index + 1;
            if (next >= coordinates.size()) {
                break;
            }
            double x = ((Number) coordinates.get(index)).doubleValue();
            double y = ((Number) coordinates.get(next)).doubleValue();
            segments.add(new LineTo(x, y));
            index += 2;
        }
        if (closed) {
            segments.add(ClosePath.INSTANCE);
        }
        return new PathData(CollectionUtils.toList(segments));
    }

    /**
     * The stream's own Resources are used, falling back to defaultResources. Shadings are read
     * first because readPatterns takes them.
     */
    public static final ResourceMaps createResourceMaps(PdfStream stream, PdfContentProcessor processor) {
        PdfDictionary resources = stream.dictionary.getMapValue("Resources", processor.resolver);
        if (resources == null) {
            resources = processor.defaultResources;
        }
        Map shadings = processor.readShadings(resources);
        return new ResourceMaps(processor.readFonts(resources), processor.readXObjects(resources), processor.readColorSpaces(resources),
                processor.readExtGStates(resources), shadings, processor.readPatterns(resources, shadings), processor.readProperties(resources));
    }

    /**
     * Paints a tiling pattern over the area covered by the path. The tile grid comes from the
     * path's bounds mapped into pattern space, and each tile replays the pattern's content stream
     * under its own translated matrix. Nothing is painted for zero steps, a singular matrix, an
     * empty path or more than 20000 tiles.
     */
    public final void paintTilingPattern(Tiling tiling, PathData path, GraphicsState state) {
        double xStep = tiling.xStep;
        Rectangle bbox = tiling.bbox;
        double yStep = tiling.yStep;
        // A zero step would divide by zero in the column or row range, so a tiling with either
        // step equal to 0 paints nothing.
        if (xStep != 0.0 && yStep != 0.0) {
            AffineMatrix matrix = tiling.matrix;
            double a = matrix.a;
            double b = matrix.b;
            double c = matrix.c;
            double d = matrix.d;
            double e = matrix.e;
            double f = matrix.f;
            // The 1.0 and 0.0 factors leave every term unchanged, so patternMatrix holds the same
            // six values as tiling.matrix.
            AffineMatrix patternMatrix = new AffineMatrix(b * 0.0 + a * 1.0, b * 1.0 + a * 0.0, d * 0.0 + c * 1.0, d * 1.0 + c * 0.0,
                    f * 0.0 + e * 1.0 + 0.0, f * 1.0 + e * 0.0 + 0.0);
            double patternA = patternMatrix.a;
            double patternD = patternMatrix.d;
            double patternB = patternMatrix.b;
            double patternC = patternMatrix.c;
            double det = patternA * patternD - patternB * patternC;
            double patternF = patternMatrix.f;
            double patternE = patternMatrix.e;
            AffineMatrix inverse;
            // A near-singular pattern matrix (|det| below 1e-12) has no usable inverse. In that
            // case no tiles are painted.
            if (Math.abs(det) < 1e-12) {
                inverse = null;
            } else {
                double invA = patternD / det;
                double invB = -patternB / det;
                double invC = -patternC / det;
                double invD = patternA / det;
                // This is the inverse of the 2x3 pattern matrix. For a = d = 2, b = c = 0, e = 10,
                // f = 20: det is 4, invA = invD = 0.5, E = -(10 * 0.5) = -5 and F = -(20 * 0.5) =
                // -10. So the point (10, 20) maps back to the pattern origin.
                inverse = new AffineMatrix(invA, invB, invC, invD, -(patternF * invC + patternE * invA), -(patternF * invD + patternE * invB));
            }
            if (inverse != null) {
                AffineMatrix ctm = state.matrix;
                DoubleRef minX = new DoubleRef();
                minX.value = Double.POSITIVE_INFINITY;
                DoubleRef minY = new DoubleRef();
                minY.value = Double.POSITIVE_INFINITY;
                DoubleRef maxX = new DoubleRef();
                maxX.value = Double.NEGATIVE_INFINITY;
                DoubleRef maxY = new DoubleRef();
                maxY.value = Double.NEGATIVE_INFINITY;
                MutableBoolean any = new MutableBoolean();
                // Bounds are taken from every point, including curve control points, so the box
                // can be larger than the curve but never smaller. ClosePath adds no point. Any
                // other segment type reports an error and aborts the whole pattern.
                for (PathSegment segment : (List<PathSegment>) path.segments) {
                    if (segment instanceof MoveTo) {
                        MoveTo move = (MoveTo) segment;
                        expandBounds(ctm, minX, maxX, minY, maxY, any, move.x, move.y);
                        continue;
                    }
                    if (segment instanceof LineTo) {
                        LineTo line = (LineTo) segment;
                        expandBounds(ctm, minX, maxX, minY, maxY, any, line.x, line.y);
                    } else if (segment instanceof CurveTo) {
                        CurveTo curve = (CurveTo) segment;
                        expandBounds(ctm, minX, maxX, minY, maxY, any, curve.x1, curve.y1);
                        expandBounds(ctm, minX, maxX, minY, maxY, any, curve.x2, curve.y2);
                        expandBounds(ctm, minX, maxX, minY, maxY, any, curve.x3, curve.y3);
                    } else {
                        if (!(segment instanceof QuadTo)) {
                            if (Equality.areEqual(segment, ClosePath.INSTANCE)) {
                                continue;
                            }
                            ErrorReporter.reportError();
                            return;
                        }
                        QuadTo quad = (QuadTo) segment;
                        expandBounds(ctm, minX, maxX, minY, maxY, any, quad.x1, quad.y1);
                        expandBounds(ctm, minX, maxX, minY, maxY, any, quad.x2, quad.y2);
                    }
                }
                boolean uncolored = false;
                double[] bounds;
                // "any" stays false for a path with no points. The bounds are then left at their
                // infinite start values, so they are discarded and nothing is painted.
                if (any.value) {
                    bounds = new double[]{minX.value, minY.value, maxX.value, maxY.value};
                } else {
                    bounds = null;
                }
                if (bounds != null) {
                    // Device bounds of the path, mapped back into pattern space
                    Pair[] corners = new Pair[4];
                    corners[0] = inverse.transform(bounds[0], bounds[1]);
                    corners[1] = inverse.transform(bounds[2], bounds[1]);
                    corners[2] = inverse.transform(bounds[0], bounds[3]);
                    corners[3] = inverse.transform(bounds[2], bounds[3]);
                    Iterable cornerList = ListUtils.listOf(corners);
                    Iterator minXIterator = cornerList.iterator();
                    if (!minXIterator.hasNext()) {
                        CollectionErrors.noSuchElement();
                        return;
                    }
                    double patternMinX = ((Number) ((Pair) minXIterator.next()).first).doubleValue();
                    while (minXIterator.hasNext()) {
                        patternMinX = Math.min(patternMinX, ((Number) ((Pair) minXIterator.next()).first).doubleValue());
                    }
                    Iterator maxXIterator = cornerList.iterator();
                    if (!maxXIterator.hasNext()) {
                        CollectionErrors.noSuchElement();
                        return;
                    }
                    double patternMaxX = ((Number) ((Pair) maxXIterator.next()).first).doubleValue();
                    while (maxXIterator.hasNext()) {
                        patternMaxX = Math.max(patternMaxX, ((Number) ((Pair) maxXIterator.next()).first).doubleValue());
                    }
                    Iterator minYIterator = cornerList.iterator();
                    if (!minYIterator.hasNext()) {
                        CollectionErrors.noSuchElement();
                        return;
                    }
                    double patternMinY = ((Number) ((Pair) minYIterator.next()).second).doubleValue();
                    while (minYIterator.hasNext()) {
                        patternMinY = Math.min(patternMinY, ((Number) ((Pair) minYIterator.next()).second).doubleValue());
                    }
                    Iterator maxYIterator = cornerList.iterator();
                    if (!maxYIterator.hasNext()) {
                        CollectionErrors.noSuchElement();
                        return;
                    }
                    double patternMaxY = ((Number) ((Pair) maxYIterator.next()).second).doubleValue();
                    while (maxYIterator.hasNext()) {
                        patternMaxY = Math.max(patternMaxY, ((Number) ((Pair) maxYIterator.next()).second).doubleValue());
                    }
                    double absXStep = Math.abs(xStep);
                    double absYStep = Math.abs(yStep);
                    // The column and row ranges are widened by the cell's bbox, so any tile whose
                    // bbox could reach the path's box is included. For example, with bbox x 0..10,
                    // |xStep| 10 and a pattern-space x range of 0..25, firstColumn is floor((0 -
                    // 10) / 10) = -1 and lastColumn is ceil((25 - 0) / 10) = 3, which gives five
                    // columns.
                    int firstColumn = (int) Math.floor((patternMinX - bbox.x2) / absXStep);
                    int lastColumn = (int) Math.ceil((patternMaxX - bbox.x1) / absXStep);
                    int firstRow = (int) Math.floor((patternMinY - bbox.y2) / absYStep);
                    int lastRow = (int) Math.ceil((patternMaxY - bbox.y1) / absYStep);
                    // The first factor is cast to long, so the product is computed in long and
                    // cannot wrap the way an int product of two large spans would. The 20000 cap
                    // bounds the work: any larger grid, and any empty one, paints no tiles at all.
                    long tileCount = (long) (lastColumn - firstColumn + 1) * (lastRow - firstRow + 1);
                    if (tileCount > 0L && tileCount <= 20000L) {
                        PdfDictionary patternResources = tiling.resources;
                        Map fonts = readFonts(patternResources);
                        Map xObjects = readXObjects(patternResources);
                        Map colorSpaces = readColorSpaces(patternResources);
                        Map extGStates = readExtGStates(patternResources);
                        Map shadings = readShadings(patternResources);
                        Map patterns = readPatterns(patternResources, shadings);
                        Map properties = readProperties(patternResources);
                        // Resources and operators are parsed once per call and replayed for every
                        // tile. Only the GraphicsState differs from tile to tile.
                        ArrayList operations = ContentParser.parse(tiling.contentBytes);
                        // uncolored patterns (PaintType 2) are painted in the current fill colour
                        if (tiling.paintType == 2) {
                            uncolored = true;
                        }
                        int savedClipCount = this.clipCount;
                        int savedPendingClipRule = this.pendingClipRule;
                        this.pendingClipRule = 0;
                        try {
                            if (firstRow <= lastRow) {
                                // The loops stop by comparing against the last index rather than
                                // testing before the increment. The index is therefore never
                                // stepped past lastColumn or lastRow.
                                for (int row = firstRow; ; row++) {
                                    if (firstColumn <= lastColumn) {
                                        for (int column = firstColumn; ; column++) {
                                            double shiftX = column * xStep;
                                            double shiftY = row * yStep;
                                            // Each tile's matrix is the pattern matrix translated
                                            // by (column * xStep, row * yStep) in pattern space,
                                            // so e = shiftX * a + shiftY * c + e. The shift uses
                                            // the signed step, while the range above uses its
                                            // absolute value.
                                            AffineMatrix tileMatrix = new AffineMatrix(0.0 * patternC + 1.0 * patternA, 0.0 * patternD + 1.0 * patternB,
                                                    1.0 * patternC + 0.0 * patternA, 1.0 * patternD + 0.0 * patternB,
                                                    shiftY * patternC + shiftX * patternA + patternE, shiftY * patternD + shiftX * patternB + patternF);
                                            GraphicsState tileState;
                                            if (uncolored) {
                                                RgbColor fillColor = state.fillColor;
                                                // An uncolored tile starts with both fill and stroke
                                                // set to the current fill colour, so stroked parts
                                                // of the cell paint in that colour too.
                                                tileState = new GraphicsState(tileMatrix, fillColor, fillColor, 262136);
                                            } else {
                                                tileState = new GraphicsState(tileMatrix, null, null, 262142);
                                            }
                                            // Each tile gets a fresh state and context built from
                                            // tileMatrix alone. Settings left by one tile's
                                            // content, or by the caller's state, never carry into
                                            // the next tile.
                                            GraphicsContext tileContext = new GraphicsContext(tileState);
                                            PathBuilder builder = new PathBuilder();
                                            int size = operations.size();
                                            for (int index = 0; index < size; index++) {
                                                processOperator((ContentOperation) operations.get(index), tileContext, builder, fonts, xObjects,
                                                        colorSpaces, extGStates, shadings, patterns, properties);
                                            }
                                            // Clips made inside a tile are counted off again
                                            // before the next tile, and a W or W* still pending is
                                            // dropped. Without this, one cell's clip would
                                            // restrict the cells after it.
                                            while (this.clipCount > savedClipCount) {
                                                this.clipCount--;
                                            }
                                            this.pendingClipRule = 0;
                                            if (column == lastColumn) {
                                                break;
                                            }
                                        }
                                    }
                                    if (row == lastRow) {
                                        break;
                                    }
                                }
                            }
                        } finally {
                            // The caller's pending clip rule is put back even when a tile throws.
                            // Clips counted during the tiles have already been rolled back to
                            // savedClipCount.
                            this.pendingClipRule = savedPendingClipRule;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a Type 3 glyph procedure under the current state with glyphMatrix applied. The font's
     * resources are used, falling back to the page defaults, and the maps are rebuilt on every
     * call.
     */
    public final void drawType3Glyph(PdfStream glyphStream, Type3Font font, GraphicsContext context, AffineMatrix glyphMatrix) {
        PdfDictionary resources = font.resources;
        if (resources == null) {
            resources = this.defaultResources;
        }
        Map shadings = readShadings(resources);
        Map fonts = readFonts(resources);
        Map xObjects = readXObjects(resources);
        Map colorSpaces = readColorSpaces(resources);
        Map extGStates = readExtGStates(resources);
        Map patterns = readPatterns(resources, shadings);
        Map properties = readProperties(resources);
        context.save();
        context.setState(GraphicsState.copyWith(context.state(), context.state().matrix.multiply(glyphMatrix), null, null, 0.0, null, null, null, 0.0, 0.0,
                null, null, null, null, null, 0.0, 0, 0, 0.0, 262142));
        int savedPendingClipRule = this.pendingClipRule;
        this.pendingClipRule = 0;
        // d1 inside this glyph must not silence colour operators in the surrounding content. The
        // flag starts false and is restored afterwards.
        boolean savedColorOpsSuppressed = this.colorOpsSuppressed;
        this.colorOpsSuppressed = false;
        int savedClipCount = this.clipCount;
        try {
            ArrayList operations = ContentParser.parse(StreamDecoder.decode(glyphStream));
            PathBuilder builder = new PathBuilder();
            int size = operations.size();
            for (int index = 0; index < size; index++) {
                processOperator((ContentOperation) operations.get(index), context, builder, fonts, xObjects, colorSpaces, extGStates, shadings, patterns,
                        properties);
            }
        } finally {
            // Clip rule, clip count and graphics state are all returned to their values from
            // before the glyph, even if parsing throws.
            this.colorOpsSuppressed = savedColorOpsSuppressed;
            this.pendingClipRule = savedPendingClipRule;
            while (this.clipCount > savedClipCount) {
                this.clipCount--;
            }
            context.restore();
        }
    }

    /**
     * Shows one string. Type 3 fonts draw their glyph procedures; other fonts fill, stroke and
     * clip glyph outlines according to Tr. The text position is advanced even when nothing is
     * painted.
     */
    public final void showText(GraphicsContext context, byte[] textBytes) {
        TextState textState = context.state().textState;
        // An empty string adds no operation at all, not even a zero advance.
        if (textBytes.length == 0) {
            return;
        }
        double horizontalScale = textState.horizontalScale;
        double wordSpacing = textState.wordSpacing;
        double charSpacing = textState.charSpacing;
        double fontSize = textState.fontSize;
        double scale = horizontalScale / 100.0;
        FontEncoding font = textState.font;
        if (font == null) {
            // Without a font, each byte advances half the font size. For example, 4 bytes at size
            // 10 and Tz 100 advance 4 * 0.5 * 10 * 1 = 20.
            double advance = textBytes.length * 0.5 * fontSize * scale;
            context.addOperation(new TextAdvanceOp(advance, 1));
            return;
        }
        CompositeFont compositeFont = font.compositeFont;
        Type1Font type1Font = font.type1Font;
        CffFont cffFont = font.cffFont;
        TrueTypeFont trueTypeFont = font.trueTypeFont;
        AffineMatrix ctm = context.state().matrix;
        AffineMatrix textMatrix = textState.textMatrix;
        double rise = textState.rise;
        // Text matrix with horizontal scaling and rise applied
        double tmA = textMatrix.a;
        double tmC = textMatrix.c;
        // These values are the product [scale 0 0 1 0 rise] x Tm, in the same row-vector order as
        // cm. With Tm translating to (100, 200), Tz 50 and Ts 3, the result is textA 0.5, textD 1,
        // textE 100, textF 203.
        double textA = 0.0 * tmC + scale * tmA;
        double tmB = textMatrix.b;
        double tmD = textMatrix.d;
        double textB = 0.0 * tmD + scale * tmB;
        double zeroA = 0.0 * tmA;
        double textC = 1.0 * tmC + zeroA;
        double zeroB = tmB * 0.0;
        double textD = 1.0 * tmD + zeroB;
        double textE = tmC * rise + zeroA + textMatrix.e;
        double textF = rise * tmD + zeroB + textMatrix.f;
        double ctmA = ctm.a;
        double ctmC = ctm.c;
        double ctmB = ctm.b;
        double ctmD = ctm.d;
        // textToDevice = text matrix x CTM. Positions go through the text matrix first and then
        // through the current transformation matrix.
        double deviceE = textF * ctmC + ctmA * textE + ctm.e;
        double deviceF = textF * ctmD + ctmB * textE + ctm.f;
        AffineMatrix textToDevice = new AffineMatrix(textB * ctmC + textA * ctmA, textB * ctmD + textA * ctmB, textD * ctmC + textC * ctmA,
                textD * ctmD + textC * ctmB, deviceE, deviceF);
        // The cache is keyed by the FontEncoding instance. A font whose Type 3 data could not be
        // built is cached as null and falls through to the outline path below.
        Type3Font type3Font = (Type3Font) this.type3GlyphCache.get(font);
        if (type3Font != null) {
            boolean hidden = isInHiddenContent();
            DoubleRef advance = new DoubleRef();
            for (byte value : textBytes) {
                // Bytes are read unsigned, 0..255, which matches the 256-entry charNames, widths
                // and hasWidth tables built in readFonts.
                int code = value & 0xff;
                String[] charNames = type3Font.charNames;
                AffineMatrix fontMatrix = type3Font.fontMatrix;
                double fontMatrixA = fontMatrix.a;
                String charName = charNames[code];
                PdfStream charProc;
                if (charName != null) {
                    charProc = (PdfStream) type3Font.charProcs.get(charName);
                } else {
                    charProc = null;
                }
                // Hidden glyphs, and codes with no name or no CharProcs stream, are not drawn.
                // They still advance.
                if (!hidden && charProc != null) {
                    int depth = this.formNestingDepth;
                    // Glyph procedures share formNestingDepth with form XObjects. At depth 15 the
                    // glyph is not drawn, but its advance is still added below, so later glyphs
                    // keep their positions.
                    if (depth < 15) {
                        depth++;
                        this.formNestingDepth = depth;
                        try {
                            // offset is the advance accumulated before this glyph's own width is
                            // added, so each glyph starts where the previous one ended. It is
                            // multiplied by textA, which already carries the horizontal scale.
                            double offset = advance.value;
                            double zeroC = 0.0 * textC;
                            double glyphA = zeroC + 1.0 * textA;
                            double zeroD = 0.0 * textD;
                            double glyphB = zeroD + 1.0 * textB;
                            double glyphC = 1.0 * textC + 0.0 * textA;
                            double glyphD = 1.0 * textD + 0.0 * textB;
                            double zeroGlyphC = 0.0 * glyphC;
                            double sizedA = zeroGlyphC + fontSize * glyphA;
                            double zeroGlyphD = 0.0 * glyphD;
                            double sizedB = zeroGlyphD + fontSize * glyphB;
                            double zeroGlyphA = glyphA * 0.0;
                            double sizedC = glyphC * fontSize + zeroGlyphA;
                            double zeroGlyphB = glyphB * 0.0;
                            double sizedD = glyphD * fontSize + zeroGlyphB;
                            double fontMatrixB = fontMatrix.b;
                            double fontMatrixC = fontMatrix.c;
                            double fontMatrixD = fontMatrix.d;
                            double fontMatrixE = fontMatrix.e;
                            double fontMatrixF = fontMatrix.f;
                            // The glyph matrix is FontMatrix x [fontSize 0 0 fontSize 0 0] x (text
                            // matrix moved by offset along x). It is concatenated onto the current
                            // state inside drawType3Glyph.
                            drawType3Glyph(charProc, type3Font, context,
                                    new AffineMatrix(fontMatrixB * sizedC + fontMatrixA * sizedA, fontMatrixB * sizedD + fontMatrixA * sizedB,
                                    fontMatrixD * sizedC + fontMatrixC * sizedA, fontMatrixD * sizedD + fontMatrixC * sizedB,
                                    sizedC * fontMatrixF + sizedA * fontMatrixE + (zeroGlyphC + zeroGlyphA + (offset * textA + zeroC + textE)),
                                    fontMatrixF * sizedD + fontMatrixE * sizedB + (zeroGlyphD + zeroGlyphB + (offset * textB + zeroD + textF))));
                        } finally {
                            this.formNestingDepth--;
                        }
                    }
                }
                // Advance in text space is width * FontMatrix.a * fontSize + Tc, plus Tw for byte
                // 32. For example, width 500, FontMatrix.a 0.001, size 12 and Tc 1 give 500 *
                // 0.001 * 12 + 1 = 7. The code range check always holds, because code comes from
                // value & 0xff.
                double glyphAdvance = (code >= 0 && code < 256 && type3Font.hasWidth[code] ? type3Font.widths[code] : 0.0) * fontMatrixA * fontSize
                        + charSpacing;
                if (code == 32) {
                    glyphAdvance += wordSpacing;
                }
                advance.value += glyphAdvance;
            }
            // The horizontal scale is handed to TextParamOp separately and is not folded into the
            // accumulated advance. The op receives the DoubleRef itself.
            context.addOperation(new TextParamOp(advance, horizontalScale / 100.0, 0));
            return;
        }
        int renderMode = textState.renderMode;
        // Render mode sets: 0, 2, 4 and 6 fill; 1, 2, 5 and 6 stroke; anything 4 or above adds the
        // glyphs to the text clip. Mode 3 does none of these, but the text still advances.
        boolean fill = renderMode == 0 || renderMode == 2 || renderMode == 4 || renderMode == 6;
        boolean stroke = renderMode == 1 || renderMode == 2 || renderMode == 5 || renderMode == 6;
        boolean clip = renderMode >= 4;
        boolean hidden = isInHiddenContent();
        // Glyph outlines are only needed for stroking and clipping
        boolean collectOutlines = !hidden && (stroke || clip)
                && (trueTypeFont != null || cffFont != null || type1Font != null
                || compositeFont != null && ((TrueTypeFont) compositeFont.embeddedTtf != null || (CffFont) compositeFont.embeddedCff != null));
        ArrayList glyphs;
        if (compositeFont != null) {
            // Capacity assumes mostly two-byte codes. The list grows if runs are shorter.
            glyphs = new ArrayList<>(textBytes.length / 2 + 1);
            int[] cidToGid = ((IntTable) compositeFont.cidToGid).values;
            SequenceIterator runs = SequenceBuilder.iterator(new GlyphRunSource(compositeFont, textBytes, null));
            while (runs.hasNext()) {
                GlyphRun run = (GlyphRun) runs.next();
                PathData glyphPath;
                if (collectOutlines) {
                    int outlineGid = run.code;
                    // A CIDToGIDMap table maps the CID to a glyph id, and a CID past its end maps
                    // to glyph 0. When the table's values are null, the CID itself is used as the
                    // glyph id.
                    if (cidToGid != null) {
                        Integer mapped = ArrayUtils.intAtOrNull(cidToGid, outlineGid);
                        if (mapped != null) {
                            outlineGid = mapped;
                        } else {
                            outlineGid = 0;
                        }
                    }
                    TrueTypeFont embeddedTtf = (TrueTypeFont) compositeFont.embeddedTtf;
                    if (embeddedTtf != null) {
                        glyphPath = embeddedTtf.glyphPath(outlineGid);
                    } else {
                        CffFont embeddedCff = (CffFont) compositeFont.embeddedCff;
                        glyphPath = embeddedCff != null ? embeddedCff.glyphPath(outlineGid) : null;
                    }
                } else {
                    glyphPath = null;
                }
                int glyphId = run.code;
                if (cidToGid != null) {
                    Integer mapped = ArrayUtils.intAtOrNull(cidToGid, glyphId);
                    if (mapped != null) {
                        glyphId = mapped;
                    } else {
                        glyphId = 0;
                    }
                }
                int code = run.code;
                CidWidths cidWidths = (CidWidths) compositeFont.widths;
                double width = cidWidths.defaultWidth;
                int[] ends = cidWidths.ends;
                boolean sorted = cidWidths.sorted;
                int[] starts = cidWidths.starts;
                // Binary search is valid only when the ranges are ascending and disjoint, which
                // readFonts records in cidWidths.sorted. Otherwise every range is scanned. A CID
                // that falls in no range keeps the DW default width.
                if (sorted) {
                    // Binary search for sorted width table
                    int low = 0;
                    int high = starts.length - 1;
                    while (low <= high) {
                        // "+" binds before ">>>", so this is (low + high) >>> 1. The unsigned
                        // shift keeps mid non-negative even if the sum overflows int.
                        int mid = low + high >>> 1;
                        if (code < starts[mid]) {
                            high = mid - 1;
                            continue;
                        }
                        if (code <= ends[mid]) {
                            width = cidWidths.widthAt(mid, code);
                            break;
                        }
                        low = mid + 1;
                    }
                } else {
                    // Linear fallback for unsorted width table
                    int length = starts.length;
                    for (int index = 0; index < length; index++) {
                        int start = starts[index];
                        if (code <= ends[index] && start <= code) {
                            width = cidWidths.widthAt(index, code);
                            break;
                        }
                    }
                }
                int runStart = run.offset;
                byte[] runBytes = ArrayUtils.copyOfRange(textBytes, runStart, run.length + runStart);
                CMap toUnicode = (CMap) compositeFont.toUnicode;
                String text;
                if (toUnicode != null) {
                    StringBuilder builder = new StringBuilder();
                    int position = 0;
                    while (position < runBytes.length) {
                        // readCode returns the decoded code and the number of bytes it used. Only
                        // a successful lookup advances by that length.
                        Pair result = toUnicode.readCode(position, runBytes);
                        int unicodeCode = ((Number) result.first).intValue();
                        int codeLength = ((Number) result.second).intValue();
                        String mapped = toUnicode.lookup(unicodeCode);
                        if (mapped != null) {
                            builder.append(mapped);
                            position += codeLength;
                        } else {
                            builder.append('\ufffd');
                            // An unmapped code yields U+FFFD and moves on by a single byte. This
                            // keeps the loop moving through bytes that do not form a known code.
                            position++;
                        }
                    }
                    text = builder.toString();
                } else {
                    text = "";
                }
                int offset = run.offset;
                int length = run.length;
                // Word spacing applies only to a run that is exactly one byte equal to 32, as with
                // simple fonts.
                boolean space = length == 1 && (textBytes[offset] & 0xff) == 32;
                glyphs.add(new PrecomputedGlyph(offset, length, glyphId, text, width, glyphPath, space));
            }
        } else {
            glyphs = new ArrayList<>(textBytes.length);
            int length = textBytes.length;
            for (int index = 0; index < length; index++) {
                int code = textBytes[index] & 0xff;
                int glyphId = font.cidOf(code);
                PathData glyphPath;
                if (collectOutlines) {
                    if (compositeFont == null) {
                        if (trueTypeFont != null) {
                            glyphPath = trueTypeFont.glyphPath(font.cidOf(code));
                        } else if (cffFont != null) {
                            glyphPath = cffFont.glyphPath(font.cidOf(code));
                        } else if (type1Font != null) {
                            String charName = font.charNames[code];
                            if (charName != null) {
                                glyphPath = type1Font.glyphPath(charName);
                                if (glyphPath == null) {
                                    // If the encoding's glyph name has no outline, the Type 1
                                    // font's own built-in encoding name for the same code is
                                    // tried.
                                    String builtinName = (String) ArrayUtils.elementAtOrNull(code, type1Font.builtinEncoding);
                                    if (builtinName != null) {
                                        glyphPath = type1Font.glyphPath(builtinName);
                                    } else {
                                        glyphPath = null;
                                    }
                                }
                            } else {
                                glyphPath = null;
                            }
                        } else {
                            glyphPath = null;
                        }
                    } else {
                        glyphPath = null;
                    }
                } else {
                    glyphPath = null;
                }
                int width;
                // Widths from the font's Widths array or the standard-font metrics take priority.
                // Otherwise the embedded TrueType advance for the glyph id is used, and then the
                // font default.
                if (font.hasWidthOverride[code]) {
                    width = font.widths[code];
                } else if (trueTypeFont != null) {
                    IntTable advanceWidths = trueTypeFont.mapping;
                    if (glyphId >= 0) {
                        int[] values = advanceWidths.values;
                        if (glyphId < values.length) {
                            width = values[glyphId];
                        } else {
                            width = 0;
                        }
                    } else {
                        width = 0;
                    }
                    if (width > 0) {
                        int unitsPerEm = trueTypeFont.unitsPerEm();
                        if (unitsPerEm != 1000) {
                            // TrueType advances are rescaled to 1000 units per em and truncated.
                            // For example, 1229 in a 2048-unit font becomes (int) (1229 * 1000.0 /
                            // 2048) = 600. A zero or out-of-range advance falls back to the font
                            // default.
                            width = (int) (width * 1000.0 / unitsPerEm);
                        }
                    } else {
                        width = font.defaultWidth;
                    }
                } else {
                    width = font.defaultWidth;
                }
                double glyphWidth = width;
                CMap toUnicode = font.toUnicode;
                String text;
                lookup: {
                    // ToUnicode wins when it maps the byte. Otherwise the glyph-name table is
                    // used, and when that also has no entry (0), the byte is taken as the
                    // character itself.
                    if (toUnicode != null) {
                        Pair result = toUnicode.readCode(0, new byte[]{(byte) code});
                        int unicodeCode = ((Number) result.first).intValue();
                        int codeLength = ((Number) result.second).intValue();
                        String mapped = toUnicode.lookup(unicodeCode);
                        Pair success;
                        if (mapped == null) {
                            success = null;
                        } else {
                            Integer mappedLength = codeLength;
                            success = new Pair(mapped, mappedLength);
                        }
                        if (success != null) {
                            text = (String) success.first;
                            break lookup;
                        }
                    }
                    int unicode = font.unicode[code];
                    if (unicode == 0) {
                        text = String.valueOf((char) code);
                    } else if (unicode < 65536) {
                        text = String.valueOf((char) unicode);
                    } else {
                        int supplementary = unicode - 65536;
                        // Code points above U+FFFF become a surrogate pair. For U+1F600 the
                        // remainder is 0xF600, so the high unit is 0xD800 + 0x3D = 0xD83D and the
                        // low unit is 0xDC00 + 0x200 = 0xDE00.
                        char[] surrogates = {(char) ((supplementary >>> 10) + 55296), (char) ((supplementary & 0x3ff) + 56320)};
                        text = new String(surrogates);
                    }
                }
                glyphs.add(new PrecomputedGlyph(index, 1, glyphId, text, glyphWidth, glyphPath, code == 32));
            }
        }
        // Glyphs are rebuilt only when Tc or Tw is non-zero. adjust is Tc for every glyph, plus Tw
        // for space glyphs, and it is added to positions and advances below.
        if (charSpacing != 0.0 || wordSpacing != 0.0) {
            ArrayList spaced = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(glyphs, 10));
            int size = glyphs.size();
            for (int index = 0; index < size; index++) {
                PrecomputedGlyph glyph = (PrecomputedGlyph) glyphs.get(index);
                boolean space = glyph.space;
                double adjust = charSpacing + (space ? wordSpacing : 0.0);
                spaced.add(new PrecomputedGlyph(glyph.offset, glyph.length, glyph.cid, glyph.text, glyph.width, glyph.path, space, glyph.scaledX,
                        glyph.scaledY, adjust));
            }
            glyphs = spaced;
        }
        if (!hidden) {
            if (clip) {
                // The text clip path is created on first use and is shared by every show operator
                // until ET, which turns it into a single clip.
                PathBuilder clipPath = this.textClipPath;
                if (clipPath == null) {
                    clipPath = new PathBuilder();
                    this.textClipPath = clipPath;
                }
                Integer unitsPerEm = font.unitsPerEm();
                // Outlines are in font units, so they scale by fontSize / unitsPerEm (default
                // 1000). For example, 12 / 2048 is about 0.00586. Widths are in thousandths of an
                // em, so they scale by fontSize / 1000.
                double glyphScale = fontSize / (unitsPerEm != null ? unitsPerEm.intValue() : 1000);
                double widthScale = fontSize / 1000.0;
                int size = glyphs.size();
                double position = 0.0;
                for (int index = 0; index < size; index++) {
                    PrecomputedGlyph glyph = (PrecomputedGlyph) glyphs.get(index);
                    double zeroC = 0.0 * textC;
                    double glyphA = zeroC + 1.0 * textA;
                    double zeroD = 0.0 * textD;
                    double glyphC = 1.0 * textC + 0.0 * textA;
                    double glyphD = 1.0 * textD + 0.0 * textB;
                    double glyphE = position * textA + zeroC + textE;
                    double glyphF = position * textB + zeroD + textF;
                    double glyphB = zeroD + 1.0 * textB;
                    AffineMatrix glyphMatrix = new AffineMatrix(glyphA, glyphB, glyphC, glyphD, glyphE, glyphF);
                    PathData glyphPath = glyph.path;
                    double width = glyph.width;
                    if (glyphPath != null && !glyphPath.segments.isEmpty()) {
                        double zeroScaledC = 0.0 * glyphC;
                        double zeroScaledD = 0.0 * glyphD;
                        double zeroScaledA = glyphA * 0.0;
                        double zeroScaledB = glyphB * 0.0;
                        appendPath(clipPath, transformPath(glyphPath,
                                new AffineMatrix(zeroScaledC + glyphScale * glyphA, zeroScaledD + glyphScale * glyphB, glyphC * glyphScale + zeroScaledA,
                                glyphD * glyphScale + zeroScaledB, zeroScaledC + zeroScaledA + glyphE, zeroScaledD + zeroScaledB + glyphF)));
                    } else if (width > 0.0) {
                        // Glyphs without an outline clip to their advance box
                        PathBuilder box = new PathBuilder();
                        double boxHeight = textState.fontSize;
                        // A glyph with a width but no outline clips to a box from -0.2 to 0.8 of
                        // the font size vertically. For size 10 and width 500, that is the
                        // rectangle x 0..5, y -2..8 in text space.
                        box.rect(0.0, boxHeight * -0.2, width * widthScale, boxHeight);
                        appendPath(clipPath, transformPath(box.build(), glyphMatrix));
                    }
                    // position stays in text-space units before horizontal scaling. textA and
                    // textB already apply Tz when the glyph matrix is formed.
                    position += width * widthScale + glyph.adjust;
                }
            }
            if (fill) {
                runWithSoftMask(context.state(), new TextFillOp(this, glyphs, textState, font, textToDevice, context, 1));
            }
            // Only fonts with outlines can stroke. Text in a stroking mode with any other font
            // paints no stroke.
            if (stroke
                    && (trueTypeFont != null || cffFont != null || type1Font != null
                    || compositeFont != null && ((TrueTypeFont) compositeFont.embeddedTtf != null || (CffFont) compositeFont.embeddedCff != null))) {
                Integer unitsPerEm = font.unitsPerEm();
                double glyphScale = fontSize / (unitsPerEm != null ? unitsPerEm.intValue() : 1000);
                double widthScale = fontSize / 1000.0;
                GraphicsState strokeState = context.state();
                int size = glyphs.size();
                double position = 0.0;
                for (int index = 0; index < size; index++) {
                    PrecomputedGlyph glyph = (PrecomputedGlyph) glyphs.get(index);
                    PathData glyphPath = glyph.path;
                    if (glyphPath != null && !glyphPath.segments.isEmpty()) {
                        double zeroC = 0.0 * textC;
                        double glyphA = zeroC + 1.0 * textA;
                        double zeroD = 0.0 * textD;
                        double glyphB = zeroD + 1.0 * textB;
                        double glyphC = 1.0 * textC + 0.0 * textA;
                        double glyphD = 1.0 * textD + 0.0 * textB;
                        double zeroScaledC = 0.0 * glyphC;
                        double zeroScaledD = 0.0 * glyphD;
                        double zeroScaledA = glyphA * 0.0;
                        double zeroScaledB = glyphB * 0.0;
                        PathData outline = transformPath(glyphPath,
                                new AffineMatrix(zeroScaledC + glyphScale * glyphA, zeroScaledD + glyphScale * glyphB, glyphC * glyphScale + zeroScaledA,
                                glyphD * glyphScale + zeroScaledB, zeroScaledC + zeroScaledA + (position * textA + zeroC + textE),
                                zeroScaledD + zeroScaledB + (position * textB + zeroD + textF)));
                        // Each glyph is stroked as its own path, all with the state captured
                        // before the loop.
                        runWithSoftMask(strokeState, new DeferredDrawOp(this, outline, strokeState, 16));
                    }
                    position += glyph.width * widthScale + glyph.adjust;
                }
            }
        }
        double unitScale = fontSize / 1000.0;
        double advanceScale = horizontalScale / 100.0;
        int size = glyphs.size();
        double totalAdvance = 0.0;
        for (int index = 0; index < size; index++) {
            PrecomputedGlyph glyph = (PrecomputedGlyph) glyphs.get(index);
            // The total advance is the sum of (width * size / 1000 + adjust) * Tz / 100. For
            // example, two glyphs of width 500 at size 10 with Tc 1 and Tz 100 give (5 + 1) * 2 =
            // 12. Hidden and invisible text still moves the text position by this amount.
            totalAdvance += (glyph.width * unitScale + glyph.adjust) * advanceScale;
        }
        context.addOperation(new TextAdvanceOp(totalAdvance, 2));
    }

    /**
     * The action runs exactly once, whether or not a soft mask group is set.
     */
    public final void runWithSoftMask(GraphicsState state, Computable action) {
        SoftMask softMask = state.softMask;
        SoftMaskGroup maskGroup;
        if (softMask instanceof SoftMaskGroup) {
            maskGroup = (SoftMaskGroup) softMask;
        } else {
            maskGroup = null;
        }
        if (maskGroup == null) {
            action.run();
            return;
        }
        PdfDictionary maskDictionary = maskGroup.stream.dictionary;
        PdfArray bboxArray = maskDictionary.getObjectValue("BBox", null);
        if (bboxArray != null) {
            PdfObject left = (PdfObject) CollectionUtils.getOrNull(0, bboxArray);
            PdfObject bottom = (PdfObject) CollectionUtils.getOrNull(1, bboxArray);
            PdfObject right = (PdfObject) CollectionUtils.getOrNull(2, bboxArray);
            PdfObject top = (PdfObject) CollectionUtils.getOrNull(3, bboxArray);
        }
        PdfArray matrixArray = maskDictionary.getObjectValue("Matrix", null);
        if (matrixArray != null) {
            PdfObject ma = (PdfObject) CollectionUtils.getOrNull(0, matrixArray);
            PdfObject mb = (PdfObject) CollectionUtils.getOrNull(1, matrixArray);
            PdfObject mc = (PdfObject) CollectionUtils.getOrNull(2, matrixArray);
            PdfObject md = (PdfObject) CollectionUtils.getOrNull(3, matrixArray);
            PdfObject me = (PdfObject) CollectionUtils.getOrNull(4, matrixArray);
            PdfObject mf = (PdfObject) CollectionUtils.getOrNull(5, matrixArray);
        }
        action.run();
    }

    public final void applyPendingClip(PathBuilder builder, GraphicsContext context) {
        // Consumes a pending W or W* and counts a clip only when the path has segments. It
        // inspects the current segments, so callers run it after painting and before endPath.
        if (pendingClipRule != 0) {
            pendingClipRule = 0;
            if (!builder.segments.isEmpty()) {
                builder.build();
                this.clipCount++;
                return;
            }
        }
    }

    /**
     * Applies one content-stream operator to the context, the current path and the processor's
     * clip and marked-content state. The resource maps are those of the stream being run.
     */
    public final void processOperator(ContentOperation operation, GraphicsContext context, PathBuilder builder, Map fonts, Map xObjects, Map colorSpaces,
            Map extGStates, Map shadings, Map patterns, Map properties) {
        ArrayList currentPath = builder.segments;
        DeviceColorSpaces deviceCmyk = DeviceColorSpaces.CMYK;
        DeviceColorSpaces deviceRgb = DeviceColorSpaces.RGB;
        PdfColorSpace deviceGray = DeviceColorSpaces.GRAY;
        operatorCount += 1L;
        // The count is never reset here. Once a processor has seen 20,000,000 operators, every
        // later operator is ignored, including those in forms, tiles and glyphs.
        if (operatorCount > 20000000L) {
            return;
        }
        // The check runs before any dispatch, so suppressed colour operators do not affect the
        // operator count.
        if (this.colorOpsSuppressed && colorOperators.contains(operation.operator)) {
            return;
        }
        List operands = operation.operands;
        String operator = operation.operator;
        ObjectDeque clipStack = this.clipCountStack;
        ObjectDeque markedStack = this.markedContentStack;
        switch (operator) {
            case "\"":
                {
                    // The whole operand list goes to TextOperandsOp. Then the operator moves to
                    // the next line as T* does and shows the last operand.
                    context.addOperation(new TextOperandsOp(this, operands, 2));
                    double leading = -context.state().textState.leading;
                    context.addOperation(new TextMoveOp(0.0, leading, false));
                    Object last = CollectionUtils.lastOrNull(operands);
                    PdfString text;
                    if (last instanceof PdfString) {
                        text = (PdfString) last;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        showText(context, text.bytes);
                    }
                    return;
                }
            case "'":
                {
                    // Moves to the next line and shows the first operand, which must be a string.
                    double leading = -context.state().textState.leading;
                    context.addOperation(new TextMoveOp(0.0, leading, false));
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfString text;
                    if (first instanceof PdfString) {
                        text = (PdfString) first;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        showText(context, text.bytes);
                    }
                    return;
                }
            case "B":
                if (!isInHiddenContent()) {
                    fillPath(builder, context, false);
                    strokePath(builder, context);
                }
                // The pending clip is applied even in hidden content, so clip counting stays the
                // same whether or not the path was painted.
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "F":
            case "f":
                // F and f leave the switch and share the nonzero fill at the end of the method.
                break;
            case "G":
                {
                    GraphicsState state = context.state();
                    double gray = numberAt(0, operands);
                    context.setState(GraphicsState.copyWith(state, null, new RgbColor(gray, gray, gray), null, 0.0, null, null, deviceGray, 0.0, 0.0, null,
                            null, null, null, null, 0.0, 0, 0, 0.0, 257981));
                    return;
                }
            case "J":
                context.setState(GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null,
                        0.0, (int) numberAt(0, operands), 0, 0.0, 229375));
                return;
            case "K":
                context.setState(GraphicsState.copyWith(context.state(), null,
                        deviceCmyk.createColor(new double[]{numberAt(0, operands), numberAt(1, operands), numberAt(2, operands), numberAt(3, operands)}),
                        null, 0.0, null, null, deviceCmyk, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0, 0.0, 257981));
                return;
            case "M":
                context.setState(GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null,
                        0.0, 0, 0, numberAt(0, operands), 131071));
                return;
            case "Q":
                {
                    context.restore();
                    int restoreTo = 0;
                    // An unbalanced Q finds no saved count and drops every clip down to 0.
                    Integer saved = (Integer) (clipStack.isEmpty() ? null : clipStack.removeLast());
                    if (saved != null) {
                        restoreTo = saved;
                    }
                    while (this.clipCount > restoreTo) {
                        this.clipCount--;
                    }
                    return;
                }
            case "S":
                if (!isInHiddenContent()) {
                    strokePath(builder, context);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "W":
                // W and W* on an empty path are ignored. Otherwise the rule waits for the next
                // painting operator or n.
                if (currentPath.isEmpty()) {
                    return;
                }
                this.pendingClipRule = 1;
                return;
            case "b":
                builder.closePath();
                if (!isInHiddenContent()) {
                    fillPath(builder, context, false);
                    strokePath(builder, context);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "c":
                builder.curveTo(numberAt(0, operands), numberAt(1, operands), numberAt(2, operands), numberAt(3, operands), numberAt(4, operands),
                        numberAt(5, operands));
                return;
            case "d":
                {
                    Object first = CollectionUtils.getOrNull(0, operands);
                    PdfArray dashArray;
                    if (first instanceof PdfArray) {
                        dashArray = (PdfArray) first;
                    } else {
                        dashArray = null;
                    }
                    ArrayList dashes;
                    if (dashArray != null) {
                        int size = dashArray.items.size();
                        dashes = new ArrayList<>(size);
                        for (int index = 0; index < size; index++) {
                            // Non-numeric dash entries become 0.
                            dashes.add(Double.valueOf(toDouble((PdfObject) CollectionUtils.getOrNull(index, dashArray))));
                        }
                    } else {
                        dashes = null;
                    }
                    GraphicsState state = context.state();
                    // A dash array without any positive entry draws solid lines
                    boolean hasPositive = false;
                    if (dashes != null && !dashes.isEmpty()) {
                        for (Object dash : dashes) {
                            if (((Number) dash).doubleValue() > 0.0) {
                                hasPositive = true;
                                break;
                            }
                        }
                    }
                    if (!hasPositive) {
                        dashes = null;
                    }
                    // The dash phase is the second operand, and it defaults to 0.
                    context.setState(GraphicsState.copyWith(state, null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, dashes,
                            numberAt(1, operands), 0, 0, 0.0, 237567));
                    return;
                }
            case "g":
                {
                    GraphicsState state = context.state();
                    double gray = numberAt(0, operands);
                    context.setState(GraphicsState.copyWith(state, null, null, new RgbColor(gray, gray, gray), 0.0, null, deviceGray, null, 0.0, 0.0, null,
                            null, null, null, null, 0.0, 0, 0, 0.0, 260059));
                    return;
                }
            case "h":
                builder.closePath();
                return;
            case "j":
                context.setState(GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null,
                        0.0, 0, (int) numberAt(0, operands), 0.0, 196607));
                return;
            case "k":
                context.setState(GraphicsState.copyWith(context.state(), null, null,
                        deviceCmyk.createColor(new double[]{numberAt(0, operands), numberAt(1, operands), numberAt(2, operands), numberAt(3, operands)}),
                        0.0, null, deviceCmyk, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0, 0.0, 260059));
                return;
            case "l":
                builder.lineTo(numberAt(0, operands), numberAt(1, operands));
                return;
            case "m":
                builder.moveTo(numberAt(0, operands), numberAt(1, operands));
                return;
            case "n":
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "q":
                context.save();
                // q records the clip count so the matching Q can unwind clips added in between.
                clipStack.addLast(Integer.valueOf(this.clipCount));
                return;
            case "s":
                builder.closePath();
                if (!isInHiddenContent()) {
                    strokePath(builder, context);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "v":
                {
                    double x2 = numberAt(0, operands);
                    double y2 = numberAt(1, operands);
                    double x3 = numberAt(2, operands);
                    double y3 = numberAt(3, operands);
                    // v uses the current point as the first control point.
                    builder.curveTo(builder.currentX, builder.currentY, x2, y2, x3, y3);
                    return;
                }
            case "w":
                // A w without operands keeps the current width instead of setting 0.
                if (operands.isEmpty()) {
                    return;
                }
                context.setState(GraphicsState.copyWith(context.state(), null, null, null, numberAt(0, operands), null, null, null, 0.0, 0.0, null, null,
                        null, null, null, 0.0, 0, 0, 0.0, 262135));
                return;
            case "y":
                {
                    double x1 = numberAt(0, operands);
                    double y1 = numberAt(1, operands);
                    double x3 = numberAt(2, operands);
                    double y3 = numberAt(3, operands);
                    // y uses the end point as the second control point.
                    builder.curveTo(x1, y1, x3, y3, x3, y3);
                    return;
                }
            case "B*":
                if (!isInHiddenContent()) {
                    fillPath(builder, context, true);
                    strokePath(builder, context);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "BI":
                {
                    if (isInHiddenContent()) {
                        return;
                    }
                    byte[] data = operation.data;
                    if (data == null) {
                        return;
                    }
                    RgbColor fillColor = context.state().fillColor;
                    InlineImage inlineImage = null;
                    if (data.length >= 4) {
                        ByteCursor cursor = new ByteCursor(data, 1, (byte) 0);
                        cursor.skip(2);
                        Tokenizer tokenizer = new Tokenizer(cursor);
                        ContentObjectParser parser = new ContentObjectParser(tokenizer);
                        LinkedHashMap imageDictionary = new LinkedHashMap<>();
                        while (true) {
                            Token token = tokenizer.nextToken();
                            if (token instanceof PdfKeyword && ((PdfKeyword) token).value.equals("ID")) {
                                int dataStart = cursor.position;
                                int firstByte;
                                if (dataStart < data.length) {
                                    firstByte = data[dataStart] & 0xff;
                                } else {
                                    firstByte = -1;
                                }
                                // One whitespace byte after ID separates the keyword from the data
                                // and is not part of the image.
                                if (firstByte == 9 || firstByte == 10 || firstByte == 13 || firstByte == 32) {
                                    dataStart++;
                                }
                                // the data ends before the trailing "EI" and any whitespace in front of it
                                int dataEnd;
                                for (dataEnd = data.length - 2; dataEnd > dataStart; dataEnd--) {
                                    int previous = data[dataEnd - 1] & 0xff;
                                    if (previous != 9 && previous != 10 && previous != 13 && previous != 32) {
                                        break;
                                    }
                                }
                                // When trimming leaves nothing, the loop ends with no image.
                                if (dataEnd < dataStart) {
                                    break;
                                }
                                byte[] imageBytes = ArrayUtils.copyOfRange(data, dataStart, dataEnd);
                                long length = imageBytes.length;
                                imageDictionary.put("Length", new PdfInteger(length));
                                PdfDictionary dictionary = new PdfDictionary(imageDictionary);
                                PdfStream stream = new PdfStream(dictionary, imageBytes);
                                Object decoded;
                                try {
                                    decoded = InlineImageDecoder.decode(stream, this.resolver, fillColor);
                                } catch (Throwable error) {
                                    decoded = new FailureResult(error);
                                }
                                // Any decoding failure, including exceptions, is swallowed and the
                                // image is skipped.
                                inlineImage = (InlineImage) (decoded instanceof FailureResult ? null : decoded);
                                break;
                            }
                            // The dictionary ends at end of input or at any token that is not a
                            // name. Without an ID keyword, no image is drawn.
                            if (token.equals(EndOfInput.INSTANCE) || !(token instanceof ParsedName)) {
                                break;
                            }
                            String key = ((ParsedName) token).value;
                            switch (key) {
                                // Abbreviated inline-image keys are stored under their full names,
                                // which is what InlineImageDecoder receives.
                                case "D":
                                    key = "Decode";
                                    break;
                                case "F":
                                    key = "Filter";
                                    break;
                                case "W":
                                    key = "Width";
                                    break;
                                case "CS":
                                    key = "ColorSpace";
                                    break;
                                case "DP":
                                    key = "DecodeParms";
                                    break;
                                case "IM":
                                    key = "ImageMask";
                                    break;
                                case "BPC":
                                    key = "BitsPerComponent";
                                    break;
                                case "H":
                                    key = "Height";
                                    break;
                                case "I":
                                    key = "Interpolate";
                                    break;
                                default:
                                    break;
                            }
                            Object parsed;
                            try {
                                parsed = parser.parseObject();
                            } catch (Throwable error) {
                                parsed = new FailureResult(error);
                            }
                            // A value that fails to parse ends the dictionary, so the image is not
                            // drawn.
                            if (parsed instanceof FailureResult) {
                                parsed = null;
                            }
                            PdfObject parsedValue = (PdfObject) parsed;
                            if (parsedValue == null) {
                                break;
                            }
                            imageDictionary.put(key, parsedValue);
                        }
                    }
                    if (inlineImage == null) {
                        return;
                    }
                    runWithSoftMask(context.state(), new DeferredDrawOp(this, inlineImage, context, 17));
                    return;
                }
            case "BT":
                // Clip outlines left from a BT without a matching ET are discarded here.
                this.textClipPath = null;
                context.addOperation(new TextObjectOp(9));
                return;
            case "CS":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    // A missing name selects DeviceGray. The colour resets to the new space's
                    // initial colour.
                    PdfColorSpace colorSpace = name != null ? resolveColorSpace(name.value, colorSpaces) : deviceGray;
                    context.setState(GraphicsState.copyWith(context.state(), null, colorSpace.initialColor(), null, 0.0, null, null, colorSpace, 0.0, 0.0,
                            null, null, null, null, null, 0.0, 0, 0, 0.0, 257981));
                    return;
                }
            case "Do":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        XObjectEntry entry = (XObjectEntry) xObjects.get(name.value);
                        if (entry == null) {
                            return;
                        }
                        PdfStream stream = entry.stream;
                        PdfDictionary dictionary = stream.dictionary;
                        // XObjects are skipped inside hidden content and when their own OC entry
                        // is off. Subtypes other than Image and Form are ignored.
                        if (!isInHiddenContent()) {
                            boolean hidden = false;
                            OptionalContentConfig config = this.optionalContentConfig;
                            if (config != null) {
                                PdfObject membership = (PdfObject) dictionary.get("OC");
                                if (membership != null) {
                                    hidden = !isOcmdVisible(membership, config);
                                }
                            }
                            if (hidden) {
                                return;
                            }
                            String subtype = dictionary.getStringValue("Subtype");
                            if (Equality.areEqual(subtype, "Image")) {
                                runWithSoftMask(context.state(), new ImageDrawOp(this, entry, context, 18));
                                return;
                            }
                            if (Equality.areEqual(subtype, "Form")) {
                                // The object number keys the form's resource cache. It is null for
                                // a form that is not reached through a reference.
                                drawForm(stream, context, entry.objectNumber);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case "ET":
                {
                    PathBuilder clipPath = this.textClipPath;
                    this.textClipPath = null;
                    // The whole text clip of the BT/ET block becomes one clip, counted only if it
                    // has segments. textClipPath is cleared either way.
                    if (clipPath != null && !clipPath.build().segments.isEmpty()) {
                        this.clipCount++;
                        return;
                    }
                    return;
                }
            case "RG":
                {
                    GraphicsState state = context.state();
                    double red = numberAt(0, operands);
                    double green = numberAt(1, operands);
                    double blue = numberAt(2, operands);
                    context.setState(GraphicsState.copyWith(state, null, new RgbColor(red, green, blue), null, 0.0, null, null, deviceRgb, 0.0, 0.0, null,
                            null, null, null, null, 0.0, 0, 0, 0.0, 257981));
                    return;
                }
            case "SC":
                applyColorOperands(operands, context, true);
                return;
            case "T*":
                {
                    double leading = -context.state().textState.leading;
                    context.addOperation(new TextMoveOp(0.0, leading, false));
                    return;
                }
            case "TD":
                {
                    double tx = numberAt(0, operands);
                    double ty = numberAt(1, operands);
                    context.addOperation(new TextMoveOp(tx, ty, true));
                    return;
                }
            case "TJ":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfArray array;
                    if (first instanceof PdfArray) {
                        array = (PdfArray) first;
                    } else {
                        array = null;
                    }
                    if (array != null) {
                        for (PdfObject element : (List<PdfObject>) array.items) {
                            if (element instanceof PdfString) {
                                showText(context, ((PdfString) element).bytes);
                                continue;
                            }
                            if (element instanceof PdfReal) {
                                // TJ numbers are negated, so a positive number moves the text
                                // position left. For example, 250 at size 12 and Tz 100 gives an
                                // advance of -3.
                                adjustTextPosition(context, -((PdfReal) element).value);
                                continue;
                            }
                            if (element instanceof PdfInteger) {
                                adjustTextPosition(context, -(double) ((PdfInteger) element).value);
                            }
                        }
                    }
                    return;
                }
            case "TL":
                context.addOperation(new TextOperandsOp(this, operands, 6));
                return;
            case "Tc":
                context.addOperation(new TextOperandsOp(this, operands, 3));
                return;
            case "Td":
                {
                    double tx = numberAt(0, operands);
                    double ty = numberAt(1, operands);
                    context.addOperation(new TextMoveOp(tx, ty, false));
                    return;
                }
            case "Tf":
                {
                    Object first = CollectionUtils.getOrNull(0, operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    String fontKey = name != null ? name.value : null;
                    double fontSize = numberAt(1, operands);
                    // An unknown font name sets a null font, which makes showText estimate
                    // advances instead of drawing.
                    FontEncoding font = (FontEncoding) fonts.get(fontKey);
                    context.addOperation(new TextParamOp(font, fontSize, 1));
                    return;
                }
            case "Tj":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfString text;
                    if (first instanceof PdfString) {
                        text = (PdfString) first;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        showText(context, text.bytes);
                        return;
                    }
                    return;
                }
            case "Tm":
                context.addOperation(new TextOperandsOp(this, operands, 1));
                return;
            case "Tr":
                context.addOperation(new TextOperandsOp(this, operands, 8));
                return;
            case "Ts":
                context.addOperation(new TextOperandsOp(this, operands, 7));
                return;
            case "Tw":
                context.addOperation(new TextOperandsOp(this, operands, 4));
                return;
            case "Tz":
                context.addOperation(new TextOperandsOp(this, operands, 5));
                return;
            case "W*":
                if (currentPath.isEmpty()) {
                    return;
                }
                this.pendingClipRule = 2;
                return;
            case "b*":
                builder.closePath();
                if (!isInHiddenContent()) {
                    fillPath(builder, context, true);
                    strokePath(builder, context);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "d0":
                return;
            case "d1":
                // Color operators are ignored from here until drawType3Glyph restores the flag at
                // the end of the glyph.
                this.colorOpsSuppressed = true;
                return;
            case "cm":
                {
                    double ma = numberAt(0, operands);
                    double mb = numberAt(1, operands);
                    double mc = numberAt(2, operands);
                    double md = numberAt(3, operands);
                    double me = numberAt(4, operands);
                    double mf = numberAt(5, operands);
                    GraphicsState state = context.state();
                    AffineMatrix ctm = context.state().matrix;
                    double ctmA = ctm.a;
                    double ctmC = ctm.c;
                    double ctmB = ctm.b;
                    double ctmD = ctm.d;
                    double newE = mf * ctmC + me * ctmA + ctm.e;
                    double newF = mf * ctmD + me * ctmB + ctm.f;
                    // The new CTM is M x CTM. Scale 2 applied under a CTM that translates by (100,
                    // 0) gives a = d = 2 and e = 100: the operand scales user space before the
                    // existing translation.
                    context.setState(GraphicsState.copyWith(state,
                            new AffineMatrix(mb * ctmC + ma * ctmA, mb * ctmD + ma * ctmB, md * ctmC + mc * ctmA, md * ctmD + mc * ctmB, newE, newF),
                            null, null, 0.0, null, null, null, 0.0, 0.0, null, null, null, null, null, 0.0, 0, 0, 0.0, 262142));
                    return;
                }
            case "cs":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    PdfColorSpace colorSpace = name != null ? resolveColorSpace(name.value, colorSpaces) : deviceGray;
                    context.setState(GraphicsState.copyWith(context.state(), null, null, colorSpace.initialColor(), 0.0, null, colorSpace, null, 0.0, 0.0,
                            null, null, null, null, null, 0.0, 0, 0, 0.0, 260059));
                    return;
                }
            case "f*":
                if (!isInHiddenContent()) {
                    fillPath(builder, context, true);
                }
                applyPendingClip(builder, context);
                builder.endPath();
                return;
            case "gs":
                {
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        ExtGStateParams params = (ExtGStateParams) extGStates.get(name.value);
                        if (params == null) {
                            return;
                        }
                        GraphicsState state = context.state();
                        SoftMask softMask = params.softMask;
                        Double fillAlphaValue = params.fillAlpha;
                        // Keys missing from the ExtGState keep the current state's values. An
                        // unknown ExtGState name changes nothing.
                        double fillAlpha = fillAlphaValue != null ? fillAlphaValue.doubleValue() : state.fillAlpha;
                        Double strokeAlphaValue = params.strokeAlpha;
                        double strokeAlpha = strokeAlphaValue != null ? strokeAlphaValue.doubleValue() : state.strokeAlpha;
                        BlendMode blendModeValue = params.blendMode;
                        BlendMode blendMode = blendModeValue == null ? state.blendMode : blendModeValue;
                        // SMask None clears the soft mask, a SoftMaskGroup replaces it, and an
                        // absent SMask keeps the current one. Any other value reports an error and
                        // leaves the state unchanged.
                        if (Equality.areEqual(softMask, NoneMarker.INSTANCE)) {
                            softMask = null;
                        } else if (!(softMask instanceof SoftMaskGroup)) {
                            if (softMask != null) {
                                ErrorReporter.reportError();
                                return;
                            }
                            softMask = state.softMask;
                        }
                        Double lineWidthValue = params.lineWidth;
                        double lineWidth = lineWidthValue != null ? lineWidthValue.doubleValue() : state.lineWidth;
                        Integer lineCapValue = params.lineCap;
                        int lineCap = lineCapValue != null ? lineCapValue.intValue() : state.lineCap;
                        Integer lineJoinValue = params.lineJoin;
                        int lineJoin = lineJoinValue != null ? lineJoinValue.intValue() : state.lineJoin;
                        Double miterLimitValue = params.miterLimit;
                        context.setState(GraphicsState.copyWith(state, null, null, null, lineWidth, null, null, null, fillAlpha, strokeAlpha, blendMode,
                                softMask, null, null, null, 0.0, lineCap, lineJoin,
                                miterLimitValue != null ? miterLimitValue.doubleValue() : state.miterLimit, 30839));
                        return;
                    }
                    return;
                }
            case "re":
                builder.rect(numberAt(0, operands), numberAt(1, operands), numberAt(2, operands), numberAt(3, operands));
                return;
            case "rg":
                {
                    GraphicsState state = context.state();
                    double red = numberAt(0, operands);
                    double green = numberAt(1, operands);
                    double blue = numberAt(2, operands);
                    context.setState(GraphicsState.copyWith(state, null, null, new RgbColor(red, green, blue), 0.0, null, deviceRgb, null, 0.0, 0.0, null,
                            null, null, null, null, 0.0, 0, 0, 0.0, 260059));
                    return;
                }
            case "sc":
                applyColorOperands(operands, context, false);
                return;
            case "sh":
                {
                    if (isInHiddenContent()) {
                        return;
                    }
                    Object first = CollectionUtils.firstOrNull(operands);
                    PdfName name;
                    if (first instanceof PdfName) {
                        name = (PdfName) first;
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        ShadingPattern shading = (ShadingPattern) shadings.get(name.value);
                        if (shading == null) {
                            return;
                        }
                        GraphicsState state = context.state();
                        AffineMatrix matrix = state.matrix;
                        double fillAlpha = state.fillAlpha;
                        BlendMode blendMode = state.blendMode;
                        // A shading is painted with the current matrix, fill alpha and blend mode,
                        // without the current path.
                        this.renderer.fillShading(shading, matrix, null, fillAlpha, blendMode);
                        return;
                    }
                    return;
                }
            case "BDC":
                {
                    Object first = CollectionUtils.getOrNull(0, operands);
                    PdfName tag;
                    if (first instanceof PdfName) {
                        tag = (PdfName) first;
                    } else {
                        tag = null;
                    }
                    boolean hidden = false;
                    if (Equality.areEqual(tag != null ? tag.value : null, "OC")) {
                        PdfObject membership = (PdfObject) CollectionUtils.getOrNull(1, operands);
                        OptionalContentConfig config = this.optionalContentConfig;
                        boolean invisible;
                        if (config != null) {
                            if (membership instanceof PdfName) {
                                // A name operand refers to the Properties resource. An unknown
                                // name is treated as visible, and so is any BDC when no optional
                                // content config is set.
                                membership = (PdfObject) properties.get(((PdfName) membership).value);
                            }
                            if (membership != null) {
                                invisible = !isOcmdVisible(membership, config);
                            } else {
                                invisible = false;
                            }
                        } else {
                            invisible = false;
                        }
                        if (invisible) {
                            hidden = true;
                        }
                    }
                    // Every BDC pushes an entry, visible or not, so each EMC pops the entry of its
                    // own BDC. Hidden sections nest through hiddenContentDepth.
                    markedStack.addLast(Boolean.valueOf(hidden));
                    if (hidden) {
                        this.hiddenContentDepth++;
                        return;
                    }
                    return;
                }
            case "BMC":
                markedStack.addLast(Boolean.FALSE);
                return;
            case "EMC":
                {
                    Boolean wasHidden = (Boolean) (markedStack.isEmpty() ? null : markedStack.removeLast());
                    // Only EMCs that close a hidden BDC lower the depth. An EMC with nothing open
                    // is ignored, and the depth never goes below 0.
                    if (wasHidden != null && wasHidden.booleanValue()) {
                        if (this.hiddenContentDepth > 0) {
                            this.hiddenContentDepth--;
                            return;
                        }
                    }
                    return;
                }
            case "SCN":
                applyPatternColor(operands, patterns, context, true);
                return;
            case "scn":
                applyPatternColor(operands, patterns, context, false);
                return;
            default:
                return;
        }
        // Only F and f reach this point.
        if (!isInHiddenContent()) {
            fillPath(builder, context, false);
        }
        applyPendingClip(builder, context);
        builder.endPath();
    }

    /**
     * Evaluates an optional content visibility expression: a name operator followed by operands. A
     * missing operator name, and any unknown operator, counts as visible.
     */
    public final boolean evaluateVisibilityExpression(PdfArray expression, OptionalContentConfig config) {
        Object first = CollectionUtils.getOrNull(0, expression);
        PdfName operatorName;
        if (first instanceof PdfName) {
            operatorName = (PdfName) first;
        } else {
            operatorName = null;
        }
        if (operatorName == null) {
            return true;
        }
        String operator = operatorName.value;
        IntProgression range = ParseUtils.until(1, expression.items.size());
        ArrayList operands = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((ProgressionIterator) iterator).hasNextElement) {
            // Null operands are dropped. Nested arrays are evaluated recursively through
            // isOcObjectVisible.
            PdfObject operand = (PdfObject) CollectionUtils.getOrNull(((IntIterator) iterator).nextInt(), expression);
            if (operand != null) {
                operands.add(operand);
            }
        }
        switch (operator) {
            case "Not":
                {
                    // Not looks only at its first operand, and counts as visible when it has none.
                    PdfObject operand = (PdfObject) CollectionUtils.firstOrNull(operands);
                    if (operand != null) {
                        return !isOcObjectVisible(this, config, operand);
                    }
                    return true;
                }
            case "And":
                // An empty And is visible, while an empty Or is hidden.
                if (operands.isEmpty()) {
                    return true;
                }
                for (Object operand : operands) {
                    if (!isOcObjectVisible(this, config, (PdfObject) operand)) {
                        return false;
                    }
                }
                return true;
            case "Or":
                for (Object operand : operands) {
                    if (isOcObjectVisible(this, config, (PdfObject) operand)) {
                        return true;
                    }
                }
                return false;
            default:
                return true;
        }
    }

    /**
     * Decides whether an OC entry is visible. An OCMD uses VE when present; otherwise its OCGs are
     * combined under the P policy. An OCG reached by reference is visible unless its object number
     * is in offGroups. Everything else is visible.
     */
    public final boolean isOcmdVisible(PdfObject membership, OptionalContentConfig config) {
        ObjectResolver resolver = this.resolver;
        PdfObject resolved = membership.resolve(resolver);
        PdfReference reference = null;
        PdfDictionary dictionary;
        if (resolved instanceof PdfDictionary) {
            dictionary = (PdfDictionary) resolved;
        } else {
            dictionary = null;
        }
        if (dictionary != null) {
            if (Equality.areEqual(dictionary.getStringValue("Type"), "OCMD")) {
                PdfObject expressionEntry = (PdfObject) dictionary.get("VE");
                PdfObject expression;
                if (expressionEntry != null) {
                    expression = expressionEntry.resolve(resolver);
                } else {
                    expression = null;
                }
                PdfArray expressionArray;
                if (expression instanceof PdfArray) {
                    expressionArray = (PdfArray) expression;
                } else {
                    expressionArray = null;
                }
                // A VE array takes priority over OCGs and P.
                if (expressionArray != null) {
                    return evaluateVisibilityExpression(expressionArray, config);
                }
                PdfObject groupsEntry = (PdfObject) dictionary.get("OCGs");
                PdfObject groups;
                if (groupsEntry != null) {
                    groups = groupsEntry.resolve(resolver);
                } else {
                    groups = null;
                }
                List references;
                if (groups instanceof PdfArray) {
                    ArrayList found = new ArrayList<>();
                    references = found;
                    // Only references inside OCGs count. Direct dictionaries in the array are
                    // ignored.
                    for (PdfObject item : (Iterable<PdfObject>) (Iterable) groups) {
                        if (item instanceof PdfReference) {
                            found.add(item);
                        }
                    }
                } else {
                    if (groupsEntry instanceof PdfReference) {
                        reference = (PdfReference) groupsEntry;
                    }
                    if (reference != null) {
                        references = ListUtils.listOfSingle(reference);
                    } else {
                        references = EmptyValues.EMPTY_LIST;
                    }
                }
                // An OCMD with no group references is visible.
                if (!references.isEmpty()) {
                    ArrayList groupStates = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(references, 10));
                    for (PdfReference group : (List<PdfReference>) references) {
                        groupStates.add(Boolean.valueOf(!config.offGroups.contains(String.valueOf(group.objectNumber))));
                    }
                    String policy = dictionary.getStringValue("P");
                    if (policy != null) {
                        // For groups [on, off], AnyOn and AnyOff are true while AllOn and AllOff
                        // are false. A missing or unknown P is evaluated as AnyOn.
                        switch (policy) {
                            case "AnyOff":
                                for (Object on : groupStates) {
                                    if (!(Boolean) on) {
                                        return true;
                                    }
                                }
                                return false;
                            case "AllOff":
                                for (Object on : groupStates) {
                                    if ((Boolean) on) {
                                        return false;
                                    }
                                }
                                return true;
                            case "AllOn":
                                for (Object on : groupStates) {
                                    if (!(Boolean) on) {
                                        return false;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // AnyOn is the default policy
                    for (Object on : groupStates) {
                        if ((Boolean) on) {
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                // A group dictionary given directly rather than by reference has no object number
                // to check and is treated as visible.
                if (membership instanceof PdfReference) {
                    reference = (PdfReference) membership;
                }
                if (reference != null) {
                    String groupId = String.valueOf(reference.objectNumber);
                    return !config.offGroups.contains(groupId);
                }
            }
        }
        return true;
    }

    /**
     * Every entry is kept under its resource name, in dictionary order.
     */
    public final Map readColorSpaces(PdfDictionary resources) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary colorSpaceDictionary = resources.getMapValue("ColorSpace", resolver);
            if (colorSpaceDictionary != null) {
                LinkedHashMap entries = colorSpaceDictionary.entries;
                Map result = new LinkedHashMap<>(MapUtil.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    result.put(entry.getKey(), ColorSpaceReader.read(resolver, (PdfObject) entry.getValue()));
                }
                return result;
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Entries that do not resolve to dictionaries are left out.
     */
    public final Map readExtGStates(PdfDictionary resources) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary extGStateDictionary = resources.getMapValue("ExtGState", resolver);
            if (extGStateDictionary != null) {
                LinkedHashMap entries = extGStateDictionary.entries;
                ArrayList pairs = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String key = (String) entry.getKey();
                    PdfObject resolved = ((PdfObject) entry.getValue()).resolve(resolver);
                    Pair pair = null;
                    PdfDictionary stateDictionary;
                    if (resolved instanceof PdfDictionary) {
                        stateDictionary = (PdfDictionary) resolved;
                    } else {
                        stateDictionary = null;
                    }
                    if (stateDictionary != null) {
                        ExtGStateParams params = ExtGStateReader.read(stateDictionary, resolver);
                        pair = new Pair(key, params);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtil.toMap(pairs);
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Builds the font map for a resource dictionary, keyed by resource name. Every entry yields a
     * FontEncoding. Type 3 fonts also fill type3GlyphCache, keyed by the FontEncoding instance.
     */
    public final Map readFonts(PdfDictionary resources) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary fontDictionary = resources.getMapValue("Font", resolver);
            if (fontDictionary != null) {
                LinkedHashMap entries = fontDictionary.entries;
                Map result = new LinkedHashMap<>(MapUtil.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    Object key = entry.getKey();
                    PdfObject value = (PdfObject) entry.getValue();
                    FontEncoding font;
                    parse: {
                        PdfDictionary dictionary;
                        if (value instanceof PdfDictionary) {
                            dictionary = (PdfDictionary) value;
                        } else {
                            if (!(value instanceof PdfReference)) {
                                // Entries that are neither dictionaries nor references to
                                // dictionaries still get a font, the fallback, so every resource
                                // name stays present in the map.
                                font = FontDefaults.fallbackFont();
                                break parse;
                            }
                            PdfObject target = resolver.resolveReference((PdfReference) value);
                            if (target instanceof PdfDictionary) {
                                dictionary = (PdfDictionary) target;
                            } else {
                                dictionary = null;
                            }
                            if (dictionary == null) {
                                font = FontDefaults.fallbackFont();
                                break parse;
                            }
                        }
                        String subtype = dictionary.getStringValue("Subtype");
                        if (subtype == null) {
                            // A missing Subtype is read as Type1, and a missing BaseFont and Name
                            // as Helvetica. These values also select standard widths and default
                            // encodings.
                            subtype = "Type1";
                        }
                        String postScriptName = dictionary.getStringValue("BaseFont");
                        if (postScriptName == null) {
                            postScriptName = dictionary.getStringValue("Name");
                            if (postScriptName == null) {
                                postScriptName = "Helvetica";
                            }
                        }
                        // drop a subset tag such as "ABCDEF+"
                        int plus = StringExt.indexOf(postScriptName, '+', 0, 6);
                        // The prefix is removed only when '+' sits at index 6. For example,
                        // "ABCDEF+Arial" becomes "Arial".
                        if (plus == 6) {
                            plus++;
                            postScriptName = postScriptName.substring(plus);
                        }
                        if (subtype.equals("Type0")) {
                            CompositeFont compositeFont;
                            if (Equality.areEqual(dictionary.getStringValue("Subtype"), "Type0")) {
                                PdfArray descendants = dictionary.getObjectValue("DescendantFonts", resolver);
                                if (descendants != null) {
                                    PdfObject firstDescendant = (PdfObject) CollectionUtils.firstOrNull(descendants);
                                    PdfObject descendantObject;
                                    if (firstDescendant != null) {
                                        descendantObject = firstDescendant.resolve(resolver);
                                    } else {
                                        descendantObject = null;
                                    }
                                    PdfDictionary descendant;
                                    if (descendantObject instanceof PdfDictionary) {
                                        descendant = (PdfDictionary) descendantObject;
                                    } else {
                                        descendant = null;
                                    }
                                    if (descendant != null) {
                                        String cidSubtype = descendant.getStringValue("Subtype");
                                        if (cidSubtype != null) {
                                            PdfObject encodingEntry = (PdfObject) dictionary.get("Encoding");
                                            PdfObject encoding;
                                            if (encodingEntry != null) {
                                                encoding = encodingEntry.resolve(resolver);
                                            } else {
                                                encoding = null;
                                            }
                                            PdfName encodingName;
                                            if (encoding instanceof PdfName) {
                                                encodingName = (PdfName) encoding;
                                            } else {
                                                encodingName = null;
                                            }
                                            String encodingValue;
                                            if (encodingName != null) {
                                                encodingValue = encodingName.value;
                                            } else {
                                                encodingValue = null;
                                            }
                                            PdfStream encodingStream;
                                            if (encoding instanceof PdfStream) {
                                                encodingStream = (PdfStream) encoding;
                                            } else {
                                                encodingStream = null;
                                            }
                                            CMap encodingCMap;
                                            // An embedded encoding CMap that fails to decode or
                                            // parse is stored as null instead of aborting the
                                            // font.
                                            if (encodingStream != null) {
                                                Object parsed;
                                                try {
                                                    parsed = CMapParser.parse(StreamDecoder.decode(encodingStream));
                                                } catch (Throwable error) {
                                                    parsed = new FailureResult(error);
                                                }
                                                if (parsed instanceof FailureResult) {
                                                    parsed = null;
                                                }
                                                encodingCMap = (CMap) parsed;
                                            } else {
                                                encodingCMap = null;
                                            }
                                            List codeRanges = BuiltinCodeRanges.DEFAULT_RANGES;
                                            List twoByteRanges = BuiltinCodeRanges.IDENTITY_2BYTE;
                                            CodeSpace codeSpace = DefaultCodeSpace.INSTANCE;
                                            if (encodingValue != null) {
                                                // The identity encodings use the identity code
                                                // space. Other names are looked up among the
                                                // registered CMaps, and only unregistered names go
                                                // through the name matching below.
                                                if (encodingValue.equals("Identity") || encodingValue.equals("Identity-H")
                                                        || encodingValue.equals("Identity-V")) {
                                                    codeSpace = IdentityCodeSpace.INSTANCE;
                                                } else {
                                                    LazyValue registered = (LazyValue) ((Map) CMapRegistryEntry.REGISTRY.getValue()).get(encodingValue);
                                                    CodeSpace predefined;
                                                    if (registered != null) {
                                                        predefined = (CMapRegistryEntry) registered.getValue();
                                                    } else {
                                                        predefined = null;
                                                    }
                                                    if (predefined == null) {
                                                        // Unregistered non-Uni names pick code ranges by
                                                        // substring. Names containing GBpc, GBT, GB-, KSC,
                                                        // KSCms, Wansung or EUC resolve as follows:
                                                        // KSC-family names get the KSC ranges, and the GB
                                                        // and EUC names keep the default ranges.
                                                        if (!encodingValue.startsWith("Uni")) {
                                                            if (StringExt.contains(encodingValue, "RKSJ", false)) {
                                                                codeRanges = BuiltinCodeRanges.RKSJ_RANGES;
                                                            } else if (StringExt.contains(encodingValue, "B5", false)) {
                                                                codeRanges = BuiltinCodeRanges.B5_RANGES;
                                                            } else if (StringExt.contains(encodingValue, "GBK", false)) {
                                                                codeRanges = BuiltinCodeRanges.GBK_RANGES;
                                                            } else if (!StringExt.contains(encodingValue, "GBpc", false)
                                                                    && !StringExt.contains(encodingValue, "GBT", false)
                                                                    && !StringSearch.startsWith(encodingValue, "GB-", false)) {
                                                                if (!StringExt.contains(encodingValue, "KSC", false)
                                                                        && !StringExt.contains(encodingValue, "KSCms", false)
                                                                        && !StringExt.contains(encodingValue, "Wansung", false)) {
                                                                    if (!StringExt.contains(encodingValue, "EUC", false)) {
                                                                        codeRanges = null;
                                                                    }
                                                                } else {
                                                                    codeRanges = BuiltinCodeRanges.KSC_RANGES;
                                                                }
                                                            }
                                                            // A name matching none of the families gets two-byte
                                                            // ranges only if it ends in -H or -V. Otherwise the
                                                            // default code space stays.
                                                            if (codeRanges != null) {
                                                                codeSpace = new CodeSpaceMapping(codeRanges);
                                                            } else if (StringSearch.endsWith(encodingValue, "-H", false)
                                                                    || StringSearch.endsWith(encodingValue, "-V", false)) {
                                                                codeSpace = new CodeSpaceMapping(twoByteRanges);
                                                            }
                                                        } else if (!StringExt.contains(encodingValue, "UTF16", false)) {
                                                            if (StringExt.contains(encodingValue, "UTF8", false)) {
                                                                CodeRange[] utf8Ranges = new CodeRange[4];
                                                                // These are the UTF-8 byte ranges: one byte 00-7F;
                                                                // two bytes C0-DF then 80-BF; three bytes E0-EF;
                                                                // four bytes F0-F7, each followed by continuation
                                                                // bytes 80-BF.
                                                                utf8Ranges[0] = new CodeRange(1, new int[]{0}, new int[]{127});
                                                                utf8Ranges[1] = new CodeRange(2, new int[]{192, 128}, new int[]{223, 191});
                                                                utf8Ranges[2] = new CodeRange(3, new int[]{224, 128, 128}, new int[]{239, 191, 191});
                                                                utf8Ranges[3] = new CodeRange(4, new int[]{240, 128, 128, 128},
                                                                        new int[]{247, 191, 191, 191});
                                                                List utf8List = ListUtils.listOf(utf8Ranges);
                                                                codeSpace = new CodeSpaceMapping(utf8List);
                                                            } else {
                                                                codeSpace = new CodeSpaceMapping(twoByteRanges);
                                                            }
                                                        } else {
                                                            codeSpace = new CodeSpaceMapping(BuiltinCodeRanges.UTF16_RANGES);
                                                        }
                                                    } else {
                                                        codeSpace = predefined;
                                                    }
                                                }
                                            }
                                            PdfObject descriptorEntry = (PdfObject) descendant.get("FontDescriptor");
                                            PdfObject descriptorObject;
                                            if (descriptorEntry != null) {
                                                descriptorObject = descriptorEntry.resolve(resolver);
                                            } else {
                                                descriptorObject = null;
                                            }
                                            PdfDictionary descriptor;
                                            if (descriptorObject instanceof PdfDictionary) {
                                                descriptor = (PdfDictionary) descriptorObject;
                                            } else {
                                                descriptor = null;
                                            }
                                            TrueTypeFont embeddedTtf;
                                            if (descriptor != null) {
                                                PdfObject fileEntry = (PdfObject) descriptor.get("FontFile2");
                                                PdfObject fileObject;
                                                if (fileEntry != null) {
                                                    fileObject = fileEntry.resolve(resolver);
                                                } else {
                                                    fileObject = null;
                                                }
                                                PdfStream fileStream;
                                                if (fileObject instanceof PdfStream) {
                                                    fileStream = (PdfStream) fileObject;
                                                } else {
                                                    fileStream = null;
                                                }
                                                if (fileStream == null) {
                                                    embeddedTtf = null;
                                                } else {
                                                    Object parsed;
                                                    try {
                                                        parsed = TrueTypeParser.parse(StreamDecoder.decode(fileStream));
                                                    } catch (Throwable error) {
                                                        parsed = new FailureResult(error);
                                                    }
                                                    if (parsed instanceof FailureResult) {
                                                        parsed = null;
                                                    }
                                                    embeddedTtf = (TrueTypeFont) parsed;
                                                }
                                            } else {
                                                embeddedTtf = null;
                                            }
                                            CffFont embeddedCff;
                                            // FontFile3 is read only when no TrueType program was
                                            // parsed from FontFile2.
                                            if (embeddedTtf == null && descriptor != null) {
                                                PdfObject fileEntry = (PdfObject) descriptor.get("FontFile3");
                                                PdfObject fileObject;
                                                if (fileEntry != null) {
                                                    fileObject = fileEntry.resolve(resolver);
                                                } else {
                                                    fileObject = null;
                                                }
                                                PdfStream fileStream;
                                                if (fileObject instanceof PdfStream) {
                                                    fileStream = (PdfStream) fileObject;
                                                } else {
                                                    fileStream = null;
                                                }
                                                if (fileStream == null) {
                                                    embeddedCff = null;
                                                } else {
                                                    Object parsed;
                                                    try {
                                                        parsed = CffParser.parse(StreamDecoder.decode(fileStream));
                                                    } catch (Throwable error) {
                                                        parsed = new FailureResult(error);
                                                    }
                                                    if (parsed instanceof FailureResult) {
                                                        parsed = null;
                                                    }
                                                    embeddedCff = (CffFont) parsed;
                                                }
                                            } else {
                                                embeddedCff = null;
                                            }
                                            PdfObject mapEntry = (PdfObject) descendant.get("CIDToGIDMap");
                                            PdfObject mapObject;
                                            if (mapEntry != null) {
                                                mapObject = mapEntry.resolve(resolver);
                                            } else {
                                                mapObject = null;
                                            }
                                            IntTable cidToGid;
                                            if (mapObject instanceof PdfName) {
                                                // Both branches, and the non-stream case below,
                                                // build a table with null values, which showText
                                                // treats as CID equals glyph id.
                                                cidToGid = ((PdfName) mapObject).value.equals("Identity") ? new IntTable(null) : new IntTable(null);
                                            } else if (mapObject instanceof PdfStream) {
                                                byte[] mapBytes = StreamDecoder.decode((PdfStream) mapObject);
                                                int count = mapBytes.length / 2;
                                                int[] gids = new int[count];
                                                for (int index = 0; index < count; index++) {
                                                    int position = index * 2;
                                                    int high = (mapBytes[position] & 0xff) << 8;
                                                    // A CIDToGIDMap stream holds big-endian 16-bit glyph
                                                    // ids indexed by CID. For example, the bytes 0x01
                                                    // 0x2C give glyph 300. An odd trailing byte is
                                                    // ignored.
                                                    gids[index] = mapBytes[position + 1] & 0xff | high;
                                                }
                                                cidToGid = new IntTable(gids);
                                            } else {
                                                cidToGid = mapObject == null ? new IntTable(null) : new IntTable(null);
                                            }
                                            Double zero = 0.0;
                                            Long defaultWidthLong = descendant.getLongValue("DW");
                                            double defaultWidth;
                                            if (defaultWidthLong != null) {
                                                // DW may be an integer or a real. When it is absent,
                                                // CIDs outside W are 1000 units wide.
                                                defaultWidth = (int) defaultWidthLong.longValue();
                                            } else {
                                                Double defaultWidthDouble = descendant.getDoubleValue("DW");
                                                if (defaultWidthDouble != null) {
                                                    defaultWidth = defaultWidthDouble;
                                                } else {
                                                    defaultWidth = 1000.0;
                                                }
                                            }
                                            PdfArray widthArray = descendant.getObjectValue("W", resolver);
                                            CidWidths cidWidths;
                                            if (widthArray != null) {
                                                ArrayList starts = new ArrayList<>();
                                                ArrayList ends = new ArrayList<>();
                                                ArrayList offsets = new ArrayList<>();
                                                ArrayList individualWidths = new ArrayList<>();
                                                ArrayList rangeWidths = new ArrayList<>();
                                                int index = 0;
                                                while (index < widthArray.items.size()) {
                                                    Object startObject = CollectionUtils.getOrNull(index, widthArray);
                                                    PdfInteger startNumber;
                                                    if (startObject instanceof PdfInteger) {
                                                        startNumber = (PdfInteger) startObject;
                                                    } else {
                                                        startNumber = null;
                                                    }
                                                    if (startNumber == null) {
                                                        // A start that is not an integer, or a group cut
                                                        // short, ends parsing. Ranges read up to that point
                                                        // are kept.
                                                        break;
                                                    }
                                                    int start = (int) startNumber.value;
                                                    int next = index + 1;
                                                    PdfObject second = (PdfObject) CollectionUtils.getOrNull(next, widthArray);
                                                    if (second == null) {
                                                        break;
                                                    }
                                                    if (second instanceof PdfArray) {
                                                        // c [w1 w2 ...]
                                                        Iterable items = (Iterable) second;
                                                        ArrayList runWidths = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                                                        for (PdfObject item : (Iterable<PdfObject>) items) {
                                                            double width;
                                                            if (item instanceof PdfInteger) {
                                                                width = ((PdfInteger) item).value;
                                                            } else {
                                                                width = item instanceof PdfReal ? ((PdfReal) item).value : defaultWidth;
                                                            }
                                                            runWidths.add(Double.valueOf(width));
                                                        }
                                                        starts.add(Integer.valueOf(start));
                                                        // The "c [w1 w2 ...]" form covers CIDs c through c +
                                                        // n - 1, with each width stored in individualWidths
                                                        // starting at the recorded offset. For example, [1
                                                        // [500 600]] gives the range 1..2 at offset 0.
                                                        // Non-numeric widths take DW.
                                                        ends.add(Integer.valueOf(runWidths.size() + start - 1));
                                                        offsets.add(Integer.valueOf(individualWidths.size()));
                                                        individualWidths.addAll(runWidths);
                                                        rangeWidths.add(zero);
                                                        index += 2;
                                                    } else {
                                                        // cFirst cLast w
                                                        boolean integer = second instanceof PdfInteger;
                                                        if (!integer && !(second instanceof PdfReal)) {
                                                            // A second element that is neither an array nor a
                                                            // number is skipped, and parsing resumes with it as
                                                            // the next start.
                                                            index = next;
                                                        } else {
                                                            // The "cFirst cLast w" form stores offset -1 and one
                                                            // range width. For example, [10 20 750] gives CIDs
                                                            // 10..20 the width 750. A real cLast is truncated.
                                                            int end = integer ? (int) ((PdfInteger) second).value
                                                                    : second instanceof PdfReal ? (int) ((PdfReal) second).value : start;
                                                            PdfObject third = (PdfObject) CollectionUtils.getOrNull(index + 2, widthArray);
                                                            if (third == null) {
                                                                break;
                                                            }
                                                            double width = third instanceof PdfInteger ? ((PdfInteger) third).value
                                                                    : third instanceof PdfReal ? ((PdfReal) third).value : defaultWidth;
                                                            starts.add(Integer.valueOf(start));
                                                            ends.add(Integer.valueOf(end));
                                                            offsets.add(Integer.valueOf(-1));
                                                            individualWidths.add(zero);
                                                            rangeWidths.add(Double.valueOf(width));
                                                            index += 3;
                                                        }
                                                    }
                                                }
                                                int size = starts.size();
                                                int position = 1;
                                                boolean sorted;
                                                while (true) {
                                                    if (position >= size) {
                                                        sorted = true;
                                                        break;
                                                    }
                                                    // The table counts as sorted only if every start is
                                                    // greater than the previous range's end. For
                                                    // example, ranges 1..2 then 2..5 make it unsorted,
                                                    // which sends showText to the linear scan.
                                                    if (((Number) starts.get(position)).intValue()
                                                            <= ((Number) ends.get(position - 1)).intValue()) {
                                                        sorted = false;
                                                        break;
                                                    }
                                                    position++;
                                                }
                                                int[] startArray = CollectionUtils.toIntArray(starts);
                                                int[] endArray = CollectionUtils.toIntArray(ends);
                                                int[] offsetArray = CollectionUtils.toIntArray(offsets);
                                                double[] widthValues = CollectionUtils.toDoubleArray(individualWidths);
                                                double[] rangeValues = CollectionUtils.toDoubleArray(rangeWidths);
                                                cidWidths = new CidWidths(startArray, endArray, offsetArray, widthValues, rangeValues, defaultWidth, sorted);
                                            } else {
                                                int[] startArray = new int[0];
                                                int[] endArray = new int[0];
                                                int[] offsetArray = new int[0];
                                                double[] widthValues = new double[0];
                                                double[] rangeValues = new double[0];
                                                // Without a W array, every CID gets the DW width.
                                                cidWidths = new CidWidths(startArray, endArray, offsetArray, widthValues, rangeValues, defaultWidth, true);
                                            }
                                            PdfObject toUnicodeEntry = (PdfObject) dictionary.get("ToUnicode");
                                            CMap toUnicode;
                                            if (toUnicodeEntry != null) {
                                                PdfObject toUnicodeObject = toUnicodeEntry.resolve(resolver);
                                                PdfStream toUnicodeStream;
                                                if (toUnicodeObject instanceof PdfStream) {
                                                    toUnicodeStream = (PdfStream) toUnicodeObject;
                                                } else {
                                                    toUnicodeStream = null;
                                                }
                                                if (toUnicodeStream != null) {
                                                    Object parsed;
                                                    try {
                                                        parsed = CMapParser.parse(StreamDecoder.decode(toUnicodeStream));
                                                    } catch (Throwable error) {
                                                        parsed = new FailureResult(error);
                                                    }
                                                    if (parsed instanceof FailureResult) {
                                                        parsed = null;
                                                    }
                                                    toUnicode = (CMap) parsed;
                                                } else {
                                                    toUnicode = null;
                                                }
                                            } else {
                                                toUnicode = null;
                                            }
                                            // The Type0 BaseFont is preferred, then the
                                            // descendant's, then "Unknown".
                                            String compositeName = dictionary.getStringValue("BaseFont");
                                            if (compositeName == null) {
                                                compositeName = descendant.getStringValue("BaseFont");
                                                if (compositeName == null) {
                                                    compositeName = "Unknown";
                                                }
                                            }
                                            compositeFont = new CompositeFont(compositeName, cidSubtype, embeddedTtf, embeddedCff, codeSpace, encodingCMap,
                                                    cidToGid, cidWidths, toUnicode);
                                        } else {
                                            compositeFont = null;
                                        }
                                    } else {
                                        compositeFont = null;
                                    }
                                } else {
                                    compositeFont = null;
                                }
                            } else {
                                compositeFont = null;
                            }
                            // A Type0 font without a usable first descendant, or whose descendant
                            // has no Subtype, becomes the fallback font.
                            if (compositeFont == null) {
                                font = FontDefaults.fallbackFont();
                            } else {
                                // Composite fonts get empty 256-entry simple-font tables. Their
                                // widths and glyph ids come from the CompositeFont data instead.
                                String[] charNames = new String[256];
                                for (int index = 0; index < 256; index++) {
                                    charNames[index] = null;
                                }
                                int[] unicode = new int[256];
                                int[] widths = new int[256];
                                boolean[] hasWidth = new boolean[256];
                                font = new FontEncoding(postScriptName, subtype, charNames, unicode, null, widths, hasWidth, 1000, null, null, null,
                                        compositeFont);
                            }
                        } else {
                            PdfObject descriptorEntry = (PdfObject) dictionary.get("FontDescriptor");
                            PdfObject descriptorObject;
                            if (descriptorEntry != null) {
                                descriptorObject = descriptorEntry.resolve(resolver);
                            } else {
                                descriptorObject = null;
                            }
                            PdfDictionary descriptor;
                            if (descriptorObject instanceof PdfDictionary) {
                                descriptor = (PdfDictionary) descriptorObject;
                            } else {
                                descriptor = null;
                            }
                            Long flagsValue;
                            int flags;
                            if (descriptor != null && (flagsValue = descriptor.getLongValue("Flags")) != null) {
                                flags = (int) flagsValue.longValue();
                            } else {
                                flags = 0;
                            }
                            PdfObject encodingEntry = (PdfObject) dictionary.get("Encoding");
                            PdfObject encoding;
                            if (encodingEntry != null) {
                                encoding = encodingEntry.resolve(resolver);
                            } else {
                                encoding = null;
                            }
                            String[] charNames;
                            if (encoding instanceof PdfName) {
                                charNames = FontDefaults.encodingByName(((PdfName) encoding).value);
                                if (charNames == null) {
                                    charNames = FontDefaults.defaultEncodingFor(flags, postScriptName, subtype);
                                }
                            } else if (encoding instanceof PdfDictionary) {
                                PdfDictionary encodingDictionary = (PdfDictionary) encoding;
                                String baseEncoding = encodingDictionary.getStringValue("BaseEncoding");
                                String[] baseNames;
                                if (baseEncoding == null || (baseNames = FontDefaults.encodingByName(baseEncoding)) == null) {
                                    baseNames = FontDefaults.defaultEncodingFor(flags, postScriptName, subtype);
                                }
                                // The base table is copied before Differences are applied, so the
                                // array returned by FontDefaults is never modified here.
                                charNames = Arrays.copyOf(baseNames, baseNames.length);
                                PdfArray differences = encodingDictionary.getObjectValue("Differences", null);
                                if (differences != null) {
                                    int code = 0;
                                    for (PdfObject item : (List<PdfObject>) differences.items) {
                                        if (item instanceof PdfInteger) {
                                            code = (int) ((PdfInteger) item).value;
                                            continue;
                                        }
                                        if (item instanceof PdfName) {
                                            if (code >= 0 && code < 256) {
                                                charNames[code] = ((PdfName) item).value;
                                            }
                                            // Differences: an integer sets the next code, and each
                                            // name fills that code and moves to the next. For
                                            // example, [32 /space /a 65 /B] sets 32, 33 and 65.
                                            // Codes outside 0..255 are skipped but still counted.
                                            code++;
                                        }
                                    }
                                }
                            } else {
                                charNames = FontDefaults.defaultEncodingFor(flags, postScriptName, subtype);
                            }
                            int[] unicode = new int[256];
                            for (int code = 0; code < 256; code++) {
                                String charName = charNames[code];
                                int unicodeValue;
                                Integer mapped;
                                // A glyph name with no entry in the name table leaves 0, which
                                // showText reads as "use the byte itself".
                                if (charName != null && (mapped = (Integer) ((Map) GlyphNameIndex.NAME_TO_CODE.getValue()).get(charName)) != null) {
                                    unicodeValue = mapped;
                                } else {
                                    unicodeValue = 0;
                                }
                                unicode[code] = unicodeValue;
                            }
                            PdfObject toUnicodeEntry = (PdfObject) dictionary.get("ToUnicode");
                            CMap toUnicode;
                            if (toUnicodeEntry != null) {
                                PdfObject toUnicodeObject = toUnicodeEntry.resolve(resolver);
                                PdfStream toUnicodeStream;
                                if (toUnicodeObject instanceof PdfStream) {
                                    toUnicodeStream = (PdfStream) toUnicodeObject;
                                } else {
                                    toUnicodeStream = null;
                                }
                                if (toUnicodeStream != null) {
                                    Object parsed;
                                    try {
                                        parsed = CMapParser.parse(StreamDecoder.decode(toUnicodeStream));
                                    } catch (Throwable error) {
                                        parsed = new FailureResult(error);
                                    }
                                    if (parsed instanceof FailureResult) {
                                        parsed = null;
                                    }
                                    toUnicode = (CMap) parsed;
                                } else {
                                    toUnicode = null;
                                }
                            } else {
                                toUnicode = null;
                            }
                            int[] widths = new int[256];
                            boolean[] hasWidth = new boolean[256];
                            // widths of the standard fonts by glyph name
                            for (int code = 0; code < 256; code++) {
                                String charName = charNames[code];
                                if (charName != null) {
                                    LazyValue metrics = (LazyValue) StandardFontWidths.fontWidths.get(postScriptName);
                                    Map metricMap;
                                    if (metrics != null) {
                                        metricMap = (Map) metrics.getValue();
                                    } else {
                                        metricMap = null;
                                    }
                                    Integer width;
                                    if (metricMap != null) {
                                        width = (Integer) metricMap.get(charName);
                                    } else {
                                        width = null;
                                    }
                                    if (width != null) {
                                        widths[code] = width;
                                        hasWidth[code] = true;
                                    }
                                }
                            }
                            Long firstCharValue = dictionary.getLongValue("FirstChar");
                            int firstChar;
                            if (firstCharValue != null) {
                                firstChar = (int) firstCharValue.longValue();
                            } else {
                                firstChar = -1;
                            }
                            PdfArray widthsArray = dictionary.getObjectValue("Widths", resolver);
                            // Widths apply from FirstChar while codes stay within 0..255.
                            // Non-numeric entries leave the earlier value, and real widths are
                            // truncated. A missing FirstChar disables the array.
                            if (firstChar >= 0 && firstChar < 256 && widthsArray != null) {
                                Iterator iterator = widthsArray.items.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int next = index + 1;
                                    PdfObject item = (PdfObject) iterator.next();
                                    int code = firstChar + index;
                                    if (code < 0 || code >= 256) {
                                        break;
                                    }
                                    if (item instanceof PdfInteger) {
                                        widths[code] = (int) ((PdfInteger) item).value;
                                        hasWidth[code] = true;
                                    } else if (item instanceof PdfReal) {
                                        widths[code] = (int) ((PdfReal) item).value;
                                        hasWidth[code] = true;
                                    }
                                    index = next;
                                }
                            }
                            boolean hasWidthsArray = firstChar >= 0 && firstChar < 256 && widthsArray != null;
                            Long missingWidthValue = dictionary.getLongValue("MissingWidth");
                            // MissingWidth is used as given. Without it, fonts with a Widths array
                            // default to 0 and fonts without one to 500.
                            int missingWidth = missingWidthValue != null ? (int) missingWidthValue.longValue() : hasWidthsArray ? 0 : 500;
                            TrueTypeFont trueTypeFont;
                            if (descriptor != null) {
                                PdfObject fileEntry = (PdfObject) descriptor.get("FontFile2");
                                PdfObject fileObject;
                                if (fileEntry != null) {
                                    fileObject = fileEntry.resolve(resolver);
                                } else {
                                    fileObject = null;
                                }
                                PdfStream fileStream;
                                if (fileObject instanceof PdfStream) {
                                    fileStream = (PdfStream) fileObject;
                                } else {
                                    fileStream = null;
                                }
                                if (fileStream == null) {
                                    trueTypeFont = null;
                                } else {
                                    Object parsed;
                                    try {
                                        parsed = TrueTypeParser.parse(StreamDecoder.decode(fileStream));
                                    } catch (Throwable error) {
                                        parsed = new FailureResult(error);
                                    }
                                    if (parsed instanceof FailureResult) {
                                        parsed = null;
                                    }
                                    trueTypeFont = (TrueTypeFont) parsed;
                                }
                            } else {
                                trueTypeFont = null;
                            }
                            CffFont cffFont;
                            // Embedded programs are tried in order FontFile2, FontFile3, FontFile.
                            // Each later one is read only if the earlier ones gave nothing.
                            if (trueTypeFont == null && descriptor != null) {
                                PdfObject fileEntry = (PdfObject) descriptor.get("FontFile3");
                                PdfObject fileObject;
                                if (fileEntry != null) {
                                    fileObject = fileEntry.resolve(resolver);
                                } else {
                                    fileObject = null;
                                }
                                PdfStream fileStream;
                                if (fileObject instanceof PdfStream) {
                                    fileStream = (PdfStream) fileObject;
                                } else {
                                    fileStream = null;
                                }
                                if (fileStream == null) {
                                    cffFont = null;
                                } else {
                                    Object parsed;
                                    try {
                                        parsed = CffParser.parse(StreamDecoder.decode(fileStream));
                                    } catch (Throwable error) {
                                        parsed = new FailureResult(error);
                                    }
                                    if (parsed instanceof FailureResult) {
                                        parsed = null;
                                    }
                                    cffFont = (CffFont) parsed;
                                }
                            } else {
                                cffFont = null;
                            }
                            Type1Font type1Font;
                            if (trueTypeFont == null && cffFont == null && descriptor != null) {
                                PdfObject fileEntry = (PdfObject) descriptor.get("FontFile");
                                PdfObject fileObject;
                                if (fileEntry != null) {
                                    fileObject = fileEntry.resolve(resolver);
                                } else {
                                    fileObject = null;
                                }
                                PdfStream fileStream;
                                if (fileObject instanceof PdfStream) {
                                    fileStream = (PdfStream) fileObject;
                                } else {
                                    fileStream = null;
                                }
                                if (fileStream != null) {
                                    PdfDictionary fileDictionary = fileStream.dictionary;
                                    Long length1Value = fileDictionary.getLongValue("Length1");
                                    int length1;
                                    if (length1Value != null) {
                                        length1 = (int) length1Value.longValue();
                                    } else {
                                        length1 = 0;
                                    }
                                    Long length2Value = fileDictionary.getLongValue("Length2");
                                    int length2;
                                    if (length2Value != null) {
                                        length2 = (int) length2Value.longValue();
                                    } else {
                                        length2 = 0;
                                    }
                                    // A Type 1 program is parsed only when both Length1 and
                                    // Length2 are positive. Otherwise the font has no outlines.
                                    if (length1 > 0 && length2 > 0) {
                                        Object parsed;
                                        try {
                                            parsed = Type1Parser.parse(StreamDecoder.decode(fileStream), length1, length2);
                                        } catch (Throwable error) {
                                            parsed = new FailureResult(error);
                                        }
                                        if (parsed instanceof FailureResult) {
                                            parsed = null;
                                        }
                                        type1Font = (Type1Font) parsed;
                                    } else {
                                        type1Font = null;
                                    }
                                } else {
                                    type1Font = null;
                                }
                            } else {
                                type1Font = null;
                            }
                            font = new FontEncoding(postScriptName, subtype, charNames, unicode, toUnicode, widths, hasWidth, missingWidth, trueTypeFont,
                                    cffFont, type1Font, null);
                        }
                    }
                    if (font.subtype.equals("Type3")) {
                        HashMap cache = this.type3GlyphCache;
                        // containsKey is used rather than get, so a font whose Type 3 data came
                        // out null is cached as null and not rebuilt on the next read.
                        if (!cache.containsKey(font)) {
                            PdfObject resolved = value.resolve(resolver);
                            PdfDictionary type3Dictionary;
                            if (resolved instanceof PdfDictionary) {
                                type3Dictionary = (PdfDictionary) resolved;
                            } else {
                                type3Dictionary = null;
                            }
                            Type3Font type3Font;
                            if (type3Dictionary != null) {
                                PdfDictionary charProcsDictionary = type3Dictionary.getMapValue("CharProcs", resolver);
                                if (charProcsDictionary != null) {
                                    LinkedHashMap procEntries = charProcsDictionary.entries;
                                    ArrayList pairs = new ArrayList<>();
                                    for (Map.Entry procEntry : (Set<Map.Entry>) procEntries.entrySet()) {
                                        String procName = (String) procEntry.getKey();
                                        PdfObject procObject = ((PdfObject) procEntry.getValue()).resolve(resolver);
                                        PdfStream procStream;
                                        if (procObject instanceof PdfStream) {
                                            procStream = (PdfStream) procObject;
                                        } else {
                                            procStream = null;
                                        }
                                        Pair pair;
                                        if (procStream != null) {
                                            pair = new Pair(procName, procStream);
                                        } else {
                                            pair = null;
                                        }
                                        if (pair != null) {
                                            pairs.add(pair);
                                        }
                                    }
                                    Map charProcs = MapUtil.toMap(pairs);
                                    // A Type 3 font with no usable CharProcs streams gets no
                                    // Type3Font, and its text takes the outline path in showText.
                                    if (!charProcs.isEmpty()) {
                                        PdfArray matrixArray = type3Dictionary.getObjectValue("FontMatrix", null);
                                        AffineMatrix fontMatrix = null;
                                        // FontMatrix needs all six entries. Otherwise the 0.001
                                        // scale is used.
                                        if (matrixArray != null && matrixArray.items.size() >= 6) {
                                            double ma = ArrayNumbers.numberAt(matrixArray, 0);
                                            double mb = ArrayNumbers.numberAt(matrixArray, 1);
                                            double mc = ArrayNumbers.numberAt(matrixArray, 2);
                                            double md = ArrayNumbers.numberAt(matrixArray, 3);
                                            double me = ArrayNumbers.numberAt(matrixArray, 4);
                                            double mf = ArrayNumbers.numberAt(matrixArray, 5);
                                            fontMatrix = new AffineMatrix(ma, mb, mc, md, me, mf);
                                        }
                                        if (fontMatrix == null) {
                                            fontMatrix = new AffineMatrix(0.001, 0.0, 0.0, 0.001, 0.0, 0.0);
                                        }
                                        String[] charNames = new String[256];
                                        PdfObject encodingEntry = (PdfObject) type3Dictionary.get("Encoding");
                                        PdfObject encoding;
                                        if (encodingEntry != null) {
                                            encoding = encodingEntry.resolve(resolver);
                                        } else {
                                            encoding = null;
                                        }
                                        PdfDictionary encodingDictionary;
                                        if (encoding instanceof PdfDictionary) {
                                            encodingDictionary = (PdfDictionary) encoding;
                                        } else {
                                            encodingDictionary = null;
                                        }
                                        PdfArray differences;
                                        if (encodingDictionary != null) {
                                            differences = encodingDictionary.getObjectValue("Differences", resolver);
                                        } else {
                                            differences = null;
                                        }
                                        if (differences != null) {
                                            int code = 0;
                                            for (PdfObject item : (List<PdfObject>) differences.items) {
                                                if (item instanceof PdfInteger) {
                                                    code = (int) ((PdfInteger) item).value;
                                                    continue;
                                                }
                                                // Here a name at an out-of-range code neither
                                                // assigns nor moves the code on.
                                                if (item instanceof PdfName && code >= 0 && code < 256) {
                                                    charNames[code] = ((PdfName) item).value;
                                                    code++;
                                                }
                                            }
                                        }
                                        double[] widths = new double[256];
                                        boolean[] hasWidth = new boolean[256];
                                        Long firstCharValue = type3Dictionary.getLongValue("FirstChar");
                                        int firstChar = firstCharValue != null ? (int) firstCharValue.longValue() : 0;
                                        PdfArray widthsArray = type3Dictionary.getObjectValue("Widths", resolver);
                                        if (widthsArray != null) {
                                            int size = widthsArray.items.size();
                                            for (int index = 0; index < size; index++) {
                                                int code = firstChar + index;
                                                // Widths start at FirstChar (default 0). Codes
                                                // outside 0..255 are dropped, and non-numeric
                                                // entries count as width 0 but are still marked
                                                // present.
                                                if (code >= 0 && code < 256) {
                                                    PdfObject item = widthsArray.get(index);
                                                    widths[code] = item instanceof PdfReal ? ((PdfReal) item).value
                                                            : item instanceof PdfInteger ? ((PdfInteger) item).value : 0.0;
                                                    hasWidth[code] = true;
                                                }
                                            }
                                        }
                                        PdfDictionary type3Resources = type3Dictionary.getMapValue("Resources", resolver);
                                        type3Font = new Type3Font(charProcs, fontMatrix, type3Resources, charNames, widths, hasWidth);
                                    } else {
                                        type3Font = null;
                                    }
                                } else {
                                    type3Font = null;
                                }
                            } else {
                                type3Font = null;
                            }
                            cache.put(font, type3Font);
                        }
                    }
                    result.put(key, font);
                }
                return result;
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Builds the pattern map. Tiling patterns need a stream and a BBox with at least four entries;
     * shading patterns need a readable Shading. Other types, and entries that fail those checks,
     * are left out.
     */
    public final Map readPatterns(PdfDictionary resources, Map shadings) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary patternDictionary = resources.getMapValue("Pattern", resolver);
            if (patternDictionary != null) {
                LinkedHashMap entries = patternDictionary.entries;
                ArrayList pairs = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String key = (String) entry.getKey();
                    PdfObject value = (PdfObject) entry.getValue();
                    if (value instanceof PdfReference) {
                        value = resolver.resolveReference((PdfReference) value);
                    }
                    Pair pair = null;
                    PatternPaint paint;
                    parse: {
                        if (value != null) {
                            PdfDictionary dictionary;
                            if (value instanceof PdfDictionary) {
                                dictionary = (PdfDictionary) value;
                            } else {
                                if (!(value instanceof PdfStream)) {
                                    paint = null;
                                    break parse;
                                }
                                dictionary = ((PdfStream) value).dictionary;
                            }
                            Long patternTypeValue = dictionary.getLongValue("PatternType");
                            if (patternTypeValue != null) {
                                int patternType = (int) patternTypeValue.longValue();
                                PdfArray matrixArray = dictionary.getObjectValue("Matrix", null);
                                int tilingType = 1;
                                AffineMatrix matrix;
                                if (matrixArray != null) {
                                    matrix = new AffineMatrix(NumberParser.doubleAt(matrixArray, 0), NumberParser.doubleAt(matrixArray, 1),
                                            NumberParser.doubleAt(matrixArray, 2), NumberParser.doubleAt(matrixArray, 3), NumberParser.doubleAt(matrixArray, 4),
                                            NumberParser.doubleAt(matrixArray, 5));
                                } else {
                                    matrix = AffineMatrix.IDENTITY;
                                }
                                PdfDictionary extGStateDictionary = dictionary.getMapValue("ExtGState", resolver);
                                ExtGStateParams extGState;
                                if (extGStateDictionary != null) {
                                    extGState = ExtGStateReader.read(extGStateDictionary, resolver);
                                } else {
                                    extGState = null;
                                }
                                if (patternType != 1) {
                                    if (patternType != 2) {
                                        paint = null;
                                        shadings.isEmpty();
                                    } else {
                                        ShadingPattern shading = ParseUtils.readShading(resolver, (PdfObject) dictionary.get("Shading"));
                                        if (shading == null) {
                                            paint = null;
                                        } else {
                                            paint = new ShadingPatternPaint(matrix, extGState, shading);
                                            shadings.isEmpty();
                                        }
                                    }
                                } else {
                                    PdfStream tilingStream;
                                    if (value instanceof PdfStream) {
                                        tilingStream = (PdfStream) value;
                                    } else {
                                        tilingStream = null;
                                    }
                                    if (tilingStream == null) {
                                        paint = null;
                                    } else {
                                        PdfArray bboxArray = dictionary.getObjectValue("BBox", null);
                                        if (bboxArray != null) {
                                            Rectangle bbox;
                                            if (bboxArray.items.size() < 4) {
                                                bbox = null;
                                            } else {
                                                bbox = new Rectangle(NumberParser.rectDoubleAt(bboxArray, 0), NumberParser.rectDoubleAt(bboxArray, 1),
                                                        NumberParser.rectDoubleAt(bboxArray, 2), NumberParser.rectDoubleAt(bboxArray, 3));
                                            }
                                            if (bbox != null) {
                                                Double xStepValue = dictionary.getDoubleValue("XStep");
                                                double yStep = 1.0;
                                                // Missing XStep and YStep default to 1, and
                                                // PaintType and TilingType to 1. Matrix defaults to
                                                // identity.
                                                double xStep = xStepValue != null ? xStepValue.doubleValue() : 1.0;
                                                Double yStepValue = dictionary.getDoubleValue("YStep");
                                                if (yStepValue != null) {
                                                    yStep = yStepValue;
                                                }
                                                Long paintTypeValue = dictionary.getLongValue("PaintType");
                                                int paintType = paintTypeValue != null ? (int) paintTypeValue.longValue() : 1;
                                                Long tilingTypeValue = dictionary.getLongValue("TilingType");
                                                if (tilingTypeValue != null) {
                                                    tilingType = (int) tilingTypeValue.longValue();
                                                }
                                                paint = new Tiling(matrix, extGState, paintType, tilingType, bbox, xStep, yStep,
                                                        StreamDecoder.decode(tilingStream), dictionary.getMapValue("Resources", resolver));
                                                shadings.isEmpty();
                                            } else {
                                                paint = null;
                                            }
                                        } else {
                                            paint = null;
                                        }
                                    }
                                }
                            } else {
                                paint = null;
                            }
                        } else {
                            paint = null;
                        }
                    }
                    if (paint != null) {
                        pair = new Pair(key, paint);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtil.toMap(pairs);
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Returns the Properties dictionary's own entry map without resolving values. BDC resolves
     * them through isOcmdVisible.
     */
    public final Map readProperties(PdfDictionary resources) {
        if (resources != null) {
            PdfDictionary properties = resources.getMapValue("Properties", resolver);
            if (properties != null) {
                return properties.entries;
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Shadings that ParseUtils cannot read are left out of the map.
     */
    public final Map readShadings(PdfDictionary resources) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary shadingDictionary = resources.getMapValue("Shading", resolver);
            if (shadingDictionary != null) {
                LinkedHashMap entries = shadingDictionary.entries;
                ArrayList pairs = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String key = (String) entry.getKey();
                    ShadingPattern shading = ParseUtils.readShading(resolver, (PdfObject) entry.getValue());
                    Pair pair;
                    if (shading == null) {
                        pair = null;
                    } else {
                        pair = new Pair(key, shading);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtil.toMap(pairs);
            }
        }
        return Constants.EMPTY_MAP;
    }

    /**
     * Only entries that resolve to streams are kept. The object number is recorded only when the
     * entry is a reference, and drawFormContent keys its cache on it.
     */
    public final Map readXObjects(PdfDictionary resources) {
        if (resources != null) {
            ObjectResolver resolver = this.resolver;
            PdfDictionary xObjectDictionary = resources.getMapValue("XObject", resolver);
            if (xObjectDictionary != null) {
                LinkedHashMap entries = xObjectDictionary.entries;
                ArrayList pairs = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String key = (String) entry.getKey();
                    PdfObject value = (PdfObject) entry.getValue();
                    PdfObject resolved = value.resolve(resolver);
                    Long objectNumber = null;
                    Object pair = null;
                    PdfStream stream;
                    if (resolved instanceof PdfStream) {
                        stream = (PdfStream) resolved;
                    } else {
                        stream = null;
                    }
                    if (stream != null) {
                        PdfReference reference;
                        if (value instanceof PdfReference) {
                            reference = (PdfReference) value;
                        } else {
                            reference = null;
                        }
                        if (reference != null) {
                            objectNumber = reference.objectNumber;
                            pair = objectNumber;
                        }
                        XObjectEntry xObject = new XObjectEntry(objectNumber, stream);
                        pair = new Pair(key, xObject);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtil.toMap(pairs);
            }
        }
        return Constants.EMPTY_MAP;
    }

    public final boolean isInHiddenContent() {
        return hiddenContentDepth > 0;
    }

    /**
     * An empty path paints nothing. Otherwise the built path is filled under the current soft
     * mask, with evenOdd selecting the rule.
     */
    public final void fillPath(PathBuilder builder, GraphicsContext context, boolean evenOdd) {
        if (builder.segments.isEmpty()) {
            return;
        }
        GraphicsState state = context.state();
        PathData path = builder.build();
        runWithSoftMask(state, new PathPaintOp(state, this, path, evenOdd));
    }

    /**
     * An empty path strokes nothing.
     */
    public final void strokePath(PathBuilder builder, GraphicsContext context) {
        if (builder.segments.isEmpty()) {
            return;
        }
        GraphicsState state = context.state();
        PathData path = builder.build();
        runWithSoftMask(state, new PathPaintOp(state, this, path));
    }

    /**
     * Form nesting is capped at 15, shared with Type 3 glyphs. Deeper forms are skipped silently.
     * The finally keeps the depth correct when drawing throws.
     */
    public final void drawForm(PdfStream form, GraphicsContext context, Long objectNumber) {
        int depth = this.formNestingDepth;
        if (depth >= 15) {
            return;
        }
        depth++;
        this.formNestingDepth = depth;
        try {
            drawFormContent(form, context, objectNumber);
        } finally {
            this.formNestingDepth--;
        }
    }

    /**
     * Runs a form XObject's content inside a saved graphics state, with its Matrix concatenated
     * onto the CTM and its resources resolved.
     */
    public final void drawFormContent(PdfStream form, GraphicsContext context, Long objectNumber) {
        PdfDictionary dictionary = form.dictionary;
        PdfArray matrixArray = dictionary.getObjectValue("Matrix", null);
        // Missing or non-numeric Matrix entries become 0, so a matrix with fewer than six numbers
        // is partly zero rather than identity.
        AffineMatrix matrix = matrixArray != null
                ? new AffineMatrix(toDouble((PdfObject) CollectionUtils.getOrNull(0, matrixArray)), toDouble((PdfObject) CollectionUtils.getOrNull(1, matrixArray)),
                toDouble((PdfObject) CollectionUtils.getOrNull(2, matrixArray)), toDouble((PdfObject) CollectionUtils.getOrNull(3, matrixArray)),
                toDouble((PdfObject) CollectionUtils.getOrNull(4, matrixArray)), toDouble((PdfObject) CollectionUtils.getOrNull(5, matrixArray)))
                : AffineMatrix.IDENTITY;
        PdfArray bboxArray = dictionary.getObjectValue("BBox", null);
        Rectangle bbox;
        if (bboxArray != null) {
            bbox = new Rectangle(toDouble((PdfObject) CollectionUtils.getOrNull(0, bboxArray)), toDouble((PdfObject) CollectionUtils.getOrNull(1, bboxArray)),
                    toDouble((PdfObject) CollectionUtils.getOrNull(2, bboxArray)), toDouble((PdfObject) CollectionUtils.getOrNull(3, bboxArray)));
        } else {
            // Without BBox, the form is given the box 0,0 to 1000,1000.
            bbox = new Rectangle(0.0, 0.0, 1000.0, 1000.0);
        }
        ResourceMaps resources;
        // Resource maps are cached per object number for the processor's lifetime, so a form drawn
        // again reuses its maps. Forms without a number rebuild them each time.
        if (objectNumber != null) {
            Long cacheKey = objectNumber.longValue();
            HashMap cache = this.resourcesCache;
            Object cached = cache.get(cacheKey);
            if (cached == null) {
                cached = createResourceMaps(form, this);
                cache.put(cacheKey, cached);
            }
            resources = (ResourceMaps) cached;
        } else {
            resources = createResourceMaps(form, this);
        }
        Map fonts = resources.fonts;
        Map xObjects = resources.xObjects;
        Map colorSpaces = resources.colorSpaces;
        Map extGStates = resources.extGStates;
        Map shadings = resources.shadings;
        Map patterns = resources.patterns;
        Map properties = resources.properties;
        PdfDictionary group = dictionary.getMapValue("Group", this.resolver);
        boolean isTransparency = Equality.areEqual(group != null ? group.getStringValue("S") : null, "Transparency");
        if (group != null) {
            group.get("I");
        }
        if (group != null) {
            group.get("K");
        }
        context.save();
        context.setState(GraphicsState.copyWith(context.state(), context.state().matrix.multiply(matrix), null, null, 0.0, null, null, null, 0.0, 0.0, null,
                null, null, null, null, 0.0, 0, 0, 0.0, 262142));
        // A transparency group starts with both alphas at 1 and blend mode Normal. This is applied
        // after the form matrix is concatenated.
        if (isTransparency) {
            context.setState(GraphicsState.copyWith(context.state(), null, null, null, 0.0, null, null, null, 1.0, 1.0, BlendMode.Normal, null, null, null,
                    null, 0.0, 0, 0, 0.0, 261247));
        }
        PathBuilder clipBuilder = new PathBuilder();
        double x2 = bbox.x2;
        double x1 = bbox.x1;
        double y2 = bbox.y2;
        double y1 = bbox.y1;
        clipBuilder.rect(x1, y1, x2 - x1, y2 - y1);
        clipBuilder.build();
        // Clips and a pending clip rule from inside the form are undone in the finally, before the
        // state is restored.
        int savedClipCount = this.clipCount;
        int savedPendingClipRule = this.pendingClipRule;
        this.pendingClipRule = 0;
        try {
            ArrayList operations = ContentParser.parse(StreamDecoder.decode(form));
            PathBuilder builder = new PathBuilder();
            int size = operations.size();
            for (int index = 0; index < size; index++) {
                processOperator((ContentOperation) operations.get(index), context, builder, fonts, xObjects, colorSpaces, extGStates, shadings, patterns,
                        properties);
            }
        } finally {
            this.pendingClipRule = savedPendingClipRule;
            while (this.clipCount > savedClipCount) {
                this.clipCount--;
            }
            context.restore();
        }
    }
}
