// Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it.
package unnamed;

/** Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it. */
public interface wd1 {
    /** encodeElement: starts element index of desc; false skips it. */
    boolean n(int index, r23 desc);

    /** encodeLong */
    void s(long value);
}
