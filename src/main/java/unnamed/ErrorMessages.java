package unnamed;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.selsavex.lock.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Two jobs under one name: encoding a request bean as the body the cloud expects (plain, or bound to
 * the request's time stamp when body encryption is on), and the text shown for a failed request.
 */
public class ErrorMessages<T> {

    public RequestBody encode(T data) {
        return RequestBodyFactory.create(data);
    }

    public RequestBody encodeWithTime(T data, String timeSecond) {
        return RequestBodyFactory.createWithVersion(data, timeSecond, "1");
    }

    public RequestBody encodePasswordWithTime(T data, String timeSecond) {
        return RequestBodyFactory.createWithVersion(data, timeSecond, "2");
    }

    /**
     * The app's own text for a cloud result code. The app keeps none, so this is empty and callers
     * show the cloud's message instead.
     */
    public static String getErrorMessage(String code) {
        return "";
    }

    public static String getErrorMessage(Context context, String code) {
        return getErrorMessage(code);
    }

    public static String getThrowableMessage(Context context, Throwable throwable) {
        return getMessage(context, throwable);
    }

    /** The text for code 458: the lock holds as many one-time passwords as it can. */
    public static String getOncePwdFullMessage() {
        return com.selsavex.lock.utils.LanguageUtil.mContext.getString(R.string.the_number_of_pwd_has_reached_the_maximum);
    }

    /**
     * The message for a request that got no usable answer: no connection, a time-out, an HTTP error
     * status or an answer that could not be read.
     */
    public static String getMessage(Context context, Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return context.getString(R.string.server_timed_out);
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return context.getString(R.string.network_exception);
        }
        if (throwable instanceof HttpException) {
            return context.getString(R.string.server_error) + " " + ((HttpException) throwable).code();
        }
        if (throwable instanceof JsonParseException) {
            return context.getString(R.string.server_data_error);
        }
        return context.getString(R.string.unknown_error);
    }
}
