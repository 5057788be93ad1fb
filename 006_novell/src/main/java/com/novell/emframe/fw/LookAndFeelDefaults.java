/*
 * Holds fallback look-and-feel values that callers pass to SystemConfig.getSetting when no setting
 * is configured. For example, LaunchTask uses the three menu colors.
 */
package com.novell.emframe.fw;

/**
 * This class contains the defaults for the look and feel
 * information.
 */
public class LookAndFeelDefaults
{
    /**
     * The fields are public, static and not final, so code can reassign them at run time for the
     * whole JVM.
     */
    public static String OrganizationName = "NetIQ iManager";
    public static String HeaderBackgroundImage = "/portal/modules/fw/images/iMan27_H1_L0.gif";
    public static String HeaderFillerImage = "/portal/modules/fw/images/iMan27_H1_L0_bg.gif";
    public static String MenuHeaderColor = "#0073E7";
    public static String MenuColor = "#0073E7";
    public static String MenuTitleColor = "#F6F9F8";
    public static String BrandingImage = "/portal/modules/fw/images/iManager_Logo.gif";
    public static String HomeImage = "/portal/modules/fw/images/homepage_title.gif";
    public static String ShowHomeImage = "on";
    public static String System_Logging_Priority = "1";
}
