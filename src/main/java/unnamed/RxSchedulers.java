package unnamed;

public class RxSchedulers {
    /**
     * Subscribes upstream on the io scheduler and delivers its results on the main thread.
     */
    public static <T> sr6<T, T> ioMainTransformer() {
        return new sr6<T, T>() {

            @Override
            public rr6<T> a(ApiObservable<T> upstream) {
                return upstream
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(MainScheduler.mainThread());
            }
        };
    }
}
