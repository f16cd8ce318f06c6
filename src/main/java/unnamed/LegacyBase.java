/*
 * Empty abstract base class, marked deprecated, with no members.
 */
package unnamed;

@Deprecated
public abstract class LegacyBase {}
