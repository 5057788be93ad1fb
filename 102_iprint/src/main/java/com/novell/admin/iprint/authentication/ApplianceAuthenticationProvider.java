/*
 * Adds to the Spring Security provider contract a direct username/password check and one shared
 * ROLE_ADMIN authority that accepted logins receive.
 */
package com.novell.admin.iprint.authentication;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public interface ApplianceAuthenticationProvider extends AuthenticationProvider {

    GrantedAuthority GA_ROLE_ADMIN = new SimpleGrantedAuthority("ROLE_ADMIN");

     boolean isValidCredentials(String username, String password);
}
