package services;

/**
 * A service LibraryTabBaseFragment asks Koin for lazily (its decompiled constructor makes the lazy
 * and drops it, so it is never resolved); no caller uses a member of it.
 */
public interface AppService {
}
