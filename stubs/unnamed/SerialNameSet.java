// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the name SerialNameSet:
// the element names added for a serial name.
package unnamed;

import java.util.ArrayList;

public class SerialNameSet {
    public final String serialName;
    public final ArrayList entries = new ArrayList<>();

    public SerialNameSet(String serialName) {
        this.serialName = serialName;
    }
}
