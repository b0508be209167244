package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedList {
   public final int type;
   public final List options;

   public IndexedList(int type, List options) {
      this.type = type;
      this.options = options;
   }

   /**
    * A list given through this constructor gets type 0.
    */
   public IndexedList(ArrayList options) {
      this.type = 0;
      this.options = options;
   }

   /**
    * Type 1 always holds exactly one null option.
    */
   public IndexedList() {
      this.type = 1;
      this.options = Collections.singletonList(null);
   }

   /**
    * IndexedList also names a line of a lazy grid (ActionDispatcher kinds 23-24, Layout.lineAt):
    * the index of its first item and its items' spans (SizeItem).
    */
   public int firstIndex;
   public List items;

   public static IndexedList line(int firstIndex, List items) {
      IndexedList line = new IndexedList(0, items);
      line.firstIndex = firstIndex;
      line.items = items;
      return line;
   }
}
