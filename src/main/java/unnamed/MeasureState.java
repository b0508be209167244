/*
 * Plain mutable holder of counters, range bounds, a dirty flag and first/last node links.
 */
package unnamed;

public final class MeasureState {
   public int count;
   public boolean isDirty;
   public int length;
   public MeasureNode first;
   public MeasureNode last;
   public int start;
   public int end;
   public int offset;
}
