/*
 * Yes-or-no check of a username and password pair.
 */
package com.novell.admin.iprint.authentication;

public interface CredentialValidator {
    public boolean isValid(String username,String password);
}
