// Stand-in for Compose text's PlatformTextStyle (no members are called).
package unnamed;

public class PlatformTextStyle {
}
