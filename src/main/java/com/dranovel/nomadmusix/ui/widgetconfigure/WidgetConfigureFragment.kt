package com.dranovel.nomadmusix.ui.widgetconfigure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialogs.PremiumPurchaseOpener
import app.thumbnail.TrackThumbnailManager
import app.ui.binding.WidgetConfigureBinding
import app.ui.thumbnail.LargeWidgetPreviewMaker
import app.ui.thumbnail.MediumWidgetPreviewMaker
import app.ui.thumbnail.SmallWidgetPreviewMaker
import app.ui.widgets.ChipSelectionListener
import app.ui.widgets.ConfirmDialogListener
import app.ui.widgets.ControlsTypeCollector
import app.ui.widgets.ControlsTypeListPropertyReference
import app.ui.widgets.ControlsTypePropertyReference
import app.ui.widgets.DialogDismissListener
import app.ui.widgets.FragmentClickListener
import app.ui.widgets.ShuffleClickListener
import app.ui.widgets.SliderChangeListener
import app.ui.widgets.TransparencyCollector
import app.ui.widgets.TransparencyPropertyReference
import app.ui.widgets.WidgetConfigureState
import app.ui.widgets.WidgetPreviewCollector
import app.ui.widgets.onBackgroundTypeChanged
import app.widget.BackgroundType
import app.widget.ControlsType
import app.widget.WidgetRenderer
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetStyleStore
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.dranovel.nomadmusix.widget.providers.LargePlayerAppWidgetProvider
import com.dranovel.nomadmusix.widget.providers.MediumPlayerAppWidgetProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import premium.IsPremiumPurchasedUseCase

/**
 * The configuration of the widget WidgetConfigureActivity names (declared in its layout): the
 * controls (FragmentClickListener kind 0, ShuffleClickListener kind 0), the background chips
 * (ChipSelectionListener) and the transparency slider (SliderChangeListener) change the view
 * model's state, which the choices, the transparency label and a preview of the widget (its kind's
 * preview maker) follow. Save stores the style for the widget, has the widget redrawn in it and
 * answers RESULT_OK; other controls than the default and the album background need premium.
 */
class WidgetConfigureFragment : Fragment(), MavericksView {

