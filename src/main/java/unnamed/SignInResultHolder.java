/*
 * Inherits everything from ResultHolderBase and declares no members of its own.
 */
package unnamed;

public class SignInResultHolder extends ResultHolderBase {
}
