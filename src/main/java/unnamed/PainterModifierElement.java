/*
 * Describes a painter-drawing modifier and turns it into a PainterModifierNode: createNode builds
 * a new node, and updateNode copies its values onto an existing one. The painter, alignment, alpha
 * and colorFilter come from the constructor, while sizeToIntrinsics is always set to true and
 * contentScale is always ContentScales.DEFAULT. equals compares the four varying fields, and
 * hashCode also folds in the two constants.
 */
package unnamed;

final class PainterModifierElement extends ModifierElementBase {
   public final PainterSource painter;
   public final Decoder alignment;
   public final float alpha;
   public final ColorFilterValue colorFilter;

   public PainterModifierElement(PainterSource painter, Decoder alignment, float alpha, ColorFilterValue colorFilter) {
      this.painter = painter;
      this.alignment = alignment;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final ModifierNodeBase createNode() {
      PainterModifierNode node = new PainterModifierNode();
      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = ContentScales.DEFAULT;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PainterModifierElement) {
            PainterModifierElement element = (PainterModifierElement)other;
            // Float.compare treats two NaN alphas as equal and treats 0.0 and -0.0 as different,
            // unlike ==.
            if (Equality.areEqual(this.painter, element.painter) && Equality.areEqual(this.alignment, element.alignment) && Float.compare(this.alpha, element.alpha) == 0 && Equality.areEqual(this.colorFilter, element.colorFilter)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void updateNode(ModifierNodeBase node) {
      PainterModifierNode painterNode = (PainterModifierNode)node;
      boolean intrinsicsChanged;
      // This must run before the node's painter is replaced, because it compares the old painter's
      // intrinsic size with the new one. A node that had sizeToIntrinsics turned off is also
      // treated as changed.
      if (painterNode.sizeToIntrinsics && SizeValues.equal(painterNode.painter.intrinsicSize(), this.painter.intrinsicSize())) {
         intrinsicsChanged = false;
      } else {
         intrinsicsChanged = true;
      }

      painterNode.painter = this.painter;
      painterNode.sizeToIntrinsics = true;
      painterNode.alignment = this.alignment;
      painterNode.contentScale = ContentScales.DEFAULT;
      painterNode.alpha = this.alpha;
      painterNode.colorFilter = this.colorFilter;
      // Re-measurement is requested only when the intrinsic size may have changed. The draw is
      // invalidated on every update, because any of the copied fields can change what is drawn.
      if (intrinsicsChanged) {
         ComposeUtils2.invalidateMeasurement(painterNode);
      }

      NodeUtils.invalidateDraw(painterNode);
   }

   @Override
   public final int hashCode() {
      // The constant true stands for sizeToIntrinsics. painter and alignment are dereferenced
      // directly, so hashCode needs both to be non-null, while a null colorFilter contributes 0.
      int result = BooleanHash.mix(this.painter.hashCode() * 31, 31, true);
      int alignmentHash = this.alignment.hashCode();
      int scaleHash = ContentScales.DEFAULT.hashCode();
      result = FloatHash.mix(this.alpha, ((result + alignmentHash) * 31 + scaleHash) * 31, 31);
      ColorFilterValue filter = this.colorFilter;
      int filterHash;
      if (filter == null) {
         filterHash = 0;
      } else {
         filterHash = filter.hashCode();
      }

      return result + filterHash;
   }

   @Override
   public final String toString() {
      return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=" + true + ", alignment=" + this.alignment + ", contentScale=" + ContentScales.DEFAULT + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }
}
