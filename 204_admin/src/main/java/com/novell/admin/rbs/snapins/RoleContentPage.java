package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSException;
import com.novell.admin.rbs.RBSObject;
import com.novell.admin.rbs.RBSRole;
import com.novell.admin.rbs.RBSTask;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public final
class RoleContentPage extends AdminPage
    implements ActionListener, javax.swing.event.ListSelectionListener
{


    // -----------------------------------------------------------------------
    // -----------------------------------------------------------------------

    @Override
    public void setActive(boolean active)
    {
        super.setActive(active);
        updateButtonStates();
    }

    /**
     ** Handle action events.
     **/
    public void actionPerformed(ActionEvent event)
    {
        if (!((NDSPropertyRights)this.rights[0]).canModify()) {
            return;
        }
        boolean dirty = false;
        Object source = event.getSource();

        // The INSERT key binding sends the "ADD" command, so this branch runs for the button and
        // for the keystroke.
        if (source == this.addButton || event.getActionCommand().equals("ADD"))
        {
            // get DN defaulting to this container
            ObjectEntry defaultEntry = this.nsObj.getObjectEntry();

            // default to NDS container, if appropriate
            if (!defaultEntry.getObjectType().isContainer())
            {
                // A leaf object starts the selector at its parent, so browsing opens in the
                // container that holds it.
                defaultEntry = defaultEntry.getParent();
            }

            // restrict the selector to task objects
            String containerPath = "";
            String[] typeNames = {"RBS:Task"};
            ObjectEntrySelector selector = new ObjectEntrySelector(this.parentFrame, defaultEntry);
            selector.setFilter(containerPath, typeNames);
            // The three mode values of 2 are passed to the selector as they stand.
            selector.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
            selector.setDialogMode(2);
            selector.setContextNavigationMode(2);
            selector.show();

            fixFocus();

            ObjectEntry[] userObjectEntries = selector.getSelectedObjectEntries();
            if( null != userObjectEntries )
            {
                // The page is marked modified whenever the selector returns entries, even if all
                // of them are already listed.
                this.propertyBook.setModified( true, this.pageSnapin );

                for (int i = 0; i < userObjectEntries.length; i++)
                {
                    String taskName = ns.getUnrootedName(userObjectEntries[i]);
                    // Names are compared case-insensitively, so a task already in the list is not
                    // added twice.
                    if (existsInList(taskName) == -1)
                    {
                        dirty = true;
                        RBSTask rbsObj = new RBSTask(userObjectEntries[i]);
                        this.list.addNode(new RBSObjectNode(taskName, this.taskImage, rbsObj));
                    }
                }
            }

        }
        else if (source == this.deleteButton || event.getActionCommand().equals("DELETE"))
        {
            int[] selected= this.list.getList().getSelectedIndices();
            // index of last item deleted
            int viewIndex = 0;
            if( selected.length>0 ) {
                // The index where the selection will sit after removal: deleting items 2, 3 and 5
                // gives 5 - 2 = 3.
                viewIndex = selected[selected.length-1] - (selected.length - 1);
            }

            // Removal is skipped when the list is empty, but the selection is still reset below.
            if( this.list.getNumNodes() > 0 && this.list.getNumNodes() > this.list.getSelectedIndex()  )
            {
                // remove all selected items
                NListNode [] items = this.list.getSelectedNodes();
                for( int x=0; x<items.length; x++ ) {
                    this.list.removeNode( items[x] );
                }
                propertyBook.setModified(true, pageSnapin);
                this.list.repaint();
            }

            // select last item deleted
            if( viewIndex == this.list.getNumNodes() ) {
                // deleted last item
                viewIndex--;
            }
            this.list.setSelectedIndex( viewIndex );
            // The delete branch always sets dirty, even when nothing was removed.
            dirty = true;
        }
        if(dirty) {
            this.dirty = true;
        }
        updateButtonStates();
    }


    private void updateButtonStates() {

        // Delete is enabled only while something is selected and the content may be modified.
        if (this.list.getSelectedNode() == null || !((NDSPropertyRights)this.rights[0]).canModify()) {
            this.deleteButton.setEnabled(false);
        } else {
            this.deleteButton.setEnabled(true);
        }
    }

    // -----------------------------------------------------------------------
    // AdminPage methods
    // -----------------------------------------------------------------------

    /**
     ** Tells AdminPage what controls are on this page.
     **/
    @Override
    protected void layoutControls()
    {
        this.setLayout(new BorderLayout(0, 5));
        JLabel topLabel = new JLabel();
        add(topLabel, BorderLayout.NORTH);

        // top of the panel
        this.list = new NList();
        this.list.getList().addListSelectionListener(this);
        this.list.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        Loc.setText(topLabel, this.list, rbs.getString("contentTreeHeader"));
        JPanel listAreaP = new JPanel(new BorderLayout(0, 2));
        listAreaP.add(this.list, BorderLayout.CENTER);
        add(listAreaP, BorderLayout.CENTER);

        // bottom tier with Add and Remove buttons
        this.addButton = new JButton();
        Loc.setText(this.addButton, rbs.getString("addBtn"));
        this.deleteButton = new JButton();
        Loc.setText(this.deleteButton, rbs.getString("deleteBtn"));
        this.addButton.addActionListener(this);
        this.deleteButton.addActionListener(this);

        // for snapin testing
        this.list.setName("List");
        this.addButton.setName("Add");
        this.deleteButton.setName("Delete");

        // right-aligned button panel
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel subPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        subPanel.add(this.addButton);
        subPanel.add(this.deleteButton);
        buttonPanel.add(subPanel);
        add(buttonPanel, BorderLayout.SOUTH);

        // disable controls based on rights
        if (!((NDSPropertyRights)this.rights[0]).canModify())
        {
            this.addButton.setEnabled(false);
            this.deleteButton.setEnabled(false);
        }

        // Insert and Delete keys work anywhere inside the page and go through actionPerformed with
        // their commands.
        this.registerKeyboardAction(this,"ADD",KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        this.registerKeyboardAction(this,"DELETE",KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     ** listener for multi-selection list updates the buttons.
     **/
    public void valueChanged(javax.swing.event.ListSelectionEvent event)
    {
        // drop into button updater.
        updateButtonStates();
    }

    /**
     ** Tells AdminPage which attributes this page needs.
     **/
    @Override
    public String[] getHandledAttributeNames()
    {
        // rights[0] in layoutControls refers to this single attribute.
        return new String[] {"RBS:Content"};
    }

    /**
     ** AdminPage method to determine rights. These are associated with the list
     ** in this page.
     **/
    @Override
    protected void checkRights()
        throws SPIException
    {
        ObjectEntry oe = this.nsObj.getObjectEntry();
        AdminNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        String[] attrNames = getHandledAttributeNames();

        this.rights = ns.getPropertyEffectiveRights( oe,
                ns.getAuthenticatedIdentity(oe),
                attrNames );
    }

    @Override
    protected void readData()
    {
        this.list.removeAllNodes();
        try
        {
            // get all content of the role. Put 'em in the list.
            RBSObject[] taskList = rbsRole.getContent();
            if( null != taskList ) {
                for (int i = 0; i < taskList.length; i++) {
                    // Add to list now
                    String taskName = ns.getUnrootedName(taskList[i].getObjectEntry());
                    this.list.addNode( new RBSObjectNode(taskName, this.taskImage, taskList[i]) );
                }
            }
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorReadingKey"))).setVisible(true);
            fixFocus();
        }
        updateButtonStates();
    }


    @Override
    public boolean saveData()
    {
        // Nothing is written unless an add or delete changed the list since the last save.
        if(this.dirty) {

            try
            {
                NListNode[] items = this.list.getNodes();
                RBSObject[] rbsArray = new RBSObject[items.length ];
                // collect the content and push to the role
                for( int x=0; x<items.length; x++ ) {
                    // Every list node was created as an RBSObjectNode, so the cast holds for all
                    // list entries.
                    rbsArray[x] = ((RBSObjectNode)items[x]).getRBSObject();
                }

                // The whole content list replaces what the role held; removed tasks are dropped by
                // leaving them out.
                rbsRole.setContent( rbsArray );
                rbsRole.update();
            }
            catch (SPIException e)
            {
                (new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorWritingKey"))).setVisible(true);
                fixFocus();
                return false;
            }
            catch (NamespaceException e1)
            {
                throw new AdminError(0, getClass().getName());
            }
            catch (SnapinVetoException e)
            {
                // display warning dialog
                (new NMsgBox(super.parentFrame,
                        rbs.getString("error"),
                        rbs.getString("changesVetoedKey"),
                        3)).setVisible(true);
                // After a veto or an RBSException the dialog shows, dirty stays set and false is
                // returned.
                fixFocus();
                return false;
            } catch (ComponentCreationException e) {
                throw new AdminError(1, getClass().getName());
            } catch (RBSException e) {
                (new NMsgBox(super.parentFrame,
                        rbs.getString("error"),
                        e.getLocalizedMessage(),
                        3)).setVisible(true);
                fixFocus();
                return false;
            }

            this.dirty = false;
        }
        return true;

    }


    /**
     ** checks to see if the string is already in the list.
     ** Used by DN picker to check if the entries selected in the picker are
     ** not already existing in this property page list.
     ** @param string unrooted name of a directory entry.
     ** @return if found, index of matching list entry.
     **          if not found, -1.
     **/
    private int existsInList( String string ) {
        for( int x=0; x<this.list.getNumNodes(); x++ ) {
            // The match is made against each node's toString, which must give the unrooted task
            // name.
            if( string.equalsIgnoreCase( this.list.getNodeAt(x).toString() ) ) {
                return x;
            }
        }
        return -1;
    }

    /**
     ** Constructs the page for the given snapinobject. Sets up the role,
     ** its namespace and the task icon.
     ** @param info Needed by the super.
     ** @param pageSnapin The host of this page.
     ** @param nsObj Object to display on page.
     **/
    public RoleContentPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);

        // role whom we serve
        this.rbsRole = new RBSRole( nsObj );
        // The namespace is cached once to build unrooted names for both read and add.
        this.ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();

        // The task icon comes from the same type-name ".gif" rule as tree nodes.
        this.taskImage = uicommon.getImageIcon( "RBS:Task.gif" );

    } // constructor


    // -----------------------------------------------------------------------
    // Members
    // -----------------------------------------------------------------------
    private JButton addButton;
    private JButton deleteButton;
    private Rights[] rights;
    private NList list;
    private boolean dirty = false;

    private NDSNamespace ns;

    private RBSRole rbsRole;

    private ImageIcon taskImage;

} // class RoleContentPage
