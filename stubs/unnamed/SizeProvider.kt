// Stand-in for Compose UI's DrawScope density as a provider under the name SizeProvider: the
// density sizes are scaled by (Kotlin, since ImageDecoder.kt overrides it as a property).
package unnamed

interface SizeProvider {
    val scale: Density
}
