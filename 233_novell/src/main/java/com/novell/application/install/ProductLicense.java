package com.novell.application.install;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.JFrame;

/**
 * The ProductLicense is an abstract class to define an instance of a license for a product.
 * There will be one ProductLicense instance per product entry in the manifest file so
 * if multiple products are being installed each one needs to have its
 * own license.  InstManager will have an array of ProductLicense instances.
 */
public abstract class ProductLicense extends InstallObject implements Cloneable, Serializable, ProductLicenseProxy
{
    /**
     * Changing this value stops previously serialized licenses from being read back.
     */
    static final long serialVersionUID = 5350623001134148011L;


    /**
     * Transient, so it is null after deserialization.
     */
    transient ProductLicenseProxy serialIpProduct;

    // Create a clone of this object if none already exists
    public InstallObjectProxy serialClone()
    {
        IpProductLicense result = null;

        if(serialIpProduct != null)
            return serialIpProduct;

        result = new IpProductLicense();

        fillAttributes(result);
        serializeCustom(result);

        serialIpObject = result;

        return result;
    }

    /**
     * Clone the object
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The result is cast back to ProductLicense, so subclasses get a copy of their own type.
        return (ProductLicense)super.clone();
    }


	/**
	 * Returns the first unused certificate file name (lic0001.lic, lic0002.lic, ...) in the
	 * given directory, or null if none below 1000 is free.
	 */
    public final static String getNewCertFileName(String netDir)
    {
        String fileName = null;

        // Uses the platform separator so the name can be joined to netDir on any OS.
        String osSeparator = System.getProperty("file.separator");

        String filePath = netDir + osSeparator;



        String fileText = "lic";
        String fileExt = ".lic";

        boolean done = false;
        boolean found = false;

        int i = 1;

        // Tries lic0001.lic through lic0999.lic in order, so at most 999 names are checked.
        while ((!done) & (i < 1000))
        {
            String nodeNum = "";

            // Pads the number to four digits: 7 gives "0007", 42 gives "0042", 999 gives "0999".
            if (i < 10)
                nodeNum += "000";
            else
            if (i < 100)
                nodeNum = "00";
            else
            if (i < 1000)
                nodeNum = "0";

            nodeNum +=   i;

            fileName = new String(fileText + nodeNum + fileExt);

            File aFile = new File(filePath + fileName);

            // The first name with no file on disk is returned. Nothing is created, so the name is
            // only free as of this check.
            if (!aFile.exists())
            {
                found = true;
                done = true;
            }

            i++;
        }

        // null means all 999 names already exist.
        if (found)
            return (fileName);

        return (null);
    }


	/**
	 * Hook called before the license is installed.  The default implementation does nothing.
	 */
    public void preInstallValidate()
    {
		return;
    }


	/**
	 * The registerPanels method is used so that each ProductLicense instance can register each of
	 * the panels associated with the installation in the correct order to be presented.  The
	 * manager instance is the PanelManager instance for the current active installation.  The propFileEntryID
	 * is the entry number of the current product from  "PanelManager.registerPanels()".
	 */
    public abstract void registerPanels(PanelManager manager, int propFileEntryID, String dirName);

    /**
	 * Compare product and platform units.
	 */
    public abstract int validate(LicenseEnvelope licEnvFile, JFrame ui, String dirName, String drive, int licVerb, byte[] embeddedCrypto);


	/**
	 * Save the license settings to the response file
	 */
    public abstract void saveSettingsToResponseFile();

	/**
	 * Re-build the certificate list.
	 */
    public abstract void resetCertificateList();

	/**
     * Return true if there is a license present that works, false otherwise.
     */
    public abstract boolean hasAValidLicense();


	/**
	 * Install the license information.
	 */
    public abstract void install();


    /**
     * The checkForNeededCertificates method is used to verify that existing certificates can validate
     * the installation of all products with the Custom flag set.
     */
    public abstract boolean checkForNeededCertificates();

    /**
     * Only the default fields are restored; transient fields start out null.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException, ProfileException
    {
        ois.defaultReadObject();
    }


}
