package functions;

/** Kotlin's Function3 under the package the decompiled files import it from; they implement invoke. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
