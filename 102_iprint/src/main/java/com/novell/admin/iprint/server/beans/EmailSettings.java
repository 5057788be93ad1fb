/*
 * Holds a mail account's settings: address, password bytes, incoming and outgoing servers with
 * ports, user name, access method and an enabled flag. equals and hashCode use the same subset of
 * fields, leaving out both ports and hasPassword, and compare the password by content. toString
 * masks the password. compareTo is a separate mismatch test over a smaller subset that only ever
 * returns -1 or 0.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.Arrays;

public class EmailSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	private String emailAddress;
	/**
	 * The caller's array reference is stored as is, both by the constructor and by the setter, and
	 * the getter returns that same array, so any change to its bytes is seen by every holder.
	 */
	private byte[] password;
	/**
	 * Set on its own: nothing here derives it from password, so it can disagree with whether
	 * password is null.
	 */
	private boolean hasPassword;
	private String incomingMailServer;
	private Integer incomingMailServerPort;
	private String outgoingMailServer;
	private Integer outgoingMailServerPort;
	private String userName;
	private EmailAccessMethod emailAccessMethod;
	private boolean enabled;
	public EmailSettings() {
	
	}
	
	/**
	 * enabled and hasPassword keep their false defaults here and must be set separately.
	 */
	public EmailSettings(String email,byte[] password,String incomingServer,Integer incomingServerPort,String outgoingerver,Integer outgoingserverPort,String pollingInterval,String username,EmailAccessMethod emailAccessMethod) {
		this.emailAddress=email;
		this.password=password;
		this.incomingMailServer=incomingServer;
		this.incomingMailServerPort=incomingServerPort;
		this.outgoingMailServer=outgoingerver;
		this.outgoingMailServerPort=outgoingserverPort;
		this.userName=username;
		this.emailAccessMethod=emailAccessMethod;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String email) {
		this.emailAddress = email;
	}
	public byte[] getPassword() {
		return password;
	}
	public void setPassword(byte[] password) {
		this.password=password;
	}
	public String getIncomingMailServer() {
		return incomingMailServer;
	}
	public void setIncomingMailServer(String incomingMailServer) {
		this.incomingMailServer = incomingMailServer;
	}
	public Integer getIncomingMailServerPort() {
		return incomingMailServerPort;
	}
	public void setIncomingMailServerPort(Integer incomingMailServerPort) {
		this.incomingMailServerPort = incomingMailServerPort;
	}
	public Integer getOutgoingMailServerPort() {
		return outgoingMailServerPort;
	}
	public void setOutgoingMailServerPort(Integer outgoingMailServerPort) {
		this.outgoingMailServerPort = outgoingMailServerPort;
	}
	public String getOutgoingMailServer() {
		return outgoingMailServer;
	}
	public void setOutgoingMailServer(String outgoingMailServer) {
		this.outgoingMailServer = outgoingMailServer;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public EmailAccessMethod getEmailAccessMethod() {
		return emailAccessMethod;
	}
	public void setEmailAccessMethod(EmailAccessMethod emailAccessMethod) {
		this.emailAccessMethod = emailAccessMethod;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public boolean isEnabled() {
		return enabled;
	}
	
	public boolean isHasPassword() {
		return hasPassword;
	}

	public void setHasPassword(boolean hasPassword) {
		this.hasPassword = hasPassword;
	}

	/**
	 * Built from exactly the fields equals compares, so equal objects hash alike; 1231 and 1237
	 * are the values Boolean.hashCode gives for true and false. For example, two settings that
	 * differ only in incomingMailServerPort are equal and share one hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((emailAccessMethod == null) ? 0 : emailAccessMethod
						.hashCode());
		result = prime * result
				+ ((emailAddress == null) ? 0 : emailAddress.hashCode());
		result = prime * result + (enabled ? 1231 : 1237);
		result = prime
				* result
				+ ((incomingMailServer == null) ? 0 : incomingMailServer
						.hashCode());
		result = prime
				* result
				+ ((outgoingMailServer == null) ? 0 : outgoingMailServer
						.hashCode());
		// Arrays.hashCode hashes the bytes by content and gives 0 for a null array.
		result = prime * result + Arrays.hashCode(password);
		result = prime * result + ((userName == null) ? 0 : userName.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Null is never equal; the instanceof test below also accepts subclasses.
		if (obj != null) {
			if (!(obj instanceof EmailSettings))
				return false;
			EmailSettings other = (EmailSettings) obj;
			// Enum constants are compared by reference, which is identity for enums; two nulls
			// count as equal.
			if (emailAccessMethod != other.emailAccessMethod)
				return false;
			if (emailAddress == null) {
				if (other.emailAddress != null)
					return false;
			} else if (!emailAddress.equals(other.emailAddress))
				return false;
			if (enabled != other.enabled)
				return false;
			if (incomingMailServer == null) {
				if (other.incomingMailServer != null)
					return false;
			} else if (!incomingMailServer.equals(other.incomingMailServer))
				return false;
			if (outgoingMailServer == null) {
				if (other.outgoingMailServer != null)
					return false;
			} else if (!outgoingMailServer.equals(other.outgoingMailServer))
				return false;
			// Compares password bytes by content; two null arrays count as equal.
			if (!Arrays.equals(password, other.password))
				return false;
			if (userName == null) {
				if (other.userName != null)
					return false;
			} else if (!userName.equals(other.userName))
				return false;
			return true;
		} else {
			return false;
		}
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Null fields are skipped entirely, so a bean with only userName set prints as
		// EmailSettings [userName=u, enabled=false]; ports and hasPassword never appear.
		builder.append("EmailSettings [");
		if (password != null) {
			// the password itself is never written out
			builder.append("password=");
			builder.append("****");
			builder.append(", ");
		}
		if (incomingMailServer != null) {
			builder.append("incomingMailServer=");
			builder.append(incomingMailServer);
			builder.append(", ");
		}
		if (outgoingMailServer != null) {
			builder.append("outgoingMailServer=");
			builder.append(outgoingMailServer);
			builder.append(", ");
		}
		if (emailAccessMethod != null) {
			builder.append("emailAccessMethod=");
			builder.append(emailAccessMethod);
			builder.append(", ");
		}
		if (emailAddress != null) {
			builder.append("emailAddress=");
			builder.append(emailAddress);
			builder.append(", ");
		}
		if (userName != null) {
			builder.append("userName=");
			builder.append(userName);
			builder.append(", ");
		}
		builder.append("enabled=");
		builder.append(enabled);
		builder.append("]");
		return builder.toString();
	}
	
	
	/**
	 * Returns -1 on the first mismatch in access method, address, password content or either
	 * server name, and 0 otherwise, never 1, so it cannot order two settings. It ignores enabled
	 * and userName, which equals checks, so it can return 0 for objects equals calls different. A
	 * null other throws NullPointerException on the first field read.
	 */
	public int compareTo(EmailSettings other) {
		if (this.emailAccessMethod != other.emailAccessMethod) {
			return -1;
		}
		if (this.emailAddress == null) {
			if (other.emailAddress != null) {
				return -1;
			}
		} else if (!this.emailAddress.equals(other.emailAddress)) {
			return -1;
		}
		// The password is checked before the server names, unlike in equals. The order does not
		// change the result, since every mismatch returns -1.
		if (!Arrays.equals(this.password, other.password)) {
			return -1;
		}
		if (this.incomingMailServer == null) {
			if (other.incomingMailServer != null) {
				return -1;

			}
		} else if (!this.incomingMailServer.equals(other.incomingMailServer)) {
			return -1;

		}
		if (this.outgoingMailServer == null) {
			if (other.outgoingMailServer != null) {
				return -1;
			}
		} else if (!this.outgoingMailServer.equals(other.outgoingMailServer)) {
			return -1;
		}
		return 0;
	}
}
