// Stand-in for lifecycle-viewmodel's CreationExtras under the name oa0 (the root of the extras classes).
package unnamed;

public abstract class oa0 {
}
