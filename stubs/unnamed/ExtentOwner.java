// Stand-in for the owner that DelayedLongProvider asks for its extent.
package unnamed;

public interface ExtentOwner {
    long extent(boolean flag);
}
