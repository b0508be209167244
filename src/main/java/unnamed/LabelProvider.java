/*
 * Single-method contract for objects that supply a string through getLabel.
 */
package unnamed;

public interface LabelProvider {
   String getLabel();
}
