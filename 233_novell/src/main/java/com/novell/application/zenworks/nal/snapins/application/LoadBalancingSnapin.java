/*
 * Registers the LoadBalancingPanel page, under the same isMOD() check, and extends saving. After
 * the base saveData succeeds, it collects the object names stored in the App:Fault Tolerance
 * attribute. It passes them, with the panel's added and deleted node lists, to
 * ZenApp.GrantAndRevokeFTandLBRights. Both lists are then emptied whether or not that call failed.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.utility.nmsgbox.NMsgBox;

public final class LoadBalancingSnapin extends AdminPageSnapin
{

    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo info)
    {
        if(super.initSnapin(info))
        {
            if(!isMOD())
            {
                super.tabName = application.getString("ID_PAGE_FAULT_TOLERANCE");
                super.menuName = application.getString("ID_LOAD_BALANCING_MENU");
                super.snapin_name = application.getString("SNAPIN_NAME");
                super.snapin_description = application.getString("SNAPIN_DESC");
                super.thePanel = new LoadBalancingPanel(super.info, this, super.nsObj);
                return true;
            }
            return false;
        }
        return false;
    }

    public void showHelp()
    {
        super.shell.launchHelp("novellzfdappman", "ftload");
    }

    public boolean saveData()
    {
        if(super.saveData())
        {
            NDSObjectAttribute attr = (NDSObjectAttribute)super.nsObj.getAttribute("App:Fault Tolerance");
            TypedName[] faultTolerantArray = new TypedName[0];
            String[] objectNames = new String[0];
            // With no App:Fault Tolerance attribute, an empty name array is passed to the rights
            // call.
            if (attr != null)
            {
		faultTolerantArray = CAttribReader.readMultiTypedName(attr,null);
                objectNames = new String[faultTolerantArray.length];
                for (int i=0; i<faultTolerantArray.length; i++)
                   objectNames[i] = faultTolerantArray[i].getObjectName();
            }
            // The node lists are cleared after this try block, so a later save passes only nodes
            // changed after this one.
            try
            {
                ZenApp.GrantAndRevokeFTandLBRights(super.nsObj,super.shell,
                    ((LoadBalancingPanel)super.thePanel).addedNodes,((LoadBalancingPanel)super.thePanel).deletedNodes,
		        objectNames);
            }
            catch (ZenAppExceptions zAe)
            {
			// A rights failure is reported in a message box but does not change the return value,
			// which stays true.
			NMsgBox nmsg = new NMsgBox(super.shell.getShellFrame(),application.getString("ERROR"),application.getString("DATA_NOT_SAVED"), 3 );
			nmsg.setVisible( true );
            }
            ((LoadBalancingPanel)super.thePanel).addedNodes.removeAllElements();
            ((LoadBalancingPanel)super.thePanel).deletedNodes.removeAllElements();

            return true;

        }
        // If the base save fails, rights are not touched and both node lists are kept.
        return false;
    }

}
