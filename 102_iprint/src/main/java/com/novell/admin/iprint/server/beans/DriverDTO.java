/*
 * Plain data carrier describing one printer driver: OS type, name, URI, version, size and driver
 * type.
 */
package com.novell.admin.iprint.server.beans;

public class DriverDTO {
	/**
	 * Fields are package-private, so classes in this package can read and write them directly
	 * without the accessors.
	 */
	String osType;
	String driverName;
	String driverURI;
	String version;
	/**
	 * Boxed Integer, so size may be null; unboxing it without a check throws.
	 */
	Integer size;
	String driverType;
	
	public String getOsType() {
		return osType;
	}
	public void setOsType(String osType) {
		this.osType = osType;
	}
	public String getDriverName() {
		return driverName;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public String getDriverURI() {
		return driverURI;
	}
	public void setDriverURI(String driverURI) {
		this.driverURI = driverURI;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public Integer getSize() {
		return size;
	}
	public void setSize(Integer size) {
		this.size = size;
	}
	public String getDriverType() {
		return driverType;
	}
	public void setDriverType(String driverType) {
		this.driverType = driverType;
	}
	

}
