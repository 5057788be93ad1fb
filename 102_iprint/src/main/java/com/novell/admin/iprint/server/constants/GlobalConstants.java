package com.novell.admin.iprint.server.constants;

/**
 * Fields in an interface are implicitly public static final, so these constants are shared by
 * every implementer.
 */
public interface GlobalConstants {
    public final String TLS_VER = "TLSv1.3";

    /**
     * Folder that the appliance's absolute paths (/etc, /opt, /usr/sbin/telemetry-*, /var, /vastorage) lie under: the system
     * property iprint.root, empty (the file-system root) on the appliance itself.
     */
    public final String ROOT = System.getProperty("iprint.root", "");

	/**
	 * The first entry is a fixed floor and the second follows TLS_VER, so changing TLS_VER changes
	 * the newest protocol offered.
	 */
	public final String[] TLS_PROTOCOLS_ENABLED = {
			"TLSv1.2",
			TLS_VER // Should always support latest
	};
	
    /**
     * Platform keys. Each one pairs with the _DRIVER_CODE constant of the same prefix below.
     */
    public final String LINUX = "linux";
    public final String WINXP = "winxp";
    public final String VISTA32 = "vista32";
    public final String VISTA64 = "vista64";
    public final String WIN732 = "win732";
    public final String WIN764 = "win764";
    public final String WIN832 = "win832";
    public final String WIN864 = "win864";
    public final String MAC = "mac";

    /**
     * Sentinel for a platform with no driver assigned.
     */
    public final String NO_DRIVER = "[None]";
    public final String LINUX_DRIVER_CODE = "driver_linux-2.4_x86-32_en";
    public final String WINXP_DRIVER_CODE = "driver_windows-nt-5.1_x86-32_en";
    public final String VISTA32_DRIVER_CODE = "driver_windows-nt-6_x86-32_en";
    public final String VISTA64_DRIVER_CODE = "driver_windows-nt-6_x86-64_en";
    public final String WIN732_DRIVER_CODE = "driver_windows-nt-6.1_x86-32_en";
    public final String WIN764_DRIVER_CODE = "driver_windows-nt-6.1_x86-64_en";
    public final String WIN832_DRIVER_CODE = "driver_windows-nt-6.2_x86-32_en";
    public final String WIN864_DRIVER_CODE = "driver_windows-nt-6.2_x86-64_en";
    public final String MAC_DRIVER_CODE = "driver_mac-os-x_noarch_en";

    public final String ACCEPT = "accept";
    public final String CONTENT_TYPE = "Content-Type";
    public final String USER_AGENT = "User-Agent";
    /**
     * Use only as this literal string; nothing shown gives its meaning.
     */
    public final String MC = "MC";
    public final String JSON_APLLICATION = "application/json";
    public final String XML_APPLICATION = "application/xml";
	/**
	 * Joined between transportScheme and a host to build a base URL, e.g. "https" + "://" + host.
	 */
	public final String URL_SLASH = "://";
	public final String transportScheme = "https";

    public final int HTTP_OK = 200;
    public final int HTTP_NOT_FOUND = 404;
    public final int HTTP_SERVICE_UNAVAILABLE = 503;
    /**
     * Application status codes with the same type as the HTTP codes, compared against response
     * results; the quoted text gives the meaning of each.
     */
    public final int WALKUP_PRINTER_ALREADY_PRESENT_ERROR = 5202; // "Walk-up Printer already present"
    public final int IPRINT_MANAGER_NOT_RUNNING_ERROR = 12582912; // "iPrint Manager is not running currently"
    public final int DRIVER_STORE_NOT_RUNNING_ERROR = 1280; // "Driver Store is not running"
    public final int REST_PRINTER_OPERATION_SUCCESS = 5200; // "iPrint Printer operation successful"
    public final int EDIR_OBJECT_ALREADY_PRESENT_ERROR = 10485777; // "eDirectory object already present"
    public final int HTTP_UNAUTHORIZED = 401;
    public final int HTTP_INTERNAL_SERVER_ERROR = 500;
    public final int IPRINT_MANAGER_NO_RIGHT_ERROR = 42991620; // "iPrintManager has no rights to perform the operation"
    public final int HTTP_MULTI_STATUS = 207;
}
