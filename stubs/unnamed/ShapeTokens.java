// Stand-in for material3's ShapeKeyTokens.value under the name ShapeTokens (see ShapeResolver).
package unnamed;

public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static Shape resolve(CornerToken token, Composer composer) {
        return ShapeResolver.resolve(token, composer);
    }
}
