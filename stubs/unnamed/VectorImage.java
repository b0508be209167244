// Stand-in for Compose UI's ImageVector as a model type that AsyncImage rejects (CommonUtilsKt.
// renderImageContent) under the name VectorImage; no member is called on it.
package unnamed;

public interface VectorImage {
}
