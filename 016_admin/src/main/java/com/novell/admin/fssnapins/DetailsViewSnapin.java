package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.DateNameFacade;
import com.novell.admin.ns.fs.nw.DirectoryEntryInfoFacade;
import com.novell.admin.ns.fs.nw.NWFSEntryAttribute;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is the main class of the 'Details View' plug in for the
 * file system browser. It is an implementation of FSViewSnapin.
 */
public class DetailsViewSnapin implements FSViewSnapin, KeyListener
{
    public final static String snapName = "Details View";

    private Shell shell = null;											// pointer to the Shell
    /**
     * Not read anywhere in this class; createObjectEntryList builds its own local array.
     */
    private ObjectEntry[] entries = new ObjectEntry[1];				 	// an array of object entries
    private DetailsViewTable dViewTable;								// pointer to the details view table
    private DetailsViewPanel dViewPanel;								// pointer to the details view panel
    private ViewSnapinContext viewContext;								// pointer to context
    private FSNamespace fsns;											// pointer to file system namespace
    /**
     * Holds the current container, always mapped into the file system namespace before use.
     */
    private ObjectEntry parent;											// temp to hold a ConsoleObjectEntry
    private boolean hasFocus = false;									// determines if the details view currently has focus
    private boolean firstTime = true;									// if it is the first time through
    /**
     * Cached selection handed to the shell. Every path that changes the selection or focus must
     * set it to null, or stale entries are posted.
     */
    private DefaultObjectEntryCollection defaultObjectEntryCollection = null;
    /**
     * Filled in lazily by loadClass the first time a mapping is needed, and reused afterwards.
     */
    private static Class fsNamespaceClass;                          // The FSNamespace Class

    /**
     * Returns the name of the snapin.
     *
     * @return a <code>String</code> value
     */
    public String getSnapinName()
    {
        return snapName;
    }

    /**
     * Returns the description of the snapin.
     *
     * @return a <code>String</code> value
     */
    public String getSnapinDescription()
    {
        return FileSystem.getString("KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION");
    }

    /**
     * Builds the table and panel, maps the tree selection to the file system
     * namespace and registers the listeners.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        parent = shell.getTreeSelection();
        dViewTable = new DetailsViewTable();
        dViewPanel = new DetailsViewPanel(dViewTable);
        dViewTable.addKeyListener(this);
        
        // The tree selection may belong to another namespace. It is mapped to its FSNamespace
        // instance so that the cast further down holds.
        if (!(parent.getObjectType().getNamespace() instanceof FSNamespace))
        {
            
            try
            {
                parent = shell.mapObjectEntryToInstanceOfNamespace(parent, 
                            (fsNamespaceClass == null ? fsNamespaceClass = loadClass("com.novell.admin.ns.fs.FSNamespace") 
                                    : fsNamespaceClass).getName() );
            }
            catch (SnapinException se)
            {
                // The view cannot start without a file system parent, so a failed or empty mapping
                // reports failure to the caller.
                return false;
            }
            
            
            if(parent == null)
            {
                 return false;
            }
         }

        // The namespace is taken from the mapped parent once. getView reuses it for every later
        // container.
        fsns = (FSNamespace)(parent.getObjectType().getNamespace());
        //Add mouselisteners to the DetailsViewPanel
        dViewTable.addMouseListener (new MouseViewListener (this));
        // The snapin listens to its own table's selection model, so valueChanged runs on every
        // selection change.
        addListSelectionListener (this);
        dViewTable.addFocusListener(this);
        return true;
    }

    /**
     * We don't need anything here.
     */
    public void shutdownSnapin()
    {
    }

    /**
     * Not implemented.
     */
    public void refresh()
    {
    }

    /**
     * Nothing to do here
     */
    public boolean isBusy()
    {
        return false;
    }

