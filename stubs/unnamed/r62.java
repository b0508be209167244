// Stand-in for Compose foundation's OffsetProvider under its obfuscated name r62: gives a position
// (packed offset) each time it is asked.
package unnamed;

public interface r62 {
    long a();
}
