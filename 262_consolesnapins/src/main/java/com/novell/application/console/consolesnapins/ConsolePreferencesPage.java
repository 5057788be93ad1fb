/*
 * Provides a console property-book page with one checkbox that turns the view description bar on
 * or off. initSnapin stores the shell and the context's property book, and getPage returns an
 * empty panel. The checkbox is built on the first activation, and each toggle marks the book
 * modified. saveData applies the checked state to the console shell and refreshes the current
 * view, so initSnapin must run before getPage, and getPage before the first setActive.
 */
package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ConsolePreferencesPage implements PageSnapin, ItemListener
{
	/**
	 * Holds the panel handed out by getPage; it has no children until the first activation fills
	 * it.
	 */
	private JPanel theJPanel = null;
	private Shell theShell = null;
	private PropertyBook thePropertyBook = null;
	private JCheckBox showViewTitleCB = null;
	private boolean initialShowViewTitle = false;

	public String getSnapinName()
	{
		return "Console Preference Page";
	}

	public String getSnapinDescription()
	{
		return "Page Snapin for editing Console Preferences";
	}

	public boolean initSnapin(InitSnapinInfo isi)
	{
		theShell = isi.getShell();
		// The cast assumes the snapin was started with a PageSnapinContext; any other context type
		// throws ClassCastException here.
		thePropertyBook = ((PageSnapinContext)isi.getSnapinContext()).getPropertyBook();

		return true;
	}

	public void shutdownSnapin()
	{
	}

	public Component getPage()
	{
		theJPanel = NConeFactory.novellJPanel(new JPanel(),"","");
		return theJPanel;
	}

	public void setActive(boolean activating)
	{
		// A component count of zero means the controls have not been built, so layoutControls runs
		// only once, and later activations keep the same checkbox and any unsaved choice.
		if (activating && theJPanel.getComponentCount() == 0)
			layoutControls();

		showViewTitleCB.requestFocus();
	}

	public boolean killActive()
	{
		return true;
	}

	public boolean hasHelp()
	{
		return true;
	}

	public void showHelp()
	{
		theShell.launchHelp("novellconsoleone","preferences");
	}

	public boolean canSave()
	{
		return true;
	}

	public boolean saveData()
	{
		boolean reallyShowViewTitle = showViewTitleCB.isSelected();

		// The same value is written as both the current description bar state and the stored
		// preference, and the refresh redraws the view so the change shows immediately.
		ConsoleShell.setDescriptionBarState(reallyShowViewTitle);
      ConsoleShell.setDescriptionBarPreference(reallyShowViewTitle);
		theShell.refreshCurrentView();

		return true;
	}

	public String getTabName()
	{
		return ConsoleResources.getString("PreferencesSnapinTabNameKey");
	}

	public String getTabID()
	{
		// The tab ID is the localized tab name, so it follows the active resource strings.
		return getTabName();
	}

        public String getMenuName()
        {
            return ConsoleResources.getString("PreferencesSnapinMenuNameKey");
        }

    protected void layoutControls()
	{
		theJPanel.setLayout(new BorderLayout());

		JCheckBox cb = new JCheckBox();
		showViewTitleCB = cb;

        com.novell.utility.localization.Loc.setText(cb, ConsoleResources.getString("PreferencesSnapinShowViewTitleCBKey"));
        // The same resource string is fetched again and passed to the factory with its hot
        // character removed, while Loc.setText above receives it unchanged.
        String mnTemp = ConsoleResources.getString("PreferencesSnapinShowViewTitleCBKey");
		NConeFactory.novellJCheckBox(cb, com.novell.utility.localization.Loc.removeHotChar(mnTemp),"");
		// The starting value comes from the current description bar state, not from the stored
		// preference.
		cb.setSelected(ConsoleShell.getDescriptionBarState());
		// The listener is added after setSelected, so setting the initial value does not fire
		// itemStateChanged and mark the page modified.
		cb.addItemListener(this);
		cb.setName("ShowViewTitle");

		NVerticalFlowLayout fl = new NVerticalFlowLayout(true, 5);
		Container jp = new JPanel(fl);
		jp = NConeFactory.novellJPanel(jp,"","");

		JCheckBox horizontalCB = showViewTitleCB;
		horizontalCB.setHorizontalAlignment(SwingConstants.LEFT);
		jp.add(horizontalCB,"Left");

		theJPanel.add(jp, BorderLayout.CENTER);
		return;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Every toggle marks the page modified, even one that returns the box to its starting
		// value.
		thePropertyBook.setModified(true,this);
	}
}
