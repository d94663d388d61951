package O;

/**
 * Compose's Composer under the obfuscated name the purchase screen's restart lambdas
 * (ComposeContentInvoker, ComposeContentWithOffersInvoker) hand to the Kotlin composables: a real
 * composer.
 */
public interface j_2 extends androidx.compose.runtime.Composer {
}
