package unnamed;

public final class LayoutLambda implements SuspendBiFunction {
    public final int kind;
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
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    Dispatcher content = this.content;
                    ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(AndroidImageBitmapHelpers.Top, ComposeUiNodeCompanion.Start, composer, 0);
                    int compositeKeyHash = RoomInsertAdapter.currentKeyHash(composer);
                    PersistentCompositionLocalMap compositionLocalMap = composer.l();
                    ComposeModifier materialized = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.EMPTY);
                    composer.b0();
                    if (composer.S) {
                        composer.k(LayoutNodeHandle.Constructor);
                    } else {
                        composer.l0();
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, compositionLocalMap);
                    LayoutNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.S || !ColorUtils.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer, materialized);
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeModifier modifierVertical = CoroutineDebugHelper.padding(EmptyModifierFactory.empty(), 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(ComposeUiNodeCompanion.TopStart, false);
                    int compositeKeyHash2 = RoomInsertAdapter.currentKeyHash(composer2);
                    PersistentCompositionLocalMap compositionLocalMap2 = composer2.l();
                    ComposeModifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifierVertical);
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(LayoutNodeHandle.Constructor);
                    } else {
                        composer2.l0();
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer2, rememberBoxMeasurePolicy);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer2, compositionLocalMap2);
                    LayoutNodeSetter setKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer2.S || !ColorUtils.areEqual(composer2.L(), Integer.valueOf(compositeKeyHash2))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setKeyHash2);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer2, materialized2);
                    this.content.invoke(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    IntrinsicMeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(ComposeUiNodeCompanion.TopStart, false);
                    int compositeKeyHash3 = RoomInsertAdapter.currentKeyHash(composer3);
                    PersistentCompositionLocalMap compositionLocalMap3 = composer3.l();
                    ComposeModifier materialized3 = ComposedModifierKt.materializeModifier(composer3, ModifierCompanion.EMPTY);
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(LayoutNodeHandle.Constructor);
                    } else {
                        composer3.l0();
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetMeasurePolicy, composer3, rememberBoxMeasurePolicy2);
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer3, compositionLocalMap3);
                    LayoutNodeSetter setKeyHash3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer3.S || !ColorUtils.areEqual(composer3.L(), Integer.valueOf(compositeKeyHash3))) {
                        DataClassHelpers.applyKeyHash(compositeKeyHash3, composer3, compositeKeyHash3, setKeyHash3);
                    }
                    SuspendFunctions.update(ComposeUiNodeCompanion.SetModifier, composer3, materialized3);
                    this.content.invoke(composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
