/*
 * Hook that receives a request, its builders and two string values.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;

public interface RequestCustomizer {
    void customize(Request request, Request.Builder builder, Headers.Builder headersBuilder, String firstValue, String secondValue);
}
