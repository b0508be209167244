// Stand-in for kotlin's Function0 (a callback called with invoke()).
package unnamed;

public interface NoArgCallback {
    Object invoke();
}
