// Stand-in for the pager's page NestedScrollConnection under the name ModifierEffect: a
// ScrollConnection that SharedDefaults.withEffect puts on the pager's modifier.
package unnamed;

public interface ModifierEffect extends ScrollConnection {
}
