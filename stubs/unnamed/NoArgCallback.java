// Stand-in for kotlin's Function0 (a callback called with a()).
package unnamed;

public interface NoArgCallback {
    Object a();
}
