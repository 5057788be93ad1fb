/*
 * Names of the catalog object class and its attributes, shared across the reporting code, plus an
 * error code passed to AdminError.
 */
package com.novell.reporting.common;

public final class ReportingConstants {
  public final static String REPORT_CATALOG = "Report Catalog";  //$NON-NLS-1$
  public final static String ATTR_DIRECTORY = "Report Catalog Directory";  //$NON-NLS-1$
  public final static String ATTR_DATA_SRC  = "Report Data Source";  //$NON-NLS-1$
  public final static String ATTR_CONTEXT   = "Report Context";  //$NON-NLS-1$
  
  public final static int NAMESPACE_EXCEPTION = 0; 
}
