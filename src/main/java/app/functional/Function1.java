package app.functional;

/** Kotlin's Function1 under the package the decompiled files import it from; they implement invoke. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
