// Stand-in for Hilt's generated switching provider of the retained component: makes its retained lifecycle.
package unnamed;

/** Stand-in for Hilt's generated switching provider of the retained component: makes its retained lifecycle. */
public final class LazyInit implements Computable {
    @Override
    public Object compute() {
        return new RetainedLifecycle();
    }
}
