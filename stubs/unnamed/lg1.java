// Stand-in for kotlin's Function0 under the short name lg1 (a callback called with a()).
package unnamed;

public interface lg1 {
    Object a();
}
