// Stand-in for lifecycle-viewmodel's CreationExtras under the name CreationExtrasBase (the root of the extras classes).
package unnamed;

public abstract class CreationExtrasBase {
}
