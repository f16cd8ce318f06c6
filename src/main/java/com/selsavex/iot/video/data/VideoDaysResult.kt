/*
 * Holds a Gson-parsed reply with an error code, which defaults to 0, and a list of integer day
 * values.
 */
package com.selsavex.iot.video.data

import com.google.gson.annotations.SerializedName

data class VideoDaysResult(@SerializedName("errorcode") private val errorcode:Int = 0, @SerializedName("dayList") private val dayList:ArrayList<Int>) {
    fun getErrorCodeValue():Int{
        return errorcode;
    }
    fun getDayListValues():ArrayList<Int>{
        return dayList;
    }
}
