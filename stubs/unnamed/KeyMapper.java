package unnamed;

/** Stand-in for a key function (ScatterSet/identity-bag key mapping, movable content source): maps a value to its key. */
public interface KeyMapper {
    Object keyOf(Object value);
}
