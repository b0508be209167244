/*
 * Abstract subtype of Drawings that adds no members and cannot be instantiated directly.
 */
package unnamed;

public abstract class BaseSurface extends Drawings {

}
