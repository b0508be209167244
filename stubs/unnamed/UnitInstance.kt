// Stand-in for Java's view of kotlin.Unit (Unit.INSTANCE) in Kotlin files: the Unit object itself.
package unnamed

@Suppress("unused")
val Unit.INSTANCE: Unit
    get() = Unit
