/*
 * Property page that lists the object's directly assigned RBS roles in an AssociationTable and
 * lets the user add roles, remove rows, set scopes, toggle inheritance and open details. Edits
 * change the table at once but reach the directory only in saveData, which replays the ChangeNode
 * entries queued in changeVector (type 0 add, 1 delete, 2 modify) through the RBSAssociatedObject
 * and posts an RBSEvent for each. checkRights must run before layoutControls and before any button
 * or mouse handler, because they all read rights[0] for modify permission. readData fills the
 * table from the directory, and both killActive and the modified flag depend on the table passing
 * isTableValid(1).
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSAssociatedObject;
import com.novell.admin.rbs.RBSAssociation;
import com.novell.admin.rbs.RBSEvent;
import com.novell.admin.rbs.RBSException;
import com.novell.admin.rbs.RBSRole;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ConsoleOne snapin for editing assigned roles membership
 */
public final class AssignedRolesPage extends AdminPage implements ActionListener, ListSelectionListener, MouseListener {
    
    private JButton addButton;
    private JButton removeButton;
    private JButton scopeButton;
    private JButton detailsButton;
    /**
     * Effective rights filled by checkRights in the order of getHandledAttributeNames, so
     * rights[0] is the RBS:Assigned Roles entry that gates every edit.
     */
    private Rights[] rights;
    /**
     * Pending ChangeNode edits in the order the user made them; saveData replays them in that
     * order and clears the list only after a successful update.
     */
    private Vector changeVector;
    
    private AssociationTable roleTable; // Table of roles and scopes.
    private RBSAssociatedObject asscObj; //Helper class for updating rights.
    
    /**
     * Field initializers run after the superclass constructor, so this reads nsObj as that
     * constructor left it; the table and the scope filter both use this namespace.
     */
    private NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
    
    /** Button listener */
    public void actionPerformed(ActionEvent ev) {
        // Without modify rights every button and the Insert/Delete keystrokes do nothing, Details
        // included.
        if (!((NDSPropertyRights)rights[0]).canModify()) {
            return;
        }
        Object source = ev.getSource();
        
        // The ADD and DELETE commands come from the Insert and Delete keystrokes registered in
        // layoutControls, so keyboard and buttons take the same path.
        if ( (source == addButton) || ev.getActionCommand().equals("ADD") ) {
            addPressed();
        }
        else if ( (source == removeButton) || ev.getActionCommand().equals("DELETE") ) {
            deletePressed();
        }
        else if (source == detailsButton) {
            detailsPressed();
        }
        else if (source == scopeButton) {
            scopePressed();
        }
        
        // Runs after every action so the buttons match the new row count and selection.
        updateButtonStates();
    }
    
    /** Selected item changed. Update buttons. */
    public void valueChanged(ListSelectionEvent ev) {
        updateButtonStates();
    }
    
    /** Refuse to leave the page while the table holds incomplete entries. */
    public boolean killActive() {
        if (!roleTable.isTableValid(1)) {
            roleTable.displayError();
            return false;
        } else {
            return super.killActive();
        }
    }
    
    /** Update button states. */
    private void updateButtonStates() {
        //Set availability of remove button.
        if (roleTable.getRowCount() > 0 && roleTable.getSelectedRow() != -1 && ((NDSPropertyRights)rights[0]).canModify()) {
            // Remove and Scope need rows, a selected row and modify rights; addButton is never
            // touched here, so it keeps the state layoutControls gave it.
            removeButton.setEnabled(true);
            scopeButton.setEnabled(true);
            
            // Details is offered for the role and scope columns only, since the inherit column
            // holds a flag rather than an entry to open.
            if (roleTable.getSelectedColumn() != roleTable.COLUMN_INHERIT)
                detailsButton.setEnabled(true);
            else
                detailsButton.setEnabled(false);
        }
        else {
            removeButton.setEnabled(false);
            scopeButton.setEnabled(false);
            detailsButton.setEnabled(false);
        }
    }
    
