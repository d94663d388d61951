/*
 * Opens each editor from the app's menus through the MainScreen rule, edits its inputs and saves.
 * It then checks both the audio file's tag, read back with jaudiotagger's AudioFileIO, and what
 * the main screen shows once back. The rule's seed adds an Ogg file with its own tags beside the
 * WAV library, so both formats are covered. open follows the activity that a track menu row
 * starts, fields reads the seven inputs in fieldIds order, and save waits for the saved message. A
 * tag is therefore read only after the write is confirmed.
 */
package app.tags

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.details.MainScreen
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import host.media.AudioFileWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The tag editor, the album tag editor and the lyrics editor, opened from the app's menus: what
 * they read from the files and what their saves write into them. The library holds an Ogg Vorbis
 * file besides the seeded WAVs, read and written through the TagLib binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class TagEditorsTest {

    /**
     * Writes the Ogg track before the app starts, so the library lists it; mkdirs creates the
     * Ambient folder first, since the file needs it. The values after the file are the tag the Sea
     * Breeze test reads back: title, artist, album, album artist, genre, track 1 and year 2020.
     */
    @get:Rule
    val main = MainScreen { music ->
        AudioFileWriter.writeOgg(File(music, "Ambient/01 Sea Breeze.ogg").apply { parentFile!!.mkdirs() }, 4, "Sea Breeze", "Sea Trio", "Coastline", "Sea Trio", "Ambient", 1, 2020)
    }

    private val host get() = main.host

    /**
     * Reads the tag straight from the file in the Music folder beside the app's external files
     * folder, so assertions see what reached the disk, not what the screen shows.
     */
    private fun tag(path: String): Tag = AudioFileIO.read(File(host.app.getExternalFilesDir(null)!!.parentFile, "Music/$path")).tag

    /** Opens the editor a row of the track's menu starts. */
    private fun open(track: String, row: String): Activity {
        main.trackMenu(track)
        main.scrollSheet()
        main.tap(row)
        // Fails with the row's name when the tap started no activity, rather than with a null
        // later.
        return host.followStartedActivity() ?: error("$row started nothing")
    }

    /**
     * This order matches the expected lists in the tests: title, artist, album, album artist,
     * genre, year, track, compared as seven strings at once.
     */
    private val fieldIds = listOf(
        R.id.title_edit_text, R.id.artist_edit_text, R.id.album_edit_text, R.id.album_artist_edit_text,
        R.id.genre_edit_text, R.id.year_edit_text, R.id.track_edit_text,
    )

    private fun fields(editor: Activity) = fieldIds.map { editor.findViewById<EditText>(it).text.toString() }

    private fun save(editor: Activity) {
        host.tap(editor.findViewById(R.id.save_button))
        // Waits for Tags saved among the editor's visible texts before any tag() call reads the
        // file; the label carries the texts shown, for the failure message.
        host.await(what = "saved, in ${host.visibleTexts(editor)}") { "Tags saved" in host.visibleTexts(editor) }
    }

    @Test
    fun aTitleEditedInTheTagEditorReachesTheFileAndTheTracksTab() {
        main.tab("Tracks")
        val editor = open("Highway Lights", "Edit tags")
        // The inputs fill after the editor opens, so the test waits until all seven hold the WAV's
        // tags; for 02 Highway Lights the track input reads 2 and the year 2019.
        host.await(what = "the tag read") { fields(editor) == listOf("Highway Lights", "The Ramblers", "Open Road", "The Ramblers", "Rock", "2019", "2") }
        // Requires the header line joining artist and album with a middle dot; the !! fails the
        // test when no such view exists.
        host.find(editor.window.decorView) { it is TextView && it.text.toString() == "The Ramblers · Open Road" }!!
        editor.findViewById<EditText>(R.id.title_edit_text).setText("Highway Lights (Live)")
        save(editor)
        assertEquals("Highway Lights (Live)", tag("Rock/02 Highway Lights.wav").getFirst(FieldKey.TITLE))
        editor.onBackPressed()
        // Back on the main screen, the Tracks tab must show the new title and no row with the old
        // one.
        host.await(what = "the new title in ${main.texts()}") { "Highway Lights (Live)" in main.texts() && "Highway Lights" !in main.texts() }
    }

    @Test
    fun anOggVorbisFilesTagIsReadAndWrittenThroughTagLib() {
        main.tab("Tracks")
        val editor = open("Sea Breeze", "Edit tags")
        host.await(what = "the tag read") { fields(editor) == listOf("Sea Breeze", "Sea Trio", "Coastline", "Sea Trio", "Ambient", "2020", "1") }
        editor.findViewById<EditText>(R.id.title_edit_text).setText("Sea Breeze (Live)")
        editor.findViewById<EditText>(R.id.year_edit_text).setText("2021")
        save(editor)
        val tag = tag("Ambient/01 Sea Breeze.ogg")
        // Album is checked as well, to show that writing title and year kept the untouched field.
        assertEquals(listOf("Sea Breeze (Live)", "2021", "Coastline"), listOf(tag.getFirst(FieldKey.TITLE), tag.getFirst(FieldKey.YEAR), tag.getFirst(FieldKey.ALBUM)))
        editor.onBackPressed()
        host.await(what = "the new title in ${main.texts()}") { "Sea Breeze (Live)" in main.texts() }
    }

    @Test
    fun theAlbumTagEditorWritesEveryTrackOfTheAlbum() {
        main.tab("Albums")
        main.itemMenu("Open Road", R.id.album_more)
        main.tap("Edit album tags")
        val editor = host.followStartedActivity() as AlbumTagEditorActivity
        val album = editor.findViewById<EditText>(R.id.album_edit_text)
        // Edits count once the read tag is in the inputs and they are watched.
        host.await(what = "the album's tag read") { album.text.toString() == "Open Road" && editor.isTextWatcherAttached }
        album.setText("Open Road (Remastered)")
        // The tappable view around the OK text; the test waits until the album edit has enabled
        // it.
        val ok = host.clickable(host.viewWithText(editor, "OK"))
        host.await(what = "save enabled") { ok.isEnabled }
        host.tap(ok)
        // The dialog lists the album's tracks before it writes them.
        main.find("01 Morning Drive.wav")
        main.tap("Save")
        // Both the toast and the editor finishing mark the end of the album's write.
        host.await(what = "saved") { ShadowToast.getTextOfLatestToast() == "Tags saved" && editor.isFinishing }
        // Each of the album's two tracks carries the new album name in its own file.
        assertEquals(listOf("Open Road (Remastered)", "Open Road (Remastered)"), listOf("Rock/01 Morning Drive.wav", "Rock/02 Highway Lights.wav").map { tag(it).getFirst(FieldKey.ALBUM) })
        host.await(what = "the album renamed in ${main.texts()}") { "Open Road (Remastered)" in main.texts() && "Open Road" !in main.texts() }
    }

    @Test
    fun lyricsPastedAndSavedInTheEditorShowInThePlayersLyricsPanel() {
        // The clipboard is filled before the editor opens, so its paste button has these two lines
        // to insert.
        host.app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, "First light\nOpen road ahead"))
        main.tab("Tracks")
        main.tap("Morning Drive")
        val screen = main.activity as MainActivity
        // Tapping a track shows the mini player; its info panel expands the player sheet, whose
        // lyrics icon opens the lyrics panel.
        host.await(what = "the mini player") { screen.findViewById<View>(R.id.trackTitleText)?.isShown == true }
        host.tap(screen.findViewById(R.id.infoPanel))
        host.await(what = "the player") { screen.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        host.tap(screen.findViewById(R.id.lyricsIcon))
        main.find("No lyrics for this track")
        main.tap("Edit")
        val editor = host.followStartedActivity()!!
        val text = editor.findViewById<EditText>(R.id.edit_text)
        // la la is typed only after the editor reports its lyrics loaded into the field.
        host.await(what = "the lyrics read") { text.isShown && (editor as SelvaBexActivity).textLoaded }
        text.setText("la la")
        // Paste replaces the text; its undo brings the typed text back.
        host.tap(editor.findViewById(R.id.paste_button))
        main.tap("Replace the lyrics")
        assertEquals("First light\nOpen road ahead", text.text.toString())
        host.tap(host.viewWithText(editor, "Undo"))
        assertEquals("la la", text.text.toString())
        // Pasted again after the undo, so the saved text is the clipboard's two lines.
        host.tap(editor.findViewById(R.id.paste_button))
        main.tap("Replace the lyrics")
        val save = editor.findViewById<View>(R.id.save_button)
        host.await(what = "save enabled") { save.isEnabled }
        host.tap(save)
        host.await(what = "saved, in ${host.visibleTexts(editor)}") { "Lyrics saved" in host.visibleTexts(editor) }
        // The lyrics land in the file's LYRICS field with the line break kept.
        assertEquals("First light\nOpen road ahead", tag("Rock/01 Morning Drive.wav").getFirst(FieldKey.LYRICS))
        editor.onBackPressed()
        // Back on the player, each pasted line shows as its own text in the panel.
        host.await(what = "the lyrics in the panel") { host.visibleTexts(screen).containsAll(listOf("First light", "Open road ahead")) }
    }

    @Test
    fun anArtworkPickedIsStoredInItsOwnFormatAndRemovedAgain() {
        // An 8 by 8 RGB PNG in the cache folder is the file the picker hands back; its bytes are
        // later compared with the stored artwork.
        val png = File(host.app.cacheDir, "cover.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        main.tab("Tracks")
        val editor = open("Quiet Harbor", "Edit tags")
        host.await(what = "the tag read") { fields(editor)[0] == "Quiet Harbor" }
        host.tap(editor.findViewById(R.id.artwork_view))
        main.tap("Choose an image")
        host.answerFilePick(editor, png)
        // The tag editor's state store is read directly, since a picked or removed image shows
        // there before any save.
        val state = (editor as TagEditorActivity).viewModel.config.stateStore
        host.await(what = "the image picked") { state.state.newArtwork == Uri.fromFile(png) }
        save(editor)
        val artwork = tag("Jazz/02 Quiet Harbor.wav").firstArtwork
        // The artwork keeps the PNG type and exactly the file's bytes, with no conversion.
        assertEquals("image/png", artwork.mimeType)
        assertArrayEquals(png.readBytes(), artwork.binaryData)
        // Once its message is gone, the artwork's removal is saved as well.
        host.await(what = "the message gone") { "Tags saved" !in host.visibleTexts(editor) }
        host.tap(editor.findViewById(R.id.artwork_view))
        main.tap("Remove the artwork")
        // Uri.EMPTY in newArtwork marks a removal, unlike the picked file's Uri above.
        host.await(what = "the artwork marked removed") { state.state.newArtwork === Uri.EMPTY }
        save(editor)
        assertNull(tag("Jazz/02 Quiet Harbor.wav").firstArtwork)
    }

    @Test
    fun theTagEditorOfATrackWhoseFileIsGoneSaysSoInsteadOfItsFields() {
        // The WAV is deleted before the Tracks tab opens; the track's row is still listed there,
        // but its file is gone.
        File(host.app.getExternalFilesDir(null)!!.parentFile, "Music/Jazz/01 Blue Evening.wav").delete()
        main.tab("Tracks")
        val editor = open("Blue Evening", "Edit tags")
        host.await(what = "the message in ${host.visibleTexts(editor)}") { "Unsupported file" in host.visibleTexts(editor) }
        // The container of the editor's fields stays hidden, so no field is offered for editing.
        assertFalse(editor.findViewById<View>(R.id.scrollable_content_view).isShown)
    }
}
