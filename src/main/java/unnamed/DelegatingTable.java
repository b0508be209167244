/*
 * Wraps a measure result so that its size, alignment lines, rulers and placement blocks come from
 * delegate, while placing children also updates a SubcompositionState. kind picks one of two
 * placement paths. Kind 0 records index as the post-lookahead index, places result, then drops
 * every tracked slot whose id is not among the first postLookaheadIndex ids. Any other kind
 * records index as the current index, places result, and disposes trailing slots only when the
 * root has no lookahead root. The getters behave the same for every kind.
 */
package unnamed;

import java.util.Map;

public final class DelegatingTable implements MeasureResult {
    public final int kind;
    public final SubcompositionState state;
    public final int index;
    public final MeasureResult result;
    public final MeasureResult delegate;

    public DelegatingTable(MeasureResult delegate, SubcompositionState state, int index, MeasureResult result, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.result = result;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAlignmentLines();
            default:
                return this.delegate.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        int i = this.kind;
        MeasureResult result = this.result;
        int i2 = this.index;
        SubcompositionState state = this.state;
        switch (i) {
            case 0:
                // This is set before result.placeChildren, and the sweep below reads
                // state.postLookaheadIndex afterwards, so it uses whatever value placement leaves
                // there.
                state.postLookaheadIndex = i2;
                result.placeChildren();
                MutableVector keys = state.postLookaheadSlotIds;
                SlotHandleMap handles = state.postLookaheadHandles;
                long[] control = handles.metadata;
                // Each control word covers eight slots, and length indexes the last word scanned;
                // for example, an array of three words gives length 1, so words 0 and 1 are
                // scanned.
                int length = control.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    while (true) {
                        long j2 = control[i3];
                        // skip groups in which every slot is empty or deleted
                        if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last scans eight slots, and the last scans
                            // seven. When i3 equals length, ~0 >>> 31 is 1, so i4 is 7; for i3
                            // below length the shift gives 0, so i4 is 8.
                            int i4 = 8 - (~(i3 - length) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // A low byte under 128 marks a slot that holds an entry. j2 is a
                                // local copy, so removals below don't change which slots this loop
                                // visits.
                                if ((0xffL & j2) < 128L) {
                                    int i6 = (i3 << 3) + i5;
                                    Object element = handles.keys[i6];
                                    SlotHandle handle = (SlotHandle) handles.values[i6];
                                    int position = keys.indexOf(element);
                                    // A slot survives only if its id sits in postLookaheadSlotIds
                                    // before postLookaheadIndex. For example, with index 2 and ids
                                    // [a, b, c], a and b stay, while c and ids not in the vector
                                    // are dropped.
                                    if (position < 0 || position >= state.postLookaheadIndex) {
                                        if (position >= 0) {
                                            // The id's entry is overwritten with a tombstone
                                            // rather than removed, so the positions of the other
                                            // ids don't shift.
                                            Object obj = ObjectUtils.TOMBSTONE;
                                            Object[] content = keys.content;
                                            content[position] = obj;
                                        }
                                        // The handle is disposed only when its id was still in
                                        // reusableIds, but the map entry is removed either way.
                                        if (state.reusableIds.remove(element)) {
                                            handle.dispose();
                                        }
                                        handles.removeValueAt(i6);
                                    }
                                }
                                j2 >>= 8;
                            }
                            // A group with fewer than eight slots is the last one, so the scan
                            // stops here.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        }
                        i3++;
                    }
                }
                state.disposeFrom(state.currentIndex);
                return;
            default:
                // This is recorded before placement, and disposal afterwards starts from whatever
                // state.currentIndex holds at that point.
                state.currentIndex = i2;
                result.placeChildren();
                // Trailing slots are disposed here only without a lookahead root.
                if (state.root.lookaheadRoot == null) {
                    state.disposeFrom(state.currentIndex);
                }
                return;
        }
    }

    @Override
    public final RulerProvider getRulers() {
        switch (this.kind) {
            case 0:
                return this.delegate.getRulers();
            default:
                return this.delegate.getRulers();
        }
    }

    @Override
    public final Block getPlacementBlock() {
        switch (this.kind) {
            case 0:
                return this.delegate.getPlacementBlock();
            default:
                return this.delegate.getPlacementBlock();
        }
    }

    @Override
    public final Block getLookaheadPlacementBlock() {
        switch (this.kind) {
            case 0:
                return this.delegate.getLookaheadPlacementBlock();
            default:
                return this.delegate.getLookaheadPlacementBlock();
        }
    }
}
