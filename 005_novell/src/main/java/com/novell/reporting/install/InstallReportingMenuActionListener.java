/*
 * Handles the install menu command. It takes the first object selected in the console and asks
 * ReportingSchemaVerifier whether the directory schema supports reporting. If it does not, the
 * user is encouraged to extend the schema; otherwise the install dialog opens on that object. An
 * empty selection does nothing. An SPIException shows an error box, and a NamespaceException
 * becomes an unchecked AdminError with code 0.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ReportingSchemaVerifier;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//=======================================================================================================


public class InstallReportingMenuActionListener implements 
                                ActionListener{

    //Members
        private Shell shell;

    public void actionPerformed(ActionEvent ae)
    {   
            ObjectEntryCollection selections = shell.getCurrentSelections();
        
            if (!selections.hasNoElements())
            {
                ObjectEntry oe = selections.getFirstElement();
                ReportingSchemaVerifier rsv = null;

                try
                {
                    rsv = new ReportingSchemaVerifier(shell, oe);

                    if(rsv.schemaSupportsReporting() == false)
                    {
                        Helper.encourageSchemaExtension(shell);
                    }
                    else
                    {
                        InstallReportingDlg dlg = new InstallReportingDlg(shell, oe);
                        // show blocks while the modal dialog is open, so the reference is cleared
                        // only after the dialog closes.
                        dlg.show();
                        dlg = null;
                    }
                }
                catch (SPIException se)
                {
                    new NSPIExceptionMsgBox(shell, se).setVisible(true);
                }
                catch(NamespaceException ne)
                {
                    throw new AdminError(0, getClass().getName());
                }
            }

    }

    /**
     * The shell supplies the current selection and is passed on to the verifier and the dialog.
     */
    public InstallReportingMenuActionListener(Shell s)
    {
        shell = s;
    }
    
}
