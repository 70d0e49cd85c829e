/*
 * RandomSource backed by ThreadLocalRandom, fetching the calling thread's generator on every call
 * instead of keeping one.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.RandomSource

class ThreadLocalRandomSource : RandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()

    /**
     * Origin is inclusive and bound exclusive; origin >= bound throws IllegalArgumentException.
     */
    override fun nextInt(origin: Int, bound: Int): Int = ThreadLocalRandom.current().nextInt(origin, bound)

    override fun nextDouble(bound: Double): Double = ThreadLocalRandom.current().nextDouble(bound)

    override fun nextLong(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    override fun nextLong(origin: Long, bound: Long): Long = ThreadLocalRandom.current().nextLong(origin, bound)
}
