// Stand-in for the DisposableEffect block of Compose animation-core's InfiniteTransition.animateValue
// (kind 22) under the name TransitionDisposer: the animation joins its transition, and leaves it on
// dispose.
package unnamed;

public final class TransitionDisposer implements kotlin.jvm.functions.Function1<Object, Object> {
    final int kind;
    final TransitionOwner owner;
    final TransitionValue value;

    public TransitionDisposer(int kind, TransitionOwner owner, TransitionValue value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        owner.addAnimation(value);
        return (Disposable) () -> owner.removeAnimation(value);
    }
}
