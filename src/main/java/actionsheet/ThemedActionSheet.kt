package actionsheet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranovel.nomadmusix.R

/**
 * A list of actions shown as rows (title and icon) in a container: add puts each action's row in
 * it with the click listener the screen gives it, which hands its activity to the action's handler.
 */
class ThemedActionSheet(private val container: ViewGroup) {

    /** An entry: its title and icon resources and what a tap on it does. */
    class Action(@JvmField val titleRes: Int, @JvmField val iconRes: Int, @JvmField val handler: Handler)

    fun interface Handler {
        fun perform(activity: Activity)
    }

    fun add(action: Action, onClick: View.OnClickListener) {
        val row = LayoutInflater.from(container.context).inflate(R.layout.themed_action_sheet_row, container, false) as TextView
        row.setText(action.titleRes)
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconRes, 0, 0, 0)
        row.setOnClickListener(onClick)
        container.addView(row)
    }
}
