package app.events;

/**
 * Registered by AppModules as a singleton; nothing in the app gets it, so it has no members.
 */
public final class AppEvents {
}
