/*
 * Drives a cloud-service renewal banner for one device at a time. fetchStatus debounces requests
 * and hands off to executeFetchStatus, which first shows any cached reminder for the device, then
 * requests order status and, unless the package type is 1, the reminder status. Both results are
 * cached per wifiSN in the two maps. updateViewStatus turns a reminder bean into remaining seconds
 * and into visible and expired flags, pushes them into the LiveData fields through the update
 * helpers, and starts a one-second timer that repeats the same calculation. onPause and onResume
 * gate the timer ticks, and onCleared disposes every subscription.
 */
package com.selsavex.lock.viewModel

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selsavex.common.base.BaseViewModelKt
import com.selsavex.core.network.result.BaseResult
import com.selsavex.lock.MyApplication
import com.selsavex.lock.R
import com.selsavex.lock.bean.OrderStatusResult
import com.selsavex.lock.bean.ReminderCloudStatusBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.ApiRequests
import unnamed.ApiRequests2
import unnamed.ResultObserver
import unnamed.ResultTransformers

class CloudStatusViewModel : BaseViewModelKt() {

    /**
     * Holds the single countdown subscription; startTimer, setVisible and the hide paths dispose
     * it, so at most one bean ticks at a time.
     */
    private var timer: Disposable? = null

    /**
     * 604800 seconds; the banner is shown only when fewer than this remain before expiry.
     */
    val sevenDaySecond = 1 * 24 * 60 * 60 * 7
    val oneDaySecond = 1 * 24 * 60 * 60

    /**
     * The interval keeps running while this is false, but its filter drops the ticks; it starts
     * true, so ticks pass before any onResume.
     */
    private val timerEnabled = BehaviorSubject.createDefault(true)
    val title = MutableLiveData<String>()
    val titleColor =
        MutableLiveData<Int>(MyApplication.getInstance().getColor(R.color.black))
    val describe = MutableLiveData<String>()
    val describeColor =
        MutableLiveData<Int>(MyApplication.getInstance().getColor(R.color.color_333333))
    val btnBackground =
        MutableLiveData<Int>(R.drawable.background_f7a91f_12_r)
    val bg = MutableLiveData<Int>(R.mipmap.bg_cs_n_expired)
    val icon = MutableLiveData<Int>(R.mipmap.ic_cloud_feat)
    val visible = MutableLiveData<Boolean>()
    val expired = MutableLiveData<Boolean>()

    // 存储每个设备的倒计时状态，线程安全
    val devicesMap = ConcurrentHashMap<String, ReminderCloudStatusBean>()
    // 存储每个设备的订单详情状态
    val devicesOrderStatusMap = ConcurrentHashMap<String, OrderStatusResult>()
    
    // 防抖任务
    private var debounceTimers: Disposable? = null
    /**
     * When fetchStatus is called at 0 ms and again at 200 ms, only the second call runs, at 500
     * ms.
     */
    private val debounceDelayMillis = 300L

    /**
     * Shared by updateViewStatus and every timer tick; it goes negative once the expiry time has
     * passed.
     */
    private var leftSeconds = 0L

    companion object {
        const val SERVICE_TYPE_CLOUD_STORAGE = "CLOUD_STORAGE"
    }

    private fun updateUIState(
        cloudStatusBean: ReminderCloudStatusBean,
        visibilityFlag: Boolean,
        isExpired: Boolean
    ) {
        // The update functions write LiveData with setValue, which must run on the main thread,
        // so they go through applySchedulers.
        Observable.just(Unit)
            .compose(ResultTransformers.applySchedulers()).
        subscribe({

                updateVisibility(visibilityFlag)
                updateExpiredStatus(isExpired)
                updateBackground(isExpired)
                // A null price is formatted as "0".
                updateDescription(isExpired, cloudStatusBean.serviceType, cloudStatusBean.price ?: "0")
                updateIcon(cloudStatusBean.serviceType, isExpired)
        },{
                it.printStackTrace()
        })
    }

    private fun createExpiredTitle(name: String, expireTime: Long): String {
        // Whole calendar days since expiry; 0 means it expired today, and a negative value (status
        // -1 with a future expiry) also takes the no-days branch.
        val leftDays = calculateExpiredDays(expireTime)

        return if (leftDays > 0) {
            // 已过期多天
            MyApplication.getInstance()
                .getString(R.string.cloud_service_expired_tips_with_days, name, leftDays)
        } else {
            // 今天已过期
            MyApplication.getInstance().getString(R.string.cloud_service_expired_tips, name)
        }
    }

