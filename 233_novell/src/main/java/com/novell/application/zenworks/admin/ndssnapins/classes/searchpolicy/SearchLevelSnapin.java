package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
**************************************************
The main snapin class for the search level snapin.
**************************************************
*/
public final class SearchLevelSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        // The page is built only when the base initialization succeeds; otherwise the snapin
        // reports a failure.
        if (super.initSnapin(info))
        {
            // Names under which the page is shown in the console
            super.tabName = searchpolicy.getString("SEARCH_LEVEL_PAGE_TAB");
            super.menuName = searchpolicy.getString("SEARCH_LEVEL_PAGE_MENU");

            // Identification of snapin
            super.snapin_name = searchpolicy.getString("SEARCH_LEVEL_PAGE_NAME");
            super.snapin_description = searchpolicy.getString("SEARCH_LEVEL_PAGE_DESCRIPTION");

            // This is the main page of the snapin
            super.thePanel = new SearchLevelPanel(super.info, this, super.nsObj);
            return true;
        }
        return false;
    }

    public void showHelp() {
    // Opens the search policy level help topic.
    super.shell.launchHelp("zenforservers", "searchpolicylevel");
  }
}
