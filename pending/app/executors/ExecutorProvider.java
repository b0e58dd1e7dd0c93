/*
 * Builds an ExecutorDispatcher for a chosen kind. It takes the object that container.c returns for
 * a QualifiedKey pairing one of four qualifier classes with Executor.class, casts it to Executor
 * and wraps it with ChannelFlowCollector.fromExecutor. create, the InstanceFactory entry point,
 * forwards to provide. The result therefore depends only on kind and the container passed in, and
 * nothing is cached between calls.
 */
package app.executors;

import androidx.appcompat.widget.n3_2;

import checks.NullChecks;

import components.InstanceFactory;
import components.QualifiedKey;

import coroutines.dispatch.ExecutorDispatcher;

import flows.ChannelFlowCollector;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

// Supplies a dispatcher for the executor registered under the qualifier chosen by kind.
public final class ExecutorProvider implements InstanceFactory {
    /**
     * Shared instances, one per qualifier: 0 background, 1 lightweight, 2 blocking, 3 UI.
     */
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider lightweightExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider blockingExecutor = new ExecutorProvider(2);
    public static final ExecutorProvider uiExecutor = new ExecutorProvider(3);
    /**
     * Any value other than 0, 1 or 2 falls to the UI qualifier, not just 3.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    public final ExecutorDispatcher provide(n3_2 container) {
        switch (this.kind) {
            case 0:
                Object background = container.c(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                // Every branch passes the value from c to checkNotNullExpressionValue before the
                // Executor cast and the wrap; only the qualifier class differs between branches.
                NullChecks.checkNotNullExpressionValue(background, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ChannelFlowCollector.fromExecutor((Executor) background);
            case 1:
                Object lightweight = container.c(new QualifiedKey(LightweightQualifier.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(lightweight, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ChannelFlowCollector.fromExecutor((Executor) lightweight);
            case 2:
                Object blocking = container.c(new QualifiedKey(BlockingQualifier.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(blocking, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ChannelFlowCollector.fromExecutor((Executor) blocking);
            default:
                Object uiThread = container.c(new QualifiedKey(UiQualifier.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(uiThread, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ChannelFlowCollector.fromExecutor((Executor) uiThread);
        }
    }

    @Override
    public final Object create(n3_2 container) {
        // All branches make the same call, so the kind split happens only inside provide.
        switch (this.kind) {
            case 0:
                return provide(container);
            case 1:
                return provide(container);
            case 2:
                return provide(container);
            default:
                return provide(container);
        }
    }
}
