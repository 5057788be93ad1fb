/*
 * Keeps an ordered list of property panels for one wizard frame or one advanced frame, and shows
 * them either one at a time with next/back stepping or together in a tab pane built from the
 * panels displayable in the current section. Registration (initialize, then addPanel) appends
 * PanelData entries in order. In wizard mode, a panel added under an identifier that is already
 * registered goes into a lazily created AdvancedFrame for that entry instead. Button state, labels
 * and titles are forwarded to whichever frame owns the manager, chosen by wizardMode. currentPanel
 * holds the registration index in view, and panel events reach the panels through their panelOn...
 * methods. Only displayable panels get tabs, so tab indexes differ from registration indexes;
 * getSelectedIndex and setSelectedIndex convert between them, while readyForStateChange mutes the
 * tab listener during changes made by code.
 */
package com.novell.application.install;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PropertyPanelManager extends JPanel implements ChangeListener
{

	WizardFrame wizard;

	AdvancedFrame advanced;


	/**
	 * Pairs a registered panel with its lookup identifier and, in wizard mode, optionally with the
	 * AdvancedFrame that receives later panels added under the same identifier; that frame stays
	 * null until addPanel(String, ...) creates it.
	 */
	public class PanelData
	{
		PropertyPanel panel;
		String identifier;
		AdvancedFrame advanced;

		public PanelData(PropertyPanel panel, String identifier)
		{
			this.panel = panel;
			this.identifier = identifier;
			advanced = null;
		}

		public String getId()
		{
			return identifier;
		}

		public PropertyPanel getPanel()
		{
			return panel;
		}

		public void setAdvanced( AdvancedFrame advanced )
		{
			this.advanced = advanced;
		}

		public AdvancedFrame getAdvanced()
		{
			return advanced;
		}

	} // End class PanelData


	/**
	 * Set by the constructors and chooses the frame that every forwarding method talks to; the
	 * wizard field stays null in a manager built for an AdvancedFrame, and the advanced field
	 * stays null in one built for a WizardFrame.
	 */
	boolean wizardMode = true;

	Font font;

	PanelData pd;
	/**
	 * Null until initialize runs; holds PanelData in registration order, and duplicate identifiers
	 * are allowed.
	 */
	Vector panels;
	/**
	 * A registration index into panels, not a tab index; -1 means no panel has been shown yet.
	 */
	int currentPanel = -1;
	Dimension d;
	/**
	 * Only set by the AdvancedFrame constructor, as the frame size less 30 pixels of height
	 * (500x400 gives 500x370); in wizard mode it stays null and d is used instead.
	 */
	Dimension tabDim;

	/**
	 * Sentinel accepted by getTitle and getHelpFile to mean "use currentPanel"; it equals the -1
	 * that currentPanel holds when nothing is shown.
	 */
	static final int CURRENT_PANEL = -1;

	JTabbedPane tabPanel;
	/**
	 * While false, stateChanged ignores tab selection events, so rebuilding, clearing or selecting
	 * tabs from code does not re-enter displayTabPanel.
	 */
	boolean readyForStateChange = true;

	/**
	 * Overwritten by every addPanel call, so the most recently registered node id is the one
	 * stamped on single panels and matched during back navigation.
	 */
	String nodeID;

	/**
	 * Its getCurrentSection value is passed to PropertyPanel.isDisplayable(int), which answers
	 * true only for WIZARD or CUSTOMIZE when the matching flag is set.
	 */
	com.novell.application.install.util.ToolKit toolKit = com.novell.application.install.util.ToolKit
			.getDefaultToolKit();


	public PropertyPanelManager(WizardFrame wizard)
	{
		this.wizard = wizard;
		wizardMode = true;
		font = Driver.getInstance().getFont();

		d = wizard.getFrameDimension();
		setSize(d);
		setLayout(new BorderLayout());
	}

	public PropertyPanelManager(AdvancedFrame advanced)
	{
		this.advanced = advanced;
		wizardMode = false;
		font = Driver.getInstance().getFont();

		d = advanced.getFrameDimension();
		setSize(d);
		tabDim = new Dimension(d.width, d.height - 30);
		setLayout(new BorderLayout());
	}

	public void setWizardMode(boolean on)
	{
		wizardMode = on;
	}

	/**
	 * Must run before any addPanel, because panels is null until then; the Vector starts with room
	 * for 3 and grows by 2.
	 */
	public void initialize()
	{
		if (panels == null)
		{
			panels = new Vector<>(3, 2);
		}
		else
		{
			panels.removeAllElements();
		}
		currentPanel = -1;
	}

	public void setTitle(String title)
	{

		if(wizardMode)
			wizard.setTitle(title);
		else
			advanced.setTitle(title);
	}


	public javax.swing.JFrame getCurrentFrame()
	{
		if(wizardMode)
			return wizard;

		// Walks up the component parents to the nearest enclosing JFrame, since an advanced
		// manager sits inside another container.
		Component c = getParent();
		while( !(c instanceof javax.swing.JFrame) )
			c = c.getParent();

		return (javax.swing.JFrame) c;
	}

	public void addPanel(PropertyPanel panel, String nodeID)
	{
		this.nodeID = nodeID;
		// Points the panel at this manager, which also copies this manager's font onto the panel.
		panel.setPropertyPanelManager(this);
		String pid = panel.getIdentifier();
		PanelData pd = new PanelData(panel, pid);
		panels.addElement(pd);
	}

	public void addPanel(String identifier, PropertyPanel panel, String nodeID)
	{
		boolean foundADialog = false;

		this.nodeID = nodeID;
		if (wizardMode)
		{
			for (int x = 0; x < panels.size(); x++)
			{
				PanelData pd = (PanelData) panels.elementAt(x);
				// Every matching entry is handled, so with duplicate identifiers the panel is
				// added to each entry's frame and ends bound to the last one's manager.
				if (identifier.equals(pd.getId()))
				{
					AdvancedFrame af = pd.getAdvanced();
					if( af == null )
					{
						af = new AdvancedFrame(wizard);
						pd.setAdvanced(af);
					}
					af.getPropertyPanelManager().addPanel(panel, nodeID);

					panel.setPropertyPanelManager(af.getPropertyPanelManager());
					foundADialog = true;
				}
			}
			if (!foundADialog)
			{
				addPanel(panel, nodeID);
			}
		}
		else
		{
			addPanel(panel, nodeID);
		}
	}

	public PropertyPanel getCurrentPanel()
	{
		// Returns null both before any panel is shown and after initialize resets currentPanel.
		if( (currentPanel >= 0) && (currentPanel < panels.size()) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			return pd.getPanel();
		}
		else
		{
			return null;
		}
	}

	public AdvancedFrame getAdvancedFrame()
	{
		if( (currentPanel >= 0) && (currentPanel < panels.size()) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			PropertyPanel panel = pd.getPanel();
			return pd.getAdvanced();
		}
		else
		{
			return null;
		}
	}

	public PropertyPanel getPanel(String identifier)
	{
		for (int x = 0; x < panels.size(); x++)
		{
			PanelData pd = (PanelData) panels.elementAt(x);
			if (identifier.equals(pd.getId()))
			{
				return pd.getPanel();
			}
		}

		return null;
	}

	public Font getFont()
	{
		return font;
	}

	public void setFocusOnNext()
	{
		if(wizardMode)
			wizard.requestButtonFocus();
		else
			advanced.requestFocus();
	}

	public boolean isHelpEnabled()
	{
		if(wizardMode)
			return wizard.isHelpEnabled();
		else
			return advanced.isHelpEnabled();
	}

	public boolean isBackEnabled()
	{
		if(wizardMode)
			return wizard.isBackEnabled();
		else
			return false; //Back not supported on AdvancedFrame
	}


	public boolean isNextEnabled()
	{
		if(wizardMode)
			return wizard.isNextEnabled();
		else
			return advanced.isOkEnabled();
	}

	public boolean isOkEnabled()
	{
		return isNextEnabled();
	}


	public boolean isAdvancedEnabled()
	{
		if(wizardMode)
			return wizard.isAdvancedEnabled();
		else
			return false; //Advanced not supported in AdvancedFrame
	}


	public void setBackEnabled(boolean enabled)
	{
		if(wizardMode)
			wizard.setBackEnabled(enabled);
		//Back not currently supported on AdvancedFrame

	}

	public void setAdvancedEnabled(boolean enabled)
	{
		if(wizardMode)
			wizard.setAdvancedEnabled(enabled);
		//Advanced button not supported in AdvancedFrame
	}

	public void setAdvancedVisible(boolean visible)
	{
		if(wizardMode)
			wizard.setAdvancedVisible(visible);
		//Advanced Not supported in AdvancedFrame
	}

	public void setCancelVisible(boolean visible)
	{
		if(wizardMode)
			wizard.setCancelVisible(visible);
		else
			// AdvancedFrame Cancel button is local
			advanced.setCancelVisible(visible);
	}

	public void setNextEnabled(boolean enabled)
	{
		if(wizardMode)
			wizard.setNextEnabled(enabled);
		else
			advanced.setOkEnabled(enabled);
	}


	public void setHelpEnabled(boolean enabled)
	{
		if(wizardMode)
			wizard.setHelpEnabled(enabled);
		else
			advanced.setHelpEnabled(enabled);
	}

	public void setOkEnabled(boolean enabled)
	{
		setNextEnabled(enabled);
	}

	public void setNextLabel(String label)
	{
		if(wizardMode)
			wizard.setNextLabel(label);
		else
			advanced.setOkLabel(label);
	}

	public void setAdvancedLabel(String label)
	{
		if(wizardMode)
			wizard.setAdvancedLabel(label);
		//Advanced button not supported in AdvancedFrame
	}


	public boolean isInWizardMode()
	{
		return wizardMode;
	}

	/**
	 * The advanced layout reserves 25 pixels at the top that the wizard layout does not.
	 */
	public Insets getInsets()
	{
		if(wizardMode)
			return new Insets(0, 3, 1, 3);

		return new Insets(25, 3, 1, 3);
	}


	public Dimension getFrameDimension()
	{
		if(wizardMode)
			return d;

		return tabDim;
	}


	public void switchTabPanel()
	{
		displayTabPanel( getSelectedIndex() );
	}

	public String getTitle(int index)
	{
		// getTitle(-1) resolves to currentPanel, and if that is still -1 the range check returns
		// an empty string.
		if (index == CURRENT_PANEL)
			index = currentPanel;

		if( (index < 0) || (index >= panels.size()) )
			return "";
		else
		{
			PanelData pd = (PanelData) panels.elementAt(index);
			PropertyPanel panel = pd.getPanel();
			return panel.getTitle();
		}
	}

	public void cleanup()
	{
		// Needs tabPanel to exist from an earlier displayTabPanels; tabs are removed last to first
		// with events muted, and the flag is restored afterwards.
		readyForStateChange = false;
		for( int i = tabPanel.getTabCount()-1; i >= 0; i--)
		{
			tabPanel.removeTabAt(i);
		}
		tabPanel=null;
		readyForStateChange=true;
	}


	public boolean displayTabPanels()
	{
		int lastDisplayablePanel = 0;
		int numDisplayablePanels = 0;
		String title;
		PanelData pd;
		PropertyPanel panel;

		readyForStateChange = false;

		{
			removeAll();
			tabPanel = new JTabbedPane(SwingConstants.TOP);
			tabPanel.addChangeListener(this);
			tabPanel.setFont(font);

			int size = panels.size();

			// First pass only counts the panels displayable in the current section and remembers
			// the last one, to decide between no display, one bare panel or tabs.
			for (int i = 0; i < size; i++)
			{
				pd = (PanelData) panels.elementAt(i);
				panel = pd.getPanel();
				if ( panel.isDisplayable( toolKit.getCurrentSection() ) )
				{
					numDisplayablePanels++;
					lastDisplayablePanel = i;

				}
			}

			if( numDisplayablePanels == 0 )
			{
				readyForStateChange = true;
				// With nothing displayable, the new tab pane is never added and the caller is told
				// false.
				return false;
			}
			else if( numDisplayablePanels == 1 )
			{
				// A single displayable panel is shown directly, without tabs.
				currentPanel = lastDisplayablePanel;
				displaySinglePanel(lastDisplayablePanel);
				readyForStateChange = true;
				return true;
			}

			// Each tabbed panel gets panelOnTop(true) here, so every one is marked displayed and
			// has its onTop hook run before the user picks a tab.
			for (int i = 0; i < size; i++)
			{
				pd = (PanelData) panels.elementAt(i);
				panel = pd.getPanel();
				if ( panel.isDisplayable( toolKit.getCurrentSection() ) )
				{
					title = panel.getTitle();
					tabPanel.addTab(title, panel);
					panel.setSize(tabDim);
					panel.panelOnTop(true);
				}
			}
			add(tabPanel, BorderLayout.CENTER);

			// Converts the tab pane's selection into a registration index before showing it.
			displayTabPanel(getSelectedIndex());
		}
		readyForStateChange = true;
		return true;
	}

	/**
	 * Maps the selected tab to a registration index by counting down over displayable entries;
	 * with entries A (displayable), B (not) and C (displayable) and tab 1 selected, the count
	 * drops below zero at C, giving 2. Returns -1 if the count never drops below zero.
	 */
	private int getSelectedIndex()
	{
		PanelData pd;
		int index;
		boolean found = false;

		int numPanels = panels.size();
		int selectedIndex = tabPanel.getSelectedIndex();

		// An out-of-range selection, such as -1 from an empty tab pane, is treated as the first
		// tab.
		if ( (selectedIndex >= numPanels) || (selectedIndex < 0) )
		{
			selectedIndex = 0;
		}

		for (index = 0; index < numPanels; index++)
		{
			pd = (PanelData) panels.elementAt(index);
			if( pd.getPanel().isDisplayable(toolKit.getCurrentSection() ) )
			{
				selectedIndex--;
				if (selectedIndex < 0)
				{
					found = true;
					break;
				}
			}
		}

		if (! found )
		{
			index = -1;
		}

		return index;
	}

	/**
	 * Inverse of getSelectedIndex: counts displayable entries from 0 through panel and subtracts
	 * one, so entry 2 in the example above gives tab 1. currentPanel is always updated, even when
	 * no tab is selected.
	 */
	private void setSelectedIndex(int panel)
	{
		PanelData pd;
		int index;
		int selectedIndex = -1;

		int numPanels = panels.size();

		if (panel >= numPanels)
		{
			panel = numPanels-1;
		}

		for (index = 0; index <= panel; index++)
		{
			pd = (PanelData) panels.elementAt(index);
			if (pd.getPanel().isDisplayable(toolKit.getCurrentSection() ) )
			{
				selectedIndex++;
			}
		}
		// The tab is only selected when the tab pane exists, the computed index is a real tab and
		// the target entry is itself displayable.
		if (tabPanel != null && selectedIndex >= 0 && selectedIndex < tabPanel.getTabCount()
				&& ((PanelData) panels.elementAt(panel)).getPanel().isDisplayable(toolKit.getCurrentSection()))
		{
			// Saves and restores the flag so that a call made during a rebuild keeps events muted
			// afterwards.
			boolean ready = readyForStateChange;
			readyForStateChange = false;
			tabPanel.setSelectedIndex(selectedIndex);
			readyForStateChange = ready;
		}
		currentPanel = panel;
	}

	/**
	 * Only acts in advanced mode; with duplicate identifiers each match is displayed in turn,
	 * leaving the last one selected.
	 */
	public void bringToTop(String ID)
	{
		int size = panels.size();
		PanelData pd;
		if(wizardMode)
		{
			//nothing to do in wizard mode
		}
		else
		{
			for(int i=0; i<size; i++)
			{
				pd = (PanelData) panels.elementAt(i);
				if( pd.getId().equals(ID))
				{
					displayTabPanel(i);
				}
			}
		}
	}

	private void displayTabPanel(int panelNum)
	{

		// Returns without effect for negative indexes, such as the -1 from getSelectedIndex when
		// no tab matches.
		if( (panelNum < 0) || (panelNum > panels.size()) )
		{
			return;
		}
		else
		{
			PanelData pd;
			PropertyPanel panel;

			setSelectedIndex(panelNum);
			pd = (PanelData) panels.elementAt(panelNum);
			panel = pd.getPanel();
			panel.panelOnTop(true);

			if(wizardMode)
				wizard.repaint();
			else
				advanced.repaint();
		}
	}

	/**
	 * Replaces the manager's content with this one panel at full size d; the Advanced button is
	 * shown only when the entry owns an AdvancedFrame, and that setting only takes effect in
	 * wizard mode.
	 */
	private void displaySinglePanel(int panelNum)
	{
		PanelData pd;
		PropertyPanel panel;
		String title;

		removeAll();
		pd = (PanelData) panels.elementAt(panelNum);
		panel = pd.getPanel();

		title = panel.getTitle();
		add(panel, BorderLayout.CENTER);

		if( pd.getAdvanced() == null )
		{
			setAdvancedVisible(false);
		}
		else
		{
			setAdvancedVisible(true);
		}

		panel.setSize(d);
		panel.panelOnTop(true);
		setVisible(true);

		if(wizardMode)
		{
			// Stamps the panel with the current node id; getPrevious and PropertyPanel.panelOnBack
			// match on this stamp.
			panel.setDisplayNodeID(nodeID);
			wizard.repaint();
		}
		else
		{
			advanced.setTitle( panel.getTitle() );
			advanced.repaint();
		}

	}


	public int showPrevious()
	{
		int nextPrevious = getPrevious();
		if(nextPrevious >= 0)
		{
			currentPanel = nextPrevious;
			displaySinglePanel(nextPrevious);
		}
		return nextPrevious;
	}


	/**
	 * Scans backwards from currentPanel for a panel that is displayable and was shown by the
	 * current node, returning its index or -1.
	 */
	public int getPrevious()
	{
		PanelData pd;
		PropertyPanel panel;
		int x = 0; int size = panels.size();

		if( size == 0 )
		{
			return -1;
		}

		if( currentPanel == -1 )
		{
			// Starting from no panel means scanning from the last entry; with 3 entries
			// currentPanel becomes 3 and indexes 2, 1 and 0 are checked. The field keeps this
			// value when nothing is found.
			currentPanel = size;
		}

		for (x = currentPanel-1; x >= 0; x--)
		{
			pd = (PanelData) panels.elementAt(x);
			panel = pd.getPanel();
			if (panel.isDisplayable(toolKit.getCurrentSection()) && panel.displayedBy(nodeID) )
			{
				break;
			}
		}

		if (x < 0)
		{
			return -1;
		}
		return x;
	}

	public int showNext()
	{
		int nextPanel = getNext();
		if(nextPanel >= 0 )
		{
			currentPanel = nextPanel;
			displaySinglePanel(nextPanel);
		}
		return  nextPanel;
	}

	/**
	 * Scans forward from the entry after currentPanel (from 0 when it is -1) for a displayable
	 * panel whose displayed flag is still clear; panelOnBack clears that flag, so a panel left
	 * with Back can be reached again.
	 */
	public int getNext()
	{
		PanelData pd;
		PropertyPanel panel;

		int x = 0;
		int size = panels.size();
		for (x = currentPanel+1; x < size; x++)
		{
			pd = (PanelData) panels.elementAt(x);
			panel = pd.getPanel();

			if (panel.isDisplayable( toolKit.getCurrentSection())  && !panel.isDisplayed())
			{
				break;
			}
		}
		if (x < size)
		{
			return x;
		}

		return -1;
	}


	public int getNumRegisteredPanels()
	{
		return panels.size();
	}

	/**
	 * Note:	If displayTabPanels() has been called (i.e more than one dialogbox
	 * appears in the TabPanel), this method may not return the expected result
	 * unless help is called from within a ..PropertyPanel, not prior to being called
	 * Use getHelpFile(panelNumber) instead
	 */
	public String getHelpFile()
	{
		// Without a tab pane this looks up entry 0, not currentPanel; with tabs, a -1 from
		// getSelectedIndex becomes CURRENT_PANEL and falls back to currentPanel.
		int selectedIndex = 0;

		if(tabPanel != null)
		{
			selectedIndex = getSelectedIndex();
		}

		return getHelpFile(selectedIndex);
	}

	public String getHelpFile(int panelIndex)
	{
		PanelData pd;
		PropertyPanel panel;

		if (panelIndex == CURRENT_PANEL)
		{
			panelIndex = currentPanel;
		}

		if( (panelIndex < 0) || ( panelIndex >= panels.size() ) )
		{
			return "";
		}
		else
		{
			pd = (PanelData) panels.elementAt(panelIndex);
			panel = pd.getPanel();
			return panel.getHelpFile();
		}

	}

	/**
	 * Asks every displayable panel in registration order to accept, stops at the first refusal,
	 * brings that panel's tab forward and returns false; returns true when all accept or none is
	 * displayable.
	 */
	public boolean onOk()
	{
		boolean success = true;
		int size = panels.size();
		for (int x = 0; x < size; x++)
		{
			PanelData pd = (PanelData) panels.elementAt(x);
			PropertyPanel panel = pd.getPanel();

			if ( panel.isDisplayable( toolKit.getCurrentSection()) )
			{
				success = panel.panelOnNext();
				if (!success)
				{
					displayTabPanel(x);
					break;
				}
			}
		}
		return success;
	}


	public boolean onNext()
	{
		boolean success = true;
		int size = panels.size();
		if( (currentPanel >= 0) && (currentPanel < size) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			PropertyPanel panel = pd.getPanel();
			success = panel.panelOnNext();
		}

		return success;
	}


	public boolean onBack()
	{
		boolean success = true;
		int size = panels.size();
		if( (currentPanel >= 0) && (currentPanel < size) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			PropertyPanel panel = pd.getPanel();
			// Passes the node id so the panel only clears its displayed flag and runs onBack when
			// this node displayed it.
			success = panel.panelOnBack(nodeID);
		}

		return success;
	}


	public boolean onAdvanced()
	{
		boolean success = true;
		int size = panels.size();
		if( (currentPanel >= 0) && (currentPanel < size) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			PropertyPanel panel = pd.getPanel();
			success = panel.panelOnAdvanced();
		}

		return success;
	}


	public boolean onCancel()
	{
		boolean success = true;
		int size = panels.size();

		if(!wizardMode)
		{
			// In advanced mode every displayable panel is cancelled, and the returned value is
			// only the last one's answer, because each call overwrites success.
			for (int x = 0; x < size; x++)
			{
				PanelData pd = (PanelData) panels.elementAt(x);
				PropertyPanel panel = pd.getPanel();

				if ( panel.isDisplayable( toolKit.getCurrentSection()) )
				{
					success = panel.panelOnCancel();
				}
			}
		}
		else
		{
			if( (currentPanel >= 0) && (currentPanel < size) )
			{
				PanelData pd = (PanelData) panels.elementAt(currentPanel);
				PropertyPanel panel = pd.getPanel();
				// panelOnCancel calls onCancel, which by default calls onBack.
				success = panel.panelOnCancel();
			}
		}

		return success;
	}


	public boolean onHelp()
	{
		boolean success = true;
		int size = panels.size();
		if( (currentPanel >= 0) && (currentPanel < size) )
		{
			PanelData pd = (PanelData) panels.elementAt(currentPanel);
			PropertyPanel panel = pd.getPanel();
			success = panel.panelOnHelp();
		}

		return success;
	}


	public Dimension getPreferredSize()
	{
		// The same d-or-tabDim choice as getFrameDimension, so the layout size tracks the mode.
		if(wizardMode)
			return d;
		else
			return tabDim;
	}

	public Dimension getMinimumSize()
	{
		if(wizardMode)
			return d;
		else
			return tabDim;
	}

	public void stateChanged(ChangeEvent ce)
	{
		// Reacts only to tab changes the user makes; the selected tab is mapped to its
		// registration index and shown through displayTabPanel.
		if(readyForStateChange)
		{
			int selectedIndex = getSelectedIndex();
			if(selectedIndex >= 0)
			{
				displayTabPanel(selectedIndex);
			}
		}
	}

} // End class PropertyPanelManager
