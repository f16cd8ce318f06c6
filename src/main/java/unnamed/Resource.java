package unnamed;

/**
 * 资源类，用于表示操作的结果及其状态。
 *
 * @param <T> 泛型参数，表示资源的值类型
 */
public class Resource<T> {
    /**
     * 资源的值，类型为 T。
     */
    public final T value;

    /**
     * 资源的状态，类型为 ResultStatus。
     */
    public final ResultStatus status;

    /**
     * 构造函数，用于初始化资源的值和状态。
     *
     * @param value  资源的值
     * @param status 资源的状态
     */
    public Resource(T value, ResultStatus status) {
        // Neither argument is checked, so any status may come with a null value. Both fields are
        // final; value's own contents may still change.
        this.value = value;
        this.status = status;
    }

    /**
     * 获取资源的状态。
     *
     * @return 资源的状态
     */
    public ResultStatus getStatus() {
        return status;
    }

    /**
     * 获取资源的值。
     *
     * @return 资源的值
     */
    public T getValue() {
        return value;
    }

    /**
     * 构造函数，字符串参数未被使用。
     *
     * @param value   资源的值
     * @param status  资源的状态
     * @param message 未使用
     */
    public Resource(T value, ResultStatus status, String message) {
        this.value = value;
        this.status = status;
    }

    /**
     * 回调接口，用于处理 Resource 类型的返回结果。
     *
     * @param <T> 泛型参数，表示 Resource 的值类型
     */
    public interface Callback2<T> {
        /**
         * 处理操作结果的回调方法。
         *
         * @param result 操作结果的 Resource 对象
         */
        void onResult(Resource<T> result);
    }
}
