// Stand-in for kotlinx.serialization's PolymorphicKind under the name Kind.
package unnamed;

public enum Kind {
    OPEN, SEALED
}
