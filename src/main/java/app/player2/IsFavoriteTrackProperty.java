/*
 * Property reference for PlayerState.isFavoriteTrack: get casts the receiver to PlayerState and
 * returns that field, named with the isFavoriteTrack()Z boolean getter signature.
 */
package app.player2;

import runtime.PropertyGetter;

public final class IsFavoriteTrackProperty extends PropertyGetter {

  @Override
  public final Object get(Object receiver) {
    return ((PlayerState) receiver).isFavoriteTrack;
  }

  public IsFavoriteTrackProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }

  public static final IsFavoriteTrackProperty INSTANCE = new IsFavoriteTrackProperty(PlayerState.class, "isFavoriteTrack", "isFavoriteTrack()Z");
}
