package app.folders

import androidx.recyclerview.widget.LinearLayoutManager
import app.selvabex.SelvaBexState
import app.selvabex.SelvaBexViewModel
import app.ui.listitems.FolderListItem
import com.dranovel.nomadmusix.ui.folders.FoldersFragment
import java.util.Locale

/** Shared lambda class; [kind] selects which body runs. */
class FoldersStateMapper(
    val kind: Int,
    val owner: Any,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Kind 0 expects a FoldersFragment owner and a FoldersState; every other kind expects a
        // SelvaBexViewModel and a SelvaBexState, and a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = owner as FoldersFragment
                val foldersState = state as FoldersState
                val layoutManager = fragment.binding!!.recyclerView.layoutManager as? LinearLayoutManager
                val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: -1
                // No text is produced when nothing is laid out or there are fewer than two models.
                if (firstPos < 0 || fragment.epoxyRecyclerView().adapter.copyOfModels.size < 2) {
                    return null as String?
                }
                // Model 0 is never read: position 0 maps to model 1.
                val safePos = maxOf(1, firstPos)
                val item = fragment.epoxyRecyclerView().adapter.copyOfModels[safePos] as? FolderListItem
                val folder = item?.folder ?: return null as String?
                // text for the folder at that position, depending on the sort criterion
                return when (foldersState.sortOrder.criterion.ordinal) {
                    0, 1 -> {
                        wb.s_2.N(folder.name).uppercase(Locale.getDefault())
                    }
                    // Criterion 4, and any criterion not listed, yields no text.
                    4 -> null as String?
                    5 -> folder.tracks.size.toString()
                    else -> null as String?
                }
            }
            else -> {
                val state = state as SelvaBexState
                val viewModel = owner as SelvaBexViewModel
                // Only hasClipboardContent is refreshed; every other field carries over.
                return state.copy(hasClipboardContent = SelvaBexViewModel.hasClipText(viewModel.clipboardManager))
            }
        }
    }
}
