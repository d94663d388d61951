package app.result

/** A finished task's outcome (ResultOk or a failure) under the name the save handlers read it by. */
typealias TaskResult = Result<*, *>
