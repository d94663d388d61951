/*
 * Lists one folder's entries, or the storage roots at home, on the IO dispatcher, then keeps the
 * result in the fragment's own state, which FileListBuilder reads along with the activity's main
 * state each time the list's models are built. The main state comes from the view model the
 * activity created, found again under the same key, and both listing and taps read it through
 * withState. onCreateView must run before onViewCreated: the first attaches the list's adapter,
 * the second starts the listing and makes a FileInfoFetcher that lives only as long as the view.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.folders.FoldersSortReducer
import app.quarodex.ControllerStateHandler
import app.result.ResultErr
import app.ui.binding.LegacyFilePickerBinding
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One folder of the file picker (the "dir" argument; none: home, the storage roots): its entries,
 * folders first, built by FileListBuilder; a tap goes through PickerActionHandler on the activity's
 * view model; ControllerStateHandler kind 1 applies each state (an empty folder shows the empty view).
 */
class LegacyFilePickerFragment : Fragment() {

    companion object Companion {
        /**
         * The folder is stored as its absolute path, and a null folder as a null string, which dir
         * reads back as home.
         */
        private const val ARG_DIR = "dir"

        fun newInstance(dir: File?): LegacyFilePickerFragment =
            LegacyFilePickerFragment().apply { arguments = bundleOf(ARG_DIR to dir?.absolutePath) }
    }

    /** The key of the activity's view model the fragment shares (FragmentStringSupplier reads it). */
    fun interface StringSource {
        /**
         * Returns Any? because the caller casts the value to String afterwards.
         */
        fun get(): Any?
    }

    /** The activity's view model as PickerActionHandler sets its state (Mavericks' setState is protected). */
    class PlayerRef(private val viewModel: LegacyFilePickerViewModel) {
        /**
         * The cast is unchecked: a reducer that does not take and return a
         * LegacyFilePickerMainState fails only when it runs.
         */
        @Suppress("UNCHECKED_CAST")
        fun setState(reducer: Function1<*, *>) =
            viewModel.Z(reducer as (LegacyFilePickerMainState) -> LegacyFilePickerMainState)
    }

    /** The folder shown; null at home. */
    val dir: File? get() = requireArguments().getString(ARG_DIR)?.let(::File)

    @JvmField
    var binding: ViewBinding? = null

    /**
     * A new fetcher is made each time the view is created, bound to the view's lifecycle scope, so
     * its collectors stop with the view.
     */
    @JvmField
    var fileInfoFetcher: FileInfoFetcher? = null

    /**
     * Replaced whole, and only after a listing ends; it is volatile so a read from any thread sees
     * the latest assignment.
     */
    @Volatile
    private var state = LegacyFilePickerState()

    /**
     * The key must equal the one the activity passed in onCreate, or the provider would make a
     * second view model instead of returning the activity's.
     */
    @OptIn(InternalMavericksApi::class)
    private val mainViewModel: LegacyFilePickerViewModel by lazy {
        val activity = requireActivity() as LegacyFilePickerActivity
        val key = FragmentStringSupplier(StringSource { ClassNameSupplier(LegacyFilePickerViewModel::class).invoke() }).invoke() as String
        MavericksViewModelProvider.get(
            LegacyFilePickerViewModel::class.java,
            LegacyFilePickerMainState::class.java,
            ActivityViewModelContext(activity, activity.args, activity, activity.savedStateRegistry),
            key,
            false,
            RealMavericksStateFactory(),
        )
    }

    /**
     * The main state is read at tap time, so the handler sees the current state and not the state
     * from when the list was built.
     */
    @JvmField
    val clickListener: (FileModel) -> Unit = { fileModel ->
        withState(mainViewModel) { mainState -> PickerActionHandler(this, 0, fileModel).invoke(mainState) }
    }

    @JvmField
    val epoxyController: Lazy<MvRxEpoxyController> = lazy {
        MvRxEpoxyController { FileListBuilder(this@LegacyFilePickerFragment).invoke(this, state, getMainState()) }
    }

    fun getMainState(): LegacyFilePickerMainState = withState(mainViewModel) { it }

    fun getPlayerRef(): PlayerRef = PlayerRef(mainViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LegacyFilePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = epoxyController.value.adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context is passed so the fetcher holds no reference to the activity.
        fileInfoFetcher = FileInfoFetcher(requireContext().applicationContext, viewLifecycleOwner.lifecycleScope)
        // Both the folder and the main state are read once, before the listing starts, so a later
        // change to the filter does not list this folder again.
        val dir = dir
        val mainState = getMainState()
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching turns any exception thrown while listing into a failure, so an
            // unreadable folder shows an error state instead of crashing the app.
            val result = withContext(Dispatchers.IO) { runCatching { listFileModels(dir, mainState) } }
            // The coroutine resumes on the main thread, so the state is assigned there, and it is
            // dropped if the view is destroyed first.
            state = result.fold(
                { FoldersSortReducer(1, it).invoke(state) as LegacyFilePickerState },
                { FileStateReducer(1, ResultErr<List<FileModel>, Throwable>(it)).invoke(state) as LegacyFilePickerState },
            )
            // Runs after the assignment, so it is given the new state.
            ControllerStateHandler(1, this@LegacyFilePickerFragment).a(state)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** At home the storage roots (named by their index); in a folder its entries the filter accepts. */
    private fun listFileModels(dir: File?, mainState: LegacyFilePickerMainState): List<FileModel> {
        // At home, each root's index becomes its rootIndex, so index 0 gets the label for the
        // device's own storage.
        val roots = mainState.storageRoots
        if (dir == null) {
            val activity = requireActivity() as LegacyFilePickerActivity
            return roots.mapIndexed { index, root -> FileModel(root.absolutePath, root, activity.rootLabel(index, root), index, true, false) }
        }
        // The separator is appended so that /storage/emulated/01 does not count as lying under
        // /storage/emulated/0; no match gives -1, which becomes null.
        val rootIndex = roots.indexOfFirst { dir.path == it.path || dir.path.startsWith(it.path + File.separator) }.takeIf { it >= 0 }
        // listFiles returns null for a folder it cannot read, which becomes an empty list. The
        // sort puts folders first because false sorts before true, then orders by lower-cased
        // name; for example a folder A and files b.mp3 and a.mp3 come out as A, a.mp3, b.mp3.
        return dir.listFiles().orEmpty()
            .filter { mainState.filter.accept(it) }
            .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
            .map { FileModel(it.absolutePath, it, it.name, rootIndex, it.isDirectory, it.isHidden) }
    }
}
