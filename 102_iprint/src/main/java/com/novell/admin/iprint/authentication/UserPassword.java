/*
 * Empty marker type; AuthenticationProviderImpl casts its injected instance to UserCredential.
 */
package com.novell.admin.iprint.authentication;

public interface UserPassword {

}
