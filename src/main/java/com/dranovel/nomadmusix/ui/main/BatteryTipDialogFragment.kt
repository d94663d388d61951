/*
 * Builds the battery tip dialog's view in code as a padded vertical column: title, message, then
 * an Allow and a Close button. Allow records the click on the battery tip screen, asks the helper
 * to request the exemption, then dismisses. Close is handed to DialogClickListener with 0 and this
 * fragment.
 */
package com.dranovel.nomadmusix.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import analytics.Screens
import app.dialogs.BatteryOptimizationHelper
import app.main.DialogClickListener
import com.dranovel.nomadmusix.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The battery tip: music may stop in the background while the system optimizes the app's battery
 * use. "Allow" asks the system to exempt the app (BatteryOptimizationHelper); "Close" closes.
 */
class BatteryTipDialogFragment : DialogFragment() {

    /**
     * Resolved lazily on first use, so requireActivity() runs only when Allow is clicked and the
     * fragment is attached.
     */
    private val batteryOptimizationHelper: BatteryOptimizationHelper by inject { parametersOf(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 24 dp to pixels; for example, density 2.0 gives 48 px, and toInt truncates any
        // fraction.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.battery_tip_title) })
            addView(TextView(context).apply { setText(R.string.battery_tip_message) })
            addView(Button(context).apply {
                setText(R.string.battery_tip_allow)
                setOnClickListener {
                    // Logs the click before the system request and the dismiss.
                    Screens.BatteryTipScreen.instance.click("allow").done()
                    batteryOptimizationHelper.requestIgnoreBatteryOptimizations()
                    dismiss()
                }
            })
            addView(Button(context).apply {
                setText(R.string.battery_tip_close)
                setOnClickListener(DialogClickListener(0, this@BatteryTipDialogFragment))
            })
        }
    }
}
