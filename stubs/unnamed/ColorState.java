// Stand-in for Compose runtime's State<Color> under the name ColorState (SnapshotMutableState
// implements it); its value is a packed colour (Long) or a ColorBox.
package unnamed;

public interface ColorState extends StateValue {
}
