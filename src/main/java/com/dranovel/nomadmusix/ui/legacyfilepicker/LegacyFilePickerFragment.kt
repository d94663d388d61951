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
import app.quarodex.ControllerStateHandler
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.ui.binding.LegacyFilePickerBinding
import app.ui.listitems.MenuItemModel_
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One directory of the file picker (the "dir" argument): its entries, directories first, each
 * opening in the picker (directories) or ending the pick (files); an empty directory shows the
 * empty view (ControllerStateHandler kind 1 applies each state).
 */
class LegacyFilePickerFragment : Fragment() {

    companion object Companion {
        private const val ARG_DIR = "dir"

        fun newInstance(dir: File): LegacyFilePickerFragment =
            LegacyFilePickerFragment().apply { arguments = bundleOf(ARG_DIR to dir.absolutePath) }
    }

    @JvmField
    var binding: ViewBinding? = null

    private var state = LegacyFilePickerState()

    @JvmField
    val epoxyController: Lazy<MvRxEpoxyController> = lazy { MvRxEpoxyController { buildModels(this) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LegacyFilePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = epoxyController.value.adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dir = File(requireArguments().getString(ARG_DIR).orEmpty())
        viewLifecycleOwner.lifecycleScope.launch {
            val result: Result<List<FileModel>, Throwable> = withContext(Dispatchers.IO) {
                try {
                    ResultOk(listFileModels(dir))
                } catch (e: Exception) {
                    ResultErr(e)
                }
            }
            state = state.copy(fileModelsResult = result)
            ControllerStateHandler(1, this@LegacyFilePickerFragment).a(state)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun listFileModels(dir: File): List<FileModel> =
        dir.listFiles().orEmpty()
            .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
            .map { FileModel(it.absolutePath, it, it.name, null, it.isDirectory, it.isHidden) }

    private fun buildModels(controller: EpoxyController) {
        state.fileModelsResult.value.orEmpty().forEach { fileModel ->
            MenuItemModel_()
                .id(fileModel.absolutePath)
                .title(fileModel.name)
                .onClick { open(fileModel) }
                .addTo(controller)
        }
    }

    private fun open(fileModel: FileModel) {
        val activity = activity as? LegacyFilePickerActivity ?: return
        if (fileModel.isDirectory) {
            activity.navigateTo(fileModel.file)
        } else {
            activity.finishWithResult(listOf(fileModel.file))
        }
    }
}
