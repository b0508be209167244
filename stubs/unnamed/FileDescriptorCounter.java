// Stand-in for Coil's FileDescriptorCounter state: the lock, the process's open file descriptor
// directory, the calls since the last count, the time of the last count in uptime milliseconds and
// whether the count was under the limit.
package unnamed;

import java.io.File;

public final class FileDescriptorCounter {
    private FileDescriptorCounter() {
    }

    public static final Object lock = new Object();
    public static final File fileDescriptorList = new File("/proc/self/fd");
    public static int decodesSinceLastFileDescriptorCheck = 30;
    public static long lastFileDescriptorCheckTimestamp;
    public static boolean hasAvailableFileDescriptors = true;
}
