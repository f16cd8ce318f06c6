/*
 * Declares one conversion from an ApiObservable of one element type into an Observable of another.
 */
package unnamed;

public interface ObservableTransformer<Upstream, Downstream>
{
  Observable<Downstream> apply(ApiObservable<Upstream> object);
}
