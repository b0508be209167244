// Joins for the Compose runtime names BookLoaderCoroutine.kt's recomposer runner uses: the
// composition it walks is the stand-in runtime's ComposeRoot (its slotTable.slots are the restart
// scopes of its groups), and a restart scope is RecomposeScope.
package unnamed

typealias CompositionImpl = ComposeRoot
typealias RecomposeScopeImpl = RecomposeScope
typealias Rect = FloatRect
typealias TextStyle = TextStyleSpec
typealias FontFamilyResolver = FontResolver

/** The state-reading lambda snapshotFlow runs under the name ValueReader: kind 2 reads the source's value. */
fun ValueReader(source: ValueSource?, kind: Int): () -> Any? =
    { if (kind == 2) source?.value else throw IllegalStateException("no value reader of kind $kind") }
