/*
 * A KeyFunction that runs one of three node callbacks, picked by the arity field and fed by state,
 * target and level. Arity 0 prunes tracked instances whose recorded value differs from level.
 * Arity 1 places a child offset by a clamped scroll position. Any other arity, including the value
 * 2 set by the three-argument constructor, places measured text and updates a vertical scroll
 * position. Every branch returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class Transformer implements KeyFunction {
   public final int arity;
   public final Object state;
   public final int level;
   public final Object target;

   public Transformer(QueueTypes context, Canvas2Target buffer, int limit) {
      super();
      this.arity = 2;
      this.state = context;
      this.target = buffer;
      this.level = limit;
   }

   @Override
   public final Object invoke(Object node) {
      int arity = this.arity;
      Unit unit = Unit.INSTANCE;
      int level = this.level;
      Object target = this.target;
      Object state = this.state;
      switch(arity) {
      case 0: {
         TrackedScope scope = (TrackedScope)state;
         IdentityBag instances = (IdentityBag)target;
         CompositionTarget composition = (CompositionTarget)node;
         // Pruning runs only when the scope's target equals level, the bag equals scope.scope and
         // the node is Computable; otherwise the call does nothing.
         if(scope.target == level && ColorUtils.areEqual(instances, scope.scope) && composition instanceof Computable) {
            long[] metadata = instances.metadata;
            int lastIndex = metadata.length - 2;
            if(lastIndex >= 0) {
               int groupIndex = 0;
               // walk the packed metadata groups and visit every occupied slot
               while(true) {
                  long group = metadata[groupIndex];
                  if((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                     // Gives 8 slots for every group before lastIndex and 7 for the group at
                     // lastIndex. For example, groupIndex 0 with lastIndex 3 gives ~(-3) = 2,
                     // which shifts to 0, so the count is 8.
                     int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                     for(int slot = 0; slot < slotCount; ++slot) {
                        if((0xffL & group) < 128L) {
                           // Each group covers eight slots, so slot 3 of group 2 is index 19 in
                           // keys and values.
                           int index = (groupIndex << 3) + slot;
                           Object instance = instances.keys[index];
                           int remove;
                           // An instance whose stored value is not level is passed to
                           // LayerOps.attach with the scope, and is then removed from the bag.
                           if(instances.values[index] != level) {
                              remove = 1;
                           } else {
                              remove = 0;
                           }

                           if(remove != 0) {
                              CompositionImpl computable = (CompositionImpl)composition;
                              Composition observations = computable.observations;
                              LayerOps.attach(observations, instance, scope);
                              // Marker instances are also detached from derivedStates when
                              // observations no longer contain them. They are handed to the
                              // scope's dependencies when those are present.
                              if(instance instanceof Marker) {
                                 Marker marker = (Marker)instance;
                                 if(!observations.contains(marker)) {
                                    LayerOps.detach(computable.derivedStates, marker);
                                 }

                                 Composition dependencies = scope.dependencies;
                                 if(dependencies != null) {
                                    dependencies.accept(instance);
                                 }
                              }
                           }

                           if(remove != 0) {
                              instances.remove(index);
                           }
                        }

                        group >>= 8;
                     }

                     // Only the last group can have fewer than 8 slots, so finishing it ends the
                     // walk.
                     if(slotCount != 8) {
                        return unit;
                     }
                  }

                  if(groupIndex == lastIndex) {
                     return unit;
                  }

                  ++groupIndex;
               }
            }
         }

         return unit;
      }
      case 1: {
         Scroller scroller = (Scroller)state;
         Canvas2Target placeable = (Canvas2Target)target;
         PlacementScope placement = (PlacementScope)node;
         int position = scroller.scrollState.position.getIntValue();
         if(position < 0) {
            position = 0;
         }

         // Negative positions count as 0 and the offset is capped at level. For example, position
         // 150 with level 100 gives -100, which is placed as y for a vertical scroller and as x
         // otherwise.
         int offset = -(position <= level ? position : level);
         boolean vertical = scroller.vertical;
         int x = vertical ? 0 : offset;
         int y = !vertical ? 0 : offset;
         placement.scrollPlacement = true;
         PlacementScopeCalls.scroll(placement, placeable, x, y);
         placement.scrollPlacement = false;
         return unit;
      }
      default: {
         QueueTypes context = (QueueTypes)state;
         Canvas2Target placeable = (Canvas2Target)target;
         PlacementScopeCalls placement = (PlacementScopeCalls)node;
         int durationMs = context.durationMs;
         ScrollPosition scrollPosition = context.scrollPosition;
         DisplayText text = context.text;
         Snapshot snapshot = (Snapshot)context.query.getValue();
         // Places the text at the placeable's width, using the snapshot value, or null when the
         // query holds no snapshot.
         Placement cursor = MeasureOps.place(placement, durationMs, text, snapshot != null ? snapshot.value : null, false, placeable.width);
         scrollPosition.update(Orientation.Vertical, cursor, level, placeable.height);
         // The child moves up by the rounded scroll offset, so an offset of 12.6 places it at y
         // -13.
         PlacementScopeCalls.placeAt(placement, placeable, 0, Math.round(-scrollPosition.offset.getValue()));
         return unit;
      }
      }
   }

   public Transformer(int level, int arity, Object state, Object target) {
      this.arity = arity;
      this.state = state;
      this.level = level;
      this.target = target;
   }
}
