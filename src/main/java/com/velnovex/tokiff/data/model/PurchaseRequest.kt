/*
 * Carries the user id, product id and player id string for one purchase.
 */
package com.velnovex.tokiff.data.model

data class PurchaseRequest(
    val id_usuario: Int,
    val id_producto: Int,
    val player_id_freefire: String
)
