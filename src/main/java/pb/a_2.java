package pb;

/** Kotlin's KMappedMarker (a Kotlin read-only collection type) under the short name the decompiled files implement. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
