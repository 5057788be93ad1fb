/*
 * Accepts any username and password, so the provider's remote check alone decides a login.
 */
package com.novell.admin.iprint.authentication.impl;

import com.novell.admin.iprint.authentication.CredentialValidator;

import org.springframework.stereotype.Service;

@Service
public class CredentialValidatorDefaultImpl implements CredentialValidator {

    public boolean isValid(String username, String password) {
        return true;
    }
}
