/*
 * Logs out the framework session when the container destroys an HTTP session. The framework
 * session is either the container session itself or its PORTAL_SESSION attribute. Logout is
 * skipped when changeSessionIdReq is "true", so a session dropped during a session ID change does
 * not end the login.
 */
package com.novell.emframe.fw.servlet;

import com.novell.emframe.dev.D;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class FwSessionListener implements HttpSessionListener {

	public void sessionCreated(HttpSessionEvent event) {
		// left blank on purpose
	}

	public void sessionDestroyed(HttpSessionEvent event) {
		D.log("Session Timed out, logging out");
		HttpSession realSession = event.getSession();

		FwSession session = null;
		if (realSession instanceof FwSession) {
			session = (FwSession) realSession;
		} else {
			session = (FwSession) realSession
					.getAttribute("PORTAL_SESSION");
		}

		if (session != null) {
			// Skip the logout when the session is dropped because its ID is being changed.
			String attribute = (String) session.getAttribute("changeSessionIdReq", false);
			if (null == attribute || !attribute.equalsIgnoreCase("true")) {
				AuthenticatorServlet.logout(session, null);
			}
		}
	}
}
