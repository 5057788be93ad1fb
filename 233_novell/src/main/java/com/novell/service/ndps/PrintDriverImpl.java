/*
 * Abstract printer-driver resource type whose operations are handed to native methods in the
 * DPNATBRK library, which the class loads when it is first initialized. The OS type fixed in the
 * constructor is passed to the native calls behind add and both getList overloads, so one instance
 * works on a single OS's drivers; addFromCAB and getCABList do not use it. Subclasses supply only
 * the description, ID and type strings. The Java wrappers drop the int status the native add calls
 * return.
 */
package com.novell.service.ndps;

public abstract class PrintDriverImpl implements PrinterDriver
{
    /**
     * Stored as given in the constructor, with no check against the NWDP_RES_OS_* codes below.
     */
    private int osType;

    public static final int NWDP_RES_OS_WIN_31 = 1;
    public static final int NWDP_RES_OS_WIN_95 = 2;
    public static final int NWDP_RES_OS_MAC = 5;
    public static final int NWDP_RES_OS_UNIX = 6;
    public static final int NWDP_RES_OS_WIN_NT4 = 7;
    public static final int NWDP_RES_OS_WIN_NT5 = 8;
    public static final int NWDP_RES_OS_WIN_98 = 9;

    static
    {
        // Runs once when the class is initialized, before any native method here can be bound; if
        // the library cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("DPNATBRK");
    }

    public PrintDriverImpl(int newOsType)
    {
        osType = newOsType;
    }

    /**
     * Takes the resource manager's native references and returns an int status that the add
     * wrapper discards.
     */
    public native int DPNativeRMSAddResource(ResourceManager rm,
                                             String mfrName, int osType);

    public native int DPNativeRMSAddResourceFromCAB(ResourceManager rm,
                                                    String mfrName, String osName);

    public native ResourceInfo[] DPNativeRMSGetCABList(ResourceManager rm);

    public native ResourceInfo[] DPNativeRMSGetList(ResourceManager rm,
                                                    int osType);

    public native ResourceInfo[] DPNativeRMSGetLocalList(ResourceManager rm,
                                                         String mfrName,
                                                         int osType);

    public void add(ResourceManager rm, String osName) throws NDPSException
    {
        // The returned int is ignored, so a failure reaches the caller only if the native call
        // itself throws.
        DPNativeRMSAddResource(rm, osName, osType);
    }

    public void addFromCAB(ResourceManager rm, String mfrName, String osName)
            throws NDPSException
    {
        // Takes a manufacturer and an OS name as strings instead of the stored osType code.
        DPNativeRMSAddResourceFromCAB(rm, mfrName, osName);
    }

    public void delete(ResourceManager rm, ResourceInfo info)
            throws NDPSException
    {
    }

    public void get(ResourceManager rm, ResourceInfo printerDriver,
                    String osName) throws NDPSException
    {

    }

    public ResourceInfo[] getCABList(ResourceManager rm) throws NDPSException
    {
        return DPNativeRMSGetCABList(rm);
    }

    public abstract String getDescription();

    public DriverFileInfo[] getFileList(ResourceManager rm,
                                        ResourceInfo printerDriver)
            throws NDPSException
    {
        // returns an unfilled array of two entries
        return new DriverFileInfo[2];
    }

    public DriverFileInfo[] getFileList(ResourceManager rm,
                                        ResourceInfo printerDriver,
                                        String language)
            throws NDPSException
    {
        // returns an unfilled array of two entries
        return new DriverFileInfo[2];
    }

    public abstract String getID();

    public ResourceInfo[] getList(ResourceManager rm) throws NDPSException
    {
        // Lists every driver the resource manager holds for this instance's OS type.
        return DPNativeRMSGetList(rm, osType);
    }

    public ResourceInfo[] getList(ResourceManager rm, String mfrName)
            throws NDPSException
    {
        // Narrows the listing to one manufacturer by going through the native local-list call,
        // still limited to the stored osType.
        return DPNativeRMSGetLocalList(rm, mfrName, osType);
    }

    public abstract String getType();
}
