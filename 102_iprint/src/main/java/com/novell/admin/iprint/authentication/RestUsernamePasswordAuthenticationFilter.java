/*
 * Authenticates REST requests from a "user:password" string taken from an "auth" request parameter
 * or from a Basic-style Authorization header. requiresAuthentication parses that string, stores
 * both parts as request attributes and calls attemptAuthentication, whose obtainUsername and
 * obtainPassword overrides read those attributes before falling back to the form fields. A
 * successful attempt makes requiresAuthentication answer false, so the request passes on; missing
 * credentials or any failure make it answer true.
 */
package com.novell.admin.iprint.authentication;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

public class RestUsernamePasswordAuthenticationFilter extends UsernamePasswordAuthenticationFilter {

    /**
     * The class-name prefix keeps these keys apart from unrelated request attributes.
     */
    private static final String USERNAME_ATTR = RestUsernamePasswordAuthenticationFilter.class.getName() + ".username";
    private static final String PASSWORD_ATTR = RestUsernamePasswordAuthenticationFilter.class.getName() + ".password";
    Logger logger = LoggerFactory.getLogger(RestUsernamePasswordAuthenticationFilter.class);

    /**
     * Overridden to return a cached password.
     */
    @Override
    protected String obtainPassword(HttpServletRequest request) {
        String cached = (String) request.getAttribute(PASSWORD_ATTR);
        // Falls back to the form parameter when requiresAuthentication has stored no password for
        // this request.
        if (cached == null) {
            cached = super.obtainPassword(request);
        }
        return cached;
    }

    /**
     * Overridden to return a cached username.
     */
    @Override
    protected String obtainUsername(HttpServletRequest request) {
        String cached = (String) request.getAttribute(USERNAME_ATTR);
        if (cached == null) {
            cached = super.obtainUsername(request);
        }
        return cached;
    }

    /**
     * Reads credentials from the "auth" parameter or the Authorization header
     * and tries to authenticate with them; returns false only when that succeeds.
     */
    protected boolean requiresAuthentication(HttpServletRequest request, HttpServletResponse response) {
        String auth = getAuthString(request);
        String username = getCredential(auth, 0);
        String password = getCredential(auth, 1);
        // An empty or colon-less credential string yields nulls, as when neither the parameter nor
        // the header is present.
        if (username == null || password == null) {
            return true;
        }
        // These must be set before attemptAuthentication, which reads them through the obtain
        // overrides.
        request.setAttribute(USERNAME_ATTR, username);
        request.setAttribute(PASSWORD_ATTR, password);
        try {
            attemptAuthentication(request, response);
        } catch (AuthenticationException failed) {
            logger.error("AuthenticationException "+failed.getMessage());
            return true;
        }catch (Exception ex) {
            logger.error("Exception in Authentication "+ex.getMessage());
            return true;
        }
        return false;
    }

    private String getCredential(String auth, int offset) {
        if (auth == null || offset > 1) {
            return null;
        }
        // Limit 2 splits only at the first colon, so "admin:pa:ss" gives username "admin" and
        // password "pa:ss", while "admin" alone gives one part and null.
        String[] creds = auth.split(":", 2);
        if (creds.length != 2) {
            return null;
        }
        return creds[offset];
    }

    private String getAuthString(HttpServletRequest req) {
        // The parameter wins over the header and is used as plain text, not Base64.
        String auth = req.getParameter("auth");
        if (auth != null) {
            return auth;
        }
        String authString = req.getHeader("Authorization");
        if (authString == null)
            return "";
        // Drops the first six characters, the scheme name and space of a value such as "Basic
        // xxxx", and decodes the rest.
        byte[] encrypted = Base64.decode(authString.substring(6).getBytes());
        String plainAuth = null;
        try {
            plainAuth = new String(encrypted,"UTF-8");
        } catch (UnsupportedEncodingException ex) {
            return "";
        }
        return plainAuth;
    }
}
