package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

// Un pedido dentro de la lista
data class Order(
    @SerializedName("id_pedido") val id_pedido: Int,
    @SerializedName("nombre_paquete") val nombre_paquete: String,
    @SerializedName("cantidad_diamantes") val cantidad_diamantes: Int,
    @SerializedName("precio_pagado") val precio_pagado: String,
    @SerializedName("estado") val estado: String,
    @SerializedName("fecha_pedido") val fecha_pedido: String,
    @SerializedName("player_id_freefire") val player_id_freefire: String
)
