// Stand-in for lifecycle's LifecycleOwner under the name Owner2.
package unnamed;

/** Stand-in for lifecycle's LifecycleOwner under the name Owner2. */
public interface Owner2 extends LifecycleHolder {
}
