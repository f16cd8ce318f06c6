/*
 * Finds zone parameters by name, then by parsing the id as an object identifier, and builds a
 * ZoneEntry from them.
 */
package unnamed;

import java.util.Enumeration;

public class ZoneLookup {
    public static Enumeration enumerateIds() {
        return ZoneRegistry.names();
    }

    public static ZoneEntry lookupZone(String zoneId) {
        bsd params = ZoneRegistry.getByName(zoneId);
        if (params == null) {
            try {
                params = ZoneRegistry.getByOid(new ObjectIdentifier(zoneId));
            } catch (IllegalArgumentException argException) {
                return null;
            }
        }
        if (params == null) {
            return null;
        }
        return new ZoneEntry(
                zoneId,
                params.C(),
                params.F(),
                params.J(),
                params.G(),
                params.K());
    }
}
