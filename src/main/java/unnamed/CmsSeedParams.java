/*
 * Supplies a WrapAlgorithm carrying only the NpkiOids cmsSeed wrap identifier.
 */
package unnamed;

public class CmsSeedParams {
    public static WrapAlgorithm createParams() {
        return new WrapAlgorithm(NpkiOids.id_npki_app_cmsSeed_wrap);
    }
}
