/*
 * The top-level "ServerConfig" JAXB record: the printer list, global printing options, a
 * secure-renderers flag and the email settings with their enabled flag. Only the two email
 * accessor pairs are synchronized, so a thread reading email state sees values that another thread
 * set through these methods. The other accessors are not synchronized.
 */
package com.novell.admin.iprint.server.proxy;

import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.PrintingOptions;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

/**
 * Configuration information for the proxy server.
 */
@XmlRootElement(name="ServerConfig")
public class ProxyServerConfig
{
    private List<ProxyPrinter> printers;
    private PrintingOptions globalPrintingOptions;
    /**
     * Boolean wrappers here and for emailEnabled can be null, meaning the value was never set.
     */
    private Boolean secureRenderers;
    private EmailSettings emailSettings;
    private Boolean emailEnabled;

	public ProxyServerConfig() {
		super();
	}

    public List<ProxyPrinter> getPrinters() {
		return printers;
	}


	public void setPrinters(List<ProxyPrinter> printers) {
		this.printers = printers;
	}


	public PrintingOptions getGlobalPrintingOptions() {
        return globalPrintingOptions;
    }


    public void setGlobalPrintingOptions(PrintingOptions defaultPrintingOptions) {
        this.globalPrintingOptions = defaultPrintingOptions;
    }


    public Boolean getSecureRenderers() {
        return secureRenderers;
    }


    public void setSecureRenderers(Boolean secureRenderers) {
        this.secureRenderers = secureRenderers;
    }

    /**
     * Synchronized with its setter on this instance.
     */
    public synchronized EmailSettings getEmailSettings() {
        return emailSettings;
    }

    public synchronized void setEmailSettings(EmailSettings emailSettings) {
        this.emailSettings = emailSettings;
    }

    public synchronized Boolean getEmailEnabled() {
        return emailEnabled;
    }

    public synchronized void setEmailEnabled(Boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

}
