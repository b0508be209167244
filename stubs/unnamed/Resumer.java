// Stand-in for the continuation of a suspended emitter or collector that a shared flow resumes
// (kotlinx's Continuation<Unit>): it is a Continuation2.
package unnamed;

public interface Resumer extends Continuation2 {
}
