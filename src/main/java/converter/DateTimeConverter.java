package converter;

/** app.data.converter.DateTimeConverter under the package most DAOs import it from. */
public class DateTimeConverter extends app.data.converter.DateTimeConverter {
}
