package app.functional;

import functions.KotlinFunction;

/**
 * A two-argument callback; its arguments and result are untyped.
 */
public interface Function2 extends KotlinFunction {
    Object invoke(Object obj, Object obj2);
}
