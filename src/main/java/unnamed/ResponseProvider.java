/*
 * JAX-RS provider registered for any media type as both entity reader and writer; its constructor
 * looks up the UTF-8 charset, starts providers as an empty array and creates a ProviderConfig.
 */
package unnamed;

import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Provider
@Consumes({"*/*"})
@Produces({"*/*"})
public class ResponseProvider implements
        MessageBodyReader<Object>,
        MessageBodyWriter<Object> {
    @Deprecated
    public Validator[] providers;

    static {
        Class<StreamingOutput> streamingOutputClass = StreamingOutput.class;
        Class<Response> responseClass = Response.class;
    }

    public ResponseProvider() {
        Charset.forName("UTF-8");
        providers = new Validator[0];
        new ProviderConfig();
    }
}
