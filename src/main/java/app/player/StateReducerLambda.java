package app.player;

import androidx.collection.LongSparseArray;

import app.data.dao.PlayingQueueDaoImpl;
import app.data.entity.TrackEntity;

/**
 * A chunk loader merged from several lambdas, chosen by kind; kind 2 fills a batch of track refIds
 * with their TrackEntity rows through the playing-queue DAO (PlayingQueueDaoImpl.fillTracks).
 */
public final class StateReducerLambda implements data.ChunkLoader {
    public final int kind;
    public final Object target;

    public StateReducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void load(x.u_2 chunk) {
        if (kind == 2) {
            ((PlayingQueueDaoImpl) target).fillTracks((LongSparseArray<TrackEntity>) (LongSparseArray) chunk);
            return;
        }
        throw new IllegalStateException("Unknown chunk loader kind: " + kind);
    }
}
