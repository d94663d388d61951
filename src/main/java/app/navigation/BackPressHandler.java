package app.navigation;

/**
 * A screen (or a screen's helper) that handles the back press before its host does: onBackPressed
 * returns true when it consumed the press. Each package's callers see it under their own name
 * (host.BackPressedHandler, navigation.Navigable), which extend this.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
