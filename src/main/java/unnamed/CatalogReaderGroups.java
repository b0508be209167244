package unnamed;

import java.util.ArrayList;

/** The list the optional content groups are collected in (kotlin's buildList builder). */
public final class CatalogReaderGroups extends ArrayList<Object> {
}
