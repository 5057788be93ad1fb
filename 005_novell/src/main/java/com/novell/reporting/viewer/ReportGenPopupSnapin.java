package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import jet.bean.JREngine;

/**
 * Implements the popup menu item for starting the RunTime Query Dialog.
 *
 */
 
public class ReportGenPopupSnapin implements PopupMenuSnapin, ActionListener
{
	private Shell                certInfo;
	private JFrame               parentFrame;
	private PopupMenuSnapinContext   context;
	private JMenuItem            GenMenuItem;

	private final String         snapinLabel   = Viewer.getString("genRptLabelKey"); //$NON-NLS-1$
	private final String         snapinName    = Viewer.getString("genRptSnapinNameKey"); //$NON-NLS-1$
	private final String         snapinDescription    = Viewer.getString("genRptSnapinDescKey"); //$NON-NLS-1$

	private ObjectEntry          selectedOE;
	private ObjectEntryCollection entries;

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
		certInfo = snapinInfo.getShell();
		// The context is cast without a check, so this snapin must only be registered where a
		// popup-menu context is supplied.
		context  = (PopupMenuSnapinContext) snapinInfo.getSnapinContext();
		parentFrame = certInfo.getShellFrame();

		entries = context.getObjectCollection();
		// A target is kept only when exactly one object is selected; with none or several,
		// selectedOE stays null and is still passed to the checks in launchRTQ.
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
		GenMenuItem = new JMenuItem();
		Loc.setText(GenMenuItem, snapinLabel);
		GenMenuItem.addActionListener(this);
		
		//enable iff running windows operating system
		//otherwise disable
		if(!System.getProperty("os.name").startsWith("Win")) //$NON-NLS-1$ //$NON-NLS-2$
			GenMenuItem.setEnabled(false);

		return new JMenuItem[] {GenMenuItem};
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
		if (ae.getSource() == GenMenuItem)
			launchRTQ();
	}
	
	/**
	 * Launch the RunTime Query Dialog.
	 */

	private void launchRTQ()
	{
		// Each check stops the launch silently on failure; the connection and catalog context are
		// verified before the engine bean is obtained.
		if ( ! Helper.connectionMatchesPlatform(certInfo, selectedOE) )
			return;

		if ( ! ContextVerifier.catVerContextWithOE(certInfo, selectedOE) )
			return;

		JREngine engineBean = Helper.getEngineBean(parentFrame);

		if ( engineBean == null )
			return;

		RunTimeQueryDlg rtq = new RunTimeQueryDlg(parentFrame, certInfo, selectedOE, engineBean);

		if (rtq != null)
		{
			// setVisible blocks here until the query dialog closes; its cancellation flag is read
			// only afterwards.
			rtq.setVisible(true);

			// if the user selected [OK] then create a report viewer window
			// if not (he selected cancel) then return

			if(rtq.getUserCancellation())
				return;

			if (rtq != null)
			{
				String formName = rtq.getFormName();
				ReportViewerDlg rvd = new ReportViewerDlg(parentFrame, certInfo, selectedOE);
				if (rvd != null)
				{
					// The form name and query come from the closed dialog and are handed to a new
					// viewer window.
					rvd.genReport(formName, rtq.getQueryName(), rtq.getQueryText());
					rvd = null;
				}

				rtq = null;
			}
		}
	}
}