    /**
     * expiryTime is in seconds. Both instants are cut to local midnight before subtracting, and
     * rounding absorbs 23- or 25-hour days. Example: now is day 10 at 09:00 and expiry was day 8
     * at 23:00, giving 2. A future expiry gives a negative count.
     */
    private fun calculateExpiredDays(expiryTime: Long): Int {
        val currentCalendar = Calendar.getInstance()
        val serviceExpiredTimeCalendar = Calendar.getInstance();
        serviceExpiredTimeCalendar.timeInMillis = expiryTime * 1000

        val currentDayStart = getDayStartMillis(currentCalendar)
        val serviceExpiredTimeDayStart = getDayStartMillis(serviceExpiredTimeCalendar);


        return Math.round((currentDayStart - serviceExpiredTimeDayStart) / (oneDaySecond * 1000.0)).toInt()
    }

    private fun getDayStartMillis(calendar: Calendar): Long {
        // Works on a clone so the caller's calendar is left unchanged.
        return (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    private fun createActiveTitle(
        name: String,
        timeDiff: Long,
        expiryTime: Long
    ): String {
        // Above one day, the count is in calendar days, so 30 hours that span two midnights read
        // as 2. Otherwise timeDiff 3725 is formatted as 1, 2, 5 (hours, minutes, seconds).
        val daysTips = if (timeDiff > oneDaySecond) {
            MyApplication.getInstance()
                .getString(R.string.days_left, abs(calculateExpiredDays(expiryTime)))
        } else {
            MyApplication.getInstance()
                .getString(
                    R.string.cloud_h_m_s,
                    (timeDiff / 3600) % 24,
                    (timeDiff / 60) % 60,
                    timeDiff % 60
                )
        }
        return MyApplication.getInstance()
            .getString(R.string.cloud_service_expire_tips, daysTips, name)
    }

    private fun getServiceName(serviceType: String?): String {
        // Any other value, null included, is treated as the AI service.
        return if (serviceType == SERVICE_TYPE_CLOUD_STORAGE) {
            MyApplication.getInstance().getString(R.string.cloud_storage_simple)
        } else {
            MyApplication.getInstance().getString(R.string.ai_cloud_storage)
        }
    }

    private fun getServiceDescription(serviceType: String?): String {
        return if (serviceType == SERVICE_TYPE_CLOUD_STORAGE) {
            ""
        } else {
            "AI"
        }
    }

    /**
     * 执行实际的获取状态逻辑
     */
    private fun executeFetchStatus(wifiSN: String, serviceType: String) {
        // 非套餐包时先显示本地缓存
        val cachedOrder = devicesOrderStatusMap[wifiSN]
        // On the first call for a device no order is cached, so any cached reminder is shown. It
        // is skipped only when the last known order had packageType 1.
        if (cachedOrder == null || cachedOrder.packageType != 1) {
            val localCache = devicesMap[wifiSN]
            if (localCache != null) {
                 updateViewStatus(localCache)
            }
        }

        // 链式请求：先获取订单详情 -> 判断 -> 再获取提醒状态
        ApiRequests2.getOrderStatus(wifiSN, serviceType).flatMap { orderStatusResult ->
            val orderResult = orderStatusResult.data
            // 1. 保存订单详情
            devicesOrderStatusMap[wifiSN] = orderResult ?: OrderStatusResult()

            // 2. 根据 packageType 判断
            if (orderResult?.packageType == 1) {
                // 3.1 如果是套餐包，返回空结果，不再请求提醒状态
                Observable.just(BaseResult<ReminderCloudStatusBean>())
            } else {
                // 3.2 否则继续请求获取剩余时间等
                ApiRequests.getRenewReminderStatus(wifiSN)
            }
        }.subscribe(object : ResultObserver<BaseResult<ReminderCloudStatusBean>>() {
            // The data is stamped, cached and displayed; when it is null, the countdown stops and
            // the banner is hidden.
            override fun onSuccess(result: BaseResult<ReminderCloudStatusBean>) {
                if (result.data != null) {
                    // Records the local monotonic clock in seconds, so later calculations can add
                    // the time since this response to the server's nowTime without being affected
                    // by changes to the wall clock.
                    result.data.localElapsedRealtime = SystemClock.elapsedRealtime() / 1000
                    // 后端未返回 serviceType 时使用参数
                    result.data.serviceType = result.data.serviceType ?: serviceType
                    // The cached bean is what the next fetch for this wifiSN shows at once, before
                    // its requests return.
                    devicesMap[wifiSN] = result.data
                    updateViewStatus(result.data)
                } else {
                    // data 为空，隐藏
                    timer?.dispose()
                    updateVisibility(false)
                }
            }

            override fun onFailed(result: BaseResult<ReminderCloudStatusBean>) {
                // 出错时按空状态更新
                updateViewStatus(ReminderCloudStatusBean())
            }
        })
    }

    /**
     * 获取设备的服务状态
     */
    fun fetchStatus(wifiSN: String, serviceType: String) {
        // Cancels any pending fetch, so a burst of calls collapses into the last one.
        debounceTimers?.dispose()
        debounceTimers = Observable.timer(debounceDelayMillis, TimeUnit.MILLISECONDS)
            .compose(ResultTransformers.applySchedulers())
            .subscribe({
                executeFetchStatus(wifiSN, serviceType)
            }, { it.printStackTrace() })
    }

    /**
     * 设置这个UI的数据
     */
    fun setData(title: String, describe: String, bg: Int) {
        // These are setValue calls, so this must run on the main thread. Later update helpers may
        // overwrite these values.
        this.title.value = title
        this.describe.value = describe
        this.bg.value = bg
    }

    /**
     * 设置是否显示，并停止倒计时
     */
    fun setVisible(flag: Boolean) {
        this.visible.value = flag
        // The countdown stays stopped until updateViewStatus runs again, for example through
        // fetchStatus.
        timer?.dispose()
    }

    /**
     * 根据服务状态更新UI
     */
    fun updateViewStatus(reminderCloudStatusBean: ReminderCloudStatusBean) {
        // Server time is advanced by the elapsed time since receipt. Example: expiryTime 1000000,
        // nowTime 999000, stamp 500 s, current elapsed 560 s gives 1000000 − 999060 = 940.
        leftSeconds =
            reminderCloudStatusBean.expiryTime - (reminderCloudStatusBean.nowTime + (SystemClock.elapsedRealtime() / 1000 - reminderCloudStatusBean.localElapsedRealtime))
        // Status −1 always shows the banner. Otherwise an expiryTime of 0 keeps it hidden, and 940
        // seconds is shown because it is under 604800.
        val showFlag = reminderCloudStatusBean.status == -1 || (leftSeconds < sevenDaySecond && reminderCloudStatusBean.expiryTime!=0L)

        // Expired at leftSeconds ≤ 0; for example, 940 is still active.
        val isExpired = reminderCloudStatusBean.status == -1 || (leftSeconds <= 0  && reminderCloudStatusBean.expiryTime!=0L)
        updateUIState(reminderCloudStatusBean, showFlag, isExpired)

        // The title and countdown start only when the banner is shown; a hidden state also stops
        // any earlier countdown.
        if (showFlag) {
            updateTitle(leftSeconds, reminderCloudStatusBean.serviceType, isExpired, reminderCloudStatusBean.expiryTime)
            startTimer(reminderCloudStatusBean)
        } else {
            timer?.dispose()
        }
    }

    /**
     * Each tick recalculates from the elapsed clock instead of decrementing, so ticks dropped
     * while paused cause no drift. The timer keeps running after expiry and stops only when
     * disposed.
     */
    private fun startTimer(reminderCloudStatusBean: ReminderCloudStatusBean) {
        timer?.dispose()
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .filter { timerEnabled.value ?: false }
            .compose(ResultTransformers.applySchedulers())
            .subscribe({
                // Catching here keeps one failed tick from ending the interval through its error
                // path.
                try {
                    leftSeconds =
                        reminderCloudStatusBean.expiryTime - (reminderCloudStatusBean.nowTime + (SystemClock.elapsedRealtime() / 1000 - reminderCloudStatusBean.localElapsedRealtime))
                    val showFlag =
                        reminderCloudStatusBean.status == -1 || (leftSeconds < sevenDaySecond && reminderCloudStatusBean.expiryTime!=0L)

                    val isExpired =
                        reminderCloudStatusBean.status == -1 || (leftSeconds <= 0 && reminderCloudStatusBean.expiryTime!=0L)
                    updateUIState(reminderCloudStatusBean, showFlag, isExpired)

                    // The title is written on every tick. Once the banner is shown, leftSeconds
                    // only falls, so showFlag stays true.
                    updateTitle(
                        leftSeconds,
                        reminderCloudStatusBean.serviceType,
                        isExpired,
                        reminderCloudStatusBean.expiryTime
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, { it.printStackTrace() })
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The timer is gated through timerEnabled instead of being disposed, so ticks resume at
        // onResume with the correct remaining time.
        timerEnabled.onNext(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        timerEnabled.onNext(true)
    }

    override fun onCleared() {
        // Both subscriptions are disposed here so that no tick or debounced fetch writes LiveData
        // after the ViewModel is gone.
        timer?.dispose()
        timer = null
        devicesMap.clear() // 清空缓存
        debounceTimers?.dispose()
        debounceTimers = null
        super.onCleared()
    }

    private fun updateExpiredStatus(isExpired: Boolean) {
        // Colors and the button background are reassigned on every call, while expired is written
        // only when it changes.
        if (isExpired != expired.value) {
            expired.value = isExpired
        }
        
        if(isExpired){
            titleColor.value = MyApplication.getInstance().getColor(R.color.color_333333)
            describeColor.value = MyApplication.getInstance().getColor(R.color.c999999)
            btnBackground.value = R.drawable.background_f7a91f_12_r
        }else{
            titleColor.value = MyApplication.getInstance().getColor(R.color.color_2953CB)
            describeColor.value = MyApplication.getInstance().getColor(R.color.color_4D70D5)
            btnBackground.value = R.drawable.background_7160ee_12_r
        }
    }

    private fun updateDescription(isExpired: Boolean, serviceType: String?, price: String) {
        val newDescription = if (isExpired
        ) {
            // 已过期
            MyApplication.getInstance().getString(R.string.cloud_price_promo, price)
        } else {
            // 未过期
            MyApplication.getInstance()
                .getString(R.string.cloud_renew_price, getServiceDescription(serviceType), price)
        }

        // Writing only on change keeps observers from firing on every one-second tick.
        if (newDescription != describe.value) {
            describe.value = newDescription
        }
    }

    private fun updateBackground(isExpired: Boolean) {
        // Expired and active states use different background images.
        var newBg=if (isExpired) {
            R.mipmap.bg_cs_expired // 设置过期状态的背景
        } else {
            R.mipmap.bg_cs_n_expired
        }
        if (newBg != bg.value) {
            bg.value = newBg
        }

    }

    private fun updateVisibility(visible: Boolean) {
        // Skipping equal values prevents redundant visibility callbacks on each tick.
        if (visible != this.visible.value) {
            this.visible.value = visible
        }
    }

    private fun updateIcon(serviceType: String?, isExpired: Boolean) {
        // There are four icons, chosen by expiry and by whether the service is plain cloud
        // storage.
        val newIcon = if (isExpired) {
            if (serviceType == SERVICE_TYPE_CLOUD_STORAGE) {
                R.mipmap.ic_cloud_expired
            } else {
                R.mipmap.ic_ai_expired
            }
        } else {
            if (serviceType == SERVICE_TYPE_CLOUD_STORAGE) {
                R.mipmap.ic_cloud_feat
            } else {
                R.mipmap.ic_ai_feat
            }
        }
        if (newIcon != icon.value) {
            icon.value = newIcon
        }
    }

    private fun updateTitle(
        leftSeconds: Long,
        serviceType: String?,
        isExpired: Boolean,
        expiryTime: Long
    ) {
        val name = getServiceName(serviceType)
        // An expired title counts the days since expiry; an active one shows the days left, or
        // h:m:s within the last day.
        val newTitle = if (isExpired) {
            createExpiredTitle(name, expiryTime)
        } else {
            createActiveTitle(name, leftSeconds, expiryTime)
        }
        if (newTitle != title.value) {
            title.value = newTitle
        }
    }

}
