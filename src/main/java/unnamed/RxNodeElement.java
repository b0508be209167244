/*
 * Modifier element that builds an RxNode from a source key and keeps it current. createNode fills
 * in the source, the shared CharTest.ELEMENT_TYPE and Layouts.DEFAULT_LAYOUT, while update
 * rewrites the node only when the source or type differs. Equality rests on the source alone, so
 * two elements with equal sources count as the same.
 */
package unnamed;

final class RxNodeElement extends DisappearingItemsBase {
    public final SourceKey source;

    public RxNodeElement(SourceKey source) {
        this.source = source;
    }

    @Override
    public final ModifierChainNode createNode() {
        RxNode rxNode = new RxNode();
        ProvidableModifierLocal elementType = CharTest.ELEMENT_TYPE;
        rxNode.source = source;
        rxNode.type = elementType;
        rxNode.measurePolicy = Layouts.DEFAULT_LAYOUT;
        return rxNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RxNodeElement) {
            return kotlin.jvm.internal.Intrinsics.areEqual(source, ((RxNodeElement) other).source);
        }
        return false;
    }

    @Override
    public final void update(ModifierChainNode element2) {
        RxNode rxNode = (RxNode) element2;
        ProvidableModifierLocal newType = CharTest.ELEMENT_TYPE;
        SourceKey newSourceKey = source;
        SourceKey existingSourceKey = rxNode.source;
        // The source is compared through kotlin.jvm.internal.Intrinsics.areEqual, but the type only by reference.
        boolean sourceChanged = (kotlin.jvm.internal.Intrinsics.areEqual(existingSourceKey, newSourceKey) == false);
        boolean typeChanged = (newType != rxNode.type);

        // When neither differs, the node keeps its measure policy and its layout is not
        // invalidated.
        if (sourceChanged || typeChanged) {
            rxNode.source = newSourceKey;
            rxNode.type = newType;
            // The replacement policy is built from the new source and the node's own parentSource.
            rxNode.measurePolicy = new DifferenceMeasurePolicy(newSourceKey, rxNode.parentSource);
            ComposeUtils2.invalidateLayout(rxNode);
        }
    }

    @Override
    public final int hashCode() {
        return (source.hashCode() * 31) + CharTest.ELEMENT_TYPE.hashCode();
    }
}
