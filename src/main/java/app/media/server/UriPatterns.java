/*
 * Anchored patterns whose first group captures the numeric id in a decrypted media path.
 */
package app.media.server;

import kotlin.text.Regex;

public final class UriPatterns {

    public static final Regex AUDIO_PATTERN = new Regex("^/audio/([0-9]+)");

    public static final Regex ALBUM_ART_PATTERN = new Regex("^/album_art/([0-9]+)");

}
