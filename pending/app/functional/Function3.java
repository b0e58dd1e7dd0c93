package app.functional;

import functions.KotlinFunction;

/**
 * A three-argument callback; its arguments and result are untyped.
 */
public interface Function3 extends KotlinFunction {
    Object invoke(Object obj, Object obj2, Object obj3);
}
