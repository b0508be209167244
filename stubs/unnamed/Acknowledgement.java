// Stand-in for the reply a Completer is completed with when a request is answered, under the name
// Acknowledgement.
package unnamed;

public interface Acknowledgement {
}
