package com.novell.service.security.nmas;

/**
 * This class implements a model for maintaining all of the pertinent data
 * related to a login method.
 */

public class LoginMethodModel
{
	/**
	 * Only the constructor reads this. When true, construction prints the default values, since
	 * nothing has been set yet.
	 */
	private boolean debug = false;

    /**
     * These constants are used to set and retrieve status values as set by
     * the various installation steps.
     */
    public static final int NOT_APPLICABLE  = 0;
    /**
     * Every status field starts at NOT_APPLICABLE, so a step that never ran reads as 0, not
     * FAILED. The status setters accept any int.
     */
    public static final int COMPLETED_OK    = 1;
    public static final int FAILED          = -1;

    // These fields describe the login method and can be changed via a call to
    // the corresponding set function.
    String methodName = "";
    /**
     * The descriptive strings default to "", while the file names below default to null. Unset
     * getters therefore return different kinds of empty.
     */
    String methodVendor = "";
    String methodGrade = "";
    String configDirectory = "";

    // These fields contain the filenames associated with each login method
	// file.  These fields can be changed via a call to the corresponding
	// set function.
    String descriptionFile = null;
    String schemaFile = null;
    String licenseFile = null;
    String supportFile = null;
    String logoFile = null;

    // The ID of the method and its encoded form.
    Long methodId = new Long(0);
    /**
     * Null until setMethodId runs, while methodId starts at 0 with no matching encoded form.
     * Assign methodId only through setMethodId so the two stay in step.
     */
    byte[] methodIdEncoded = null;

    // These fields contain the binary data for the various pieces of
	// the login method.
    byte[] loginConfiguration = null;
    /**
     * The binary fields hold the arrays that were passed in, not copies, and are null until set.
     * The getters return those same arrays.
     */
    byte[] loginConfigurationKey = null;
    byte[] loginClientMethodWINNT = null;
    byte[] loginServerMethodWINNT = null;
    byte[] loginClientMethodNetWare = null;
    byte[] loginServerMethodNetWare = null;

    // The encryption type of the login method.
    int encryptionType = -1;

    // These fields describe the status of the various installation steps.
    int descriptionStatus = NOT_APPLICABLE;
    int schemaExtensionStatus = NOT_APPLICABLE;
    int licenseFileStatus = NOT_APPLICABLE;
    int supportFileStatus = NOT_APPLICABLE;
    int lcmWINNTStatus = NOT_APPLICABLE;
    int lcmNetWareStatus = NOT_APPLICABLE;
    /**
     * The field and its getter use WINNNT, but the setter is named setLsmWINNTStatus.
     */
    int lsmWINNNTStatus = NOT_APPLICABLE;
    int lsmNetWareStatus = NOT_APPLICABLE;
    int snapinCopyStatus = NOT_APPLICABLE;

    /**
     * Constructor.  Use the set methods to specify the login method that is
     * being installed.
    */
    public LoginMethodModel()
    {
		if(debug)
			dump();
    }

    /**
    * Returns the name of the method as defined by the method vendor.
    */
    public String getMethodName()
    {
        return this.methodName;
    }

    /**
    * Returns the vendor name of the method.
    */
    public String getMethodVendor()
    {
        return this.methodVendor;
    }

    /**
     * An advisory grade of the method.
    */
    public String getMethodGrade()
    {
        return this.methodGrade;
    }

    /**
    * Returns the configuration directory of the method.
     */
    public String getConfigDirectory()
    {
        return this.configDirectory;
    }

    /**
 	* Returns the NMAS description file of the method.
    */
    public String getDescriptionFile()
    {
        return this.descriptionFile;
    }

    /**
 	 * Returns the schema extension file of the method.
    */
    public String getSchemaFile()
    {
        return this.schemaFile ;
    }

    /**
 	 * Returns the name of the method's license file.
    */
    public String getLicenseFile()
    {
        return this.licenseFile;
    }

    /**
 	 * Returns the name of the method's support file.
    */
    public String getSupportFile()
    {
        return this.supportFile;
    }

    /**
 	 * Returns the name of the file that contains the method's logo bitmap.
    */
    public String getLogoFile()
    {
        return this.logoFile;
    }

    /**
 	 * Returns the method ID associated with the method.
    */
    public Long getMethodId()
    {
        return this.methodId;
    }

	/**
	 * Returns the encoded method ID
	 */
	public byte[] getMethodIdEncoded() {
		// Returns the stored array itself.
		return methodIdEncoded;
	}

    /**
    * Returns the configuration binary data associated with the method.
    */
    public byte[] getLoginConfiguration()
    {
        return this.loginConfiguration;
    }

    /**
 	 * Returns the configuration key binary data associated with the method.
    */
    public byte[] getLoginConfigurationKey()
    {
        return this.loginConfigurationKey;
    }

    /**
    * Returns the binary data associated with the method's NT LCM.
    */
    public byte[] getLoginClientMethodWINNT()
    {
        return this.loginClientMethodWINNT;
    }

    /**
    * Returns the binary data associated with the method's Netware LCM.
    */
    public byte[] getLoginClientMethodNetWare()
    {
        return this.loginClientMethodNetWare;
    }

    /**
    * Returns the binary data associated with the method's NT LSM.
    */
    public byte[] getLoginServerMethodWINNT()
    {
        return this.loginServerMethodWINNT;
    }

    /**
    * Returns the binary data associated with the method's Netware LSM.
    */
    public byte[] getLoginServerMethodNetWare()
    {
        return this.loginServerMethodNetWare;
    }

    /**
 	 * Returns the encryption type of the method.
    */
    public int getEncryptionType()
    {
        return this.encryptionType;
    }


