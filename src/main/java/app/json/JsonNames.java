/*
 * Runtime-retained annotation whose names array can be read through reflection.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    String[] names(); // 作为属性名称的字符串值
}
