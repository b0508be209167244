/*
 * Pairs a list of anchor keys with a parallel float array of positions, where index i of each
 * belongs together. The two lookup methods scan the positions linearly, keep the best index, and
 * map it back to a key through the list, returning null when no index wins. positionOf goes the
 * other way, from key to position. The constructor reports a length mismatch through
 * Invariants.fail, and equals, hashCode and toString all work over the same list and array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DragAnchorTable {
   public final List anchors;
   public final float[] anchorPositions;
   /**
    * Set from positions.length, not keys.size(), so it agrees with the array that the lookups
    * index even when the two lengths differ.
    */
   public final int size;

   public DragAnchorTable(List keys, float[] positions) {
      this.anchors = keys;
      this.anchorPositions = positions;
      if (keys.size() != positions.length) {
         List positionList = ArrayConversions.asList(positions);
         Invariants.fail("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: " + keys + " | Anchors: " + positionList);
      }

      this.size = positions.length;
   }

   /**
    * The `<=` test lets a later anchor win ties: with positions [0, 100] and position 50, both
    * distances are 50, so the key at index 1 is returned. A NaN position makes every distance NaN,
    * so no comparison passes and the result is null, the same as for an empty table.
    */
   public final Object findClosestAnchor(float position) {
      float[] positions = this.anchorPositions;
      float minDistance = Float.POSITIVE_INFINITY;
      int count = positions.length;
      int closest = -1;

      for(int index = 0; index < count; ++index) {
         float distance = Math.abs(position - positions[index]);
         if (distance <= minDistance) {
            minDistance = distance;
            closest = index;
         }
      }

      Integer closestIndex;
      if (closest == -1) {
         closestIndex = null;
      } else {
         closestIndex = Integer.valueOf(closest);
      }

      Object anchor;
      if (closestIndex == null) {
         anchor = null;
      } else {
         anchor = this.anchors.get(closestIndex);
      }

      return anchor;
   }

   public final Object findAnchorInDirection(float position, boolean forward) {
      float[] positions = this.anchorPositions;
      float minDistance = Float.POSITIVE_INFINITY;
      int count = positions.length;
      int closest = -1;

      for(int index = 0; index < count; ++index) {
         float offset;
         if (forward) {
            // The offset is positive for anchors ahead in the chosen direction. An anchor exactly
            // at position has offset 0 and stays eligible.
            offset = positions[index] - position;
         } else {
            offset = position - positions[index];
         }

         float distance = offset;
         // Anchors behind the requested direction never win.
         if (offset < 0.0F) {
            distance = Float.POSITIVE_INFINITY;
         }

         // Going forward from 150 over [0, 100, 200], the distances become infinity, infinity and
         // 50, so index 2 wins. Going backward they are 150, 50 and infinity, so index 1 wins. If
         // every anchor is behind, all distances are infinite and `<=` keeps the last index.
         if (distance <= minDistance) {
            minDistance = distance;
            closest = index;
         }
      }

      Integer closestIndex;
      if (closest == -1) {
         closestIndex = null;
      } else {
         closestIndex = Integer.valueOf(closest);
      }

      Object anchor;
      if (closestIndex == null) {
         anchor = null;
      } else {
         anchor = this.anchors.get(closestIndex);
      }

      return anchor;
   }

   /**
    * indexOf takes the first key equal to the argument. An absent key (index -1), or an index past
    * the end of the array, yields NaN rather than throwing.
    */
   public final float positionOf(Object key) {
      int index = this.anchors.indexOf(key);
      float position;
      if (index >= 0 && index < this.anchorPositions.length) {
         position = this.anchorPositions[index];
      } else {
         position = Float.NaN;
      }

      return position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DragAnchorTable)) {
         return false;
      } else {
         DragAnchorTable table = (DragAnchorTable)other;
         List otherAnchors = table.anchors;
         boolean same;
         // Arrays.equals on floats compares bit patterns, so NaN positions match each other while
         // 0.0 and -0.0 do not. hashCode uses Arrays.hashCode so that it stays consistent with
         // this.
         if (this.anchors.equals(otherAnchors) && Arrays.equals(this.anchorPositions, table.anchorPositions) && this.size == table.size) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return (this.anchors.hashCode() * 31 + Arrays.hashCode(this.anchorPositions)) * 31 + this.size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DraggableAnchors(anchors={");
      int index = 0;

      while(true) {
         int count = this.size;
         if (index >= count) {
            builder.append("})");
            return builder.toString();
         }

         // getOrNull gives null for a key slot beyond the list instead of throwing. A table with
         // keys a and b at 0 and 100 prints DraggableAnchors(anchors={a=0.0, b=100.0}).
         Object key = ListUtils.getOrNull(index, this.anchors);
         float position;
         if (index >= 0 && index < this.anchorPositions.length) {
            position = this.anchorPositions[index];
         } else {
            position = Float.NaN;
         }

         builder.append(key + "=" + position);
         // The separator is added only when another entry follows, so the last pair has no
         // trailing comma.
         if (index < count - 1) {
            builder.append(", ");
         }

         ++index;
      }
   }
}
