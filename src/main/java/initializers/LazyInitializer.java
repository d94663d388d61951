package initializers;

/**
 * A lazy value chosen by kind. Kind 1 (the only one the code asks for) is the set of mime types the
 * M3U playlist picker offers: the names the platform and file managers give .m3u and .m3u8 files.
 */
public final class LazyInitializer implements nb.a_2<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        return new String[]{"audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl", "application/vnd.apple.mpegurl"};
    }
}
