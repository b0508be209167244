// Stand-in for Compose text's FontWeight under the name ScriptRun: one int value (the weight (100..1000)).
package unnamed;

public final class ScriptRun {
    public final int value;

    public ScriptRun(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptRun && ((ScriptRun) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(" + value + ")";
    }
}
