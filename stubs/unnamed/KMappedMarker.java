// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (the read-only Kotlin collection marker); it is that interface.
package unnamed;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
