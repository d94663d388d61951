/*
 * Shared static playback settings: a player controller, null until assigned, and four buffer
 * values that each start at 10.
 */
package app.settings;

import app.playback.PlaybackController;

public final class PlaybackSettings {
    public static PlaybackController player;
    public static int minBuffer = 10;
    public static int maxBuffer = 10;
    public static int bufferForPlayback = 10;
    public static int bufferAfterRebuffer = 10;
}
