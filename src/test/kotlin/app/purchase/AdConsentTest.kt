/*
 * Switches the consent requirement on before the app starts, launches it to the main screen, and
 * checks that the consent information starts as REQUIRED with ads not allowed. It then checks that
 * the dialog's positive button closes it and allows ads. tearDown turns the requirement off,
 * resets the consent information and stops Koin, so the next test starts without this one's state.
 */
package app.purchase

import android.app.AlertDialog
import android.content.DialogInterface
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentInformation
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Ad consent: where the consent platform requires it, the main screen shows its form. */
@RunWith(RobolectricTestRunner::class)
class AdConsentTest {

    @After
    fun tearDown() {
        zzj.requireConsent(false)
        zza.zza(null).zzb().reset()
        stopKoin()
    }

    @Test
    fun theMainScreenShowsTheConsentFormWhenConsentIsRequired() {
        zzj.requireConsent(true)
        val host = AppHost()
        host.seedLibrary()
        val main = host.launchToMain()
        // The same zza.zza(...).zzb() chain that tearDown resets; here it yields the
        // ConsentInformation the assertions read.
        val information = zza.zza(main).zzb()
        host.await(what = "the consent form") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, information.consentStatus)
        assertFalse(information.canRequestAds())
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        host.tap(form.getButton(DialogInterface.BUTTON_POSITIVE))
        assertFalse(form.isShowing)
        assertTrue(information.canRequestAds())
        host.finishAll()
    }
}
