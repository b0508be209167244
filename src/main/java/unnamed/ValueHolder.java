/*
 * Extends ValueAccessor with a setValue method that accepts any Object.
 */
package unnamed;

public interface ValueHolder extends ValueAccessor {

    public abstract void setValue(Object value);
}
