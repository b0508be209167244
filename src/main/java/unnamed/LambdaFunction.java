/*
 * Implements many three-argument callbacks in one class. The kind value, fixed at construction,
 * picks the behaviour, and captured holds the single object that kind works on, cast at invoke
 * time. Kinds 0 and 4 emit an icon through a composer, 2 applies a text selection, 1, 5 and 7
 * cancel or release something when a task ends, 3 forwards a pointer position, 6 adds a route
 * argument, 8 measures a thumb, and every other value builds a modifier.
 */
package unnamed;
import kotlin.Unit;

import java.util.Collections;
import java.util.Map;

public final class LambdaFunction implements kotlin.jvm.functions.Function3
{
    /**
     * Values 0 to 8 each have their own case, and any other value falls into the default branch.
     */
    public final int kind;
    public final Object captured;
    
    public LambdaFunction(final StateCell stateCell, final CellWaiter waiter) {
        this.kind = 5;
        this.captured = stateCell;
    }
    
    public LambdaFunction(final int kind, final Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final int kind = this.kind;
        Unit unitResult = null;
        boolean handled = true;
        boolean fallback = false;
        final Unit unit = Unit.INSTANCE;
        final Object captured = this.captured;
        switch (kind) {
            case 0: {
                final ReadableValue selection = (MutableValue)captured;
                final ContentScope scope = (ContentScope)first;
                final Composer composer = (Composer)second;
                final int changed = (Integer)third;
                scope.getClass();
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false and 17 gives true. When shouldExecute refuses,
                // the group is skipped unchanged.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final Long value = (Long)selection.getValue();
                    long color;
                    // A null value, or any value other than -1, takes the accent colour. Only -1
                    // takes the muted colour. Each branch uses its own group key, so the composer
                    // keeps the two branches apart.
                    if (value == null || value.longValue() != -1L) {
                        composer.startGroup(-40037615);
                        color = ((Palette)composer.consume(ThemeLocals.COLORS)).accent;
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-40152656);
                        color = ((Palette)composer.consume(ThemeLocals.COLORS)).muted;
                        composer.endGroup(false);
                    }
                    // The icon is painted with the colour returned by ColorAnimation.animate for
                    // the chosen target, not with the raw palette colour.
                    IconView.render(null, null, ColorUtils.colorPainter(((ColorValue)ColorAnimation.animate(color, ColorUtils.tween(200, 6, null), composer, 48).getValue()).value, composer), null,
                            LayoutPresets.standard, composer, 196608, 27);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final JobHandle job = (JobHandle)captured;
                final Throwable cause = (Throwable)first;
                final TaskContext context = (TaskContext)third;
                // Only the cause is used, to cancel the captured job. The other two arguments are
                // not read.
                job.cancel(cause);
                return unit;
            }
            case 2: {
                final TextFieldSemantics field = (TextFieldSemantics)captured;
                int start = (Integer)first;
                int end = (Integer)second;
                final boolean isOriginal = (Boolean)third;
                // A non-original offset is mapped back into original coordinates first.
                if (!isOriginal) {
                    start = field.offsetMapping.toOriginal(start);
                }
                // Both ends are mapped, so a range given in transformed coordinates is compared
                // against the stored selection in original coordinates.
                if (!isOriginal) {
                    end = field.offsetMapping.toOriginal(end);
                }
                if (field.enabled) {
                    final long selection = field.value.selection;
                    final int zeroValue = TextRange.zeroValue;
                    // The selection packs start into the high 32 bits and end into the low 32
                    // bits. For example, (3L << 32) | 7 means start 3 and end 7. An unchanged
                    // range returns false without notifying anyone.
                    if (start != (int)(selection >> 32) || end != (int)(selection & 0xffffffffL)) {
                        final int min = Math.min(start, end);
                        final HandleState none = HandleState.None;
                        // Both ends must lie within 0 and the text length. A range outside that
                        // hides the handles and returns false.
                        if (min >= 0 && Math.max(start, end) <= field.value.annotatedText.text.length()) {
                            // A transformed range that is not collapsed enters selection mode. Any
                            // other accepted range hides the handles instead. In both cases the
                            // same text is sent on with the new range.
                            if (!isOriginal && start != end) {
                                field.selectionManager.enterSelectionMode(true);
                            }
                            else {
                                final SelectionManager manager = field.selectionManager;
                                manager.setHandlesVisible(false);
                                manager.setHandleState(none);
                            }
                            field.state.onValueChange.invoke(new EditValue(field.value.annotatedText, TextRanges.of(start, end), null));
                        }
                        else {
                            final SelectionManager manager = field.selectionManager;
                            manager.setHandlesVisible(false);
                            manager.setHandleState(none);
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                }
                else {
                    handled = false;
                }
                // The result is true only when onValueChange was called.
                return handled;
            }
            case 3: {
                final Continuation onPosition = (Continuation)captured;
                final PointerChange previous = (PointerChange)first;
                final PointerChange current = (PointerChange)second;
                final PointOffset offset = (PointOffset)third;
                final long position = current.position;
                // Only the current change's position is forwarded. The previous change and the
                // offset argument are ignored.
                onPosition.invoke(new PointOffset(position));
                return unit;
            }
            case 4: {
                final IconHolder holder = (IconHolder)captured;
                final RowContentScope scope = (RowContentScope)first;
                final Composer composer = (Composer)second;
                final int changed = (Integer)third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    IconComposables.icon((SuspendBiFunction)holder.icon.getValue(), null, null, "menu", Tints.standard, composer, 27648, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final StateCell cell = (StateCell)captured;
                final Throwable cause = (Throwable)first;
                final Unit value = (Unit)second;
                final TaskContext context = (TaskContext)third;
                // The owner is cleared through the atomic updater before release is called, so the
                // cell no longer names an owner when it is released.
                StateCell.OWNER_UPDATER.set(cell, null);
                cell.release(null);
                return unit;
            }
            case 6: {
                final RouteBuilder builder = (RouteBuilder)captured;
                final int index = (Integer)first;
                final String argName = (String)second;
                final ArgumentType argumentType = (ArgumentType)third;
                argName.getClass();
                argumentType.getClass();
                // A list-typed argument, or one whose descriptor element is optional, becomes a
                // query parameter; any other argument becomes a path segment. For example, a
                // required "id" appends "/{id}" to the path, while an optional "page" adds the
                // query pair page={page}.
                final int ordinal = (!(argumentType instanceof ListArgumentType) && !((TypeSerializer)builder.serializer).descriptor().isOptional(index) ? ParamKind.PATH : ParamKind.QUERY)
                        .ordinal();
                // Ordinal 0 is PATH and 1 is QUERY, so Errors.unreachable only runs if ParamKind
                // gains another value.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.unreachable();
                        return unitResult;
                    }
                    builder.addQueryParam(argName, "{" + argName + "}");
                }
                else {
                    final String placeholder = "{" + argName + "}";
                    builder.path = new StringBuilder((String)builder.path).append('/').append(placeholder).toString();
                }
                unitResult = unit;
                return unitResult;
            }
            case 7: {
                final SendSlot slot = (SendSlot)captured;
                final Throwable cause = (Throwable)first;
                final Unit value = (Unit)second;
                final TaskContext context = (TaskContext)third;
                // The captured slot is released whatever the cause, and the cause, value and
                // context arguments are not read.
                slot.release();
                return unit;
            }
            case 8: {
                final ThumbNode node = (ThumbNode)captured;
                final MeasureScope scope = (MeasureScope)first;
                final Placeable placeable = ((Measurable)second).measure(((Constraints)third).value);
                // When Dimensions.equal reports the two NaN values equal, the offset is half the
                // placeable's cross size: its width when the orientation is vertical, otherwise
                // its height. For example, a vertical thumb 48 wide gives 24.
                final int offset = Dimensions.equal(Float.NaN, Float.NaN) ? node.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.roundToPx(Float.NaN);
                final int width = placeable.width;
                final int height = placeable.height;
                final Map map = Collections.singletonMap(AlignmentLines.CENTER, offset);
                map.getClass();
                // The layout keeps the measured placeable's own size, reports the offset as the
                // CENTER alignment line, and leaves placement to PlaceCallback.
                return scope.layout(width, height, map, new PlaceCallback(placeable, 15));
            }
            default: {
                final SelectionManager manager = (SelectionManager)captured;
                final Flow modifier = (Flow)first;
                final Composer composer = (Composer)second;
                ((Integer)third).getClass();
                // rememberedValue hands back slots in call order, so the three reads below must
                // keep their order inside this group on every composition.
                composer.startGroup(1980580247);
                final Density density = (Density)composer.consume(LocalValues.DENSITY);
                Object sizeState = composer.rememberedValue();
                final MergedComputable empty = Marker.EMPTY;
                // Marker.EMPTY means nothing has been stored yet. On the first composition a size
                // state starting at PackedSize(0) is created and kept.
                if (sizeState == empty) {
                    sizeState = States.mutableStateOf(new PackedSize(0L));
                    composer.updateRememberedValue(sizeState);
                }
                final MutableValue size = (MutableValue)sizeState;
                final boolean managerChanged = composer.changedInstance(manager);
                Object positionCallback = composer.rememberedValue();
                // The position callback is rebuilt when the manager instance changes, and the size
                // callback is rebuilt when the density changes. Both share the same size state, so
                // one writes what the other reads.
                if (managerChanged || positionCallback == empty) {
                    positionCallback = new BoundCallback(16, manager, size);
                    composer.updateRememberedValue(positionCallback);
                }
                final Computable computable = (Computable)positionCallback;
                final boolean densityChanged = composer.changed(density);
                Object sizeCallback = composer.rememberedValue();
                if (densityChanged || sizeCallback == empty) {
                    sizeCallback = new DensityCallback(density, size, 0);
                    composer.updateRememberedValue(sizeCallback);
                }
                final Continuation onSize = (Continuation)sizeCallback;
                final Spec spec = Springs.DEFAULT;
                // The two callbacks are attached by wrapping the incoming modifier with
                // ModifierUtils.composed, and the wrapped modifier is the result.
                final Flow result = ModifierUtils.composed(modifier, new CallbackPair(8, computable, onSize));
                composer.endGroup(false);
                return result;
            }
        }
    }
}
