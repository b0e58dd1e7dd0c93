/*
 * Holds the shared default three-argument transform, the TransformDefault singleton, which is
 * passed through checkArity with 3 before it is stored.
 */
package app.flow.internal;

public abstract class FlowUtils {
    public static final app.functional.Function3 defaultTransform;

    static {
        app.flow.internal.TransformDefault transformDefault = app.flow.internal.TransformDefault.INSTANCE;
        contexts.CoroutineUtils.checkArity(3, transformDefault);
        defaultTransform = transformDefault;
    }
}
