package com.dranovel.nomadmusix.ui.genre

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ads.AdViewModel
import app.dialogs.PremiumPurchaseOpener
import app.editable.DefaultEditableViewState
import app.editable.EditableFragmentMixin
import app.genre.ui.GenreControllerBuilder
import app.navigation.BackPressHandler
import app.playback.TrackListRepository
import app.ui.listitems.TrackItemModelBase
import app.ui.listitems.TrackRowView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import kotlin.properties.ReadOnlyProperty
import org.koin.android.ext.android.inject
import toolbar.EditToolbarHolder

/**
 * A genre's screen (opened from the genres tab), on GenreViewModel: GenreControllerBuilder builds
 * its play all and shuffle and its tracks; a long press on a track starts multi-select.
 */
class GenreFragment : GroupTracksFragment(), BackPressHandler {

    /** The genre shown, by its name. */
    class Arguments(@JvmField val genreName: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(genreName)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) = Arguments(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
            }
        }
    }

    /** Opens the premium purchase (the genre screen's offer, LazyTask kind 0). */
    @JvmField
    val purchaseOpenerLazy: Lazy<PremiumPurchaseOpener> = inject()

    @JvmField
    val argsDelegate: ReadOnlyProperty<Fragment, Arguments> = args()

    val viewModel: GenreViewModel by fragmentViewModel()

    /** The screen's ad row, which the genre list builder reads beside the genre's own state. */
    val parentViewModel: AdViewModel by fragmentViewModel()

    /** Multi-select: the edit toolbar takes the app bar's top while it shows. */
    override val editMixin = EditableFragmentMixin<Long, DefaultEditableViewState, GenreViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootView.getChildAt(0) as ViewGroup

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()

    override val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        val builder = GenreControllerBuilder(this)
        MvRxEpoxyController {
            if (view != null && !isRemoving) withState(viewModel, parentViewModel) { state, adState -> builder.invoke(this, state, adState) }
        }
    }


    /** The rows' taps, under the name the genre screen's list builder reads them by. */
    @JvmField
    val listener: TrackItemModelBase.TrackItemListener =
        object : TrackItemModelBase.TrackItemListener, TrackRowView.TrackRowListener by trackItemListener {}

    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    companion object {
        /** The companion, under the name the genre screen's Java classes read it by. */
        @JvmField
        val companion: Companion = this

        /** A screen for the genre named genreName. */
        @JvmStatic
        fun newInstance(genreName: String): GenreFragment =
            GenreFragment().apply { arguments = Arguments(genreName).asMavericksArgs() }
    }
}
