/*
 * Static logger that prints messages to Android logcat, tagging each with the short class name of
 * the calling code and adding the time plus the caller's class, method and line. Each log overload
 * first captures the caller frame through getAutoJumpLogInfos, then prints only while the shared
 * DEBUG flag is set. The category overload picks the priority from the constant passed in. The
 * plain-string overload picks it from the static logLevel set by setLogLevel, and it also sends
 * every message to LogFileHelper whatever DEBUG says.
 */
package com.jalvivia.sdk.log;

import android.util.Log;

import com.jalvivia.sdk.utlis.LogFileHelper;

import java.text.SimpleDateFormat;

public class LogCodec {

    public static boolean DEBUG = false;
    public static final int LOGCAT_DEV_INFO = 1;
    public static final int LOGCAT_CONNECT_TIME = 2;
    public static final int LOGCAT_FIRST_VIDEO = 3;
    public static final int LOGCAT_VIDEO_INFO = 4;
    public static final int LOGCAT_AUDIO_INFO = 5;
    private static String tag = LogCodec.class.getSimpleName();
    /**
     * Priority used by log(String): 0 verbose, 1 debug, 2 info, 3 warn, 4 error, any other value
     * debug; it starts at 4, so plain messages go out as errors until setLogLevel changes it.
     */
    private static int logLevel = 4;

    private static String formatTime(long time, String format) {
        return new SimpleDateFormat(format).format(time);
    }

    public static String[] getAutoJumpLogInfos() {
        String[] infos = {"Panda", ""};

        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        if (stacks.length < 5) {
            Log.e("MyLogger", "Stack is too shallow!!!");
            return infos;
        }

        // Index 4 is taken as the caller of the log overload, and the depth is fixed, so adding or
        // removing a call layer between that caller and this method changes which frame is
        // reported. The tag keeps what follows the last dot, so com.x.Foo gives Foo; a name with
        // no dot stays whole because lastIndexOf returns -1.
        infos[0] = stacks[4].getClassName().substring(stacks[4].getClassName().lastIndexOf(".") + 1);
        infos[1] = " at " + formatTime(System.currentTimeMillis(), "HH:mm:ss") + "\n (" + stacks[4].getClassName() + "|" + stacks[4].getMethodName() + "().java" + ":" + stacks[4].getLineNumber() + ")";

        return infos;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void log(int level, String log) {
        String[] infos = getAutoJumpLogInfos();
        // Each of the five category constants maps to its own priority, for example
        // LOGCAT_AUDIO_INFO to error; any other level prints nothing. The stack lookup above runs
        // even when DEBUG is off.
        switch (level) {
            case LOGCAT_AUDIO_INFO:
                if (DEBUG) {
                    Log.e(infos[0], log + "\n  " + infos[1]);
                }
                break;
            case LOGCAT_CONNECT_TIME:
                if (DEBUG) {
                    Log.d(infos[0], log + "\n  " + infos[1]);
                }
                break;
            case LOGCAT_DEV_INFO:
                if (DEBUG) {
                    Log.v(infos[0], log + "\n  " + infos[1]);
                }
                break;
            case LOGCAT_FIRST_VIDEO:
                if (DEBUG) {
                    Log.i(infos[0], log + "\n  " + infos[1]);
                }
                break;
            case LOGCAT_VIDEO_INFO:
                if (DEBUG) {
                    Log.w(infos[0], log + "\n  " + infos[1]);
                }
                break;
        }
    }

    public static void log(Exception e) {
        String[] infos = getAutoJumpLogInfos();
        if (DEBUG) {
            Log.e(infos[0], Log.getStackTraceString(e) + "\n  " + infos[1]);
        }
    }

    public static void log(String log) {
        // The file write comes before the DEBUG check, so it happens on every call, prefixed with
        // the simple class name, giving LogCodec:message.
        LogFileHelper.getInstance().logCodec(tag + ":" + log);
        String[] infos = getAutoJumpLogInfos();
        if (DEBUG) {
            switch (logLevel) {
                case 0:
                    Log.v(infos[0], log + "\n  " + infos[1]);
                    break;
                case 1:
                    Log.d(infos[0], log + "\n  " + infos[1]);
                    break;
                case 2:
                    Log.i(infos[0], log + "\n  " + infos[1]);
                    break;
                case 3:
                    Log.w(infos[0], log + "\n  " + infos[1]);
                    break;
                case 4:
                    Log.e(infos[0], log + "\n  " + infos[1]);
                    break;
                default:
                    Log.d(infos[0], log + "\n  " + infos[1]);
                    break;

            }
        }
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

}
