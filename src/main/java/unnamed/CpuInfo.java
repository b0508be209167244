/*
 * Number of processors available to the JVM, read once when the class initializes.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
