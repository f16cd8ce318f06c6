/*
 * Narrows the adapter of BaseNode item providers to BaseNodeAdapter.
 */
package com.selsavex.library.adapter.base.provider

import com.selsavex.library.adapter.base.BaseNodeAdapter
import com.selsavex.library.adapter.base.entity.node.BaseNode

/**
 * Node 类型数据的 Provider
 */
abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        // The safe cast returns null instead of throwing when the adapter is any other type.
        return super.getAdapter() as? BaseNodeAdapter
    }
}
