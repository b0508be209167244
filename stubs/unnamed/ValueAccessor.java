package unnamed;

/** Stand-in for the Compose runtime's State: a value that can be read (reads are observed). */
public interface ValueAccessor {
    Object getValue();
}
