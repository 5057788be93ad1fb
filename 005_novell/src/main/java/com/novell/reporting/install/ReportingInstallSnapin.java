/*
 * Extends the directory schema for reporting on each entry it is given and reports the outcome for
 * each one. For every entry, execute first checks supervisor rights on the tree root, then asks
 * ReportingSchemaVerifier whether the schema already supports reporting and extends it if not.
 * Each entry's name and a localized status go into a two-column table, which is handed to
 * ExtendSchemaResultsDlg at the end. initSnapin must run first, because execute uses the shell it
 * stores.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.reporting.common.ReportingSchemaVerifier;

//=========================================================================================

public class ReportingInstallSnapin implements InstallSnapin {
    //Members
    private MenuSnapinContext context;
    private Shell shell;
    private InitSnapinInfo info;

    public ReportingInstallSnapin()
    {
    }
    
    //----------------------------------------------------------

    public String getSnapinName()
    {
        return Install.getString("installSnapinNameKey");
    }

    //----------------------------------------------------------

    public String getSnapinDescription()
    {
        return Install.getString("installSnapinDescKey");
    }

    //----------------------------------------------------------

    public boolean initSnapin(InitSnapinInfo info)
    {
        this.info = info;
        shell = info.getShell();
        return true;
    }

    //----------------------------------------------------------

    public void shutdownSnapin()
    {
    	
    }

    //----------------------------------------------------------

    public void execute(ObjectEntry[] objEntries)
    {	
        final int NAME = 0;
        final int STATUS = 1;
        
        // One row per entry, with the name in column NAME and the localized outcome in column
        // STATUS; an empty input array still builds the results dialog, with no rows.
        Object[][] results = new Object[objEntries.length][2];
        
        for(int i = 0; i < objEntries.length; i++)
        {
            // Starts as success and is overwritten on each failure path or when the extension
            // already exists.
            String status = Install.getString("schSuccessKey");
        
            ObjectEntry oe = objEntries[i];			
            results[i][NAME] = objEntries[i].getName();  

            // The finally block stores status even when a branch leaves through continue, so each
            // row gets the status current at that point; it also runs when AdminError is thrown,
            // though the loop then stops.
            try
            {
                //check rights
                boolean hasRights = false;
                
                try
                {
                    hasRights = checkRights(oe);
                }
                catch(Exception e)
                {
                    // Any exception from the rights check marks the row as an error and skips the
                    // schema step.
                    status = Install.getString("schFailErrorKey");
                    continue;
                }
        
                if(hasRights == false)
                {
                    status = Install.getString("schFailRightsKey");
                    continue;
                }

                try
                {
                    //verify that the reporting schema is not present
                    ReportingSchemaVerifier rsv = new ReportingSchemaVerifier(shell, objEntries[i]);

                    if(rsv.schemaSupportsReporting() == false)
                    {
                        // Example: if the schema lacks reporting and extendSchema returns false,
                        // the row gets the error status; if it returns true, the success status
                        // set at the top remains.
                        if (rsv.extendSchema() != true)
                        {
                            status = Install.getString("schFailErrorKey");
                            continue;
                        }
                    }
                    else    //Schema extensions already exist
                    {
                        status = Install.getString("schPriorKey");
                    }
                }
                catch(SPIException se)
                {
                    // The row records an error.
                    status = Install.getString("schFailErrorKey");
                    new NSPIExceptionMsgBox(shell, se).setVisible(true);
                    continue;
                }
                catch (NamespaceException ne)
                {
                    // A NamespaceException ends the whole run with AdminError code 0, so later
                    // entries are not processed and the results dialog is not built.
                    throw new AdminError(0, getClass().getName());
                }
            }
            finally
            {
                results[i][STATUS] = status;
            }
        }
        
        //Display the results
        ExtendSchemaResultsDlg esrd = new ExtendSchemaResultsDlg(shell, results);
    }
    
    //-----------------------------------------------------------------------------------------------------------------------------------------

    protected boolean checkRights(ObjectEntry oe) throws SPIException
    {
        boolean hasRights = false;
        
        //Build ARS
        String[] ar = { "[All Attributes Rights]" };
        
        //Get the NDSNamespace
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    
        // get oe representing the Authenticated Identity
        ObjectEntry authenticatedIdentity =
            ns.getAuthenticatedIdentity(oe);
    
        // get the authenticated id's rights
        NDSPropertyRights rights =
            (NDSPropertyRights)
            ns.getPropertyEffectiveRights(
                                                     oe.getRoot(), authenticatedIdentity, ar)[0];
    
        // Effective rights are read on the tree root, not on the entry itself, for the identity
        // the namespace reports as authenticated; only the first array element is used, and the
        // result is true only with supervisor rights.
        hasRights = (rights.hasSupervisorRights());
    
        return hasRights;
    }
}
