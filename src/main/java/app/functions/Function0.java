package app.functions;

/** Kotlin's Function0 under the package the decompiled files import it from; they implement invoke. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
