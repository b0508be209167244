// Stand-in for Compose UI's Modifier companion under the name Dispatchers (INSTANCE, Empty): the
// empty modifier, BaseModifier.
package unnamed;

public interface Dispatchers extends Modifier {
    Dispatchers INSTANCE = BaseModifier.INSTANCE;
    Dispatchers Empty = BaseModifier.INSTANCE;
    Dispatchers Default = BaseModifier.INSTANCE;
}
