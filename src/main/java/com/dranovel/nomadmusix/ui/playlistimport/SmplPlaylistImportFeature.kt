/*
 * Lets a fragment import playlists read from user-picked files through the SmplReader.
 * Registration under "playlist_import_smpl" happens in onCreate. A non-null list of picked URIs
 * becomes an action that waits until the activity is started. The action rejects overlapping runs
 * through the shared isImporting flag, shows a loading dialog, and reads each URI on the reader's
 * dispatcher. It then passes the parsed playlists to the importer and shows one resulting message.
 * The dialog is hidden and the flag cleared in a finally block, and importLauncher is only usable
 * after onCreate.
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
import app.media.SmplReadCoroutine
import app.media.SmplReader
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.playlist.sync.PlaylistImporter
import app.util.StringResolver
import app.themed.view.ReviewDialogLauncher

class SmplPlaylistImportFeature
constructor(
    private val fragment: Fragment,
    private val smplReader: SmplReader,
    private val importExternalPlaylist: PlaylistImporter,
) : DefaultLifecycleObserver {

    // Assigned only in onCreate, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var importLauncher: ActivityResultLauncher<Unit>
    // Shared by every action of this instance, so a pick that arrives while an import runs is
    // ignored rather than queued.
    private var isImporting: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        val activity = fragment.requireActivity()
        importLauncher =
            activity.activityResultRegistry.register(
                "playlist_import_smpl",
                owner,
                SystemPlaylistPickerKt.createPickerContract(),
                M3uImportResultCallback(this, activity),
            )
    }

    private class M3uImportResultCallback constructor(
        private val feature: SmplPlaylistImportFeature,
        private val activity: FragmentActivity,
    ) : ActivityResultCallback<List<Uri>?> {

        /**
         * A null list, as on a cancelled pick, returns before any action exists, so nothing is
         * shown.
         */
        override fun onActivityResult(uris: List<Uri>?) {
            val importAndNotify =
                SmplImportAndNotifyAction(
                    feature,
                    activity,
                    uris ?: return,
                )
            // Work is held until the activity is at least started, so the dialog and message are
            // not shown while it is stopped.
            activity.lifecycleScope.launchWhenStarted {
                importAndNotify()
            }
        }
    }

    private class SmplImportAndNotifyAction(
        private val feature: SmplPlaylistImportFeature,
        private val activity: FragmentActivity,
        private val uris: List<Uri>,
    ) {
        suspend operator fun invoke() {
            // An action that finds the flag already set returns at once, and its URIs are not
            // imported.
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
                kc.a_2.a.d(e, "onActivityResult: failed to import smpl playlists")
                findMessageHost(feature.fragment)?.showMessageRes(R.string.playlistsPage_noPlaylistsImportedMessage)
            } finally {
                feature.setLoadingVisible(false)
                feature.isImporting = false
            }
        }
    }

    private suspend fun importPlaylists(
        context: Context,
        uris: List<Uri>,
    ): String {
        var error: StringResolver? = null
        val playlists = mutableListOf<ExternalPlaylist>()
        // Each URI is read in turn on smplReader.dispatcher, and a failed read does not stop the
        // loop.
        for (uri in uris) {
            val result =
                withContext(
                    smplReader.dispatcher,
                    SmplReadCoroutine(
                        smplReader,
                        uri,
                        null,
                    ) as suspend CoroutineScope.() -> Result<ExternalPlaylist, Any?>,
                )
            // Each error overwrites the previous one, so the last error is kept. Example: [A fails
            // e1, B fails e2] gives error = e2, and that text is returned because playlists is
            // empty.
            if (result is ResultErr<*, *>) {
                error = result.error as StringResolver?
            }
            result.value?.let { playlists.add(it) }
        }

        // A read error is only shown when nothing was read. With none recorded, as for an empty
        // URI list, the fixed message is used.
        if (playlists.isEmpty()) {
            if (error != null) {
                return error.resolve(context)
            } else {
                return context.getString(R.string.playlistsPage_noPlaylistsImportedMessage)
            }
        }

        val result = importExternalPlaylist.importPlaylists(playlists)
        // Success needs a ResultOk whose value, cast to a Collection, is non-empty. Anything else
        // yields the "nothing imported" text.
        return if (result is ResultOk<*, *> && (result.value as Collection<*>).isNotEmpty()) {
            context.getString(R.string.playlistsPage_playlistsImportedMessage)
        } else {
            context.getString(R.string.playlistsPage_noPlaylistsImportedMessage)
        }
    }

    // Acts only when the dialog's presence under the tag differs from the requested state. Showing
    // commits immediately so a following hide can find it, and hiding allows state loss so it
    // works after state is saved.
    private fun setLoadingVisible(visible: Boolean) {
        val fragmentManager = fragment.childFragmentManager
        val tag = "smpl_import_loading"
        val foundFragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
        val shown = foundFragment != null
        if (shown != visible) {
            if (visible) {
                ReviewDialogLauncher.show(
                    LoadingDialogFragment.newInstance(),
                    fragmentManager,
                    tag,
                )
                fragmentManager.executePendingTransactions()
            } else {
                foundFragment?.dismissAllowingStateLoss()
            }
        }
    }
}
