/*
 * Result type produced by BaseApiService.request: Success holds the body, Failure holds a business
 * code, a message and optional data, and Error holds a thrown exception.
 */
package com.selsavex.core.network.kt

/**
 * 网络请求结果密封类，统一处理成功、失败和错误。
 */
sealed class HttpResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : HttpResult<T>()
    data class Failure(val code: Int, val msg: String) : HttpResult<Nothing>() {
        var data: Any? = null
    }
    data class Error(val e: Throwable) : HttpResult<Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    /**
     * Call this only on Success or Failure, because an Error fails the cast.
     */
    val statusCode: Int
        get() = if (this is Success) 200 else asFailure().code

    fun unwrap(): T = asSuccess().data

    fun asFailure(): Failure = this as Failure

    fun asSuccess(): Success<T> = this as Success<T>

    fun describe(): String = when (this) {
        is Failure -> "code:$code, msg:$msg"
        is Error -> "error:$e"
        else -> ""
    }
}
