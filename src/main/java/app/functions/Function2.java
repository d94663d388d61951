package app.functions;

/** Kotlin's Function2 under the package the decompiled files import it from; they implement invoke. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
