package events

import android.content.Context
import app.util.ResourceString
import toast.ToastPresenter

/**
 * What the Compose purchase screen does with each message its view model sends (a failed
 * purchase's error): a toast, as the View screen's ErrorToastTask shows it.
 */
fun handlePurchasingEvent(context: Context, event: ResourceString) = ToastPresenter.show(context, event)
