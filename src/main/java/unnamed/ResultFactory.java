/*
 * Builds an s11 of R from supportDb and the inTransaction flag.
 */
package unnamed;

public interface ResultFactory<R> {

	s11<R> create(xs0 supportDb, boolean inTransaction);
}
