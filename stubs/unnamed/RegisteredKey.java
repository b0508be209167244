// Stand-in for a key registered in a global persistent ordered set (the Compose runtime's
// registry of live keys) under the name RegisteredKey.
package unnamed;

public class RegisteredKey {
    public final Object value;

    public RegisteredKey(Object value) {
        this.value = value;
    }
}
