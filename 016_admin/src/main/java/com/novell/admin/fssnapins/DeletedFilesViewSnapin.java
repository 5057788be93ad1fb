package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * View snapin listing the deleted files of the selected tree object, mapped into the FSNamespace.
 */
public class DeletedFilesViewSnapin implements   ViewSnapin, 
                                        ListSelectionListener,
                                        FocusListener {

    public static final String name = "Deleted File View";

    private static class MouseViewListener extends MouseAdapter {

        private final DeletedFilesViewSnapin snapin;

        /**
         * Any press first reports focus to the shell; a right-click also selects the pressed row
         * and opens the view popup.
         */
        public void mousePressed(MouseEvent event) {
            snapin.focusGained(null);
            int modifiers = event.getModifiers();
            // BUTTON3_MASK is the right button.
            if ((modifiers & MouseEvent.BUTTON3_MASK) != 0) {
                Point point = new Point(event.getX(), event.getY());
                int row = snapin.table.rowAtPoint(point);

                /*
                 * If the row the cursor is over is not in the list
                 * of selected ones, then the selection model is replaced
                 * with the single row the cursor is over.
                 */
                if (row != -1 && !snapin.table.isRowSelected(row)) {
                    // A right-click on an unselected row replaces the selection with that row;
                    // clicking inside a selection keeps it.
                    snapin.table.setRowSelectionInterval(row, row);
                }
                snapin.shell.getViewPopupMenu(FSNamespace.name, "Deleted File View")
                        .show(snapin.table, event.getX(), event.getY());
            }
        }

        MouseViewListener(DeletedFilesViewSnapin viewSnapin)
        {
            snapin = viewSnapin;
        }    }

    private Shell shell;

    private ObjectEntry entries[] = new ObjectEntry[1];

    private DeletedFilesTable table;

    private DeletedFilesViewPanel panel;

    private FSNamespace fsns;

    private ObjectEntry parent;

    private boolean hasFocus;

    private boolean firstTime = true;

    /**
     * Cached once by classForName and reused by both initSnapin and getView.
     */
    private static Class fsNamespaceClass;

    public String getSnapinName() {
        return "Deleted File View";
    }

    /**
     * This method returns the Snapin Description.
     */
    public String getSnapinDescription() {
        return FileSystem.getString("KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION");
    }

    /**
     * This method initializes this snapin.
     * 
     * @param info
     *            The InitSnapinInfo object.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        // Builds the table and panel before mapping, so a failed mapping still leaves them
        // created.
        shell = info.getShell();
        parent = shell.getTreeSelection();
        table = new DeletedFilesTable();
        panel = new DeletedFilesViewPanel(table);

        // Returning false stops initialization when the tree selection cannot be mapped into the
        // FSNamespace.
        if (!(parent.getObjectType().getNamespace() instanceof FSNamespace)) {
            try {
                parent = shell.mapObjectEntryToInstanceOfNamespace(parent,
                        (fsNamespaceClass != null ? fsNamespaceClass
                                : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace")))
                                .getName());
                if (parent == null) {
                    return false;
                }
            } catch (SnapinException e) {
                return false;
            }

        }
        // fsns is taken from the first mapped entry and reused by getView for later selections.
        fsns = (FSNamespace) parent.getObjectType().getNamespace();

        // Add mouse listener for displaying the popup menu
        table.addMouseListener(new MouseViewListener(this));

        // Add me as a selection listener
        addListSelectionListener(this);

        // Add me as a focus listener so I can tell the back
        // end when I get and lose focus.
        table.addFocusListener(this);

        return true;
    }

    /**
     * Called when the snapin is shut down; nothing to release.
     */
    public void shutdownSnapin() {
    }

    /**
     * This is called when a ViewSnapin is asked to refresh its information
     * about the selected object.
     */
    public void refresh() {
    }

    /**
     * Returns whether the ViewSnapin is busy; this one never is.
     */
    public boolean isBusy() {
        return false;
    }

    /**
     * This method returns the JPanel that will be embedded in the right-hand
     * pane of the Admin Console.
     * 
     * @see com.novell.application.console.snapin.ViewSnapin
     * @return The panel listing the deleted files.
     *  
     */
    public Component getView(ViewSnapinContext context) {

        Object obj = null;
        String columns[] = new String[1];

        // Clears rows from a previous object before loading the new one.
        table.removeAllNodes();
        columns[0] = "Deleted File Information";

        // Follows the object given by the view context instead of the tree selection taken at
        // init.
        parent = context.getObjectEntry();

        // Map the selected object to an FSNamespace object if it is not
        // already in that namespace.
        if (!(parent.getObjectType().getNamespace() instanceof FSNamespace)) {
            try {
                parent = shell
                        .mapObjectEntryToInstanceOfNamespace(
                                parent,
                                (fsNamespaceClass != null ? fsNamespaceClass
                                        : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace")))
                                        .getName());
                // A failed mapping returns the panel empty, since the rows were already cleared.
                if (parent == null) { return panel; }
            } catch (SnapinException e) {
                return panel;
            }
        }

        Enumeration enumeration;
        try {
            enumeration = fsns.getDeletedObjectInformationList(parent);
            while (enumeration.hasMoreElements()) {

                Object element = enumeration.nextElement();
                DeletedFileInfoFacade n = 
                        (DeletedFileInfoFacade)((ValueList) element).createFacade();
                table.addNode(n);
            }
            // Rows are added in enumeration order, then sorted by name and deletion time.
            table.sort();
        } catch (SPIException e2) {
            // A listing error is shown to the user and the panel keeps whatever rows had loaded.
            new NSPIExceptionMsgBox(shell, e2).show();
        }
        return panel;
    }

    public String getUniqueID() {
        return "Deleted File View";
    }

    /**
     * Returns the first deleted object of the current parent, or an empty
     * array if the list cannot be read.
     * @return Selected ObjectEntry array.
     *  
     */
    public ObjectEntry[] getSelectedObjects() {
        ObjectEntry entry = null;
        ObjectEntry[] selectedObjects = new ObjectEntry[1];
        Enumeration enumeration;
        try {
            enumeration = fsns.getDeletedObjectList(parent, null);
            if (enumeration.hasMoreElements()) {
                entry = (ObjectEntry) enumeration.nextElement();
            }
            selectedObjects[0] = entry;
            return selectedObjects;
        } catch (SPIException e) {
        }
        return new ObjectEntry[0];
    }

    /**
     * Called when the view becomes inactive; nothing to do.
     *  
     */
    public void setInactive(Component component) {
    }

    /**
     * Get the name for the View Menu item.
     * 
     * @return Name for View Menu item.
     */
    public String getViewMenuName() {
        return FileSystem.getString("KEY_DELETED_FILE_VIEW_SNAPIN_NAME");
    }

    public DeletedFileInfoFacade getSelectedNode() {
        return table.getSelectedNode();
    }
    
    /**
     * Nodes are returned in selected-row order; rows past the end add null.
     */
    public Vector getSelectedNodeList() {
        int rows[] = table.getSelectedRows();
        if ( rows == null ) {
            return null;
        }
        int length = rows.length;
        Vector  nodes = new Vector(length);

        for( int i = 0; i < length; i++ ) {
            int row = rows[i];
            nodes.addElement(table.getNodeAt(row));
        }
        return nodes;
    }

    public void removeSelectedNodeList() {
        table.removeSelectedNodeList();
        // removeSelectedNodeList has already cleared the selection; the sort then reorders the
        // remaining rows.
        table.clearSelection();
        table.sort();
    }
    

    public void addListSelectionListener(ListSelectionListener e) {
        table.getSelectionModel().addListSelectionListener(e);
    }

    public void removeListSelectionListener(ListSelectionListener e) {
        table.getSelectionModel().removeListSelectionListener(e);
    }

    /**
     * Notifies this listener that the table selection has changed.
     * 
     * @param e
     *            ListSelectionEvent that signals a change
     */
    public void valueChanged(ListSelectionEvent e) {
        postEvent();
    }

    /**
     * Notifies the snapin that focus has been granted.
     */
    public void focusGained(FocusEvent e) {

        /*
         * Post a selection event when the focus state reported by the shell
         * is 1 (focus came from the tree).
         */
        boolean forceEvent = (shell.getFocusState() == 1);
        hasFocus = true;
        shell.viewGainedFocus();
        if (forceEvent)
            postEvent();
    }

    /**
     * Notifies the snapin that focus has been taken away.
     */
    public void focusLost(FocusEvent e) {
        hasFocus = false;
    }

    /**
     * Every selection change and forced focus gain sends the current getSelectedObjects result to
     * the shell.
     */
    private void postEvent() {
        ShellSelectionEvent event = new ShellSelectionEvent(
                new DefaultObjectEntryCollection(getSelectedObjects()),
                5,
                2);
        shell.postShellSelectionEvent(event);
    }

    /**
     * Internal class helper method
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
