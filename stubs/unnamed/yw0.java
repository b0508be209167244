// Stand-in for Compose text's PlatformTextStyle under its obfuscated name yw0 (no members are called).
package unnamed;

public class yw0 {
}
