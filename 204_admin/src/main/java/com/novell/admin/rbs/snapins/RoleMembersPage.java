/*
 * Edits a role's member list: the page shows the role's member associations in a table, and each
 * add, remove, scope or inheritance edit updates the table at once and appends a ChangeNode to
 * changeVector with type 0 (add), 1 (delete) or 2 (modify). Nothing reaches the directory until
 * saveData replays those entries in recorded order against the role and then calls role.update.
 * readData fills the table from role.getMembers(). rights[0] holds the user's rights on the
 * RBS:Member attribute; it gates the buttons, every action and the inheritance toggle, so
 * checkRights must have filled it before layoutControls or any handler runs.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Editor for the RBS role membership.
 *
 */
public final class RoleMembersPage extends AdminPage implements ActionListener, ListSelectionListener, MouseListener {
    /**
     * Initialized after the AdminPage constructor returns, so it relies on that constructor having
     * set nsObj; the cast assumes the entry lives in an NDS namespace.
     */
    private final NDSNamespace ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

    /**
     * Handle actions
     */
    public void actionPerformed(ActionEvent ae) {
        // Every action, Details included, is ignored without modify rights on the member
        // attribute; layoutControls disables the buttons in that case too, so this mainly blocks
        // the Insert and Delete key bindings.
        if (((NDSPropertyRights) rights[0]).canModify() == false) {
            return;
        }
        Object source = ae.getSource();
    
        // The Insert and Delete bindings registered in layoutControls arrive with the commands
        // "ADD" and "DELETE" and no button as source, so both the source and the command are
        // checked.
        if ((source == addButton) || (ae.getActionCommand().equals("ADD"))) {
            addPressed();
        }
        else if ((source == removeButton) || (ae.getActionCommand().equals("DELETE"))) {
            deletePressed();
        }
        else if (source == detailsButton) {
            detailsPressed();
        }
        else if (source == scopeButton) {
            scopePressed();
        }
    
        // Rows and selection may have changed in any branch, so button states are recomputed after
        // every handled action.
        updateButtonStates();
    }
    
    /**
     * Handle changes in selected row.
     */
    public void valueChanged(ListSelectionEvent e) {
        updateButtonStates();
    }
    
    /**
     * Refuse to leave the page while the table is not valid.
     */
    public boolean killActive() {
        // The table's own validity check (argument 0) decides; while it fails the table shows its
        // error and the page stays active.
        if (!table.isTableValid(0)) {
            table.displayError();
            return false;
        }
    
        return super.killActive();
    }
    
    /**
     * Update the states of the buttons.
     */
    private void updateButtonStates() {
        // Remove and Scope need at least one selected row plus modify rights. Details then depends
        // on the selected column: never for the inherit column, only when the row has a scope for
        // the scope column, always otherwise. The add button is never touched here.
        if ((table.getRowCount() > 0) && (table.getSelectedRow() != -1) && ((NDSPropertyRights) rights[0]).canModify()) {
            removeButton.setEnabled(true);
            scopeButton.setEnabled(true);
    
            if (table.getSelectedColumn() == AssociationTable.COLUMN_INHERIT) {
                detailsButton.setEnabled(false);
            }
            else if (table.getSelectedColumn() == AssociationTable.COLUMN_SCOPE) {
                if (table.getSelectedNode().getScope() == null) {
                    detailsButton.setEnabled(false);
                }
                else {
                    detailsButton.setEnabled(true);
                }
            }
            else {
                detailsButton.setEnabled(true);
            }
        }
        else {
            removeButton.setEnabled(false);
            scopeButton.setEnabled(false);
            detailsButton.setEnabled(false);
        }
    }
    
    /**
     * Display the add dialog.
     */
    private void addPressed() {
        // When the role entry is not a container, the browser starts at its parent.
        ObjectEntry context = super.nsObj.getObjectEntry();
    
        if (!context.getObjectType().isContainer()) {
            context = context.getParent();
        }
    
        String[] classNames = new String[] {
            "User", "Group", "Organization", "Organizational Unit"
        };
    
        ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, context);
    
        // Only these four classes can be picked as members.
        oes.setFilter("", classNames);
        oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        oes.setDialogMode(2);
        oes.setContextNavigationMode(2);
    
        oes.show();
    
