/*
 * Static helpers of several unrelated kinds share this class. Compose runtime code remembers
 * layout state, draws a dialog behind a remembered flag, provides a saveable theme holder, and
 * walks slot-table groups to build node lists or find an anchor group. Android helpers check
 * permissions, cache inflated color state lists, find a Hilt view-model factory and shift motion
 * events during dispatch. Other helpers do sRGB conversion, file-system cleanup and parsing of PDF
 * action dictionaries, and format reading progress and durations. The shared state is the static
 * globalState field and the Caches lock, weak map and thread-local used by loadColorStateList.
 * Composable functions here must run inside a composition, with each start group matched by its
 * end call.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;

/**
 * The class is abstract only for the two window hooks at the end, which subclasses implement or
 * override; every other member is static.
 */
public abstract class ComposeUtils2 {
    /**
     * No method in this class reads or writes this field.
     */
    public static GlobalState globalState;
    /**
     * Used as the Flags value when a ResetForm or SubmitForm dictionary has no Flags entry.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Returns a LayoutState remembered in the current composition slot, rebuilt on first
     * composition or when block, density or layout direction changes.
     */
    public static final LayoutState rememberLayoutState(Computable block, Composer composer, int changedFlags) {
        // Density and layout direction come from composition locals, so a change in either marks
        // the state as changed below.
        Density density = (Density) composer.consume(LocalDensityHolder.localDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalLayoutHolder.localLayoutDirection);
        // Each group of bits in changedFlags tells whether the matching argument is already known to be (un)changed
        boolean changed = ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(block) || (changedFlags & 0x180) == 256)
                | ((changedFlags & 0xe ^ 6) > 4 && composer.changed(false) || (changedFlags & 6) == 4)
                | composer.changed(layoutDirection.ordinal())
                | composer.changed(density)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(true) || (changedFlags & 0x30) == 32);

        // The changed flag above is built with non-short-circuit `|`, so every composer.changed
        // call runs on each pass. Marker.EMPTY means no value has been stored in this slot yet.
        Object object = composer.rememberedValue();
        if (changed || object == Marker.EMPTY) {
            object = new LayoutState(block, layoutDirection, density);
            composer.updateRememberedValue(object);
        }
        return (LayoutState) object;
    }

    /**
     * getSimpleName is empty for anonymous classes, so their full name is used instead. %07x
     * zero-pads the identity hash to at least seven hex digits; a hash of 255 prints as 00000ff.
     */
    public static final String toIdentityString(Object obj) {
        return TextJoiner.join(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(), "@",
                String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * requireNonNull throws a NullPointerException for a null stream before any ByteSource is
     * built; otherwise the stream is wrapped with default Options.
     */
    public static final ByteSource wrapStream(final InputStream stream) {
        Objects.requireNonNull(stream);
        return new ByteSource(stream, new Options());
    }

    /**
     * Works with wrapFailure: a result is either a plain value or a Failure. A Failure rethrows
     * its exception unchecked; any other value, including null, returns normally.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * Always reports the whole text. Offsets start at 0, and a partialStartOffset of -1 tells the
     * input method that the full text replaces what it had.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String str = textFieldValue.annotatedString.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        // The selection is packed into one long, and TextRange unpacks its start and end.
        long j = textFieldValue.selection;
        extractedText.selectionStart = TextRange.start(j);
        extractedText.selectionEnd = TextRange.end(j);
        // A flag value of 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text holds no
        // newline.
        extractedText.flags = !Strings.containsChar(textFieldValue.annotatedString.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Moves the shared MotionEvent into the receiver's coordinates for the length of the callback,
     * then restores both its location and its original action. Later handlers therefore see the
     * event unchanged. A null event goes to Errors.fail.
     */
    public static final void dispatchOffsetEvent(PointerEventHolder pointerEventHolder, long offset, Continuation continuation, boolean cancel) {
        MotionEvent event = pointerEventHolder.getEvent();
        if (event != null) {
            int action = event.getAction();
            // Action 3 is MotionEvent.ACTION_CANCEL. It is applied only while the continuation
            // runs.
            if (cancel) {
                event.setAction(3);
            }
            // The high 32 bits of offset hold x and the low 32 bits hold y, each as float bits. An
            // offset of (10, 20) shifts the event by (-10, -20) here and back by (+10, +20) after
            // the call.
            event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
            continuation.invoke(event);
            event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (4294967295L & offset)));
            event.setAction(action);
            return;
        }
        Errors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Walks from group i up through each parent to the root and adds one entry per group. The
     * first entry carries num; each later entry carries the group info of the child visited just
     * before it. For group 7 under parent 3 at the root, it adds 7 with num, then 3 with the info
     * of 7, then stops when parentOf gives -1.
     */
    public static final ArrayList buildNodeList(SlotReader slotReader, int i, Integer num) {
        Object sourceInformationGroup = num;
        NodeCollector nodeListBuilder = new ArrayListBuilder(slotReader);
        int q = slotReader.parentOf(i);
        GroupInfo ownerNode = slotReader.groupInfoAt(i);
        // The loop ends once the index becomes negative, which is what parentOf returns for the
        // root.
        while (i >= 0) {
            Object objectKey = slotReader.hasObjectKey(i) ? slotReader.objectKey(slotReader.groups, i) : Marker.EMPTY;
            nodeListBuilder.add(slotReader.groupKey(i), objectKey, slotReader.table.entryAt(i), sourceInformationGroup);
            if (q >= 0) {
                GroupInfo newOwner = slotReader.groupInfoAt(q);
                i = q;
                q = slotReader.parentOf(q);
                sourceInformationGroup = ownerNode;
                ownerNode = newOwner;
            } else {
                sourceInformationGroup = ownerNode;
                i = q;
            }
        }
        return (ArrayList) nodeListBuilder.list;
    }

    /**
     * Multiplies XYZ by the standard XYZ-to-linear-sRGB (D65) matrix and then gamma-encodes each
     * channel. Inputs are on a scale where white has Y = 1; values on a 0–100 scale end up clamped
     * to 1.
     */
    public static final SrgbColor xyzToSrgb(double d, double d2, double d3) {
        double applyGammaCurve = applyGammaCurve((d2 * (-1.5372d)) + (3.2406d * d) + (d3 * (-0.4986d)));
        double applyGammaCurve2 = applyGammaCurve((d3 * 0.0415d) + ((d2 * 1.8758d) + ((-d) * 0.9689d)));
        double applyGammaCurve3 = applyGammaCurve((d * 0.0557d) + (d2 * (-0.204d)) + (d3 * 1.057d));
        return new SrgbColor(MathUtils.clamp(applyGammaCurve, 0.0d, 1.0d), MathUtils.clamp(applyGammaCurve2, 0.0d, 1.0d), MathUtils.clamp(applyGammaCurve3, 0.0d, 1.0d));
    }

    /**
     * The sRGB transfer function: a linear segment up to 0.0031308, then 1.055·c^(1/2.4) − 0.055.
     * The input is clamped to 0–1 first. Example: 0.5 gives 1.055·0.7492 − 0.055 ≈ 0.735.
     */
    public static final double applyGammaCurve(double d) {
        double clamp = MathUtils.clamp(d, 0.0d, 1.0d);
        return clamp <= 0.0031308d ? clamp * 12.92d : (1.055d * Math.pow(clamp, 0.4166666666666667d)) - 0.055d;
    }

    /**
     * Draws action buttons and, while a remembered boolean flag reads true, a dialog whose content
     * lambdas capture dialogState, value and that flag. On recomposition with both parameters
     * unchanged, the body is skipped.
     */
    public static final void DrawDialog(LibraryViewModelBase dialogState, Owner value, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1608753417);
        int dirty;
        // When the caller has not settled parameter 0 (mask 6), it is compared now and records 4
        // if changed or 2 if unchanged. Bit 8 selects an instance comparison over a value
        // comparison.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((changedFlags & 8) == 0 ? composer.changed(dialogState) : composer.changedInstance(dialogState)) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The same check for parameter 1, which records 32 if changed or 16 if unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // 0x13 masks bit 1 and both unchanged markers. The body is skipped only when both
        // parameters are unchanged (2 | 16 = 18) and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // rememberedValue reads slots by position, so the scope, the flag and the button
            // action must be remembered in this same order on every pass. Each is created only
            // when its slot is still empty.
            Object nextSlot = composer.rememberedValue();
            Key key = Marker.EMPTY;
            if (nextSlot == key) {
                nextSlot = ScopeFactory.rememberScope(composer);
                composer.updateRememberedValue(nextSlot);
            }
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == key) {
                nextSlot2 = StateFlows.create(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot2);
            }
            ValueHolder stateFlow = (ValueHolder) nextSlot2;
            Object function0 = composer.rememberedValue();
            if (function0 == key) {
                function0 = new ValueAction(stateFlow, 11);
                composer.updateRememberedValue(function0);
            }
            ActionButtons.render((Computable) function0, null, false, null, null, CharTest.buttonContent, composer, 1572870, 62);
            // Each branch opens its own replace group with a distinct key, so the slots remembered
            // in the dialog branch are not reused by the empty branch when the flag flips.
            if ((Boolean) stateFlow.getValue()) {
                composer.startReplaceGroup(1167468647);
                Object nextSlot3 = composer.rememberedValue();
                if (nextSlot3 == key) {
                    nextSlot3 = new ValueAction(stateFlow, 12);
                    composer.updateRememberedValue(nextSlot3);
                }
                DefaultScope.show((Computable) nextSlot3, ComposableLambdas.create(-1718950134, new ContentLambda(dialogState, value, stateFlow, 6), composer), null, ComposableLambdas.create(1964748104, new ValueLambda(stateFlow, 3), composer), CharTest.dialogContent, ComposableLambdas.create(1047844517, new IndexedLambda(10, value), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1168702571);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets updateScope set so that recomposition can call this function again
        // with the same arguments and flags.
        PageState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeUpdate(changedFlags, 4, dialogState, value);
        }
    }

    /**
     * Reads the registry from ThemeKeys.local and keeps a saveable ResultHolder keyed on it. It
     * then provides that holder under the same local to a content lambda that also receives the
     * dispatcher.
     */
    public static final void ProvideThemeContent(Dispatcher dispatcher, Composer composer, int changedFlags) {
        composer.startRestartGroup(-709502251);
        // The body is skipped only when the low two bits of changedFlags are exactly 2.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object[] keys = new Object[1];
            ProvidableLocal local = ThemeKeys.local;
            ThemeRegistry registry = (ThemeRegistry) composer.consume(local);
            keys[0] = registry;
            SelectableState rememberSelectableState = CodecUtils.rememberSelectableState(composer);
            SaverConverter converter = new SaverConverter(27);
            ActionDispatcher actionDispatcher = new ActionDispatcher(27, registry, rememberSelectableState);
            TaggedHolder saver = new TaggedHolder(15, converter, actionDispatcher);
            // The factory behind the saveable value is rebuilt when either the registry or the
            // selectable state instance changes, or on first composition.
            boolean changedInstance2 = composer.changedInstance(registry) | composer.changedInstance(rememberSelectableState);
            Object nextSlot = composer.rememberedValue();
            if (changedInstance2 || nextSlot == Marker.EMPTY) {
                nextSlot = new ResourceFactory(28, registry, rememberSelectableState);
                composer.updateRememberedValue(nextSlot);
            }
            ResultHolder resultHolder = (ResultHolder) MathUtils.rememberSaveable(keys, saver, (Computable) nextSlot, composer, 0);
            MathUtils.provideLocal(local.provides(resultHolder), ComposableLambdas.create(-412824043, new ThemeLambda(20, dispatcher, resultHolder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        PageState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ThemeUpdate(dispatcher, changedFlags, 1);
        }
    }

    /**
     * Returns groupInfo unchanged when it is non-null. For null it reports "Inconsistent
     * composition" and logs, then returns null if those calls return.
     */
    public static final GroupInfo requireNotNullComposition(GroupInfo groupInfo) {
        Object content = groupInfo;
        if (groupInfo == null) {
            content = null;
        }
        if (content != null) {
            return (GroupInfo) content;
        }
        Diagnostics.error("Inconsistent composition");
        Errors.logDefault();
        return null;
    }

    /**
     * The SlotWriter counterpart of buildNodeList. It returns the empty list when the writer is
     * closed or holds no groups. The starting parent is num2 when given, else the writer's
     * currentParent, else the parent of i.
     */
    public static final List collectNodesInRange(SlotWriter slotWriter, Integer num, int i, Integer num2) {
        Object sourceInformationGroup = num;
        if (!slotWriter.closed && slotWriter.size() != 0) {
            NodeCollector nodeListBuilder = new ArrayListBuilder(slotWriter);
            int indexInGroupArray;
            if (num2 != null) {
                indexInGroupArray = num2;
            } else {
                indexInGroupArray = slotWriter.currentParent;
                if (indexInGroupArray < 0) {
                    indexInGroupArray = slotWriter.parentOf(slotWriter.groups, i);
                }
            }
            // Without a given num, the source information is the number of slots from the group's
            // data start to the end, plus any recorded offset. With slotCount 40, dataIndex 32 and
            // offset 3, it is 11.
            if (num == null) {
                int n = slotWriter.slotCount - slotWriter.dataIndex(slotWriter.groups, slotWriter.address(i));
                SourceInfo sourceInfo = slotWriter.sourceInformationMap;
                SlotOffset slotOffset;
                int offset;
                if (sourceInfo != null && (slotOffset = (SlotOffset) sourceInfo.get(i)) != null) {
                    offset = slotOffset.offset;
                } else {
                    offset = 0;
                }
                sourceInformationGroup = Integer.valueOf(n + offset);
            }
            int key;
            // When group i's five-int record lies inside the groups array, the walk starts at i.
            // Otherwise it starts one level up at the parent, and i itself is not added.
            if (slotWriter.address(i) * 5 < slotWriter.groups.length) {
                key = slotWriter.groupKey(i);
            } else {
                int next = indexInGroupArray >= 0 ? slotWriter.parentOf(slotWriter.groups, indexInGroupArray) : indexInGroupArray;
                key = slotWriter.groupKey(indexInGroupArray);
                i = indexInGroupArray;
                indexInGroupArray = next;
            }
            while (i >= 0) {
                int q = slotWriter.address(i);
                // Bit 29 of the record's second int decides whether the group's object key is read
                // or Marker.EMPTY is used.
                nodeListBuilder.add(key, (slotWriter.groups[(q * 5) + 1] & 536870912) != 0 ? slotWriter.objectKeyAt(i) : Marker.EMPTY, slotWriter.nodeAt(i), sourceInformationGroup);
                // Each entry after the first carries the group info of the group added just before
                // it.
                sourceInformationGroup = slotWriter.groupInfoAt(i);
                if (indexInGroupArray >= 0) {
                    int next = slotWriter.parentOf(slotWriter.groups, indexInGroupArray);
                    key = slotWriter.groupKey(indexInGroupArray);
                    i = indexInGroupArray;
                    indexInGroupArray = next;
                    continue;
                }
                i = indexInGroupArray;
            }
            return (ArrayList) nodeListBuilder.list;
        }
        return EmptyValues.EMPTY_LIST;
    }

    /**
     * Values of 0 or less fail through Errors.failArgument with the value in the message; 1 and
     * above pass.
     */
    public static final void requirePositiveParallelism(int i) {
        if (!(i >= 1)) {
            Errors.failArgument(Texts.append("Expected positive parallelism level, but got ", i));
        }
    }

    /**
     * Returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). POST_NOTIFICATIONS is a runtime
     * permission only from API 33, so on older versions the answer comes from whether
     * notifications are enabled.
     */
    public static int checkPermissionCompat(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return new NotificationManagerHolder(context).manager.areNotificationsEnabled() ? 0 : -1;
        } else {
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    /**
     * Tests whether the packed point j falls in a rectangle. The rectangle's origin is the owner
     * coordinator's local position, and its width and height are the int halves of
     * linkedNode.timestamp. Edges count as inside. Position (10, 20) with size 100×50 accepts x in
     * 10–110 and y in 20–70. A detached node or tail returns false.
     */
    public static final boolean containsPosition(LinkedNode linkedNode, long j) {
        if (linkedNode.node.isAttached) {
            LayoutNodeRef coordinator = (LayoutNodeRef) NodeTreeUtils.getOwnerNode(linkedNode).nodeChain.outerCoordinator;
            if (coordinator.tailNode.isAttached) {
                long localPosition = coordinator.getLocalPosition(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (localPosition >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & localPosition));
                long j2 = linkedNode.timestamp;
                float f3 = (int) (j2 & 4294967295L) + intBitsToFloat2;
                float pointX = Float.intBitsToFloat((int) (j >> 32));
                // The width and height are read as ints from the high and low 32 bits, while the
                // point halves are read as float bits.
                if (intBitsToFloat <= pointX && pointX <= (int) (j2 >> 32) + intBitsToFloat) {
                    float pointY = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= pointY && pointY <= f3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * All four edges are inclusive: with left 0 and right 10, an f of 10 counts as inside.
     */
    public static final boolean containsPoint(Placement placement, float f, float f2) {
        return f <= placement.right && placement.left <= f && f2 <= placement.bottom && placement.top <= f2;
    }

    /**
     * Builds the Failure form checked by throwIfFailure and produced by readBytesOrNull.
     */
    public static final Failure wrapFailure(Throwable th) {
        return new Failure(th);
    }

    /**
     * Acts only when path does not exist: it opens a stream there with openStream(path, false) and
     * closes it at once. A RuntimeException from close propagates; checked exceptions from close
     * are dropped.
     */
    public static void closeSilently(final OkioFileSystem filesystem, final Path path) {
        if (!filesystem.exists(path)) {
            Closeable openReadWrite = filesystem.openStream(path, false);
            try {
                openReadWrite.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    /**
     * The factory a screen's view model is made with (hiltViewModel): Hilt's for an owner that has
     * one, otherwise the owner's default factory.
     */
    public static final ViewModelFactory defaultFactory(StoreOwner owner, Composer composer) {
        HiltViewModelFactory hilt = createHiltViewModelFactory(owner, composer);
        return hilt != null ? hilt : ViewModelFactories.defaultFactory(owner, composer);
    }

    /**
     * Returns null when the holder is not a HiltViewModelOwner. It also returns null when the
     * unwrap loop stops at a non-wrapper and ErrorLog.log returns. The replaceable group is ended
     * on every path.
     */
    public static final HiltViewModelFactory createHiltViewModelFactory(ViewModelStoreOwner holder, Composer composer) {
        composer.startReplaceableGroup(1770922558);
        HiltViewModelFactory result = null;
        if (holder instanceof HiltViewModelOwner) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ResolverSource savedStateRegistryOwner = ((HiltViewModelOwner) holder).getSource();
            // Unwraps ContextWrapper base contexts until one implements Host. Reaching a
            // non-wrapper first throws IllegalStateException.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    ErrorLog.log(context, "Expected an activity context for creating a HiltViewModelFactory but instead found: ");
                    break;
                }
                if (context instanceof Host) {
                    // getComponent follows ComponentProvider delegates until it reaches a
                    // ComponentHolder, whose result is treated as the Hilt entry point.
                    HiltEntryPoint entryPoint = (HiltEntryPoint) getComponent((Host) context, HiltEntryPoint.class);
                    EntryPointImpl entryPointImpl = (EntryPointImpl) entryPoint;
                    result = new HiltViewModelFactory(entryPointImpl.getKeys(), savedStateRegistryOwner,
                            new ComponentBuilder(19, entryPointImpl.primary, entryPointImpl.secondary, false));
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        composer.end(false);
        return result;
    }

    /**
     * Registers three listeners in order on the tracker's config: a lifecycle listener given the
     * listener collection itself, then a no-op listener and a logging listener.
     */
    public static final Tracker buildImageLoader(Context context) {
        final Tracker tracker = new Tracker(Objects.requireNonNull(context));
        final TrackerConfig config = tracker.config;
        final EventListeners currentBuilder = config.listeners;
        currentBuilder.add(new LifecycleListener(currentBuilder));
        final EventListeners listeners = config.listeners;
        listeners.add(new NoOpListener());
        listeners.add(new LoggingListener());
        return tracker;
    }

    /**
     * Any Throwable from decoding, including Errors, becomes null; a successful decode is returned
     * as the byte array.
     */
    public static byte[] readBytesOrNull(final PdfStream stream) {
        Object decode;
        try {
            decode = StreamDecoder.decode(stream);
        } catch (Throwable e) {
            decode = new Failure(e);
        }
        return (byte[]) (decode instanceof Failure ? null : decode);
    }

    /**
     * Deletes the contents of path but not path itself. Directories are emptied recursively before
     * being deleted. A missing directory returns quietly. Other listing errors are rethrown.
     */
    public static final void deleteRecursively(final OkioFileSystem filesystem, final Path path) {
        IOException ioException = null;
        List<Path> list;
        try {
            list = filesystem.listFiles(path);
        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                return;
            }
            throw sneakyThrow(e);
        }
        for (final Path path2 : list) {
            try {
                if (filesystem.readAttributes(path2).isDirectory) {
                    deleteRecursively(filesystem, path2);
                }
                filesystem.delete(path2);
            } catch (Exception e2) {
                if (!(e2 instanceof IOException)) {
                    throw sneakyThrow(e2);
                }
                if (ioException == null) {
                    ioException = (IOException) e2;
                }
            }
        }
        if (ioException != null) {
            throw sneakyThrow(ioException);
        }
    }

    /**
     * A PDF file specification is either a string or a dictionary. A reference is resolved once
     * first. In a dictionary, UF wins over F: {F: "a.pdf", UF: "b.pdf"} gives "b.pdf". Any other
     * type, or entries that are not strings, give null.
     */
    public static String resolveFileName(PageTreeLoader resources, PdfObjectBase obj) {
        if (obj instanceof PdfReference) {
            obj = resources.resolveReference((PdfReference) obj);
        }
        if (obj == null) {
            return null;
        }
        if (obj instanceof PdfString) {
            return ((PdfString) obj).getText();
        }
        if (!(obj instanceof ReadOnlyObjectMap)) {
            return null;
        }
        final ReadOnlyObjectMap value = (ReadOnlyObjectMap) obj;
        final Object value2 = value.get("UF");
        final PdfString uFValue = value2 instanceof PdfString ? (PdfString) value2 : null;
        if (uFValue != null) {
            return uFValue.getText();
        }
        final Object value3 = value.get("F");
        final PdfString fValue = value3 instanceof PdfString ? (PdfString) value3 : null;
        if (fValue != null) {
            return fValue.getText();
        }
        return null;
    }

    /**
     * Scans the sibling groups from startIndex up to lastIndex, jumping over each subtree, and
     * returns the index of the first anchor group whose holder has the same anchor reference. It
     * returns null if none matches. A group at 4 with size 3 has its children at 5–6 and its next
     * sibling at 7.
     */
    public static final Integer findAnchorIndex(SlotReader reader, AnchorRef anchor, int startIndex, int lastIndex) {
        int[] groups = reader.groups;
        int i = startIndex;
        while (true) {
            if (i >= lastIndex) {
                return null;
            }
            // Each group occupies five ints; the fourth holds the group's size
            int subtreeEnd = groups[i * 5 + 3] + i;
            // A group matches only if it has aux data, key 206 and an object key equal to
            // ANCHOR_KEY, and its slot 0 is a ValueWrapper around an AnchorHolder.
            if (reader.hasAuxData(i) && reader.groupKey(i) == 206 && SerializableString.areEqual(reader.objectKey(groups, i), Diagnostics.ANCHOR_KEY)) {
                Object obj = reader.slotAt(i, 0);
                ValueWrapper valueWrapper = obj instanceof ValueWrapper ? (ValueWrapper) obj : null;
                Reference reference = valueWrapper != null ? valueWrapper.value : null;
                AnchorHolder anchorHolder = reference instanceof AnchorHolder ? (AnchorHolder) reference : null;
                if (anchorHolder != null && anchorHolder.anchor == anchor) {
                    return i;
                }
            }
            // Children are searched only when containsMark reports a mark in the group, so
            // unmarked subtrees are skipped whole.
            if (reader.containsMark(i)) {
                i++;
                Number anchorIndex = findAnchorIndex(reader, anchor, i, subtreeEnd);
                if (anchorIndex != null) {
                    return anchorIndex.intValue();
                }
            }
            i = subtreeEnd;
        }
    }

    /**
     * Follows delegate() through ComponentProvider layers until an object is a ComponentHolder,
     * then casts it to cls. Anything else throws IllegalStateException naming its class. A null
     * obj fails at getClass with a NullPointerException.
     */
    public static Object getComponent(Object obj, Class cls) {
        if (obj instanceof ComponentHolder) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentProvider) {
            return getComponent(((ComponentProvider) obj).delegate(), cls);
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + ComponentHolder.class + " or " + ComponentProvider.class);
    }

    /**
     * Looks in a cache keyed by resources and theme before inflating. An entry counts only if its
     * configuration equals the current one and its theme hash matches, with 0 standing for a null
     * theme; stale entries are removed. Only XML results are cached. Color values and failed
     * inflation fall back to resources.getColorStateList.
     */
    public static ColorStateList loadColorStateList(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey key = new ResourcesKey(resources, theme);
        ColorStateList colorStateList = null;
        Object obj = Caches.lockObject;
        // The lock is held only for the lookup and again for the store. Inflation runs unlocked,
        // so two threads can inflate the same id and the later store wins.
        synchronized (obj) {
            SparseArray sparseArray = (SparseArray) Caches.weakCache.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                CacheEntry cacheEntry = (CacheEntry) sparseArray.get(i);
                if (cacheEntry != null) {
                    if (cacheEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && cacheEntry.themeHash == 0) || (theme != null && cacheEntry.themeHash == theme.hashCode()))) {
                        colorStateList = cacheEntry.colorStateList;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        ThreadLocal threadLocal = Caches.threadLocal;
        // One TypedValue per thread is reused across calls and created on that thread's first
        // call.
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        // Color values are left to the framework; only XML resources are inflated here
        if (i2 >= 28 && i2 <= 31) {
            colorStateList = null;
        } else {
            XmlResourceParser xml = resources.getXml(i);
            try {
                colorStateList = ColorInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            Object obj2 = Caches.lockObject;
            synchronized (obj2) {
                WeakHashMap weakHashMap = Caches.weakCache;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap.put(key, sparseArray2);
                }
                // The configuration and theme saved with the entry are what the lookup above
                // compares on later calls.
                sparseArray2.append(i, new CacheEntry(colorStateList, key.resources.getConfiguration(), theme));
            }
        } else {
            colorStateList = resources.getColorStateList(i, theme);
        }
        return colorStateList;
    }

    /**
     * Returns the view held by the owner layout node's interop holder. If there is none, it
     * reports an error and returns null if Errors.report returns.
     */
    public static final View getInteropView(ModifierChainNode modifierNodeElement) {
        View v1;
        InteropViewHolder interopViewHolder = NodeTreeUtils.getOwnerNode(modifierNodeElement.node).interopHolder;
        if (interopViewHolder != null) {
            v1 = interopViewHolder.getInteropView();
        } else {
            v1 = null;
        }
        if (v1 != null) {
            return v1;
        }
        Errors.report("Could not fetch interop view");
        return null;
    }

    /**
     * Looks up the clock stored under FrameClockKeys.KEY in the coroutine context. If it is
     * absent, it reports an error and returns null if Errors.report returns.
     */
    public static final MonotonicClock getMonotonicFrameClock(CoroutineContext context) {
        final MonotonicClock clock = (MonotonicClock) context.get(FrameClockKeys.KEY);
        if (clock != null) {
            return clock;
        }
        Errors.report("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Invalidates the owner layout node of the holder, as invalidateMeasurement does for a
     * modifier chain node.
     */
    public static final void invalidateLayout(LayoutStateHolder holder) {
        NodeTreeUtils.getOwnerNode(holder).invalidate();
    }

    /** A layout modifier node's invalidateMeasurement: its layout node is measured again. */
    public static final void invalidateMeasurement(ModifierChainNode node) {
        NodeTreeUtils.getOwnerNode(node).invalidate();
    }

    /**
     * Builds a typed action from a PDF action dictionary whose S entry names the type. A null
     * dictionary gives null, and a missing S gives UnknownAction with an empty type. Unknown types
     * and required entries that are missing or of the wrong kind give UnknownAction with the type
     * kept.
     */
    public static KTypes createAction(
            final ReadOnlyObjectMap dict,
            final PageTreeLoader resolver) {
        if (dict == null) {
            return null;
        }

        String typeString = dict.getStringValue("S");

        if (typeString == null) {
            return new UnknownAction(dict, "");
        }

        switch (typeString) {
            case "URI": {
                final Object value = dict.get("URI");
                PdfString stringContent = (PdfString) (value instanceof PdfString ? value : null);
                if (stringContent != null) {
                    String url = stringContent.getText();
                    final Object value2 = dict.get("IsMap");
                    // IsMap, like NewWindow below, is false unless the entry is present as a
                    // BooleanValue.
                    boolean isMap = ((value2 instanceof BooleanValue ? value2 : null) != null)
                            ? ((BooleanValue) value2).value
                            : false;
                    return new UriAction(url, isMap, dict);
                }
                return new UnknownAction(dict, typeString);
            }
            case "GoTo": {
                // D is passed on as it is, whether it is a name, a string or an array.
                PdfObjectBase dest = (PdfObjectBase) dict.get("D");
                if (dest == null) {
                    return new UnknownAction(dict, typeString);
                }
                return new LocalGoToAction(dest, dict);
            }
            case "GoToR": {
                // A missing or unresolvable file name becomes the empty string.
                String file = resolveFileName(resolver, (PdfObjectBase) dict.get("F"));
                final Object value32 = dict.get("NewWindow");
                return new GoToRAction(
                        file != null ? file : "",
                        (PdfObjectBase) dict.get("D"),
                        ((value32 instanceof BooleanValue ? value32 : null) != null)
                                ? ((BooleanValue) value32).value
                                : false,

                        dict
                );
            }
            case "GoToE": {
                // T is read as a dictionary through the resolver, so a reference to one is
                // followed.
                final ReadOnlyObjectMap targetDict = dict.getMapValue("T", resolver);
                final Object value2 = dict.get("NewWindow");
                return new GoToAction(
                        targetDict,
                        (PdfObjectBase) dict.get("D"),
                        ((value2 instanceof BooleanValue ? value2 : null) != null)
                                ? ((BooleanValue) value2).value
                                : false,

                        dict
                );
            }
            // JS may be a string, a stream, or a reference to either. A stream is decoded and its
            // bytes turned into text. Any other form leaves js empty. Decoding errors propagate
            // here, unlike in readBytesOrNull.
            case "JavaScript": {
                String js = "";
                PdfObjectBase element = (PdfObjectBase) dict.get("JS");
                if (element instanceof PdfString) {
                    js = ((PdfString) element).getText();
                } else if (element instanceof PdfStream) {
                    js = KotlinTextHelpers.fromBytes(StreamDecoder.decode((PdfStream) element));
                } else if (element instanceof PdfReference) {
                    PdfObjectBase resolved = resolver.resolveReference((PdfReference) element);
                    if (resolved instanceof PdfString) {
                        js = ((PdfString) resolved).getText();
                    } else if (resolved instanceof PdfStream) {
                        js = KotlinTextHelpers.fromBytes(StreamDecoder.decode((PdfStream) resolved));
                    }
                }
                return new JavaScriptAction(dict, js);
            }
            case "Named": {
                String name = dict.getStringValue("N");
                if (name == null) return new UnknownAction(dict, typeString);
                NamedKind kind;
                // Only the five standard page and print names get their own kind. Every other name
                // becomes Other, and the original name is kept in the result.
                switch (name) {
                    case "NextPage":
                        kind = NamedKind.NextPage;
                        break;
                    case "PrevPage":
                        kind = NamedKind.PrevPage;
                        break;
                    case "FirstPage":
                        kind = NamedKind.FirstPage;
                        break;
                    case "LastPage":
                        kind = NamedKind.LastPage;
                        break;
                    case "Print":
                        kind = NamedKind.Print;
                        break;
                    default:
                        kind = NamedKind.Other;
                }
                return new NamedValue(kind, name, dict);
            }
            // F is tried first. If it is missing, the Win, Mac and Unix subdictionaries are tried
            // in that order, and the first with a resolvable F wins. If none has one, the file
            // name is the empty string.
            case "Launch": {
                String fileName = resolveFileName(resolver, (PdfObjectBase) dict.get("F"));
                if (fileName == null) {
                    for (final String platform : (List<String>) CharTest.asList(new String[]{"Win", "Mac", "Unix"})) {
                        final ReadOnlyObjectMap platformDict = dict.getMapValue(platform, resolver);
                        if (platformDict == null) {
                            continue;
                        }
                        final String fn = resolveFileName(resolver, (PdfObjectBase) platformDict.get("F"));
                        if (fn == null) {
                            continue;
                        }
                        fileName = fn;
                        break;
                    }
                }
                final Object value2 = dict.get("NewWindow");
                boolean newWindow = ((value2 instanceof BooleanValue ? value2 : null) != null)
                        ? ((BooleanValue) value2).value
                        : false;
                return new LaunchAction(fileName != null ? fileName : "", newWindow, dict);
            }
            case "Thread":
                // D and B are passed on unresolved.
                return new ThreadAction((PdfObjectBase) dict.get("D"), (PdfObjectBase) dict.get("B"), dict);
            case "ResetForm": {
                // Fields is resolved to an array and turned into a list; it is null when absent.
                PdfArray array = dict.getObjectValue("Fields", resolver);
                List list = (array != null) ? ListUtils.toList(array) : null;
                Long longValue = dict.getLongValue("Flags");
                // The long Flags value is narrowed with a plain cast, so values outside int range
                // wrap; 2^32 + 1 becomes 1.
                return new ResetFormAction(list,
                        (int) (longValue != null ? longValue.longValue() : DEFAULT_FLAGS),
                        dict);
            }
            case "SubmitForm": {
                String fileName = resolveFileName(resolver, (PdfObjectBase) dict.get("F"));
                PdfArray array = dict.getObjectValue("Fields", resolver);
                List list = (array != null) ? ListUtils.toList(array) : null;
                Long longValue = dict.getLongValue("Flags");
                return new SubmitFormAction(fileName,
                        list,
                        (int) (longValue != null ? longValue.longValue() : DEFAULT_FLAGS),
                        dict);
            }

            default:
                return new UnknownAction(dict, typeString);
        }
    }

    /**
     * Compact accumulator: null plus a gives a; a plus b gives a new list [a, b]; [a, b] plus c
     * adds c to that same list. A single item that is itself an ArrayList is treated as the list
     * and added to.
     */
    public static final Object appendToList(Object list, Object item) {
        if (list == null) return item;
        if (list instanceof ArrayList) {
            ((ArrayList) list).add(item);
            return list;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(list);
        arrayList.add(item);
        return arrayList;
    }

    /**
     * Builds the percentage text shown for a book's reading progress.
     */
    public static final String formatPercent(BookRecord bookRecord) {
        // Float division never throws; a total of 0 (no page count) shows 0% rather than NaN%.
        // Example: progress 25 of 200 gives 12.5.
        float percent = bookRecord.totalProgress == 0 ? 0 : (float) bookRecord.progress / (float) bookRecord.totalProgress * 100;
        String formatted = NumberFormatter.formatFloat(percent) + "%";
        // A book with zero progress that has been read before shows "100%" whatever its total.
        if (bookRecord.progress == 0 && bookRecord.readAlready > 0) {
            formatted = "100%";
        }
        return formatted;
    }

    /**
     * Whole hours are truncated and the remaining minutes are rounded up. 90,000 ms gives "0h 2m"
     * and 3,630,000 ms gives "1h 1m". 3,570,000 ms gives "0h 60m", because rounding up does not
     * carry into the hours.
     */
    public static final String formatDuration(long milliseconds) {
        float seconds = (float) milliseconds / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) Math.ceil(((float) (seconds - (hours * 3600))) / 60);
        return hours + "h " + minutes + "m";
    }

    /**
     * Subclasses apply the change from oldState to newState on the given window and view.
     */
    public abstract void updateWindowState(WindowState oldState, WindowState newState, Window window, View view, boolean necessary, boolean safari);

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onAttachWindow(Window window) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, even when it is
        // a checked exception. The declared RuntimeException return lets callers write `throw
        // sneakyThrow(e)` so the compiler sees the path end.
        throw (T) thrown;
    }

    /** The group at offset of a slot-table reader as a one-item list of its index (the source information before the items collected after it). */
    public static java.util.List resolve(SelectionGroup group, Integer index, int offset, int groupIndex) {
        // group, index and offset are ignored. The list is immutable, so adding to it throws
        // UnsupportedOperationException.
        return java.util.Collections.singletonList(Integer.valueOf(groupIndex));
    }
}