    /**
     * This is the routine that computes how to populate the view table of
     * attributes.
     */
    public Component getView(ViewSnapinContext viewContext)
    {
        // Only the "Entry Information" attribute is requested. The loop below still matches the
        // other three names in case the namespace returns them as well.
        String[] names = new String[1];
        DirectoryEntryInfoFacade dEntryInfoFacade = null;

        this.viewContext = viewContext;
        this.viewContext.setShell(shell);
        // Clearing the selection before removing the rows keeps the selection model from pointing
        // at rows that are gone.
        dViewTable.getSelectionModel().clearSelection();
        dViewTable.removeAllNodes();
        // Drops the cached selection from the previous container.
        defaultObjectEntryCollection = null;
        
        parent = viewContext.getObjectEntry();
        
        if (!(parent.getObjectType().getNamespace() instanceof FSNamespace))
        {
            
            try
            {
                parent = shell.mapObjectEntryToInstanceOfNamespace(parent, 
                            (fsNamespaceClass == null ? fsNamespaceClass = loadClass("com.novell.admin.ns.fs.FSNamespace") 
                                    : fsNamespaceClass).getName() );
            }
            catch (SnapinException se)
            {
                // On a failed mapping the panel is returned unchanged, so the view shows an empty
                // table.
                return dViewPanel;
            }
            
            
            if(parent == null)
            {
                 return dViewPanel;
            }
         }

        try
        {
            Enumeration list = fsns.getChildren(parent);
            String UID = null;
            String parentID = null;
            String type = null;
            // Declared outside the loop, so an entry with no date shows the date of the previous
            // entry, or the current time for the first one.
            Date date = new Date();
            String attrib = null;
            names[0] = "Entry Information";

            while (list.hasMoreElements())
            {
                ObjectEntry objectEntry = (ObjectEntry) list.nextElement();
                ObjectAttribute objAttributes[] = fsns.getAttributes( objectEntry, names);
                NWFSObjectAttribute entryInfo = null;
                NWFSObjectAttribute fsInfo = null;
                NWFSObjectAttribute dateEntry = null;
                NWFSObjectAttribute modDateEntry = null;
                // Starts empty for each entry. Letters are appended in the fixed order H, S, R, A;
                // for example, hidden plus read-only gives "HR".
                attrib = new String();

                // Hunt through the attributes for the correct ones.
                for(int count = 0; count < objAttributes.length; count++)
                {
                    NWFSObjectAttribute fsAttribute = (NWFSObjectAttribute)objAttributes[count];

                    // Only the first attribute with each name is kept; later duplicates are
                    // ignored.
                    if( entryInfo == null && 
                        fsAttribute.getAttributeDefinition().getName().equals("Entry Information" ))
                    {
                        entryInfo = fsAttribute;
                    }
                    else if( (fsInfo == null) &&
                             fsAttribute.getAttributeDefinition().getName().equals("File System Attributes"))
                    {
                        fsInfo = fsAttribute;
                    }
                    else if( (dateEntry == null) &&
                             fsAttribute.getAttributeDefinition().getName().equals("Create Date Name"))
                    {
                            dateEntry = fsAttribute;
                    }
                    else if( (modDateEntry == null) &&
                             fsAttribute.getAttributeDefinition().getName().equals("Modify Date Name"))
                    {
                        modDateEntry = fsAttribute;
                    }
                }

                // Create date can be used for modify date if necessary
                if((modDateEntry == null) && (dateEntry != null))
                {
                    modDateEntry = dateEntry;
                }
                Enumeration e;

                /* now grab the info from the proper attributes */
                if( entryInfo != null )
                {
                    e = entryInfo.getValueComponents();
                    if( e.hasMoreElements() )
                    {
                        // dEntryInfoFacade is not reset per entry, so an entry without entry
                        // information reuses the previous entry's name and size. If the first
                        // entry has none, the call at line 296 throws a NullPointerException.
                        dEntryInfoFacade = (DirectoryEntryInfoFacade)((ValueList)e.nextElement()).createFacade();
                    }
                }

                // may be missing, so check before using it
                if( modDateEntry != null )
                {
                    e = modDateEntry.getValueComponents();
                    if(e.hasMoreElements())
                    {
                        date = ((DateNameFacade)((ValueList)e.nextElement()).createFacade()).getDate();
                    }                        
                }

                // may be missing, so check before using it
                if( fsInfo != null )
                {
                    e = fsInfo.getValueComponents();
                    if( e.hasMoreElements() )
                    {
                        NWFSEntryAttribute nwentryInfo = new NWFSEntryAttribute(((LongValue)e.nextElement()).getValue());

                        if( nwentryInfo.hasHidden() )
                        {
                            attrib += "H";
                        }

                        if( nwentryInfo.hasSystem() )
                        {
                            attrib += "S";
                        }

                        if( nwentryInfo.hasReadOnly() )
                        {
                            attrib += "R";
                        }

                        if( nwentryInfo.hasNeedsArchived() )
                        {
                            attrib += "A";
                        }
                    }
                }

                // 0 for a directory, 1 for a file
                int type2;
                // The type code controls sort order (directories before files) and the icon and
                // size text chosen by the renderers.
                if( objectEntry.getObjectType().isContainer())
                {
                    type2 = 0;
                }
                else
                {
                    type2 = 1;
                }

                DetailsViewNode newNode = new DetailsViewNode( dEntryInfoFacade.getEntryName(), 
                                                               type2,
                                                               dEntryInfoFacade.getDataStreamSize(),
                                                               date, attrib, objectEntry );
                dViewTable.addNode(newNode);
            }
            // Rows are added unsorted, then sorted once after the whole enumeration.
            dViewTable.sort();

        }
        catch (NamespaceException ns)
        {
            // A namespace failure stops filling part way. Rows already added stay, but they are
            // not sorted.
            ns.printStackTrace();
        }
        catch (SPIException spie)
        {
            new NSPIExceptionMsgBox(shell, spie).show();
        }
        return dViewPanel;
    }

