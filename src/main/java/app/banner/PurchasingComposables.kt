package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.purchasing.ProductInfo
import com.dranovel.nomadmusix.purchasing.SpecialOfferType
import purchasing.PurchasingProgress
import runtime.ComposerImpl

/*
 * The purchase screen's parts as its Kotlin screen (purchasing/PurchasingScreenKt.kt) calls them:
 * each hands on to the compiled Java composable that holds it, with the composer and modifier in
 * the shim types that code takes, and change flags 0 (the Java compares its own inputs).
 */

/** The buy button with its title, price line and status (PurchaseScreenKt.showBuySection); [isBusy] fades it in. */
@Composable
fun BuySection(
    progress: PurchasingProgress,
    productInfo: ProductInfo?,
    specialOfferProductInfo: ProductInfo?,
    isPurchasing: Boolean,
    isBusy: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = PurchaseScreenKt.showBuySection(
    progress, productInfo, specialOfferProductInfo, isPurchasing, isBusy, onClick,
    ui.Modifier.Companion.of(modifier), ComposerImpl.wrap(currentComposer), 0,
)

/** Continue with the free version (PurchaseScreenKt.showContinueButton); [isBusy] fades it in. */
@Composable
fun ContinueButton(progress: PurchasingProgress, isBusy: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    PurchaseScreenKt.showContinueButton(progress, isBusy, onClick, ui.Modifier.Companion.of(modifier), ComposerImpl.wrap(currentComposer), 0)

/** The special-offer banner with its discount and countdown (SpecialOfferBanner.BannerContent). */
@Composable
fun BannerContent(
    specialOfferType: SpecialOfferType,
    offerEndTime: Long,
    productInfo: ProductInfo?,
    specialOfferProductInfo: ProductInfo?,
    modifier: Modifier = Modifier,
) = SpecialOfferBanner.BannerContent(
    specialOfferType, offerEndTime, productInfo, specialOfferProductInfo,
    ui.Modifier.Companion.of(modifier), ComposerImpl.wrap(currentComposer), 0,
)

/** The refund note (PromoText.PromoContent). */
@Composable
fun PromoContent() = PromoText.PromoContent(0, ComposerImpl.wrap(currentComposer))

/** The FAQ list (SettingsListKt.SettingsList). */
@Composable
fun SettingsList(modifier: Modifier = Modifier) =
    SettingsListKt.SettingsList(ui.Modifier.Companion.of(modifier), ComposerImpl.wrap(currentComposer), 0)

/** The theme options (ThemeSettingsKt.ThemeSettingsContent). */
@Composable
fun ThemeSettingsContent(modifier: Modifier = Modifier) =
    ThemeSettingsKt.ThemeSettingsContent(ui.Modifier.Companion.of(modifier), ComposerImpl.wrap(currentComposer), 0)

/** The palette AppTheme provides (AppThemeKt.LocalAppColors), its colours as the Kotlin screen reads them. */
object LocalAppColors {
    val current: AppColors
        @Composable get() = AppColors(ComposerImpl.wrap(currentComposer).consume(AppThemeKt.LocalAppColors) as PurchasingColors)
}

/** A palette's colours as Compose colours (the Java holds them as packed longs). */
class AppColors(private val colors: PurchasingColors) {
    val background: Color get() = Color(colors.background.toULong())
}
