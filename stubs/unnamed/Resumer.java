// Stand-in for the continuation of a suspended emitter or collector that a shared flow resumes
// (kotlinx's Continuation<Unit>): it is a KotlinContinuation.
package unnamed;

public interface Resumer extends KotlinContinuation {
}
