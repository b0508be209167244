// Stand-in for lifecycle-viewmodel's CreationExtras (the root of the extras classes).
package unnamed;

public abstract class CreationExtrasBase {
}
