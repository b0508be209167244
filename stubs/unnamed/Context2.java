// Stand-in for a context object under the name Context2: a holder of the provider it hands out.
package unnamed;

import java.util.function.Supplier;

public class Context2 {
    public Supplier provider;
}
