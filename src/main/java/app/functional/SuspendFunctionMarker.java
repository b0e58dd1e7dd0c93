/*
 * Empty interface that marks its implementers as kotlin.Function values and declares nothing more.
 */
package app.functional;

import kotlin.Function;

public interface SuspendFunctionMarker extends Function {
}
