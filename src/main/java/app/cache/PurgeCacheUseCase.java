package app.cache;

/**
 * Registered by AppModules as a factory; nothing in the app gets it, so it has no members.
 */
public final class PurgeCacheUseCase {
}
