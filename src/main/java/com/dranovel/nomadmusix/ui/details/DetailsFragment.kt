package com.dranovel.nomadmusix.ui.details

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Mavericks
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import details.DetailsState
import details.DetailsControllerBuilder
import details.DetailsMenuListener
import epoxy.SimpleControllers

/**
 * The details screen of one track (its id in [Arguments]): its rows (DetailsControllerBuilder)
 * from the track in the media database, its file's tag and audio header; the toolbar's menu edits
 * the tags.
 */
class DetailsFragment : Fragment() {

    /** The track whose details are shown. */
    open class Arguments(@JvmField val trackId: Long) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(trackId)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) = Arguments(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
            }
        }
    }

    /** [Arguments] under the name some callers build them by. */
    class Args(trackId: Long) : Arguments(trackId)

    companion object {}

    private val viewModelLazy: Lazy<DetailsViewModel> = FragmentViewModels.lazyViewModel(
        this, DetailsViewModel::class.java, DetailsState::class.java,
    ) { requireArguments().getParcelable<Arguments>(Mavericks.KEY_ARG) }

    val viewModel: DetailsViewModel get() = viewModelLazy.value

    private var epoxyController: EpoxyController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val toolbar = Toolbar(requireContext()).apply {
            setTitle(R.string.menu_details)
            inflateMenu(R.menu.details)
            setOnMenuItemClickListener(DetailsMenuListener(this@DetailsFragment))
        }
        val recyclerView = EpoxyRecyclerView(requireContext()).apply {
            id = R.id.recyclerView
            layoutManager = LinearLayoutManager(requireContext())
            // A touch on the list takes the focus from the view that has it.
            setOnTouchListener(details.DetailsTouchListener(this@DetailsFragment))
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder is a raw Function2 (of the controller and the state).
        @Suppress("UNCHECKED_CAST")
        val builder = DetailsControllerBuilder(this) as Function2<EpoxyController, DetailsState, Unit>
        val controller = SimpleControllers.simpleController(this, viewModel, builder)
        epoxyController = controller
        view.findViewById<EpoxyRecyclerView>(R.id.recyclerView).setController(controller)
        FragmentViewModels.onEachState(this, viewModel) { epoxyController?.requestModelBuild() }
    }

    override fun onDestroyView() {
        epoxyController = null
        super.onDestroyView()
    }
}
