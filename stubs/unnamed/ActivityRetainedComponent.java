// Stand-in for Hilt's ActivityRetainedComponent: the component kept across configuration changes.
package unnamed;

/** Stand-in for Hilt's ActivityRetainedComponent: the component kept across configuration changes. */
public interface ActivityRetainedComponent {
}
