// Stand-in for a lazy layout's configuration record under the name LazyConfig (read from a state).
package unnamed;

public class LazyConfig {
}
