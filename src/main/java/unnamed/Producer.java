package unnamed;

/** A source of decoded values (JBIG2 text region fields); an Integer, or null for out-of-band. */
public interface Producer {
    Object produce();
}
