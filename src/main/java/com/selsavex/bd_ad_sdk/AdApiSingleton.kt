/*
 * Supplies one shared IAdApi: the first getApi call builds a CnAdApi through its no-argument
 * constructor by reflection, and if that throws any Exception it logs the failure and uses
 * GoogleAdApi instead; later calls return the same instance.
 */
package com.selsavex.bd_ad_sdk

import android.util.Log

import unnamed.GoogleAdApi
import unnamed.IAdApi

/**
 * 广告API单例管理器
 * 用于缓存和管理CnAdApi实例，避免重复创建
 */
object AdApiSingleton {
    
    private val instanceValue: IAdApi by lazy {
        try {
            CnAdApi::class.java.getDeclaredConstructor().newInstance() as IAdApi
        } catch (e: Exception) {
            // 如果加载具体实现类失败，使用Google广告API作为后备
            Log.e("AdApiSingleton", "Failed to create CnAdApi, fallback to Google", e)
            GoogleAdApi()
        }
    }
    
    /**
     * 获取广告API实例
     * @return IAdApi实例
     */
    fun getApi(): IAdApi {
        return instanceValue
    }

}
