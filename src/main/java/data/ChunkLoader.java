package data;

/**
 * Loads the values of one batch of keys (at most 999, SQLite's bound-parameter limit) into the
 * batch; util.io.MiscUtils.forEachChunk hands each batch to it.
 */
public interface ChunkLoader {
    void load(x.u_2 chunk);
}
