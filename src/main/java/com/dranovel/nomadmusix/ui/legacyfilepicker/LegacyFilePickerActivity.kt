package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.folders.FoldersClickListener
import app.tageditor.ResultHandler
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityLegacyFilePickerBinding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import java.io.File
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Picks a directory or files from the device's storage without the system's document picker: a
 * toolbar titled with the current directory, its breadcrumbs, the directory's fragment
 * (LegacyFilePickerFragment) and a button that ends the pick (ResultHandler kind 3). The view
 * model's state drives them through the first-commit collectors (toolbar, breadcrumbs, fragments,
 * button, permission views). The chosen paths come back under "filePaths".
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
            ClassNameSupplier(LegacyFilePickerViewModel::class).invoke() as String,
            false,
            RealMavericksStateFactory(),
        )

        // Toolbar: closes the picker; its title follows the current directory.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material)
        binding.toolbar.setNavigationOnClickListener(FoldersClickListener(2, this))
        val onTitle = ToolbarTitleCollector(this, null) as suspend (Any?, Any?) -> Unit
        collect({ CurrentDirProperty.INSTANCE.get(it) to StorageRootsProperty.INSTANCE.get(it) }) { (dir, roots) -> onTitle(dir, roots) }
        // Breadcrumbs: rebuilt for each path, scrolled to its end.
        binding.breadcrumbRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.breadcrumbRecyclerView.adapter = breadcrumbController.value.adapter
        collect(BreadcrumbsProperty.INSTANCE::get, BreadcrumbsCollector(this, null) as suspend (Any?) -> Unit)
        // Fragments: one for each directory shown.
        collect(CurrentDirectoryProperty.INSTANCE::get, FragmentsCollector(this, null) as suspend (Any?) -> Unit)
        // The button that picks, shown while there is something to pick.
        binding.fab.setOnClickListener { withState(viewModel) { state -> ResultHandler(3, this).invoke(state) } }
        collect(ShowFabProperty.INSTANCE::get, FabVisibilityCollector(this, null) as suspend (Any?) -> Unit)
        // Without the storage permission, a notice instead of the files.
        collect(HasPermissionProperty.INSTANCE::get, PermissionViewsCollector(this, null) as suspend (Any?) -> Unit)
    }

    /** Runs [action] with each new value that [select] reads from the view model's state, while the activity lives. */
    private fun <T> collect(select: (LegacyFilePickerMainState) -> T, action: suspend (T) -> Unit) {
        lifecycleScope.launch { viewModel.stateFlow.map(select).distinctUntilChanged().collect { action(it) } }
    }

    /** Goes to the parent of the current directory; at home, closes the picker. */
    fun navigateUp() {
        withState(viewModel) { state ->
            val breadcrumbs = state.breadcrumbs
            if (breadcrumbs.size < 2) {
                finish()
            } else {
                setDirectory(breadcrumbs[breadcrumbs.size - 2].dir)
            }
        }
    }

    /** Makes [dir] (home for null) the current directory (FileStateReducer kind 0). */
    private fun setDirectory(dir: File?) {
        viewModel.Z { state -> FileStateReducer(0, dir).invoke(state) as LegacyFilePickerMainState }
    }

    /** Shows [dir]'s fragment (home for null), unless it shows already. */
    fun navigateTo(dir: File?) {
        val shown = supportFragmentManager.findFragmentById(binding.fileContainer.id) as? LegacyFilePickerFragment
        if (shown != null && shown.dir == dir) return
        supportFragmentManager.beginTransaction()
            .replace(binding.fileContainer.id, LegacyFilePickerFragment.newInstance(dir))
            .commit()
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
                BreadcrumbModel(breadcrumbLabel(breadcrumb)) { setDirectory(breadcrumb.dir) }
                    .id("breadcrumb$index")
                    .addTo(this)
            }
        }
    }

    private fun breadcrumbLabel(breadcrumb: Breadcrumb): String = when {
        breadcrumb.dir == null -> getString(R.string.file_picker_title)
        breadcrumb.rootIndex != null -> rootLabel(breadcrumb.rootIndex, breadcrumb.dir)
        else -> breadcrumb.label
    }

    /** The name of the storage root [root] at [index] (the first: the device's own storage). */
    internal fun rootLabel(index: Int, root: File): String =
        if (index == 0) getString(R.string.file_picker_internal_storage) else getString(R.string.file_picker_external_storage, root.name)

    companion object {
        @JvmField
        val COMPANION_MARKER = 0

        @JvmField
        val companionValue = 0

        /** Shows the files, or without [hasPermission] the notice in their place. */
        @JvmStatic
        fun setHasPermission(activity: LegacyFilePickerActivity, hasPermission: Boolean) {
            activity.binding.fileContainer.visibility = if (hasPermission) View.VISIBLE else View.GONE
            activity.binding.permissionView.visibility = if (hasPermission) View.GONE else View.VISIBLE
        }
    }
}
