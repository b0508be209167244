// Stand-in for a feedback action (a click sound) run on interaction.
package unnamed;

/** Stand-in for a feedback action (a click sound) run on interaction. */
public interface SoundAction {
    void perform();
}
