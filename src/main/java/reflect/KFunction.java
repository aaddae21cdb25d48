/*
 * Callable that is also a Function, exposing external, infix, inline, operator and suspend flags.
 */
package reflect;

import functions.Function;

public interface KFunction<R> extends KCallable<R>, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
