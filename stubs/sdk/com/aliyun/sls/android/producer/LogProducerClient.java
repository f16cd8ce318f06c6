// Stand-in for the Aliyun SLS Android log producer SDK (not served). It sends nothing: each log is kept
// locally, one JSON line per log in <files>/sls/<logstore>.log (or the configured persistent path),
// with the topic and tags of the config, up to the configured number of logs.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;

public class LogProducerClient {
    private final LogProducerConfig config;
    private int count;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is null");
        }
        this.config = config;
    }

    /** Returns true when the log was kept. */
    public synchronized boolean addLog(Log log) {
        if (log == null || count >= config.maxLogCount) {
            return false;
        }
        JSONObject line = new JSONObject(log.getContent());
        try {
            line.put("__topic__", config.topic);
            for (Map.Entry<String, String> tag : config.tags.entrySet()) {
                line.put("__tag__:" + tag.getKey(), tag.getValue());
            }
            config.dir.mkdirs();
            try (FileWriter writer = new FileWriter(new File(config.dir, config.logStore + ".log"), true)) {
                writer.write(line.toString());
                writer.write('\n');
            }
        } catch (Exception e) {
            return false;
        }
        count++;
        return true;
    }
}
