// Stand-in for the NoSuchElementException that kotlin's min/max throw on an empty collection, under the name CollectionErrors.
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** MutableVector's "is empty" failure (first()/last() of an empty vector). */
    public static void throwEmpty(String message) {
        throw new NoSuchElementException(message);
    }
}
