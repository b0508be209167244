// Stand-in (name CallbackPair) for R8-merged composed-modifier factories: kind 8 is the text
// selection magnifier's ((modifier, composer, changed) -> modifier) over its centre (a Computable
// giving a packed Offset) and its size callback. This stand-in has no platform magnifier to show,
// so the factory gives the modifier back as it is.
package unnamed;

public final class CallbackPair implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Computable center;
    public final Continuation onSize;

    public CallbackPair(int kind, Computable center, Continuation onSize) {
        this.kind = kind;
        this.center = center;
        this.onSize = onSize;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