    /** Add an association. */
    private void addPressed() {
        // Start browsing from the entry itself if it is a container, otherwise from its parent.
        ObjectEntry oe = super.nsObj.getObjectEntry();
        
        if( !oe.getObjectType().isContainer() ) {
            oe = oe.getParent();
        }
        
        // Only show role objects
        String[] classFilter = new String[]{"RBS:Role"};
        
        ObjectEntrySelector browse = new ObjectEntrySelector(super.parentFrame, oe);
        browse.setFilter("", classFilter);
        browse.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        browse.setDialogMode(2);
        browse.setContextNavigationMode(2);
        browse.show();
        fixFocus();
        
        ObjectEntry[] selectedEntries = browse.getSelectedObjectEntries();
        
        // A null selection leaves the table as it was and does not mark the page modified.
        if (selectedEntries != null) {
            for (int i = 0; i < selectedEntries.length; i++) {
                // Create an association for each role and add them to the list.
                RBSAssociation association = new RBSAssociation();
                association.setObject(super.nsObj.getObjectEntry());
                association.setRole(new RBSRole(selectedEntries[i]));
                roleTable.addNode(association);
                // Each new role is queued as an add (type 0) with no old node; no scope is set on
                // the association here.
                changeVector.addElement(new ChangeNode(0, association, null));
            }
        }
        else {
            return;
        }
        
        // The page is marked modified only while every row passes isTableValid(1); otherwise the
        // flag is set to false.
        boolean isValid = roleTable.isTableValid(1);
        super.propertyBook.setModified(isValid, super.pageSnapin);
        // Selects the first row so the buttons have a target after adding.
        roleTable.getSelectionModel().setSelectionInterval(0, 0);
    }
    
    /** Delete an association. */
    private void deletePressed() {
        int[] rows = roleTable.getSelectedRows();
        int row = 0;
        // Rows are removed from last to first so earlier indices stay valid: for selected rows {1,
        // 3}, row 3 goes first, then row 1, whereas ascending order would shift row 3 to 2 before
        // its turn.
        for (int i = rows.length -1; i >=0; i--) {
            RBSAssociation node = roleTable.getNodeAt(rows[i]);
            // The node is queued as a delete (type 1) while it is still in the table.
            changeVector.addElement(new ChangeNode(1, node, null));
            roleTable.removeNode(rows[i]);
            // After the loop row holds the smallest selected index.
            row = rows[i];
        }
        
        // Selection moves to the row above the first removed one; if that was row 0, or nothing
        // was selected, the selection is not set.
        if (row > 0)
            roleTable.getSelectionModel().setSelectionInterval(row - 1, row - 1);
        
        // Mark the page modified only if the table is valid
        boolean isValid = roleTable.isTableValid(1);
        super.propertyBook.setModified(isValid, super.pageSnapin);
    }
    
