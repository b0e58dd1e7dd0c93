/*
 * Declares a Kotlin-typed callable that takes two Object arguments and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object obj, Object obj2);
}
