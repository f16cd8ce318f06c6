package unnamed;

import com.selsavex.core.network.result.BaseResult;

/**
 * The response envelope under the name the device and BLE code uses; "message" is the envelope's msg.
 */
public class ApiResponse<T> extends BaseResult<T> {

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }
}
