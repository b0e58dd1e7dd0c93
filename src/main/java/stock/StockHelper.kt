package stock

import kotlin.random.Random

/**
 * The "only N left" count of the cart reminder: a small number, from 2 to 9, that nudges the
 * buyer to check out.
 */
object StockHelper {
    @JvmStatic
    fun getRemainingCount(): Int = Random.nextInt(2, 10)
}
