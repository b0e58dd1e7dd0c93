package app.coroutines.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase extends ContinuationBase implements FunctionBase {
    /**
     * Fixed at construction and reported through getArity.
     */
    public final int arity;

    public LambdaBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity=arity;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    /**
     * Without a completion, Reflection renders the lambda's text; otherwise the inherited text is
     * used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
