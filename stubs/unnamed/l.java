// Stand-in for kotlin.jvm.functions.Function1 under its short name l (invoke is k).
package unnamed;

public interface l {
    Object k(Object argument);
}
