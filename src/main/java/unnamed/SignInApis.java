/*
 * Static setup for two sign-in APIs, a public one and an internal one. Each API pairs its own
 * client builder with its own ClientKey.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApis {
    public static final Api.AbstractClientBuilder<SignInClient, SignInOptions> CLIENT_BUILDER;
    public static final Api.AbstractClientBuilder<SignInClient, InternalSignInOptions> INTERNAL_CLIENT_BUILDER;
    public static final Api.ClientKey<SignInClient> CLIENT_KEY;
    public static final Api.ClientKey<SignInClient> INTERNAL_CLIENT_KEY;
    static {
        new Scope("profile");
        new Scope("email");
        CLIENT_KEY = new Api.ClientKey<>();
        INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

        CLIENT_BUILDER = new ClientFactory();
        INTERNAL_CLIENT_BUILDER = new InternalClientFactory();

        // Each Api gets the builder and key created just above, so those fields must be assigned
        // before this point.
        new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
        new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
    }

}
