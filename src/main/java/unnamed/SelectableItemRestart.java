/*
 * Keeps the arguments of one selectableItem call, so that each invoke with a composer repeats that
 * call with the same scope, selection, key, modifiers, flag and content.
 */
package unnamed;

import kotlin.Unit;

/** Re-runs ReaderUtils2.selectableItem with the same arguments when its scope recomposes. */
public final class SelectableItemRestart implements SuspendBiFunction {
    final ListItemScope scope;
    final SelectionState selection;
    final Long key;
    final Modifier modifier;
    final boolean enabled;
    final Modifier extraModifier;
    final ItemContent content;
    /**
     * The change flags the original call received, kept for the repeat.
     */
    final int changed;

    public SelectableItemRestart(ListItemScope scope, SelectionState selection, Long key, Modifier modifier, boolean enabled, Modifier extraModifier,
            ItemContent content, int changed) {
        this.scope = scope;
        this.selection = selection;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extraModifier = extraModifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is not read: the stored flags, with their lowest bit set, go through
        // Bits.updateChangedFlags instead.
        ReaderUtils2.selectableItem(scope, selection, key, modifier, enabled, extraModifier, content, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
