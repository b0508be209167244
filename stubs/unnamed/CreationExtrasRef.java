// Stand-in for lifecycle-viewmodel's CreationExtras under the name CreationExtrasRef.
package unnamed;

public abstract class CreationExtrasRef extends CreationExtrasBase {
}
