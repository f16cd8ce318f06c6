/*
 * Collects each emitted Int by passing it to onCount, if non-null.
 */
package com.selsavex.common.utils

import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector(private val onCount: ((Int) -> Unit)?) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onCount?.invoke(value)
    }
}
