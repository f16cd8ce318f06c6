/*
 * Returns the first FileLoggingTree among the trees Timber.Forest.forest() lists, or null when
 * none is present.
 */
package unnamed

import info.hannes.timber.FileLoggingTree

/**
 * 工具类，用于获取已安装的 FileLoggingTree
 */
object LoggingTreeFinder {

    // 获取FileLoggingTree
    fun findFileLoggingTree(): FileLoggingTree? {
        return Timber.Forest.forest()
            .filterIsInstance<FileLoggingTree>()
            .firstOrNull()
    }
}
