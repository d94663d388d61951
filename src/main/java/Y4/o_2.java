/*
 * Supplies ExoPlayer data sources through one DefaultDataSourceFactory, built once from the given
 * context; each createDataSource call is handed straight on to that wrapped factory.
 */
package Y4;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** ExoPlayer's DefaultDataSourceFactory (DefaultDataSource.Factory) under the short name the cutter builds. */
public final class o_2 implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public o_2(Context context) {
        this.factory = new DefaultDataSourceFactory(context);
    }

    /**
     * Adds nothing of its own: the result is whatever the wrapped factory builds.
     */
    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
