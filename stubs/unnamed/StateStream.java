// Stand-in for kotlinx.coroutines.flow.Flow under the name CommonUtilsKt.wrapState uses: it is that interface.
package unnamed;

public interface StateStream extends kotlinx.coroutines.flow.Flow<Object> {
}
