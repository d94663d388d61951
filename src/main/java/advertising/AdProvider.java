package advertising;

/** The ad networks the app can use; AdMob is the only one. */
public enum AdProvider {
    AdMob
}
