package session

/**
 * The app session's store, one per process (AppModules registers it as a singleton); the launcher
 * injects it. It holds nothing that any screen reads yet.
 */
class SessionTracker
