package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityLegacyFilePickerBinding
import app.ui.listitems.MenuItemModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import com.airbnb.mvrx.withState
import kotlinx.coroutines.launch
import java.io.File

/**
 * Picks a directory or files from the device's storage without the system's document picker: the
 * breadcrumbs of the current directory on top, its entries below, and a select button that ends the
 * pick with the current directory. The chosen paths come back under "filePaths".
 */
class LegacyFilePickerActivity : ThemedMavericksActivity() {

    /** Launch arguments, under Mavericks.KEY_ARG: what may be picked, the title, the start directory. */
    class Args(
        @JvmField val filter: FileFilter,
        @JvmField val titleRes: Int,
        @JvmField val initialDir: File?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(filter, flags)
            dest.writeInt(titleRes)
            dest.writeString(initialDir?.absolutePath)
        }

        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args = Args(
                parcel.readParcelable(FileFilter::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()?.let { File(it) },
            )

            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }

    lateinit var binding: ActivityLegacyFilePickerBinding

    val args: Args by lazy { intent.getParcelableExtra<Args>(Mavericks.KEY_ARG)!! }

    lateinit var viewModel: LegacyFilePickerViewModel

    @JvmField
    val breadcrumbController: Lazy<EpoxyController> = lazy { buildBreadcrumbEpoxyController() }

    private val entriesController: EpoxyController by lazy { buildEntriesEpoxyController() }

    override fun shouldRecreateActivityOnThemeChange(): Boolean = false

    @OptIn(InternalMavericksApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegacyFilePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(args.titleRes)

        viewModel = MavericksViewModelProvider.get(
            LegacyFilePickerViewModel::class.java,
            LegacyFilePickerMainState::class.java,
            ActivityViewModelContext(this, args, this, savedStateRegistry),
            LegacyFilePickerViewModel::class.java.name,
            false,
            RealMavericksStateFactory(),
        )

        binding.breadcrumbRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.breadcrumbRecyclerView.adapter = breadcrumbController.value.adapter
        binding.entriesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.entriesRecyclerView.adapter = entriesController.adapter
        binding.selectButton.setOnClickListener {
            withState(viewModel) { state -> state.currentDir?.let { finishWithResult(listOf(it)) } }
        }

        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                binding.selectButton.isEnabled = state.currentDir != null && state.filter is FileFilter.DirectoryFilter
                breadcrumbController.value.requestModelBuild()
                entriesController.requestModelBuild()
            }
        }
    }

    /** Goes to the parent of the current directory; at home, closes the picker. */
    fun navigateUp() {
        withState(viewModel) { state ->
            val breadcrumbs = state.breadcrumbs
            if (breadcrumbs.size < 2) {
                finish()
            } else {
                navigateTo(breadcrumbs[breadcrumbs.size - 2].dir)
            }
        }
    }

    /** Shows [dir], or home for null; the selection is cleared when the directory changes. */
    fun navigateTo(dir: File?) {
        viewModel.Z { state ->
            if (state.currentDir == dir) {
                state
            } else {
                state.copy(
                    currentDir = dir,
                    breadcrumbs = LegacyFilePickerViewModel.buildBreadcrumbs(dir, state.storageRoots),
                    selectedFiles = emptySet(),
                )
            }
        }
    }

    /** Ends the pick with [files]' paths under "filePaths". */
    fun finishWithResult(files: List<File>) {
        val data = Intent().putExtra("filePaths", files.map { it.absolutePath }.toTypedArray())
        setResult(RESULT_OK, data)
        finish()
    }

    fun finishWith(files: List<File>) = finishWithResult(files)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigateUp()
    }

    private fun buildBreadcrumbEpoxyController(): EpoxyController = object : EpoxyController() {
        override fun buildModels() {
            val state = withState(viewModel) { it }
            state.breadcrumbs.forEachIndexed { index, breadcrumb ->
                MenuItemModel_()
                    .id("breadcrumb$index")
                    .title(breadcrumbLabel(breadcrumb))
                    .onClick { navigateTo(breadcrumb.dir) }
                    .addTo(this)
            }
        }
    }

    private fun buildEntriesEpoxyController(): EpoxyController = object : EpoxyController() {
        override fun buildModels() {
            val state = withState(viewModel) { it }
            val dir = state.currentDir
            val entries = if (dir == null) {
                state.storageRoots
            } else {
                dir.listFiles()?.filter { state.filter.accept(it) }?.sortedWith(
                    compareBy<File>({ !it.isDirectory }, { it.name.lowercase() })
                ).orEmpty()
            }
            entries.forEach { file ->
                MenuItemModel_()
                    .id(file.absolutePath)
                    .title(if (dir == null) rootLabel(state.storageRoots.indexOf(file), file) else file.name)
                    .onClick {
                        if (file.isDirectory) navigateTo(file) else finishWithResult(listOf(file))
                    }
                    .addTo(this)
            }
        }
    }

    private fun breadcrumbLabel(breadcrumb: Breadcrumb): String = when {
        breadcrumb.dir == null -> getString(2131820926)
        breadcrumb.rootIndex != null -> rootLabel(breadcrumb.rootIndex, breadcrumb.dir)
        else -> breadcrumb.label
    }

    private fun rootLabel(index: Int, root: File): String =
        if (index == 0) getString(2131820927) else getString(2131820929, root.name)

    companion object {
        @JvmField
        val COMPANION_MARKER = 0

        @JvmField
        val companionValue = 0
    }
}
