/*
 * The host's part of a run under Robolectric, which stands in for the device: it seeds the
 * device's audio (real WAV files in the media-store stand-in), answers the app's permission
 * requests as a user would, starts the app from the launcher activity its manifest names, starts
 * each activity the app asks for, lets time pass, and records each screen as a PNG and the texts
 * it shows. Its one walk through the app's views is onboarding's, as a user goes through it
 * (launchToMain); beyond it, examples and tests tap the app's own views.
 */
package host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranovel.nomadmusix.R
import host.media.AudioFileWriter
import host.media.MediaStoreProvider
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import timber.log.Timber

class AppHost(private val outDir: File? = null) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var shots = 0

    init {
        // On a device each run has its own process; here Timber's trees outlive a test's application,
        // so those planted by earlier tests' applications go and the current one's (planted last) stays.
        Timber.forest().dropLast(1).forEach { Timber.uproot(it) }
    }

    /**
     * Seeds the device's media store with generated audio files: two albums by two artists in two
     * genres, in two folders.
     */
    fun seedLibrary(): List<File> {
        val music = File(app.getExternalFilesDir(null)!!.parentFile, "Music").apply { mkdirs() }
        val rock = File(music, "Rock").apply { mkdirs() }
        val jazz = File(music, "Jazz").apply { mkdirs() }
        val files = listOf(
            AudioFileWriter.writeWav(File(rock, "01 Morning Drive.wav"), 4, 440.0, "Morning Drive", "The Ramblers", "Open Road", "The Ramblers", "Rock", 1, 2019),
            AudioFileWriter.writeWav(File(rock, "02 Highway Lights.wav"), 5, 494.0, "Highway Lights", "The Ramblers", "Open Road", "The Ramblers", "Rock", 2, 2019),
            AudioFileWriter.writeWav(File(jazz, "01 Blue Evening.wav"), 4, 330.0, "Blue Evening", "Nina Vale", "Night Sessions", "Nina Vale", "Jazz", 1, 2021),
            AudioFileWriter.writeWav(File(jazz, "02 Quiet Harbor.wav"), 6, 392.0, "Quiet Harbor", "Nina Vale", "Night Sessions", "Nina Vale", "Jazz", 2, 2021),
        )
        MediaStoreProvider.setMusicDirectory(music)
        MediaStoreProvider.install()
        // The device's user has set the app's minimum track duration to 0 s (its default, 10 s,
        // would leave none of these 4-6 s files in the library), and the system exempts the app
        // from battery optimization (so the battery tip stays away); a test of either sets its own.
        app.getSharedPreferences("${app.packageName}_preferences", 0).edit().putInt("min_duration_sec", 0).commit()
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        return files
    }

    /** Has the media store read its folder again after files were added or removed, as the device's scanner does. */
    fun rescanMediaStore() {
        val client = app.contentResolver.acquireContentProviderClient(android.provider.MediaStore.AUTHORITY)
            ?: error("no media store")
        (client.localContentProvider as MediaStoreProvider).rescan()
        client.close()
    }

    /** Starts the app the way the device's launcher does: the manifest's MAIN/LAUNCHER activity. */
    fun launch(): Activity {
        hostServices()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        return start(intent)
    }

    /**
     * Starts the app from the launcher and follows the activities it starts; where onboarding shows,
     * goes through it with its own buttons as a user would and answers the media permission request
     * ([grant]). [seen] gets each screen on the way: launcher, onboarding-1.., main. Gives the last.
     */
    fun launchToMain(grant: Boolean = true, seen: (String, Activity) -> Unit = { _, _ -> }): Activity {
        var screen = launch()
        seen("launcher", screen)
        screen = follow(screen)
        if (screen.findViewById<View>(R.id.next_button) != null) {
            var page = 1
            seen("onboarding-$page", screen)
            while (screen.findViewById<View>(R.id.next_button).isShown) {
                tap(screen.findViewById(R.id.next_button))
                seen("onboarding-${++page}", screen)
            }
            tap(screen.findViewById(R.id.start_button))
            answerPermissionRequest(screen, grant)
            screen = follow(screen)
        }
        seen("main", screen)
        return screen
    }

    /** Starts the activities the app asks for meanwhile, as the system would; gives the last one. */
    private fun follow(from: Activity): Activity {
        var screen = from
        for (i in 0 until 5) {
            idle(500)
            screen = followStartedActivity() ?: continue
        }
        return screen
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /**
     * Another app views [uri] (ACTION_VIEW of [type], "open with"): the system starts the app's
     * activity whose manifest filter matches, in a task of its own.
     */
    fun view(uri: android.net.Uri, type: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity of the manifest views $type")
        return start(intent.setClassName(target.packageName, target.name))
    }

    /**
     * Hosts the services the manifest declares, as the system would when the app binds one:
     * Robolectric creates no service by itself, so each is created here and its binder handed to
     * whoever binds it.
     */
    fun hostServices() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES)
        for (declared in info.services.orEmpty()) {
            if (declared.name in services) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(declared.name) as Class<Service>
            val controller = Robolectric.buildService(cls).create()
            services[declared.name] = controller
            val binder = controller.get().onBind(Intent(app, cls))
            // A bind by the service's class gets its binder; one whose intent also carries an
            // action gets the last declared service's (Robolectric matches whole intents).
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, cls), ComponentName(app, cls), binder)
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), binder)
        }
    }

    /** The hosted service of a class, for a test to look at. */
    fun <T : Service> service(cls: Class<T>): T = cls.cast(services.getValue(cls.name).get())

    /** Hands each start request the app made to its hosted service (onStartCommand). */
    private fun deliverServiceStarts() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            services[intent.component?.className]?.withIntent(intent)?.startCommand(0, 1)
        }
    }

    /** Starts the activity the app asked for last, if it asked for one since the last call. */
    fun followStartedActivity(): Activity? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            // The system's own screens (a permission request) are answered by the host's calls.
            if (next.component?.packageName == app.packageName) return start(next)
        }
    }

    /**
     * Lets the main looper run what is due (and the hosted services receive the start requests
     * made meanwhile), then lets [millis] of time pass, in small steps.
     */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        deliverServiceStarts()
        looper.idle()
        var left = millis
        while (left > 0) {
            val step = minOf(left, 50)
            looper.idleFor(Duration.ofMillis(step))
            deliverServiceStarts()
            left -= step
        }
    }

    /**
     * Waits (real time, for the app's background threads, while the main looper runs) until
     * [condition] holds; fails after [timeoutMillis], and never under a minute.
     */
    fun await(timeoutMillis: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        // A loaded or slow machine may take far longer than the time given: no wait gives up under a minute.
        val end = System.currentTimeMillis() + maxOf(timeoutMillis, 60_000)
        while (!condition()) {
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
            idle(20)
            Thread.sleep(10)
        }
    }

    /**
     * Answers the permission request the activity made last as a user would: grants it (or denies
     * it), then hands the result to the activity.
     */
    fun answerPermissionRequest(activity: Activity, grant: Boolean = true) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was requested")
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    /**
     * Another screen covered [activity] and closed (the system's permission screen, another app):
     * the activity is paused and resumed, as on a device (answerPermissionRequest only answers).
     */
    fun pauseAndResume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    /**
     * The device turns while [activity] shows: the system recreates it (a configuration change
     * the activity does not handle itself); gives the new instance.
     */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.first { it.get() === activity }
        controller.recreate()
        idle()
        return controller.get()
    }

    /**
     * Answers the system's delete request (MediaStore.createDeleteRequest) the activity started
     * last, as a user would: allowed, the media store deletes the items; then the activity gets
     * the result.
     */
    fun answerDeleteRequest(activity: Activity, allow: Boolean = true) {
        val request = shadowOf(activity).lastIntentSenderRequest ?: error("no delete request was started")
        MediaStoreProvider.answerDeleteRequest(app, allow)
        shadowOf(activity).callOnActivityResult(request.requestCode, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        idle()
    }

    /**
     * Answers the file picker the activity started last (the system's document picker) as a user
     * would: the [files] picked, handed back as the picker hands them (data and clip data).
     */
    fun answerFilePick(activity: Activity, vararg files: File) {
        val request = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() ?: error("no file picker was started")
        val uris = files.map { android.net.Uri.fromFile(it) }
        val data = Intent().setData(uris.first())
        data.clipData = android.content.ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        idle()
    }

    /**
     * Answers the folder picker the activity started last (the system's document tree picker) as a
     * user would: [folder] picked, handed back as its tree uri of the device's documents provider.
     */
    fun answerFolderPick(activity: Activity, folder: File) {
        DeviceDocumentsProvider.install()
        val request = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() ?: error("no folder picker was started")
        val data = Intent().setData(DeviceDocumentsProvider.treeUriOf(folder.apply { mkdirs() }))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        idle()
    }

    /** Presses a view long as a finger would, then lets the app react. */
    fun longPress(view: View) {
        check(view.isShown) { "$view is not shown" }
        view.performLongClick()
        idle()
    }

    /** The visible view showing [text] (a button, a tab, a row), for a tap. */
    fun viewWithText(activity: Activity, text: String): View =
        visibleViews(activity.window.decorView).firstOrNull { it is TextView && it.text?.toString() == text }
            ?: error("no visible view shows \"$text\" on ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")

    /** The view a tap on [view] reaches: itself or the nearest parent that takes clicks. */
    fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    /** The first view under [root] (itself included) that [match] accepts. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A finger put down and lifted at x on the view's middle line. */
    fun touch(view: View, x: Float) {
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * A finger on a list row's drag [handle] moves, in steps, until the row's top is just above
     * [target]'s (another row of the same list), and lifts.
     */
    fun drag(handle: View, target: View) {
        val list = target.parent as androidx.recyclerview.widget.RecyclerView
        var dragged: View = handle
        while (dragged.parent !== list) dragged = dragged.parent as View
        val at = IntArray(2).also(handle::getLocationInWindow)
        val listAt = IntArray(2).also(list::getLocationInWindow)
        val x = (at[0] - listAt[0] + handle.width / 2).toFloat()
        val fromY = (at[1] - listAt[1] + handle.height / 2).toFloat()
        // Short of the list's top edge, where the helper would keep scrolling while the finger stays.
        val toY = fromY + (target.top - 10 - dragged.top)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            idle(50)
        }
        send(MotionEvent.ACTION_DOWN, fromY)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10)
        send(MotionEvent.ACTION_UP, toY)
        idle(500)
    }

    /** Taps a view as a finger would, then lets the app react. */
    fun tap(view: View) {
        check(view.isShown) { "$view is not shown" }
        view.performClick()
        idle()
    }

    /** The texts the screen shows, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> =
        visibleViews(activity.window.decorView)
            .filterIsInstance<TextView>()
            .mapNotNull { it.text?.toString()?.trim()?.takeIf(String::isNotEmpty) }

    /** Writes the screen as drawn (PNG) and its visible texts under the output folder. */
    fun capture(activity: Activity, name: String) {
        val dir = outDir ?: return
        dir.mkdirs()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val base = "%02d-%s".format(++shots, name)
        File(dir, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$base.txt").writeText(
            "${activity.javaClass.name}\n" + visibleTexts(activity).joinToString("\n") + "\n"
        )
    }

    /** Pauses, stops and destroys every activity started, as the system does when the task ends. */
    fun finishAll() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        idle()
    }

    private fun visibleViews(root: View): List<View> {
        val out = mutableListOf<View>()
        val rect = Rect()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(rect)) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
