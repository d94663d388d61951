/*
 * Keeps the playing-queue repository it is given, after k_2.e checks the argument; the class
 * declares no other members.
 */
package app.playingqueue;

import app.collections2.k_2;

import alralio.PlayingQueueRepository;

public final class ClearPlayingQueueUseCase {
    public final PlayingQueueRepository repository;

    public ClearPlayingQueueUseCase(PlayingQueueRepository playingQueueRepository) {
        k_2.e(playingQueueRepository, "repository");
        this.repository = playingQueueRepository;
    }
}
