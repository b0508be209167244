/*
 * Answers a size test on a Brush's left and right collections, chosen by mode, and returns the
 * Boolean boxed as Object; compute simply forwards to evaluate.
 */
package unnamed;

public final class ComparisonPredicate implements Computable {
   public final int mode;
   public final Brush state;

   public ComparisonPredicate(Brush state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object compute() {
      return evaluate();
   }

   @Override
   public final Object evaluate() {
      boolean defaultResult = false;
      int mode = this.mode;
      Brush state = this.state;
      boolean result;
      switch (mode) {
         // Mode 0 is true only when left is strictly smaller, e.g. sizes 2 and 3 give true and 3
         // and 3 give false; every other mode only checks that left is non-empty.
         case 0:
            result = defaultResult;
            if (state.left.size() < state.right.size()) {
               result = true;
            }

            return result;
         default:
            result = defaultResult;
            if (state.left.size() > 0) {
               result = true;
            }

            return result;
      }
   }
}
