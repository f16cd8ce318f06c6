/*
 * Looks up domain records for an email address and keeps only those the address's matcher accepts.
 * The SelectorFactory, built once from the config, gives a DomainMatcher on each call. The fetcher
 * factory fetches the records for the matcher's domain name, and each fetched DomainHolder that
 * the matcher accepts adds its domain to a read-only result list. Fetch errors surface as
 * DANEException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.cert.dane.DANEException;

public class FilteredFetcher
{
    private final FetcherFactory fetcherFactory;
    private final SelectorFactory selectorFactory;

    public FilteredFetcher(FetcherFactory fetcherFactory, SelectorConfig config)
    {
        this.fetcherFactory = fetcherFactory;
        this.selectorFactory = new SelectorFactory(config);
    }

    public List fetchMatching(String emailAddress)
        throws DANEException
    {
        DomainMatcher matcher = selectorFactory.createMatcher(emailAddress);

        List domains = fetcherFactory.create(matcher.getDomainName()).fetch();

        // Sized to the full fetched list, which bounds how many domains can pass the filter.
        List filteredList = new ArrayList(domains.size());

        for (Iterator it = domains.iterator(); it.hasNext(); )
        {
            DomainHolder domain = (DomainHolder)it.next();

            if (matcher.matches(domain))
            {
                filteredList.add(domain.getDomain());
            }
        }

        return Collections.unmodifiableList(filteredList);
    }
}
