/*
 * Serializable carrier for one renderer's settings: its platform and name, and a set of boolean
 * display and enable switches for PDF, showAdobe/enableAdobe, PDF-tool and MS-Office format
 * options. It also holds the renderer's connection and renderer objects, and its printer-driver
 * list plus a default driver name. Each field is read and written only through its own
 * getter/setter pair. No setter checks its value, so null or any other value is stored exactly as
 * given.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.List;

public class RendererInfo implements Serializable {

    /**
     * Fixed at 1L; if this value changes, bytes serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String platform;
    private String name;
    /**
     * The show* and enable* flags are independent fields, and nothing here links them, so
     * enableAdobe can be true while showAdobe is false. Every boolean starts false until set.
     */
    private boolean showPdfFormats;
    private boolean showAdobe;
    private boolean enableAdobe;
    private boolean enablePdfTools;
    private boolean showMsOfficeFormats;
    private boolean enableMsOfficeFormats;
    private RendererConnect rendererConnect;
    private Renderer renderer;
    /**
     * setPrinterDrivers stores the caller's list reference and the getter returns that same
     * reference, so changes made through either side are visible here. The field is null until
     * set.
     */
    private List<RendererPrinterDriver> printerDrivers;
    /**
     * Kept as a separate string; nothing here checks that it names an entry of printerDrivers.
     */
    private String defaultDriver;


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowPdfFormats() {
        return showPdfFormats;
    }

    public void setShowPdfFormats(boolean showPdfFormats) {
        this.showPdfFormats = showPdfFormats;
    }

    public boolean isShowAdobe() {
        return showAdobe;
    }

    public void setShowAdobe(boolean showAdobe) {
        this.showAdobe = showAdobe;
    }

    public boolean isEnableAdobe() {
        return enableAdobe;
    }

    public void setEnableAdobe(boolean enableAdobe) {
        this.enableAdobe = enableAdobe;
    }

    public boolean isEnablePdfTools() {
        return enablePdfTools;
    }

    public void setEnablePdfTools(boolean enablePdfTools) {
        this.enablePdfTools = enablePdfTools;
    }

    public boolean isShowMsOfficeFormats() {
        return showMsOfficeFormats;
    }

    public void setShowMsOfficeFormats(boolean showMsOfficeFormats) {
        this.showMsOfficeFormats = showMsOfficeFormats;
    }

    public boolean isEnableMsOfficeFormats() {
        return enableMsOfficeFormats;
    }

    public void setEnableMsOfficeFormats(boolean enableMsOfficeFormats) {
        this.enableMsOfficeFormats = enableMsOfficeFormats;
    }

    public RendererConnect getRendererConnect() {
        return rendererConnect;
    }

    public void setRendererConnect(RendererConnect rendererConnect) {
        this.rendererConnect = rendererConnect;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public List<RendererPrinterDriver> getPrinterDrivers() {
        return printerDrivers;
    }

    public void setPrinterDrivers(List<RendererPrinterDriver> printerDrivers) {
        this.printerDrivers = printerDrivers;
    }

    public String getDefaultDriver() {
        return defaultDriver;
    }

    public void setDefaultDriver(String defaultDriver) {
        this.defaultDriver = defaultDriver;
    }
}