    /**
     * Lets the user pick one or more scopes for every selected row: the first scope goes on the
     * existing row and each further scope becomes a new association with the same role, inserted
     * just below it.
     */
    private void scopePressed() {
        // Selected rows are captured before the dialog opens, since the loop below edits the table
        // by these indices.
        int[] rows = roleTable.getSelectedRows();
        
        /**
         * Insert all object entries that have
         * an RBS External Scope or are recognized as
         * containers in the schema.
         */
        ObjectEntry oe = super.nsObj.getObjectEntry();
        
        if ( !oe.getObjectType().isContainer() ) {
            oe = oe.getParent();
        }
        
        Vector scopes = new Vector(5);
        
        try {            
            // Get the selected filter and add it to the vector
            SchemaDefinition schema = ns.getSchemaDefinition(super.nsObj.getObjectEntry());
            // The filter lists container classes first, then classes derived from RBS:External
            // Scope; a class that is both appears twice.
            ClassDefinition[] classDefs = schema.getClassDefinitions();
            
            // Add every container class.
            for (int i=0; i < classDefs.length; i++) 
            {
                if( classDefs[i].isContainer() )
                {
                    scopes.addElement( classDefs[i].getName() );
                }
            }            
            
            // Then add every class that inherits from RBS External Scope.
            for (int i=0; i < classDefs.length; i++) 
            {
                NDSClassDefinition classSchema = ( (NDSClassDefinition) schema.getClassDefinition(classDefs[i].getName() ) );
                if(classSchema.isInheritedFrom("RBS:External Scope"))
                {
                    scopes.addElement( classSchema.getName() );
                }
            }
            
        } catch (SPIException e) {
            // After a schema read error the message is shown and the browser still opens with
            // whatever class names were collected, possibly none.
            NSPIExceptionMsgBox eBox = new NSPIExceptionMsgBox(super.shell, e);
            eBox.setVisible( true );
            
        } catch (NamespaceException e) {
            throw new AdminError(2, getClass().getName());
            
        }
        
        String[] scopeFilter = new String[scopes.size()];
        scopes.copyInto(scopeFilter);
        
        ObjectEntrySelector browse = new ObjectEntrySelector(super.parentFrame, oe);
        browse.setFilter("", scopeFilter);
        // The root entry of the browser can be chosen as a scope as well.
        browse.setRootSelectable(true);
        browse.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        browse.setDialogMode(2);
        browse.setContextNavigationMode(2);
        browse.show();
        fixFocus();
        
        ObjectEntry[] scopeSelected = browse.getSelectedObjectEntries();
        
        if (scopeSelected != null) {
            // Rows are handled from last to first because new rows are inserted below each handled
            // row: for selected rows {2, 5} and scopes A, B, C, row 5 gets A with B and C inserted
            // at 6 and 7, then row 2 gets A with B and C at 3 and 4, shifting row 5 only after it
            // is done.
            for (int i = rows.length -1; i >= 0; i--) {
                //Save the role.
                RBSRole role = null;
                
                for (int index = 0; index < scopeSelected.length; index++) {
                    if (index == 0) {
                        //Existing node.
                        RBSAssociation node = roleTable.getNodeAt(rows[i]);
                        // A row that already had a scope is queued as a modify (type 2) paired
                        // with a copy built from its previous scope; a row without one gets no
                        // separate change entry here.
                        if (node.getScope() != null) {
                            roleTable.changeNodeScopeAt(scopeSelected[index], rows[i]);
                            
                            RBSAssociation modifiedNode = new RBSAssociation(
                                    node.getObject(), node.getRole(), node.getPreviousScope(), node.getIndex(), node.isInherited());
                            changeVector.addElement(new ChangeNode(2, node, modifiedNode));
                        }
                        else {
                            roleTable.changeNodeScopeAt(scopeSelected[index], rows[i]);
                        }
                        
                        // The role is kept so the extra scopes, handled on later index values,
                        // reuse it.
                        role = node.getRole();
                    }
                    else {
                        //New node.
                        RBSAssociation association = new RBSAssociation();
                        association.setObject(super.nsObj.getObjectEntry());
                        association.setRole(role);
                        // Each extra scope lands at rows[i] + index, directly under the original
                        // row, and is queued as an add (type 0).
                        roleTable.insertNodeAt(association, rows[i] + index);
                        roleTable.changeNodeScopeAt(scopeSelected[index], rows[i] + index);
                        changeVector.addElement(new ChangeNode(0, association, null));
                    }
                }
            }
        }
        else {
            return;
        }
        
        // Mark the page modified only if the table is valid
        boolean isValid = roleTable.isTableValid(1);
        super.propertyBook.setModified(isValid, super.pageSnapin);
    }
    
    /** Pop up details for the selected association. */
    private void detailsPressed() {
        RBSAssociation selectedNode = roleTable.getSelectedNode();
        
        // Opens the scope entry or the role's entry according to the selected column; with the
        // inherit column selected nothing opens.
        if (roleTable.getSelectedColumn() == roleTable.COLUMN_SCOPE) {
            super.shell.showDetails(new DefaultObjectEntryCollection(selectedNode.getScope()), false);
        }
        else if (roleTable.getSelectedColumn() == roleTable.COLUMN_ROLE_OR_OBJECT) {
            super.shell.showDetails(new DefaultObjectEntryCollection(selectedNode.getRole().getObjectEntry()), false);
        }
    }
    
