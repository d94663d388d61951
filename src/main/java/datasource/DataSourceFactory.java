package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** ExoPlayer's DefaultDataSourceFactory under the name the cutter's result screen builds it by. */
public final class DataSourceFactory implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public DataSourceFactory(Context context) {
        this.factory = new DefaultDataSourceFactory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
