/*
 * A one-argument function object that extends the Kotlin runtime Lambda base, which reports its
 * arity. Seven shared companion instances differ only in their index.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda

class IndexedNullLambda(
  arity: Int,
  private val index: Int,
) : Lambda<Any?>(arity),
  (Any?) -> Any? {
  /**
   * Every branch returns null, including else, so the result depends on neither the index nor the
   * argument.
   */
  override fun invoke(p1: Any?): Any? =
    when (index) {
      0 -> null

      1 -> null

      2 -> null

      3 -> null

      4 -> null

      5 -> null

      else -> null
    }

  companion object {
    val INSTANCE0 = IndexedNullLambda(
      arity = 1,
      index = 0,
    )

    val INSTANCE1 = IndexedNullLambda(
      arity = 1,
      index = 1,
    )

    val INSTANCE2 = IndexedNullLambda(
      arity = 1,
      index = 2,
    )

    val INSTANCE3 = IndexedNullLambda(
      arity = 1,
      index = 3,
    )

    val INSTANCE4 = IndexedNullLambda(
      arity = 1,
      index = 4,
    )

    val INSTANCE5 = IndexedNullLambda(
      arity = 1,
      index = 5,
    )

    val INSTANCE6 = IndexedNullLambda(
      arity = 1,
      index = 6,
    )
  }
}
