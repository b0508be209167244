/*
 * Packs several composable bodies and one drag handler into a single two-argument function. Each
 * instance holds a tag and up to four captured objects, and invoke casts those objects to the
 * types the selected body needs. Tags 0, 2 and 3 forward straight to a screen function. Tags 1, 4,
 * 5 and 6 first ask the composer whether to run, then emit nodes, remembered callbacks and child
 * content. Any other tag treats the two arguments as a pointer change and a point, and edits a
 * stored rectangle. Every path returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Bitmap;

import dev.tulis.readbear.R;

import java.io.File;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements SuspendBiFunction {
    /**
     * Chooses the body in invoke. The typed constructors fix it to a constant; only the generic
     * constructor copies the argument.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Ignores its tag argument and always selects body 3, which passes these four objects to
     * ShowMainSection.
     */
    public ScreenContentLambda(Computable computable, Flow flow, SectionState sectionState, SectionConfig sectionConfig, int tag) {
        this.tag = 3;
        this.first = computable;
        this.second = flow;
        this.third = sectionState;
        this.fourth = sectionConfig;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int tag = this.tag;
        NodeUpdate nodeFactory = LayoutNode.factory;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MergedComputable empty = Marker.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The tag selects which of the bodies sharing this class runs.
        switch (tag) {
            case 0:
                SettingsState SettingsState2 = (SettingsState) first;
                Continuation Continuation = (Continuation) second;
                String str = (String) fourth;
                Continuation continuation2 = (Continuation) third;
                Composer Composer = (Composer) param1;
                ((Integer) param2).getClass();
                ReaderUtils.renderSettingsScreen(SettingsState2, Continuation, str, continuation2, Composer, Bits.updateChangedFlags(3121));
                return unit;
            case 1:
                Flow flow = (Flow) first;
                ValueHolder ValueHolder = (ValueHolder) second;
                Dispatcher dispatcher = (Dispatcher) third;
                ContentSlot ContentSlot = (ContentSlot) fourth;
                Composer Composer2 = (Composer) param1;
                int intValue = ((Integer) param2).intValue();
                // The low two bits of the incoming flags feed shouldExecute. When it declines,
                // skipToGroupEnd moves past the group and nothing below runs.
                if (!Composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Composer2.skipToGroupEnd();
                    break;
                } else {
                    // A slot equal to Marker.EMPTY holds nothing yet, so the callback is built
                    // once and stored, and later passes read the same object back. Slots are read
                    // by position, so the remember calls must keep their order.
                    Object rememberedValue = Composer2.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new HolderCallback(ValueHolder, 1);
                        Composer2.updateRememberedValue(rememberedValue);
                    }
                    Flow modified = FlowHooks.withCallback(flow, (Continuation) rememberedValue);
                    IntrinsicMeasurePolicy intrinsicMeasurePolicy = MeasurePolicies.forAlignment(ImageDecoder.ALIGN_TOP_LEFT, true);
                    int hashCodeLong = Long.hashCode(Composer2.compositeKeyHash);
                    PersistentHashMap persistentHashMap = Composer2.currentCompositionLocalMap();
                    Flow materialized = Flows.materialize(Composer2, modified);
                    // Node emission runs in this order: start, create the node on first insertion
                    // or reuse the existing one, set measure policy, local map and key hash, call
                    // endSet, then set the modifier. Children follow, and end(true) closes the
                    // node.
                    Composer2.startNode();
                    if (Composer2.inserting) {
                        Composer2.createNode(nodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    SuspendFunctions.set(ImageDecoder.SET_MEASURE_POLICY, Composer2, intrinsicMeasurePolicy);
                    SuspendFunctions.set(ImageDecoder.SET_LOCAL_MAP, Composer2, persistentHashMap);
                    SuspendFunctions.set(ImageDecoder.SET_KEY_HASH, Composer2, Integer.valueOf(hashCodeLong));
                    SuspendFunctions.endSet(Composer2);
                    SuspendFunctions.set(ImageDecoder.SET_MODIFIER, Composer2, materialized);
                    // The dispatcher renders first, then the content slot receives a second
                    // remembered callback, so both emit inside the node opened above.
                    dispatcher.render(Composer2, 0);
                    Object rememberedValue2 = Composer2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ContentCallback(ValueHolder, 5);
                        Composer2.updateRememberedValue(rememberedValue2);
                    }
                    ContentSlot.show((Computable) rememberedValue2, Composer2, 6);
                    Composer2.end(true);
                    break;
                }
            case 2:
                String str2 = (String) fourth;
                ExportOptions exportOptions = (ExportOptions) first;
                File file = (File) second;
                Computable computable = (Computable) third;
                Composer Composer3 = (Composer) param1;
                ((Integer) param2).getClass();
                Flows.exportScreen(str2, exportOptions, file, computable, Composer3, Bits.updateChangedFlags(1));
                return unit;
            case 3:
                Computable computable2 = (Computable) first;
                Flow flow2 = (Flow) second;
                SectionState sectionState = (SectionState) third;
                SectionConfig sectionConfig = (SectionConfig) fourth;
                Composer Composer4 = (Composer) param1;
                ((Integer) param2).getClass();
                SharedHelpers.ShowMainSection(computable2, flow2, sectionState, sectionConfig, Composer4, Bits.updateChangedFlags(1));
                return unit;
            case 4:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Navigator navigator = (Navigator) second;
                ValueHolder ValueHolder2 = (ValueHolder) third;
                SheetState sheetState = (SheetState) fourth;
                Composer Composer5 = (Composer) param1;
                int intValue2 = ((Integer) param2).intValue();
                if (!Composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Composer5.skipToGroupEnd();
                    break;
                } else {
                    // A surface sized to 0.7 of the available width hosts SheetContent, built from
                    // the captured scope, navigator, holder and sheet state.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(dispatchers, 0.7f), null, 0L, 0L, null, Bits.composableLambda(1087228814, new SheetContent(coroutineScope, navigator, ValueHolder2, sheetState), Composer5), Composer5, 1572870);
                    break;
                }
            case 5:
                Computable computable3 = (Computable) first;
                SnippetHost snippetHost = (SnippetHost) second;
                SnippetRecord snippetRecord = (SnippetRecord) third;
                ValueHolder ValueHolder3 = (ValueHolder) fourth;
                Composer Composer6 = (Composer) param1;
                int intValue3 = ((Integer) param2).intValue();
                if (!Composer6.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Composer6.skipToGroupEnd();
                    break;
                } else {
                    // The action is rebuilt when the function, host or record changes, or when the
                    // slot is still empty. ValueHolder3 is not compared.
                    boolean changed = Composer6.changedInstance(computable3) | Composer6.changed(snippetHost) | Composer6.changed(snippetRecord);
                    Object rememberedValue3 = Composer6.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new SnippetAction(computable3, snippetHost, snippetRecord, ValueHolder3);
                        Composer6.updateRememberedValue(rememberedValue3);
                    }
                    ColorUtils.iconButton((Computable) rememberedValue3, null, false, null, null, null, Layouts.buttonContent, Composer6, 805306368, 510);
                    break;
                }
            case 6:
                Bitmap bitmap = (Bitmap) first;
                ValueHolder ValueHolder4 = (ValueHolder) second;
                ValueHolder ValueHolder5 = (ValueHolder) third;
                ValueHolder ValueHolder6 = (ValueHolder) fourth;
                Composer Composer7 = (Composer) param1;
                int intValue4 = ((Integer) param2).intValue();
                if (!Composer7.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Composer7.skipToGroupEnd();
                    break;
                } else {
                    Alignment alignment = ImageDecoder.COLUMN_ALIGNMENT;
                    // A column using the default arrangement and the column alignment stacks the
                    // image, an 8-unit spacer and two text fields.
                    ImageLoader imageLoader = ColumnPolicies.measurePolicy(CommonUtilsKt.DEFAULT_ARRANGEMENT, alignment, Composer7, 48);
                    int hashCodeLong2 = Long.hashCode(Composer7.compositeKeyHash);
                    PersistentHashMap persistentHashMap2 = Composer7.currentCompositionLocalMap();
                    Flow materialized2 = Flows.materialize(Composer7, dispatchers);
                    Composer7.startNode();
                    if (Composer7.inserting) {
                        Composer7.createNode(nodeFactory);
                    } else {
                        Composer7.useNode();
                    }
                    SuspendFunctions.set(ImageDecoder.SET_MEASURE_POLICY, Composer7, imageLoader);
                    SuspendFunctions.set(ImageDecoder.SET_LOCAL_MAP, Composer7, persistentHashMap2);
                    SuspendFunctions.set(ImageDecoder.SET_KEY_HASH, Composer7, Integer.valueOf(hashCodeLong2));
                    SuspendFunctions.endSet(Composer7);
                    SuspendFunctions.set(ImageDecoder.SET_MODIFIER, Composer7, materialized2);
                    // The bitmap fills the full width and 0.4 of the height, labelled with the
                    // photo_snippet string.
                    Bits.image(new BitmapPainter(bitmap), CodecUtils2.loadString(R.string.photo_snippet, Composer7), SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(dispatchers, 0.4f), 1.0f), Composer7, 24960);
                    MeasureOps.spacer(Composer7, SizeModifiers.height(dispatchers, 8.0f));
                    // A null value in ValueHolder4 is shown as empty text.
                    String text = (String) ValueHolder4.getValue();
                    if (text == null) {
                        text = "";
                    }
                    String currentText;
                    // The error flag is set only when ValueHolder5 holds true and the text is null
                    // or blank. With the flag true, "  " gives true and "a" gives false. Blankness
                    // is judged on a fresh read of ValueHolder4, not on the defaulted text.
                    boolean z = ((Boolean) ValueHolder5.getValue()).booleanValue() && ((currentText = (String) ValueHolder4.getValue()) == null || Strings.isBlank(currentText));
                    Object rememberedValue4 = Composer7.rememberedValue();
                    if (rememberedValue4 == empty) {
                        // Each field gets its own change callback bound to its own holder, built
                        // once in its own slot.
                        rememberedValue4 = new HolderCallback(ValueHolder4, 23);
                        Composer7.updateRememberedValue(rememberedValue4);
                    }
                    Bits.textField(text, (Continuation) rememberedValue4, null, false, null, Drawings.primaryLabel, Bits.composableLambda(-871469561, new TextFieldContent(ValueHolder5, ValueHolder4, 2), Composer7), z, null, null, null, false, 0, 0, null, null, Composer7, 1572912, 384, 8376252);
                    // The second field edits ValueHolder6 and passes no extra content and a false
                    // error flag.
                    String caption = (String) ValueHolder6.getValue();
                    if (caption == null) {
                        caption = "";
                    }
                    Object rememberedValue5 = Composer7.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new HolderCallback(ValueHolder6, 24);
                        Composer7.updateRememberedValue(rememberedValue5);
                    }
                    Bits.textField(caption, (Continuation) rememberedValue5, null, false, null, Drawings.secondaryLabel, null, false, null, null, null, false, 0, 0, null, null, Composer7, 1572912, 0, 8388540);
                    Composer7.end(true);
                    break;
                }
            default:
                // Moves one edge pair to the pointer, shifts the whole box by the drag delta,
                // or spans the box between the start point and the pointer.
                ValueHolder ValueHolder7 = (ValueHolder) first;
                ValueHolder ValueHolder8 = (ValueHolder) second;
                ValueHolder ValueHolder9 = (ValueHolder) third;
                ValueHolder ValueHolder10 = (ValueHolder) fourth;
                SizeInfo change = (SizeInfo) param1;
                PointValue point = (PointValue) param2;
                change.getClass();
                // The pointer position packs x as float bits in its high 32 bits and y in its low
                // 32 bits. Each intBitsToFloat pair below unpacks those halves.
                long position = change.position;
                Placement placement = (Placement) ValueHolder7.getValue();
                // With no rectangle yet, control goes straight to the span case below.
                if (placement != null) {
                    float left = placement.left;
                    float top = placement.top;
                    float right = placement.right;
                    float bottom = placement.bottom;
                    // A set direction takes over. Branch 1 moves the top-left corner to the
                    // pointer, 2 the top-right, 3 the bottom-left and 4 the bottom-right. For
                    // example, box (10,10,50,50) with the pointer at (60,5) under branch 2 becomes
                    // (10,5,60,50). An unmapped direction changes nothing. In every case the move
                    // and span steps are skipped.
                    if ((DragDirection) ValueHolder8.getValue() != null) {
                        DragDirection direction = (DragDirection) ValueHolder8.getValue();
                        int branch = direction == null ? -1 : DragDirectionWhenMappings.$SwitchMap$unnamed$i13[direction.ordinal()];
                        switch (branch) {
                            case 1:
                                ValueHolder7.setValue(new Placement(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)), right, bottom));
                                break;
                            case 2:
                                ValueHolder7.setValue(new Placement(left, Float.intBitsToFloat((int) (position & 4294967295L)), Float.intBitsToFloat((int) (position >> 32)), bottom));
                                break;
                            case 3:
                                ValueHolder7.setValue(new Placement(Float.intBitsToFloat((int) (position >> 32)), top, right, Float.intBitsToFloat((int) (position & 4294967295L))));
                                break;
                            case 4:
                                ValueHolder7.setValue(new Placement(left, top, Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L))));
                                break;
                        }
                        return unit;
                    }
                    // In move mode every edge shifts by the pointer's travel since its previous
                    // position. For example, box (10,10,50,50) with delta (5,-2) becomes
                    // (15,8,55,48).
                    if (((Boolean) ValueHolder9.getValue()).booleanValue()) {
                        System.out.println((Object) "Test");
                        long delta = PointValue.minus(position, change.previousPosition);
                        ValueHolder7.setValue(new Placement(left + Float.intBitsToFloat((int) (delta >> 32)), top + Float.intBitsToFloat((int) (delta & 4294967295L)), right + Float.intBitsToFloat((int) (delta >> 32)), bottom + Float.intBitsToFloat((int) (delta & 4294967295L))));
                        break;
                    }
                }
                // Otherwise, if a start point is stored, the rectangle spans it and the pointer,
                // ordered by min and max. For example, start (40,30) and pointer (10,60) give
                // (10,30,40,60). Without a start point the rectangle is left as it is.
                PointValue start = (PointValue) ValueHolder10.getValue();
                if (start != null) {
                    long startPacked = start.packed;
                    ValueHolder7.setValue(new Placement(Math.min(Float.intBitsToFloat((int) (startPacked >> 32)), Float.intBitsToFloat((int) (position >> 32))), Math.min(Float.intBitsToFloat((int) (startPacked & 4294967295L)), Float.intBitsToFloat((int) (position & 4294967295L))), Math.max(Float.intBitsToFloat((int) (startPacked >> 32)), Float.intBitsToFloat((int) (position >> 32))), Math.max(Float.intBitsToFloat((int) (startPacked & 4294967295L)), Float.intBitsToFloat((int) (position & 4294967295L)))));
                    break;
                }
        }
        return unit;
    }

    /**
     * Fixes body 0. The string goes to fourth and the second continuation to third, matching the
     * casts in case 0.
     */
    public ScreenContentLambda(SettingsState settingsState, Continuation continuation, String str, Continuation continuation2, int tag) {
        this.tag = 0;
        this.first = settingsState;
        this.second = continuation;
        this.fourth = str;
        this.third = continuation2;
    }

    /**
     * The only constructor that keeps the tag it is given.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes body 2, assigning the slots to match the casts in case 2.
     */
    public ScreenContentLambda(String str, ExportOptions options, File file, Computable computable, int tag) {
        this.tag = 2;
        this.fourth = str;
        this.first = options;
        this.second = file;
        this.third = computable;
    }
}
