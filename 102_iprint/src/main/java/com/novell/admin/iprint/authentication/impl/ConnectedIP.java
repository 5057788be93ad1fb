/*
 * Session-scoped holder for the host a user's session works against and for the previously
 * connected PSM, both starting as "localhost". The class-based scoped proxy lets singletons such
 * as AuthenticationProviderImpl keep one reference that resolves to the current session's
 * instance, and lets them cast it to ConnectedIP because the proxy subclasses this class.
 */
package com.novell.admin.iprint.authentication.impl;

import com.novell.admin.iprint.authentication.IPAddress;

import java.io.Serializable;

import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;

@Component("ipAddress")
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "session")
public class ConnectedIP implements Serializable, IPAddress {
	private static final long serialVersionUID = 1L;
	/**
	 * Read by AuthenticationProviderImpl as the target host for its credential-check request.
	 */
	String ipAddress = "localhost";
	String previousConnectedPSM = "localhost";


	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getPreviousConnectedPSM() {
		return previousConnectedPSM;
	}

	public void setPreviousConnectedPSM(String previousConnectedPSM) {
		this.previousConnectedPSM = previousConnectedPSM;
	}

	/**
	 * Equality and hash both cover the two fields null-safely, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
		result = prime * result + ((previousConnectedPSM == null) ? 0 : previousConnectedPSM.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConnectedIP other = (ConnectedIP) obj;
		if (ipAddress == null) {
			if (other.ipAddress != null)
				return false;
		} else if (!ipAddress.equals(other.ipAddress))
			return false;
		if (previousConnectedPSM == null) {
			if (other.previousConnectedPSM != null)
				return false;
		} else if (!previousConnectedPSM.equals(other.previousConnectedPSM))
			return false;
		return true;
	}

}
