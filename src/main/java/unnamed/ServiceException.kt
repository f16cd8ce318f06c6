/*
 * Unchecked exception whose two constructors pass an optional message straight to
 * RuntimeException.
 */
package unnamed

class ServiceException : RuntimeException {
    constructor() : super() {}

    constructor(message: String?) : super(message) {}
}
