// Stand-in for Compose UI's SemanticsProperties (the keys the accessibility code reads).
package unnamed;

/**
 * Holds semantics keys that carry only a name and no merge policy, unlike Compose's
 * SemanticsPropertyKey.
 */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey COLLECTION_ITEM_INFO = new SemanticsKey("CollectionItemInfo");
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
}
