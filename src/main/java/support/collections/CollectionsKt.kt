package support.collections

import java.util.Arrays

/**
 * Every empty result shares this array. Its length is zero, so callers cannot write into it.
 */
private val EMPTY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size != 0) {
        val it = iterator()
        if (it.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    // check if there are more elements expected
                    if (!it.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size reported: grow by about half
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        // overflow
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else {
                    if (!it.hasNext()) {
                        // The collection yielded fewer elements than its size reported, so the
                        // copy is trimmed to i.
                        return result.copyOf(i)
                    }
                }
            }
        }
    }
    return EMPTY
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toArray(
        array: Array<T>
): Array<T> {
    val size = size
    if (size == 0) {
        // For an empty collection, nulling the first slot tells the caller there are no elements.
        if (array.size > 0) (array as Array<Any?>)[0] = null
    } else {
        val it = iterator()
        if (it.hasNext()) {
            // The caller's array is filled in place when it is big enough. Otherwise a new array
            // of the same component type is made.
            var result = if (size <= array.size) array else java.lang.reflect.Array
                    .newInstance(array::class.java.componentType, size) as Array<T>
            var i = 0
            while (true) {
                result[i++] = it.next() as T
                if (i >= result.size) {
                    // check if there are more elements expected
                    if (!it.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size reported: grow by about half
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        // overflow
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!it.hasNext()) {
                        // Here i < array.size, so slot i exists. The null marks the end, and slots
                        // after it are left unchanged.
                        if (result === array) {
                            // null-terminate
                            (array as Array<Any?>)[i] = null
                            return array
                        }
                        return Arrays.copyOf(result, i)
                    }
                }
            }
        }
        // Size was non-zero but the iterator yielded nothing.
        if (array.size > 0) (array as Array<Any?>)[0] = null
    }
    return array
}
