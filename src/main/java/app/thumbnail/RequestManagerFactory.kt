package app.thumbnail

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.i_2

/** The thumbnail loader's Glide request manager, for the application. */
class RequestManagerFactory(private val context: Context) : () -> i_2 {
  override fun invoke(): i_2 = i_2(Glide.with(context.applicationContext))
}
