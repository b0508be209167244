/*
 * Lays out one page of a paged document cache and builds an index of the page's characters in
 * reading order for hit testing and highlighting. ChartBody keeps state holders for the page's
 * aspect ratio, rendered image, text and line data, and starts loaders keyed by page index and
 * page count. It then sizes a box to the page ratio and emits the image, the text layer built by
 * computeLines and the ContentLayer. computeLines groups character boxes into rows, runs and at
 * most two columns, and yields a LineIndex of character order plus line segments with widened hit
 * bands. findNearestIndex and drawSegment read that index, flipping y against a height because
 * page coordinates grow upward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and holding only static members, so it serves as a holder for composable functions,
 * helpers and constants rather than as an object with state.
 */
public abstract class LineLayoutKt {
    public static final int STABILITY;
    /**
     * Packed color built once from a fixed ARGB int through ColorFactory; drawSegment uses it as
     * the highlight fill.
     */
    public static final long DefaultColor;

    static {
        STABILITY = 0;
        DefaultColor = ColorFactory.fromArgb(1716157695);
    }

    /**
     * Emits a box whose content lambda captures the line data, the callback and the content
     * settings read from the composition. It is a restartable group, so the composer can skip it
     * when no input changed and re-run it later through the stored restart block.
     */
    public static final void ContentLayer(ChartLines lines, UnaryCallback callback, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(522577539);
        int dirty;
        // Each parameter has a 3-bit field in changed: lines uses bits 1-3, callback bits 4-6 and
        // modifier bits 7-9. A zero field means the caller did not know, so the composer compares
        // the value and writes 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lines) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of the value-2 position in each field. The
        // second argument is false only when the result equals 146 (0x92): bit 0 is clear and
        // every field holds a value with that bit, such as 2, while a field of 4 (changed) forces
        // the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The settings are read here, inside the executing branch, and captured by
            // ContentLambda, so the lambda sees the value current at this composition.
            ContentSettings settings = (ContentSettings) composer.consume(CompositionLocals.LOCAL_CONTENT_SETTINGS);
            // dirty >> 6 & 0xe moves the modifier's field from bits 7-9 down to bits 1-3, the slot
            // of boxContainer's first parameter. 0xc00 fills a later slot with a fixed value
            // instead of a compared one.
            ComposeHelpers.boxContainer(modifier, null,
                    ComposeFunctions.composableLambda(1923145049, new ContentLambda(lines, callback, settings, 4),
                            composer),
                    composer, dirty >> 6 & 0xe | 0xc00);
        } else {
            // Skipping keeps the output of the previous composition for this group untouched.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set to re-invoke ContentLayer with the
        // same arguments and the caller's original changed value, not the computed dirty bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLayerRestart(lines, callback, modifier, changed);
        }
    }

    /**
     * Composes a page view: it remembers per-page state, starts loaders for ratio, text, lines and
     * image, and then builds a layout node holding up to three children. Parameters with a bit set
     * in defaults were omitted by the caller and are replaced with defaults only when the body
     * runs.
     */
    public static final void ChartBody(PdfPageCacheManager cache, int pageIndex, UiModifier modifier,
            ChartStyle style, long backgroundColor, boolean legendOpen, boolean defaultHidden,
            UnaryCallback onAxisRangeChanged, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(809603524);
        int dirty;
        // Fields are 3 bits per parameter in declaration order: cache bits 1-3, pageIndex 4-6,
        // modifier 7-9, style 10-12, backgroundColor 13-15, legendOpen 16-18, defaultHidden 19-21,
        // onAxisRangeChanged 22-24.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cache) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(pageIndex) ? 32 : 16;
        }
        // Bit 4 of defaults marks the third parameter (modifier) as omitted; bit 0x80 below marks
        // the eighth (the callback).
        int modifierDefault = defaults & 4;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets a fixed field value rather than a comparison, because its
            // default is substituted later.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x6c00 fills the style and backgroundColor fields with fixed values without calling the
        // composer, so neither ever reads as changed.
        int dirty2 = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            // legendOpen sits in bits 16-18; 131072 is the value 4 (changed) shifted into that
            // field.
            dirty2 |= composer.changedBoolean(legendOpen) ? 131072 : 65536;
        }
        // defaultHidden's field is filled with a fixed value; when the callback was omitted,
        // 0xd80000 also fills the callback field at bits 22-24.
        int dirty3 = 0x180000 | dirty2;
        int callbackDefault = defaults & 0x80;
        UnaryCallback callback;
        if (callbackDefault != 0) {
            dirty3 = 0xd80000 | dirty2;
            callback = onAxisRangeChanged;
        } else if ((0xc00000 & changed) == 0) {
            callback = onAxisRangeChanged;
            dirty3 |= composer.changedInstance(onAxisRangeChanged) ? 8388608 : 4194304;
        } else {
            callback = onAxisRangeChanged;
        }
        ChartStyle actualStyle;
        // 0x492493 keeps bit 0 plus the value-2 bit of all eight fields, and 0x492492 is the
        // pattern where every field has that bit. Any field compared as changed (value 4)
        // therefore forces the body to run.
        if (composer.shouldExecute(dirty3 & 1, (0x492493 & dirty3) != 4793490)) {
            // Defaults are substituted only on this branch, so a skipped composition passes the
            // raw arguments on to the restart block.
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            backgroundColor = ColorConstants.BACKGROUND;
            if (callbackDefault != 0) {
                callback = null;
            }
            // rememberedValue takes no key, so each read is matched to its slot purely by call
            // order. Adding, removing or reordering any read below shifts every later slot and
            // would hand the wrong holder to the wrong cast.
            Object sizeValue = composer.rememberedValue();
            MarkerObject empty = ComposerEmpty.EMPTY;
            if (sizeValue == empty) {
                // The size starts as PackedSize(0L) and is created only once, so a measured size
                // survives page changes.
                sizeValue = ComposeSupport.mutableStateOf(new PackedSize(0L));
                composer.updateRememberedValue(sizeValue);
            }
            ValueHolder sizeState = (ValueHolder) sizeValue;
            int pageCount = cache.getPageCount();
            int pageIndexBits = dirty3 & 0x70;
            boolean pageIndexChanged = pageIndexBits == 32;
            // The ratio holder is recreated, which clears any loaded ratio, when the page count
            // changes or pageIndex compared as changed (field value 32).
            boolean ratioInvalid = composer.changedInt(pageCount) | pageIndexChanged;
            Object ratioValue = composer.rememberedValue();
            if (ratioInvalid || ratioValue == empty) {
                ratioValue = ComposeSupport.mutableStateOf(null);
                composer.updateRememberedValue(ratioValue);
            }
            ValueHolder ratioState = (ValueHolder) ratioValue;
            // The image holder is reset only on a page index change, not on a page count change.
            boolean imageInvalid = pageIndexBits == 32;
            Object imageValue = composer.rememberedValue();
            if (imageInvalid || imageValue == empty) {
                imageValue = ComposeSupport.mutableStateOf(null);
                composer.updateRememberedValue(imageValue);
            }
            ValueHolder imageState = (ValueHolder) imageValue;
            // The text holder is also reset when legendOpen compared as changed (131072), so
            // reopening the text layer reloads it.
            boolean textInvalid = pageIndexBits == 32 | (dirty3 & 0x70000) == 131072
                    | composer.changedInt(cache.getPageCount());
            Object textValue = composer.rememberedValue();
            if (textInvalid || textValue == empty) {
                textValue = ComposeSupport.mutableStateOf(null);
                composer.updateRememberedValue(textValue);
            }
            ValueHolder textState = (ValueHolder) textValue;

            // Loads the page aspect ratio.
            Integer ratioKey = pageIndex;
            Integer ratioKeyCount = cache.getPageCount();
            boolean ratioStateChanged = composer.changed(ratioState);
            int cacheBits = dirty3 & 0xe;
            boolean ratioLoaderInvalid = ratioStateChanged | cacheBits == 4 | pageIndexBits == 32;
            Object ratioLoader = composer.rememberedValue();
            if (ratioLoaderInvalid || ratioLoader == empty) {
                ratioLoader = new ChartLoader(cache, pageIndex, ratioState, null, 0);
                composer.updateRememberedValue(ratioLoader);
            }
            ComposeHelpers.launchedEffect(ratioKey, ratioKeyCount, (SuspendBlock) ratioLoader, composer);

            // Loads the text layer only while it is shown.
            if (legendOpen) {
                composer.startReplaceGroup(-1636963233);
                Integer textKey = pageIndex;
                Integer textKeyCount = cache.getPageCount();
                boolean textLoaderInvalid = composer.changed(textState) | cacheBits == 4 | pageIndexBits == 32;
                Object textLoader = composer.rememberedValue();
                if (textLoaderInvalid || textLoader == empty) {
                    textLoader = new ChartLoader(cache, pageIndex, textState, null, 1);
                    composer.updateRememberedValue(textLoader);
                }
                ComposeHelpers.launchedEffect(textKey, textKeyCount, (SuspendBlock) textLoader, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1636841186);
                composer.endGroup(false);
            }

            // The lines holder is cleared on a page count change or a page index change, and it is
            // loaded whether or not the text layer is open.
            int linesPageCount = cache.getPageCount();
            boolean linesKeysChanged = pageIndexBits == 32 | (dirty3 & 0x380000) == 1048576;
            boolean linesInvalid = composer.changedInt(linesPageCount) | linesKeysChanged;
            Object linesValue = composer.rememberedValue();
            if (linesInvalid || linesValue == empty) {
                linesValue = ComposeSupport.mutableStateOf(null);
                composer.updateRememberedValue(linesValue);
            }
            ValueHolder linesState = (ValueHolder) linesValue;
            // This group is always opened, unlike the text group, so the lines loader's slots keep
            // a fixed position.
            composer.startReplaceGroup(-1636709591);
            Integer linesKey = pageIndex;
            Integer linesKeyCount = cache.getPageCount();
            boolean linesLoaderInvalid = composer.changed(linesState) | cacheBits == 4 | pageIndexBits == 32;
            Object linesLoader = composer.rememberedValue();
            if (linesLoaderInvalid || linesLoader == empty) {
                linesLoader = new ChartLoader(cache, pageIndex, linesState, null, 2);
                composer.updateRememberedValue(linesLoader);
            }
            ComposeHelpers.launchedEffect(linesKey, linesKeyCount, (SuspendBlock) linesLoader, composer);
            composer.endGroup(false);

            // Renders the page image once the size and ratio are known.
            Integer imageKey = pageIndex;
            Integer imageKeyCount = cache.getPageCount();
            boolean imageLoaderInvalid = pageIndexBits == 32 | (cacheBits == 4 | composer.changed(ratioState))
                    | composer.changed(imageState);
            Object imageLoader = composer.rememberedValue();
            if (imageLoaderInvalid || imageLoader == empty) {
                imageLoader = new PageRenderLoader(sizeState, cache, pageIndex, ratioState, imageState, null);
                composer.updateRememberedValue(imageLoader);
            }
            ComposeHelpers.launchedEffect(imageKey, imageKeyCount, (SuspendBlock) imageLoader, composer);

            // Example: a loaded ratio of width 600 and height 800 gives 0.75. A height of zero or
            // less gives 1.0 instead of dividing by it.
            RatioHolder ratio = (RatioHolder) ratioState.getValue();
            float aspectRatio;
            if (ratio != null) {
                float height = ratio.height;
                aspectRatio = height <= 0.0F ? 1.0F : ratio.width / height;
            } else {
                // Fallback ratio used while no ratio has been loaded, so the box has a size before
                // any load finishes.
                aspectRatio = 0.70665085F;
            }
            // aspectRatio is applied to the caller's modifier first, and the background is added
            // on top of that sized modifier with a rectangle shape.
            UiModifier backgroundModifier = ComposeHelpers.background(
                    LayoutModifiers.aspectRatio(actualModifier, aspectRatio), backgroundColor, Shapes.RECTANGLE);
            // The setter is created once and bound to sizeState, the same holder passed to
            // PageRenderLoader, so each size change reported by onSizeChanged reaches the render
            // loader.
            Object sizeSetter = composer.rememberedValue();
            if (sizeSetter == empty) {
                sizeSetter = new ValueLambda(sizeState, 16);
                composer.updateRememberedValue(sizeSetter);
            }
            UiModifier boxModifier = ModifierEvents.onSizeChanged(backgroundModifier, (UnaryCallback) sizeSetter);
            // A top-start box layout: the children emitted below are each placed from the box's
            // top-left corner.
            MeasurePolicyHandle measurePolicy = BoxLayouts.measurePolicy(UiNodeConstants.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            // A new node is created on first insertion; on later compositions the existing node is
            // reused, and the properties below are set on whichever node is current.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeProperty(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeSupport.setNodeProperty(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
            ComposeSupport.setCompositeKeyHash(composer, hashCode);
            ComposeSupport.finishNodeSetup(composer);
            ComposeSupport.setNodeProperty(UiNodeConstants.SET_MODIFIER, composer, materialized);
            // Children are emitted in a fixed order (image, then text layer, then lines), and each
            // is wrapped in its own replace group so that a missing child does not shift the later
            // ones.
            ImageData image = (ImageData) imageState.getValue();
            if (image != null) {
                composer.startReplaceGroup(297323587);
                ComposeFunctions.image(image, null, SizeModifiers.FILL_MAX_SIZE, composer,
                        0xe000 & dirty3 << 3 | 0x1b0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(297528280);
                composer.endGroup(false);
            }
            ChartSeries text = (ChartSeries) textState.getValue();
            // The text layer needs legendOpen, a loaded series and at least one code point.
            if (legendOpen && text != null && text.codePoints.length > 0) {
                composer.startReplaceGroup(297621342);
                // 48 (0x30) fills computeLines' modifier field with a fixed value, since
                // FILL_MAX_SIZE is a constant.
                computeLines(text, SizeModifiers.FILL_MAX_SIZE, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(297707832);
                composer.endGroup(false);
            }
            ChartLines lines = (ChartLines) linesState.getValue();
            if (lines != null && !lines.entries.isEmpty()) {
                composer.startReplaceGroup(297805110);
                // dirty3 >> 18 & 0x70 moves the callback's field from bits 22-24 to bits 4-6, its
                // slot in ContentLayer, and 0x180 marks the constant modifier.
                ContentLayer(lines, callback, SizeModifiers.FILL_MAX_SIZE, composer, dirty3 >> 18 & 0x70 | 0x180);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(297991544);
                composer.endGroup(false);
            }
            // endGroup(true) closes the layout node opened by startReusableNode, so every child
            // must be emitted before this call.
            composer.endGroup(true);
            // After a run the restart block receives the default style and true for defaultHidden;
            // after a skip it receives the arguments as passed.
            MarkerObject defaultStyle = ChartStyles.DEFAULT;
            defaultHidden = true;
            actualStyle = defaultStyle;
        } else {
            composer.skipToGroupEnd();
            actualStyle = style;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChartBodyRestart(cache, pageIndex, actualModifier, actualStyle, backgroundColor,
                    legendOpen, defaultHidden, callback, changed, defaults);
        }
    }

    /**
     * Builds a LineIndex from the series' character boxes and composes a box whose content works
     * with selection state. The index is rebuilt only when the series compares as changed or on
     * first composition. Otherwise the remembered index is reused.
     */
    public static final void computeLines(ChartSeries series, UiModifier modifier, UiComposer composer, int changed) {
        int[] codePoints = series.codePoints;
        // -1 is the initial value of both selection holders and stands for no selection.
        Integer noSelection = -1;
        composer.startRestartGroup(720743129);
        int dirty = (composer.changed(series) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and the series field; 18 means bit 0 is clear and the field holds 2
        // (unchanged), which is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            Object scopeValue = composer.rememberedValue();
            MarkerObject empty = ComposerEmpty.EMPTY;
            // The coroutine scope is remembered once and is not reset on series changes, unlike
            // the four values below.
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // True when the series field compared as changed (4); each of the following remembered
            // values is then replaced, which clears the selection and the tracker.
            boolean seriesChanged = (dirty & 0xe) == 4;
            Object trackerValue = composer.rememberedValue();
            if (seriesChanged || trackerValue == empty) {
                trackerValue = new SelectionTracker();
                composer.updateRememberedValue(trackerValue);
            }
            SelectionTracker tracker = (SelectionTracker) trackerValue;
            Object startValue = composer.rememberedValue();
            if (seriesChanged || startValue == empty) {
                startValue = ComposeSupport.mutableStateOf(noSelection);
                composer.updateRememberedValue(startValue);
            }
            ValueHolder selectionStart = (ValueHolder) startValue;
            Object endValue = composer.rememberedValue();
            if (seriesChanged || endValue == empty) {
                endValue = ComposeSupport.mutableStateOf(noSelection);
                composer.updateRememberedValue(endValue);
            }
            ValueHolder selectionEnd = (ValueHolder) endValue;
            Object indexValue = composer.rememberedValue();
            if (seriesChanged || indexValue == empty) {
                // An empty series gives an empty index without touching the boxes array.
                int length = codePoints.length;
                if (length == 0) {
                    indexValue = new LineIndex(new int[0], new LineSegment[0]);
                } else {
                    // Boxes are stored as four floats per character.
                    ArrayList chars = new ArrayList<>(length);
                    for (int charIndex = 0; charIndex < length; charIndex++) {
                        int codePoint = codePoints[charIndex];
                        if (codePoint > 0) {
                            float[] boxes = series.boxes;
                            // Boxes hold four floats per character in the order left, bottom,
                            // right, top, so character i uses boxes[4i] to boxes[4i + 3].
                            int boxOffset = charIndex * 4;
                            float left = boxes[boxOffset];
                            float right = boxes[boxOffset + 2];
                            float bottom = boxes[boxOffset + 1];
                            float top = boxes[boxOffset + 3];
                            // Only characters with a positive code point and positive width are
                            // kept; top must not be below bottom, but a zero height passes.
                            // Example: left 10, right 10 is dropped.
                            if (!(right <= left) && !(top < bottom)) {
                                chars.add(new CharBox(left, right, top, bottom, charIndex, codePoint));
                            }
                        }
                    }
                    // When every character was filtered out, the result is the same empty index as
                    // for an empty series.
                    if (chars.isEmpty()) {
                        indexValue = new LineIndex(new int[0], new LineSegment[0]);
                    } else {
                        // Rows are formed from consecutive boxes in this sorted order, so a change
                        // to comparator mode 10 changes which boxes are compared with each row.
                        LayoutComparator charComparator = new LayoutComparator(10);
                        MutableLists.sortWith(chars, new ComparatorWrapper(charComparator, 0));

                        // Groups characters into rows by vertical overlap.
                        ArrayList rows = new ArrayList<>();
                        ArrayList row = Lists.arrayListOf(new CharBox[]{(CharBox) chars.get(0)});
                        float rowTop = ((CharBox) chars.get(0)).top;
                        float rowBottom = ((CharBox) chars.get(0)).bottom;
                        int charsSize = chars.size();
                        for (int k = 1; k < charsSize; k++) {
                            CharBox box = (CharBox) chars.get(k);
                            float boxBottom = box.bottom;
                            float boxTop = box.top;
                            // Example: a row spanning 10 to 20 and a box spanning 12 to 22 overlap
                            // by 8 and have a smaller height of 10. Since 8 > 5 the box joins the
                            // row, which then spans 10 to 22.
                            float overlap = Math.min(rowTop, boxTop) - Math.max(rowBottom, boxBottom);
                            float minHeight = Math.min(rowTop - rowBottom, boxTop - boxBottom);
                            // A zero-height box makes minHeight 0, so it always starts a new row.
                            if (minHeight > 0.0F && overlap > minHeight * 0.5F) {
                                row.add(box);
                                rowTop = Math.max(rowTop, boxTop);
                                boxBottom = Math.min(rowBottom, boxBottom);
                            } else {
                                rows.add(row);
                                row = Lists.arrayListOf(new CharBox[]{box});
                                rowTop = boxTop;
                            }
                            // On a join rowBottom becomes the lower of the two bottoms; on a new
                            // row it becomes the new box's bottom, because boxBottom was updated
                            // only in the join branch.
                            rowBottom = boxBottom;
                        }
                        // The last open row is added after the loop, so at least one row exists
                        // and every row has at least one box.
                        rows.add(row);

                        // Splits each row into runs at wide horizontal gaps.
                        ArrayList runs = new ArrayList<>();
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            ArrayList rowBoxes = (ArrayList) rowIterator.next();
                            if (rowBoxes.size() > 1) {
                                MutableLists.sortWith(rowBoxes, new LayoutComparator(13));
                            }
                            int rowSize = rowBoxes.size();
                            double widthSum = 0.0;
                            int k = 0;
                            while (k < rowSize) {
                                CharBox box = (CharBox) rowBoxes.get(k);
                                k++;
                                widthSum += (double) (box.right - box.left);
                            }
                            // The average width is clamped to at least 1, so very narrow glyphs
                            // still allow a gap of 3 units.
                            float averageWidth = (float) (widthSum / rowBoxes.size());
                            if (averageWidth < 1.0F) {
                                averageWidth = 1.0F;
                            }
                            float maxGap = averageWidth * 3.0F;
                            ArrayList run = Lists.arrayListOf(new CharBox[]{(CharBox) rowBoxes.get(0)});
                            float runRight = ((CharBox) rowBoxes.get(0)).right;
                            int rowBoxCount = rowBoxes.size();
                            for (int m = 1; m < rowBoxCount; m++) {
                                CharBox box = (CharBox) rowBoxes.get(m);
                                // Example: with an average width of 5 the limit is 15; a box
                                // starting 16 units past the run's right edge opens a new run, and
                                // one starting 15 past it joins.
                                if (box.left - runRight > maxGap) {
                                    runs.add(run);
                                    run = Lists.arrayListOf(new CharBox[]{box});
                                } else {
                                    run.add(box);
                                }
                                // runRight tracks the widest extent seen so far, so a wide earlier
                                // box still counts when a later box starts inside it.
                                runRight = Math.max(runRight, box.right);
                            }
                            runs.add(run);
                        }

                        // Looks for a common column gap between side-by-side runs.
                        float pageWidth = series.pageSize.width;
                        Float columnSplit;
                        if (!(pageWidth <= 0.0F)) {
                            ArrayList gapCenters = new ArrayList<>();
                            int runIndex = 0;
                            int gapCount = 0;
                            // For each run, later runs are scanned while they share a line with it
                            // (overlap above half the smaller height); the scan stops at the first
                            // run that does not.
                            while (runIndex < runs.size()) {
                                Iterable current = (List) runs.get(runIndex);
                                Iterator topIterator = current.iterator();
                                if (topIterator.hasNext()) {
                                    float currentTop = ((CharBox) topIterator.next()).top;
                                    while (topIterator.hasNext()) {
                                        currentTop = Math.max(currentTop, ((CharBox) topIterator.next()).top);
                                    }
                                    Iterator bottomIterator = current.iterator();
                                    if (bottomIterator.hasNext()) {
                                        float currentBottom = ((CharBox) bottomIterator.next()).bottom;
                                        while (bottomIterator.hasNext()) {
                                            currentBottom = Math.min(currentBottom,
                                                    ((CharBox) bottomIterator.next()).bottom);
                                        }
                                        runIndex++;
                                        float bestCenter = Float.NaN;
                                        int next = runIndex;
                                        float bestGap = 0.0F;
                                        while (next < runs.size()) {
                                            Iterable other = (List) runs.get(next);
                                            Iterator otherTopIterator = other.iterator();
                                            if (!otherTopIterator.hasNext()) {
                                                Errors.throwNoSuchElement();
                                                return;
                                            }
                                            float otherTop = ((CharBox) otherTopIterator.next()).top;
                                            while (otherTopIterator.hasNext()) {
                                                otherTop = Math.max(otherTop, ((CharBox) otherTopIterator.next()).top);
                                            }
                                            Iterator otherBottomIterator = other.iterator();
                                            if (!otherBottomIterator.hasNext()) {
                                                Errors.throwNoSuchElement();
                                                return;
                                            }
                                            float otherBottom = ((CharBox) otherBottomIterator.next()).bottom;
                                            while (otherBottomIterator.hasNext()) {
                                                otherBottom = Math.min(otherBottom,
                                                        ((CharBox) otherBottomIterator.next()).bottom);
                                            }
                                            float overlap = Math.min(currentTop, otherTop)
                                                    - Math.max(currentBottom, otherBottom);
                                            float minHeight = Math.min(currentTop - currentBottom,
                                                    otherTop - otherBottom);
                                            // Break leaves next at the first non-overlapping run,
                                            // which the skip-ahead below relies on.
                                            if (minHeight <= 0.0F || overlap <= minHeight * 0.5F) {
                                                break;
                                            }
                                            Iterator rightIterator = current.iterator();
                                            if (rightIterator.hasNext()) {
                                                float currentRight = ((CharBox) rightIterator.next()).right;
                                                while (rightIterator.hasNext()) {
                                                    currentRight = Math.max(currentRight,
                                                            ((CharBox) rightIterator.next()).right);
                                                }
                                                Iterator leftIterator = other.iterator();
                                                if (leftIterator.hasNext()) {
                                                    float otherLeft = ((CharBox) leftIterator.next()).left;
                                                    while (leftIterator.hasNext()) {
                                                        otherLeft = Math.min(otherLeft,
                                                                ((CharBox) leftIterator.next()).left);
                                                    }
                                                    // Only a run lying wholly to the right of the
                                                    // current run counts. Among those the widest gap is
                                                    // kept, and its midpoint becomes the candidate
                                                    // column boundary.
                                                    if (otherLeft > currentRight) {
                                                        float gap = otherLeft - currentRight;
                                                        if (gap > bestGap) {
                                                            bestGap = gap;
                                                            bestCenter = (currentRight + otherLeft) * 0.5F;
                                                        }
                                                    }
                                                    next++;
                                                    continue;
                                                }
                                                Errors.throwNoSuchElement();
                                                return;
                                            }
                                            Errors.throwNoSuchElement();
                                            return;
                                        }
                                        // Each current run contributes at most one gap center: the
                                        // widest gap among its side-by-side runs.
                                        if (!Float.isNaN(bestCenter)) {
                                            gapCenters.add(Float.valueOf(bestCenter));
                                            gapCount++;
                                        }
                                        // Example: run 0 overlaps runs 1 and 2 but not 3. runIndex
                                        // is then 1 and next is 3, so scanning resumes at run 2
                                        // and run 1 is never taken as the current run.
                                        if (next > runIndex) {
                                            next--;
                                            runIndex = next;
                                        }
                                        continue;
                                    }
                                    Errors.throwNoSuchElement();
                                    return;
                                }
                                Errors.throwNoSuchElement();
                                return;
                            }
                            // Fewer than three gap centers is too little evidence, and no split is
                            // used.
                            if (gapCount >= 3) {
                                // Buckets the gap centers and takes the most frequent bucket.
                                float bucketWidth = 0.02F * pageWidth;
                                if (bucketWidth < 1.0F) {
                                    bucketWidth = 1.0F;
                                }
                                HashMap buckets = new HashMap<>();
                                Iterator gapIterator = gapCenters.iterator();
                                while (gapIterator.hasNext()) {
                                    Object center = gapIterator.next();
                                    int bucket = (int) (((Number) center).floatValue() / bucketWidth);
                                    Integer bucketKey = bucket;
                                    Integer previous = (Integer) buckets.get(bucket);
                                    int bucketCount;
                                    if (previous != null) {
                                        bucketCount = previous;
                                    } else {
                                        bucketCount = 0;
                                    }
                                    bucketCount++;
                                    buckets.put(bucketKey, bucketCount);
                                }
                                Set entries = buckets.entrySet();
                                Iterator entryIterator = ((Iterable) entries).iterator();
                                Object best;
                                // The bucket with the highest count wins; on a tie the entry met
                                // first in the HashMap's iteration order is kept, because only a
                                // strictly larger count replaces it.
                                if (!entryIterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = entryIterator.next();
                                    if (entryIterator.hasNext()) {
                                        Integer bestCount = (Integer) ((Map.Entry) best).getValue();
                                        do {
                                            Object candidate = entryIterator.next();
                                            Integer candidateCount = (Integer) ((Map.Entry) candidate).getValue();
                                            if (((Comparable) bestCount).compareTo((Object) candidateCount) < 0) {
                                                best = candidate;
                                                bestCount = candidateCount;
                                            }
                                        } while (entryIterator.hasNext());
                                    }
                                }
                                Map.Entry bestEntry = (Map.Entry) best;
                                // The winning bucket must hold at least 60% of all centers.
                                // Example: 3 of 5 gives 0.6 and passes, while 2 of 5 fails.
                                if (bestEntry != null
                                        && !((float) ((Number) bestEntry.getValue()).intValue() / gapCenters.size()
                                                < 0.6F)) {
                                    // The split is the bucket's midpoint and must lie in the
                                    // middle half of the page. Example: bucket 25 at width 12
                                    // gives 306, which falls within 150 to 450 for a 600-wide
                                    // page.
                                    float split = (((Number) bestEntry.getKey()).floatValue() + 0.5F) * bucketWidth;
                                    if (!(split < 0.25F * pageWidth) && !(split > 0.75F * pageWidth)) {
                                        columnSplit = split;
                                    } else {
                                        columnSplit = null;
                                    }
                                } else {
                                    columnSplit = null;
                                }
                            } else {
                                columnSplit = null;
                            }
                        } else {
                            columnSplit = null;
                        }

                        // Orders runs, column by column when a split was found.
                        List ordered;
                        if (columnSplit != null) {
                            ArrayList leftColumn = new ArrayList<>();
                            ArrayList rightColumn = new ArrayList<>();
                            Iterator runIterator = runs.iterator();
                            while (runIterator.hasNext()) {
                                ArrayList run = (ArrayList) runIterator.next();
                                int runSize = run.size();
                                int k = 0;
                                double centerSum = 0.0;
                                while (k < runSize) {
                                    CharBox box = (CharBox) run.get(k);
                                    k++;
                                    centerSum += (double) ((box.left + box.right) * 0.5F);
                                }
                                // A run goes left when the mean of its boxes' horizontal centers
                                // is below the split; a mean exactly at the split goes right.
                                if (centerSum / run.size() < columnSplit.floatValue()) {
                                    leftColumn.add(run);
                                    continue;
                                }
                                rightColumn.add(run);
                            }
                            // Both columns are sorted with the same comparator, and the whole left
                            // column is placed before the right one.
                            LayoutComparator runComparator = new LayoutComparator(11);
                            ComparatorWrapper columnComparator = new ComparatorWrapper(runComparator, 1);
                            MutableLists.sortWith(leftColumn, columnComparator);
                            MutableLists.sortWith(rightColumn, columnComparator);
                            ordered = Iterables.plus(leftColumn, rightColumn);
                        } else {
                            LayoutComparator runComparator = new LayoutComparator(12);
                            ordered = Iterables.sortedWith(runs, new ComparatorWrapper(runComparator, 2));
                        }

                        // Drops short runs when the page has long lines.
                        if (!ordered.isEmpty()) {
                            int longest = 0;
                            for (ArrayList run : (List<ArrayList>) ordered) {
                                if (run.size() > longest) {
                                    longest = run.size();
                                }
                            }
                            if (longest >= 20) {
                                // Runs are filtered only when some run has at least 20 boxes; the
                                // minimum is the larger of 6 and a sixth of the longest. Example:
                                // longest 48 gives 8, and longest 30 gives 6.
                                int minSize = Math.max(6, longest / 6);
                                ArrayList kept = new ArrayList<>(ordered.size());
                                for (ArrayList run : (List<ArrayList>) ordered) {
                                    if (run.size() >= minSize) {
                                        kept.add(run);
                                    }
                                }
                                if (!kept.isEmpty()) {
                                    ordered = kept;
                                }
                            }
                        }

                        // order has room for every kept character, but filtered runs leave it
                        // partly filled, and position records how much is used.
                        int charCount = chars.size();
                        int[] order = new int[charCount];
                        ArrayList segments = new ArrayList<>(ordered.size());
                        int position = 0;
                        for (ArrayList run : (List<ArrayList>) ordered) {
                            // Counts right-to-left characters to pick the reading direction.
                            int rtlCount;
                            if (run.isEmpty()) {
                                rtlCount = 0;
                            } else {
                                int runSize = run.size();
                                rtlCount = 0;
                                int k = 0;
                                while (k < runSize) {
                                    Object element = run.get(k);
                                    k++;
                                    int codePoint = ((CharBox) element).codePoint;
                                    // Each code point inside these ranges counts as right-to-left;
                                    // the increment is checked so an int overflow throws instead
                                    // of wrapping.
                                    if ((1424 <= codePoint && codePoint < 1536 || 1536 <= codePoint && codePoint < 1792
                                            || 1792 <= codePoint && codePoint < 1872
                                            || 1872 <= codePoint && codePoint < 1920
                                            || 1920 <= codePoint && codePoint < 1984
                                            || 1984 <= codePoint && codePoint < 2048
                                            || 2048 <= codePoint && codePoint < 2112
                                            || 2112 <= codePoint && codePoint < 2144
                                            || 64285 <= codePoint && codePoint < 64336
                                            || 64336 <= codePoint && codePoint < 65024
                                            || 65136 <= codePoint && codePoint < 65280) && ++rtlCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            // A strict majority of right-to-left characters selects comparator
                            // mode 15, otherwise mode 14. Example: 3 of 5 picks 15, and 2 of 4
                            // picks 14.
                            Iterator sorted = (rtlCount * 2 > run.size()
                                    ? Iterables.sortedWith(run, new LayoutComparator(15))
                                    : Iterables.sortedWith(run, new LayoutComparator(14))).iterator();
                            int end = position;
                            float top = Float.NEGATIVE_INFINITY;
                            float bottom = Float.POSITIVE_INFINITY;
                            float left = Float.POSITIVE_INFINITY;
                            float right = Float.NEGATIVE_INFINITY;
                            while (sorted.hasNext()) {
                                CharBox box = (CharBox) sorted.next();
                                int nextEnd = end + 1;
                                // order stores each character's original index, so order[p] leads
                                // back into codePoints and the four-float boxes for that
                                // character.
                                order[end] = box.index;
                                float boxTop = box.top;
                                if (boxTop > top) {
                                    top = boxTop;
                                }
                                float boxBottom = box.bottom;
                                if (boxBottom < bottom) {
                                    bottom = boxBottom;
                                }
                                float boxLeft = box.left;
                                if (boxLeft < left) {
                                    left = boxLeft;
                                }
                                float boxRight = box.right;
                                if (boxRight > right) {
                                    right = boxRight;
                                }
                                end = nextEnd;
                            }
                            // Each segment covers the half-open range [position, end) of order
                            // plus the union of its boxes; the hit band starts equal to the box
                            // top and bottom.
                            segments.add(new LineSegment(position, end, top, bottom, left, right, top, bottom));
                            position = end;
                        }

                        // Extends each line's hit area halfway to its neighbours above and below.
                        LineSegment[] result;
                        // Hit bands are widened only toward neighbours that share some horizontal
                        // extent, so a line in another column does not limit them.
                        if (segments.isEmpty()) {
                            result = new LineSegment[0];
                        } else {
                            result = new LineSegment[segments.size()];
                            int segmentCount = segments.size();
                            for (int s = 0; s < segmentCount; s++) {
                                LineSegment segment = (LineSegment) segments.get(s);
                                float segTop = segment.top;
                                float segBottom = segment.bottom;
                                float center = (segTop + segBottom) * 0.5F;
                                int otherCount = segments.size();
                                float nearestAboveBottom = Float.POSITIVE_INFINITY;
                                float nearestBelowTop = Float.NEGATIVE_INFINITY;
                                for (int o = 0; o < otherCount; o++) {
                                    if (o != s) {
                                        LineSegment other = (LineSegment) segments.get(o);
                                        if (!(Math.min(segment.right, other.right)
                                                - Math.max(segment.left, other.left) <= 0.0F)) {
                                            float otherTop = other.top;
                                            float otherBottom = other.bottom;
                                            float otherCenter = (otherTop + otherBottom) * 0.5F;
                                            // A neighbour whose center is higher lies above this
                                            // line, and the lowest bottom among these is kept; a
                                            // lower center keeps the highest top below. An equal
                                            // center counts as neither.
                                            if (otherCenter > center) {
                                                if (otherBottom < nearestAboveBottom) {
                                                    nearestAboveBottom = otherBottom;
                                                }
                                            } else if (otherCenter < center && otherTop > nearestBelowTop) {
                                                nearestBelowTop = otherTop;
                                            }
                                        }
                                    }
                                }
                                // An infinite value means no neighbour was found, and a fixed gap
                                // of 6 is used. An overlapping neighbour gives a negative gap,
                                // which is clamped to 0.
                                float aboveDistance = Math.abs(nearestAboveBottom);
                                float belowGap = 6.0F;
                                float aboveGap;
                                if (aboveDistance <= Float.MAX_VALUE) {
                                    aboveGap = nearestAboveBottom - segment.top;
                                    if (aboveGap < 0.0F) {
                                        aboveGap = 0.0F;
                                    }
                                } else {
                                    aboveGap = 6.0F;
                                }
                                if (Math.abs(nearestBelowTop) <= Float.MAX_VALUE) {
                                    float gap = segBottom - nearestBelowTop;
                                    belowGap = gap < 0.0F ? 0.0F : gap;
                                }
                                float finalTop = segment.top;
                                float finalBottom = segment.bottom;
                                // Example: a line from 90 to 100, with a neighbour above whose
                                // bottom is 104 and one below whose top is 85, gets a hit band
                                // from 87.5 to 102.
                                result[s] = new LineSegment(segment.start, segment.end, finalTop, finalBottom,
                                        segment.left, segment.right, aboveGap * 0.5F + finalTop,
                                        finalBottom - belowGap * 0.5F);
                            }
                        }
                        // order is trimmed to position when runs were dropped, so charOrder holds
                        // only characters that belong to some segment.
                        indexValue = new LineIndex(position != charCount ? Arrays.copyOf(order, position) : order,
                                result);
                    }
                }
                // The new index is stored once, whichever branch built it, so the empty and full
                // cases share the same slot.
                composer.updateRememberedValue(indexValue);
            }
            LineIndex lineIndex = (LineIndex) indexValue;
            ComposeHelpers.boxContainer(modifier, null,
                    ComposeFunctions.composableLambda(-942848337, new LinesContentLambda(series, tracker,
                            selectionStart, selectionEnd, lineIndex, scope, context), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's changed value and the same series and modifier,
            // to re-run this function.
            restartScope.block = new IndexedRestart(changed, 26, series, modifier);
        }
    }

    /**
     * Fills the hit band of the segment held in ref, between two fractions of the chart width.
     * Nothing is drawn when no segment is held, when the start fraction exceeds the end, or when
     * the resulting rectangle has no positive width or height.
     */
    public static final void drawSegment(CodestreamBox ref, FloatHolder start, FloatHolder end, float chartWidth,
            float chartHeight, float scale, CanvasScope drawScope) {
        LineSegment segment = (LineSegment) ref.element;
        if (segment != null) {
            float startFraction = start.value;
            float endFraction = end.value;
            if (!(startFraction > endFraction)) {
                float spanStartPx = startFraction * chartWidth;
                float spanEndPx = endFraction * chartWidth;
                // Page y grows upward, so the band is flipped against the chart height. Example:
                // height 800, scale 2 and hitTop 300 give a screen y of 200.
                float startY = chartHeight - segment.hitTop * scale;
                float endY = chartHeight - segment.hitBottom * scale;
                if (!(spanEndPx <= spanStartPx) && !(endY <= startY)) {
                    // Packs two floats into one long offset/size.
                    long topLeft = (long) Float.floatToRawIntBits(spanStartPx) << 32
                            | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    long size = (long) Float.floatToRawIntBits(spanEndPx - spanStartPx) << 32
                            | Float.floatToRawIntBits(endY - startY) & 0xffffffffL;
                    // The rectangle is filled with DefaultColor; the remaining arguments and the
                    // 120 mask are passed to drawRectDefault unchanged.
                    CanvasScope.drawRectDefault(drawScope, DefaultColor, topLeft, size, 0.0F, null, 120);
                }
            }
        }
    }

    /**
     * Maps a packed pointer offset to a position in the index's character order, or -1 when the
     * index is empty or the chosen line holds no characters. The result is a position in
     * charOrder, not a code point index.
     */
    public static final int findNearestIndex(long offset, ChartSeries series, LineIndex index, float scaleX,
            float scaleY, float height) {
        int[] charOrder = index.charOrder;
        LineSegment[] lines = index.lines;
        if (charOrder.length != 0 && lines.length != 0) {
            // The offset's high 32 bits hold x and the low 32 bits hold y. Example: x 120 with
            // scaleX 2 gives 60, and y 100 with height 800 and scaleY 2 gives 350.
            float x = Float.intBitsToFloat((int) (offset >> 32)) / scaleX;
            float y = (height - Float.intBitsToFloat((int) (offset & 0xffffffffL))) / scaleY;
            int length = lines.length;
            float bestCharDistance = Float.MAX_VALUE;
            float bestLineDistance = Float.MAX_VALUE;
            int line = 0;
            boolean bestInside = false;
            int bestLine = 0;
            // Picks the line with the smallest vertical distance to the band, where a point inside
            // the band scores 0. On equal distance, a line whose horizontal range holds x replaces
            // one that does not.
            while (true) {
                if (line >= length) {
                    line = bestLine;
                    break;
                }
                LineSegment candidate = lines[line];
                float hitBottom = candidate.hitBottom;
                float hitTop = candidate.hitTop;
                float distance;
                if (y <= hitTop && hitBottom <= y) {
                    distance = 0.0F;
                } else if (y > hitTop) {
                    distance = y - hitTop;
                } else {
                    distance = hitBottom - y;
                }
                float left = candidate.left;
                boolean inside = x <= candidate.right && left <= x;
                if (distance < bestLineDistance || distance == bestLineDistance && inside && !bestInside) {
                    // A line that holds the point both vertically and horizontally ends the search
                    // at once, and line then stays at that index instead of bestLine.
                    if (distance == 0.0F && inside) {
                        break;
                    }
                    bestLine = line;
                    bestInside = inside;
                    bestLineDistance = distance;
                }
                line++;
            }
            LineSegment segment = lines[line];
            int end = segment.end;
            int position = segment.start;
            if (end <= position) {
                return -1;
            }
            int best = position;
            for (; position < end; position++) {
                // Characters are visited in reading order through charOrder, and their boxes are
                // read from the series by original index.
                int charIndex = index.charOrder[position];
                float[] boxes = series.boxes;
                int boxOffset = charIndex * 4;
                float left = boxes[boxOffset];
                float right = boxes[boxOffset + 2];
                float distance;
                if (left <= x && x <= right) {
                    distance = 0.0F;
                } else if (x > right) {
                    distance = x - right;
                } else {
                    distance = left - x;
                }
                // The first closest character wins ties, and a character whose box holds x is
                // returned as soon as it is reached.
                if (distance < bestCharDistance) {
                    if (distance == 0.0F) {
                        return position;
                    }
                    best = position;
                    bestCharDistance = distance;
                }
            }
            return best;
        }
        return -1;
    }
}
