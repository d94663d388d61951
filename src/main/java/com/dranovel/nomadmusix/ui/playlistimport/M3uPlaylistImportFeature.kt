/*
 * Lets a fragment import playlists from files the user picks. In onCreate it registers a picker
 * contract with the activity's result registry. Each non-null list of picked URIs becomes an
 * action that runs once the activity is started. The action uses the shared isImporting flag to
 * reject overlapping imports and shows a loading dialog. It parses every URI on the parser's
 * dispatcher, hands the parsed playlists to the importer, and posts one message to the fragment's
 * message host. The dialog and flag are reset in a finally block, and importLauncher can only be
 * used after onCreate has run.
 */
package com.dranovel.nomadmusix.ui.playlistimport

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.loadingdialog.LoadingDialogFragment
import host.findMessageHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.media.ExternalPlaylist
import app.media.M3uParseCoroutine
import app.media.M3uParser
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.playlist.sync.PlaylistImporter
import app.util.StringResolver
import app.themed.view.ReviewDialogLauncher

class M3uPlaylistImportFeature
constructor(
    private val fragment: Fragment,
    private val m3uParser: M3uParser,
    private val importExternalPlaylistsUseCase: PlaylistImporter,
) : DefaultLifecycleObserver {
    // Assigned only in onCreate, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var importLauncher: ActivityResultLauncher<Unit>
    // Shared by every action this instance creates. It is set and cleared only in the action, so a
    // pick that arrives during a running import is dropped, not queued.
    private var isImporting: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        val activity = fragment.requireActivity()
        // The fixed key and the owner tie the registration to that lifecycle, so results are
        // delivered to this callback under "playlist_import_m3u".
        importLauncher =
            activity.activityResultRegistry.register(
                "playlist_import_m3u",
                owner,
                PlaylistUriPickerKt.createPickerContract(),
                SystemImportResultCallback(this, activity),
            )
    }

    private class SystemImportResultCallback constructor(
        private val feature: M3uPlaylistImportFeature,
        private val activity: FragmentActivity,
    ) : ActivityResultCallback<List<Uri>?> {
        /**
         * A null list, as on a cancelled pick, returns before any action is built, so no dialog or
         * message appears.
         */
        override fun onActivityResult(uris: List<Uri>?) {
            val importAndNotify =
                M3uImportAndNotifyAction(
                    feature,
                    activity,
                    uris ?: return,
                )
            // launchWhenStarted holds the work until the activity is at least started, so the
            // dialog and message are not shown while it is stopped.
            activity.lifecycleScope.launchWhenStarted {
                importAndNotify.invoke()
            }
        }
    }

    private class M3uImportAndNotifyAction(
        private val feature: M3uPlaylistImportFeature,
        private val activity: FragmentActivity,
        private val uris: List<Uri>,
    ) {
        suspend operator fun invoke() {
            // A second action that finds the flag set returns without touching the dialog or
            // showing a message, and its URIs are discarded.
            if (feature.isImporting) {
                return
            }
            feature.isImporting = true
            feature.setLoadingVisible(true)
            try {
                val message =
                    feature.importPlaylists(
                        context = activity,
                        uris = uris,
                    )
                findMessageHost(feature.fragment)?.showMessage(message)
            } catch (e: Exception) {
                kc.a_2.a.d(e, "onActivityResult: failed to import m3u playlists")
                findMessageHost(feature.fragment)?.showMessageRes(R.string.playlistsPage_noPlaylistsImportedMessage)
            } finally {
                feature.setLoadingVisible(false)
                feature.isImporting = false
            }
        }
    }

    suspend fun importPlaylists(
        context: Context,
        uris: List<Uri>,
    ): String {
        var error: StringResolver? = null
        val playlists = mutableListOf<ExternalPlaylist>()
        // URIs are parsed one after another, each switched onto m3uParser.dispatcher, and failures
        // do not stop the loop.
        for (uri in uris) {
            val result =
                withContext(
                    m3uParser.dispatcher,
                    M3uParseCoroutine(
                        m3uParser,
                        uri,
                        null,
                    ) as suspend CoroutineScope.() -> Result<ExternalPlaylist, Any?>,
                )
            // Only the first error is kept.
            if (error == null && result is ResultErr<*, *>) {
                error = result.error as StringResolver?
            }
            result.value?.let { playlists.add(it) }
        }

        // A parse error only reaches the user when no file parsed. With no recorded error either,
        // as for an empty URI list, the fixed message is returned.
        if (playlists.isEmpty()) {
            if (error != null) {
                return error.resolve(context)
            } else {
                return context.getString(R.string.playlistsPage_noPlaylistsImportedMessage)
            }
        }

        val result = importExternalPlaylistsUseCase.importPlaylists(playlists)
        // The success text needs a ResultOk whose value, cast to a Collection, is non-empty. An Ok
        // with an empty collection, or any other result, gives the "nothing imported" text.
        return if (result is ResultOk<*, *> && (result.value as Collection<*>).isNotEmpty()) {
            context.getString(R.string.playlistsPage_playlistsImportedMessage)
        } else {
            context.getString(R.string.playlistsPage_noPlaylistsImportedMessage)
        }
    }

    // Compares whether a dialog with the tag exists to the requested state, so repeated calls with
    // the same value do nothing.
    private fun setLoadingVisible(visible: Boolean) {
        val fragmentManager = fragment.childFragmentManager
        val tag = "m3u_import_loading"
        val foundFragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
        val shown = foundFragment != null
        if (shown != visible) {
            if (visible) {
                ReviewDialogLauncher.show(
                    LoadingDialogFragment.newInstance(),
                    fragmentManager,
                    tag,
                )
                // Commits the show at once, so an immediate hide call finds the dialog by its tag.
                fragmentManager.executePendingTransactions()
            } else {
                // Dismissing with state loss allowed lets hiding proceed even after the fragment's
                // state has been saved.
                foundFragment?.dismissAllowingStateLoss()
            }
        }
    }
}
