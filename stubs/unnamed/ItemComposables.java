// Stand-in for Compose animation's Crossfade(targetState, modifier, animationSpec, label, content)
// under the name ItemComposables.content: the content of the current target state, in a group
// keyed by that state so each state keeps its own slots. The fade between states is not drawn:
// the new state's content replaces the old one at once.
package unnamed;

public final class ItemComposables {
    private ItemComposables() {
    }

    public static void content(ContentKey targetState, Long durationMillis, Flow modifier, boolean flagOne, boolean flagTwo,
                               Dispatcher content, Composer composer, int changed) {
        composer.startRestartGroup(-310290901);
        composer.startMovableGroup(-1439743380, targetState);
        if (content != null) {
            content.invoke(targetState, composer, 0);
        }
        composer.endMovableGroup();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AnimationItemContent(targetState, durationMillis, modifier, flagOne, flagTwo, content, changed);
        }
    }
}
