// Stand-in for Compose's SaveableStateRegistry.Entry: undoes a provider's registration.
package unnamed;

/** Stand-in for Compose's SaveableStateRegistry.Entry: undoes a provider's registration. */
public interface ResultRegistration {
    void unregister();
}
