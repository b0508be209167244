// Stand-in for a holder of an icon's content (a state whose value is a (composer, changed)
// lambda), as LambdaFunction kind 4 shows it.
package unnamed;

public class IconHolder {
    public final ReadableValue icon;

    public IconHolder(ReadableValue icon) {
        this.icon = icon;
    }
}
