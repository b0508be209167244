package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class InsetsCache {
   /**
    * Shared across threads and starts as Pending2.EMPTY until replaced.
    */
   public static final AtomicReference DEFAULT_INSETS = new AtomicReference<>(Pending2.EMPTY);
}
