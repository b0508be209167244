/*
 * Runs one undo step chosen by the integer kind fixed at construction, so a single class can serve
 * as the dispose handle for many different registrations. dispose() casts target and argument to
 * types that depend on kind, so each kind must be constructed with the matching pair or the cast
 * throws ClassCastException. Most kinds remove argument from a collection owned by target.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.cleanup.CollectionHolder;
import unnamed.cleanup.KeyRegistryScope;

public final class CleanupTask implements DisposeHandle {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 8 -> {
                ((KeyRegistryScope) target).keys.remove((Key) argument);
            }
            case 6 -> {
                ((KeyRegistryScope) target).children.remove((KeyRegistryScope) argument);
            }
            case 7 -> {
                // The slot may hold no entry, and then there is no key to remove, so the null
                // check turns dispose into a no-op.
                KeyRegistryScope scope = (KeyRegistryScope) target;
                Slot slot = (Slot) argument;
                scope.getClass();
                SlotEntry value = (SlotEntry) slot.value.getValue();
                if (value != null) {
                    Key key = value.key;
                    scope.keys.remove(key);
                }
            }
            case 5 -> {
                ((EffectCallbackRegistry) target).entries.remove((Continuation) argument);
            }
            case 2 -> {
                ((OkioFileSystem) target).queue.offer(argument);
            }
            case 0 -> {
                ((Entry) target).owner.observers.remove((Observer) argument);
            }
            case 1 -> {
                ((Registry) target).entries.add((Listener) argument);
            }
            case 3 -> {
                // Every entry in target's list is appended to the holder's collection.
                for (Entry entry : (List<Entry>) ((ValueAccessor) target).getValue()) {
                    ((CollectionHolder) argument).get().add(entry);
                }
            }
            case 4 -> {
                ValueHolder holder = (ValueHolder) target;
                Value previous = (Value) holder.getValue();
                // Clearing the holder after the callback runs means a second dispose finds null
                // and does nothing. A null callback still clears the value.
                if (previous != null) {
                    Wrapper result = new Wrapper(previous);
                    Callback callback = (Callback) argument;
                    if (callback != null) {
                        callback.accept(result);
                    }
                    holder.setValue(null);
                }
            }
            default -> {
                ViewHolderCleaner cleaner = (ViewHolderCleaner) target;
                View attachedView = (View) argument;
                // Several registrations share one cleaner, and count tracks how many are live.
                // Only the dispose that brings it to zero clears the view's inset listener and
                // callback and removes the attach-state listener; earlier ones just decrement.
                if (--cleaner.count == 0) {
                    WeakHashMap tags = ViewCache.tags;
                    ViewInsetsUtils.setListener(attachedView, null);
                    ViewListenerUtils.setCallback(attachedView, null);
                    attachedView.removeOnAttachStateChangeListener(cleaner.listener);
                }
            }
        }
    }
}
