// Stand-in for a provider under the name Provider: its source keeps the current Scope2 in a state.
package unnamed;

public class Provider {
    public final Source source;

    public Provider(Source source) {
        this.source = source;
    }

    public static class Source {
        public final ValueAccessor scope;

        public Source(ValueAccessor scope) {
            this.scope = scope;
        }
    }
}
