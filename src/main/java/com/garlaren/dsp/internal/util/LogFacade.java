/*
 * Forwards logging setup to three logger classes: the config goes to ConsoleLogger, the writer to
 * FileLogger and the sink to RemoteLogger, each through that class's static setter. LogFacade
 * holds no state, and each method is a single static call.
 */
package com.garlaren.dsp.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlaren.dsp.internal.logger.ConsoleLogger;
import com.garlaren.dsp.internal.logger.FileLogger;
import com.garlaren.dsp.internal.logger.RemoteLogger;
import com.garlaren.dsp.internal.logging.LogConfig;
import com.garlaren.dsp.internal.logging.LogSink;
import com.garlaren.dsp.internal.logging.LogWriter;

public class LogFacade {
    /**
     * A callback shape that takes a level, a tag and an optional throwable through log, and raw
     * text through print.
     */
    public interface LogListener {
        void log(int level, String tag, @Nullable Throwable t);

        void print(String text);
    }

    public static void setConfig(@NonNull LogConfig config) {
        ConsoleLogger.setConfig(config);
    }

    public static void setWriter(@NonNull LogWriter writer) {
        FileLogger.setWriter(writer);
    }

    public static void setSink(@NonNull LogSink logSink) {
        RemoteLogger.setSink(logSink);
    }
}