    /** Setup the page's layout. */
    protected void layoutControls() {
        // Use a BorderLayout here with the table on the left and buttons on the right
        setLayout(new BorderLayout(10, 0));
        
        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBackground(Color.white);
        
        // Type 0 makes the table show a role column rather than an object column.
        roleTable = new AssociationTable(ns, 0);
        // Overrides the single selection set by the table constructor, so Remove and Scope can act
        // on several rows.
        roleTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        roleTable.addListSelectionListener(this);
        roleTable.addMouseListener(this);
        
        JScrollPane tableScroller = new JScrollPane(roleTable);
        tablePanel.add(tableScroller, BorderLayout.CENTER);
        add(tablePanel, BorderLayout.CENTER);
        
        addButton = new JButton();
        Loc.setText(addButton, rbs.getString("addBtn"));
        
        removeButton = new JButton();
        Loc.setText(removeButton, rbs.getString("deleteBtn"));
        
        scopeButton = new JButton();
        Loc.setText(scopeButton, rbs.getString("scopeBtn"));
        
        detailsButton = new JButton();
        Loc.setText(detailsButton, rbs.getString("detailsBtn"));
        
        // Without modify rights on the handled attribute, all four buttons start disabled. This
        // assumes checkRights ran before layout and filled rights[0]; updateButtonStates keeps
        // them disabled.
        if (!((NDSPropertyRights)rights[0]).canModify()) {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            scopeButton.setEnabled(false);
            detailsButton.setEnabled(false);
        }
        
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        scopeButton.addActionListener(this);
        detailsButton.addActionListener(this);
        
        // Component names are fixed and independent of the localized button text.
        addButton.setName("Add");
        removeButton.setName("Remove");
        scopeButton.setName("Scope");
        detailsButton.setName("Details");
        
        JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        buttonPanel.add(addButton, BorderLayout.CENTER);
        buttonPanel.add(removeButton, BorderLayout.CENTER);
        buttonPanel.add(scopeButton, BorderLayout.CENTER);
        buttonPanel.add(detailsButton, BorderLayout.CENTER);
        
        // Register how to handle Delete and Insert keystrokes
        this.registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        this.registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        
        add(buttonPanel, BorderLayout.EAST);
    }
    
    /**
     * The page handles this one attribute; checkRights asks for rights in this order, so rights[0]
     * belongs to RBS:Assigned Roles.
     */
    public String[] getHandledAttributeNames() {
        String attributeNames[] = {"RBS:Assigned Roles"};
        
        return attributeNames;        
    }
    
    /** Check the current user's rights to the attribute(s) handled by this page. */
    protected void checkRights() throws SPIException {
        ObjectEntry thisEntry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)thisEntry.getObjectType().getNamespace();        
        AuthenticationNamespace authNS = ns;
        
