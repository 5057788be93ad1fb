package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.rbs.RBSSchemaVerifier;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

/**
 * <p>Extends the schema in each tree if it doesn't already exist.</p>
 * <p>The check to determine if the schema exists on the tree is done in {@link RBSSchemaVerifier RBSSchemaVerifier}</p>
 * <p>Trees for which the user lacks the required schema rights are skipped. If the schema is already
 * installed, an information message box is shown for that tree.</p>
 */
public class RBSInstallSnapin implements InstallSnapin
{
    /** The <code>MenuSnapinContext</code> object. */
    private MenuSnapinContext context;
    
    /** A reference to the <code>Shell</code> object. */
    private Shell shell;
	
	/**
	 * A reference to the <code>InitSnapinInfo</code> passed into the snapin.
	 */
	private InitSnapinInfo info;
	
    /* (non-Javadoc)
     * @see com.novell.admin.ndscommon.snapins.InstallSnapin#getSnapinName()
     */
    public String getSnapinName()
    {
        return rbs.getString("snapinNameInstall");
    }

    /* (non-Javadoc)
     * @see com.novell.admin.ndscommon.snapins.InstallSnapin#getSnapinDescription()
     */
    public String getSnapinDescription()
    {
        return rbs.getString("snapinDescriptionInstall");
    }

    /* (non-Javadoc)
     * @see com.novell.admin.ndscommon.snapins.InstallSnapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
		this.info = initSnapinInfo;
		shell = info.getShell();        
        return true;
    }

    /* (non-Javadoc)
     * @see com.novell.admin.ndscommon.snapins.InstallSnapin#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
    }

    /* (non-Javadoc)
     * @see com.novell.admin.ndscommon.snapins.InstallSnapin#execute(com.novell.application.console.snapin.ObjectEntry[])
     */
    public void execute(ObjectEntry[] treeList)
    {
        // Each tree is handled on its own. An SPI error is reported and the loop moves on to the
        // next tree, but a namespace error aborts the whole run through AdminError.
        for (int i=0; i< treeList.length; i++)
        {
            try
            {
                // see if the user has the correct rights
                SchemaRights schemaRights = new SchemaRights(shell, treeList[i]);
                // If the user lacks schema rights, the tree is skipped with no message from this
                // method.
                if (schemaRights.checkRights())
                {
					// for each support tree check to see if the schema exists
					RBSSchemaVerifier verifier = new RBSSchemaVerifier(info, treeList[i]);		             					
					// The schema is extended only when verification fails. A tree that already has
					// it just gets an information box.
					if (!verifier.isSchemaValid())
					{
						verifier.extendSchema();
					}
					else
					{
						// show success message box	
						Object[] args = new Object[]
						{
							treeList[i].getRoot().getName()
						};
						// {0} in the schemaInstalled pattern is replaced by the name of the tree's
						// root.
						String message = MessageFormat.format(rbs.getString("schemaInstalled"), args);
						NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
													 rbs.getString("schemaInstalledInfo"),
													 message,
													 1);
						msgBox.show();		
					}
                }
            }
            catch (SPIException e)
            {
                new NSPIExceptionMsgBox(shell, e, rbs.getString("errorReadingKey")).setVisible(true);          
            }
            catch (NamespaceException e)
            {
                throw new AdminError(0, this.getClass().getName()); 
            }
        }
    }
}
