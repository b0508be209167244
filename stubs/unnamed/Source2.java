// Stand-in for an animated progress source under the name Source2: its fraction (0 to 1).
package unnamed;

public interface Source2 {
    float fraction();
}
