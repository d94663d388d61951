/*
 * Empty type annotation kept only in source; it is discarded after compilation, so it never shows
 * up at runtime.
 */
package app.remote;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(value= RetentionPolicy.SOURCE)
@Target(value=ElementType.TYPE)
public @interface SourceOnlyMarker {

}
