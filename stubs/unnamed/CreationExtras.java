// Stand-in for lifecycle-viewmodel's CreationExtras under the name CreationExtras (AbstractKeyMap holds the values).
package unnamed;

public abstract class CreationExtras extends CreationExtrasRef {
}
