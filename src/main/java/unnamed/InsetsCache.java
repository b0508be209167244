package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class InsetsCache {
   /**
    * Shared across threads and starts as MergedComputable.EMPTY until replaced.
    */
   public static final AtomicReference DEFAULT_INSETS = new AtomicReference<>(MergedComputable.EMPTY);
}
