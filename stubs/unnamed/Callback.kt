// Stand-in for a merged one-argument lambda under the name Callback: kind 19 renders element i of
// a SerialDescriptor as "name: serialName" (descriptorToString); other kinds hand the argument on
// to the wrapped function.
package unnamed

open class Callback(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (kind) {
        19 -> {
            val descriptor = target as SerialDescriptor
            val index = argument as Int
            descriptor.elementName(index) + ": " + descriptor.getElementDescriptor(index).serialName()
        }
        else -> (target as (Any?) -> Any?).invoke(argument)
    }

    /** invoke under the name the effect disposal (CleanupTask kind 4) calls it by. */
    fun accept(argument: Any?) {
        invoke(argument)
    }
}
