// Stand-in for Compose UI's two-dimensional Alignment under the name BoxAlignment (a BoxAlign).
package unnamed;

public interface BoxAlignment extends BoxAlign {
}
