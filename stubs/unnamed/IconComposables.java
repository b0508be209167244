// Stand-in for a slot showing an icon's content with a content description (the app's menu icon,
// LambdaFunction kind 4) under the name IconComposables: the content is composed in place; the
// tint and description stay with the content, which draws itself.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(SuspendBiFunction content, Object modifier, Object onClick, String contentDescription, Object tint,
            Composer composer, int changed, int defaults) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
