package app.ui.screens

class ListItemLambda(
    private val items: List<Any?>,
    // Selects the lambda variant; every variant maps the index the same way.
    private val variant: Int,
    private val block: (Any?) -> Any?
) : Function1<Int, Any?> {
    /**
     * p1 must be a valid index into items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any? = block(items[p1])
}
