// Stand-in for Compose UI's semantics Role under the name FlowConfig (4 is Role.Tab).
package unnamed;

public final class FlowConfig {
    public final int value;

    public FlowConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowConfig && ((FlowConfig) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
