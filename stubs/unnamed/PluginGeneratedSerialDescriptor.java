// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: the descriptor of a generated class serializer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: the descriptor of a generated class serializer. */
public class PluginGeneratedSerialDescriptor implements RouteSerialDescriptor {
    /**
     * addElement adds the element names in order, at most elementsCount of them.
     */
    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    public final int elementsCount;
    private final List<String> names = new ArrayList<>();

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
    }

    /** Adds the next element's name. */
    public final void addElement(String name) {
        if (names.size() >= elementsCount) {
            throw new IllegalStateException("More elements than declared in " + serialName);
        }
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int i = names.indexOf(name);
        return i < 0 ? -3 : i;
    }

    @Override
    public String toString() {
        // Gives names only, e.g. Route(id, page); the library also puts each element's descriptor
        // serial name after a colon.
        return serialName + names.toString().replace('[', '(').replace(']', ')');
    }
}
