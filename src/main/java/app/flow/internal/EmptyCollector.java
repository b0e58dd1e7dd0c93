/*
 * Collector that drops every value and returns Unit at once, never suspending; a single shared
 * instance is exposed as instance.
 */
package app.flow.internal;

public final class EmptyCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final app.flow.internal.EmptyCollector instance = new app.flow.internal.EmptyCollector();

    @Override
    public final java.lang.Object emit(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
