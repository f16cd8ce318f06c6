package unnamed;

/**
 * Three separate steps per request: matches selects a handler, isReady gates timing, handle does
 * the work; nothing here enforces their order.
 */
public interface RequestHandler {
    /**
     * Whether this handler matches the given {@link RequestTypes.Request2}.
     *
     * @param request the request to check
     * @return whether this handler matches the given request
     */
    boolean matches(RequestTypes.Request2 request);

    /**
     * Whether this handler is ready to process the given request.
     *
     * @param request the request to check
     * @return whether this handler is ready to process the request
     */
    boolean isReady(RequestTypes.Request2 request);

    /**
     * Processes a request.
     *
     * @param request the request to process
     */
    void handle(RequestTypes.Request2 request);


}
