/*
 * Marks an element with an integer id that stays readable by reflection at runtime.
 */
package resource.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceId {
    int id();
}
