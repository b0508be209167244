// Stand-in for a polled frame step (a lambda asked once a frame whether it is done): poll() does one
// step and says whether the work has finished.
package unnamed;

public interface Pollable {
    boolean poll();
}
