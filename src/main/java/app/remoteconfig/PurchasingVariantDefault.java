/*
 * Reads the remote string purchasingVariant and returns "default" when it is missing or empty.
 */
package app.remoteconfig;

public final class PurchasingVariantDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("purchasingVariant");
        return string == null ? "default" : string;
    }
}
