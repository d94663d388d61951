/*
 * Tests the now-playing UI end to end with its own AppHost instead of the MainScreen rule. setUp
 * makes a fresh host for each test. startPlaying seeds the library, optionally changes the seeded
 * files, launches to MainActivity, taps Morning Drive and waits for the mini player. expand then
 * opens the full sheet. Tests tap views by id and poll the PlaybackController, Koin-held
 * repositories or the views with host.await. tearDown finishes the host's activities and then
 * stops Koin, and the player property resolves the controller from GlobalContext on every read.
 */
package app.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewConfiguration
import app.mediadatabase.MediaRepository
import app.playback.PlaybackController
import app.timer.Timer
import app.timer.TimerController
import kotlinx.coroutines.runBlocking
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.musicplayer.PlaybackMode
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.player.PlayerFragment
import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import host.AppHost
import host.media.AudioFileWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The now-playing screen from the start: a track tapped in the library plays in the player sheet.
 * On a phone-sized screen (Robolectric's default 470dp leaves the cover a few pixels).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerScreenTest {
    /**
     * Assigned anew in setUp before each test.
     */
    private lateinit var host: AppHost
    /**
     * A getter rather than a stored value, so each read asks the currently running Koin for the
     * controller.
     */
    private val player get() = GlobalContext.get().get<PlaybackController>()

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() {
        // Activities are finished while Koin is still up, and only then is Koin stopped.
        host.finishAll()
        stopKoin()
    }

    @Test
    fun miniPlayerExpandsToTheFullScreenWithTitleAndCoverAndBack() {
        val main = startPlaying()
        // The sheet must settle collapsed before the info panel is tapped to expand it.
        host.await(5000, "collapsed") { main.playerSheet.state == BottomSheetBehavior.STATE_COLLAPSED }
        host.tap(main.findViewById(R.id.infoPanel))
        host.await(5000, "expanded") { main.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.albumCoverPager)
        // The title and the cover page come on the screen's collectors' turns.
        host.await(5000, "the title and the shown page's cover") {
            // The page in view is the pager child whose left edge equals scrollX. Its cover must
            // be shown, taller than 100 px and holding a drawable. firstOrNull plus == true turns
            // a missing page or cover into false rather than an exception.
            main.findViewById<TextView>(R.id.albumTitleText).text.toString() == "Morning Drive" &&
                (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX }
                    ?.findViewById<ImageView>(R.id.album_cover)?.let { it.isShown && it.height > 100 && it.drawable != null } == true
        }
        // The back button must return the sheet to collapsed.
        host.tap(main.findViewById(R.id.backButton))
        host.await(5000, "collapsed") { main.playerSheet.state == BottomSheetBehavior.STATE_COLLAPSED }
    }

    @Test
    fun theMiniAndFullPlayerShowTheUnknownArtistTextForATrackWithNoArtist() {
        // Rewrites the first seeded file before launch with a null artist and rescans the media
        // store, so the library reads the new tags.
        val main = startPlaying { files ->
            AudioFileWriter.writeWav(files[0], 4, 440.0, "Morning Drive", null, "Open Road", "The Ramblers", "Rock", 1, 2019)
            host.rescanMediaStore()
        }
        host.await(5000, "the subtitle") { main.findViewById<TextView>(R.id.elapsedText).text.toString() == "Unknown artist \u00b7 Open Road" }
        expand(main)
        host.await(5000, "the artist") { main.findViewById<TextView>(R.id.artistNameText).text.toString() == "Unknown artist" }
    }

    @Test
    fun withLyricsOffOpeningThePlayerAddsNoLyricsPanel() {
        val main = expand(startPlaying())
        val cover = main.findViewById<View>(R.id.albumCoverPager)
        // The child fragments are checked only once the cover is shown at full alpha, so a lyrics
        // panel added while the screen opens would already be there.
        host.await(5000, "the cover shown in full") { cover.isShown && cover.alpha == 1f }
        val screen = main.supportFragmentManager.fragments.first { it is PlayerFragment }
        // none passes as well on an empty child list, so any child fragment that is not a lyrics
        // panel is allowed.
        assertTrue(screen.childFragmentManager.fragments.none { it is PlayerLyricsFragment })
    }

    @Test
    fun theMiniPlayersProgressBarMovesWhilePlaying() {
        val main = startPlaying()
        val bar = main.findViewById<android.widget.ProgressBar>(R.id.progressBar)
        // The seeded tracks last 4 s: a second is a quarter of the bar.
        host.await(5000, "a second played") { bar.progress >= 60 && player.state.track?.title == "Morning Drive" }
    }

    @Test
    fun theLyricsButtonsEditOpensTheLyricsEditor() {
        // The .lrc file is written next to the first seeded file, named with that file's number
        // and title, before the app launches.
        val main = expand(startPlaying { files ->
            File(files[0].parentFile, "01 Morning Drive.lrc").writeText("[00:00.50]First light\n[00:02.50]Open road ahead\n")
        })
        host.tap(main.findViewById(R.id.lyricsIcon))
        host.await(5000, "lyrics buttons") { host.visibleTexts(main).contains("Search the web") }
        host.tap(host.viewWithText(main, "Edit"))
        // The Edit button must start the lyrics editor activity, matched by the started intent's
        // component class name. No started intent gives null and fails the assertion.
        assertEquals("com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity",
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun nextAndPreviousTurnTheCoverPage() {
        val main = expand(startPlaying())
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.albumCoverPager)
        // Paused, the position stays under the 3 s after which previous restarts the track instead.
        host.tap(main.findViewById(R.id.miniPlayPauseButton))
        host.await(5000, "paused") { !player.state.isPlaying() }
        // The pager turns to the playing entry on its own turn: its page is taken once it shows it.
        host.await(5000, "the playing entry's page") { pager.currentItem == player.state.queue.indexOf(player.state.currentEntry) }
        // The page is recorded only after the pager matches the playing entry, so next must move
        // it exactly one page and previous back to it.
        val page = pager.currentItem
        host.tap(main.findViewById(R.id.forwardButton))
        // Each await requires the title and the page together, so the pager must follow the player
        // both ways.
        host.await(5000, "next") { player.state.track?.title == "Quiet Harbor" && pager.currentItem == page + 1 }
        host.tap(main.findViewById(R.id.rewindButton))
        host.await(5000, "previous") { player.state.track?.title == "Morning Drive" && pager.currentItem == page }
    }

    @Test
    fun repeatAndShuffleButtonsSetThePlayersModes() {
        val main = expand(startPlaying())
        // Each tap advances the repeat mode: from the start state one tap gives All and a second
        // gives OneTrack.
        host.tap(main.findViewById(R.id.repeatButton))
        host.await(5000, "repeat all") { player.state.settings.repeatMode == PlaybackMode.RepeatMode.All }
        host.tap(main.findViewById(R.id.repeatButton))
        host.await(5000, "repeat one") { player.state.settings.repeatMode == PlaybackMode.RepeatMode.OneTrack }
        host.tap(main.findViewById(R.id.shuffleButton))
        // A single tap turns shuffle on.
        host.await(5000, "shuffle") { player.state.settings.shuffle }
    }

    @Test
    fun seekingOnTheSliderMovesThePosition() {
        val main = expand(startPlaying())
        host.tap(main.findViewById(R.id.miniPlayPauseButton))
        host.await(5000, "paused") { !player.state.isPlaying() }
        val slider = main.findViewById<Slider>(R.id.seekSlider)
        // The slider's range is in seconds. valueTo reaches 4 only once the 4-second track's
        // length is known, so the touch below maps to the right time.
        host.await(5000, "the slider spans the track") { slider.valueTo == 4f }
        // The touch lands at the track's midpoint, half of 4 s. The 1500..2500 ms window allows
        // for the rounding of a touch position to a value.
        host.touch(slider, slider.trackSidePadding + slider.trackWidth * 0.5f)
        host.await(5000, "position 2 s") { player.state.playbackInfo.positionMs in 1500..2500 }
    }

    @Test
    fun holdingPreviousSeeksBackUntilReleased() {
        val main = expand(startPlaying())
        host.tap(main.findViewById(R.id.miniPlayPauseButton))
        host.await(5000, "paused") { !player.state.isPlaying() }
        // Starting at 3000 ms while paused means a hold of even one back step runs into the start.
        player.seekTo(3000)
        host.await(5000, "position 3 s") { player.state.playbackInfo.positionMs == 3000L }
        val rewind = main.findViewById<View>(R.id.rewindButton)
        val (x, y, time) = Triple(rewind.width / 2f, rewind.height / 2f, SystemClock.uptimeMillis())
        // The down event is sent by hand so no up follows. Idling 200 ms past the long-press
        // timeout makes it a hold, not a tap that would go to the previous track.
        rewind.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        host.idle(ViewConfiguration.getLongPressTimeout() + 200L)
        host.await(5000, "10 s back, held at the start") { player.state.playbackInfo.positionMs == 0L }
        // The up event reuses the down time, so it ends the same gesture.
        rewind.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // After release, a new 3000 ms position must stay put through 1.5 s while paused. That
        // shows the seeking stopped, and the unchanged title shows that the release did not skip
        // to the previous track.
        player.seekTo(3000)
        host.idle(1500)
        assertEquals(3000L, player.state.playbackInfo.positionMs)
        assertEquals("Morning Drive", player.state.track?.title)
    }

    @Test
    fun favouriteButtonTogglesThePlayingTracksFavourite() {
        val main = expand(startPlaying())
        val button = main.findViewById<View>(R.id.favoriteButton)
        val favorites = GlobalContext.get().get<MediaRepository>()
        // The id is taken before any tap, and !! fails at once if nothing is playing.
        val id = player.state.track!!.id
        host.tap(button)
        // The button's selected state and the repository must agree each time, and the repository
        // is read in runBlocking on every poll.
        host.await(5000, "favourite") { button.isSelected && runBlocking { favorites.isFavorite(id) } }
        host.tap(button)
        host.await(5000, "no longer favourite") { !button.isSelected && !runBlocking { favorites.isFavorite(id) } }
    }

    @Test
    fun sleepTimerShowsInTheTopBarAndThePositionUnderTheSlider() {
        val main = expand(startPlaying())
        // The timer ends 90 s from now on the elapsed-realtime clock. 01:29 is accepted too, since
        // a second may pass before the first read.
        GlobalContext.get().get<TimerController>().schedule(Timer.ElapsedTimer(SystemClock.elapsedRealtime() + 90_000))
        val timeText = main.findViewById<TextView>(R.id.timeText)
        host.await(5000, "timer text") { timeText.text.toString() in setOf("01:29", "01:30") }
        // titleText holds the position in m:ss, and for a 4 s track that can only be 0:00 to 0:04.
        assertTrue(main.findViewById<TextView>(R.id.titleText).text.toString().matches(Regex("0:0[0-4]")))
    }

    @Test
    fun lyricsFromAnLrcFileShowAndATapOnALineSeeks() {
        val main = expand(startPlaying { files ->
            File(files[0].parentFile, "01 Morning Drive.lrc").writeText("[00:00.50]First light\n[00:02.50]Open road ahead\n")
        })
        host.tap(main.findViewById(R.id.miniPlayPauseButton))
        host.await(5000, "paused") { !player.state.isPlaying() }
        host.tap(main.findViewById(R.id.lyricsIcon))
        host.await(5000, "lyrics") { host.visibleTexts(main).contains("Open road ahead") }
        host.tap(host.viewWithText(main, "Open road ahead"))
        // The tapped line is stamped [00:02.50], 2500 ms. While paused, a seek to it lands inside
        // 2000..2500.
        host.await(5000, "position at the line") { player.state.playbackInfo.positionMs in 2000..2500 }
    }

    @Test
    fun playbackSpeedFromThePlayerMenuReachesThePlayer() {
        val main = expand(startPlaying())
        host.tap(main.findViewById(R.id.moreButton))
        // The menu is a dialog, so its rows are searched from the latest dialog's decor view, not
        // the activity's.
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        host.await(5000, "menu") { textView(menu) { it.startsWith("Playback speed") } != null }
        host.tap(host.clickable(textView(menu) { it.startsWith("Playback speed") }!!))
        val speedSheet = ShadowDialog.getLatestDialog().window!!.decorView
        val slider = host.find(speedSheet) { it is Slider } as Slider
        host.await(2000, "speed sheet") { slider.width > 0 }
        // The fraction (1.5 − 0.25) / 1.75 ≈ 0.714 of the track width is 1.5 on a slider that
        // starts at 0.25 and spans 1.75, up to 2.0.
        host.touch(slider, slider.trackSidePadding + slider.trackWidth * (1.5f - 0.25f) / 1.75f)
        host.await(5000, "speed 1.5") { player.state.settings.speed == 1.5f }
        // The heading shows the speed as 1.5x, and at 1x it shows Normal.
        host.await(5000, "the sheet's heading") { textView(speedSheet) { it == "Playback speed · 1.5x" } != null }
        // Once let go, the slider follows a speed set elsewhere.
        player.setSpeed(1f)
        // setSpeed goes straight to the player, so both the slider and the heading must follow a
        // change made outside the sheet.
        host.await(5000, "the slider at 1x") { slider.value == 1f && textView(speedSheet) { it == "Playback speed · Normal" } != null }
    }

    @Test
    fun thePlayerMenusAlbumRowOpensThePlayingTracksAlbum() {
        val main = expand(startPlaying())
        host.tap(main.findViewById(R.id.moreButton))
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        host.await(5000, "menu") { textView(menu) { it == "Album" } != null }
        // The Album row must bring up a visible AlbumFragment in the activity's own fragment
        // manager.
        host.tap(host.clickable(textView(menu) { it == "Album" }!!))
        host.await(5000, "the album screen") {
            main.supportFragmentManager.fragments.any { it is AlbumFragment && it.isVisible }
        }
    }

    /**
     * The seed callback gets the seeded files before launch, so any change it makes to them is
     * what the library scans. The 15 s wait covers the library's first listing.
     */
    private fun startPlaying(seed: (List<File>) -> Unit = {}): MainActivity {
        seed(host.seedLibrary())
        val screen = host.launchToMain()
        host.await(15000, "tracks") { host.visibleTexts(screen).contains("Morning Drive") }
        host.tap(host.clickable(host.viewWithText(screen, "Morning Drive")))
        val main = screen as MainActivity
        // Playback alone is not enough: the mini player's title view must be shown and read
        // Morning Drive before the tests tap it.
        host.await(10000, "mini player") {
            player.state.isPlaying() && main.findViewById<TextView>(R.id.trackTitleText)?.isShown == true &&
                main.findViewById<TextView>(R.id.trackTitleText).text.toString() == "Morning Drive"
        }
        return main
    }

    /**
     * Expands by tapping the info panel and waits until the sheet reports STATE_EXPANDED. It
     * returns the same activity for chaining.
     */
    private fun expand(main: MainActivity): MainActivity {
        host.tap(main.findViewById(R.id.infoPanel))
        host.await(5000, "expanded") { main.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        return main
    }

    /**
     * Returns the first shown TextView under root whose text matches, or null. Callers compare it
     * with null to check that a row is there.
     */
    private fun textView(root: View, match: (String) -> Boolean): View? =
        host.find(root) { it is TextView && it.isShown && match(it.text.toString()) }
}
