package app.functional;

import functions.KotlinFunction;

/**
 * A zero-argument callback; the result is an untyped Object.
 */
public interface Function0 extends KotlinFunction {
    Object invoke();
}
