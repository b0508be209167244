// Stand-in for kotlin.jvm.internal.Ref.IntRef under the short name the code calls.
package unnamed;

public final class IntRefCell {
    public int element;
}
