/*
 * Contract that turns an input into a future result, possibly throwing.
 */
package unnamed;

@FunctionalInterface
public interface AsyncFunction<I, O> {

    /**
     * 将给定的输入对象异步转换为其他对象。
     */
    ListenableFuture<O> apply(I input) throws Exception;

}
