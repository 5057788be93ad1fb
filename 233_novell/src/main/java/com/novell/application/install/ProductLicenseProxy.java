package com.novell.application.install;

import javax.swing.JFrame;

/**
 * Proxy interface for a ProductLicense, the license instance of a product.
 * There will be one ProductLicense instance per product entry in the manifest file so
 * if multiple products are being installed each one needs to have its
 * own license.  InstManager will have an array of ProductLicense instances.
 */
public interface ProductLicenseProxy extends InstallObjectProxy
{
    /**
     * The proxy does not declare resetCertificateList or checkForNeededCertificates, so those can
     * only be called through ProductLicense.
     */
    public Object clone() throws CloneNotSupportedException;

	/**
	 * Hook called before the license is installed.
	 */
    public void preInstallValidate();

	/**
	 * The registerPanels method is used so that each ProductLicense instance can register each of
	 * the panels associated with the installation in the correct order to be presented.  The
	 * manager instance is the PanelManager instance for the current active installation.  The propFileEntryID
	 * is the entry number of the current product from  "PanelManager.registerPanels()".
	 */
    public void registerPanels(PanelManager manager, int propFileEntryID, String dirName);

    /**
	 * Compare product and platform units.
	 */
    public int validate(LicenseEnvelope licEnvFile, JFrame ui, String dirName, String drive, int licVerb, byte[] embeddedCrypto);


	/**
	 * Save the license settings to the response file
	 */
    public void saveSettingsToResponseFile();

	/**
     * Return true if there is a license present that works, false otherwise.
     */
    public boolean hasAValidLicense();

    /**
     * Install the license information.
     */
    public void install();

}
