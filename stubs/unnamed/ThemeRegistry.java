// Stand-in for Compose's SaveableStateRegistry under the name ThemeRegistry: the value of ThemeKeys.local.
package unnamed;

public interface ThemeRegistry {
}
