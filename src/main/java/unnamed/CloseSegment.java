package unnamed;

/** Closes the current subpath; the glyph decoders' name for ClosePath. */
public abstract class CloseSegment extends PathSegment {
}
