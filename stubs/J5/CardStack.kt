/** Stand-ins for card-stack-view's listener and direction (renamed). */
package J5

interface a_2 {
    /** The card at adapter position [position] is now on top. */
    fun j(position: Int)
}

enum class b_2 {
    /**
     * Only Left and Right, unlike the library's Direction, which also has Top and Bottom.
     */
    Left, Right;

    companion object {
        /** The horizontal directions. */
        @JvmField val D = listOf(Left, Right)
    }
}
