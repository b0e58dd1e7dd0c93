/*
 * Lets a Kotlin Function1 serve as a LiveData Observer, and each onChanged value goes straight to
 * the wrapped function. Equality and hashing come from the wrapped function alone and never from
 * the mode, so two wrappers around equal functions count as one observer in any hash- or
 * equals-based collection. The getFunctionDelegate accessor exposes the function, so equals can
 * compare against any other Observer that is also a FunctionAdapter, not only against instances of
 * this class.
 */
package app.helper;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an Observer. All modes, from 0 to 12 and any other value, behave
 * identically.
 */
public final class ObserverCallback implements Observer, FunctionAdapter {
    /**
     * Chooses a switch branch in each method; it is fixed at construction and takes no part in
     * equality.
     */
    public final int mode;
    /**
     * The function called on every change and the sole basis of equals and hashCode; a null value
     * here makes onChanged and hashCode throw NullPointerException.
     */
    public final Function1 delegate;

    /**
     * The mode comes first in the argument list and the function second; neither is checked for
     * null here.
     */
    public ObserverCallback(int i, Function1 function) {
        this.mode = i;
        this.delegate = function;
    }

    /**
     * The wrapped function, as the FunctionAdapter contract requires.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Returns the stored reference itself, so equals compares the very function objects held
        // by each wrapper.
        return this.delegate;
    }

    /**
     * Every branch makes the same single call, so the function sees values in the order the
     * observer receives them.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.delegate;
        switch (this.mode) {
            case 0:
                // The value is passed on as received, null included, and whatever the function
                // returns is discarded.
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // False is the result when the other object fails the type test.
        boolean z = false;
        boolean h;
        switch (this.mode) {
            case 0:
                // A failed test has no return or break, so control falls into the next case and on
                // down to default. For example, an Observer that isn't a FunctionAdapter fails
                // every test and reaches the final return of false.
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    // Only the two delegates are compared, so wrappers built with different modes
                    // are equal whenever their delegates are. A null argument fails instanceof and
                    // never reaches this call.
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 1:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 2:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 3:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 4:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 5:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 6:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 7:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 8:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 9:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 10:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 11:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            case 12:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
            default:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    h = NullChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    return h;
                }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashing on the delegate alone matches equals, which also ignores the mode.
        switch (this.mode) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
