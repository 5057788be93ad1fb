/*
 * Feature constants, each paired with a PascalCase string that getValue returns; for example,
 * EMAIL_PRINTING gives "EmailPrinting".
 */
package com.novell.admin.iprint.server.enums;

public enum Features  {
    PRINT_FROM_DESKTOP("PrintFromDesktop"),
    REMOTE_RENDERER("RemoteRenderer"),
    EMAIL_PRINTING("EmailPrinting"),
    PRINT_TO_WALKUP_FROM_DESKTOP("PrintToWalkupFromDesktop"),
    RELEASE_WALKUP_JOB_BROWSER("ReleaseWalkupJobBrowser"),
    RELEASE_WALKUP_JOB_MOBILE_APP("ReleaseWalkupJobMobileApp"),
    PRINT_TO_AIRPRINT_PRINTER("PrintToAirprintPrinter"),
    PRINT_TO_MOBILE_PRINTER_USING_MOBILE_APP("PrintToMobilePrinterUsingMobileApp"),
    PRINT_TO_WALKUP_PRINTER_USING_MOBILE_APP("PrintToWalkupPrinterUsingMobileApp"),
    PRINT_FROM_CHROMEBOOK("PrintFromChromebook"),
    /**
     * Stands for the absence of any listed feature and has its own string, "NoFeature".
     */
    NO_FEATURE("NoFeature");


    private String value;

    Features(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
