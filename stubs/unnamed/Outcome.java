// Stand-in for a finished computation's outcome (a success with its value, or another result)
// under the name Outcome.
package unnamed;

public abstract class Outcome {
}
