package serializers

import b2.a_2
import f2.d_2
import f2.k1_2
import f2.y0_2
import kotlin.reflect.KClass

fun <T : Any, E : T?> createArraySerializer(kClass: KClass<T>, elementSerializer: a_2<E>): k1_2<T, E> {
    return k1_2(kClass, elementSerializer)
}

fun <T> createListSerializer(elementSerializer: a_2<T>): d_2<T> {
    return d_2(elementSerializer, 0)
}

fun <T : Any> a_2<T>.makeNullable(): a_2<T?> {
    // Si el descriptor ya admite null se devuelve el mismo serializador
    return if (e().c()) this as a_2<T?> else y0_2(this)
}