    /** The companion, under the name the Java listeners read it by (WidgetConfigureFragment.Companion). */
    companion object {}

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        WidgetConfigureViewModel::class.java,
        WidgetConfigureState::class.java,
    ) { null }

    val viewModel: WidgetConfigureViewModel
        get() = viewModelLazy.value

    @JvmField
    var binding: WidgetConfigureBinding? = null

    /** The purchase screen's opener (ConfirmDialogListener). */
    @JvmField
    val premiumPurchaseOpenerDelegate: Lazy<PremiumPurchaseOpener> = inject()

    private val isPremiumPurchasedUseCase: Lazy<IsPremiumPurchasedUseCase> = inject()

    /** The preview's render for the latest background (WidgetChangesCoroutine). */
    var watchJob: Job? = null

    /** The preview maker of the widget's kind, and the preview it draws on. */
    lateinit var widgetPreviewMaker: WidgetRenderer
    lateinit var widgetView: View

    /** The track the widgets show, which the preview shows too. */
    val widgetState: WidgetState by lazy { get<WidgetStateStore>().getState() }

    private val appWidgetId: Int
        get() = (activity as? WidgetConfigureActivity)?.appWidgetId ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /** The widget's provider: the kind of widget being configured (the small one when none is found). */
    private val widgetProvider: ComponentName by lazy {
        val context = requireContext()
        val manager = AppWidgetManager.getInstance(context)
        listOf(LargePlayerAppWidgetProvider::class.java, MediumPlayerAppWidgetProvider::class.java)
            .map { ComponentName(context, it) }
            .firstOrNull { appWidgetId in manager.getAppWidgetIds(it) }
            ?: ComponentName(context, com.dranovel.nomadmusix.widget.PlayerAppWidgetProvider::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WidgetConfigureBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A widget configured before starts from its saved style.
        if (savedInstanceState == null) {
            get<WidgetStyleStore>().load(appWidgetId)?.let { style ->
                viewModel.Z { it.copy(controlsType = style.controlsType, backgroundType = style.backgroundType, transparency = style.transparency) }
            }
        }
        setupWidgetPreview()
        setupControlsTypeControl()
        setupBackgroundControl()
        setupTransparencyControl()
        binding!!.saveButton.setOnClickListener { save() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupWidgetPreview() {
        val trackThumbnailManager = get<TrackThumbnailManager>()
        widgetPreviewMaker = when (widgetProvider.className) {
            LargePlayerAppWidgetProvider::class.java.name -> LargeWidgetPreviewMaker(trackThumbnailManager)
            MediumPlayerAppWidgetProvider::class.java.name -> MediumWidgetPreviewMaker(trackThumbnailManager)
            else -> SmallWidgetPreviewMaker(trackThumbnailManager)
        }
        val container = binding!!.previewContainer
        widgetView = layoutInflater.inflate(widgetPreviewMaker.layoutRes, container, false)
        container.addView(widgetView)
        widgetView.findViewById<android.widget.TextView>(R.id.song_title).text = widgetState.title
        widgetView.findViewById<android.widget.TextView>(R.id.artist_name).text = widgetState.artist
        val shuffle = widgetView.findViewById<View>(R.id.shuffle_button)
        val repeat = widgetView.findViewById<View>(R.id.repeat_button)
        val progress = widgetView.findViewById<View>(R.id.widget_progress)
        viewModel.onEach(property<ControlsType>(ControlsTypeListPropertyReference.INSTANCE)) {
            (WidgetPreviewCollector(shuffle, repeat, progress, null) as suspend (ControlsType) -> Unit).invoke(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupControlsTypeControl() {
        binding!!.controlsDefault.setOnClickListener(FragmentClickListener(this, 0))
        binding!!.controlsShuffleRepeat.setOnClickListener(ShuffleClickListener(0, this))
        viewModel.onEach(property<ControlsType>(ControlsTypePropertyReference.INSTANCE)) {
            (ControlsTypeCollector(this, null) as suspend (ControlsType) -> Unit).invoke(it)
        }
    }

    /** The controls choices show [controlsType] (ControlsTypeCollector). */
    fun updateControlsType(controlsType: ControlsType) {
        val binding = binding ?: return
        binding.controlsDefault.isChecked = controlsType == ControlsType.Default
        binding.controlsShuffleRepeat.isChecked = controlsType == ControlsType.ShuffleRepeat
    }

    private fun setupBackgroundControl() {
        val chips = binding!!.backgroundChipGroup
        chips.check(
            when (withState(viewModel) { it.backgroundType }) {
                BackgroundType.Black -> R.id.chip_background_black
                BackgroundType.Album -> R.id.chip_background_album
                BackgroundType.White -> R.id.chip_background_white
            }
        )
        chips.setOnCheckedChangeListener(ChipSelectionListener(this))
        viewModel.onEach(WidgetConfigureState::backgroundType) { onBackgroundTypeChanged(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupTransparencyControl() {
        val slider = binding!!.transparencySlider
        slider.value = withState(viewModel) { it.transparency }.toFloat()
        slider.addOnChangeListener(SliderChangeListener(this))
        viewModel.onEach(property<Int>(TransparencyPropertyReference.INSTANCE)) {
            (TransparencyCollector(this, null) as suspend (Int) -> Unit).invoke(it)
        }
    }

    /** A first-commit property reference of the state, as Mavericks' onEach takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> property(reference: kotlin.jvm.internal.PropertyReference1): KProperty1<WidgetConfigureState, T> =
        reference as KProperty1<WidgetConfigureState, T>

    /**
     * Save: other controls than the default, and the album background, need premium (a dialog
     * offers the purchase screen, nothing is saved); otherwise the style is stored for the widget,
     * the widget redrawn in it (its provider's update), RESULT_OK given with the widget's id, and
     * the screen closes.
     */
    private fun save() {
        val premium = isPremiumPurchasedUseCase.value.isPurchased()
        val state = withState(viewModel) { it }
        if (state.controlsType != ControlsType.Default && !premium) {
            showPremiumRequired(R.string.widget_buttons_premium, "widget_buttons")
            return
        }
        if (state.backgroundType == BackgroundType.Album && !premium) {
            showPremiumRequired(R.string.widget_album_background_premium, "widget")
            return
        }
        val appWidgetId = appWidgetId
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            get<WidgetStyleStore>().save(appWidgetId, state.defaultsLazy.value)
            requireContext().sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(widgetProvider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
            )
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        }
        requireActivity().finish()
    }

    /** Tells that [message]'s choice needs premium; its button opens the purchase screen, tagged [source]. */
    private fun showPremiumRequired(message: Int, source: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.widget_configure_premium_upgrade, ConfirmDialogListener(this, source))
            .setNegativeButton(R.string.widget_configure_premium_cancel, DialogDismissListener())
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::widgetPreviewMaker.isInitialized) widgetPreviewMaker.destroy()
        binding = null
    }

    override fun invalidate() {
    }
}