    /*
     * Not implemented.
     */
    public void setInactive(java.awt.Component c)
    {
    }

    /**
     * Returns a "unique identifier".
     *
     * @return a <code>String</code> value
     */
    public String getUniqueID()
    {
        // The unique ID is the same fixed string as the snapin name, and is not localized.
        return snapName;
    }

    /**
     * Returns the name shown for this view in the view menu.
     *
     * @return a <code>String</code> value
     */
    public String getViewMenuName()
    {
        return FileSystem.getString("KEY_DETAILS_VIEW_SNAPIN_NAME");
    }

    /**
     * Returns the selected node.
     *
     * @return a <code>DetailsViewNode</code> value
     */
    public DetailsViewNode getSelectedNode()
    {
        return dViewTable.getSelectedNode();
    }

    /**
     * Returns all the selected nodes.
     *
     * @return a <code>Vector</code> value
     */
    public Vector getSelectedNodeList()
    {
        int currentRow;
        int[] selections = dViewTable.getSelectedRows();
        Vector selectedNodes = null;

        // JTable.getSelectedRows returns an empty array when nothing is selected, so in practice
        // an empty Vector comes back rather than null.
        if(selections == null)
        {
            return null;
        }
        
        selectedNodes = new Vector(selections.length);
        for(int i = 0; i < selections.length; i++)
        {
            currentRow = selections[i];
            // getNodeAt returns null for an out-of-range row. createObjectEntryList treats a null
            // node as meaning there is no selection.
            selectedNodes.addElement(dViewTable.getNodeAt(currentRow));						
        }
        return selectedNodes;
    }

    /**
     * Removes all the selected nodes
     */
    public void removeSelectedNodeList()
    {
        dViewTable.removeSelectedNodeList();
        // Rows are removed first, then the selection is cleared and the remaining rows are
        // re-sorted.
        dViewTable.getSelectionModel().clearSelection();
        dViewTable.sort();
    }

    /**
     * Adds a ListSelectionListener
     */
    public void addListSelectionListener(ListSelectionListener listener)
    {
        dViewTable.getSelectionModel().addListSelectionListener(listener);
    }

    /**
     * Removes a ListSelectionListener
     */
    public void removeListSelectionListener(ListSelectionListener listener)
    {
        dViewTable.getSelectionModel().removeListSelectionListener(listener);
    }

    /**
     * Describes how to react to a ListSelectionEvent being received.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // The cache is invalidated before posting, so the event carries the new selection.
        defaultObjectEntryCollection = null;
        postEvent();
    }

    /**
     * This is the routine called when a key event occurs.
     */
    public void keyPressed (KeyEvent source)
    {
        if (source.getKeyCode() == java.awt.event.KeyEvent.VK_DELETE)
        {
            // Consumed so that the table itself does not also handle the Delete key.
            source.consume();
            FileSystemDeleteSnapin.process(shell);
        }
    }

    /**
     * Describes how to react to a KeyEvent being received
     */
    public void keyReleased (KeyEvent source)
    {
    }

    /**
     * Describes how to react to a KeyEvent being received
     */
    public void keyTyped (KeyEvent source)
    {
    }

    /**
     * Returns the selected objects in a collection.
     *
     * @return a <code>ObjectEntryCollection</code> value
     */
    public ObjectEntryCollection getSelectedObjects()
    {
        return createObjectEntryList();
    }

    /**
     * Describes how to execute an ObjectEntry
     *
     * @param entry the entry to execute
     */
    private void executeObjectEntry(ObjectEntry entry)
    {
        if (entry == null)
        {
            return;
        }

        // If the shell treats the entry as a container but its type is not a container, it is
        // promoted. A real container becomes the new container selection instead.
        if (shell.isContainer(entry))
        {
            if (!entry.getObjectType().isContainer())
            {
                viewContext.promote(entry);
            }
            else
            {
                viewContext.setContainerSelection( entry );
            }
        }
        else
        {
            // Non-containers run the shell's default popup menu action.
            shell.executeDefaultPopupMenuItemAction(entry);
        }
    }

