// Stand-in for the click action of a tri-state checkbox under the name ToggleAction (an Action).
package unnamed;

public interface ToggleAction extends Action {
}
