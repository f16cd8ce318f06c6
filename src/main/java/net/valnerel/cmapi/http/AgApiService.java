/*
 * Declares two request methods for the agapi endpoints, v1 and v2 with an action path segment,
 * each taking a header map and a body map and returning a wrapped ResponseBody.
 */
package net.valnerel.cmapi.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import unnamed.Body2;
import unnamed.RequestPath;
import unnamed.ai8;
import unnamed.r51;
import unnamed.sa9;

public interface AgApiService {

    @RequestPath("v1/agapi")
    r51<ResponseBody> requestAgApi(@sa9 HashMap<String, String> header, @Body2 Map<String, Object> dataItem);

    @RequestPath("v2/agapi/{action}")
    r51<ResponseBody> requestAction(@ai8("action") String funcName, @sa9 HashMap<String, String> header, @Body2 Map<String, Object> dataItem);
}
