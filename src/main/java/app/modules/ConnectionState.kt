package app.modules

/** Whether the cast framework was set up (tried once, whatever the outcome). */
enum class ConnectionState { Uninitialized, Initialized }

/** The cast set-up state under the name the cast start-up coroutine uses. */
typealias InitState = ConnectionState
