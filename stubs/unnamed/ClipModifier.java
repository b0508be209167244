// Stand-in for a composed modifier element under the name ClipModifier: the factory (a Clip
// lambda) that makes the modifier when materialized.
package unnamed;

public final class ClipModifier implements Modifier {
    public final Clip factory;

    public ClipModifier(Clip factory) {
        this.factory = factory;
    }
}
