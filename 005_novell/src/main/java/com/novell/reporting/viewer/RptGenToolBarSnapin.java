package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ImageHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

import jet.bean.JREngine;

/**
 * This class implements the main window toolbar action for generating
 * a report from a report catalog.
 *
 */

public final class RptGenToolBarSnapin implements ToolBarSnapin, ShellSelectionListener, ActionListener
{
	
	private final String toolTip = Viewer.getString("genRptToolTip"); //$NON-NLS-1$
	private final String snapinName  = Viewer.getString("genRptSnapinNameKey");     //$NON-NLS-1$
	private final String snapinDescription  = Viewer.getString("genRptSnapinDescKey");     //$NON-NLS-1$

	private Shell                    shell;
	private ObjectEntry              selectedOE;
	private JFrame                   parentFrame;
	
	private static final String SNAPIN_IMAGE = "reportgen.gif"; //$NON-NLS-1$

	private JButton rptGenButton = null;

	/**
	 * Init the snapin and set up the buttons, the selection listeners
	 * @return    boolean
	 * @param     InitSnapinInfo    The Snapin
	 *
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();
   
		parentFrame = shell.getShellFrame();    
		// The listener is added here and removed in shutdownSnapin; the pair keeps the button
		// state in step with the tree selection.
		shell.addShellSelectionListener(this);

		// Create the button for generating a report
		rptGenButton = new JButton(ImageHelper.getImageIcon(SNAPIN_IMAGE))      
		{
			 // A fixed 28x28 size keeps the toolbar button square whatever the icon's size.
			 public Dimension getPreferredSize()
			 {
				 return new Dimension(28, 28);
			 }
			 
			 public Dimension getMinimumSize()
			 {
				 return getPreferredSize();
			 }
		};
						
		 // Set up button listeners
		rptGenButton.addActionListener(this);
   
		 // set the tool tip text for the hint
		 rptGenButton.setToolTipText(toolTip);

		//supported only on win os
//		enable iff running windows operating system
		//otherwise disable
		if(!System.getProperty("os.name").startsWith("Win")) //$NON-NLS-1$ //$NON-NLS-2$
			rptGenButton.setEnabled(false);
		
	return true;
	}

	/**
	 * Remove the listeners
	 */
	public void shutdownSnapin()
	{
		shell.removeShellSelectionListener(this);
	}

	/**
	 *
	 * @param     ShellSelectionEvent    e
	 *
	 */
	public void selectionChanged(ShellSelectionEvent e)
	{
		// Every selection change re-decides whether the button is enabled and which object it acts
		// on.
		checkObject(e.getObjectCollection());
	}
 
	/**
	 * Return the button
	 * @return Component
	 */
	public Component getToolBarItem()
	{
		return rptGenButton;
	}

	/**
	 * return the snapin name
	 * @return    String     Snapin Name
	 *
	 */
	
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * Return the snapin description
	 * @return    String     Snapin Description
	 *
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	} 

	/**
	 * Check the validity of the selected container
	 *
	 * @param    ObjectEntryCollection     objects or single object
	 */
	private void checkObject(ObjectEntryCollection oec)
	{
		// get the currently selected objects
		// if there is just one, and it is a catalogue, only
		// then enable the button

		boolean           enableButtons = false;

		// selectedOE is replaced only when exactly one object is selected; with none or several it
		// keeps the previous object while the button is disabled.
		if(oec.hasSomeElements() && !oec.hasMultipleElements())
		{
			selectedOE = oec.getFirstElement();
			// Matches the object type by its exact name, so only report catalogs enable the
			// button.
			if (selectedOE.getObjectType().getName().equals("Report Catalog")) //$NON-NLS-1$
				enableButtons = true;
		}
		
		//enable iff running windows operating system
		//otherwise disable
		if(!System.getProperty("os.name").startsWith("Win")) //$NON-NLS-1$ //$NON-NLS-2$
			enableButtons = false;

		//if the model is not supported i.e. it is not Report Catalog
		//disable the report generating button
		rptGenButton.setEnabled(enableButtons);  
	}
	
	/**
	 * ActionEvent processing
	 * @param     ActionEvent  ae
	 */
	public void actionPerformed(ActionEvent ae)
	{
		//If the Report generator button was pressed
		if (ae.getSource() == rptGenButton)
		{
			//if incorrect connection, return
			if ( ! Helper.connectionMatchesPlatform(shell, selectedOE) )
				return;

			//if cat ver context does not match
			//if the schema context cannot be verfied for any reason return
			if ( ! ContextVerifier.catVerContextWithOE(shell, selectedOE) )
				return;

			// A null engine bean ends the action without showing the query dialog.
			JREngine engineBean = Helper.getEngineBean(parentFrame);
			if ( engineBean == null )
				return;

			//show the run time query dialog
			RunTimeQueryDlg rtq = new RunTimeQueryDlg(parentFrame, shell, selectedOE, engineBean);
			if (rtq != null)
			{
				// Blocks until the modal query dialog closes; the cancellation flag is only
				// meaningful afterwards.
				rtq.setVisible(true);
		
				//if the user selected [OK] then create a report viewer window
				//if not (he selected cancel) then return
				if(rtq.getUserCancellation())
					return;
			
				if (rtq != null)
				{
					String formName = rtq.getFormName();
					ReportViewerDlg rvd = new ReportViewerDlg(parentFrame, shell, selectedOE);
					if (rvd != null)
					{
						rvd.genReport(formName, rtq.getQueryName(), rtq.getQueryText());
						rvd = null;
					}
				}
			}
		}
	} // actionPerformed()
}
