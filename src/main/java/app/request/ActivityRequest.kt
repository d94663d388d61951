package app.request

import android.content.Intent

/**
 * An activity started for its result: Result is the answer (result code and data) that the
 * requesting screen hands to the deferred it waits on.
 */
class ActivityRequest(@JvmField val requestCode: Int) {
    class Result(@JvmField val resultCode: Int, @JvmField val data: Intent?)
}
