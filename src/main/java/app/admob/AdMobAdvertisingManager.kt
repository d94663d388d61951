/*
 * Initializes the Google Mobile Ads SDK once, unless remote config turns AdMob off. The call
 * suspends on the IO dispatcher inside a cancellable coroutine. A settings singleton from S0_2.e()
 * decides under one lock whether this call starts initialization or only queues its
 * AdMobInitListener. The continuation is handed only to that listener, so nothing else can resume
 * the suspended call.
 */
package app.admob

import android.app.Application
import android.os.RemoteException
import app.remoteconfig.ConfigDefaults
import com.google.android.gms.internal.ads.Fd
import com.google.android.gms.internal.ads.Mc
import com.google.android.gms.internal.ads.Ob0
import com.google.android.gms.internal.ads.Xh
import com.google.android.gms.internal.ads.ik
import j5.R0_2
import j5.S0_2
import j5.r_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import n5.c_2
import n5.j_2
import app.collections2.u_2

@Suppress("DEPRECATION")
class AdMobAdvertisingManager(
    val application: Application,
) {

    /**
     * Returns false at once when ConfigDefaults.noAdMob is set, without touching the SDK.
     * Otherwise it returns true once the continuation is resumed, whatever status the listener was
     * given.
     */
    suspend fun initialize(): Boolean {
        if (ConfigDefaults.noAdMob.value) return false

        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val initFlag = u_2()
                val initListener = AdMobInitListener(initFlag, continuation)

                val mobileAdsSettingsManager = S0_2.e()
                val context = application

                // Under the first lock, if c is already true another call has started, so the
                // listener is only queued in b. If d is true, the listener is called right away
                // with d() and nothing more runs. Otherwise c is set and the listener queued
                // before the lock is released, so a concurrent caller takes the queuing path.
                // Returning from the lambda does not resume the coroutine.
                synchronized(mobileAdsSettingsManager.a) {
                    if (mobileAdsSettingsManager.c) {
                        mobileAdsSettingsManager.b.add(initListener)
                        return@suspendCancellableCoroutine
                    } else if (mobileAdsSettingsManager.d) {
                        initListener.a(mobileAdsSettingsManager.d())
                        return@suspendCancellableCoroutine
                    }

                    mobileAdsSettingsManager.c = true
                    mobileAdsSettingsManager.b.add(initListener)
                }

                if (context == null) throw IllegalArgumentException("Context cannot be null.")

                synchronized(mobileAdsSettingsManager.e) {
                    try {
                        // A RemoteException from these setup calls is only logged, so execution
                        // still reaches Mc.a and the branch below.
                        mobileAdsSettingsManager.c(context)
                        mobileAdsSettingsManager.f.R0(R0_2(mobileAdsSettingsManager))
                        mobileAdsSettingsManager.f.p5(Xh())
                        mobileAdsSettingsManager.g.javaClass
                        mobileAdsSettingsManager.g.javaClass
                    } catch (e: RemoteException) {
                        j_2.h("MobileAdsSettingManager initialization failed", e)
                    }

                    Mc.a(context)

                    // There are three routes. When Fd.a and the Mc.Ba flag are both true, the work
                    // runs on executor c_2.a. When Fd.b is true, it runs on c_2.b if Mc.Ba is true
                    // and on this thread otherwise. In every other case b(context) runs on the
                    // calling IO thread while the lock is held.
                    if (Fd.a.c() as Boolean && r_2.d.c.a(Mc.Ba) as Boolean) {
                        j_2.b("Initializing on bg thread")
                        c_2.a.execute(Ob0(mobileAdsSettingsManager, 2, context))
                    } else if (Fd.b.c() as Boolean) {
                        if (r_2.d.c.a(Mc.Ba) as Boolean) {
                            c_2.b.execute(ik(mobileAdsSettingsManager, 2, context))
                        } else {
                            j_2.b("Initializing on calling thread")
                            mobileAdsSettingsManager.b(context)
                        }
                    } else {
                        j_2.b("Initializing on calling thread")
                        mobileAdsSettingsManager.b(context)
                    }
                }
            }
        }

        return true
    }

}
