// Stand-in for Compose foundation's Selection (the previous selection a SingleSelectionLayout keeps)
// under the name SelectionSnapshot.
package unnamed;

public interface SelectionSnapshot {
}
