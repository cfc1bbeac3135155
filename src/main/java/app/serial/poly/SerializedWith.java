/*
 * Runtime-visible annotation naming the class to serialize with; KSerializer is the default.
 */
package app.serial.poly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {
    Class with() default KSerializer.class;
}
