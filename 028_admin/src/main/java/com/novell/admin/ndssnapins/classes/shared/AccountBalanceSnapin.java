/*
 * Page snapin that decides whether the Account Balance page is offered for an object and, if so,
 * names the page and builds its AccountBalancePanel. User and Template objects always qualify; any
 * other class qualifies only when the object's schema defines ndsLoginProperties.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class AccountBalanceSnapin extends AdminPageSnapin
{
  private static final String USER                      = "User";
  private static final String TEMPLATE                  = "Template";
  private static final String NDS_LOGIN_PROPERTIES      = "ndsLoginProperties";

  private Window parentWindow;

  public boolean initSnapin(InitSnapinInfo info)
  {
    // Kept for showHelp, which passes it as the owner window of the help viewer.
    parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

    if (super.initSnapin(info))
    {
      final Shell shell = info.getShell();

      final ObjectEntry oe = nsObj.getObjectEntry();
      String objectClass = oe.getObjectType().getName();

      // The class names are compared exactly and case-sensitively; compareTo returns 0 only for
      // equal strings.
      if ((objectClass.compareTo(USER) == 0) || (objectClass.compareTo(TEMPLATE) == 0))
      {
        // users have account balance
      }
      else
      {
        // check to see if "ndsLoginProperties" class is supported
        SchemaDefinition classDefs = null;
        final AdminNamespace ns = (AdminNamespace) oe.getNamespace();
        
        try
        {
          // If the schema cannot be read, the error is shown and the page is declined, since
          // support cannot be checked.
          classDefs = ns.getSchemaDefinition(oe);
        }
        catch (SPIException ex)
        {
            new NSPIExceptionMsgBox(shell, ex).setVisible(true);
          	return false;
        }

        if (!classDefs.isClassDefined(NDS_LOGIN_PROPERTIES))
        {
          // class "ndsLoginProperties" not supported so Account Balance property page not allowed
          return false;
        }
      }

      // The localized tab, menu, name and description are set only when the object qualifies, and
      // then the panel is created with the same init info.
      super.tabName       = shared.getString("ACCOUNT_BALANCE_PAGE_TAB");
      super.menuName      = shared.getString("ACCOUNT_BALANCE_PAGE_MENU");
      super.snapin_name   = shared.getString("ACCOUNT_BALANCE_PAGE_NAME");
      super.snapin_description  = shared.getString("ACCOUNT_BALANCE_PAGE_DESCRIPTION");

      thePanel = new AccountBalancePanel(super.info, this, nsObj);

      return true;
    }
    else
    {
      return false;
    }
  }
	
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "useraccountbalance", parentWindow);
	}
}
