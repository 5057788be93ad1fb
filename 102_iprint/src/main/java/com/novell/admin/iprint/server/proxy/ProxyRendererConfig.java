/*
 * JAXB root element named ProxyRendererConfig whose only property is an array of ProxyRenderer.
 * Under JAXB defaults each entry maps to a repeated proxyRenderer element.
 */
package com.novell.admin.iprint.server.proxy;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * The renderers of the print service manager.
 */
@XmlRootElement(name="ProxyRendererConfig")
public class ProxyRendererConfig
{
	private ProxyRenderer[] proxyRenderer;

	public ProxyRenderer[] getProxyRenderer()
	{
		return proxyRenderer;
	}

	public void setProxyRenderer(ProxyRenderer[] proxyRenderer)
	{
		this.proxyRenderer = proxyRenderer;
	}
}
