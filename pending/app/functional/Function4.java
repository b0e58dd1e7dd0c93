package app.functional;

import functions.KotlinFunction;

/**
 * A four-argument callback; its arguments and result are untyped.
 */
public interface Function4 extends KotlinFunction {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
