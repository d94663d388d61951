package datetime;

/** app.data.converter.DateTimeConverter under the package the playlist DAO imports it from. */
public class DateTimeConverter extends app.data.converter.DateTimeConverter {
}
