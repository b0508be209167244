package unnamed;

/** What an ExtGState's SMask says: a mask (SoftMask) or none (NoSoftMask). */
public interface SoftMaskSpec {
}
