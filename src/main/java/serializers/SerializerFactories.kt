/*
 * Wraps kotlinx.serialization builtins so that callers can get array, list and nullable
 * serializers from plain top-level functions. ArraySerializer needs the element KClass because JVM
 * arrays carry their element type at run time.
 */
package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
fun <T : Any, E : T?> createArraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> {
    return ArraySerializer(kClass, elementSerializer)
}

fun <T> createListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> {
    return ListSerializer(elementSerializer)
}

/**
 * The unchecked cast only relabels a serializer whose descriptor already accepts null; every other
 * serializer gets the builtin nullable wrapper.
 */
fun <T : Any> KSerializer<T>.makeNullable(): KSerializer<T?> {
    // Si el descriptor ya admite null se devuelve el mismo serializador
    return if (descriptor.isNullable) this as KSerializer<T?> else nullable
}
