package com.novell.reporting.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

/**
 * Checks, through a native library, that the report data source and reporting context can be used.
 * Every failure is shown in a message box on the shell frame before the method returns.
 */
public final class ContextVerifier
{
  private static final String RPT_DATA_SRC = "Report Data Source";
  private static final String RPT_CONTEXT = "Report Context";
  private static final int CONTEXT_ERROR_NONE = 0;
  private static final int CONTEXT_ERROR_NO_ODBC = 1;
  private static final int CONTEXT_ERROR_ODBC_VERSION = 2;
  private static final int CONTEXT_ERROR_REGISTRATION = 5;

  /**
   * Shared by both entry points, so the native library is loaded at most once per class loader. It
   * stays false after a failed load, and the next call tries again.
   */
  private static boolean isLoaded = false;

  private static final int LDAP_SUCCESS = 0;

  /**
   * Both native methods are reachable only after the library has loaded. Calling one earlier
   * raises UnsatisfiedLinkError.
   */
  public native static int setContextNDSReporting( String contextStr );
  public native static int checkODBCDataSource( String dataSource );

  /**
   * Catalog Verifies and if needed fixes a context in a registry entry.
   * @param shell    The parent Shell
   * @param object   The NSObject to be checked
   * @return boolean An indication of success of failure
   */
  public static boolean catVerContextWithNSObject( Shell shell, NSObject object )
  {
    boolean success = true;
    int libraryStatus = -1;
    String message = null;
    String title = null;
    NDSObjectAttribute dsAttr = (NDSObjectAttribute) object.getAttribute(RPT_DATA_SRC);
    if (dsAttr != null)
    {
      // A failed load is not rethrown. It leaves isLoaded false, which skips the checks below and
      // leads to the error dialog.
      if (!isLoaded)
      {
        try
        {
          System.loadLibrary("setContextNDSReporting");
          isLoaded = true;
        }
        catch (SecurityException se)
        {
          title = Common.getString("contextLoadLibraryError_Title");
          message = se.toString();
          success = false;
        }
        catch (UnsatisfiedLinkError ule)
        {
          title = Common.getString("contextLoadLibraryError_Title");
          message = ule.toString();
          success = false;
        }
      }

      if (isLoaded)
      {
        //check to see if it is ndsreporting first
        if (dsAttr.toString().equalsIgnoreCase("NDS Reporting"))
        {
          //for ndsreporting
          String ctxValue = null;
          //verify that we can get the context
          ObjectAttribute ctxAttr = (NDSObjectAttribute) object.getAttribute(RPT_CONTEXT);
          if (ctxAttr != null)
            ctxValue = ctxAttr.toString();

          //if we got the value we must now try to set it really ensures we have access
          if ((ctxValue != null) && (ctxValue.length() > 0))
          {
            libraryStatus = setContextNDSReporting(ctxValue);
            switch (libraryStatus)
            {
              case CONTEXT_ERROR_NONE:
                success = true;
                break;
              case CONTEXT_ERROR_NO_ODBC:
                title = Common.getString("context_Error_Title");
                message = Common.getString("contextNoODBCError");
                success = false;
                break;
              case CONTEXT_ERROR_ODBC_VERSION:
                title = Common.getString("context_Error_Title");
                message = Common.getString("contextODBCVersionError");
                success = false;
                break;
              // The literal 3 is the insufficient-rights code described on setNDSReportingContext.
              case 3:
                title = Common.getString("context_Error_Title");
                message = Common.getString("contextUnableToModifyError");
                success = false;
                break;
              default:
                title = Common.getString("context_Error_Title");
                message = MessageFormat.format(Common.getString("contextUnknownError"), new Integer(libraryStatus));
                success = false;
                break;
            }
          }
          else
          {
            //didn't get the value from the registry entry
            title = Common.getString("context_Error_Title");
            message = Common.getString("contextNotDefinedError");
            success = false;
          }
        }
        else // for non NDS Reporting odbc datasources
        {
          libraryStatus = checkODBCDataSource(dsAttr.toString());
          switch (libraryStatus)
          {
            case CONTEXT_ERROR_NONE:
              success = true;
              break;
            case CONTEXT_ERROR_NO_ODBC:
              title = Common.getString("context_Error_Title");
              message = Common.getString("noODBCError");
              success = false;
              break;
            // Status 5 means the named data source is not registered. The dialog names it by
            // inserting the attribute text into the message.
            case CONTEXT_ERROR_REGISTRATION:
              title = Common.getString("context_Error_Title");
              message = MessageFormat.format(Common.getString("noDataSourceError"), dsAttr.toString());
              success = false;
              break;
            default:
              title = Common.getString("context_Error_Title");
              message = MessageFormat.format(Common.getString("contextUnknownError"), new Integer(libraryStatus));
              success = false;
              break;
          }
        }
      }
    }
    else // did not get the Data Source Name
    {
      title = Common.getString("context_Error_Title");
      message = Common.getString("noDataSourceDefinedError");
      success = false;
    }
    if (!success)
    {
      // A dialog is shown only on failure. Every failure branch sets both title and message before
      // this point.
      NMsgBox msgbox = new NMsgBox(shell.getShellFrame(), title, message, 3);
      msgbox.setVisible(true);
    }
    return success;
  }

