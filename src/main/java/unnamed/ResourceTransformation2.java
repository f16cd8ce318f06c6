/*
 * Declares one conversion from a Resource2 of Z into a Resource2 of R, given Options2.
 */
package unnamed;

public interface ResourceTransformation2<Z, R> {

  Resource2<R> transform(Resource2<Z> toTransform, Options2 options);
}
