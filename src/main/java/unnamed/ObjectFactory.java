/*
 * Builds request, response and message objects by delegating each one directly to the builder
 * passed in.
 */
package unnamed;

public class ObjectFactory {
    public Request3 createRequest(Request3.RequestBuilder builder) {
        return builder.build();
    }

    public Response3 createResponse(Response3.ResponseBuilder builder) {
        return builder.build();
    }

    public Message2 createMessage(Message2.MessageBuilder builder) {
        return builder.build();
    }
}
