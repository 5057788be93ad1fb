/*
 * Serializable bag of the values used to register a renderer: host, port, name, platform, default
 * driver name and URI, four format and tool enable flags, and a remote-type marker. Every field
 * has a plain getter and setter with no validation, so callers must supply consistent values
 * themselves.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class RendererRegistrar implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The port is held as text, so it is never parsed or range-checked here; for example, "631"
     * and "abc" are both accepted.
     */
    private String hostName, port, name, platform, defaultDriver, defaultDriverUri;
    /**
     * Primitive flags default to false when never set.
     */
    private boolean pdfFormatEnabled, adobeEnabled, pdfToolsEnabled, msOfficeFormatEnabled;
    /**
     * A boxed Boolean, so it has three states (null, true, false). Code that unboxes it, as in if
     * (getTypeRemote()), throws NullPointerException while it is still unset.
     */
    private Boolean typeRemote;

    public String getDefaultDriverUri() {
        return defaultDriverUri;
    }

    public void setDefaultDriverUri(String defaultDriverUri) {
        this.defaultDriverUri = defaultDriverUri;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultDriver() {
        return defaultDriver;
    }

    public void setDefaultDriver(String defaultDriver) {
        this.defaultDriver = defaultDriver;
    }

    public boolean isPdfFormatEnabled() {
        return pdfFormatEnabled;
    }

    public void setPdfFormatEnabled(boolean pdfFormatEnabled) {
        this.pdfFormatEnabled = pdfFormatEnabled;
    }

    public boolean isAdobeEnabled() {
        return adobeEnabled;
    }

    public void setAdobeEnabled(boolean adobeEnabled) {
        this.adobeEnabled = adobeEnabled;
    }

    public boolean isPdfToolsEnabled() {
        return pdfToolsEnabled;
    }

    public void setPdfToolsEnabled(boolean pdfToolsEnabled) {
        this.pdfToolsEnabled = pdfToolsEnabled;
    }

    public boolean isMsOfficeFormatEnabled() {
        return msOfficeFormatEnabled;
    }

    public void setMsOfficeFormatEnabled(boolean msOfficeFormatEnabled) {
        this.msOfficeFormatEnabled = msOfficeFormatEnabled;
    }

    public Boolean getTypeRemote() {
        return typeRemote;
    }

    public void setTypeRemote(Boolean typeRemote) {
        this.typeRemote = typeRemote;
    }
}
