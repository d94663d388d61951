package app.thumbnail

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.i_2

/** Gives the application's Glide request manager (an i_2, as the app's Glide module makes them). */
class RequestManagerFactory(private val context: Context) : () -> i_2 {
  override fun invoke(): i_2 = Glide.with(context.applicationContext) as i_2
}
