/*
 * Holds one diamond package as read from JSON, with each property bound to a JSON key of the same
 * snake_case name.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * precio_cop is a String rather than a number, so any arithmetic or sorting on price needs parsing
 * first.
 */
data class Product(
    @SerializedName("id_producto")
    val id_producto: Int,
    @SerializedName("nombre_paquete")
    val nombre_paquete: String,
    @SerializedName("cantidad_diamantes")
    val cantidad_diamantes: Int,
    @SerializedName("precio_cop")
    val precio_cop: String,
    @SerializedName("descripcion")
    val descripcion: String,
    @SerializedName("icono_url")
    val icono_url: String

)
