/*
 * Spring component that takes the single ApplianceAuthenticationProvider bean through its
 * constructor and returns that same instance, typed as a plain AuthenticationProvider, on every
 * call to the getter.
 */
package com.novell.admin.iprint.authentication;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.stereotype.Component;

@Component("authenticationProviderFactory")
public class AuthenticationProviderFactory {

    private ApplianceAuthenticationProvider authenticationProvider;

    public AuthenticationProviderFactory(ApplianceAuthenticationProvider authenticationProvider) {
        this.authenticationProvider = authenticationProvider;
    }

    public AuthenticationProvider getAuthenticationProvider() {
        return this.authenticationProvider;
    }
}