  /**
   * Catalog Verifies and if needed fixes a context in a registry entry.
   * @param shell        The parent Shell
   * @param oe           A ObjectEntry
   * @return boolean     An indication of success of failure
   */
  public static boolean catVerContextWithOE(Shell shell, ObjectEntry oe)
  {
    boolean success = true;
    // The cast assumes the entry belongs to an NDS namespace. Any other namespace throws
    // ClassCastException here rather than producing an error dialog.
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    NSObject nsObject = null;
    try
    {
      //get the registry entry
      nsObject = ns.getDetails(oe);
      success = catVerContextWithNSObject(shell, nsObject);
    }
    catch (SPIException spix)
    {
      // Lookup failures are reported here. The verifier does not run, so no second dialog is
      // shown.
      new NSPIExceptionMsgBox(shell, spix).setVisible(true);
      success = false;
    }
    return success;
  }

  /**
   * Sets the a context in the NDS reporting registry entry.
   *
   * @return an int value which defaults to 4.  THis default return value indicates that there was a problem
   *         loading the context library, a which case the exact error can be found in the message.
   *         1 - there was no ODBC defined object found.
   *         2 - the version of the ODBC object on the computer is not correct
   *         3 - the caller of the service does not have sufficient rights to set the context on the registry entry.
   *         answers returned otherwise indicate success or an unknown failure.
   *
   */
  public static int setNDSReportingContext( Shell shell, String contextStr )
  {
    String msg = "";
    String title = Common.getString("contextLoadLibraryError_Title");
    // The starting value is 4, which is the load-failure result. It is still 4 if the library
    // could not be loaded, so the check at the end shows the load error message.
    int libraryStatus = LDAP_SUCCESS + 4;

    if (!isLoaded)
    {
      try
      {
        System.loadLibrary("setContextNDSReporting");
        isLoaded = true;
      }
      catch (SecurityException se)
      {
        msg = se.toString();
      }
      catch (UnsatisfiedLinkError ule)
      {
        msg = ule.toString();
      }
    }
    if (isLoaded)
    {
      // Once the library has loaded, every later message uses the general context error title
      // instead of the load-error title.
      title = Common.getString("context_Error_Title");

      libraryStatus = setContextNDSReporting(contextStr);

      if (libraryStatus != LDAP_SUCCESS)
      {
        switch (libraryStatus)
        {
          case CONTEXT_ERROR_NO_ODBC:
            msg = Common.getString("contextNoODBCError");
            break;
          case CONTEXT_ERROR_ODBC_VERSION:
            msg = Common.getString("contextODBCVersionError");
            break;
          case 3:
            msg = Common.getString("contextUnableToModifyError");
            break;
          default:
            // This check always passes, because the default branch is reached only inside the
            // isLoaded block.
            if (isLoaded)
              msg = MessageFormat.format(Common.getString("contextUnknownError"), new Integer(libraryStatus));
        }
      }
    }

    // Any nonzero status shows a dialog, including 4 when the load failed. That case shows the
    // exception text under the load-error title.
    if (libraryStatus != LDAP_SUCCESS)
    {
      NMsgBox msgbox = new NMsgBox(shell.getShellFrame(), title, msg, 3);
      msgbox.setVisible(true);
    }
    return libraryStatus;
  }

}
