package unnamed

/**
 * 电池监听器
 */
interface BatteryListener {
  /**
   * 电池的状态改变
   *
   * @param batterySN 电池的SN
   * @param batteryLv 电池的电量
   * @param batteryChargeCycles 电池的充电循环
   * @param time 电池状态改变时的更新时间
   */
  fun onBatteryStatus(
    batteryIndex: Int,
    batterySN: Int,
    batteryLv: Int,
    batteryChargeCycles: Int,
    time: Long
  )

  /**
   * 插入了某个电池
   *
   * @param batterySN 电池的SN
   * @param batteryLv 电池的电量
   * @param batteryChargeCycles 电池的充电循环
   * @param time 电池状态改变时的更新时间
   */
  fun onBatteryUpdate(batteryIndex: Int, batterySN: Int, batteryLv: Int, batteryChargeCycles: Int, time: Long)

  /**
   * 电池被移除了
   *
   * @param time 移除时的时间
   */
  fun onBatteryRemoved(batteryIndex: Int, time: Long)
}
