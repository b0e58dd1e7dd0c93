package app.coroutines.base;

import coroutine.Continuation;

import kotlin.jvm.internal.FunctionBase;
import runtime.LambdaRenderer;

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
     * Without a completion, LambdaRenderer renders the text; otherwise the inherited text is used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
