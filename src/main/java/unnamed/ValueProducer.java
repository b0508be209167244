/*
 * Bundles many small deferred actions behind one Computable: compute switches on kind, 0 to 28
 * plus a default, and applies that action to target. Each branch casts target to the type it
 * expects, so a mismatched pair throws ClassCastException. Some branches return a value, while
 * others act on the target and return Unit. Any throwable, checked or not, leaves compute
 * unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ValueProducer implements Computable {
    public final int kind;
    public final Object target;

    public ValueProducer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public ValueProducer(PdfContentProcessor pdfContentProcessor, Object obj, Object obj2, int i) {
        // Only the kind and the second object are kept; the processor and the first object are
        // ignored.
        this.kind = i;
        this.target = obj2;
    }

    @Override
    public final Object compute() {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj = this.target;
            switch (i) {
                // This builds a palette of highValue + 1 colors, each taking componentCount bytes
                // starting at index × count, with each byte mapped to 0..1 by & 255 and / 255.
                // Entries that would run past the byte array fall back to ColorValues.DEFAULT. For
                // example, with 3 components, highValue 1 and 4 bytes, entry 0 uses bytes 0 to 2,
                // while entry 1 would need bytes 3 to 5 and gets DEFAULT.
                case 0:
                    TileRequest job = (TileRequest) obj;
                    PdfColorSpace colorSpace = job.colorSpace;
                    byte[] bytes = job.bytes;
                    int b = colorSpace.componentCount();
                    int i2 = job.highValue + 1;
                    ColorValues[] result = new ColorValues[i2];
                    for (int i3 = 0; i3 < i2; i3++) {
                        int i4 = i3 * b;
                        if (i4 + b > bytes.length) {
                            result[i3] = ColorValues.DEFAULT;
                        } else {
                            double[] values = new double[b];
                            for (int j = 0; j < b; j++) {
                                values[j] = (bytes[i4 + j] & 255) / 255.0d;
                            }
                            result[i3] = colorSpace.toColor(values);
                        }
                    }
                    return result;
                // The measure delegate's children are marked dirty, and so are the lookahead
                // delegate's when one exists.
                case 1:
                    NodeState nodeState = ((LayoutNode) obj).layoutDelegate;
                    nodeState.measureDelegate.childrenDirty = true;
                    MeasurePassDelegate owner3 = nodeState.lookaheadDelegate;
                    if (owner3 != null) {
                        owner3.childrenDirty = true;
                    }
                    return unit;
                // The job is cancelled only while the active state reads false, and a null job is
                // skipped.
                case 2:
                    Holder holder = (Holder) obj;
                    if (!((Boolean) holder.activeState.getValue()).booleanValue()) {
                        Job job2 = holder.job;
                        if (job2 != null) {
                            job2.cancel();
                        }
                    }
                    return unit;
                case 3:
                    return ((State) ((Store) obj).state.getValue()).value;
                case 4:
                    // The draw is invalidated only when the animator currently has a displaying
                    // node.
                    DisplayItem node = ((Animator) obj).displayingNode;
                    if (node != null) {
                        SharedHelpers.invalidateDraw(node);
                    }
                    return unit;
                case 5:
                    InputHost host = (InputHost) obj;
                    return new BaseInputConnection(host.view, false);
                case 6:
                    // A disposed store is left alone. Entering twice throws through Preconditions
                    // before enterComposition runs, and the flag is set only after
                    // enterComposition returns, so a failure there leaves it false.
                    ValueStore valuesStore = (ValueStore) ((Composition) obj).holder.store;
                    if (!valuesStore.disposed) {
                        if (valuesStore.inComposition) {
                            Preconditions.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        valuesStore.enterComposition();
                        valuesStore.inComposition = true;
                    }
                    return unit;
                case 7:
                    MigrationProgress context2 = (MigrationProgress) obj;
                    int i5 = MainActivity.launchCount;
                    return context2.provider.get();
                case 8:
                    // This yields a value only when the content exceeds the viewport: content 500,
                    // viewport 300 and scroll offset 20 give 520.0. Otherwise it yields null.
                    Measure task = (Measure) obj;
                    Dimension tileDecoder = task.contentSize;
                    if (tileDecoder.getIntValue() > task.viewportSize.getIntValue()) {
                        ((LazyConfig) task.config.getValue()).getClass();
                        int size = tileDecoder.getIntValue();
                        return Float.valueOf(task.scrollOffset() + size);
                    }
                    return null;
                case 9:
                    ((Scheduler) obj).pendingTask.run();
                    return unit;
                case 10:
                    // scheduled is cleared before the queues are drained. Each queued layout node
                    // is paired with the slot stack at the same index, so the two vectors must
                    // stay in step. A node is invalidated only while its head node is attached,
                    // and both vectors are cleared afterwards. Cells are handled the same way with
                    // their own slot vector.
                    Updater updater = (Updater) obj;
                    updater.scheduled = false;
                    HashSet hashSet = new HashSet();
                    MutableVector layoutNodes = updater.layoutNodes;
                    if (layoutNodes != null) {
                        Object[] objArr = layoutNodes.content;
                        int i6 = layoutNodes.size;
                        for (int i7 = 0; i7 < i6; i7++) {
                            LayoutNode layoutNode = (LayoutNode) objArr[i7];
                            MutableVector layoutNodeSlots = updater.layoutNodeSlots;
                            if (layoutNodeSlots == null) {
                                layoutNodeSlots = new MutableVector();
                                updater.layoutNodeSlots = layoutNodeSlots;
                            }
                            SlotStack slotStack = (SlotStack) layoutNodeSlots.get(i7);
                            NodeBase nodeBase2 = (NodeBase) layoutNode.nodes.head;
                            if (nodeBase2.isAttached) {
                                Updater.invalidate(nodeBase2, slotStack);
                            }
                        }
                        layoutNodes.clear();
                        MutableVector layoutNodeSlots2 = updater.layoutNodeSlots;
                        if (layoutNodeSlots2 != null) {
                            layoutNodeSlots2.clear();
                        }
                    }
                    MutableVector cells = updater.cells;
                    if (cells != null) {
                        Object[] objArr2 = cells.content;
                        int i8 = cells.size;
                        for (int i9 = 0; i9 < i8; i9++) {
                            NodeBase nodeBase3 = (Cell) objArr2[i9];
                            MutableVector cellSlots = updater.cellSlots;
                            if (cellSlots == null) {
                                cellSlots = new MutableVector();
                                updater.cellSlots = cellSlots;
                            }
                            SlotStack slotStack2 = (SlotStack) cellSlots.get(i9);
                            if (nodeBase3.isAttached) {
                                Updater.invalidate(nodeBase3, slotStack2);
                            }
                        }
                        cells.clear();
                        MutableVector cellSlots2 = updater.cellSlots;
                        if (cellSlots2 != null) {
                            cellSlots2.clear();
                        }
                    }
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        ((Cell) it.next()).refresh();
                    }
                    return unit;
                case 11:
                    Tracker tracker = (Tracker) obj;
                    Flag mutableStateFor = tracker.state;
                    boolean z2 = true;
                    // The flag becomes true only when enabled and more than one entry holds a
                    // value that is not a NavGraphDestination. Counting past Integer.MAX_VALUE throws
                    // ArithmeticException.
                    if (tracker.enabled) {
                        StateStack values2 = tracker.owner.entries;
                        int i10;
                        if (values2 != null && values2.isEmpty()) {
                            i10 = 0;
                        } else {
                            Iterator it2 = values2.iterator();
                            i10 = 0;
                            while (it2.hasNext()) {
                                Object obj2 = ((Entry) it2.next()).value;
                                if (!(obj2 instanceof NavGraphDestination) && (i10 = i10 + 1) < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        if (i10 <= 1) {
                            z2 = false;
                        }
                    } else {
                        z2 = false;
                    }
                    // The flag is written before onChange runs, so the callback sees the new
                    // value.
                    mutableStateFor.value = z2;
                    Computable computable = mutableStateFor.onChange;
                    if (computable != null) {
                        computable.compute();
                    }
                    return unit;
                case 12:
                    return ((Wrapper) obj).value;
                case 13:
                    return ((Measurable) obj).currentValue();
                case 14:
                    return (Scope2) ((Provider) obj).source.scope.getValue();
                case 15:
                    // The fraction from the source drives NodeTreeUtils.lerp between 24 and 16,
                    // and the result is wrapped as a Dp.
                    return new Dp(NodeTreeUtils.lerp(24.0f, 16.0f, ((ProgressFractionSource) obj).fraction()));
                case 16:
                    // This only dereferences the matrix, fill color and paint, throwing
                    // NullPointerException if any of them is null.
                    GraphicsState graphicsState = (GraphicsState) obj;
                    AffineMatrix matrix = graphicsState.matrix;
                    ColorValues fillColor = graphicsState.fillColor;
                    Listener paintContext = graphicsState.paint;
                    matrix.getClass();
                    fillColor.getClass();
                    paintContext.getClass();
                    return unit;
                case 17:
                    RenderContext graphicsStream = (RenderContext) obj;
                    AffineMatrix affineMatrix = graphicsStream.currentState().matrix;
                    double d = graphicsStream.currentState().lineWidth;
                    affineMatrix.getClass();
                    return unit;
                case 18:
                    return ((Binding) obj).value;
                case 19:
                    Task task2 = (Task) obj;
                    // The stored function is applied to the stored argument, and its result is
                    // returned as is.
                    return task2.function.apply(task2.argument);
                case 20:
                    // The spans are joined in list order. A space goes between two spans only when
                    // the gap from the previous span's right to the next span's left passes the
                    // threshold, the text so far is non-empty and it doesn't already end in a
                    // space. With font size 12 the threshold is max(0.25, 1.2) = 1.2, so a gap of
                    // 2.0 adds a space; with font size 1 it is 0.25.
                    PdfTextLine line = (PdfTextLine) obj;
                    StringBuilder sb = new StringBuilder();
                    Iterator it3 = line.spans.iterator();
                    Span span = null;
                    while (it3.hasNext()) {
                        Span span2 = (Span) it3.next();
                        if (span != null) {
                            Rectangle rectangle = span2.bounds;
                            double d2 = rectangle.left;
                            Rectangle rectangle2 = span.bounds;
                            // a gap wider than a tenth of the font size (at least 0.25) counts as a word break
                            if (d2 - rectangle2.right > Math.max(0.25d, span.fontSize * 0.1d) && sb.length() > 0 && Strings.lastChar(sb) != ' ') {
                                sb.append(' ');
                            }
                        }
                        sb.append(span2.text);
                        span = span2;
                    }
                    String sb2 = sb.toString();
                    // Trailing whitespace is trimmed by scanning back from the end, while leading
                    // whitespace is kept. Empty or all-whitespace text yields "".
                    int length = sb2.length() - 1;
                    CharSequence trimmed = "";
                    if (length >= 0) {
                        while (true) {
                            int i11 = length - 1;
                            if (!ArrayUtils.isWhitespace(sb2.charAt(length))) {
                                trimmed = sb2.subSequence(0, length + 1);
                                break;
                            } else if (i11 < 0) {
                                break;
                            } else {
                                length = i11;
                            }
                        }
                    }
                    return trimmed.toString();
                case 21:
                    Serializer serializer = (Serializer) obj;
                    // This builds an open polymorphic serial descriptor with no type parameters,
                    // whose element builder is an IndexedLambda over the serializer, and pairs it
                    // with the serializer's base class.
                    return new Polymorphic(CodecUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", Kind.OPEN, new Descriptor[0], new IndexedLambda(21, serializer)), serializer.baseClass);
                case 22:
                    return Reader.load((Reader) obj);
                case 23:
                    Positioned modifierLocal = (Positioned) obj;
                    // pending is cleared before dispatch. The trace section is closed in finally,
                    // so it ends even when dispatch throws.
                    modifierLocal.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        modifierLocal.dispatch();
                        return unit;
                    } finally {
                        Trace.endSection();
                    }
                case 24:
                    // This collects resource roots from the class loader. Each root URL with the
                    // file protocol becomes a pair of the given file system and that path. Each
                    // manifest URL starting with "jar:file:" and containing "!" opens its archive
                    // as a zip file system paired with Loader.ROOT. Other URLs are dropped, and
                    // directory roots come before archive roots in the result.
                    Loader loader = (Loader) obj;
                    ClassLoader classLoader = loader.classLoader;
                    OkioFileSystem fileSystem = loader.fileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    List<URL> list = Collections.list(resources);
                    list.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (URL url : list) {
                        url.getClass();
                        Pair pair;
                        if (ObjectUtils.areEqual(url.getProtocol(), "file")) {
                            String str = Path.SEPARATOR;
                            String file = new File(url.toURI()).toString();
                            file.getClass();
                            Path path = PlatformBridge.toPath(file);
                            pair = new Pair(fileSystem, path);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    List<URL> list2 = Collections.list(resources2);
                    list2.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : list2) {
                        url2.getClass();
                        String url3 = url2.toString();
                        url3.getClass();
                        Pair pair2;
                        int bang;
                        // For example, "jar:file:/x/y.jar!/META-INF/MANIFEST.MF" has "!" at the
                        // end of the archive name, so substring(4, bang) gives "file:/x/y.jar",
                        // which becomes the file /x/y.jar.
                        if (KotlinTextHelpers.startsWith(url3, "jar:file:", false) && (bang = Strings.indexOf(url3, "!")) != -1) {
                            String str2 = Path.SEPARATOR;
                            // strip the "jar:" prefix and the "!..." entry part to get the archive file
                            String file2 = new File(URI.create(url3.substring(4, bang))).toString();
                            file2.getClass();
                            OkioZipFileSystem archive = ArchiveOpener.open(PlatformBridge.toPath(file2), fileSystem, new Factory(23));
                            Path root = Loader.ROOT;
                            pair2 = new Pair(archive, root);
                        } else {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    return ListUtils.plus(arrayList, arrayList2);
                case 25:
                    // The value is resolved only once it is set. Otherwise an error is logged and
                    // null is returned.
                    Pending pending = (Pending) obj;
                    ValueSaver fontFamilyResolver = pending.resolver;
                    Object obj3 = pending.value;
                    if (obj3 != null) {
                        return fontFamilyResolver.resolve(pending, obj3);
                    }
                    Logger.error("Value should be initialized");
                    return null;
                case 26:
                    // This returns null when there is no provider or the provider writes nothing
                    // into the fresh empty bundle; otherwise it returns the filled bundle.
                    SavedStateProvider provider = ((SavedStateOwnerWrapper) obj).provider;
                    if (provider == null) {
                        return null;
                    }
                    Bundle bundle2 = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    provider.save(bundle2);
                    if (bundle2.isEmpty()) {
                        return null;
                    }
                    return bundle2;
                case 27:
                    return HolderUtils.resolve((ViewModelStoreOwner) obj);
                case 28:
                    LifecycleHolder context3 = (SavedStateLifecycleOwner) obj;
                    // A Dispatch observer wrapping the owner is registered on the owner's own
                    // lifecycle.
                    context3.getLifecycle().addObserver(new Dispatch(0, context3));
                    return unit;
                default:
                    // Any kind outside 0 to 28 lands here. The current range for Reducer.KEY is
                    // stored as source and copied edge for edge into bounds, and a missing range
                    // leaves both null.
                    ProvidedRectNode scopeNode = (ProvidedRectNode) obj;
                    Range rect = (Range) SharedHelpers.currentValueOf(scopeNode, Reducer.KEY);
                    scopeNode.source = rect;
                    Bounds bounds = null;
                    if (rect != null) {
                        bounds = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                    }
                    scopeNode.bounds = bounds;
                    return unit;
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as the IOException from getResources or the
            // URISyntaxException from toURI in kind 24, propagate unwrapped even though compute
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since
        // nothing is ever returned.
        throw (T) thrown;
    }
}
