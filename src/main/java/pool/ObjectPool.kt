/*
 * A fixed-capacity LIFO pool behind androidx's Pool interface: release pushes onto the top and
 * acquire pops from the top, so the most recently released instance comes back first. size counts
 * occupied slots.
 */
package pool

import androidx.core.util.Pools.Pool

// Mode 0 accepts any released instance; other modes reject an instance that is already pooled.
@Suppress("UNCHECKED_CAST")
class ObjectPool<T : Any>(maxSize: Int, val mode: Int) : Pool<T> {

    /**
     * Slots 0 until size hold pooled instances, and slots from size onwards are null.
     */
    val pool: Array<Any?>
    var size = 0

    init {
        // A zero or negative capacity throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    @Suppress("ReturnCount")
    override fun release(instance: T): Boolean {
        when (mode) {
            0 -> {
                // When the pool is full, release returns false and the caller keeps the instance;
                // with maxSize 2 and two pooled, a third release returns false.
                return if (size < pool.size) {
                    pool[size] = instance; size++; true
                } else false
            }

            else -> {
                // Uses identity (===), so a distinct but equal object is accepted, while a
                // duplicate throws IllegalStateException.
                check(!pool.take(size).any { it === instance }) { "Already in the pool!" }
                return if (size < pool.size) {
                    pool[size] = instance; size++; true
                } else false
            }
        }
    }

    override fun acquire(): T? {
        when (mode) {
            0 -> {
                var instance: T? = null
                if (size > 0) {
                    // With size 3, this returns pool[2] and nulls that slot so the pool drops its
                    // reference; an empty pool returns null.
                    size--
                    instance = pool[size] as T?
                    pool[size] = null
                }
                return instance
            }

            else -> {
                var instance: T? = null
                if (size > 0) {
                    size--
                    instance = pool[size] as T?
                    pool[size] = null
                }
                return instance
            }
        }
    }
}
