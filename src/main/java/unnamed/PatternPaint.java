package unnamed;

/** What scn/SCN with a pattern name select: a tiling or shading pattern. */
public abstract class PatternPaint {
}
