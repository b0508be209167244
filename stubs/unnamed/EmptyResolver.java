// Stand-in for a ViewModel with no state of its own (what a factory gives when it knows no better).
package unnamed;

/** Stand-in for a ViewModel with no state of its own (what a factory gives when it knows no better). */
public class EmptyResolver extends Resolver {
}
