package unnamed;

/** A decoded glyph outline, in font units (PathData is the one kind of it). */
public interface Glyph {
}
