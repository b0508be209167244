// Stand-in for Compose UI's layout-direction holder (IntrinsicMeasureScope.layoutDirection) under
// the name LayoutDirectionProvider (Kotlin, since ImageDecoder.kt overrides it as a property).
package unnamed

interface LayoutDirectionProvider {
    val layoutDirection: LayoutDirection
}