    /**
    * The installation status of the method's description file.
    */
    public int getDescriptionStatus()
    {
        return this.descriptionStatus;
    }

    /**
    * The installation status of the method's schema extension.
    */
    public int getSchemaExtensionStatus()
    {
        return this.schemaExtensionStatus;
    }

    /**
    * The installation status of the method's license file.
    */
    public int getLicenseStatus()
    {
        // Reads licenseFileStatus. The getter and setter names leave out "File".
        return this.licenseFileStatus;
    }

    /**
    * The installation status of the method's support file(s).
    */
    public int getSupportStatus()
    {
        return this.supportFileStatus;
    }

    /**
    * The status of the NT LCM installation.
    */
    public int getLcmWINNTStatus()
    {
        return this.lcmWINNTStatus;
    }

   /**
    * The status of the NetWare LCM installation.
    */
    public int getLcmNetWareStatus()
    {
        return this.lcmNetWareStatus;
    }

    /**
    * The status of the NT LSM installation.
    */
    public int getLsmWINNNTStatus()
    {
        return this.lsmWINNNTStatus;
    }

    /**
    * The status of the NetWare LSM installation.
    */
    public int getLsmNetWareStatus()
    {
        return this.lsmNetWareStatus;
    }

    /**
    * The status of the snapin copying.
    */
    public int getSnapinCopyStatus()
    {
        return this.snapinCopyStatus;
    }

    // These are the set methods that can be used to set various values when
    // needed.

    public void setMethodName(String val)
    {
        methodName = val;
    }

    public void setMethodVendor(String val)
    {
        methodVendor = val;
    }


    public void setConfigDirectory(String val)
    {
        configDirectory = val;
    }

    public void setDescriptionFile(String val)
    {
        descriptionFile = val;
    }

    public void setSchemaFile(String val)
    {
        schemaFile = val;
    }

    public void setLicenseFile(String val)
    {
        licenseFile = val;
    }

    public void setSupportFile(String val)
    {
        supportFile = val;
    }

    public void setLogoFile(String val)
    {
        logoFile = val;
    }

    public void setMethodGrade(String val)
    {
        methodGrade = val;
    }

    public void setMethodId(Long val)
    {
        methodId = val;
		// Recomputed on every call, replacing the previous encoded array.
		methodIdEncoded = NmasUtil.encodeMethodId(val);
    }

    public void setLoginConfiguration(byte[] val)
    {
        loginConfiguration = val;
    }

    public void setLoginConfigurationKey(byte[] val)
    {
        loginConfigurationKey = val;
    }

    public void setLoginClientMethodWINNT(byte[] val)
    {
        loginClientMethodWINNT = val;
    }

    public void setLoginClientMethodNetWare(byte[] val)
    {
        loginClientMethodNetWare = val;
    }

    public void setLoginServerMethodWINNT(byte[] val)
    {
        loginServerMethodWINNT = val;
    }

    public void setLoginServerMethodNetWare(byte[] val)
    {
        loginServerMethodNetWare = val;
    }

    public void setEncryptionType(int val)
    {
        encryptionType = val;
    }

    public void setDescriptionStatus(int val)
    {
        descriptionStatus = val;
    }

    public void setSchemaExtensionStatus(int val)
    {
        schemaExtensionStatus = val;
    }

    public void setLicenseStatus(int val)
    {
        licenseFileStatus = val;
    }

    public void setSupportStatus( int val)
    {
        supportFileStatus = val;
    }

    public void setLcmWINNTStatus(int val)
    {
        lcmWINNTStatus = val;
    }

    public void setLcmNetWareStatus(int val)
    {
        lcmNetWareStatus = val;
    }

    public void setLsmWINNTStatus(int val)
    {
        lsmWINNNTStatus = val;
    }

    public void setLsmNetWareStatus(int val)
    {
        lsmNetWareStatus = val;
    }

    public void setSnapinCopyStatus(int val)
    {
        snapinCopyStatus = val;
    }




    /**
     * Prints to standard output. The four method binaries appear only as sizes, or as "None
     * specified" when null. The logo file, configuration data, encryption type and statuses are
     * not printed.
     */
    public void dump()
    {
        System.out.println("Method name\t\t\t\t= " + getMethodName());
        System.out.println("Method vendor\t\t\t= " + getMethodVendor());
        System.out.println("Advisory method grade   = " + getMethodGrade());
        System.out.println("Advisory Method Id\t\t= " + getMethodId());

        System.out.println("Config directory        = " + getConfigDirectory());

        System.out.println("Description file\t\t= " + getDescriptionFile());
        System.out.println("Schema file\t\t\t\t= " + getSchemaFile());
        System.out.println("License file\t\t\t= " + getLicenseFile());
        System.out.println("Support file\t\t\t= " + getSupportFile());

        byte[] data;

        // Each condition both fetches the array and checks it for null, so data holds the array
        // whose length is printed.
        if ((data = getLoginClientMethodWINNT()) != null)
            System.out.println("LCM WinNT size\t\t= " + data.length);
        else
            System.out.println("LCM WinNT \t\t\t= None specified");

        if ((data = getLoginServerMethodWINNT()) != null)
            System.out.println("LSM WinNT size\t\t= " + data.length);
        else
            System.out.println("LSM WinNT    \t\t= None specified");

        if ((data = getLoginClientMethodNetWare()) != null)
            System.out.println("LCM NetWare size\t= " + data.length);
        else
            System.out.println("LCM NetWare     \t= None specified");

        if ((data = getLoginServerMethodNetWare()) != null)
            System.out.println("LSM NetWare size\t= " + data.length);
        else
            System.out.println("LSM NetWare     \t= None specified");
    }

}
