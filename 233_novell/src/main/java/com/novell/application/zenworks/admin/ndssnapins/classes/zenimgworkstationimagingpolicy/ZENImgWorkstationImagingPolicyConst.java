/*
 * Holds the help directory name constant for this policy package.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgWorkstationImagingPolicyConst {
  public static final String HELP_DIR =  "Novell_Zenworks";
}
