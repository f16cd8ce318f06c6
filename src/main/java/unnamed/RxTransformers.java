package unnamed;

public class RxTransformers
{
    /**
     * Subscription and disposal run on the io scheduler; downstream items arrive on the main
     * thread.
     */
    public static <T> StreamTransformer<T, T> ioToMainTransformer()
    {
        return upstream -> upstream
                .subscribeOn(SchedulerProvider.io())
                .unsubscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }
}
