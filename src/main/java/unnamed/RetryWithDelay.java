/*
 * Retry handler in the form RxJava's retryWhen expects. Each upstream error either schedules a
 * resubscription after interval milliseconds or, once the limit is reached, passes the error on.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 功 能：观察回调中发生异常延迟重连接口，检测到
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    int                               times;                  //重来次数
    /**
     * Starts at -1 and is incremented before the check, so with times 5 the first five errors
     * retry and the sixth fails. The count is never reset, so it is shared by every use of the
     * same instance.
     */
    int                               current   = -1;         //当前重连次数
    long                              interval;               //间隔时间

    public RetryWithDelay(){
        times = 5;
        // The interval is in milliseconds, so the default waits 1 ms between attempts.
        interval = 1;
    }

    public RetryWithDelay(int times, long interval){
        this.times = times;
        this.interval = interval;
    }

    @Override
    public Observable<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, Observable<Long>>() {
            @Override
            public Observable<Long> apply(final Throwable throwable) throws Exception {
                current++;
                Logger2.log("重连中   " +  current);
                //判断是否重连
                if (current < times) {
                    return Observable.timer(interval, TimeUnit.MILLISECONDS);
                } else {
                    return Observable.error(throwable);
                }
            }
        });
    }
}
