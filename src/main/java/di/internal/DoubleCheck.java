/*
 * Memoizing Provider: the first get asks the wrapped provider once under a lock, caches the result
 * and drops the provider. Later calls return the cache without locking.
 */
package di.internal;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    /**
     * Sentinel for a value not yet computed, distinct from null, so a null result is cached as
     * well.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public DoubleCheck(Provider provider) {
        this.instance = UNINITIALIZED;
        this.delegate = provider;
    }

    public static Provider of(Provider provider) {
        // Providers that already memoize are returned as they are, which avoids wrapping them
        // twice.
        return (Object) provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object localInstance = this.instance;
        Object obj = UNINITIALIZED;
        if (localInstance == obj) {
            synchronized (this) {
                localInstance = this.instance;
                if (localInstance == obj) {
                    localInstance = this.delegate.get();
                    // Re-read because the delegate may have called get recursively and stored a
                    // value. A different object from that inner call throws, while the same object
                    // is accepted.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != localInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + localInstance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = localInstance;
                    this.delegate = null;
                }
            }
        }
        return localInstance;
    }
}
