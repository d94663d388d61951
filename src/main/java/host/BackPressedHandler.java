package host;

/** The back-press handler (app.navigation.BackPressHandler) under this package's name. */
public interface BackPressedHandler extends app.navigation.BackPressHandler {
}
