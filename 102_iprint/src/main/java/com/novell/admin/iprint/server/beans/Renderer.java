package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * Only the rendererState accessors are synchronized. The other fields, including the long
 * lastHeartBeat, get no cross-thread visibility guarantee from this class.
 */
public class Renderer implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rendererID;

	private String rendererVersion;

	private String rendererInfo;

	private RendererState rendererState;

	private String supportedFormats;

	private long lastHeartBeat;

	private String ipAddress;

	private String hostName;

	private String defaultDriver;
	
	/**
	 * Defaults to the string "8443", not a number, until a setter replaces it.
	 */
	private String restServerPort = "8443";
	
	private String rendererName;
	
	/**
	 * Defaults to true, while typeRemote starts as null.
	 */
	private Boolean secureServer = true;
	
	private Boolean typeRemote;

	public Renderer() {

	}

	/**
	 * Sets only the ID; the other fields keep their defaults.
	 */
	public Renderer(String rendererID) {
		setRendererID(rendererID);
	}

	/**
	 * @return the rendererState
	 */
	public synchronized RendererState getRendererState() {
		return rendererState;
	}

	/**
	 * @param rendererState
	 *            the rendererState to set
	 */
	public synchronized void setRendererState(RendererState rendererState) {
		this.rendererState = rendererState;
	}

	/**
	 * @return the lastHeartBeat
	 */
	public long getLastHeartBeat() {
		return lastHeartBeat;
	}

	/**
	 * @param lastHeartBeat
	 *            the lastHeartBeat to set
	 */
	public void setLastHeartBeat(long lastHeartBeat) {
		this.lastHeartBeat = lastHeartBeat;
	}

	/**
	 * @return the rendererID
	 */
	public String getRendererID() {
		return rendererID;
	}

	/**
	 * @param rendererID
	 *            the rendererID to set
	 */
	public void setRendererID(String rendererID) {
		this.rendererID = rendererID;
	}

	/**
	 * @return the rendererVersion
	 */
	public String getRendererVersion() {
		return rendererVersion;
	}

	/**
	 * @param rendrerVersion
	 *            the rendererVersion to set
	 */
	public void setRendererVersion(String rendrerVersion) {
		this.rendererVersion = rendrerVersion;
	}

	/**
	 * @return the rendererInfo
	 */
	public String getRendererInfo() {
		return rendererInfo;
	}

	/**
	 * @param rendererInfo
	 *            the rendererInfo to set
	 */
	public void setRendererInfo(String rendererInfo) {
		this.rendererInfo = rendererInfo;
	}

	/**
	 * @return the supportedFormats
	 */
	public String getSupportedFormats() {
		return supportedFormats;
	}

	/**
	 * @param supportedFormats
	 *            the supportedFormats to set
	 */
	public void setSupportedFormats(String supportedFormats) {
		this.supportedFormats = supportedFormats;
	}

	/**
	 * @return ipAddress the IP Address of the machine where renderer is running
	 **/
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @param ipAddress
	 *            the IP Address of the machine where renderer is running
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * 
	 * @return hostname the Hostname of the machine where renderer is running
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * 
	 * @param hostName
	 *            the Hostname of the machine where renderer is running
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getRestServerPort() {
		return restServerPort;
	}

	public void setRestServerPort(String restServerPort) {
		this.restServerPort = restServerPort;
	}

	public String getRendererName() {
		return rendererName;
	}

	public void setRendererName(String rendererName) {
		this.rendererName = rendererName;
	}

	public String getDefaultDriver() {
		return defaultDriver;
	}

	public void setDefaultDriver(String defaultDriver) {
		this.defaultDriver = defaultDriver;
	}

	public Boolean getSecureServer() {
		return secureServer;
	}

	public void setSecureServer(Boolean secureServer) {
		this.secureServer = secureServer;
	}

	public Boolean getTypeRemote() {
		return typeRemote;
	}

	public void setTypeRemote(Boolean typeRemote) {
		this.typeRemote = typeRemote;
	}

}
