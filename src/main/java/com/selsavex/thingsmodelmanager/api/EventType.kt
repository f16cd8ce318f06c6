package com.selsavex.thingsmodelmanager.api

/**
 * Declaration order sets each constant's ordinal, so inserting or reordering changes ordinal
 * values.
 */
enum class EventType {
    LOCK,// 上锁
    UNLOCK,// 开锁
    KEY_OPERATION,// 按键操作
    USER_OPERATION,// 用户操作
    DOORBELL,// 门铃
    RESET_FACTORY,// 恢复出厂设置
    IN_DOOR_CALLS,// 房内机呼叫事件
    GUEST_MESSAGE// 来客留言事件
}
