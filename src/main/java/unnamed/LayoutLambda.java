/*
 * Emits one layout node during composition and runs the stored content inside it, with the node's
 * shape chosen by kind. Kind 0 builds a column from a Top and Start policy over an empty modifier
 * and gives the content a column scope. Kind 1 builds a TopStart box over a padded modifier, and
 * any other kind builds the same box over an empty modifier. Each branch keeps one order: decide
 * whether to run, gather policy, key hash, locals and materialized modifier, start or reuse the
 * node, apply the setters, run the content, then end the node.
 */
package unnamed;

public final class LayoutLambda implements SuspendBiFunction {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, negatives
     * included, takes the default.
     */
    public final int kind;
    /**
     * Called once inside the emitted node; kind 0 passes a column scope, the composer and 6, while
     * the other kinds pass the composer and 0.
     */
    public final Dispatcher content;

    public LayoutLambda(Dispatcher content, int i) {
        this.kind = i;
        this.content = content;
    }

    /* The kind picks the layout node that wraps the content. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bit and whether the low two bits differ from 2 go to shouldExecute; for
                // example, a value of 2 passes 0 and false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Dispatcher content = this.content;
                    ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(AndroidImageBitmapHelpers.Top, ComposeUiNodeCompanion.Start, composer, 0);
                    int compositeKeyHash = RoomInsertAdapter.currentKeyHash(composer);
                    PersistentCompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.EMPTY);
                    // When inserting, a new node comes from the constructor; otherwise the node
                    // already at this position is reused, so the setters below apply to whichever
                    // one is current.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeHandle.Constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only after the node is chosen, in the order measure policy,
                    // locals, key hash, modifier.
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, compositionLocalMap);
                    LayoutNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The hash is written only when inserting or when the remembered value
                    // differs; a remembered 42 against a current hash of 42 on recomposition skips
                    // the write.
                    if (composer.inserting || !ColorUtils.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer, materialized);
                    // The content runs after every setter, so it composes into a node that is
                    // already configured.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    // Closes the node started above; the start and this end must stay paired.
                    composer.end(true);
                } else {
                    // On this path no node is started or ended, and the content is not run.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only kind 1 wraps its modifier in padding before it is materialized.
                    ComposeModifier modifierVertical = CoroutineDebugHelper.padding(EmptyModifierFactory.empty(), 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(ComposeUiNodeCompanion.TopStart, false);
                    int compositeKeyHash2 = RoomInsertAdapter.currentKeyHash(composer2);
                    PersistentCompositionLocalMap compositionLocalMap2 = composer2.currentCompositionLocalMap();
                    ComposeModifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifierVertical);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodeHandle.Constructor);
                    } else {
                        composer2.useNode();
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer2, rememberBoxMeasurePolicy);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer2, compositionLocalMap2);
                    LayoutNodeSetter setKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer2.inserting || !ColorUtils.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setKeyHash2);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer2, materialized2);
                    // Unlike kind 0, no scope object is passed here.
                    this.content.invoke(composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // The box of kind 1 without the padding: the modifier materialized is the empty one.
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    IntrinsicMeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(ComposeUiNodeCompanion.TopStart, false);
                    int compositeKeyHash3 = RoomInsertAdapter.currentKeyHash(composer3);
                    PersistentCompositionLocalMap compositionLocalMap3 = composer3.currentCompositionLocalMap();
                    ComposeModifier materialized3 = ComposedModifierKt.materializeModifier(composer3, ModifierCompanion.EMPTY);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutNodeHandle.Constructor);
                    } else {
                        composer3.useNode();
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer3, rememberBoxMeasurePolicy2);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer3, compositionLocalMap3);
                    LayoutNodeSetter setKeyHash3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer3.inserting || !ColorUtils.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash3, composer3, compositeKeyHash3, setKeyHash3);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer3, materialized3);
                    this.content.invoke(composer3, 0);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
