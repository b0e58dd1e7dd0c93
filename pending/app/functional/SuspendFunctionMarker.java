package app.functional;

import functions.KotlinFunction;

/**
 * Declares no methods; implementing it only adds this type.
 */
public interface SuspendFunctionMarker extends KotlinFunction {
}