    /**
     * Posts the current selection to the shell. The literal arguments 5 and 2 are passed to
     * ShellSelectionEvent unchanged.
     */
    private void postEvent()
    {
        shell.postShellSelectionEvent(
          new ShellSelectionEvent(createObjectEntryList(),
            5,
            2));
    }

    /**
     * Returns a collection of ObjectEntry.
     *
     * @return a <code>ObjectEntryCollection</code> value
     */
    private ObjectEntryCollection createObjectEntryList()
    {
        // The cached collection is returned as long as nothing has invalidated it.
        if (defaultObjectEntryCollection != null)
        {
            return defaultObjectEntryCollection;
        }
        Vector list = getSelectedNodeList();
        ObjectEntry[] entries = new ObjectEntry[list.size()];

        for (int count = 0; count < list.size(); count++)
        {
            DetailsViewNode node = (DetailsViewNode) list.elementAt(count);
            // A single missing node makes the whole result empty, not partial.
            if (node == null)
            {
                defaultObjectEntryCollection = new DefaultObjectEntryCollection(new ObjectEntry[0]);
                break;
            }
            entries[count] = node.getObjectEntry();
        }
        if (defaultObjectEntryCollection == null)
        {
            defaultObjectEntryCollection = new DefaultObjectEntryCollection(entries);
        }
        return defaultObjectEntryCollection;
    }

    /**
    * Signals that the Details View is gaining focus.  Posts a selection
    * event if the shell's focus state was 1 before the view took the focus.
    */
    public void focusGained(FocusEvent e)
    {
        boolean postEvent = false;
        // The focus state is read before viewGainedFocus is called, since that call may change it.
        if (shell.getFocusState() == 1)
        {
            postEvent = true;
        }
        hasFocus = true;
        shell.viewGainedFocus();
        if (postEvent)
        {
            postEvent();
        }
    }

    /**
    * Marks this view as not having the focus any longer.
    */
    public void focusLost(FocusEvent e)
    {
        // Invalidated so that the next request rebuilds the selection from the table.
        defaultObjectEntryCollection = null;
        hasFocus = false;
    }

    // loadClass() acts as a proxy for Class.forName().  If Class.forName()
    // fails, it throws a NoClassDefFoundError carrying the exception's message.
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Static nested class that reaches the snapin's private fields through the explicit reference.
     */
    private static class MouseViewListener extends MouseAdapter
    {
        private final DetailsViewSnapin snapin;

        MouseViewListener(DetailsViewSnapin pluginView)
        {
            snapin = pluginView;
        }

        public void mousePressed (MouseEvent event)
        {
            int x, y;
            int row;
            // Every press runs focus handling directly, and may post a selection event before the
            // popup appears.
            snapin.focusGained(null);
            // Right click: an unselected row under the pointer becomes the only selection, while a
            // click on an already selected row keeps a multi-row selection.
            if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
            {
                x = event.getX();  y = event.getY();
                Point clickLocation = new Point (x, y);
                row = snapin.dViewTable.rowAtPoint (clickLocation);
                if (row != -1)
                {
                    if (!snapin.dViewTable.isRowSelected (row))
                    {
                        snapin.dViewTable.setRowSelectionInterval (row,row);
                        // The selection changed, so the cached collection is dropped before the
                        // popup reads it.
                        snapin.defaultObjectEntryCollection = null;
                    }
                }
                // The popup is shown even when the click lands below the last row.
                snapin.shell.getViewPopupMenu(FSNamespace.name, snapin.snapName).show(snapin.dViewTable, x, y);
            }
        }

        public void mouseClicked (MouseEvent event)
        {
            if (event.getClickCount() == 2)
            { // needs double click
                // A double click with the left button and no modifier keys opens the first
                // selected entry.
                boolean isLeftButton = (event.getModifiers() & InputEvent.BUTTON1_MASK) != 0;
                boolean hasModifiers = false;
                if (event.isAltDown() || event.isControlDown() || event.isMetaDown() || event.isShiftDown())
                {
                    hasModifiers = true;
                }
                if (isLeftButton && !hasModifiers)
                {
                    ObjectEntry objectEntry = snapin.createObjectEntryList().getFirstElement();
                    snapin.executeObjectEntry(objectEntry);
                }
            }
        }
    }
}
