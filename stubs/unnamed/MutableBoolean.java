// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name MutableBoolean.
package unnamed;

public final class MutableBoolean {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
