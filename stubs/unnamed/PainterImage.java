// Stand-in for Compose UI's Painter as a model type that AsyncImage rejects (CommonUtilsKt.
// renderImageContent) under the name PainterImage; no member is called on it.
package unnamed;

public interface PainterImage {
}