        super.fixFocus();
    
        // A null selection leaves both the table and the change list untouched.
        ObjectEntry[] selection = oes.getSelectedObjectEntries();
    
        if (selection != null) {
            RBSAssociation node;
    
            // Each picked entry becomes a new association with no scope and is recorded as an add;
            // whether it is already a member is not checked here.
            for (int i = 0; i < selection.length; i++) {
                // Create an RBSAssociation for a new member
                node = new RBSAssociation();
                node.setObject(selection[i]);
                node.setRole(role);
    
                table.addNode(node);
                changeVector.addElement(new ChangeNode(0, node, null));
            }
    
            // The table validity result is passed to the property book along with the page snapin.
            boolean isPageComplete = table.isTableValid(0);
            super.propertyBook.setModified(isPageComplete, super.pageSnapin);
    
            // Select the first node
            table.getSelectionModel().setSelectionInterval(0, 0);
        }
    }
    
    /**
     * Remove any selected elements and mark the page as modified.
     */
    private void deletePressed() {
        // An empty selection skips the loop and leaves index at 0, so no row is selected
        // afterwards.
        int[] removeList = table.getSelectedRows();
        RBSAssociation node;
        int index = 0;
    
        // Go backwards, because as nodes are deleted the list is adjusted.
        for (int i = removeList.length - 1; i >= 0; i--) {
            // Each removed node is recorded as a delete. If it was added earlier in this session,
            // the change list ends up holding both its add and its delete, and saveData replays
            // both in that order.
            node = table.getNodeAt(removeList[i]);
            changeVector.addElement(new ChangeNode(1, node, null));
            table.removeNode(removeList[i]);
    
            // Rows are visited bottom up, so index ends at the smallest selected row: for rows {1,
            // 3, 4} it ends at 1 and row 0 gets selected.
            index = removeList[i];
        }
    
        // Select the row above the first removed one
        if (index > 0) {
            table.getSelectionModel().setSelectionInterval(index - 1, index - 1);
        }
        
        boolean isPageComplete = table.isTableValid(1);
        super.propertyBook.setModified(isPageComplete, super.pageSnapin);
    }
    
    /**
     * Change the Scope of one or more memberships and mark the page as modified.
     */
    private void scopePressed() {
        // Several rows can get a scope at once, and choosing N scopes turns each selected row into
        // N rows, one per scope.
        int[] changeList = table.getSelectedRows();
        ObjectEntry objEntry = super.nsObj.getObjectEntry();
    
        if (!objEntry.getObjectType().isContainer()) {
            objEntry = objEntry.getParent();
        }
    
        // Load a vector of the classes for the filter
        Vector filterList = new Vector<String>(5);
    
        try {
            // The filter is built from the schema: first every container class, then every class
            // derived from RBS:External Scope, in schema order.
            SchemaDefinition schema = ns.getSchemaDefinition(super.nsObj.getObjectEntry());
            ClassDefinition[] classes = schema.getClassDefinitions();
    
            // Load containment classes
            for (int i = 0; i < classes.length; i++) {
                if (classes[i].isContainer()) {
                    filterList.addElement(classes[i].getName());
                }
            }
    
            // Load External scope classes
            for (int i = 0; i < classes.length; i++) {
                NDSClassDefinition definition = (NDSClassDefinition) schema.getClassDefinition(classes[i].getName());
    
                if (definition.isInheritedFrom("RBS:External Scope")) {
                    filterList.addElement(definition.getName());
                }
            }
        } catch (SPIException spie) {
            // After a schema read error the message is shown and the selector still opens with
            // whatever class names were gathered.
            new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
        } catch (NamespaceException nse) {
            // A namespace error while reading the schema becomes an AdminError with code 2.
            throw new AdminError(2, this.getClass().getName());
        }
    
        // Get the class names in a string array
        String[] classNames = new String[filterList.size()];
        filterList.copyInto(classNames);
    
        ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, objEntry);
    
        oes.setFilter("", classNames);
        oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        oes.setDialogMode(2);
        oes.setContextNavigationMode(2);
        // Unlike the add dialog, this selector also lets the tree root be picked as a scope.
        oes.setRootSelectable(true);
    
        oes.show();
    
        super.fixFocus();
    
        ObjectEntry[] selection = oes.getSelectedObjectEntries();
    
        if (selection != null) {
            RBSAssociation node;
            RBSAssociation snapshot;
            ObjectEntry selectEntry;
    
            // Rows are handled bottom up because each extra scope inserts rows just below the
            // current row. With rows {2, 5} and scopes A, B, C, row 5 gets A and rows 6 and 7 get
            // B and C; then row 2 gets A and rows 3 and 4 are inserted, moving the already handled
            // rows down without touching any row still to be processed.
            for (int i = changeList.length - 1; i >= 0; i--) {
                selectEntry = null;
    
                for (int j = 0; j < selection.length; j++) {
                    // The first chosen scope is applied to the existing row in place; the others
                    // each need a new row.
                    if (j == 0) {
                        node = table.getNodeAt(changeList[i]);
    
                        // Does this change an existing node or adding a new node.
                        if (node.getScope() != null) {
                            table.changeNodeScopeAt(selection[j], changeList[i]);
                            // The snapshot is built after the scope change, from the node's
                            // previous-scope value, and goes into the modify entry as the old
                            // node.
                            snapshot = new RBSAssociation(node.getObject(), node.getRole(), node.getPreviousScope(),
                                    node.getIndex(), node.isInherited());
                            changeVector.addElement(new ChangeNode(2, node, snapshot));
                        }
                        else {
                            // A row with no scope gets its scope without any change entry being
                            // recorded here.
                            table.changeNodeScopeAt(selection[j], changeList[i]);
                        }
    
                        // The member object of the row is kept so the extra rows for the remaining
                        // scopes repeat the same member.
                        selectEntry = node.getObject();
                    }
                    else {
                        node = new RBSAssociation();
                        node.setObject(selectEntry);
                        node.setRole(role);
    
                        // Row changeList[i] + j puts the extra rows directly below the original,
                        // in the order the scopes were chosen, and each is recorded as an add.
                        table.insertNodeAt(node, changeList[i] + j);
                        table.changeNodeScopeAt(selection[j], changeList[i] + j);
                        changeVector.addElement(new ChangeNode(0, node, null));
                    }
                }
            }
    
            // The modified flag is only updated when scopes were chosen; cancelling the dialog
            // changes nothing.
            boolean isPageComplete = table.isTableValid(1);
            super.propertyBook.setModified(isPageComplete, super.pageSnapin);
        }
    }
    
    /**
     * Show detail info about the selected element
     */
    private void detailsPressed() {
        // The selected column decides what is shown: the scope object for the scope column (when
        // set), the member object for the role/object column, and nothing for any other column.
        RBSAssociation node = table.getSelectedNode();
    
        if ((table.getSelectedColumn() == AssociationTable.COLUMN_SCOPE) && (node.getScope() != null)) {
            super.shell.showDetails(new DefaultObjectEntryCollection(node.getScope()), false);
        }
    
        if (table.getSelectedColumn() == AssociationTable.COLUMN_ROLE_OR_OBJECT) {
            super.shell.showDetails(new DefaultObjectEntryCollection(node.getObject()), false);
        }
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#layoutControls()
     */
    protected void layoutControls() {
        this.setLayout(new BorderLayout(10, 0));
    
        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBackground(Color.white);
    
        // The table selection drives updateButtonStates, and its mouse events drive the
        // double-click details and the inheritance toggle in mousePressed.
        table = new AssociationTable(ns, 1);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.addListSelectionListener(this);
        table.addMouseListener(this);
    
        // Table in the center
        JScrollPane sp = new JScrollPane(table);
        tablePanel.add(sp, BorderLayout.CENTER);
    
        this.add(tablePanel, BorderLayout.CENTER);
    
        addButton = new JButton();
        Loc.setText(addButton, rbs.getString("addBtn"));
        removeButton = new JButton();
        Loc.setText(removeButton, rbs.getString("deleteBtn"));
        scopeButton = new JButton();
        Loc.setText(scopeButton, rbs.getString("scopeBtn"));
        detailsButton = new JButton();
        Loc.setText(detailsButton, rbs.getString("detailsBtn"));
    
        // Disable based on rights
        if (((NDSPropertyRights) rights[0]).canModify() == false) {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            scopeButton.setEnabled(false);
            detailsButton.setEnabled(false);
        }
    
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        scopeButton.addActionListener(this);
        detailsButton.addActionListener(this);
    
        table.setName("Members");
        addButton.setName("Add");
        removeButton.setName("Remove");
        scopeButton.setName("Scope");
        detailsButton.setName("Details");
    
        JPanel btnPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        btnPanel.add(addButton, BorderLayout.CENTER);
        btnPanel.add(removeButton, BorderLayout.CENTER);
        btnPanel.add(scopeButton, BorderLayout.CENTER);
        btnPanel.add(detailsButton, BorderLayout.CENTER);
    
        // Register Insert
        this.registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    
        // Register Delete
        this.registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    
        // buttons on the right
        this.add(btnPanel, BorderLayout.EAST);
    }

    /**
     * All of the RBS attribute this page reads and writes.
     */
    public String[] getHandledAttributeNames() {
        // This single name is also the attribute list passed to checkRights, which is why
        // rights[0] is read as the rights on RBS:Member.
        String[] names = { "RBS:Member" };
    
        return names;
    }

    /**
     * Determine the users rights to these attributes.
     */
    protected void checkRights() throws SPIException {
        // Effective rights are those of the identity currently authenticated to the role's
        // namespace, taken on the role object itself.
        ObjectEntry currentRole = super.nsObj.getObjectEntry();
        NDSNamespace ns2 = (NDSNamespace) currentRole.getObjectType().getNamespace();
    
        // The returned array is stored as is and read through rights[0], so the handled attribute
        // list and this array must stay in step.
        rights = ns2.getPropertyEffectiveRights(currentRole,
                ns2.getAuthenticatedIdentity(currentRole), getHandledAttributeNames());
    }

    /**
     * Read in all the data and display it.
     */
    protected void readData() {
        try {
            // When the role has no members (null), the table is left as it was; the button states
            // are still refreshed.
            RBSAssociation[] members = role.getMembers();
    
            if (members != null) {
                Vector nodes = new Vector(members.length);
    
                for (int i = 0; i < members.length; i++) {
                    nodes.addElement(members[i]);
                }
    
                table.setNodes(nodes);
            }
    
            updateButtonStates();
        } catch (SPIException ex) {
            // On either error the table keeps its previous contents, and the button refresh above
            // is skipped.
            new NSPIExceptionMsgBox(super.shell, ex, rbs.getString("errorReadingKey")).setVisible(true);
            super.fixFocus();
        }
        // Catch any RBS exceptions
        catch (RBSException rbsex) {
            new NMsgBox(super.parentFrame, rbs.getString("error"), rbsex.getLocalizedMessage(), 3)
                    .setVisible(true);
            super.fixFocus();
        }
    }

    /**
     * Write the data.
     */
    public boolean saveData() {
        try {
            // An empty change list skips all directory calls and still reports success.
            if (changeVector.size() > 0) {
                for (int i = 0; i < changeVector.size(); i++) {
                    // Each entry is sent to the role separately and announced with an RBSEvent
                    // carrying the same type code (0 add, 1 delete, 2 modify). Only modify events
                    // also carry the old snapshot.
                    ChangeNode changeNode = (ChangeNode) changeVector.elementAt(i);
                    int type = changeNode.getType();
    
                    if (type == 0) {
                        role.addMembers(new RBSAssociation[] { changeNode.getNode() });
    
                        RBSEvent event = new RBSEvent(this, 0, changeNode.getNode(), null);
                        super.shell.postSnapinEvent(event);
                    }
                    else if (type == 1) {
                        role.deleteMembers(new RBSAssociation[] { changeNode.getNode() });
    
                        RBSEvent event = new RBSEvent(this, 1, changeNode.getNode(), null);
                        super.shell.postSnapinEvent(event);
                    }
                    else {
                        role.modifyMembers(new RBSAssociation[] { changeNode.getNode() });
    
                        RBSEvent event = new RBSEvent(this, 2, changeNode.getNode(),
                                changeNode.getOldNode());
                        super.shell.postSnapinEvent(event);
                    }
                }
    
                // The change list is cleared only after update succeeds; on an SPI or RBS error it
                // is kept, and false is returned.
                role.update();
    
                changeVector.removeAllElements();
            }
        } catch (SPIException ex) {
            new NSPIExceptionMsgBox(super.shell, ex, rbs.getString("errorWritingKey")).setVisible(true);
            super.fixFocus();

            return false;
        } catch (SnapinVetoException e) {
            new NMsgBox(super.parentFrame, rbs.getString("error"), rbs.getString("changesVetoedKey"),
                    3).setVisible(true);
            super.fixFocus();
    
            // A veto reports failure, which keeps the page from closing.
            return false;
        } catch (NamespaceException nse) {
            // Namespace and component creation failures are not reported to the user; they become
            // AdminErrors with codes 0 and 1.
            throw new AdminError(0, this.getClass().getName());
        }
        // Catch any RBS exceptions
        catch (RBSException rbsex) {
            new NMsgBox(super.parentFrame, rbs.getString("error"), rbsex.getLocalizedMessage(), 3)
                    .setVisible(true);
            super.fixFocus();

            return false;
        } catch (ComponentCreationException e) {
            throw new AdminError(1, this.getClass().getName());
        }
    
        return true;
    }

    /**
     * Mouse clicks are handled in mousePressed.
     */
    public void mouseClicked(MouseEvent e) {
    
    }
    
    /**
     * Handle details double-click and inherited checkbox with a single click.
     */
    public void mousePressed(MouseEvent e) {
        // A double-click opens details without the rights check that the Details button has.
        if (e.getClickCount() > 1) {
            detailsPressed();
        }
        else {
            // A single press in the inherit column toggles inheritance, but only with modify
            // rights.
            if ((table.getSelectedColumn() == AssociationTable.COLUMN_INHERIT) && ((NDSPropertyRights) rights[0]).canModify()) {
                RBSAssociation node = table.getSelectedNode();
    
                try {
                    // Inheritance can only be toggled for memberships with a scope that is not external.
                    if ((node.getScope() != null) && !node.isExternalScope()) {
                        int row = table.getSelectedRow();
                        // The row is toggled first, then a modify entry whose snapshot holds the
                        // member, role, previous scope and index with the inherit flag inverted
                        // from the node's current value.
                        table.setInherited(row, !node.isInherited());
                        RBSAssociation snap = new RBSAssociation(node.getObject(), node.getRole(), node.getPreviousScope(), node
                                .getIndex(), !node.isInherited());
                        changeVector.addElement(new ChangeNode(2, node, snap));
    
                        // The page is marked modified directly, without the table validity check
                        // used by the other edits.
                        super.propertyBook.setModified(true, super.pageSnapin);
                    }
                } catch (SPIException ex) {
                    new NSPIExceptionMsgBox(super.shell, ex).setVisible(true);
                } catch (NamespaceException nse) {
                    throw new AdminError(2, this.getClass().getName());
                }
            }
    
            // Details acts on one node, so it is turned off whenever more than one row is
            // selected.
            if (table.getSelectedRowCount() > 1) {
                detailsButton.setEnabled(false);
            }
            else {
                updateButtonStates();
            }
        }
    }
    
    /**
     * Handle mouse up
     */
    public void mouseReleased(MouseEvent e) {
    
    }
    
    /**
     * Handle mouse enter
     */
    public void mouseEntered(MouseEvent e) {
    
    }
    
    /**
     * Handle mouse exit
     */
    public void mouseExited(MouseEvent e) {
    
    }
    
    /**
     * The role class for accessing roles.
     */
    private RBSRole role;
    
    /**
     * Buttons to perform the "Add", "Remove", "Scope", "Details" functions.
     */
    private JButton addButton;
    private JButton removeButton;
    private JButton scopeButton;
    private JButton detailsButton;
    
    /**
     * The users rights.
     */
    private Rights[] rights;
    
    /**
     * This is a vector of all the changes.
     */
    private Vector changeVector;
    
    /**
     * The table containing the roles and scope.
     */
    private AssociationTable table;
    
    /**
     * The RoleMembersPage constructor
     */
    public RoleMembersPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
        // The RBSRole wraps the page's namespace object, and every read and write of the member
        // list goes through it; the change list starts empty with room for five entries and grows
        // as needed.
        super(info, pageSnapin, nsObj);
    
        // Get the role object for this page
        role = new RBSRole(super.nsObj);
        changeVector = new Vector(5);
    }
}
