package seekbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

/** Material's Slider as a SeekControl, for the screens' OnSeekProgressListener. */
class SeekSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Slider(context, attrs), SeekControl
