package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Implements the popup menu item for starting the Open Report Dialog.
 *
 */
 
public class ReportOpenPopupSnapin implements PopupMenuSnapin, ActionListener
{
	private Shell                    shell;
	private JFrame                   parentFrame;
	private PopupMenuSnapinContext   context;
	private JMenuItem                openMenuItem;
	private ObjectEntry              selectedOE;
	private ObjectEntryCollection    entries;

    private final String         snapinLabel   = Viewer.getString("openRptLabelKey"); //$NON-NLS-1$
	private final String         snapinName    = Viewer.getString("openRptSnapinNameKey"); //$NON-NLS-1$
	private final String         snapinDescription = Viewer.getString("openRptSnapinDescKey"); //$NON-NLS-1$

	/**
	 * Returns the snapin name
	 * @return    String     The snapin name
	 *
	 */

	public String getSnapinName()
	{
		return snapinName;
    }

	/**
	 * Returns the snapin description
	 * @return    String     The snapin description
	 *
	 */
	
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
	
	/**
	 * Init the snapin and set up the context.
	 * @return    boolean
	 * @param     InitSnapinInfo    The Snapin
	 *
	 */

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
		shell   = snapinInfo.getShell();
		context = (PopupMenuSnapinContext) snapinInfo.getSnapinContext();

		parentFrame = shell.getShellFrame();

		entries = context.getObjectCollection();
		// Only a single selection sets a target; otherwise selectedOE stays null and is passed
		// as-is to the open dialog.
		if (entries.hasSomeElements() && !entries.hasMultipleElements())
			selectedOE = entries.getFirstElement();

	 	return true;
    }

    public void shutdownSnapin()
    {
    }

   /**
	 * Returns the menu items.
	 * @return   JMenuItem[]
	 *
	 */
    public JMenuItem[] getMenuItems()
    {
		openMenuItem = new JMenuItem();
		Loc.setText(openMenuItem, snapinLabel);
		openMenuItem.addActionListener(this);

		return new JMenuItem[] {openMenuItem};
    }

	/**
	 * Returns the menu location.
	 * @return    String     The menu location.
	 *
	 */

	public String getMenuLocation(){
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * Process actionEvents.
	 * @param     ActionEvent    ae
	 *
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == openMenuItem)
			launchOpen();
	}

	private void launchOpen()
	{
		// An empty form name is passed, so the panel starts with no specific form requested.
		RptOpenDlg rod = new RptOpenDlg(parentFrame, shell, selectedOE, "");
		// show blocks until the modal dialog is closed, so the results below are the user's final
		// choices.
		rod.show();
	
		if(rod.getUserCancellation())
			return;
		
		String formName   = rod.getSelectedForm();
		String reportName = rod.getSelectedReport();
	
		// Both names are needed to view a report; if either is null the viewer is not created.
		if (formName == null || reportName == null)
		  return;
			
		ReportViewerDlg rvd = new ReportViewerDlg(parentFrame, shell, selectedOE);
		if (rvd != null)
		{
			rvd.viewReport(formName, reportName);
			rvd = null;
		}
	}
}
