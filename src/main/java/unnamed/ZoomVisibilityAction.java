/*
 * Two-argument action whose behavior depends on kind. Kind 0 takes a scale and a point, launches a
 * ZoomAction on the zoom state's coroutine scope, and returns Unit. Any other kind takes a pan
 * offset and a zoom factor and returns whether the gesture is consumed. That decision is stored in
 * state.cachedResult and reused on later calls, and a true decision also sets the zoom limits'
 * flag.
 */
package unnamed;
import kotlin.Unit;

public final class ZoomVisibilityAction implements SuspendBiFunction {
   public final int kind;
   public final PlayerState zoomState;

   public ZoomVisibilityAction(PlayerState zoomState, int kind) {
      this.kind = kind;
      this.zoomState = zoomState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The arguments are cast without checks: kind 0 expects a Float then a PointValue, and other
      // kinds a PointValue then a Float.
      switch (this.kind) {
         case 0: {
            float scale = (Float) first;
            PointValue point = (PointValue) second;
            ScopedNode node = this.zoomState;
            ReaderUtils.startAsync(node.getCoroutineScope(), null, new ZoomAction(node, scale, point, null, 4), 3);
            return Unit.INSTANCE;
         }
         default: {
            PointValue pan = (PointValue) first;
            float zoom = (Float) second;
            PlayerState state = this.zoomState;
            boolean zoomEnabled = state.zoomEnabled;
            boolean result = false;
            // With zoom disabled the result is false and nothing is cached.
            if (zoomEnabled) {
               long position = pan.packedValue;
               Boolean cached = state.cachedResult;
               boolean consume;
               // Once a decision is cached, later calls return it regardless of the new offset and
               // zoom.
               if (cached != null) {
                  consume = cached;
               } else {
                  // A zoom factor other than exactly 1.0 is always consumed. At 1.0, a limits
                  // scale of exactly 1.0 is not consumed and NotZoomed mode is; otherwise the pan
                  // direction decides.
                  if (zoom == 1.0F) {
                     if (state.zoomLimits.getScale() != 1.0F) {
                        if (state.zoomMode == ZoomMode.NotZoomed) {
                           consume = true;
                        } else {
                           ZoomLimits limits = state.zoomLimits;
                           BoundedValue horizontal = limits.horizontal;
                           BoundedValue vertical = limits.vertical;
                           // x is packed in the high 32 bits, y in the low 32 bits
                           int xBits = (int) (position >> 32);
                           float absX = Math.abs(Float.intBitsToFloat(xBits));
                           int yBits = (int) (position & 0xffffffffL);
                           // The ratio |x| / |y| picks the dominant axis: above 3 is horizontal,
                           // below 0.33 vertical, and anything between is consumed. E.g. x = -30
                           // and y = 5 give 6, which is horizontal. A zero y gives infinity, which
                           // is horizontal, and both zero give NaN, which lands in the middle
                           // branch.
                           float ratio = absX / Math.abs(Float.intBitsToFloat(yBits));
                           if (ratio > 3.0F) {
                              // A negative x with the horizontal value at its min is not consumed,
                              // and neither is a positive x with the horizontal value at its max.
                              if (Float.intBitsToFloat(xBits) < 0.0F
                                      && Extensions.compareFloats(((Number) horizontal.getValue()).floatValue(), (Float) horizontal.min)) {
                                 consume = false;
                              } else {
                                 consume = true;
                              }
                              if (Float.intBitsToFloat(xBits) > 0.0F
                                      && Extensions.compareFloats(((Number) horizontal.getValue()).floatValue(), (Float) horizontal.max)) {
                                 consume = false;
                              }
                           } else if (!(ratio < 0.33)) {
                              consume = true;
                           } else {
                              // The same rule applies with y against the vertical min and max.
                              consume = !(Float.intBitsToFloat(yBits) < 0.0F)
                                      || !Extensions.compareFloats(((Number) vertical.getValue()).floatValue(), (Float) vertical.min);
                              if (Float.intBitsToFloat(yBits) > 0.0F
                                      && Extensions.compareFloats(((Number) vertical.getValue()).floatValue(), (Float) vertical.max)) {
                                 consume = false;
                              }
                           }
                        }
                     } else {
                        consume = false;
                     }
                  } else {
                     consume = true;
                  }
                  // The decision is cached before the flag is set, and the flag is set only for a
                  // true decision.
                  state.cachedResult = consume;
                  if (consume) {
                     state.zoomLimits.zoomFlag.setValue(Boolean.TRUE);
                  }
               }
               if (consume) {
                  result = true;
               }
            }
            return result;
         }
      }
   }
}
