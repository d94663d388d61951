/*
 * Edits one track's tag in an activity backed by a Mavericks view model, created in onCreate with
 * the track from the intent as its argument. The header, content and artwork views are driven by
 * state subscriptions that hand each new value to the coroutine classes; the text fields are
 * filled from the tag once it is read. Save compares each field with the tag as read and sends
 * only the differences to the view model behind a progress dialog; below Android 10 it first asks
 * for the storage permission. finish returns RESULT_OK once tagsSaved is set.
 */
package com.dranovel.nomadmusix.ui.tageditor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import advertising.AdvertisingManager
import app.admob.AdMobBannerView
import app.tageditor.ActionHandler
import app.tageditor.ArtworkForDisplayProperty
import app.tageditor.FocusOrPlayNextClickListener
import app.tageditor.HeaderArtworkCoroutine
import app.tageditor.LocalTrackProperty
import app.tageditor.MultiActionClickListener
import app.tageditor.BannerAdCoroutine
import app.tageditor.ResultHandler
import app.tageditor.SaveResultHandler
import app.tageditor.SetupContentViewsCoroutine
import app.tageditor.SetupHeaderViewsCoroutine
import app.tageditor.TagEditorState
import app.tageditor.TagProperty
import app.tageditor.TagResultProperty
import app.tageditor.TrackActionClickListener
import app.tageditor2.FieldSet
import app.tageditor2.FieldUnset
import app.tageditor2.FieldValue
import app.tageditor2.LocalTrackTag
import app.tageditor2.LocalTrackTagUpdateParams
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityTagEditorBinding
import app.mediadatabase.TrackItem
import analytics.Screens
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlin.reflect.KProperty1
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import permissions.PermissionRequester

/**
 * Edits one track's tag: the header shows the track and the artwork (tap it to pick or remove
 * one), the fields below hold the tag as read, and save writes them back. Started with the track
 * as its Mavericks argument (TagEditorLauncher).
 */
class TagEditorActivity : ThemedMavericksActivity() {

    /**
     * Set in onCreate before the track check, so it exists even when the activity finishes
     * straight away.
     */
    lateinit var binding: ActivityTagEditorBinding

    lateinit var viewModel: TagEditorViewModel
        private set

    /**
     * Created on first use and tied to this activity's lifecycle through Glide.with.
     */
    @JvmField
    val requestManager: Lazy<RequestManager> = lazy { Glide.with(this) }

    val advertisingManager: AdvertisingManager by inject()

    /**
     * Supplies the banner view; setupBanner shows no banner when it returns null.
     */
    private val tagBanner: dialogs.AlbumTagEditorState by inject()

    var bannerAdView: AdMobBannerView? = null

    /** Whether a save went through; the caller gets RESULT_OK then. */
    @JvmField
    var tagsSaved = false

    /** Picks an image for the artwork; the Uri goes to the view model (ActionHandler kind 0). */
    lateinit var artworkPicker: ActivityResultLauncher<String>

    /**
     * The permission result is passed on to ResultHandler kind 0; onSaveClicked does not call save
     * itself on this path.
     */
    private val permissionRequester = PermissionRequester(this) { result -> ResultHandler(0, this).invoke(result) }

    override fun shouldRecreateActivityOnThemeChange(): Boolean = false

