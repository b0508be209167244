/*
 * Pairs a key function with a four-argument block, exposing the key through the Keyed interface,
 * while the block stays a plain public field.
 */
package unnamed;

public final class KeyedBlock implements Keyed {

    public final KeyFunction key;
    public final FunctionInterface block;

    @Override
    public final KeyFunction getKey() {
        return this.key;
    }

    public KeyedBlock(KeyFunction key, FunctionInterface block) {
        this.key = key;
        this.block = block;
    }
}
