package history

/**
 * The goods bought before, kept for the session; clearing the cart clears it too.
 */
object GoodsHistory {
    var hisBought: MutableList<Any>? = null
}
