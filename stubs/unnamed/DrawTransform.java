// Stand-in for Compose animation's EnterTransition under the name DrawTransform: how new content
// comes in, the first half of a ContentTransform (Layouts.createDrawContext, "togetherWith").
package unnamed;

public interface DrawTransform {
}
