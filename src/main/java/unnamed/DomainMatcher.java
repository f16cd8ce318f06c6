/*
 * Matches any object cast to DomainHolder whose domain equals the stored name; clone returns this
 * same instance because the only field is final.
 */
package unnamed;

public class DomainMatcher implements DomainPredicate {

    private final String domainName;

    public DomainMatcher(String domainName) {
        this.domainName = domainName;
    }

    @Override
    public boolean match(Object obj) {
        return ((DomainHolder) obj).getDomain().equals(domainName);
    }

    @Override
    public Object clone() {
        return this;
    }

    public String getDomainName() {
        return domainName;
    }
}
