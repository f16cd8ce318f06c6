/*
 * Abstract ApiCallback fixed to an ApiResponse of T, with no members of its own.
 */
package unnamed;

public abstract class ObservableListHolder<T> extends ApiCallback<ApiResponse<T>> { }
