// Stand-in for kotlin.jvm.internal.markers.KMutableList (the marker of a Kotlin mutable list) under the name IndexedCollection.
package unnamed;

public interface IndexedCollection extends kotlin.jvm.internal.markers.KMutableList {
}
