package unnamed;

/**
 * The handler of a call that the web page makes through the JavaScript bridge and answers
 * later (PackageCareAreaActivity holds one).
 */
public interface WebHandler<T> {
}
