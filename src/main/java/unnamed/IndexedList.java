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
}
