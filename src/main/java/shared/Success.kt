package shared

/** A loaded result, under the name the albums list takes it by. */
typealias Success<T, E> = app.result.ResultOk<T, E>
