package app.collections2

/** A two-key function remembering its last result (util.Memoized), under the name the genres list takes it by. */
typealias MemoizedFunction<A, B, R> = util.Memoized<A, B, R>
