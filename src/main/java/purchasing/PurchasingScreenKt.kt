/*
 * Renders a full-screen purchase page in Compose: a scrolling column of settings, theme and promo
 * content over a background image, with a bottom panel laid over it that holds an optional
 * promotion banner and the buy and continue controls. PurchasingScreen reads its state from the
 * view model with collectAsState. While the lifecycle is at least STARTED, it passes view-model
 * events to handlePurchasingEvent, and it closes the screen one second after progress reaches
 * Purchased. The bottom panel reports its own height back to the scrolling column as a trailing
 * spacer, so the last content can scroll clear of the panel.
 */
package purchasing

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.banner.BannerContent
import app.banner.BuySection
import app.banner.ContinueButton
import app.banner.LocalAppColors
import app.banner.PromoContent
import app.banner.PurchasingTopBar
import app.banner.SettingsList
import app.banner.ThemeSettingsContent
import app.purchasing.ProductInfo
import com.airbnb.mvrx.compose.collectAsState
import com.dranovel.nomadmusix.R
import events.handlePurchasingEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds no state; every value and callback comes from PurchasingScreen, so it shows whatever the
 * caller's uiState currently holds.
 */
@Composable
private fun PurchasingContent(
    progress: PurchasingProgress,
    productInfo: ProductInfo?,
    specialOfferProductInfo: ProductInfo?,
    isPurchasing: Boolean,
    isOfferVisible: Boolean,
    isBusy: Boolean,
    onBuyClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BuySection(
            progress = progress,
            productInfo = productInfo,
            specialOfferProductInfo = specialOfferProductInfo,
            isPurchasing = isPurchasing,
            isBusy = isBusy,
            onClick = onBuyClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )

        // The continue button gets the same progress and isBusy as the buy section, and
        // PurchasingScreen wires its click to onClose.
        if (isOfferVisible) {
            ContinueButton(
                progress = progress,
                isBusy = isBusy,
                onClick = onContinueClick,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

@Composable
internal fun PurchasingScreen(
    activity: Activity,
    viewModel: PurchasingViewModel,
    isOfferVisible: Boolean,
    isBusy: Boolean,
    onClose: () -> Unit
) {
    val uiState by viewModel.collectAsState()
    val context = LocalContext.current
    val density = LocalDensity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Height of the bottom panel, used to pad the end of the scrolling content
    var specialOfferHeight: Dp by remember { mutableStateOf(0.dp) }

    // Keyed on lifecycleOwner. repeatOnLifecycle cancels the collection when the lifecycle drops
    // below STARTED and starts it again on return, so events are only handled while the screen is
    // at least started. receiveAsFlow hands each channel element to a single collector.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventChannel.receiveAsFlow().collect {
                handlePurchasingEvent(context, it)
            }
        }
    }

    // Keyed on progress: if progress changes before the one-second delay ends, this effect is
    // cancelled and onClose is not called from it.
    LaunchedEffect(uiState.progress) {
        if (uiState.progress == PurchasingProgress.Purchased) {
            delay(1000)
            onClose()
        }
    }

    // The Box stacks its children, so the second Column, the bottom panel, is drawn on top of the
    // scrolling content.
    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .paint(
                    painter = painterResource(R.drawable.purchasing_background),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Fit
                )
        ) {
            PurchasingTopBar(onClose, Modifier.fillMaxWidth())
            Spacer(Modifier.height(24.dp))
            SettingsList(modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(24.dp))
            ThemeSettingsContent(modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(24.dp))
            PromoContent()
            // Grows to the bottom panel's measured height so the last content can scroll above the
            // panel; it is zero until the first measurement arrives.
            Spacer(Modifier.height(specialOfferHeight))
        }

        // The gradient runs vertically from fully transparent at the top to the opaque background
        // at 60% of the panel's height, fading the scrolled content as it passes underneath.
        Column(
            Modifier
                .onSizeChanged {
                    // onSizeChanged reports pixels, which are converted to dp with the current
                    // density. It comes first in the modifier chain, so the measured height
                    // includes the navigation-bar inset and the 16.dp vertical padding applied
                    // after it.
                    specialOfferHeight = with(density) { it.height.toDp() }
                }
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.linearGradient(
                        0f to LocalAppColors.current.background.copy(alpha = 0f),
                        0.6f to LocalAppColors.current.background,
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
                .navigationBarsPadding()
                .padding(vertical = 16.dp)
        ) {
            // The promotion is read straight from the view model, not from uiState. When it is
            // null, the banner and its spacer are skipped and isPurchasing is passed as false.
            val promotion = viewModel.promotion
            if (promotion != null) {
                BannerContent(
                    promotion,
                    uiState.promotionState,
                    uiState.productInfo,
                    uiState.specialOfferProductInfo,
                    Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(8.dp))
            }
            // Buying calls viewModel.purchase with the activity given to this screen.
            PurchasingContent(
                progress = uiState.progress,
                productInfo = uiState.productInfo,
                specialOfferProductInfo = uiState.specialOfferProductInfo,
                isPurchasing = promotion != null,
                isOfferVisible = isOfferVisible,
                isBusy = isBusy,
                onBuyClick = { viewModel.purchase(activity) },
                onContinueClick = onClose
            )
        }
    }
}
