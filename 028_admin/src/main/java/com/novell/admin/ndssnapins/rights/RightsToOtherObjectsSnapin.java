package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.util.Vector;

/**
 * The class <code>RightsToOtherObjectsSnapin</code> provides the
 * snapin entry point for the Rights to Other Objects page.
 *
 */
public class RightsToOtherObjectsSnapin implements PageSnapin
{
   /**
    * Localized strings are fetched once when the snapin is created.
    */
   private final String tabName = rights.getString("snapinTabNameKey");
   private final String snapin_name = rights.getString("snapinNameKey");
   private final String snapin_description = rights.getString("snapinDescKey");
   private final String menuName = rights.getString("snapinMenuNameKey");

   public static final String OBJECT_ACL = "ACL";

   private PropertyBook propertyBook = null;
   private Shell shell = null;
   private ObjectEntry theObject = null;

   private RightsToOtherObjectsPanel rightsToOtherObjectsPanel = null;

   /**
    * Passed to the panel in initSnapin, so it must be set before initSnapin runs to take effect.
    */
   private Vector oeList = null;

   /**
	* Returns true if the save action is supported else false.
    */
   public boolean canSave()
   {
      return true;
   }

   /**
	* Saves the state of the page.
	* Returns true if successful else returns false.
	* @return The Saved status.
    */
   public boolean saveData()
   {
           // The panel is created only in initSnapin; calling this before it throws a
           // NullPointerException.
           return rightsToOtherObjectsPanel.saveData();
   }

   /**
	* Sets the state to active.
	* Parameter "set" is set to true if state is active else set to false.
	* @param set The set state
    */
   public void setActive(boolean set) {

      // The panel is created only in initSnapin; calling this before it throws a
      // NullPointerException.
      rightsToOtherObjectsPanel.setActive(set);

      return;
   }

   /**
	* Returns the state of the page as reported by the panel.
	* By extension, it also returns the state of the snapin.
	* @return the panel's result.
    */
    public boolean killActive() {

        return rightsToOtherObjectsPanel.killActive();

    }

   /**
	* Shows page help screen.
    */
   public void showHelp()
   {
      shell.launchHelp("novellconsoleone","rightstootherobjects",null);
   }

   /**
	* Returns the menu name.
	* @return The menu name.
    */
    public String getMenuName() {
      return menuName;
    }

   /**
	* Returns the tab name.
	* @return The tab name.
    */
    public String getTabName() {
      return tabName;
    }

   /**
	* Returns the tab id.
	* @return The tab id.
    */
    public String getTabID() {
      // The tab id is the localized tab name, so it changes with the language.
      return tabName;
    }

   /**
	* Gathers the information needed to initialize the snapin.
	* Returns true if initialization is successful else returns false.
	* @param info The Initialization Information.
	* @return The initialization status.
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
      // The double cast goes through Object because the context type is not statically a
      // PageSnapinContext.
      propertyBook = ((PageSnapinContext)(Object)info.getSnapinContext()).getPropertyBook();

      shell = info.getShell();

      // Only the first selected object is used; the rest of a multi-selection is ignored.
      theObject = ((PageSnapinContext)(Object)info.getSnapinContext()).getObjectCollection().getFirstElement();

      rightsToOtherObjectsPanel = new RightsToOtherObjectsPanel(info, this, theObject, oeList);

      return true;
   }

   /**
	* Sets the list of objects to be considered.
	*/
    public void setRightsObjectList(Vector inList) {
      oeList = inList;
    }

   /**
	* Returns true if the snapin supports a 'snapin' wide Help .
    */
   public boolean hasHelp()
   {
      return true;
   }

   /**
	* Returns the panel that can be displayed when the properties
	* page is selected.
	* @return The snapin page.
    */
   public Component getPage()
   {
         return rightsToOtherObjectsPanel;
   }

   /**
	* Returns the name of the snapin.
	* @return The snapin name.
    */
    public String getSnapinName() {
      return snapin_name;
    }

   /**
	* Returns the description of the snapin
	* @return The snapin description.
    */
    public String getSnapinDescription() {
      return snapin_description;
    }

   /**
	* Cleans up by shutting down and releasing the page.
    */
    public void shutdownSnapin() {
      // Null check allows repeated shutdowns, or shutdown before initSnapin.
      if (rightsToOtherObjectsPanel != null) {
            rightsToOtherObjectsPanel.shutdownPage();
            rightsToOtherObjectsPanel = null;
      }
    }

}
