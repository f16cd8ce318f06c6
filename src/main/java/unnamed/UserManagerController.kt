package unnamed

import com.selsavex.thingsmodelmanager.bean.ThingsUserData

/**
 * Manages the users of a things-model lock and their keys through its lock_service actions.
 */
interface UserManagerController {
    fun readUserInfo(executeSender: ChannelRequestHandler, uid: Int, callback: ResponseCallback<ThingsUserData>)

    fun setUser(executeSender: ChannelRequestHandler, userInfo: ThingsUserData, callback: ResponseCallback<Void>)

    fun deleteUser(executeSender: ChannelRequestHandler, uid: Int, callback: ResponseCallback<Void>)

    fun addUser(executeSender: ChannelRequestHandler, userInfo: ThingsUserData, callback: ResponseCallback<Int>)

    fun deleteKey(executeSender: ChannelRequestHandler, keyType: Int, keyId: Int, callback: ResponseCallback<Void>)

    fun addKey(
        executeSender: ChannelRequestHandler,
        uid: Int,
        keyType: Int,
        keyId: Int,
        urgent: Int,
        password: String,
        callback: ResponseCallback<Void>,
        step: AddPasswordStepListener
    )

    fun cancelAddKey(executeSender: ChannelRequestHandler, callback: ResponseCallback<Void>)

    fun getUsersTimestamp(executeSender: ChannelRequestHandler, callback: ResponseCallback<List<Long>>)
}
