/*
 * Property reference for PlayerLyricsState.lyrics: get casts the receiver and returns getLyrics(),
 * which is null when the state has no lyrics.
 */
package app.player2;

import runtime.PropertyGetter;

public final class LyricsProperty extends PropertyGetter {

  @Override
  public final Object get(Object receiver) {
    return ((PlayerLyricsState) receiver).getLyrics();
  }

  public LyricsProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }

  public static final LyricsProperty INSTANCE = new LyricsProperty(PlayerLyricsState.class, "lyrics", "getLyrics()Lcom/dranovel/nomadmusix/lyrics/Lyrics;");
}
