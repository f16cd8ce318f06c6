/*
 * Mutable holder for a set of Google API Scope values; the field starts as null.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeHolder {
    public Set<Scope> scopes;
}
