/*
 * Holds one session's user name and password, both null until set. Spring creates one instance per
 * HTTP session and injects a class-based proxy, so singleton beans reach the current session's
 * instance. It is Serializable so that the session holding it can be serialized.
 */
package com.novell.admin.iprint.authentication.impl;

import com.novell.admin.iprint.authentication.UserPassword;
import java.io.Serializable;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;

/**
 * The logged-in admin, kept for the calls to the print service manager.
 */
@Component("cred")
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "session")
public class UserCredential implements Serializable, UserPassword {
	private static final long serialVersionUID = 1L;

	private String userName;
	private String password;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
