package app.coroutines.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's DebugMetadata (kotlin.coroutines.jvm.internal) under a readable name some decompiled
 * coroutine classes are annotated with, like fb.e_2: class name, source file, line numbers and
 * method name. Kotlin reads only its own annotation, so coroutine stack traces show no source
 * line for the classes that carry this one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
