/*
 * Turns each suspending service call into an HttpResult instead of letting it throw. request runs
 * the call and first offers the returned body to toResult; HTTP errors go to toFailure, which
 * reads the error body through parseErrorBody. Both mapping paths check the business code with
 * isUnauthorized and call onUnauthorized before building the result. Subclasses can override these
 * two hooks, as well as toResult and toFailure, to change the mapping without changing request.
 */
package com.selsavex.core.network.kt

import com.selsavex.core.network.result.BaseResult
import java.io.EOFException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.HttpClientManager

/**
 * 业务服务基类：提供统一的 Retrofit Service 创建、异常映射与错误体解析。
 */
open class BaseApiService {

    /**
     * 创建 Retrofit Service 的快捷方法
     */
    fun <T> createService(cls: Class<T>): T =
        HttpClientManager.getInstance().createService(cls)

    /**
     * Each outcome becomes an HttpResult. A body that toResult does not recognise is wrapped as
     * Success, an HttpException goes through toFailure, cancellation is rethrown, and any other
     * throwable becomes Error.
     */
    suspend fun <T : Any> request(run: suspend () -> T): HttpResult<T> {
        return try {
            // run is invoked once, and its value is kept so the fallback Success wraps the raw
            // body unchanged.
            val success = run()
            val converted = toResult(success)
            if(converted != null){
                converted
            }else{
                HttpResult.Success(success)
            }
        } catch (e: HttpException) {
            val failure = toFailure(e)
            if(failure != null){
                failure
            }else{
                HttpResult.Error(e)
            }
        } catch (e: EOFException) {
            //TODO 处理先忽略
            HttpResult.Error(e)
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Throwable catch, which would otherwise turn
            // coroutine cancellation into an Error.
            throw e
        } catch (e: Throwable) {
            HttpResult.Error(e)
        }
    }

    /**
     * 尝试把 HTTP 错误体解析为 JSON（包含常见字段 code/msg/errDes）。
     */
    fun parseErrorBody(e: HttpException): JSONObject? {
        // 错误体为空时得到 "null"，解析失败返回 null
        val body = e.response()?.errorBody()?.string().toString()
        // Text that is not a JSON object, including the literal "null", makes the constructor
        // throw and yields null here, so toFailure also returns null.
        return runCatching {
            JSONObject(body)
        }.getOrNull()
    }


    /**
     * 将业务返回转换为标准结果，返回 null 表示由调用方直接包装为成功结果。
     */
    open fun <T : Any> toResult(result : T): HttpResult<T>?{
        return when(result){
            is JSONObject ->{
                val code = result.optInt("code", -1)
                val msg = result.optString("msg", "")
                val payload = result.opt("data")
                // Such a body is not treated as a business envelope: for example {"code":500} with
                // no msg and no data returns null, and request wraps the object as Success.
                if(code == -1 || (msg.isNullOrEmpty() && payload == null)){
                    return null
                }
                // The hook fires before the success/failure decision, so it runs whichever branch
                // the code falls into.
                if(isUnauthorized(code)){
                    onUnauthorized()
                }
                when{
                    // For example, code 201 gives Success with the whole object, while code 500
                    // with msg "busy" gives Failure(500, "busy") carrying the data field.
                    code in 200..202 ->{
                        HttpResult.Success(result)
                    }
                    else ->{
                        HttpResult.Failure(code, msg).apply {
                            data = payload
                        }
                    }
                }
            }
            is BaseResult<*> ->{
                if(isUnauthorized(result.code)){
                    onUnauthorized()
                }
                if (result.isSuccess){
                    HttpResult.Success(result)
                }else{
                    HttpResult.Failure(result.code, result.msg).apply {
                        data = result.data
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * 将 HTTP 异常转换为失败结果。
     * 子类可二次加工（例如添加额外字段）。
     */
    open fun toFailure(e: HttpException): HttpResult.Failure? {
        val json = parseErrorBody(e) ?: return null
        // A missing code yields 0, so the default isUnauthorized does not trigger.
        val code = json.optInt("code", 0)
        // errDes takes priority; msg is used only when errDes is absent or empty.
        val msg = json.optString("errDes", "").ifEmpty { json.optString("msg", "") }
        if(isUnauthorized(code)){
            onUnauthorized()
        }
        // Unlike toResult, this path attaches no data to the Failure.
        return HttpResult.Failure(code, msg)
    }

    open fun isUnauthorized(code: Int): Boolean = code == 401

    open fun onUnauthorized() {
        // 默认不处理，由子类覆写
    }


}
