// Stand-in for the owner of the suspend function whose frame is ContinuationState: run(frame) re-enters it.
package unnamed;

public interface ResumeLambda {
    Object run(ContinuationState frame);
}
