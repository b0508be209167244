/*
 * Static helpers grouped by task. A decompressor handles compressed blocks. storedBlock copies raw
 * blocks, and inflateDynamic reads code lengths, builds tables with buildHuffmanTable, then hands
 * them to inflateBlock, which pulls symbols through decodeSymbol and decodeSymbolSlow; these steps
 * share the bit buffer and the input and output positions held in one InflateState. A bilevel
 * image decoder, decodeBitmap, builds each row against the previous one with readRunLength and
 * fillRange, then packs the rows with packBits and concatBlocks. The remaining helpers parse
 * caching headers, place items along an axis, search focus ancestors with beyond-bounds layout,
 * emit composable UI through restart groups, and route database work into transactions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class CommonUtilsKt {

    public static final NoOpState noOpState = new NoOpState();
    public static final SizedValue sizedValue3 = new SizedValue(3);
    public static final SizedValue sizedValue2 = new SizedValue(2);
    public static final ShapeHolder shapeHolder = new ShapeHolder();
    public static final MergedComputable pending6 = new MergedComputable(6);
    public static final MergedComputable pending7 = new MergedComputable(7);
    public static final CornerToken defaultCornerSize = CornerToken.CornerFull;
    public static final float defaultAlpha = 1.0f;
    public static final CellRenderer cellRenderer1 = new CellRenderer(-831571345, new KeyProvider(22), false);
    public static final CellRenderer cellRenderer2 = new CellRenderer(979590607, new KeyProvider(23), false);
    public static final CellRenderer cellRenderer3 = new CellRenderer(-2054793295, new ValueProvider(17), false);
    public static final CellRenderer cellRenderer4 = new CellRenderer(1810420337, new ToolbarActionContent(21), false);
    public static final CellRenderer cellRenderer5 = new CellRenderer(-793747066, new ValueProvider(18), false);
    /**
     * Zero-length arrays held once for reuse.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /**
     * Base match lengths for length symbols 257 and up, indexed by symbol minus 257 in
     * inflateBlock; the entry at the same index in deflateLengthExtra says how many extra bits to
     * read and add. Symbol 265 gives index 8, base 11 and 1 extra bit, so a length of 11 or 12.
     */
    public static final short[] deflateLengthBase = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258};
    /**
     * Extra-bit counts paired index for index with deflateLengthBase; both hold 29 entries, which
     * is why inflateBlock rejects an index of 29 or more.
     */
    public static final short[] deflateLengthExtra = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
    /**
     * Base distances for distance symbols 0 to 29, with deflateDistExtra giving the extra bits at
     * the same index; symbol 4 is base 5 with 1 extra bit, covering distances 5 and 6.
     * inflateBlock rejects symbols at or beyond this array's length.
     */
    public static final short[] DeflateDistBase = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577};
    public static final short[] deflateDistExtra = {0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13};
    /**
     * The slots into which inflateDynamic stores the code-length code lengths it reads three bits
     * at a time: the first value read goes to slot 16, the second to 17, and so on; slots not
     * reached are zeroed.
     */
    public static final int[] CodeLengthOrder = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};
    public static final ColorRole colorRole1 = ColorRole.SurfaceContainer;
    public static final float cornerRadius3 = 3.0f;
    public static final CornerToken cornerSizeExtraSmall = CornerToken.CornerExtraSmall;
    /** The menu's shape and container colour, as ComposeUtils reads them. */
    public static final CornerToken DefaultCornerShape = cornerSizeExtraSmall;
    public static final ColorRole DefaultContainerColor = colorRole1;
    /** Layouts' child transition of the content transition: its states are the parent's. */
    public static final kotlin.jvm.functions.Function1 CHILD_SELECTOR = state -> state;
    public static final ColorRole colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38f;
    public static final ColorRole colorRole2 = colorOnSurfaceVariant;
    public static final ColorRole colorOutlineVariant = ColorRole.OutlineVariant;
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final Spacer spacer = new Spacer(2);
    public static final CornerToken defaultCornerSize2 = defaultCornerSize;
    public static final float smallPadding = 8.0f;
    public static final float largePadding = 24.0f;
    public static final ColorRole colorOnSurfaceVariant2 = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha2 = 0.38f;
    public static final TransitionPair animSpec1 = new TransitionPair(new IndexedFactory(13), new DefaultFactory(0));
    public static final TransitionPair animSpec2 = new TransitionPair(new IndexedFactory(14), new IndexedFactory(15));
    public static final TransitionPair animSpec3 = new TransitionPair(new IndexedFactory(16), new IndexedFactory(17));
    public static final TransitionPair animSpec4 = new TransitionPair(new IndexedFactory(18), new IndexedFactory(19));
    public static final TransitionPair animSpec5 = new TransitionPair(new IndexedFactory(20), new IndexedFactory(21));
    public static final TransitionPair animSpec6 = new TransitionPair(new IndexedFactory(22), new IndexedFactory(23));
    public static final TransitionPair animSpec7 = new TransitionPair(new IndexedFactory(24), new IndexedFactory(25));
    public static final TransitionPair animSpec8 = new TransitionPair(new IndexedFactory(26), new IndexedFactory(27));
    public static final TransitionPair animSpec9 = new TransitionPair(new IndexedFactory(28), new IndexedFactory(29));
    /** The default vertical arrangement of a column (Arrangement.Top). */
    public static final Arrangement DEFAULT_ARRANGEMENT = Arrangements.top;

    /**
     * Lays the holder's view out at the layout node's position in the root, keeping the view's
     * measured size (AndroidViewHolder's layout-according-to-node step).
     */
    public static void DefaultContentColor(AndroidViewHolder holder, LayoutNode layoutNode) {
        // positionInRoot returns x and y packed into one long; PackedOffset splits them and the
        // floats are rounded to whole pixels before layout.
        long position = layoutNode.positionInRoot();
        int x = Math.round(PackedOffset.getX(position));
        int y = Math.round(PackedOffset.getY(position));
        holder.layout(x, y, x + holder.getMeasuredWidth(), y + holder.getMeasuredHeight());
    }


    public static void walkParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Returns at once when there is no input connection or when the editor info already
        // carries hint text.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = textView.getParent();
        while (parent instanceof View) {
            ViewParent parent2 = parent.getParent();
            if (!(parent2 instanceof View)) {
                return;
            } else {
                parent = parent2;
            }
        }
    }

    public static final byte[] concatBlocks(int blockSize, ArrayList blocks) {
        // The output holds exactly blockSize bytes per block, placed in list order at index *
        // blockSize; an empty list yields an empty array.
        byte[] result = new byte[blocks.size() * blockSize];
        Iterator it = blocks.iterator();
        int index = 0;
        while (it.hasNext()) {
            byte[] block = (byte[]) it.next();
            ArrayCopyUtils.copyInto(block, result, index * blockSize, 0, 0, 12);
            index++;
        }
        return result;
    }

    public static final byte[] packBits(int[] bits, int count, int byteCount, boolean blackIsOne) {
        // Packs one pixel value per int into bytes, most significant bit first. With blackIsOne
        // false each value is inverted before packing, so a 0 sets the bit. Example: bits {1, 0,
        // 1}, count 3, blackIsOne true gives a first byte of 0b10100000.
        byte[] packed = new byte[byteCount];
        // Only the first count entries are read, and bits past count in the last byte stay 0.
        // byteCount must be at least (count + 7) / 8, or the byte index runs past the array.
        for (int index = 0; index < count; index++) {
            int bit = bits[index];
            if (!blackIsOne) {
                bit = 1 - bit;
            }
            if (bit != 0) {
                int byteIndex = index / 8;
                // Pixel index 9 lands in byte 1 at bit 7 - 1 = 6, that is mask 0x40.
                packed[byteIndex] = (byte) ((1 << (7 - (index % 8))) | packed[byteIndex]);
            }
        }
        return packed;
    }

    public static CachePolicy parseCacheControl(HeaderList headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // Numeric fields start at -1, which is the value left in place when the directive is
        // absent.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (KotlinTextHelpers.textEquals(name, "Cache-Control", true)) {
                // A second Cache-Control header keeps the first text but marks it unusable, since
                // the directives now come from several headers.
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!KotlinTextHelpers.textEquals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            // Each pass consumes one directive and its optional parameter and leaves pos after
            // them. Trace for "max-age=60, private": the first pass reads max-age with parameter
            // 60 and stops at the comma. The next pass meets the comma at once, yields an empty
            // directive that matches nothing, and steps past it. The third reads private with no
            // parameter.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Scans to the first '=', ',' or ';', or to the end of the value; the text before
                // it, trimmed, is the directive name.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (TextScan.contains("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = TextScan.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only an '=' enters this branch; a ',' or ';' or the end of the value means the
                // directive has no parameter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = IntParser.emptyBytes;
                    int length1 = value.length();
                    // skip spaces and tabs after '='
                    while (true) {
                        if (tokenEnd >= length1) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next double quote and may contain commas or
                    // semicolons; pos moves past the closing quote.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = TextScan.indexOf(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' or the end, and is
                        // trimmed.
                        int length2 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (TextScan.contains(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = TextScan.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // Steps over the separator, or past the end, so the next pass starts after it;
                    // the parameter stays null.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // An unknown directive is ignored, and a repeated one overwrites the earlier
                // value, so the last occurrence across all parsed headers wins.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // parseSeconds receives the parameter, which is null when no '=' followed the
                    // name, with -1 as the fallback it is given.
                    maxAgeSeconds = IntParser.parseSeconds(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = IntParser.parseSeconds(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the one duration given Integer.MAX_VALUE as its fallback
                    // instead of -1.
                    maxStaleSeconds = IntParser.parseSeconds(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = IntParser.parseSeconds(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // The raw header text goes into the policy only when canUseHeaderValue survived the loop;
        // otherwise the policy carries null.
        String cacheHeader = canUseHeaderValue ? headerValue : null;
        return new CachePolicy(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheHeader);
    }

    public static void distributeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // Centres the items as a group within totalSize and writes each item's start offset.
        // Example: totalSize 100 and sizes {20, 30} give a sum of 50 and a start of 25, so the
        // positions are 25 and 45. With reverse, the last item is placed first, giving
        // outPositions {55, 25}.
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        // When the items are larger than totalSize this start is negative, and they overflow both
        // ends equally. The position stays a float and is rounded per item, so half-pixel starts
        // do not add rounding error from item to item.
        float position = (totalSize - total) / 2.0f;
        int index = 0;
        if (!reverse) {
            for (int size : sizes) {
                outPositions[index] = Math.round(position);
                position += size;
                index++;
            }
        } else {
            // Reverse order walks the array from its end, so index 0 ends up farthest along while
            // outPositions stays indexed by the original item.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(position);
                position += size;
            }
        }
    }

    public static void distributeSpaced(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // Places the first item at 0 and the last at the far end, with equal gaps between, and
        // writes start offsets. Example: totalSize 100 and sizes {20, 30} give a gap of (100 - 50)
        // / 1 = 50, so the positions are 0 and 70. An empty array writes nothing.
        int length = sizes.length;
        if (length == 0) {
            return;
        }
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        // The divisor is at least 1, so a single item gets the whole leftover as its gap. When the
        // items exceed totalSize the gap is negative and the items overlap.
        float gap = (float) (totalSize - total) / Math.max(sizes.length - 1, 1);
        // A lone item sits at 0, or with reverse at the far end: totalSize 100 and size {20} give
        // a gap of 80 and a position of 80.
        float position = (!reverse || sizes.length != 1) ? 0.0f : gap;
        int index = 0;
        if (!reverse) {
            for (int size : sizes) {
                outPositions[index] = Math.round(position);
                position += size + gap;
                index++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(position);
                position += size + gap;
            }
        }
    }

    public static final Object visitAncestors(FocusNode focusNode, int direction, KeyFunction block) {
        // Finds the nearest ancestor FocusNode. When there is none, or that ancestor does not
        // share this node's beyond-bounds node, it runs block against a beyond-bounds layout that
        // grows one item at a time. It returns block's first non-null result, block's result on
        // the empty scope, or null.
        if (!focusNode.node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the node just above this one in its own layout node's chain, then
        // continues through the parent layout nodes, each from its tail end.
        NodeBase current = focusNode.node.parent;
        TreeNode layoutNode = NodeTreeUtils.requireLayoutNode(focusNode);
        int steps;
        int layoutDirection;
        Object result;
        NodeBase found;
        search:
        while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head node's aggregate kind set tells whether this chain can hold a node with the
            // kind bit tested here; when it cannot, the whole chain is skipped.
            if ((((NodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // A candidate is either a FocusNode, which ends the search, or a
                        // DelegatingNode whose delegate chain is searched. Any other candidate is
                        // dropped by popping the next pending node from the stack.
                        while (found != null) {
                            if (found instanceof FocusNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                NodeBase delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // One matching delegate is followed directly. From the
                                        // second match on, matches go onto a 16-slot stack created
                                        // on first need, and the current candidate is pushed too
                                        // so that it is not lost.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new NodeBase[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = NodeTreeUtils.pop(stack);
                        }
                    }
                }
            }
            // With no match in this chain, the search moves up to the parent layout node and
            // restarts from its tail. Past the root, current becomes null and the next pass sees a
            // null layout node and ends with found null.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusNode ancestor = (FocusNode) found;
        // Beyond-bounds layout runs only when no focus ancestor was found or the ancestor sits
        // under a different beyond-bounds node; otherwise the method returns null.
        if (ancestor == null || !ObjectUtils.areEqual(ancestor.findBeyondBoundsNode(), focusNode.findBeyondBoundsNode())) {
            NoneResult beyondBounds = focusNode.findBeyondBoundsNode();
            if (beyondBounds != null) {
                // Directions 3 to 6 pass through unchanged, while 1 and 2 swap: 1 becomes 2, and 2
                // keeps the initial value 1. Any other direction is reported as invalid and yields
                // null.
                if (direction == 5 || direction == 6 || direction == 3 || direction == 4) {
                    layoutDirection = direction;
                } else if (direction == 1) {
                    layoutDirection = 2;
                } else if (direction != 2) {
                    Failures.invalidArgument("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // Expansion needs items, visible items and an attached node; otherwise block still
                // runs once, with the empty scope.
                if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                    boolean forward = beyondBounds.isForward(layoutDirection);
                    BeyondBoundsState state = beyondBounds.state;
                    int start;
                    // The first interval is the single item at the edge in the direction of
                    // travel: the last placed index going forward, the first placed index going
                    // backward.
                    if (forward) {
                        start = state.lastPlacedIndex();
                    } else {
                        start = state.firstPlacedIndex();
                    }
                    // The interval is held in a box shared with each BeyondBoundsBlock, and the
                    // loop replaces the box's value as the interval grows.
                    CodestreamBox intervalRef = new CodestreamBox();
                    BeyondBoundsInfo info = beyondBounds.beyondBoundsInfo;
                    Interval interval = new Interval(start, start);
                    info.intervals.add(interval);
                    intervalRef.value = interval;
                    // The cap is twice the visible count, limited to the item count: 5 visible
                    // items out of 7 give min(10, 7) = 7 steps.
                    int limit = beyondBounds.state.visibleCount() * 2;
                    int itemCount = beyondBounds.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // Each round checks that block has not answered yet, that content remains past
                    // the interval and that the cap is not reached. It then widens the interval by
                    // one item and remeasures. Block runs in the update clause after the body, so
                    // its first call already sees an interval one item wider than the start.
                    for (; result == null && beyondBounds.hasMoreContent((Interval) intervalRef.value, layoutDirection) && steps < limit;
                         result = block.apply(new BeyondBoundsBlock(beyondBounds, intervalRef, layoutDirection))) {
                        Interval currentInterval = (Interval) intervalRef.value;
                        int newStart = currentInterval.start;
                        int newEnd = currentInterval.end;
                        if (beyondBounds.isForward(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        // The new interval is added before the old one is removed, so the list
                        // holds an interval throughout the swap.
                        BeyondBoundsInfo addInfo = beyondBounds.beyondBoundsInfo;
                        Interval next = new Interval(newStart, newEnd);
                        addInfo.intervals.add(next);
                        BeyondBoundsInfo removeInfo = beyondBounds.beyondBoundsInfo;
                        Interval previous = (Interval) intervalRef.value;
                        removeInfo.intervals.remove(previous);
                        intervalRef.value = next;
                        steps++;
                        NodeTreeUtils.requireLayoutNode(beyondBounds).invalidateMeasurement();
                    }
                    // Once the loop stops, the last interval is removed and the layout node is
                    // remeasured again so measurement no longer includes it.
                    BeyondBoundsInfo finalInfo = beyondBounds.beyondBoundsInfo;
                    Interval last = (Interval) intervalRef.value;
                    finalInfo.intervals.remove(last);
                    NodeTreeUtils.requireLayoutNode(beyondBounds).invalidateMeasurement();
                    return result;
                }
                return block.apply(NoneResult.emptyScope);
            }
        }
        return null;
    }

    public static ViewModifier withAnimatedBehavior(ViewModifier modifier, boolean selected, InteractionTracker interactionSource, IndicationProvider indication, boolean enabled, SemanticRole role, Computable onClick) {
        // Builds a SelectableElement carrying the selection state, interaction source, indication,
        // enabled flag, role and click callback, and appends it to modifier.
        ViewModifier element;
        if (indication != null) {
            element = new SelectableElement(selected, interactionSource, indication, enabled, role, onClick);

        } else if (indication == null) {
            element = new SelectableElement(selected, interactionSource, null, enabled, role, onClick);

        } else if (interactionSource != null) {
            element = Indications.indication(interactionSource, indication).then(new SelectableElement(selected, interactionSource, null, enabled, role, onClick));
        } else {
            SelectableFactory factory = new SelectableFactory(indication, selected, enabled, role, onClick);
            element = ModifierFactory.composed(BaseModifier.empty, factory);
        }
        return modifier.then(element);
    }

    public static int storedBlock(InflateState reader) throws DataException {
        // Copies a stored, uncompressed block straight to output. Bits left in the bit buffer are
        // discarded first, which moves reading to the next whole byte. Returns 0 on success, -2
        // when the length check fails, and 2 when the input is too short for the header or the
        // data.
        reader.bitBuffer = 0;
        reader.bitCount = 0;

        if (reader.input.length - reader.inputPos < 4) {
            return 2;
        }

        int i2 = reader.readByte(); // младший байт длины
        // The length bytes are little-endian: bytes 0x05 0x00 give 5.
        int i3 = i2 | (reader.readByte() << 8);

        int nlow = reader.readByte();
        int nhigh = reader.readByte();
        // The next two bytes must be the one's complement of the length: for 5 they are 0xFA 0xFF.
        if (nlow != ((~i3) & 255) || nhigh != (((~i3) >>> 8) & 255)) {
            return -2;
        }

        if (reader.input.length - reader.inputPos < i3) {
            return 2;
        }

        // Room for all bytes is reserved once, before the byte-by-byte copy.
        reader.ensureOutput(i3);
        while (i3-- > 0) {
            reader.output[reader.outputPos++] = reader.input[reader.inputPos++];
        }
        return 0;
    }

    public static final Bitmap.Config toBitmapConfig(int i) {
        // Maps an integer code to a Bitmap.Config. Codes 0 to 2 map directly. Code 3 gives
        // RGBA_F16 and code 4 gives HARDWARE only on API 26 or later; every other case, including
        // 3 and 4 below API 26, falls back to ARGB_8888.
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        int i2 = Build.VERSION.SDK_INT;
        return (i2 < 26 || i != 3) ? (i2 < 26 || i != 4) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.HARDWARE : Bitmap.Config.RGBA_F16;
    }

    public static final Object runInTransaction(KotlinContinuation continuation2, KeyFunction function1, Database database) {
        // Runs function1 as a transaction block and resumes the caller when it finishes. If the
        // caller's coroutine context already holds a TransactionContext with a dispatcher, the
        // block just switches to that dispatcher; otherwise it is handed to the database's
        // transaction executor.
        TransactionBlock transactionBlock = new TransactionBlock(null, function1);
        TransactionContext transactionContext = (TransactionContext) continuation2.context().get(TransactionContext.KEY);
        ContextDispatcher dispatcher = transactionContext != null ? transactionContext.dispatcher : null;
        if (dispatcher != null) {
            return ContextSwitch.withContext(dispatcher, transactionBlock, continuation2);
        }
        // The call wraps the intercepted continuation. The runnable given to the executor receives
        // it, and call.result() supplies the value returned here.
        SuspendedCall call = new SuspendedCall(1, NodeTreeUtils.intercepted(continuation2));
        call.prepare();
        try {
            TransactionExecutor executor = database.transactionExecutor;
            // An executor that was never set is reported as an uninitialized property before
            // anything is submitted.
            if (executor == null) {
                ObjectUtils.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(call, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            // If the executor refuses the task, the caller is resumed with an
            // IllegalStateException that wraps the rejection, instead of the exception escaping
            // from this method.
            call.resumeWith(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return call.result();
    }

    public static final void renderTile(Computable computable, CellRenderer cellRenderer, ViewModifier modifier, ClickHandler function0, ClickHandler function02, ClickHandler function03, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, InheritMarker inheritAdapter, UiComposer composer, int i) {
        // A composable that fills in the dialog's default shape and colours and forwards
        // everything to DialogLayout.render inside a restart group.
        composer.startRestartGroup(94478519);
        int i2 = ((i & 6) == 0 ? i | (composer.changedInstance(computable) ? 4 : 2) : i) | 0x12406180;
        ViewModifier modifier2;
        InheritMarker inheritAdapter2;
        ShapeSpec shapeSpec2;
        if (composer.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378)) {
            composer.startDefaults();
            int dirty;
            // When the defaults group may be skipped, the shape, colours and adapter are kept as
            // passed. Otherwise the shape and the four colours are resolved from DialogTokens, and
            // a fresh InheritMarker and the empty modifier replace the passed ones.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = i2 & 0x803fffff;
                modifier2 = modifier;
                shapeSpec2 = shapeSpec;
                inheritAdapter2 = inheritAdapter;
            } else {
                shapeSpec2 = ShapeResolver.resolve(DialogTokens.shape, composer);
                j = ColorResolver.resolve(DialogTokens.containerColor, composer);
                j2 = ColorResolver.resolve(DialogTokens.iconColor, composer);
                dirty = i2 & 0x803fffff;
                j3 = ColorResolver.resolve(DialogTokens.titleColor, composer);
                j4 = ColorResolver.resolve(DialogTokens.textColor, composer);
                inheritAdapter2 = new InheritMarker();
                modifier2 = BaseModifier.empty;
            }
            composer.endDefaults();
            DialogLayout.render(computable, cellRenderer, modifier2, function0, function02, function03, shapeSpec2, j, j2, j3, j4, inheritAdapter2, composer, dirty & 0x7ffffffe, 3456);
        } else {
            // Skipping keeps every argument as passed, so the restart lambda below reuses them
            // unchanged.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            shapeSpec2 = shapeSpec;
            inheritAdapter2 = inheritAdapter;
        }
        // When the composer hands back a restart scope, its block is set to a lambda that captures
        // the values actually used, resolved defaults included, so recomposition calls this
        // function again with them.
        PageState pageState = composer.endRestartGroup();
        if (pageState != null) {
            pageState.block = new RecomposeLambda(computable, cellRenderer, modifier2, function0, function02, function03, shapeSpec2, j, j2, j3, j4, inheritAdapter2, i);
        }
    }

    public static final void renderImageContent(ImageInput imageInput, String str, ViewModifier modifier, KeyFunction transform, KeyFunction onState, Decoder decoder, ScaleMode imageLoader, float f, FilterSpec provider, int filterQuality, boolean z, UiComposer composer, int i, int i2) {
        // A composable image node. It turns imageInput's model into a remembered LoadRequest sized
        // through imageLoader, checks the request, and emits one layout node whose modifier chain
        // ends with an ImageElement holding the request and all drawing options.
        composer.startRestartGroup(1236588022);
        // For each parameter whose bits in i are still unset, a comparison with the previous
        // composition is folded into dirty; the result decides below whether the body runs or is
        // skipped.
        int dirty = (i & 6) == 0 ? i | (composer.changed(imageInput) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(transform) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(onState) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changed(decoder) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(imageLoader) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedFloat(f) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer.changed(provider) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty |= composer.changedInt(filterQuality) ? 536870912 : 268435456;
        }
        int dirty2 = (i2 & 6) == 0 ? i2 | (composer.changedBoolean(z) ? 4 : 2) : i2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 3) != 2)) {
            Object model = imageInput.model;
            int flags = ImageSupport.flags;
            composer.startReplaceGroup(-329318062);
            boolean isRequest = model instanceof LoadRequest;
            MergedComputable empty = ComposerSlots.EMPTY;
            LoadRequest request;
            // A model that is already a LoadRequest with its own size resolver is used unchanged.
            // One without a resolver gets a copy whose resolver comes from imageLoader, rebuilt
            // only when the model or that size source changes.
            if (isRequest) {
                composer.startReplaceGroup(-1008942344);
                request = (LoadRequest) model;
                if (request.defined.sizeResolver != null) {
                    composer.startReplaceGroup(-1008902292);
                    // These two ends close this branch's inner group and the group opened for the
                    // LoadRequest case; the outer replace group is closed after the if.
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1008854118);
                    SizeSource sizeSource = ImageSupport.rememberSize(imageLoader, composer);
                    boolean changed = composer.changed(model) | composer.changed(sizeSource);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        LoadRequestBuilder builder = LoadRequest.newBuilder(request);
                        builder.sizeResolver = sizeSource;
                        remembered = builder.build();
                        composer.updateRememberedValue(remembered);
                    }
                    request = (LoadRequest) remembered;
                    composer.end(false);
                    composer.end(false);
                }
            } else {
                // Any other model becomes the data of a new request built with the current
                // Context, remembered until the Context, the model or the size source changes.
                composer.startReplaceGroup(-1008595950);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                SizeSource sizeSource = ImageSupport.rememberSize(imageLoader, composer);
                boolean changed = composer.changed(context) | composer.changed(model) | composer.changed(sizeSource);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    LoadRequestBuilder builder = new LoadRequestBuilder(context);
                    builder.data = model;
                    builder.sizeResolver = sizeSource;
                    remembered = builder.build();
                    composer.updateRememberedValue(remembered);
                }
                request = (LoadRequest) remembered;
                composer.end(false);
            }
            composer.end(false);
            Object data = request.data;
            // The request must carry plain data: LoadRequestBuilder, BitmapHolder, VectorImage and
            // PainterImage data are rejected, as are a set target or a set lifecycle.
            if (data instanceof LoadRequestBuilder) {
                Failures.invalidState("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            if (data instanceof BitmapHolder) {
                ImageSupport.unsupported("ImageBitmap");
                throw null;
            }
            if (data instanceof VectorImage) {
                ImageSupport.unsupported("ImageVector");
                throw null;
            }
            if (data instanceof PainterImage) {
                ImageSupport.unsupported("Painter");
                throw null;
            }
            if (request.target != null) {
                Failures.invalidState("request.target must be null.");
                return;
            }
            if ((LifecycleHandle) NodeTreeUtils.getExtra(request, RequestExtras.lifecycle) != null) {
                Failures.invalidState("request.lifecycle must be null.");
                return;
            }
            ImageOptions options = imageInput.options;
            LoaderRef loader = imageInput.loader;
            PullRefreshStateHolder loggerHolder;
            // In preview mode a handler is read from PreviewLocals and passed to the element;
            // outside preview it is null. Both branches open and close a replace group, so the
            // group structure is the same either way.
            if ((Boolean) composer.consume(PreviewMode.local)) {
                composer.startReplaceGroup(2019030948);
                loggerHolder = (PullRefreshStateHolder) composer.consume(PreviewLocals.handler);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2019088453);
                composer.end(false);
                loggerHolder = null;
            }
            ViewModifier element = modifier.then(new ImageElement(request, options, loader, transform, onState, filterQuality, decoder, imageLoader, f, provider, z, loggerHolder, str));
            // The emitted node uses EmptyMeasurePolicy and takes the materialized modifier;
            // keyHash ties the node to this call's position in the composition.
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ViewModifier materialized = ModifierFactory.materialize(composer, element);
            LocalValueMap localMap = composer.currentLocalMap();
            composer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutDefaults.setLocalMap, composer, localMap);
            NodeUpdater.prepare(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutDefaults.setKeyHash, composer, keyHashValue);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PageState pageState = composer.endRestartGroup();
        if (pageState != null) {
            pageState.block = new ImageRestart(imageInput, str, modifier, transform, onState, decoder, imageLoader, f, provider, filterQuality, z, i, i2);
        }
    }

    public static final void renderBitmapImage(Object model, String str, ImageOptions options, ViewModifier modifier, ScaleMode imageLoader, UiComposer composer, int i, int i2, int i3) {
        // A convenience entry to renderImageContent. It wraps model with the current LoaderRef
        // from LoaderLocals and fills fixed arguments: centre alignment, ImageTransforms.DEFAULT,
        // no state callback, 1.0f, no FilterSpec, filter quality 1 and true for the last flag.
        BoxAlignment center = LayoutDefaults.center;
        // The caller's change flags are shifted right by three and masked into the slots
        // renderImageContent reads for the same arguments, because the two parameter lists place
        // those arguments differently.
        int shifted = i >> 3;
        renderImageContent(new ImageInput(model, (LoaderRef) composer.consume(LoaderLocals.current), options), str, modifier, ImageTransforms.DEFAULT, null, center, imageLoader, 1.0f, null, 1, true, composer,
                i & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                        | shifted & 0xe000000 | i2 << 27 & 0x70000000, i2 >> 3 & 0xe);
    }

    public static final void renderStatusCard(boolean z, KeyFunction function1, UiComposer composer, int i) {
        // getClass() makes a null function1 fail with NullPointerException before any group is
        // started.
        function1.getClass();
        composer.startRestartGroup(-1417551158);
        // Builds a full-width column padded by 10, with items spaced 10 apart. It holds a row with
        // a switch bound to z, a clickable label that also reaches function1, and an info icon
        // whose tooltip receives the info string.
        int dirty = i | (composer.changedBoolean(z) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, false, new Failures(4));
            BaseModifier base = BaseModifier.empty;
            ViewModifier columnModifier = Paddings.all(SizeModifiers.fillWidth(base, 1.0F), 10.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, LayoutDefaults.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = TreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.prepare(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ViewModifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowPolicy rowPolicy = RowPolicies.create(sizedValue3, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            ViewModifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The switch callback is created on first composition and then reused from the slot
            // table.
            Object toggle = composer.rememberedValue();
            MergedComputable empty = ComposerSlots.EMPTY;
            if (toggle == empty) {
                toggle = new ToggleAction(function1, 0);
                composer.updateRememberedValue(toggle);
            }
            KeyFunction onToggle = (KeyFunction) toggle;
            int checkedFlag = dirty & 0xe;
            Switches.toggle(z, onToggle, null, false, null, composer, checkedFlag);
            String label = StringResources.get(dev.tulis.readbear.R.string.allow_reversing_progress, composer);
            ViewModifier labelModifier = Paddings.padding(base, 0.0F, 0.0F, 5.0F, 0.0F, 11);
            // The interaction tracker is taken from the slot table when present; otherwise it
            // comes from rememberInteraction.
            Object interaction = composer.rememberedValue();
            InteractionTracker tracker = (InteractionTracker) (interaction == empty ? ComposeHelpers.rememberInteraction(composer) : interaction);
            int changed = checkedFlag == 4 ? 1 : 0;
            Object click = composer.rememberedValue();
            // The label action captures z, so it is rebuilt whenever changed is set, or when
            // nothing is remembered yet.
            if (changed != 0 || click == empty) {
                click = new LabelClickAction(function1, z, 0);
                composer.updateRememberedValue(click);
            }
            TextLabels.show(label, Clickables.clickable(labelModifier, tracker, null, false, null, null, (Computable) click, 28), 0L, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262140);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String info = StringResources.get(dev.tulis.readbear.R.string.info, composer);
            TooltipState tooltipState = Tooltips.rememberState(composer, 48, 5);
            // The coroutine scope is created once and remembered, then handed together with the
            // tooltip state to the tooltip content.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Paddings.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Tooltips.show(TooltipPositions.provider(composer, 432, 0), ComposableLambdas.remember(-930662693, new InfoIconContent(context, 0), composer), tooltipState, null, false,
                    ComposableLambdas.remember(-1677004045, new InfoTooltipContent(scope, tooltipState, info, 0), composer), composer, 100663344);
            // These ends close the row node and then the column node, the reverse of their start
            // order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PageState pageState = composer.endRestartGroup();
        if (pageState != null) {
            pageState.block = new StatusCardRestart(z, function1, i, 0);
        }
    }

    public static final void renderProgress(ProgressState progressState, CellRenderer cellRenderer, UiComposer composer, int i) {
        // A composable that passes cellRenderer a modifier for progressState. The modifier is
        // empty while the state is inactive; otherwise it combines a CollectFlow wrapper,
        // progressState.source and three actions bound to the state.
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(progressState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(cellRenderer) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startReplaceGroup(-885604480);
            ViewModifier progressModifier = BaseModifier.empty;
            if (progressState.isActive()) {
                progressModifier = Drawings.combine(
                        Modifiers.wrap(new CollectFlow(progressState, null, 0)),
                        progressState.source,
                        new ObserveAction(progressState, null, 1),
                        new AsyncActionContinuation(progressState, null, 0),
                        new ScopedAction(progressState, 2));
            }
            ShowSectionByFeatures.render(progressModifier, cellRenderer, composer, dirty & 112);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        PageState pageState = composer.endRestartGroup();
        if (pageState != null) {
            // The restart lambda reruns this function with the same state, renderer and flags.
            pageState.block = new ShowStateWrapper(progressState, cellRenderer, i, 0);
        }
    }

    public static final Bitmap toBitmap(BitmapHolder bitmapHolder) {
        // A null holder fails the instanceof test and raises UnsupportedOperationException rather
        // than returning null.
        if (!(bitmapHolder instanceof BitmapHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return bitmapHolder.bitmap;
    }

    public static final int binarySearchInt(int size, int value, int[] array) {
        // Binary search over the first size entries of an ascending array. Returns the index of a
        // match, or ~insertionPoint when the value is absent: for {1, 3, 5} and value 4, low ends
        // at 2 and the result is -3. With duplicates, any matching index may be returned.
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final int binarySearchLong(long[] array, int size, long value) {
        // Same search as binarySearchInt for long values, with the array first and size second in
        // the parameter order.
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static void checkRange(int startIndex, int endIndex, int size) {
        // Accepts 0 <= startIndex <= endIndex <= size and returns silently. A negative start or an
        // end past size is reported as out of bounds together with the size; otherwise a start
        // greater than the end is reported as an invalid state. Example: 3, 2 with size 5 passes
        // the bounds test and reaches the state failure.
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            Failures.invalidState(ComposeHelpers.rangeMessage(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        ErrorLog.outOfBounds(size, ComposeHelpers.sizeMessage("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
    }

    public static void checkRangeFrom(int fromIndex, int toIndex, int size) {
        // Same checks and order as checkRange, with the messages naming fromIndex and toIndex.
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Failures.invalidState(ComposeHelpers.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        ErrorLog.outOfBounds(size, ComposeHelpers.sizeMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }

    public static ViewModifier withSemantics(ViewModifier modifier) {
        return modifier.then(new BlockElement(new EmptyBlock(9)));
    }

    public static int inflateBlock(InflateState reader, DecodeTable literalTable, DecodeTable distTable) throws InvalidCodeException, DataException {
        // Decodes one compressed block with the given literal/length and distance tables until the
        // end-of-block symbol 256, appending to reader.output. Symbols below 256 are written as
        // bytes; larger ones are length/distance pairs copied from earlier output. Returns 0 at
        // the end of the block or a negative error code.
        while (true) {
            int i = decodeSymbol(reader, literalTable);
            if (i < 0) {
                return i; // Ошибка
            }

            if (i < 256) {
                reader.ensureOutput(1); // убеждаемся, что есть 1 байт для записи
                reader.output[reader.outputPos++] = (byte) i; // пишем байт и переносим указатель
            } else if (i > 256) {
                // Обработка длины (Length > 256)
                int lengthIndex = i - 257;
                if (lengthIndex >= 29) {
                    return -10; // недопустимый код длины
                }
                int lengthBase = CommonUtilsKt.deflateLengthBase[lengthIndex];
                int lengthExtraBits = CommonUtilsKt.deflateLengthExtra[lengthIndex];
                // Symbol 265 gives index 8: base 11 plus one extra bit, so a length of 11 or 12.
                int length = lengthBase + reader.readBits(lengthExtraBits);

                // Читаем дистанцию
                int distSymbol = decodeSymbol(reader, distTable);
                if (distSymbol < 0) {
                    return distSymbol;
                }
                if (distSymbol >= CommonUtilsKt.DeflateDistBase.length) {
                    return -10; // недопустимый код дистанции
                }

                int distBase = CommonUtilsKt.DeflateDistBase[distSymbol];
                int distExtraBits = CommonUtilsKt.deflateDistExtra[distSymbol];
                int distance = distBase + reader.readBits(distExtraBits);

                if (distance > reader.outputPos) {
                    return -11; // дистанция указывает за начало вывода
                }

                // Копируем данные
                reader.ensureOutput(length);
                // The copy goes one byte at a time, so overlapping matches work: with distance 1
                // and length 4 after output ending in 'a', the same byte is read back and written
                // four times.
                int j = reader.outputPos - distance;
                while (length > 0) {
                    reader.output[reader.outputPos++] = reader.output[j++];
                    length--;
                }
            }
            // Symbol 256 ends the block; every other symbol loops back for the next one.
            if (i != 256) {
            } else {
                return 0;
            }
        }
    }

    public static final Object runTransactionIfNeeded(KotlinContinuation continuation2, KeyFunction keyFunction, Database database) {
        // Runs keyFunction directly when the database is ready, already in a transaction and on a
        // thread isSafeThread accepts, or when the coroutine context holds nothing under
        // TransactionKeys.ACTIVE. Only when that key is present and the direct conditions fail
        // does the work go through runInTransaction.
        return (database.isReady() && database.isInTransaction() && database.isSafeThread()) ? keyFunction.apply(continuation2) : continuation2.context().get(TransactionKeys.ACTIVE) == null ? keyFunction.apply(continuation2) : runInTransaction(continuation2, keyFunction, database);
    }

    public static int buildHuffmanTable(DecodeTable huf, short[] bitLen, int numSymbols) {
        // Builds canonical Huffman decode tables in huf from bitLen[0..numSymbols-1]: counts per
        // length, symbols sorted by length, and a fast table of at least 512 entries for codes of
        // up to 9 bits. Returns 0 for a complete code or when all lengths are zero, a negative
        // value when the lengths are over-subscribed, and a positive amount of unused code space
        // when the code is incomplete.
        short[] fastLookup = (short[]) huf.fastTable;
        short[] code = (short[]) huf.counts;
        short[] symbolTable = (short[]) huf.symbols;

        // 1. Сброс таблиц (Arrays.fill)
        for (int i = 0; i < fastLookup.length; i++) fastLookup[i] = 0;
        for (int i = 0; i < 16; i++) code[i] = 0;

        // 2. Подсчет количества кодов каждой длины
        for (int i = 0; i < numSymbols; i++) {
            // bitLen values must lie in 0 to 15; counts[0] ends up holding the number of unused
            // symbols.
            code[bitLen[i]]++;
        }

        if (code[0] == numSymbols) return 0; // все длины нулевые

        // 3. Проверка на переполнение
        int overflow = 1;
        // overflow starts as the single code of length 0 and doubles at each length, while each
        // used code takes one slot. Lengths {1, 1} leave 2 - 2 = 0 at length 1, and the zero stays
        // zero through length 15; lengths {1, 2} leave a positive remainder.
        for (int i = 1; i < 16; i++) {
            overflow = (overflow << 1) - code[i];
            if (overflow < 0) return overflow; // Overflow error
        }

        // 4. Подготовка к заполнению таблиц
        short[] offset = new short[16];
        offset[1] = 0;
        // offset[len] is where symbols of that length start in symbolTable. Within one length,
        // symbols keep ascending order because they are placed in index order.
        for (int i = 1; i < 15; i++) {
            offset[i + 1] = (short) (offset[i] + code[i]);
        }

        for (int i = 0; i < numSymbols; i++) {
            int len = bitLen[i];
            if (len != 0) {
                symbolTable[offset[len]] = (short) i;
                offset[len]++;
            }
        }

        // 5. Генерация "сырых" кодов Хаффмана
        int[] nextcode = new int[16];
        int codeVal = 0;
        // nextcode[len] is the first canonical code of each length. For lengths A=2, B=1, C=3,
        // D=3: nextcode[1]=0, nextcode[2]=(0+1)<<1=2, nextcode[3]=(2+1)<<1=6, so B=0, A=10, C=110,
        // D=111. Adding nothing at i = 1 keeps unused symbols out of the count.
        for (int i = 1; i < 16; i++) {
            codeVal = (codeVal + (i > 1 ? code[i - 1] : 0)) << 1;
            nextcode[i] = codeVal;
        }

        // 6. Заполнение таблицы
        int idx = 0;
        for (int len = 1; len < 16; len++) {
            int currentCode = code[len];
            for (int k = 0; k < currentCode; k++) {
                // Codes longer than 9 bits get no fast entry; their slots stay 0, which
                // decodeSymbol treats as a miss and sends to the slow path.
                if (len <= 9) {
                    int v = symbolTable[idx];
                    int c = nextcode[len];
                    int r = 0;

                    // Разворачиваем биты кода
                    for (int j = 0; j < len; j++) {
                        r = (r << 1) | (c & 1);
                        c >>>= 1;
                    }

                    // The entry packs the symbol above a 4-bit length: symbol 65 with length 7
                    // gives 65 << 4 | 7 = 1047.
                    short packed = (short) ((v << 4) | len);

                    // Заполняем все 9-битные слоты с этим префиксом
                    for (int j = r; j < 512; j += (1 << len)) {
                        // Codes are read least significant bit first, so A=10 reversed is 01. With
                        // length 2 it fills slots 1, 5, 9 and every fourth index after, covering
                        // every 9-bit window that starts with those bits.
                        fastLookup[j] = packed;
                    }
                }
                // nextcode advances and idx moves through symbolTable for every code, including
                // codes too long for the fast table, so later codes keep their canonical values.
                nextcode[len]++;
                idx++;
            }
        }

        return overflow;
    }

    public static int decodeSymbol(InflateState reader, DecodeTable table) throws InvalidCodeException {
        // Decodes one symbol with table, reading bits least significant first from the reader's
        // bit buffer. It first tops the buffer up to at least 9 bits, one byte at a time. If the
        // input ends before that, or the 9-bit window has no fast entry, decodeSymbolSlow decodes
        // bit by bit instead.
        int bitsAvail;
        while (true) {
            bitsAvail = reader.bitCount;
            if (bitsAvail >= 9) {
                break;
            }
            if (reader.input.length - reader.inputPos == 0) {
                return decodeSymbolSlow(reader, table);
            }
            int buffer = reader.bitBuffer;
            int nextByte = reader.readByte();
            int count = reader.bitCount;
            // New bytes go above the bits already held: with 3 bits held, the next byte occupies
            // bits 3 to 10.
            reader.bitBuffer = buffer | nextByte << count;
            reader.bitCount = count + 8;
        }

        int buffer = reader.bitBuffer;
        short entry = ((short[]) table.fastTable)[buffer & 0x1ff];
        if (entry != 0) {
            // Only the code's own length is consumed; the rest of the 9-bit window stays in the
            // buffer for the next symbol.
            int bitsUsed = entry & 0x000f;
            reader.bitBuffer = buffer >>> bitsUsed;
            reader.bitCount = bitsAvail - bitsUsed;
            return entry >>> 4;
        }
        return decodeSymbolSlow(reader, table);
    }

    public static final byte[] decodeBitmap(HuffmanTables reader, ImageParams params) {
        // Decodes two-dimensionally coded bilevel rows. Each row is built against the previous one
        // (the reference row, all 0 at first) using the pass, horizontal and vertical modes read
        // from CodeTables.modeCodes, and colour 0 is decoded with the white run tables. Decoding
        // stops at the row limit, the end of data, the end marker or the first failed row; the
        // rows finished so far are packed and returned.
        int width = params.width;
        int bytesPerRow = (width + 7) / 8;
        int[] referenceRow = new int[width];
        for (int x = 0; x < width; x++) {
            referenceRow[x] = 0;
        }
        ArrayList rows = new ArrayList<>();
        int rowsDecoded = 0;
        while (true) {
            int rowLimit = params.rows;
            // A params.rows of 0 or less means there is no row limit.
            if (rowLimit > 0 && rowsDecoded >= rowLimit || reader.bytePos >= reader.data.length) {
                break;
            }
            // With checkEndMarker set, a 24-bit pattern equal to the value tested here is consumed
            // and ends decoding.
            if (params.checkEndMarker && reader.peekBits(24) == 4097) {
                reader.skipBits(24);
                break;
            }
            int[] row = new int[width];
            int attempts = 0;
            int currentColor = 0;
            // currentX -1 marks the start of a row, before the first pixel; when the reference row
            // is scanned it counts as position 0 with colour 0.
            int currentX = -1;
            rowLoop:
            while (true) {
                if (currentX >= width) {
                    referenceRow = row;
                    break;
                }
                int nextAttempts = attempts + 1;
                // защита от бесконечного цикла
                if (attempts > width * 4) {
                    // A failed row sets referenceRow to null, which stops the outer loop without
                    // adding the row; a row that needs more than width * 4 mode codes fails this
                    // way.
                    referenceRow = null;
                    break;
                }
                int refLength = referenceRow.length;
                int changingX;
                // changingX becomes the start of the next run of the opposite colour after
                // currentX. Example: reference 0 0 1 1 1 0, row start, colour 0: zeros are skipped
                // from index 0, so changingX is 2. The next loop then finds that this run ends at
                // 5, which becomes nextChangingX.
                if (currentX < 0) {
                    changingX = 0;
                } else {
                    changingX = currentX + 1;
                }
                if ((currentX < 0 ? 0 : referenceRow[currentX]) == currentColor) {
                    for (; changingX < refLength && referenceRow[changingX] == currentColor; changingX++) {}
                } else {
                    for (; changingX < refLength && referenceRow[changingX] != currentColor; changingX++) {}
                    for (; changingX < refLength && referenceRow[changingX] == currentColor; changingX++) {}
                }
                // nextChangingX falls back to the row length when changingX ran off the end of the
                // reference row.
                int nextChangingX = referenceRow.length;
                if (changingX < nextChangingX) {
                    int color = referenceRow[changingX];
                    int next;
                    for (next = changingX + 1; next < nextChangingX && referenceRow[next] == color; next++) {}
                    nextChangingX = next;
                }
                int mode = CodeTables.modeCodes.decode(reader);
                switch (mode) {
                    // Pass mode runs the current colour to the end of that opposite run and keeps
                    // the colour unchanged.
                    case 0:
                        fillRange(Math.max(currentX, 0), nextChangingX, currentColor, row);
                        currentX = nextChangingX;
                        break;
                    // Horizontal mode reads two run lengths, the first in the current colour, and
                    // clips both to width. From the row start with colour 0, runs 3 and 2 fill
                    // pixels 0 to 2 with 0 and pixels 3 to 4 with 1, leaving currentX at 5 and the
                    // colour unchanged.
                    case 1: {
                        int len1 = readRunLength(reader, currentColor == 0);
                        int len2 = readRunLength(reader, currentColor != 0);
                        if (len1 >= 0 && len2 >= 0) {
                            int startX = Math.max(currentX, 0);
                            int middleX = Math.min(width, len1 + startX);
                            fillRange(startX, middleX, currentColor, row);
                            currentX = Math.min(width, len2 + middleX);
                            fillRange(middleX, currentX, 1 - currentColor, row);
                            break;
                        }
                        // A failed run length, including the Integer.MIN_VALUE from readRunLength,
                        // fails the row.
                        referenceRow = null;
                        break rowLoop;
                    }
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // Vertical modes place the next change relative to changingX. Modes 2 to 5
                        // give offsets 0, -1, -2 and -3, and modes 6 to 8 give 1, 2 and 3, clamped
                        // to 0..width. With changingX 10 and mode 3 the run ends at 9, and then
                        // the colour flips.
                        nextChangingX = MathUtils.clamp(changingX + (mode != 2
                                ? mode != 3 ? mode != 4 ? mode != 6 ? mode != 7 ? mode != 8 ? -3 : 3 : 2 : 1 : -2 : -1 : 0), 0, width);
                        fillRange(Math.max(currentX, 0), nextChangingX, currentColor, row);
                        currentColor = 1 - currentColor;
                        currentX = nextChangingX;
                        break;
                    case 9: // EOL
                        // An end-of-line code fills the rest of the row with the current colour
                        // and accepts the row.
                        fillRange(Math.max(currentX, 0), width, currentColor, row);
                        referenceRow = row;
                        break rowLoop;
                    // An unknown or failed mode code fails the row.
                    default:
                        referenceRow = null;
                        break rowLoop;
                }
                attempts = nextAttempts;
            }
            if (referenceRow == null) {
                break;
            }

            // referenceRow now holds the finished row; it is packed here and becomes the reference
            // for the next row.
            rows.add(packBits(referenceRow, width, bytesPerRow, params.blackIsOne));

            rowsDecoded++;

            // Выравнивание строки по границе байта
            if (params.byteAligned && reader.bitPos != 0) {
                reader.bitPos = 0;
                reader.bytePos++;
            }
        }

        // Every row has bytesPerRow bytes, (width + 7) / 8, so a width of 10 gives 2.
        return concatBlocks(bytesPerRow, rows);
    }

    public static final int readRunLength(HuffmanTables reader, boolean isWhite) {
        // Reads one run length. Values from the first table are summed while each is a multiple of
        // 64 or at least 1792, and the sum is then completed by one value from the second table.
        // Returns the total, -1 on failure or after 100 rounds, and Integer.MIN_VALUE when the
        // first table yields -2.
        HuffmanTable termTable = isWhite ? CodeTables.whiteCodes : CodeTables.blackCodes;
        HuffmanTable makeUpTable = isWhite ? CodeTables.whiteExtra : CodeTables.blackExtra;

        int attempts = 0;
        int code = 0;
        while (true) {
            int nextAttempts = attempts + 1;
            if (attempts >= 100) {
                return -1;
            }
            // The starting bit position is kept so that a failed decode can be undone.
            int startBitPosition = reader.bytePos * 8 + reader.bitPos;
            int decoded = termTable.decode(reader);
            Integer k;
            if (decoded < 0) {
                // Откатываем биты, если декодирование не удалось
                int bytePos = reader.bytePos;
                int bitPos = reader.bitPos;
                // Moving back by the bits consumed lands exactly on startBitPosition, split into
                // byte and bit parts: position 19 is byte 2, bit 3.
                int numOfSteppedBits = bytePos * 8 + bitPos - startBitPosition;
                if (numOfSteppedBits > 0) {
                    int targetPos = bytePos * 8 + bitPos - numOfSteppedBits;
                    reader.bytePos = targetPos / 8;
                    reader.bitPos = targetPos % 8;
                }
                k = null;
            } else {
                k = decoded;
            }
            if (k == null) {
                break;
            }

            if (k == -2) return Integer.MIN_VALUE; // EOL

            code += k;
            if (k < 1792 && k % 64 != 0) {
                break;
            }
            attempts = nextAttempts;
        }

        int secondaryK = makeUpTable.decode(reader);
        // A negative result from the second table fails the whole run with -1.
        if (secondaryK >= 0) return code + secondaryK;

        return -1;
    }

    public static int decodeSymbolSlow(InflateState reader, DecodeTable table) throws InvalidCodeException {
        // Canonical decoding one bit at a time from table.counts and table.symbols, for cases the
        // fast table cannot answer. At each length, first is that length's first code and index
        // its first symbol slot. Returns the symbol, -10 once 15 bits match nothing, or throws
        // InvalidCodeException when the input runs out.
        int bitBuffer = reader.bitBuffer;
        int bitsLeft = reader.bitCount;
        int code = 0;
        int first = 0;
        int index = 0;
        int count = 1;
        int next = 1;

        while (true) {
            if (bitsLeft > 0) {
                bitsLeft--;
                int candidate = code | bitBuffer & 1;
                bitBuffer >>>= 1;
                short[] counts = (short[]) table.counts;
                int following = next + 1;
                short s = counts[next];
                // candidate - s < first means the code is one of the s codes of this length. With
                // lengths A=2, B=1, C=3, D=3, symbols are stored as {B, A, C, D}. Reading 1 then 0
                // misses at length 1, since 1 - 1 is not below 0, and matches at length 2, where 2
                // - 2 + 1 selects symbols[1], which is A.
                if (candidate - s < first) {
                    reader.bitBuffer = bitBuffer;
                    reader.bitCount = reader.bitCount - count & 7;
                    return ((short[]) table.symbols)[candidate - first + index];
                }
                index += s;
                first = first + s << 1;
                code = candidate << 1;
                count++;
                next = following;
                continue;
            }
            // When the buffered bits run out, more come straight from input: at most 8 per byte
            // and at most 16 - count in all, so a code cannot exceed 15 bits.
            bitsLeft = 16 - count;
            if (bitsLeft == 0) {
                return -10;
            }
            int pos = reader.inputPos;
            byte[] input = reader.input;
            if (pos == input.length) {
                break;
            }
            reader.inputPos = pos + 1;
            bitBuffer = input[pos] & 0xff;
            if (bitsLeft > 8) {
                bitsLeft = 8;
            }
        }
        throw new InvalidCodeException();
    }

    public static final Flow<Object> wrapState(Flow<Object> state) {
        // A flow that is already a StableStream or a DistinctStream is returned as it is; any
        // other is wrapped in a DistinctStream, so this call does not wrap a flow twice.
        if (state instanceof StableStream) {
            return state;
        } else if (state instanceof DistinctStream) {
            return state;
        } else {
            return new DistinctStream(state);
        }
    }

    public static final ViewModifier withPrimaryTap(ViewModifier modifier, KeyFunction keyFunction) {
        // Appends the tap element holding keyFunction after the existing modifiers; the
        // secondary-tap and long-press variants below do the same with their own element types.
        return modifier.then(new PrimaryTapElement(keyFunction));
    }

    public static final ViewModifier withSecondaryTap(ViewModifier modifier, KeyFunction keyFunction) {
        return modifier.then(new SecondaryTapElement(keyFunction));
    }

    public static final ViewModifier withLongPress(ViewModifier modifier, KeyFunction keyFunction) {
        return modifier.then(new LongPressElement(keyFunction));
    }

    public static int inflateDynamic(InflateState reader) throws InvalidCodeException, DataException {
        // Reads a dynamic-table block header, builds the code-length table, decodes the
        // literal/length and distance code lengths with it, builds both decode tables and inflates
        // the block through inflateBlock. Returns inflateBlock's result or a negative error: -3
        // bad counts, -4 bad code-length code, -5 and -6 bad repeats, -7 and -8 bad literal or
        // distance codes, -9 no end-of-block code.
        DecodeTable codeLengthTable;

        // Выделяем память под длины кодов (286 литералов + 30 дистанций = 316)
        short[] arr = new short[316];

        // Чтение заголовка блока
        int secondTable = reader.readBits(5) + 257; // hlit
        int tableFirst = reader.readBits(5) + 1;    // hdist
        int thirdTable = reader.readBits(4) + 4;    // hclen

        // More than 286 literal/length codes or more than 30 distance codes is rejected with -3.
        if (secondTable <= 286 && tableFirst <= 30) {
            int i;
            // 1. Читаем длины для Code Length Alphabet (hclen)
            // Они читаются тройками бит (3 бита на каждый)
            for (i = 0; i < thirdTable; i++) {
                arr[CommonUtilsKt.CodeLengthOrder[i]] = (short) reader.readBits(3);
            }

            // 2. Заполняем нулями оставшиеся длины для Code Length Alphabet
            while (i < 19) {
                arr[CommonUtilsKt.CodeLengthOrder[i]] = 0;
                i++;
            }

            // 3. Строим таблицу Хаффмана для "Длин кодов" (нужно 19 длин)
            codeLengthTable = new DecodeTable(286);
            // The code-length table is built from arr[0..18] before the decoding loop overwrites
            // those same slots with literal lengths; building it later would read the wrong
            // values.
            int err = buildHuffmanTable(codeLengthTable, arr, 19);
            if (err != 0) {
                return -4;
            }

            // 5. Декодируем длины кодов для литералов и дистанций
            int thirdIdx = 0;

            // Literal/length and distance lengths are decoded in one run, so a repeat code may
            // cross the boundary between the two alphabets.
            while (thirdIdx < secondTable + tableFirst) {
                int code = decodeSymbol(reader, codeLengthTable);
                if (code < 0) {
                    // Return the error code
                    return code;
                }

                if (code < 16) {
                    arr[thirdIdx++] = (short) code;
                } else {
                    int repeat;
                    short value;

                    if (code == 16) {
                        // Repeat previous code
                        if (thirdIdx == 0) {
                            // Repeat without first byte
                            return -5;
                        }
                        value = arr[thirdIdx - 1];
                        // Code 16 repeats the previous length 3 to 6 times.
                        repeat = 3 + reader.readBits(2);
                    } else {
                        value = 0;
                        if (code == 17) {
                            //3 .. 10 zeros
                            repeat = 3 + reader.readBits(3);
                        } else {
                            // 11 .. 138 zeros
                            repeat = 11 + reader.readBits(7);
                        }
                    }

                    // A repeat that would pass the declared total fails with -6.
                    if (thirdIdx + repeat > secondTable + tableFirst) {
                        return -6;
                    }

                    // Replicate value 'repeat' times
                    while (repeat-- > 0) {
                        arr[thirdIdx++] = (short) value;
                    }
                }
            }

            if (arr[256] == 0) {
                //  The end-of-block symbol must have a non-zero code length,
                //  otherwise this block could never be terminated.
                return -9;
            }

            // Build table for literal/length alphabet
            int code_one = buildHuffmanTable(codeLengthTable, arr, secondTable);
            // An incomplete literal code is accepted only when every symbol has length 0 or 1,
            // that is, counts[0] + counts[1] equals the symbol total; an over-subscribed code
            // fails with -7.
            if (code_one != 0) {
                if (code_one < 0) return -7;
                short[] counts = (short[]) codeLengthTable.counts;
                if (secondTable != counts[0] + counts[1]) return -7;
            }

            // Build table for distance alphabet
            short[] second_table = new short[30];
            // The distance lengths sit after the literal lengths in arr and are copied so they
            // start at index 0, where buildHuffmanTable reads.
            for (int count = 0; count < tableFirst; count++) second_table[count] = arr[secondTable + count];
            DecodeTable distTable = new DecodeTable(30);
            code_one = buildHuffmanTable(distTable, second_table, tableFirst);
            if (code_one != 0) {
                if (code_one < 0) {
                    return -8;
                }
                short[] counts = (short[]) distTable.counts;
                if (tableFirst != counts[0] + counts[1]) return -8;
            }

            return inflateBlock(reader, codeLengthTable, distTable);
        } else
            return -3;
    }

    public static final void fillRange(int start, int end, int color, int[] row) {
        // Sets row[start..end) to color after clamping the range to the row; an empty or reversed
        // range writes nothing. Example: start -2 and end 3 on a 5-pixel row fill indices 0 to 2.
        int limit = Math.max(start, 0);
        int end2 = Math.min(end, row.length);
        for (int i = limit; i < end2; i++) {
            row[i] = color;
        }
    }

    /** GraphicsUtils' name for decodeBitmap (Group 4, k < 0). */
    public static final byte[] decodeGroup4(HuffmanTables reader, ImageParams params) {
        return decodeBitmap(reader, params);
    }

    /** ImageDecoder2's name for decodeBitmap: decodes from the reader's bytePosition/bitPosition and leaves them after the data read. */
    public static final byte[] decodeMmr(MmrBitReader reader, ImageParams params) {
        // The shared decoder works on bytePos and bitPos, so the position is copied in beforehand
        // and written back afterwards for the next caller.
        reader.bytePos = reader.bytePosition;
        reader.bitPos = reader.bitPosition;
        byte[] result = decodeBitmap(reader, params);
        reader.bytePosition = reader.bytePos;
        reader.bitPosition = reader.bitPos;
        return result;
    }

    /** GraphicsUtils' name for fillRange. */
    public static final void fillRun(int start, int end, int color, int[] row) {
        fillRange(start, end, color, row);
    }

    /** GraphicsUtils' name for concatBlocks. */
    public static final byte[] joinRows(int blockSize, ArrayList blocks) {
        return concatBlocks(blockSize, blocks);
    }

    /** GraphicsUtils' name for packBits. */
    public static final byte[] packRow(int[] bits, int count, int byteCount, boolean blackIsOne) {
        return packBits(bits, count, byteCount, blackIsOne);
    }

    public static final void layoutAtPosition(HostView hostView, TreeNode layoutNode) {
        // Places hostView at the layout node's outer coordinator position in root coordinates,
        // keeping the view's measured size.
        long position = ((Coordinator) layoutNode.nodes.outerCoordinator).toRoot(0L);
        // The long holds x as float bits in the high 32 bits and y in the low 32; each is unpacked
        // with Float.intBitsToFloat and rounded, so 12.6 becomes 13.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));

        hostView.layout(left, top, left + hostView.getMeasuredWidth(), top + hostView.getMeasuredHeight());
    }

    public static final ViewModifier createLayoutModifier(BeyondBoundsState state, BeyondBoundsInfo info, ScrollAxis axis) {
        return new BeyondBoundsElement(state, info, axis);
    }

    // The merged lambda classes this file constructs under names that mean other things in the
    // package (the ValueProvider interface, the ToggleAction interface, the DefaultFactory element);
    // inside this class these nested classes stand for them.

    /** The composable content lambdas of cellRenderer3 and cellRenderer5; their bodies are not in the code. */
    static final class ValueProvider implements unnamed.ValueProvider, ClickHandler {
        final int kind;

        ValueProvider(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            throw new IllegalStateException("ValueProvider kind " + kind + " has no body");
        }
    }

    /** The exit transition lambda of animSpec1; its body is not in the code. */
    static final class DefaultFactory implements kotlin.jvm.functions.Function1<Object, Object> {
        final int kind;

        DefaultFactory(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope) {
            throw new IllegalStateException("DefaultFactory kind " + kind + " has no body");
        }
    }

    /**
     * material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * colours, properties) under the name the snippet screen calls (ComposeKit.alertDialog).
     */
    public static void DefaultScope(Computable onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed) {
        // onDismissRequest::compute adapts the Computable to the callback type alertDialog takes;
        // every other argument is passed through unchanged.
        ComposeKit.alertDialog(onDismissRequest::compute, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed);
    }

    /** renderStatusCard's onCheckedChange: passes the switch's new checked value to the setting's callback. */
    static final class ToggleAction implements KeyFunction {
        final KeyFunction onChange;
        final int kind;

        ToggleAction(KeyFunction onChange, int kind) {
            this.onChange = onChange;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object checked) {
            // The checked value is forwarded to onChange as is; onChange's own result is discarded
            // and Unit is returned instead.
            onChange.invoke(checked);
            return kotlin.Unit.INSTANCE;
        }
    }
}
