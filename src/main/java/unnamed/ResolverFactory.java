/*
 * Factory that resolves the asymmetric key parameters to use with a given other party.
 */
package unnamed;

public interface ResolverFactory
    extends BaseFactory
{
    AsymmetricKeyParams resolve(vj1 otherParty);
}
