/*
 * Adds actions to a DrawContext receiver for a sheet, and only when isExpanded is set. In that
 * case an ENTER action wrapping the expand callback is always added. Then, from the sheet's
 * current value, an EXIT action is added when the sheet is partially expanded. Otherwise a PARTIAL
 * action is added when the backing map of the sheet state has a PartiallyExpanded entry. The
 * method always returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class SemanticsPropertyApplier implements SemanticsBlock {
   public final boolean isExpanded;
   public final String enterTag;
   public final String exitTag;
   public final String partialTag;
   public final Computable onExpandCallback;
   public final Filter sheetContent;
   public final SheetStateHolder sheetState;

   public SemanticsPropertyApplier(boolean isExpanded, SheetStateHolder sheetState, String enterTag, String exitTag, String partialTag, Computable onExpandCallback, Filter sheetContent) {
      this.isExpanded = isExpanded;
      this.sheetState = sheetState;
      this.enterTag = enterTag;
      this.exitTag = exitTag;
      this.partialTag = partialTag;
      this.onExpandCallback = onExpandCallback;
      this.sheetContent = sheetContent;
   }

   @Override
   public final Object applySemantics(Object receiver) {
      SheetStateHolder sheetState = this.sheetState;
      SheetStateImpl impl = sheetState.impl;
      // The receiver is cast without a check, so callers must pass a DrawContext.
      DrawContext context = (DrawContext) receiver;
      if (this.isExpanded) {
         ClickAction clickAction = new ClickAction(7, this.onExpandCallback);
         PropertyRef[] keys = SemanticsKeys.KEYS;
         context.set(SemanticsActionKeys.ENTER, new SemanticsAction(this.enterTag, clickAction));
         SheetValue current = (SheetValue) impl.currentValue.getValue();
         Filter sheetContent = this.sheetContent;
         SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
         // This is an identity comparison against the PartiallyExpanded constant; when it matches,
         // the PARTIAL branch is not considered, so at most one of EXIT and PARTIAL is set.
         if (current == partiallyExpanded) {
            Cancellable exitAction = new Cancellable(sheetState, sheetContent, sheetState, 15);
            context.set(SemanticsActionKeys.EXIT, new SemanticsAction(this.exitTag, exitAction));
         } else if (impl.getBackingMap().entries.containsKey(partiallyExpanded)) {
            SwitchTask partialAction = new SwitchTask(1, sheetState, sheetContent);
            context.set(SemanticsActionKeys.PARTIAL, new SemanticsAction(this.partialTag, partialAction));
         }
      }

      return Unit.INSTANCE;
   }
}
