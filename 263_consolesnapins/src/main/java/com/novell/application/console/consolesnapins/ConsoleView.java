package com.novell.application.console.consolesnapins;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MutableSelectionSet;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Component;

/**
 * The list view is created per instance, so the null checks below never find it null.
 */
public class ConsoleView implements ViewSnapin, ViewSnapinRev2, MutableSelectionSet {
	// a unique ID used to divy up caches
    private static final String UNIQUE_ID = "Console View";
    // a name that will be used for the switch view vertical tabs and
    // the view menu 
    private static final String SNAPIN_NAME = 
		ConsoleResources.getString("DefaultViewNameKey");
    // A short description of what this snapin does
    private static final String SNAPIN_DESCRIPTION = 
		ConsoleResources.getString("DefaultViewDescriptionKey");
    // What mode the list should be in when it gets added
    private static int currentDefaultListViewMode = 0;

    // Our pointer to the list view panel 
    private ListView listView = new ListView(this);

    // Pointer to the shell
    private Shell shell;

    // what is drawn in the view area of the console
    public Component getView(ViewSnapinContext aViewContext) {
		// Passes this snapin's shell into the context; if initSnapin has not run yet, that shell
		// is null.
		aViewContext.setShell(shell);
		listView.setShell(shell);
		listView.setViewContext(aViewContext);
		listView.refresh(aViewContext.getObjectEntry());
		return listView;
    }

   // caches use this to divy up the objects in memeory.  The Strings
    // must be unquie in the shell
    public String getUniqueID() {
		// Caches key on this fixed string, so it must stay unique within the shell.
		return UNIQUE_ID;
    }

    // a chance to deal with anything or anyone before the view goes
    // away
    public void setInactive(Component aComponent) {
    }

    // this is what drawn as the menu item under view
    public String getViewMenuName() {
		return ConsoleResources.getString("DefaultViewNameKey");
    }

    // a name that will be used for the vertical tabs
    public String getSnapinName() {
		return SNAPIN_NAME;
    }

	// A short description of what this snapin does
    public String getSnapinDescription() {
		return SNAPIN_DESCRIPTION;
    }
 
   // refreshes the list view
    public void refresh() {
		listView.refresh();
    }

    // store the shell and start listening for object entry changes
    public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		// The listener is attached at init and removed at shutdown, so these two calls must stay
		// paired.
		listView.addOeChangeListener();
		return true;
    }

    // you are being killed; you are still in memory
    public void shutdownSnapin() {
		listView.removeOeChangeListener();
    }

    public Shell getShell() {
        return shell;
    }

    public ObjectEntryCollection getSelectedObjects() 
	{
		if(listView==null){
			return (new DefaultObjectEntryCollection(new ObjectEntry[0]));
		}
		return listView.getSelectedObjects();
    }

    public void setSelectedObjects(ObjectEntryCollection selectedObjects) 
	{
		if(listView != null) listView.setSelectedObjects(selectedObjects);
    }

    /**
     * Adds members to this selection set.
     *
     * @param selectedObjects The objects to be selected.
     */
    public void addSelectedObjects(ObjectEntryCollection selectedObjects) 
	{
		if(listView != null) {
			listView.addSelectedObjects(selectedObjects);
		}
    }

    public void clearSelection() 
	{
		if(listView != null) listView.clearSelection();
    }

    public void selectAll() 
	{
		if(listView != null) listView.selectAll();
    }

    public void ensureObjectIsVisible(ObjectEntry objectEntry) 
	{
		if(listView != null) listView.ensureObjectIsVisible(objectEntry);
    }

       // lets see what mode the table should be in
	public ConsoleView() {
		listView.setMode(currentDefaultListViewMode);
    }
}
