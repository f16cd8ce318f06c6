package unnamed;

import org.json.JSONObject;

/**
 * A command packet from the device, parsed from its JSON: {"cmdType", "isResponse", "result",
 * "reason", "seq", "data"}.
 */
public class CmdResponse {
    public final int cmd;
    public final int result;
    public final int reason;
    public final int seq;
    public final boolean response;
    /** Never null; empty when the packet has no data. */
    public final JSONObject data;

    public CmdResponse(JSONObject json) {
        cmd = json.optInt("cmdType", -1);
        result = json.optInt("result", -1);
        reason = json.optInt("reason", 0);
        seq = json.optInt("seq", 0);
        response = json.optInt("isResponse", 0) == 1;
        JSONObject d = json.optJSONObject("data");
        data = d != null ? d : new JSONObject();
    }

    public boolean isResponse() {
        return response;
    }

    public boolean isSuccess() {
        return result == 0;
    }

    public String getString(String key) {
        return data.optString(key, null);
    }

    @Override
    public String toString() {
        return "CmdResponse{cmd=" + cmd + ", result=" + result + ", reason=" + reason + ", seq=" + seq + ", data=" + data + "}";
    }
}
