/*
 * Wraps a StateHolder so that it can also act as a saved-state and lifecycle owner. Value lookups
 * and result registration go straight to the wrapped holder. The saved-state controller is
 * restored in the constructor when the holder stores a Bundle under the registry key. Otherwise
 * getSavedStateRegistry creates it on first call and restores it with null. The lifecycle registry
 * is likewise created on first use. The constructor also registers a ValueProducer of kind 26
 * under that key, so the holder can later ask this wrapper for its state.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerWrapper implements SavedStateDelegate, SavedStateLifecycleOwner {
   public final StateHolder delegate;

   public LifecycleRegistry lifecycleRegistry;
   public TaggedHolder savedStateController;
   /** Saves the saved-state registry into the given bundle (read by ValueProducer case 26). */
   public final SavedStateProvider provider = new SavedStateProvider() {
      @Override
      public Bundle saveState() {
         Bundle out = new Bundle();
         save(out);
         return out;
      }

      @Override
      public void save(Bundle out) {
         // Before any controller exists nothing is written, so saveState returns an empty Bundle.
         if (savedStateController != null) {
            savedStateController.performSave(out);
         }
      }
   };

   public SavedStateOwnerWrapper(StateHolder holder) {
      this.delegate = holder;
      // Any stored value that is not a Bundle, including a missing one, is treated as no saved
      // state.
      Object raw = holder.getValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (raw instanceof Bundle) {
         bundle = (Bundle) raw;
      } else {
         bundle = null;
      }

      // The field is still null at this point, so only the bundle decides; without one, creation
      // is left to getSavedStateRegistry.
      if (savedStateController == null && bundle != null) {
         savedStateController = new TaggedHolder(new SavedStateRegistryOwner(this, new ValueProducer(28, this)));
         savedStateController.performRestore(bundle);
      }

      holder.registerForResult("androidx.savedstate.SavedStateRegistry", new ValueProducer(26, this));
   }

   @Override
   public final ResultRegistration registerForResult(String key, Computable consumer) {
      return this.delegate.registerForResult(key, consumer);
   }

   @Override
   public final TaggedHolder getSavedStateRegistry() {
      TaggedHolder controller = this.savedStateController;
      if (controller == null) {
         controller = new TaggedHolder(new SavedStateRegistryOwner(this, new ValueProducer(28, this)));
         savedStateController = controller;
         controller.performRestore(null);
      }

      // Callers receive the controller's second part, not the controller itself.
      return (TaggedHolder) controller.second;
   }

   @Override
   public final boolean contains(Object key) {
      return this.delegate.contains(key);
   }

   @Override
   public final Map getAllValues() {
      return this.delegate.getAllValues();
   }

   @Override
   public final Object getValue(String key) {
      return this.delegate.getValue(key);
   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry == null) {
         registry = new LifecycleRegistry(this, false);
         lifecycleRegistry = registry;
      }

      return registry;
   }
}
