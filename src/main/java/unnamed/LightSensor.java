/*
 * Reads the platform light sensor and reports readings to one LightListener. start and stop
 * register and unregister at normal delay; both do nothing on a device without a light sensor.
 * Each event passes a 200 ms throttle, goes to onLightChanged, and also triggers
 * onThresholdCrossed when at or below darkThreshold or at or above brightThreshold.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensor implements SensorEventListener {

    public Sensor lightSensor;
    public LightListener listener;
    //感光器是否启用
    public boolean enabled;

    /**
     * Time of the last forwarded event. Events at 0, 150 and 250 ms forward only those at 0 and
     * 250.
     */
    public long lastEventTime;
    /**
     * Readings strictly between 45 and 100 lux raise no threshold callback, only onLightChanged.
     */
    public float darkThreshold = 45f;

    public float brightThreshold = 100f;
    public SensorManager sensorManager;

    public LightSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        //获取光线感应器
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    public void start() {
        if (null != sensorManager && null != lightSensor) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (null != sensorManager && null != lightSensor) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (enabled) {
            // 200毫秒内最多返回一次数据
            long cur = System.currentTimeMillis();
            if (cur - lastEventTime < 200) {
                return;
            }
            lastEventTime = cur;
            // The throttle timestamp advances even when no listener is set.
            if (null != listener) {
                // lux 是勒克斯（照度单位）也即“每平方米的流明”
                float lux = event.values[0];
                listener.onLightChanged(lux);
                if (lux <= darkThreshold) {
                    listener.onThresholdCrossed(true, darkThreshold);
                } else if (lux >= brightThreshold) {
                    listener.onThresholdCrossed(false, darkThreshold);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 设置光线变化监听器
     *
     * @param lightListener 监听器
     */
    public void setOnLightSensorEventListener(LightListener lightListener) {
        listener = lightListener;
    }

    /**
     * 光线感应监听接口
     */
    public interface LightListener {
        /**
         * 亮度变化回调
         *
         * @param lux 亮度值
         */
        void onLightChanged(float lux);

        /**
         * 光线超越指定阈值回调
         *
         * @param isDark 是否为暗光
         * @param lux    暗光阈值
         */
        void onThresholdCrossed(boolean isDark, float lux);
    }

}
