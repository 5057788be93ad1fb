/*
 * Serializable snapshot of usage figures, with printer totals (all, mobile, AirPrint), user counts
 * of several kinds, and a date. Each value is stored as a string exactly as set.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class UsageInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Counts are strings, so no arithmetic or numeric check happens here; "12", "" and null are
     * all accepted.
     */
    private String totalPrinters;
    private String mobilePrinters;
    private String airPrintPrinters;
    private String eDirUsers;
    private String totalUniqueMobileUsers;
    private String uniqueEmailUsers;
    private String mobileIppUsers;
    /**
     * The date format is not fixed or parsed here.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalPrinters() {
        return totalPrinters;
    }

    public void setTotalPrinters(String totalPrinters) {
        this.totalPrinters = totalPrinters;
    }

    public String getMobilePrinters() {
        return mobilePrinters;
    }

    public void setMobilePrinters(String mobilePrinters) {
        this.mobilePrinters = mobilePrinters;
    }

    public String getAirPrintPrinters() {
        return airPrintPrinters;
    }

    public void setAirPrintPrinters(String airPrintPrinters) {
        this.airPrintPrinters = airPrintPrinters;
    }

    /**
     * java.beans.Introspector names this property EDirUsers, not eDirUsers, because decapitalize
     * leaves a name unchanged when its first two letters are capitals.
     */
    public String getEDirUsers() {
        return eDirUsers;
    }

    public void setEDirUsers(String eDirUsers) {
        this.eDirUsers = eDirUsers;
    }

    public String getTotalUniqueMobileUsers() {
        return totalUniqueMobileUsers;
    }

    public void setTotalUniqueMobileUsers(String totalUniqueMobileUsers) {
        this.totalUniqueMobileUsers = totalUniqueMobileUsers;
    }

    public String getUniqueEmailUsers() {
        return uniqueEmailUsers;
    }

    public void setUniqueEmailUsers(String uniqueEmailUsers) {
        this.uniqueEmailUsers = uniqueEmailUsers;
    }

    public String getMobileIppUsers() {
        return mobileIppUsers;
    }

    public void setMobileIppUsers(String mobileIppUsers) {
        this.mobileIppUsers = mobileIppUsers;
    }
}
