package com.novell.service.ndps;

/*
 * This class contains information to identify a specific version of a
 * printer driver type.
 */
public class ResourcePrinterId
{
    // operating system types
    public static final int NWDP_OS_WIN_31 = 1;
    public static final int NWDP_OS_WIN_95 = 2;
    public static final int NWDP_OS_WIN_NT4 = 7;
    public static final int NWDP_OS_WIN_NT5 = 8;
    public static final int NWDP_OS_WIN_98 = 9;

    private String keyName;

    private String mfrName;

    private String infFileName;

    private int osType;

    /*
     * Constructor that takes keyname, mfrName , infFileName and ostype.
     */
    public ResourcePrinterId(String kname, String mname, String fname, int ostyp)
    {
        // The strings are copied with new String, so null kname, mname or fname throws
        // NullPointerException.
        keyName = new String(kname);
        mfrName = new String(mname);
        infFileName = new String(fname);
        // The OS type is stored without a check against the constants above.
        osType = ostyp;

    }

    /*
     * Display utility
     */
    public void display(OidUtil conv)
    {

        System.out.println("KeyName: " + keyName);
        System.out.println("MfrName: " + mfrName);
        System.out.println("InfFile: " + infFileName);
        System.out.println("OS: " + osType);
    }

    /*
     * Get printer driver file name.
     */
    public String getInfFileName()
    {
        return infFileName;
    }

    /*
     * Get key for this object.
     */
    public String getKeyame()
    {
        return keyName;
    }
    /*
     * Get manufacturer name.
     */
    public String getMfrName()
    {
        return mfrName;
    }

    /*
     * Get operating system supported.
     */
    public int getOSType()
    {
        return osType;
    }

}
