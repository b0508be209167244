// Stand-in for Compose UI's FocusRequester under the name Requester: request() asks for focus for
// the component it is attached to (onRequest); one not attached throws.
package unnamed;

public class Requester {
    /** What gives the attached component focus (null while unattached). */
    public Runnable onRequest;

    /** FocusRequester.requestFocus(). */
    public static void request(Requester requester) {
        if (requester.onRequest == null) {
            throw new IllegalStateException("FocusRequester is not initialized.");
        }
        requester.onRequest.run();
    }
}
