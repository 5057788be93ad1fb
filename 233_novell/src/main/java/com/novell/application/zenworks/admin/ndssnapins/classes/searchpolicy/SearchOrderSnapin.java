/*
 * Registers the search order property page. Once base initialization succeeds it sets the
 * localized tab, menu, name and description and creates a SearchOrderPanel for the object; if base
 * initialization fails it returns false and creates no panel. showHelp opens this page's help
 * topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SearchOrderSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // Always call the base first.
        if (super.initSnapin(snapinInfo))
        {
            super.tabName = searchpolicy.getString("SEARCH_ORDER_PAGE_TAB");
            super.menuName = searchpolicy.getString("SEARCH_ORDER_PAGE_MENU");
            super.snapin_name = searchpolicy.getString("SEARCH_ORDER_PAGE_NAME");
            super.snapin_description = searchpolicy.getString("SEARCH_ORDER_PAGE_DESCRIPTION");

            // Set the panel.
            super.thePanel = new SearchOrderPanel(super.info, this, super.nsObj);
            return true;
        } else
        {
            return false;
        }
    }

    public void showHelp()
    {
         super.shell.launchHelp("zenforservers", "searchpolicyorder");
    }
}