    @OptIn(InternalMavericksApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val track = intent.getParcelableExtra<TrackItem>(Mavericks.KEY_ARG)
        // Without a track the activity finishes before the view model is made, so nothing below in
        // onCreate runs.
        if (track == null) {
            finish()
            return
        }
        // Keyed by the class name, so a recreated activity gets the same view model back; the
        // track is the Mavericks argument the initial state is built from.
        viewModel = MavericksViewModelProvider.get(
            TagEditorViewModel::class.java,
            TagEditorState::class.java,
            ActivityViewModelContext(this, track, this, savedStateRegistry),
            TagEditorViewModel::class.java.name,
            false,
            RealMavericksStateFactory(),
        )
        // Activity result launchers must be registered before the activity is started, which
        // onCreate satisfies.
        artworkPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            ActionHandler(0, this).invoke(uri)
        }
        // These subscribe to viewModel, so they run only after it is assigned.
        setupHeaderViews()
        setupContentViews()
        setupBanner()
    }

    private fun setupHeaderViews() {
        binding.artworkView.setOnClickListener(MultiActionClickListener(0, this))
        binding.folderPathView.setOnClickListener(TrackActionClickListener(0, this))
        binding.scrollableContentView.setOnClickListener(FocusOrPlayNextClickListener(0, this))
        onEachState(LocalTrackProperty.localTrackProperty, SetupHeaderViewsCoroutine(this, null))
        onEachState(ArtworkForDisplayProperty.artworkForDisplayProperty, HeaderArtworkCoroutine(this, null))
    }

    /** The loading, content and error views follow the tag's read; the fields take the tag once read. */
    private fun setupContentViews() {
        binding.saveButton.setOnClickListener { onSaveClicked() }
        onEachState(TagResultProperty.tagResultProperty, SetupContentViewsCoroutine(this, null))
        // Every new non-null tag overwrites all eight fields, edits included; missing values show
        // as empty text, which field() treats as unchanged.
        @Suppress("UNCHECKED_CAST")
        viewModel.onEach(TagProperty.tagProperty as KProperty1<TagEditorState, LocalTrackTag?>) { tag ->
            if (tag != null) {
                binding.titleEditText.setText(tag.title.orEmpty())
                binding.artistEditText.setText(tag.artist.orEmpty())
                binding.albumEditText.setText(tag.album.orEmpty())
                binding.albumArtistEditText.setText(tag.albumArtist.orEmpty())
                binding.genreEditText.setText(tag.genre.orEmpty())
                binding.yearEditText.setText(tag.year.orEmpty())
                binding.trackEditText.setText(tag.track.orEmpty())
                binding.discEditText.setText(tag.disc.orEmpty())
            }
        }
    }

    /** Runs [action] (a coroutine of app/tageditor) for each new value of [property] of the state. */
    @Suppress("UNCHECKED_CAST")
    private fun onEachState(property: KProperty1<*, *>, action: Any) {
        // Casts are unchecked; a property of another state type or a mismatched action fails only
        // when a value arrives.
        viewModel.onEach(property as KProperty1<TagEditorState, Any?>, action = action as suspend (Any?) -> Unit)
    }

    private fun setupBanner() {
        val banner = tagBanner.createBanner(this) ?: return
        bannerAdView = banner
        (binding.bannerAdPlaceholder as android.view.ViewGroup).addView(banner)
        // Started in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = BannerAdCoroutine(this))
    }

    /** Writing files of other apps takes the storage permission up to Android 9. */
    private fun onSaveClicked() {
        // The click is logged whether or not the save goes ahead.
        Screens.TagEditorScreen.INSTANCE.click("save").send()
        // API 28 is Android 9; from API 29 the tags are written without asking.
        if (Build.VERSION.SDK_INT <= 28) {
            permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            save()
        }
    }

    fun save() = saveTags()

    /** Writes the fields as they stand (an emptied field removes it) with a progress dialog up meanwhile. */
    fun saveTags() {
        // Before the tag has been read there is nothing to compare against, so save does nothing
        // and no dialog appears.
        val tag = viewModel.config.stateStore.state.tagResult.value ?: return
        val update = LocalTrackTagUpdateParams(
            field(binding.titleEditText, tag.title),
            field(binding.artistEditText, tag.artist),
            field(binding.albumEditText, tag.album),
            field(binding.albumArtistEditText, tag.albumArtist),
            field(binding.genreEditText, tag.genre),
            field(binding.yearEditText, tag.year),
            field(binding.trackEditText, tag.track),
            field(binding.discEditText, tag.disc),
            null,
            null,
        )
        // Not cancelable, so it stays up until SaveResultHandler, which receives it, deals with
        // it.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(this)
            .setView(android.widget.ProgressBar(this))
            .setCancelable(false)
            .create()
        dialog.show()
        viewModel.save(update, SaveResultHandler(dialog, this))
    }

    /** null when the field is unchanged, FieldUnset when emptied, else FieldSet with its text. */
    private fun field(editText: EditText, old: String?): FieldValue<String>? {
        // Examples: old "Rock" and text "Rock" give null; old "Rock" and "" give FieldUnset; old
        // null and "" give null; "Jazz" gives FieldSet("Jazz").
        val text = editText.text.toString()
        return when {
            text == old.orEmpty() -> null
            text.isEmpty() -> @Suppress("UNCHECKED_CAST") (FieldUnset.INSTANCE as FieldValue<String>)
            else -> FieldSet(text)
        }
    }

    fun showMessage(messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT).show()
    }

    override fun finish() {
        // Without a save the result stays as set elsewhere, by default RESULT_CANCELED.
        if (tagsSaved) setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        // Releases the banner's ad view before the activity goes away.
        bannerAdView?.destroy()
        super.onDestroy()
    }

    /**
     * newIntent stores the track under Mavericks.KEY_ARG, the same key onCreate reads it from.
     */
    companion object {
        @JvmField
        val COMPANION_MARKER = 0

        /** The intent that edits [track]'s tag. */
        @JvmStatic
        fun newIntent(context: Context, track: TrackItem): Intent =
            Intent(context, TagEditorActivity::class.java).putExtra(Mavericks.KEY_ARG, track)
    }
}
