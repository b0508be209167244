// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name SharedRef: state shared by the
// collector of one collect call; it starts at UNSET (no value seen yet).
package unnamed

class SharedRef {
    @JvmField
    var value: Any? = UNSET

    companion object {
        @JvmField
        val UNSET: Any = Any()
    }
}
