// Stand-in for kotlin's Function0 under the short name NoArgCallback (a callback called with a()).
package unnamed;

public interface NoArgCallback {
    Object a();
}
