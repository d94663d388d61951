package serialization;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a field in the backup file (the field's name stays out of the file). Gson reads
 * it through {@link #NAMING}: a Gson built with that strategy writes and reads each field under its
 * JsonName, other fields under their own names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonName {
    String value();

    FieldNamingStrategy NAMING = field -> {
        JsonName name = field.getAnnotation(JsonName.class);
        return name != null ? name.value() : field.getName();
    };
}
