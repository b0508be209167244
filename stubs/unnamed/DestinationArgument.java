// Stand-in for navigation's NavArgument: an argument's type, nullability and default.
package unnamed;

/** Stand-in for navigation's NavArgument: an argument's type, nullability and default. */
public final class DestinationArgument {
    public final ArgumentType type;
    public final boolean isNullable;
    public final Object defaultValue;
    public final boolean isDefaultValuePresent;

    public DestinationArgument(ArgumentType type, boolean isNullable, Object defaultValue, boolean isDefaultValuePresent) {
        this.type = type;
        this.isNullable = isNullable;
        this.defaultValue = defaultValue;
        this.isDefaultValuePresent = isDefaultValuePresent;
    }
}
