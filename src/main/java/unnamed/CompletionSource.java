/*
 * Producer side of a task: it wraps a Config2, forwards each result and exception setter to it,
 * and getSource returns that same object typed as Task2.
 */
package unnamed;

public class CompletionSource<TResult>
{
    public final Config2<TResult> source;

    public CompletionSource()
    {
        source = new Config2<>();
    }

    public void setException(Exception e)
    {
        source.setException(e);
    }

    public void setResult(TResult result)
    {
        source.setResult(result);
    }

    public boolean trySetException(Exception e)
    {
        return source.trySetException(e);
    }

    public boolean trySetResult(TResult newResult)
    {
        return source.trySetResult(newResult);
    }

    public Task2<TResult> getSource()
    {
        return source;
    }
}
