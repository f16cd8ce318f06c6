/*
 * Gives typed, read-only access to a BasicResponse: its responder id, body, update times and
 * extensions. The extensions are fetched once in the constructor and shared by every extension
 * query, so getExtension returns null and hasExtensions returns false when there are none. The OID
 * sets and lists are delegated to ExtensionUtils with that cached value.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class BasicResponseWrapper
{
    private BasicResponse resp;
    private Extensions extensions;
    
    public BasicResponseWrapper(final BasicResponse resp) {
        this.resp = resp;
        this.extensions = resp.getExtensions();
    }
    
    public ResponderIdentifier getResponderIdentifier() {
        return new ResponderIdentifier(this.resp.getResponderId());
    }
    
    public ResponseBodyWrapper getResponseBody() {
        final ResponseData responseData = this.resp.getResponseData();
        // Type 0 yields null, type 1 parses the content into a BasicResponseBody, and any other
        // type gives an EmptyResponseBody.
        if (responseData.getType() == 0) {
            return null;
        }
        if (responseData.getType() == 1) {
            return new BasicResponseBody(BasicResponseParser.getInstance(responseData.getContent()));
        }
        return new EmptyResponseBody();
    }
    
    public Set getCriticalExtensionOIDs() {
        return ExtensionUtils.getCriticalExtensionOIDs(this.extensions);
    }
    
    public Extension getExtension(final ObjectIdentifier objectIdentifier) {
        if (this.extensions != null) {
            return this.extensions.getExtension(objectIdentifier);
        }
        return null;
    }
    
    public List getNonCriticalExtensionOIDs() {
        return ExtensionUtils.getNonCriticalExtensionOIDs(this.extensions);
    }
    
    public Date getNextUpdate() {
        // The next update time is optional, so a missing one maps to null instead of being
        // converted.
        if (this.resp.getNextUpdate() == null) {
            return null;
        }
        return ExtensionUtils.toDate(this.resp.getNextUpdate());
    }
    
    public Set getExtensionOIDs() {
        return ExtensionUtils.getExtensionOIDs(this.extensions);
    }
    
    public Date getThisUpdate() {
        return ExtensionUtils.toDate(this.resp.getThisUpdate());
    }
    
    public boolean hasExtensions() {
        return this.extensions != null;
    }
}
