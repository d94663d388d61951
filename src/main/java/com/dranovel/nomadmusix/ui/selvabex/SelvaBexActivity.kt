/*
 * Edits the lyrics of one local track, driven by a Mavericks view model. onCreate inflates the
 * binding, and then each setup step starts a lifecycleScope collector. Each collector maps
 * stateFlow to one value, drops repeats with distinctUntilChanged and passes the value to a helper
 * from app.selvabex. Clicks go to listener classes that receive this activity. Saving starts in
 * onConfirmed, which either requests the storage permission (its result goes to SelvaBexCallback)
 * or calls onPermissionGranted at once. Every message goes through the last showMessage overload
 * into a Snackbar.
 */
package com.dranovel.nomadmusix.ui.selvabex

import android.content.Context
import android.content.Intent
import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.dormetix.dispatch.DispatchLambda
import app.menu.actions.EditTagClickListener
import app.menu.actions.RingtoneArtistClickListener
import app.result.Result
import app.selvabex.ButtonEnabledCoroutine
import app.selvabex.EditorTextCoroutine
import app.selvabex.EditorTextWatcher
import app.selvabex.FileInfoCoroutine
import app.selvabex.HasClipboardContentProperty
import app.selvabex.IsSaveEnabledProperty
import app.selvabex.LoadingStateCoroutine
import app.selvabex.LyricsLoadAction
import app.selvabex.LyricsResultProperty
import app.selvabex.LyricsResultReference
import app.selvabex.SelvaBexCallback
import app.selvabex.SelvaBexInsetsListener
import app.selvabex.SelvaBexState
import app.selvabex.SelvaBexViewModel
import app.selvabex.ToolbarActionRunnable
import app.selvabex.ViewEnabledCoroutine
import app.tageditor.MultiActionClickListener
import app.themed.view.ThemedMavericksActivity
import app.themed.view.ThemedView
import app.themed.view.ViewActions
import app.ui.binding.SelvaBexBinding
import base.ActivityHelper
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import com.dranovel.nomadmusix.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import permissions.PermissionRequester

/**
 * The lyrics editor of one local track (extra "localTrackRefId"): the lyrics read from the file in
 * an editor, paste from the clipboard (append or replace, with undo), clear (with undo) and save,
 * enabled once the text was edited. app/selvabex holds its parts.
 */
class SelvaBexActivity : ThemedMavericksActivity(), ThemedView {

    companion object {
        /**
         * createIntent stores the track id under this key as a Long extra.
         */
        const val EXTRA_LOCAL_TRACK_REF_ID = "localTrackRefId"

        /** Read by the click handlers before they use the screen; no meaning of its own. */
        @JvmField
        val initMarker = 0

        @JvmField
        val COMPANION_MARKER = 0

        fun createIntent(context: Context, localTrackRefId: Long): Intent =
            Intent(context, SelvaBexActivity::class.java).putExtra(EXTRA_LOCAL_TRACK_REF_ID, localTrackRefId)
    }

    /**
     * Assigned in onCreate before any setup step runs; every collector, listener and showMessage
     * reads it, so none of them may run before that inflate.
     */
    lateinit var binding: SelvaBexBinding

    @OptIn(InternalMavericksApi::class)
    val viewModel: SelvaBexViewModel by viewModel()

    /** Set once the loaded lyrics are in the editor; edits count as changes only after that. */
    @JvmField
    var textLoaded = false

    /** Writing files of other apps takes the storage permission up to Android 9 (SelvaBexCallback kind 0). */
    private val permissionRequester = PermissionRequester(this) { result -> SelvaBexCallback(0, this).invoke(result) }

