// Stand-in for the successful Outcome, holding its value.
package unnamed;

public final class Success extends Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
