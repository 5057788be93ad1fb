package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.snapin.InitSnapinInfo;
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

/**
 * Preferences page with one check box for the view title (description bar). The check box exists
 * only after the first setActive(true), so setActive(false) or saveData() before that would
 * dereference null.
 */
public class ConsolePreferencesPage implements PageSnapin, ItemListener
{
    private javax.swing.JPanel theJPanel = null;
    private Shell theShell = null;
    private PropertyBook thePropertyBook = null;
    private JCheckBox showViewTitleCB = null;
    /**
     * Set nowhere in this class.
     */
    private boolean initialShowViewTitle = false;
   
    /**
    * Returns the user-friendly name for this snapin.
    * Used to identify the snapin in the log.
    */
    public String getSnapinName()
    {
      return "Console Preference Page";
    }
  
    /**
    * Gets the user-friendly description for this snapin.
    * This string can be shown in the about dialog, for example.
    */
    public String getSnapinDescription()
    {
      return "Page Snapin for editing Console Preferences";
    }
 
      /*********** INTERFACE PageSnapin *********/

    /*
     * Processing of initialization info passed to page snapin
     *
     * @param - Initialization info shared by all snapins
     * @return - true if snapin initializes correctly, false otherwise
     *
     * @see Shell
     * @see InitSnapinInfo
     */
    public boolean initSnapin(InitSnapinInfo aInitSnapinInfo)
    {
        theShell = aInitSnapinInfo.getShell();
        PageSnapinContext snapinContext = (PageSnapinContext)aInitSnapinInfo.getSnapinContext();
        thePropertyBook = snapinContext.getPropertyBook();
        return true;
    }

    /*
     * Intended for the cleanup of snapin
     */
    public void shutdownSnapin()
    {
    }

    /*
     * Interface method to get the page for display.
     */
    public Component getPage()
    {
        // Starts as an empty panel; the controls are only added by layoutControls() when the page
        // first becomes active.
        theJPanel = new JPanel();
        return theJPanel;
    }

   /*
     * Tells snapin that page is active.
     */
    public void setActive(boolean activeState)
    {
        // The first activation builds the controls and sets the check box from the shell's current
        // state; later activations keep the existing controls and any pending change.
        if (activeState && showViewTitleCB == null)
            layoutControls();
        
        // Runs even when deactivating, so it needs a prior activation to have created the check
        // box.
        showViewTitleCB.requestFocus();
    }

    /*
     * Asks snapin to clean up page.
     * @return true if page is clean (no pending dialogs etc)
     */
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
        theShell.launchHelp("novellconsoleone", "preferences");
    }
    
    /*
     * Enquires whether page snapin supports Apply/Save button
     * @return true if support is provided
     */
    public boolean canSave()
    {
        return true;
    }
    /*
     * Tells snapin to apply the checkbox state to the console
     * and refresh the current view.
     * @return true if data update succeeds
     */
    public boolean saveData()
    {
        //save changes here.
        boolean newShowViewTitle = showViewTitleCB.isSelected();
        // Applies the setting to the running console and also stores it as the preference, so both
        // stay in step.
        ConsoleShell.setDescriptionBarState(newShowViewTitle);
        ConsoleShell.setDescriptionBarPreference(newShowViewTitle);
        
        //update the screen.
        theShell.refreshCurrentView();
        
        return true;
    }
    /*
     * Gets page name displayed in page tab.
     * @return tabName String containing tab text
     */
    public String getTabName()
    {
        return ConsoleResources.getString("PreferencesSnapinTabNameKey");
    }
    /*
     * Gets TabID for selecting a specific TabName
     * @return TabID String containing tab id
     */
    public String getTabID()
    {
        // The tab ID is the localized tab name, so it changes with the locale.
        return getTabName();
    }
    /*
     * Gets the snapin display name displayed in menu.
     * @return name String containing menu text
     */
    public String getMenuName()
    {
        return ConsoleResources.getString("PreferencesSnapinMenuNameKey");
    }
    
    /**********************************************************/
   
    /*
     * Construct display elements and add to Display Persistence Panel.
     */
    protected void layoutControls()
    {
        theJPanel.setLayout(new BorderLayout());

        showViewTitleCB = new JCheckBox();
        Loc.setText(showViewTitleCB,
           ConsoleResources.getString("PreferencesSnapinShowViewTitleCBKey"));

        // Setting the state before the listener is attached keeps the initial value from marking
        // the book modified.
        showViewTitleCB.setSelected(ConsoleShell.getDescriptionBarState());
        showViewTitleCB.addItemListener(this);
        showViewTitleCB.setName("ShowViewTitle");

        Container displayPersistencePanel =
           new JPanel(new NVerticalFlowLayout(true, 5));

        showViewTitleCB.setHorizontalAlignment(SwingConstants.LEFT);
        displayPersistencePanel.add(showViewTitleCB, 
           "Left");

        theJPanel.add(displayPersistencePanel, BorderLayout.CENTER);
    }

    /**
     * ItemListener notification. Set Property Book as dirty.
     *
     * @param aItemEvent the item event
     */
    public void itemStateChanged(ItemEvent aItemEvent)
    {
        // Any toggle, even one back to the original state, marks the property book dirty and
        // enables Apply.
        thePropertyBook.setModified(true, this);
    }
}
