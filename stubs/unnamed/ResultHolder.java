// Stand-in for Compose's SaveableStateHolder under the name ResultHolder: Binder is the one implementation.
package unnamed;

public interface ResultHolder {
}
