// Stand-in for Coil's FileDescriptorCounter state: the lock (a), the
// process's open file descriptor directory (b), the calls since the last count (c), the time of the
// last count in uptime milliseconds (d) and whether the count was under the limit (e).
package unnamed;

import java.io.File;

public final class FileDescriptorCounter {
    private FileDescriptorCounter() {
    }

    public static final Object a = new Object();
    public static final File b = new File("/proc/self/fd");
    public static int c = 30;
    public static long d;
    public static boolean e = true;
}
