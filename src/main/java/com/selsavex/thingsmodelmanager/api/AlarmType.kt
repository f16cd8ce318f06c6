package com.selsavex.thingsmodelmanager.api

/**
 * Declaration order sets each constant's ordinal, so inserting or reordering changes ordinal
 * values.
 */
enum class AlarmType {
    LOCKED,// 门锁上锁
    DURESS,// 胁迫
    THREE_ERRORS,// 三次验证错误
    FORCE_OPEN,// 外力打开
    MECHANICAL_KEY_UNLOCK,// 机械钥匙开门
    LOCK_ERROR,// 门锁故障
    DEFENCE,// 布防
    LOCK_BLOCKED,//门锁堵转
    DOOR_FALSE_ALARMED,//门虚掩
    PIR,// PIR
    INVADE,// 入侵
    WANDER,// 徘徊
    UNREGISTERED_FACE_DETECTION// 未录脸识别
}
