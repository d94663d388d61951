package com.dranovel.nomadmusix.ui.albumtageditor

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import albumtag.state.AlbumTagEditorState
import albumtag.state.AlbumTagEditorViewModel
import albumtag.state.HeaderArtworkCoroutine
import albumtag.state.IsDirtyPropertyReference
import albumtag.state.TagPropertyReference
import albumtag.state.TextInputsCoroutine
import albumtag.state.TextWatcherToggleCoroutine
import albumtag.state.WatchingInputsPropertyReference
import albumtag.state.UpdateAlbumCompositeIdCoroutine
import app.menu.actions.DetailsArtworkClickListener
import app.request.ActivityRequest
import app.menu.actions.EditMenuClickListener
import app.menu.actions.MenuActionClickListener
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityAlbumTagEditorBinding
import com.airbnb.mvrx.ActivityViewModelContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Edits the album, album artist, genre, year and artwork of every track of an album at once. The
 * fields start from the tag of the album's first track; save (MenuActionClickListener) asks for
 * confirmation and writes them (SaveAlbumTagClickListener). Started with "albumCompositeId".
 */
class AlbumTagEditorActivity : ThemedMavericksActivity() {

    lateinit var binding: ActivityAlbumTagEditorBinding

    lateinit var viewModel: AlbumTagEditorViewModel
        private set

    /** The view model under the name the text input coroutines read it by. */
    val viewModelRef: AlbumTagEditorViewModel get() = viewModel

    @JvmField
    val requestManagerLazy: Lazy<RequestManager> = lazy { Glide.with(this) }

    /** Whether textWatcher is on the four inputs. */
    @JvmField
    var isTextWatcherAttached = false

    /** Marks the editor dirty on any edit of the inputs. */
    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            viewModel.Z { state -> state.copy(isDirty = true) }
        }
    }

    /**
     * The result awaited for a request started with REQUEST_CODE; ActivityActionLambda completes
     * and clears it when the result arrives.
     */
    @JvmField
    var pendingResult: WeakReference<CompletableDeferred<ActivityRequest.Result>>? = null

    /** Picks an image to replace the album's artwork. */
    lateinit var artworkPicker: ActivityResultLauncher<String>

    override fun shouldRecreateActivityOnThemeChange(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumTagEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val compositeId = intent.getStringExtra("albumCompositeId")
        if (compositeId == null) {
            finish()
            return
        }
        viewModel = AlbumTagEditorViewModel.create(
            ActivityViewModelContext(this, null, this, savedStateRegistry),
            AlbumTagEditorState(albumCompositeId = null),
        )
        artworkPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) setArtworkToOverride(uri)
        }
        binding.artworkView.setOnClickListener(DetailsArtworkClickListener(3, this))
        binding.root.setOnClickListener(EditMenuClickListener(5, this))
        setupTextInputs()
        setupHeaderViews()
        lifecycleScope.launch { UpdateAlbumCompositeIdCoroutine(viewModel, compositeId, null).invoke(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, android.R.string.ok)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(MENU_SAVE)?.isEnabled = viewModel.config.stateStore.state.isDirty
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_SAVE) {
            MenuActionClickListener(4, this).onClick(binding.root)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Uses [uri] as the album's new artwork; Uri.EMPTY removes it. */
    fun setArtworkToOverride(uri: Uri) {
        viewModel.Z { state -> state.copy(isDirty = true, artworkToOverride = uri) }
    }

    /** Fills the inputs from the loaded tag (TextInputsCoroutine), then watches them for edits (TextWatcherToggleCoroutine). */
    private fun setupTextInputs() {
        onEachState(TagPropertyReference.INSTANCE, TextInputsCoroutine(this, null))
        onEachState(WatchingInputsPropertyReference.INSTANCE, TextWatcherToggleCoroutine(this, null))
        @Suppress("UNCHECKED_CAST")
        viewModel.onEach(IsDirtyPropertyReference.INSTANCE as KProperty1<AlbumTagEditorState, Any?>) { invalidateOptionsMenu() }
    }

    /** Shows the chosen artwork, else the tag's; Uri.EMPTY (removed) shows the placeholder (HeaderArtworkCoroutine). */
    private fun setupHeaderViews() {
        lifecycleScope.launch {
            viewModel.stateFlow.map { it.artworkToOverride ?: it.artworkFromTag }.distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (HeaderArtworkCoroutine(this@AlbumTagEditorActivity, null) as suspend (Any?) -> Unit).invoke(it)
            }
        }
    }

    /** Runs [action] (a coroutine of albumtag/state) for each new value of [property] of the state. */
    @Suppress("UNCHECKED_CAST")
    private fun onEachState(property: KProperty1<*, *>, action: Any) {
        viewModel.onEach(property as KProperty1<AlbumTagEditorState, Any?>, action = action as suspend (Any?) -> Unit)
    }

    companion object {
        @JvmField
        val companionValue = 0

        @JvmField
        val initMarker = 0

        const val REQUEST_CODE = 1

        private const val MENU_SAVE = 1
    }
}
