// Stand-in for a one-flag specification under the name ImmutableSpec (Layouts.DEFAULT_SPEC, made
// with false); no caller reads it.
package unnamed;

public final class ImmutableSpec {
    public final boolean flag;

    public ImmutableSpec(boolean flag) {
        this.flag = flag;
    }
}
