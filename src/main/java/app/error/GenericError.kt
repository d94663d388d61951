package app.error

import androidx.annotation.StringRes
import com.dranovel.nomadmusix.R

/** An error shown to the user as a message. */
open class AppError(@StringRes val messageRes: Int)

/** An error with no more to say than that something went wrong. */
object GenericError : AppError(R.string.error_unknown)
