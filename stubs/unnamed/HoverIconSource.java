// Stand-in for Compose UI's PointerIcon as given to a hover icon node (see PointerIconValue).
package unnamed;

public interface HoverIconSource extends PointerIconValue {
}
