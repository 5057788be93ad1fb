/*
 * Holds a site database's JDBC connection settings, which only the constructor sets, along with a
 * site name and id that are set later through setters and read as null and 0 until then. It only
 * stores and returns values. The address vector and password array are the very references the
 * caller passed in, so the caller's later changes show through the getters.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.Vector;

/**
 * A representation of the site database configuration objects
 *
 */
public class ZenDatabaseObject {
	private Vector addr;
	private String JDBCUser;
	private byte[] JDBCPassword;
	private String JDBCDriver; 
	private String JDBCProtocol; 
	private String JDBCSubProtocol;
	private String JDBCSubName;
	private int JDBCPort;
	private int JDBCFlags;
	private String JDBCSID;
	
	private String siteName;
	private int siteId;	
	
	public ZenDatabaseObject(String JDBCUser, byte[] JDBCPassword, String JDBCDriver, String JDBCProtocol, String JDBCSubProtocol, String JDBCSubName, String JDBCSID, int JDBCPort, int JDBCFlags, Vector addr) {
		this.JDBCUser = JDBCUser;
		this.JDBCPassword = JDBCPassword;
		this.JDBCDriver = JDBCDriver;
		this.JDBCProtocol = JDBCProtocol;
		this.JDBCSubProtocol = JDBCSubProtocol;
		this.JDBCSubName = JDBCSubName;
		this.JDBCSID = JDBCSID;
		this.JDBCPort = JDBCPort;
		this.JDBCFlags = JDBCFlags;
		
		this.addr = addr;
	}
	
	public void setSiteName(String name) {
		siteName = name;
	}
	
	public void setSiteID(int id) {
		siteId = id;
	}
	
	public Vector getAddr() {
		return addr;
	}
	
	public String getSiteName() {
		return siteName;
	}

	public int getSiteId() {
		return siteId;
	}
	
	public String getJDBCUser() {
		return JDBCUser;
	}

	public byte[] getJDBCPassword() {
		return JDBCPassword;
	}

	public String getJDBCDriver() {
		return JDBCDriver;
	}

	public String getJDBCProtocol() {
		return JDBCProtocol;
	}

	public String getJDBCSubProtocol() {
		return JDBCSubProtocol;
	}

	public String getJDBCSubName() {
		return JDBCSubName;
	}
	
	/**
	 * The SID is read through getSID rather than a JDBC-prefixed getter like the other connection
	 * values.
	 */
	public String getSID() {
		return JDBCSID;
	}	

	public int getJDBCPort() {
		return JDBCPort;
	}

	public int getJDBCFlags() {
		return JDBCFlags;
	}

}
