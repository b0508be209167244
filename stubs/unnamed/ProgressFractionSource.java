// Stand-in for an animated progress source under the name ProgressFractionSource: its fraction (0 to 1).
package unnamed;

public interface ProgressFractionSource {
    float fraction();
}
