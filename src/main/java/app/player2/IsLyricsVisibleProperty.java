/*
 * Property reference for PlayerState.isLyricsVisible: get casts the receiver to PlayerState and
 * returns that field, named with the isLyricsVisible()Z boolean getter signature.
 */
package app.player2;

import runtime.PropertyGetter;

public final class IsLyricsVisibleProperty extends PropertyGetter {

  @Override
  public final Object get(Object receiver) {
    return ((PlayerState) receiver).isLyricsVisible;
  }

  public IsLyricsVisibleProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }

  public static final IsLyricsVisibleProperty INSTANCE = new IsLyricsVisibleProperty(PlayerState.class, "isLyricsVisible", "isLyricsVisible()Z");
}
