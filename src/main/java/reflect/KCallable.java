/*
 * Reflective view of something callable: invoke it by position or by a parameter map, and inspect
 * its signature and modifiers.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface KCallable<R> extends KElement {
   R call(Object... args);

   R callBy(Map args);

   List getParameters();

   KType getReturnType();

   List getTypeParameters();

   KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
