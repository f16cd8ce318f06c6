/*
 * Classifies raw byte packets as heartbeats so callers can filter them. A packet counts as a
 * heartbeat if its hex form equals a fixed string, or if its fourth byte is 0xAA. Otherwise the
 * fourth byte must be zero, bytes 0, 2, 4 and 5 must all be zero, and byte 1 (the tsn) must fall
 * within the TsnLimits range. The static flags and checkCostMs are mutable settings shared
 * process-wide.
 */
package unnamed;

import android.text.TextUtils;

public class HeartBeatDetector {
    //是否去打印心跳的log
    public static boolean heartBeatLog=false;
    public static boolean forceNotifyLog=false;
    public static boolean requestLog=true;

    public static int checkCostMs=100;

    /**
     * 打印心跳log时不过滤，否则判断是否为心跳
     */
    public static boolean isHeartBeatToLog( byte[] bytes) {
        // With heartbeat logging enabled nothing is filtered, so every packet reports false here.
        if (HeartBeatDetector.heartBeatLog){
            return false;
        }
        return isHeartBeat(bytes);
    }
    /**
     * 心跳过滤，不需要tsn卡控
     */
    public static boolean isHeartBeat( byte[] bytes) {
        // Passing -1 disables the specific-tsn check, because only positive specTsn values are
        // compared.
        return isHeartBeatForTsn(bytes,-1);
    }

    /**
     * 心跳过滤，根据锁端tsn范围过滤心跳，指定tsn比较
     */
    public static boolean isHeartBeatForTsn( byte[] bytes, int specTsn) {
        try{
            if (bytes.length<5){
                return false;
            }
            String routerHeartbeat="0700f8ff00000000000000000000000000000000";
            if(TextUtils.equals(HexUtil.toHexString(bytes),routerHeartbeat)){
                return true;
            }

            //第4个字节为0xAA视为心跳，不为0则不是心跳
            int tsnEvent=bytes[3]&0xFF;
            if(tsnEvent==0xAA){
                return true;
            }
            if (tsnEvent!=0){
                return false;
            }
            int code=bytes[0]&0xFF;
            //取出锁心跳tsn
            int lockTsn=bytes[1]&0xFF;
            if (specTsn>0 && lockTsn!=specTsn){
                return false;
            }
            int attr=bytes[2]&0xFF;
            int position=bytes[4]&0xFF;
            int ver=bytes[5]&0xFF;
            // Each term is 0..255, so the sum is zero only when all four bytes are zero.
            int sum=code+attr+position+ver;
            if (lockTsn<TsnLimits.HEARTBEAT_MIN_TSN || lockTsn>TsnLimits.HEARTBEAT_MAX_TSN || sum!=0){
                return false;
            }
            return true;
        }catch (Exception e){
        }
        return false;
    }

}
