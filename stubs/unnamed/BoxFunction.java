// Stand-in for kotlin.Function under the name BoxFunction: the function an adapter wraps.
package unnamed;

public interface BoxFunction extends Box {
}
