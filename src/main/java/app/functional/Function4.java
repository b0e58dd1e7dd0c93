/*
 * Declares a Kotlin-typed callable that takes four Object arguments and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function4 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
