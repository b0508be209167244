/*
 * Pairs a key with a transition as an immutable value. Two items are equal when their keys are
 * equal by value and their transitions are the very same object.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem
{
    public final Object key;
    public final Dispatcher transition;
    
    public FadeInFadeOutAnimationItem(final TransitionKey key, final Dispatcher transition) {
        this.key = key;
        this.transition = transition;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FadeInFadeOutAnimationItem) {
            final FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem)o;
            if (ColorUtils.areEqual(this.key, fadeInFadeOutAnimationItem.key)) {
                // The transition is compared by reference, so two items whose transitions are
                // equal but distinct objects are not equal.
                return this.transition == fadeInFadeOutAnimationItem.transition;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Object key = this.key;
        int hashCode = 0;
        // A null key adds 0. For example, a null key with a transition hash of 7 gives 0 * 31 + 7
        // = 7.
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        return hashCode * 31 + this.transition.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FadeInFadeOutAnimationItem(key=");
        sb.append(this.key);
        sb.append(", transition=");
        sb.append(this.transition);
        sb.append(")");
        return sb.toString();
    }
}
