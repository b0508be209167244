// Stand-in for Coil's HardwareBitmapService: whether a hardware bitmap
// may be used for a request of the given size on the main thread (isFastPath), and on a worker
// thread (checkMemoryLimit, which looks at the open file descriptors).
package unnamed;

public interface HardwareBitmapService {
    boolean isFastPath(ImageRequestSize size);

    boolean checkMemoryLimit();
}
