package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

// Un pedido dentro de la lista
data class Order(
    @b_2("id_pedido") val id_pedido: Int,
    @b_2("nombre_paquete") val nombre_paquete: String,
    @b_2("cantidad_diamantes") val cantidad_diamantes: Int,
    @b_2("precio_pagado") val precio_pagado: String,
    @b_2("estado") val estado: String,
    @b_2("fecha_pedido") val fecha_pedido: String,
    @b_2("player_id_freefire") val player_id_freefire: String
)
