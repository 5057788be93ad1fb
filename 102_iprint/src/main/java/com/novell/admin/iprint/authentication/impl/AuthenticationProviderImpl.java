/*
 * Spring Security provider that checks a login against the remote server the current session is
 * connected to. The framework's authenticate flow calls retrieveUser, which runs
 * isValidCredentials: a non-blank username, an optional local validator, then a GET to the
 * session's ConnectedIP host with the credentials, accepted only when the returned Status has
 * error code 0. On success the credentials are copied into the injected UserCredential and a User
 * holding ROLE_ADMIN is returned.
 */
package com.novell.admin.iprint.authentication.impl;

import com.novell.admin.iprint.authentication.ApplianceAuthenticationProvider;
import com.novell.admin.iprint.authentication.CredentialValidator;
import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.UserPassword;
import com.novell.admin.iprint.server.rest.utils.RestUtil;
import com.novell.admin.iprint.server.rest.utils.Status;
import com.novell.admin.iprint.server.utils.StringUtility;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.core5.http.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.AbstractUserDetailsAuthenticationProvider;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.authentication.WebAuthenticationDetails;
import org.springframework.stereotype.Component;

@Component
public class AuthenticationProviderImpl extends AbstractUserDetailsAuthenticationProvider implements
        ApplianceAuthenticationProvider {

    @Autowired
    CredentialValidator credValidator;

    @Autowired
    UserPassword cred;

    @Autowired
    IPAddress ipAddress;

    Logger logger = LoggerFactory.getLogger(AuthenticationProviderImpl.class);
    /**
     * Remote address of the latest retrieveUser call on this shared instance; used only in the
     * warning log.
     */
    String saveClientIP;

    /**
     * Left empty because retrieveUser already verifies the password against the server before
     * returning.
     */
    @Override
    protected void additionalAuthenticationChecks(UserDetails userDetails,
                                                  UsernamePasswordAuthenticationToken authentication) throws AuthenticationException {
    }

    @Override
    protected UserDetails retrieveUser(String username, UsernamePasswordAuthenticationToken authToken) throws AuthenticationException {
        String password = (String) authToken.getCredentials();
        // The cast requires the token's details to be WebAuthenticationDetails; any other details
        // type fails here with ClassCastException.
        WebAuthenticationDetails details = (WebAuthenticationDetails) authToken.getDetails();
        this.saveClientIP = details.getRemoteAddress();
        if (!isValidCredentials(username, password)) {
            // Every rejection, including a wrong password or an unreachable server, surfaces as
            // UsernameNotFoundException.
            throw new UsernameNotFoundException("Login failed for " + username);
        }
        ((UserCredential)cred).setUserName(username);
        ((UserCredential)cred).setPassword(password);
        return new User(username, password, Collections.singleton(GA_ROLE_ADMIN));
    }


    public boolean isValidCredentials(String username, String password) {
        // Null, empty or whitespace-only usernames fail without any remote call.
        if (StringUtils.isNotBlank(username)) {
            try {
                // With no validator injected this step is skipped; the default validator accepts
                // everything.
                if (null != credValidator) {
                    if (!credValidator.isValid(username, password)) {
                        return false;
                    }
                }
                try {
            		    // A null password throws at toCharArray and, like network or parse errors,
            		    // lands in the catch below as a failed login.
            		    String responseString = RestUtil.processGetRequest("/iprint/ldap/psmadmin", ((ConnectedIP)ipAddress).getIpAddress(), new UsernamePasswordCredentials(username, password.toCharArray()), ContentType.APPLICATION_JSON);

            		    Status status = StringUtility.parseJsonStringToDTO(responseString, Status.class);

            		    if (status.get_errorCode() != 0) {
            		    	return false;
            		    }
            		    
                } catch(Exception e) {
					logger.error("Login Failed "+e.getMessage());
					return false;
                }
                return true;
            } catch (Exception e) {
                // Reached only by exceptions from the validator, since the remote call has its own
                // catch.
                logger.warn("[client " + this.saveClientIP + "] " + "user " + username
                        + ": authentication failure: " + e.getMessage());
                logger.debug("PAMException validating credentials for " + username, e);
                return false;
            }
        }
        return false;
    }
}
