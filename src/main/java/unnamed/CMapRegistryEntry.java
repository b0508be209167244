package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A predefined CMap known by name, with its codespace ranges. The registry holds the ones whose
 * code space can be told without the CMap resource files: the UCS-2 and UTF-16 Unicode CMaps.
 */
public final class CMapRegistryEntry extends CodeSpaceMapping {
    public final String name;

    public CMapRegistryEntry(String name, List ranges) {
        super(ranges);
        this.name = name;
    }

    /** Name to a LazyValue of its entry. */
    public static final LazyValue REGISTRY = new LazyValue(() -> {
        java.util.HashMap map = new java.util.HashMap<>();
        for (String collection : new String[]{"GB", "CNS", "JIS", "KS"}) {
            for (String direction : new String[]{"H", "V"}) {
                String ucs2 = "Uni" + collection + "-UCS2-" + direction;
                map.put(ucs2, new LazyValue(() -> new CMapRegistryEntry(ucs2, BuiltinCodeRanges.IDENTITY_2BYTE)));
                String utf16 = "Uni" + collection + "-UTF16-" + direction;
                map.put(utf16, new LazyValue(() -> new CMapRegistryEntry(utf16, BuiltinCodeRanges.UTF16_RANGES)));
            }
        }
        return Collections.unmodifiableMap(map);
    });
}
