// Stand-in for Compose text's PlatformTextStyle under its obfuscated name PlatformTextStyle (no members are called).
package unnamed;

public class PlatformTextStyle {
}
