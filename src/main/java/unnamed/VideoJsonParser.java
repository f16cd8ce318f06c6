/*
 * Reshapes device JSON for app use: a flat video and audio configuration object, start and end
 * record pairs rewritten as keyed objects, and a day bitmask turned into an array. The two record
 * methods change the passed object in place and also return it. Parse errors are only logged, and
 * whatever partial state exists at that point is returned.
 */
package unnamed;

import android.annotation.SuppressLint;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoJsonParser {

    /**
     * 解析视频配置信息JSON
     */
    public static DeviceAudioInfo parseVideoConfig(JSONObject json) {
        DeviceAudioInfo info = new DeviceAudioInfo();

        // A missing or non-numeric key falls back to 0, so a real 0 cannot be told apart from an
        // absent field.
        info.cameraIndex = json.optInt("cameraIndex", 0);
        info.videoCodecId = json.optInt("videoCodecId", 0);
        info.videoWidth = json.optInt("videoWidth", 0);
        info.videoHeight = json.optInt("videoHeight", 0);
        info.videoFrameRate = json.optInt("videoFrameRate", 0);
        info.videoQuality = json.optInt("videoQuality", 0);
        info.videoBitrate = json.optInt("videoBitrate", 0);
        info.audioCodecId = json.optInt("audioCodecId", 0);

        info.audioSampleRate = json.optInt("audioSampleRate", 0);
        info.audioNumberOfChannels = json.optInt("audioNumberOfChannels", 0);
        info.audioSampleBit = json.optInt("audioSampleBit", 0);
        info.sendMode = json.optInt("sendMode", 0);
        info.videoFileSize = json.optInt("videoFileSize", 0);

        return info;
    }

    public static JSONObject parseRecords(JSONObject data) {
        try {
            JSONArray videoListJson = data.optJSONArray("videoList");
            JSONArray alarmListJson = data.optJSONArray("alarmList");

            // 移除原始数组字段
            data.remove("videoList");
            data.remove("alarmList");

            // 构建视频列表数组
            JSONArray videoArray = new JSONArray();
            if (videoListJson != null) {
                for (int i = 0; i < videoListJson.length(); i++) {
                    // Each entry must be an array of at least two numbers, so [100, 160] becomes
                    // {startTime:100, endTime:160}; a shorter entry throws and aborts the whole
                    // parse.
                    JSONArray videoItem = videoListJson.getJSONArray(i);
                    JSONObject videoJson = new JSONObject();
                    videoJson.put("startTime", videoItem.getLong(0)); // 开始时间
                    videoJson.put("endTime", videoItem.getLong(1));   // 结束时间
                    videoArray.put(videoJson);
                }
            }

            // 构建报警列表数组
            JSONArray alarmArray = new JSONArray();
            if (alarmListJson != null) {
                for (int i = 0; i < alarmListJson.length(); i++) {
                    JSONArray alarmItem = alarmListJson.getJSONArray(i);
                    JSONObject alarmJson = new JSONObject();
                    alarmJson.put("startTime", alarmItem.getLong(0)); // 开始时间
                    alarmJson.put("endTime", alarmItem.getLong(1));   // 结束时间
                    // Alarm entries need a third element, which is read as an int type code.
                    alarmJson.put("alarmType", alarmItem.getInt(2));  // 报警类型
                    alarmArray.put(alarmJson);
                }
            }

            // 添加转换后的数组
            data.put("videoList", videoArray);
            data.put("alarmList", alarmArray);

        } catch (Exception e) {
            AppLogger.d("parse records error: " +e);
        }

        return data;
    }
    /**
     * Calling forEach on the returned list needs a newer Android API level, which is why the
     * NewApi lint check is suppressed.
     */
    @SuppressLint("NewApi")
    public static JSONObject parseDayList(JSONObject data) {
        try {
            // A missing or non-numeric dayList yields -1, which ByteUtils.bitsToList receives like
            // any other mask.
            int dayListBitmask = data.optInt("dayList", -1);
            data.remove("dayList");
            JSONArray daysArray = new JSONArray();

            ByteUtils.bitsToList(dayListBitmask).forEach(daysArray::put);

            data.put("dayList", daysArray);

        } catch (Exception e) {
            AppLogger.d("parse days error: " +e);
        }

        return data;
    }

}
