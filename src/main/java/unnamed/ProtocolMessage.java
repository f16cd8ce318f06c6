/*
 * Parses a JSON message string into public fields and keeps its params object for typed lookups.
 * If the string fails to parse, the fields keep their Java defaults (null for strings, 0 for ints)
 * and params stays null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolMessage {
    public String func;
    public String wfId;
    public int msgId;
    public int code;
    private JSONObject params;

    public ProtocolMessage(String jsonMessage) {
        try {
            JSONObject obj = new JSONObject(jsonMessage);
            func = obj.optString("func", "");
            wfId = obj.optString("wfId", "");
            msgId = obj.optInt("msgId", 0);
            code = obj.optInt("code", 0);
            params = obj.optJSONObject("params");
        } catch (Exception e) {
        }
    }

    public int getIntParam(String paramName) {
        if (params != null) {
            // Returns -1 both when params is absent and when the key is missing or its value can't
            // be read as an int.
            return params.optInt(paramName, -1); // 默认值为-1
        }
        return -1;
    }

    public String getStringParam(String paramName) {
        if(params!=null){
            return params.optString(paramName,"");
        }
        return "";
    }


    /**
     * When no params object was parsed, the first call creates and stores an empty one, so later
     * getIntParam and getStringParam calls see an object instead of null.
     */
    public JSONObject getParams() {
        if(params!=null) {
            return params;
        }
        try {
            params = new JSONObject("{}");
        } catch (JSONException e) {
        }
        return params;
    }
}