        // Rights are those of the authenticated identity on this entry; the result replaces
        // rights, which every edit check reads.
        rights = ns.getPropertyEffectiveRights(thisEntry,
                authNS.getAuthenticatedIdentity(thisEntry), getHandledAttributeNames());
    }
    
    /**
     * Called from the base class to get all the attributes from the directory
     * that this snapin will represent.
     */
    protected void readData() {
        try {
            // Only direct role associations are loaded; a null result leaves the table unchanged.
            RBSAssociation[] nds = asscObj.getDirectRoleAssociations();
            if ( nds!=null ) {
                Vector resultsVector = new Vector(nds.length);
                
                for ( int i=0; i<nds.length; i++ ) {
                    resultsVector.addElement(nds[i]);
                }
                
                // setNodes replaces the table contents, then the buttons are refreshed for the new
                // rows.
                roleTable.setNodes(resultsVector);
                updateButtonStates();
            }
        } catch ( SPIException e ) {
            // Read failures are reported to the user and the table keeps what it held before.
            NSPIExceptionMsgBox eBox = new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorReadingKey"));
            eBox.setVisible( true );
            fixFocus();
            
        } catch (RBSException e) {
            new NMsgBox(super.parentFrame, rbs.getString("error"),
                    e.getLocalizedMessage(), 3).setVisible(true);
            fixFocus();
        }
    }
    
    /**
     * Called from the base class to write any modifications the user may have made
     * to the data from <code>readData()</code>.  Returns false if the changes
     * were vetoed or could not be written.
     */
    public boolean saveData() {
        // commit the changes
        try {
            // With nothing queued the method returns true without calling update.
            if (changeVector.size() > 0) {
                // Changes are handed to the RBSAssociatedObject one at a time in recorded order,
                // so an add followed by a delete of the same association arrives in that order.
                for (int i=0; i < changeVector.size(); i++) {
                    ChangeNode node = (ChangeNode)changeVector.elementAt(i);
                    int type = node.getType();
                    if ( type == 0 ) {
                        //Save to the directory.
                        asscObj.addDirectRoleAssociations(new RBSAssociation[] {node.getNode()});
                        // Each change posts an RBSEvent with the same type code right after it is
                        // handed over, before update runs.
                        RBSEvent event = new RBSEvent(this, 0, node.getNode(), null);
                        super.shell.postSnapinEvent(event);
                    }
                    else if ( type == 1 ) {
                        //Delete from the directory.
                        asscObj.deleteDirectRoleAssociations(new RBSAssociation[] {node.getNode()});
                        RBSEvent event = new RBSEvent(this, 1, node.getNode(), null);
                        super.shell.postSnapinEvent(event);
                    }
                    else {
                        //Modify the directory.
                        asscObj.modifyDirectRoleAssociations(new RBSAssociation[] {node.getNode()});
                        // Modify events carry both the node and its old node.
                        RBSEvent event = new RBSEvent(this, 2, node.getNode(), node.getOldNode());
                        super.shell.postSnapinEvent(event);
                    }
                }
                
                
                // update runs once, after all changes are handed over; the list is cleared only if
                // it returns without throwing.
                asscObj.update();
                
                // if it was successful, reset the change vector
                changeVector.removeAllElements();
            }
            return true;
            
        } catch ( SPIException e ) {
            // After a write error the change list is kept and the method returns false; the same
            // changes are retried on the next save.
            NSPIExceptionMsgBox eBox = new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorWritingKey"));
            eBox.setVisible( true );
            fixFocus();
            return false;
            
        } catch (SnapinVetoException sve ) {
            NMsgBox msg = new NMsgBox(super.parentFrame, rbs.getString("error"),
                    rbs.getString("changesVetoedKey"), 3 );
            msg.setVisible(true);
            fixFocus();
            // A veto returns false and keeps the page from closing.
            return false;
            
        } catch (NamespaceException e) {
            // A namespace failure is not shown to the user but rethrown as an AdminError.
            throw new AdminError(0, getClass().getName());
        }
    }
    
    public void mousePressed(MouseEvent ev) {
        // A double click opens details whatever the rights, since detailsPressed does not check
        // them.
        if (ev.getClickCount() > 1) {
            detailsPressed();
        }
        else {
            
            // A single click on the inherit column toggles the flag, given modify rights, for rows
            // whose scope is not external.
            if (roleTable.getSelectedColumn() == roleTable.COLUMN_INHERIT && ((NDSPropertyRights)rights[0]).canModify()) {
                RBSAssociation node = roleTable.getSelectedNode();
                try {
                    if (!node.isExternalScope()) {
                        int row = roleTable.getSelectedRow();
                        roleTable.setInherited(row, !node.isInherited());
                        
                        // The toggle is queued as a modify (type 2) together with a copy carrying
                        // the opposite of node.isInherited().
                        RBSAssociation modifiedNode = new RBSAssociation(
                                node.getObject(), node.getRole(), node.getPreviousScope(), node.getIndex(),
                                !node.isInherited());
                        changeVector.addElement(new ChangeNode(2, node, modifiedNode));
                        
                        // Unlike the other edits, this marks the page modified without checking
                        // table validity.
                        super.propertyBook.setModified(true, super.pageSnapin);
                    }
                } catch (SPIException e) {
                    NSPIExceptionMsgBox eBox = new NSPIExceptionMsgBox(super.shell, e);
                    eBox.setVisible( true );
                } catch (NamespaceException e) {
                    throw new AdminError(2, getClass().getName());
                }
            }
            
            // With several rows selected Details is disabled, because detailsPressed opens a
            // single node.
            if (roleTable.getSelectedRowCount() > 1 )
            {
                detailsButton.setEnabled(false);
            }
            else
            {
                updateButtonStates();
            }
        }
    }
    
    public void mouseClicked(MouseEvent ev) 
    {
    }
    
    public void mouseEntered(MouseEvent ev) 
    {
    }
    
    public void mouseExited(MouseEvent ev) 
    {
    }
    
    public void mouseReleased(MouseEvent ev) 
    {
    }
    
    public AssignedRolesPage(InitSnapinInfo snapinInfo_p, AdminPageSnapin pageSnapin_p,
            NSObject nsObj_p) {
        super(snapinInfo_p, pageSnapin_p, nsObj_p);
        changeVector = new Vector(5);
        // The RBSAssociatedObject wraps this page's object and is what readData reads from and
        // saveData writes through.
        asscObj = new RBSAssociatedObject(super.nsObj);
    }
}
