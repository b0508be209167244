// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the name ClassBuilder:
// the elements (name and descriptor, in order) a descriptor's builder block adds.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elements = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();
    private final Set<String> names = new HashSet<>();

    public ClassBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name used twice is refused. */
    public void element(String elementName, Object descriptor, boolean isOptional) {
        if (!names.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        elementNames.add(elementName);
        elements.add(descriptor);
        optional.add(isOptional);
    }
}
