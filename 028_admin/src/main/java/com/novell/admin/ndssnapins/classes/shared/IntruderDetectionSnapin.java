package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * A property page snapin that adds an intruder detection tab. initSnapin stores the parent window,
 * and only when the base initialisation succeeds does it set the localized page strings and build
 * the panel over nsObj. showHelp opens this page's help topic.
 */
public final class IntruderDetectionSnapin
        extends AdminPageSnapin
{

    private Window parentWindow;

    public IntruderDetectionSnapin()
    {

    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        PageSnapinContext pageSnapinContext = (PageSnapinContext)info.getSnapinContext();
        parentWindow = pageSnapinContext.getParentWindow();
        // When the base initialisation fails, no tab strings or panel are created and the page is
        // refused.
        if( super.initSnapin( info ) )
        {
            super.tabName = shared.getString( "INTRUDER_DETECTION_PAGE_TAB" );
            super.menuName = shared.getString( "INTRUDER_DETECTION_PAGE_MENU" );
            super.snapin_name = shared.getString( "INTRUDER_DETECTION_PAGE_NAME" );
            super.snapin_description = shared.getString( "INTRUDER_DETECTION_PAGE_DESCRIPTION" );
            super.thePanel = new IntruderDetectionPanel( super.info, this, super.nsObj );

            return true;
        }
        return false;
    }

    //Override the default help
    public void showHelp()
    {
        // Opens this page's own help topic with the window captured in initSnapin as owner.
        super.shell.launchHelp( "novellconsoleone", "containerintruder", parentWindow );
    }
}
