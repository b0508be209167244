package unnamed;

/** A source of single bits (the JPEG 2000 tag tree reads its flags from one). */
public interface BitSource {
    int readBit();
}
