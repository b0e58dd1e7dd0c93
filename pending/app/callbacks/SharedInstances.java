/*
 * Abstract context element exposing one Registry instance shared across the process.
 */
package app.callbacks;

import workers.Registry;

public abstract class SharedInstances implements context.ContextElement {
    public static final Registry sharedInstance = new Registry();
}
