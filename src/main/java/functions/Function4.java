package functions;

/** Kotlin's Function4 under the package the decompiled files import it from; they implement invoke. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
