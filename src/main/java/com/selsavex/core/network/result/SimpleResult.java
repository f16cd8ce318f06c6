/*
 * getData returns an empty map instead of null. That empty map is new on each call, so entries
 * added to it are not kept.
 */
package com.selsavex.core.network.result;

import java.util.HashMap;
import java.util.Map;

public class SimpleResult extends BaseResult<Map<String, Object>> {
    @Override
    public Map<String, Object> getData() {
        Map<String, Object> data = super.getData();
        return data != null ? data : new HashMap<String, Object>(0);
    }
}
