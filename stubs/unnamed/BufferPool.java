// Stand-in for a bounded pool of reusable byte buffers under the name BufferPool (Layouts'
// SHARED_POOL, of 25 buffers): take() hands out a pooled buffer or a new one, give() returns one
// while the pool has room.
package unnamed;

import java.util.ArrayDeque;

public final class BufferPool {
    public final int capacity;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized byte[] take(int size) {
        for (byte[] buffer : free) {
            if (buffer.length >= size) {
                free.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void give(byte[] buffer) {
        if (free.size() < capacity) {
            free.push(buffer);
        }
    }
}
