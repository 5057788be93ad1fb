/*
 * A JAXB-mappable renderer record with root element "ProxyRenderer" that extends Renderer. On top
 * of the base it carries server identity, status, error code and text, credentials, supported
 * document formats, printer agents and a driver map. Every accessor stores or returns the field
 * directly, with no copying or validation. Two accessors, for the default driver and the remote
 * type, override Renderer and are backed by this class's own fields.
 */
package com.novell.admin.iprint.server.proxy;

import com.novell.admin.iprint.server.beans.Renderer;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;
import java.util.Map;

/**
 * Renderer bean.
 */
@XmlRootElement(name="ProxyRenderer")
public class ProxyRenderer extends Renderer
{
	/**
	 * Defaults to 0 until setErrorCode is called.
	 */
	private int errorCode;
	private String errorDesc;
	private String authKey;
	private String serverDns;
	private String serverVersion;
	private Platform platform;
	private boolean activeStatus;
	private String defaultDriver;
	private ProxyCredentials securePrinterUserCredentials;
	private boolean serviceConfigured;
	private RendererFormats formats;
	private List<PrinterAgent> paList;
	/**
	 * The getter and setter hand over the same Map reference, so changes made through either side
	 * are seen by the other.
	 */
	private Map<String,String> driverList;
	/**
	 * A Boolean wrapper, so besides true and false it can be null when never set.
	 */
	private Boolean typeRemote;


	public ProxyRenderer() {
		super();
	}
	
	public Map<String, String> getDriverList()
	{
		return driverList;
	}

	public void setDriverList(Map<String, String> driverList)
	{
		this.driverList = driverList;
	}
	
	public RendererFormats getFormats()
	{
		return formats;
	}

	public void setFormats(RendererFormats formats)
	{
		this.formats = formats;
	}

	public boolean isServiceConfigured()
	{
		return serviceConfigured;
	}

	public void setServiceConfigured(boolean serviceConfigured)
	{
		this.serviceConfigured = serviceConfigured;
	}

	public String getServerVersion()
	{
		return serverVersion;
	}

	public void setServerVersion(String serverVersion)
	{
		this.serverVersion = serverVersion;
	}

	public String getAuthKey()
	{
		return authKey;
	}

	public void setAuthKey(String authKey)
	{
		this.authKey = authKey;
	}

	public String getServerDns()
	{
		return serverDns;
	}

	public void setServerDns(String serverDns)
	{
		this.serverDns = serverDns;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorDesc()
	{
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc)
	{
		this.errorDesc = errorDesc;
	}

	public Platform getPlatform()
	{
		return platform;
	}

	public void setPlatform(Platform platform)
	{
		this.platform = platform;
	}

	public boolean isActiveStatus()
	{
		return activeStatus;
	}

	public void setActiveStatus(boolean activeStatus)
	{
		this.activeStatus = activeStatus;
	}
	
	
	/**
	 * Returns this class's own defaultDriver field, so the value comes only from setDefaultDriver
	 * on this class.
	 */
	@Override
	public String getDefaultDriver()
	{
		return defaultDriver;
	}

	@Override
	public void setDefaultDriver(String defaultDriver)
	{
		this.defaultDriver = defaultDriver;
	}

	public ProxyCredentials getSecurePrinterUserCredentials()
	{
		return securePrinterUserCredentials;
	}

	public void setSecurePrinterUserCredentials(ProxyCredentials securePrinterUserCredentials)
	{
		this.securePrinterUserCredentials = securePrinterUserCredentials;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<PrinterAgent> getPaList()
	{
		return paList;
	}

	public void setPaList(List<PrinterAgent> paList)
	{
		this.paList = paList;
	}

	/**
	 * May return null, since typeRemote is a Boolean that starts unset.
	 */
	@Override
	public Boolean getTypeRemote()
	{
		return typeRemote;
	}

	@Override
	public void setTypeRemote(Boolean typeRemote)
	{
		this.typeRemote = typeRemote;
	}
}
