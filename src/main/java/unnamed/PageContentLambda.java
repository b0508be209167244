/*
 * Composable content lambda for one page item. When the composer asks it to run, it builds a
 * selectable modifier scaled by 1.0 and emits a layout node. It writes the provided value, the
 * current composition locals, the composite key hash and the wrapped modifier into that node, then
 * lets the transition emit its content inside the node. When the composer does not ask it to run,
 * it skips to the end of the group.
 */
package unnamed;
import kotlin.Unit;

public final class PageContentLambda implements SuspendBiFunction {

    public final Flow modifier;
    public final boolean selected;
    public final Shape shape;
    public final boolean clipToBounds;
    public final Computable computable;
    public final Dispatcher transition;

    public PageContentLambda(Flow modifier,
            boolean selected,
            CornerShape shape,
            boolean clipToBounds,
            Computable computable,
            Dispatcher transition) {

        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.computable = computable;
        this.transition = transition;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Bit 0 of flags and whether the low two bits differ from 2 decide whether this call runs.
        // For example, flags 2 passes false as the second argument.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            FlowConfig config = new FlowConfig(4);
            Computable computable = this.computable;
            Flow scaled = Scaling.scale(
                    DefaultIconTint.selectable(this.modifier, this.selected, null, this.shape, this.clipToBounds,
                            config, computable),
                    1.0F);

            ColorScheme scheme = ImageDecoder.DefaultColorScheme;
            ProvidedValue provide = Providers.provide(DefaultIconTint.defaultArrangement, scheme, composer, 54);
            int compositeHash = RoomInsertAdapter.compositeKeyHash((CompositionComposer) composer);
            PersistentHashMap resolveCurrentSlots = composer.currentCompositionLocalMap();
            Flow wrapWith = Flows.wrapWith(composer, scaled);

            Markers markers = Markers.INSTANCE;

            markers.getClass();

            // startBlock must be paired with the endBlock(true) below. The node setup, the key
            // updates and the transition dispatch all have to happen between the two calls so they
            // apply to this node.
            composer.startBlock();
            // A new node is created only while inserting. On recomposition the existing node is
            // used instead.
            if (composer.inserting)
                composer.createNode(LayoutNode.FACTORY);
            else

                composer.useNode();

            SuspendFunctions.update(ImageDecoder.PROVIDER_KEY, composer, provide);
            SuspendFunctions.update(ImageDecoder.SLOTS_KEY, composer, resolveCurrentSlots);

            KeyHolder key5 = ImageDecoder.HASH_KEY;
            // The hash is written only when inserting or when it differs from the remembered
            // value, so a recomposition with an unchanged key skips the write.
            if (composer.inserting || !ColorUtils.areEqual(composer.rememberedValue(), compositeHash)) {
                RoleCodes.apply(compositeHash, composer, compositeHash, key5);
            }

            SuspendFunctions.update(ImageDecoder.WRAPPED_KEY, composer, wrapWith);

            Integer i2 = 6;
            // The transition is dispatched after the node's values are set and before the block is
            // closed, so whatever it emits becomes this node's content.
            this.transition.dispatch(Dispatch.INSTANCE, composer, i2);
            composer.endBlock(true);

        } else {
            composer.skipToGroupEnd();

        }

        return Unit.INSTANCE;

    }

}
