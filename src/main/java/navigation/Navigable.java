package navigation;

/** The back-press handler (app.navigation.BackPressHandler) under this package's name. */
public interface Navigable extends app.navigation.BackPressHandler {
}
