// Stand-in for Compose foundation's Image(painterResource(id)) under the name ImageKt (see PageImages).
package unnamed;

public final class ImageKt {
    private ImageKt() {
    }

    public static void image(int resId, String contentDescription, UiModifier modifier, SharedConstant contentScale, Composer composer,
            int changed, int defaults) {
        PageImages.image(resId, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}
