/*
 * At class load, picks PlatformBridge(14) when BuildInfo.sdkInt is known and below 26, else
 * PlatformBridge(15).
 */
package unnamed;

public abstract class DefaultBufferSize {
    public static final PlatformBridge defaultIconSize;

    static {
        Integer sdkInt = BuildInfo.sdkInt;
        defaultIconSize = (sdkInt != null && sdkInt.intValue() < 26 ? 0 : 1) != 0 ? new PlatformBridge(14) : new PlatformBridge(15);
    }
}