    /**
     * Left empty because every view is updated by the stateFlow collectors started in onCreate,
     * not by this Mavericks redraw pass.
     */
    override fun invalidate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelvaBexBinding.inflate(layoutInflater)
        // setContentView must come before the setup steps, because they attach listeners and
        // collectors to views of this binding.
        setContentView(binding.root)
        ActivityHelper.setupWindow(this, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SelvaBexInsetsListener(this))
        setupToolbar()
        setupLoading()
        setupFileInfo()
        setupEditText()
        setupBottomToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.lyrics_editor_title)
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { ToolbarActionRunnable(this, 0).invoke() }
    }

    /** The progress bar while the lyrics load, the editor once read, the error message otherwise. */
    private fun setupLoading() {
        lifecycleScope.launch {
            // distinctUntilChanged makes the loading helper run only when the lyrics result itself
            // changes, not on every state update such as a new clipboard flag.
            viewModel.stateFlow.map { LyricsResultProperty.instance.get(it) }.distinctUntilChanged().collect {
                // The helper is built with a null second argument and cast to a suspend function
                // type so it can be called directly with the collected value.
                @Suppress("UNCHECKED_CAST")
                (LoadingStateCoroutine(this@SelvaBexActivity, null) as suspend (Any?) -> Unit).invoke(it)
            }
        }
    }

    private fun setupFileInfo() {
        lifecycleScope.launch {
            // filterNotNull keeps the file info empty until the state holds a local track; after
            // that it redraws only when the track changes.
            viewModel.stateFlow.map { it.localTrack }.filterNotNull().distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (FileInfoCoroutine(this@SelvaBexActivity, null) as suspend (Any?) -> Unit).invoke(it)
            }
        }
    }

    private fun setupEditText() {
        // The watcher is attached before the collector below starts, so any text the collector
        // puts into the editor also passes through the watcher.
        binding.editText.addTextChangedListener(EditorTextWatcher(this))
        lifecycleScope.launch {
            viewModel.stateFlow.map { LyricsResultReference.instance.get(it) as Result<*, *> }.distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (EditorTextCoroutine(this@SelvaBexActivity, null) as suspend (Result<*, *>) -> Unit).invoke(it)
            }
        }
    }

    private fun setupBottomToolbar() {
        binding.pasteButton.setOnClickListener(MultiActionClickListener(3, this))
        binding.clearButton.setOnClickListener(EditTagClickListener(1, this))
        binding.saveButton.setOnClickListener(RingtoneArtistClickListener(1, this))
        lifecycleScope.launch {
            // The paste button is enabled or disabled straight from the clipboard flag in the
            // state.
            viewModel.stateFlow.map { HasClipboardContentProperty.instance.get(it) as Boolean }.distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (ViewEnabledCoroutine(binding.pasteButton, null) as suspend (Boolean) -> Unit).invoke(it)
            }
        }
        lifecycleScope.launch {
            // The save button follows the state's save flag; this helper receives the activity
            // rather than the button.
            viewModel.stateFlow.map { IsSaveEnabledProperty.instance.get(it) as Boolean }.distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (ButtonEnabledCoroutine(this@SelvaBexActivity, null) as suspend (Boolean) -> Unit).invoke(it)
            }
        }
    }

    /** Saves the editor's text into the track's file, with the storage permission up to Android 9; the outcome shows as a message. */
    fun onConfirmed() {
        // API 28 is Android 9, so 28 and below ask for WRITE_EXTERNAL_STORAGE first; on API 29 and
        // up the else branch saves without asking.
        if (Build.VERSION.SDK_INT <= 28) {
            permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            onPermissionGranted()
        }
    }

    fun onPermissionGranted() {
        @Suppress("UNCHECKED_CAST")
        val save = LyricsLoadAction(DispatchLambda(2, this), viewModel, binding.editText.text?.toString() ?: "") as (SelvaBexState) -> Unit
        viewModel.a0(save)
    }

    fun onPermissionDenied() {
        // Shown with the default duration and no action button.
        showMessage(R.string.tag_editor_permission_denied, null)
    }

    /** Leaves the editor. */
    fun onDismissed() {
        finish()
    }

    /** A message with an undo button that runs undo. */
    fun showUndoSnackbar(messageRes: Int, undo: Function0<*>) {
        // Adapts undo to the handler type that ViewActions.Action takes; the ThemedView argument
        // is ignored and undo's result is returned.
        val onClick = object : nb.l_2<ThemedView, Any?> {
            override fun a(p1: ThemedView): Any? = undo.invoke()
        }
        // Uses LENGTH_LONG explicitly, unlike the two-argument showMessage, which uses
        // ThemedView.DEFAULT_DURATION.
        showMessage(messageRes, Snackbar.LENGTH_LONG, ViewActions.Action(R.string.lyrics_undo, onClick))
    }

    fun showMessage(messageRes: Int, action: ViewActions.Action?) {
        showMessage(messageRes, ThemedView.DEFAULT_DURATION, action)
    }

    override fun showMessage(messageRes: Int, duration: Int, action: ViewActions.Action?) {
        // getText returns a CharSequence, so styling in the string resource is kept in the
        // message.
        showMessage(getText(messageRes), duration, action)
    }

    override fun showMessage(message: CharSequence, duration: Int, action: ViewActions.Action?) {
        val snackbar = Snackbar.make(binding.root, message, duration)
        // Anchoring to the bottom toolbar makes the Snackbar appear above it instead of covering
        // the paste, clear and save buttons.
        snackbar.anchorView = binding.bottomToolbar
        if (action != null) {
            // The action's handler receives this activity as its ThemedView.
            snackbar.setAction(action.labelRes) { action.onClick.invoke(this) }
        }
        snackbar.show()
    }
}
