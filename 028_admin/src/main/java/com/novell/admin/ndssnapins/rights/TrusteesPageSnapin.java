package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;

/**
 * Property-book page that shows and edits the ACL attribute of the first selected object.
 */
public class TrusteesPageSnapin
    extends AdminPageSnapin
{
    private ObjectEntry theObject;
    private TrusteesPanel trusteePanel = null;
    private RightsObject rObj;

    public void setActive(boolean active)
    {
        // trusteePanel is only built when initSnapin returns true, so these page calls rely on
        // successful initialization.
        trusteePanel.setActive(active);
        return;
    }

    public boolean killActive()
    {
        return(trusteePanel.killActive());
    }

    public void showHelp()
    {
        super.shell.launchHelp( "novellconsoleone", "trustees" );
    }

    public boolean saveData()
    {
        // The dirty marks are cleared only after the base class reports a successful save, so a
        // failed save keeps the changes pending.
        boolean status = super.saveData();

        if (status == true)
        {
            //don't need this for the ACL, use it with the rightsObject to guarantee
		    //we only save data that has changed

            rObj.clearDirty();
        }

        return(status);
    }

    public Component getPage()
    {
        return(trusteePanel);
    }

    public String[] getHandledAttributeNames()
    {
        // Only the ACL attribute is declared as handled by this page.
        return (new String[]{"ACL"});
    }

    ////////////////////////////////////
    //
    //    public boolean initSnapin( InitSnapinInfo )
    //
    ////////////////////////////////////

    /**
     * This method is invoked for any initialization of the snapin for the given context.
     * This is the first invocation on the snapin by the system.
     * The snapin is expected to initialize all its variables, register for events and
     * do all other initialization needed.
     *
     * @return true if initialization succeeds else false
     *
     * @parm context InitSnapinInfo provides the access to snapin
     *      	    for retrieving the basic container(s) of the
     * 		    object paths that the Snapin is going access, various
     *			setting needed to access those containers including context.
     *			It also provides the shell handler for accessing the dialog
     */

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        boolean initOK = false;
        // Base initialization must succeed first because it supplies propertyBook and shell used
        // below.
        initOK = super.initSnapin(snapinInfo);

        if (!initOK)
        {
            return (false);
        }

        tabName = rights.getString("masterTabNameKey");

        super.snapin_name = rights.getString("trusteesPageSnapinNameKey");


        super.snapin_description = rights.getString("trusteesPageSnapinDescKey");

        // define the name of the menu-item that will be displayed
        super.menuName = rights.getString("trusteesMenuKey");

        try
        {
            // Only the first object in the collection is edited, even when several are selected.
            theObject = ((PageSnapinContext)(snapinInfo.getSnapinContext())).
                getObjectCollection().getFirstElement();

            rObj = new RightsObject(theObject, super.propertyBook, super.shell);
            // Without rights to read the ACL, an event with code 7 is posted and the page is not
            // created.
            if (!rObj.aclReadRights()) {
                PageEvent pageEvent = new PageEvent(propertyBook, 7, null);
                shell.postSnapinEvent(pageEvent);
                return false;
            }

            // The panel is built only after the rights check, so it always gets a readable
            // RightsObject.
            trusteePanel = new TrusteesPanel(snapinInfo, this, rObj);

              // In MOD mode the panel gets extra setup and the menu name is replaced by a
              // different label.
              if (super.isMOD())
             {
                  trusteePanel.setupMOD();
                  super.menuName = rights.getString("KEY_NEW_TRUSTEES");
             }

              return(true);

        }
        catch (SPIException ex1)
        {
            // Failures reading the object are reported to the shell with code 0 and the exception
            // before the page is refused.
            PageEvent pageEvent = new PageEvent(propertyBook, 0, ex1);

            shell.postSnapinEvent(pageEvent);

            // Cannot read the object entry and getting objects size,
            // So indicate to the system it cannot run with this object.

            // return false from initSnapin for the snapin initialization failure.
            return(false);
        }
        catch (IllegalArgumentException ex2)
        {
            // This failure is refused silently, with no event posted.
            return(false);
        }
    }


    /////////////////////////////////////
    //
    //    public void shutdownSnapin()
    //
    /////////////////////////////////////

    /**
     * This method is invoked for any shutdown or cleanup of the snapin
     * for the given context.
     */
    public void shutdownSnapin()
    {
        // The panel is null when initialization failed before it was built.
        if (trusteePanel != null)
            trusteePanel.shutdownPage();
    } // end of shutdownSnapin()
}
