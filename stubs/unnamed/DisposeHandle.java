// Stand-in for the Compose runtime's DisposableEffectResult under the name DisposeHandle: it is a
// Disposable (dispose undoes what the effect did).
package unnamed;

public interface DisposeHandle extends Disposable {
}
