package toast

import android.content.Context
import android.widget.Toast
import app.util.StringResolver

/** Shows a message for the user as a short toast. */
object ToastPresenter {
    @JvmStatic
    fun show(context: Context, message: StringResolver) {
        Toast.makeText(context, message.resolve(context), Toast.LENGTH_SHORT).show()
    }
}
