package unnamed

open class ConsumableEvent<T>(private val content: T) {
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun consume(): T? {
        // With a nullable T, isHandled tells a consumed event from null content.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * 返回是否已处理过事件。
     */
    fun isHandled(): Boolean = hasBeenHandled

    // 获取内容，不修改处理状态
    fun getContent(): T = content
}
