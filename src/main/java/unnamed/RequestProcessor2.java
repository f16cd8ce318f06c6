/*
 * Declares one step mapping an EstRequest and an input context to a result.
 */
package unnamed;

import java.io.IOException;

public interface RequestProcessor2<T, I> {

    org.bouncycastle.est.a process(EstRequest<T> request, org.bouncycastle.est.a initialRequestContext) throws IOException;
}
