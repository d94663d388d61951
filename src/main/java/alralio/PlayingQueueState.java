/*
 * Value holder pairing a PlayingQueue with the playing item's id and the playback position in
 * milliseconds, with equality, hashing and text all built from these three fields.
 */
package alralio;

import app.queue.PlayingQueue;

import focus.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the persistent state of playing queue.
 */
public final class PlayingQueueState {

  public final PlayingQueue queue;
  public final long playingItemId;
  public final long playbackPositionMillis;

  public PlayingQueueState(
      PlayingQueue queue,
      long playingItemId,
      long playbackPositionMillis) {
    this.queue = queue;
    this.playingItemId = playingItemId;
    this.playbackPositionMillis = playbackPositionMillis;
  }

  public final long getPlaybackPositionMillis() {
    return this.playbackPositionMillis;
  }

  public final long getPlayingItemId() {
    return this.playingItemId;
  }

  public final PlayingQueue getQueue() {
    return this.queue;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PlayingQueueState)) {
      return false;
    }
    PlayingQueueState playingQueueState = (PlayingQueueState) obj;
    if (!Intrinsics.areEqual(this.queue, playingQueueState.queue)) {
      return false;
    } else if (this.playingItemId != playingQueueState.playingItemId) {
      return false;
    }
    return this.playbackPositionMillis == playingQueueState.playbackPositionMillis;
  }

  @Override
  public int hashCode() {
    // Needs a non-null queue because queue.hashCode() is called directly, unlike equals; equal
    // states still hash alike because every input here is a field that equals compares.
    return Long.hashCode(this.playbackPositionMillis) +
            HashCombiner.combine(this.queue.hashCode() * 31, 31, this.playingItemId);
  }

  @Override
  public String toString() {
    return "PlayingQueueState(queue=" + this.queue + ", playingItemId=" + this.playingItemId + ", playbackPositionMillis=" +
            this.playbackPositionMillis + ")";
  }
}
