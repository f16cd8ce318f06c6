package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

public class HttpUtils {

  /**
   * 转换 RequestBody 为字符串
   * @param requestBody 请求内容
   * @return 转换后的String数据
   */

  public static String bodyToString(RequestBody requestBody) {
    // A null body and a failed write both return an empty string, so callers cannot tell them
    // apart.
    if(requestBody == null) return "";
    String utf8Content = "";
    Buffer sink = new Buffer();
    try {
      // The whole body is buffered in memory, including large uploads.
      requestBody.writeTo(sink);
      utf8Content = sink.readUtf8();
    } catch(IOException e) {
      Log.e("KDS_HTTP", "bodyToString error: " + e.getMessage());
    }
    return utf8Content;
  }

  /**
   * 是否是 Content-Type = multipart/form-data 类型
   * @param contentType 请求 Content-Type
   * @return true 是， false 不是
   */
  public static boolean isMultipartType(MediaType contentType) {
    // Only the main type is compared, so every multipart subtype matches: form-data, mixed and
    // others.
    return (contentType != null) && TextUtils.equals(contentType.type().toLowerCase(), "multipart");
  }

  /**
   * 该请求体的 contentType 字段的 type 是否是 multipart 类型
   * @param requestBody 请求内容
   * @return true 是， false 不是
   */

  public static boolean isMultipartBody(RequestBody requestBody) {
    return (requestBody != null) && isMultipartType(requestBody.contentType());
  }

  /**
   * 判断请求是否是 post 类型
   * @param request 请求描述
   * @return true 是， false 不是
   */
  public static boolean isPostRequest(Request request) {
    // The comparison is exact and case-sensitive.
    return (request != null) && TextUtils.equals(request.method(), "POST");
  }

  /**
   * 判断状态码是否是 444 或 455
   * @param code 状态码
   * @return true 是， false 不是
   */
  public static boolean isCustomErrorCode(int code) {
    // Only 444 and 455 match.
    return (444 == code) || (455 == code);
  }
}
