package converter;

/** uri.UriConverters under the name the playlist DAO uses. */
public class UriConverter extends uri.UriConverters {
}
