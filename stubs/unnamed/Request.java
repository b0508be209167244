// Stand-in for the value a pending request (Completer) is completed with, under the name Request.
package unnamed;

public interface Request {
}
