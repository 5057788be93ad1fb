package com.novell.admin.iprint.client.utils;

import com.novell.admin.iprint.server.beans.PrinterStatus;
import com.novell.admin.iprint.server.web.beans.EmailType;

/*
 * Common methods for Printer display within Listing or Tree
 */
public class PrinterUtils {
    
    /*
     * Get class name that determines the status icon to use
     * 
     * @return The class name
     */
    public static String getClassName(PrinterStatus status) {
        // Null status and any value not listed give an empty class name, which shows no status
        // icon.
        if (status != null) {
            switch (status) {
                case Running:
                    return "statusOk";
                case Warning:
                    return "statusWarn";
                case Error:
                    return "statusError";
                case Stopped:
                    return "statusBenign";
            }
        }
        return "";
    }

    /*
     * Get class name that determines the global/private status icon to use.
     * 
     * @param type Type of email check
     * 
     * @return The class name, or an empty string if type is null
     */
    public static String getClassName(EmailType type) {
        // Null and any type other than Private and Global give an empty class name.
        String name = "";

        if (type != null) {
            switch (type) {
                case Private:
                    name = "checkIcon";
                    break;
                case Global:
                    name = "globalCheckIcon";
                    break;
            }
        }

        return name;
    }	

}
