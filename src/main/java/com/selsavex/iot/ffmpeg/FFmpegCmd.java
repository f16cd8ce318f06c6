/*
 * Runs a command array through a native call and reports progress and completion to a listener
 * held in static fields. execute stores the listener and the expected duration before runCmd, so
 * notifyProgress and notifyFinished report to the most recent caller. CmdList builds the argument
 * array.
 */
package com.selsavex.iot.ffmpeg;

import java.util.ArrayList;

public class FFmpegCmd {
    private static OnCmdExecListener sOnCmdExecListener;
    private static long sDuration;

    static {
        KIoTMedia.loadLibOnce();
    }

    public static void execute(String[] commands, long duration, OnCmdExecListener onCmdExecListener) {
        sOnCmdExecListener = onCmdExecListener;
        sDuration = duration;
        // runCmd's return value is not used here; the outcome reaches the listener through
        // notifyFinished.
        runCmd(commands, commands.length);
    }

    public static void notifyFinished(int code) {
        if (sOnCmdExecListener != null) {
            if (code == 0) {
                // On success a final progress of 1 is sent before onFinished.
                sOnCmdExecListener.onProgress(1f);
            }
            sOnCmdExecListener.onFinished(code == 0, code);
        }
    }


    public static void notifyProgress(float progress) {
        // With a duration of 10000 ms and a progress of 5, the listener gets 5 / 10 * 0.95 =
        // 0.475. Scaling by 0.95 keeps this below 1, a value that only notifyFinished sends. A
        // zero duration skips reporting because the divisor would be zero.
        if (sOnCmdExecListener != null && sDuration != 0) {//ms
            sOnCmdExecListener.onProgress(progress / (sDuration / 1000f) * 0.95f);
        }
    }


    public static native int runCmd(String[] commands, int len);

    public static class CmdList extends ArrayList<String> {

        public CmdList append(String cmd) {
            add(cmd);
            return this;
        }

        public CmdList append(int cmd) {
            add(cmd + "");
            return this;
        }

        public CmdList append(float cmd) {
            add(cmd + "");
            return this;
        }

        public CmdList append(StringBuilder cmd) {
            add(cmd.toString());
            return this;
        }

        public CmdList append(String[] cmd) {
            for (String item : cmd) {
                // Only spaces are removed before the check, so "  " is skipped but a tab-only item
                // is kept. A null element throws NullPointerException.
                if (!item.replace(" ", "").equals("")) {
                    add(item);
                }
            }

            return this;
        }

        @Override
        public String toString() {
            // Each item gets a leading space, so ["-i", "a.mp4"] becomes " -i a.mp4".
            StringBuilder btr = new StringBuilder();
            for (String it : this) {
                btr.append(" ").append(it);
            }
            return btr.toString();
        }
    }


    public interface OnCmdExecListener {

        void onProgress(float f);

        void onFinished(boolean result, int code);
    }
}
