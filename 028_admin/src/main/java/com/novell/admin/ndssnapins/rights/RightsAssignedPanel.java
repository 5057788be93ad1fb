/*
 * Edits the property rights that a set of trustees hold on one object: a sorted property list sits
 * beside a card showing the selected property's rights, with buttons to add and delete properties.
 * A selection change in the list picks the card. Edits on the cards, additions and deletions reach
 * this panel's own dirty listeners as events whose source is the panel. Deleted properties already
 * in the ACL are collected for the caller to remove, and when the ACL can't be written the buttons
 * and cards are read-only.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This <code>RightsAssignedPanel</code> lists the properties on which the
 * trustees of a RightsAssignedDlg hold rights to an object, with the rights
 * of the selected property beside the list.
 */
public class RightsAssignedPanel extends JPanel implements DirtyListener
{
    /*package*/ PropertyRightsList list;
    private RightsObject rObj;
    private Shell shell;
    private ActionPanel actionPanel;
    private Vector dirtyListeners;

    /**
     * Removed nodes whose assignment is already in the ACL; the dialog deletes
     * their ACL values when OK is pressed.
     */
    private Vector deletedNodes;

    /**
     * Taken from rObj once in the constructor; it disables Add, Delete and card editing.
     */
    private boolean readOnly;

    public void addDirtyListener(DirtyListener l)
    {
        // The listener vector is created on first use, and a listener already registered isn't
        // added twice.
        if (dirtyListeners == null)
            dirtyListeners = new Vector();
        if (!dirtyListeners.contains(l))
            dirtyListeners.addElement(l);
    }

    /**
     * Enter and Escape on the rights cards reach the listener as rights events.
     */
    public void addRightsListener(RightsListener l)
    {
        // Works only after construction, since the cards belong to the action panel built in the
        // constructor.
        actionPanel.privilegesPanel.objectCard.addRightsListener(l);
        actionPanel.privilegesPanel.propertyCard.addRightsListener(l);
    }

    public void itemDirtied(EventObject e)
    {
        if (dirtyListeners != null)
        {
            for (Enumeration en = dirtyListeners.elements(); en.hasMoreElements(); )
                ((DirtyListener)en.nextElement()).itemDirtied(new EventObject(this));
        }
    }

    public void setListFocus()
    {
        list.getList().requestFocus();
    }

    public NList getList()
    {
        return list;
    }

    public NListNode[] getNodesToBeDeleted()
    {
        // Returns a new array, so later deletions don't change an array already handed out.
        NListNode[] nodes = new NListNode[deletedNodes.size()];
        deletedNodes.copyInto(nodes);
        return nodes;
    }

    public int getNumberOfNodesToBeDeleted()
    {
        return deletedNodes.size();
    }

    /**
     * Default rights of a newly added property: Browse for [Entry Rights],
     * Compare and Read for any property.
     */
    private RightsData createDefaultDataObject(String propertyName, int inheritable)
    {
        // The inheritable bit is ORed into the defaults; for example, an [Entry Rights] node added
        // beside a non-inheritable one gets Browse plus inheritable.
        if (propertyName.equals(RightsGlobalID.NDS_ENTRY_RIGHTS_STRING))
            return new ObjectRightsData(ObjectRightsData.RIGHTS_BROWSE | inheritable);
        return new PropertyRightsData(PropertyRightsData.RIGHTS_COMPARE | PropertyRightsData.RIGHTS_READ | inheritable,
            propertyName.equals(RightsGlobalID.NDS_ALL_ATTRIBUTES_RIGHTS_STRING));
    }

    /**
     * Adds a dirty node, not yet in the ACL, for the given property.
     */
    private PropertyRightsNode addNewNode(String propertyName, boolean inClass, int inheritable)
    {
        PropertyRightsNode node = new PropertyRightsNode(propertyName, list, true, inClass);
        // The list is notified when this node's data changes.
        node.addDirtyListener(list);
        node.setData(createDefaultDataObject(propertyName, inheritable));
        node.setDirty();
        // An ACL state of false marks the node as never written, so deleting it later just drops
        // it instead of queuing an ACL removal.
        node.setACLState(false);
        list.addNode(node);
        return node;
    }

    public RightsAssignedPanel(Vector trusteeVector, RightsObject rObj, boolean dirtyFlag, Shell shell)
    {
        super(new BorderLayout(10, 10));
        this.rObj = rObj;
        this.shell = shell;
        deletedNodes = new Vector();
        // Computed before the action panel is built, because its constructor reads readOnly to
        // enable the buttons.
        readOnly = !rObj.aclWriteRights();

        // The list must exist and be filled before either sub-panel, since both read it in their
        // constructors.
        list = new PropertyRightsList(trusteeVector, rObj);
        list.fill(true);

        // New trustees start with the default assignments, which are written when OK is pressed.
        if (dirtyFlag && list.getNumNodes() == 0)
        {
            addNewNode(RightsGlobalID.NDS_ALL_ATTRIBUTES_RIGHTS_STRING, true, 0);
            addNewNode(RightsGlobalID.NDS_ENTRY_RIGHTS_STRING, true, 0);
            list.sort();
        }
        // Selecting before the property panel registers its listener means no selection event
        // arrives while actionPanel is still null; the action panel's constructor shows this
        // node's card instead.
        list.setSelectedIndex(0);
        list.setName("List");

        actionPanel = new ActionPanel(this);
        PropertyPanel propertyPanel = new ListSizedPropertyPanel(this);

        add(propertyPanel, BorderLayout.CENTER);
        add(actionPanel, BorderLayout.EAST);
    }

    /**
     * The property list with its label.
     */
    class PropertyPanel extends JPanel implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            // Shows the card for the newly selected node, or the empty card when none is selected.
            actionPanel.showCard((PropertyRightsNode)list.getSelectedNode());
        }

        PropertyPanel()
        {
            super(new BorderLayout(5, 5));
            JLabel label = new JLabel();
            Loc.setText(label, list.getList(), rights.getString("propertyRightsKey"));
            add(label, BorderLayout.NORTH);
            add(list, BorderLayout.CENTER);
            list.getList().addListSelectionListener(this);
        }
    }

    class ActionPanel extends JPanel implements ActionListener
    {
        /**
         * Built first in the constructor because the closing showCard call needs it.
         */
        private PrivilegesPanel privilegesPanel;
        private JButton addButton;
        private JButton delButton;

        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() == addButton)
                addPressed();
            if (e.getSource() == delButton)
                deletePressed();
        }

        void showCard(PropertyRightsNode node)
        {
            privilegesPanel.showCard(node);
            // Delete needs both a writable ACL and a selected node.
            delButton.setEnabled(!readOnly && node != null);
        }

        private void addPressed()
        {
            PropertyChoiceDlg dlg = new PropertyChoiceDlg(shell.getShellFrame(), rights.getString("addPropertyTitleKey"), rObj, shell);
            dlg.show();

            // Only a pressed button of 1 together with a chosen property adds a node.
            if (dlg.getPressedButton() == 1 && dlg.getProperty() != null)
            {
                // A property may be listed twice, once inheritable and once not.
                PropertyRightsNode same = null;
                int count = 0;
                NListNode[] nodes = list.getNodes();
                for (int i = 0; i < list.getNumNodes(); i++)
                {
                    if (nodes[i].getText().equals(dlg.getProperty()))
                    {
                        same = (PropertyRightsNode)nodes[i];
                        count++;
                    }
                }
                // Example: a property listed once without inheritable rights gives count 1 and the
                // new node gets RIGHTS_INHERITABLE; listed once with them, the new node is
                // non-inheritable; listed twice, both forms exist and the user is told instead.
                if (count > 1)
                {
                    new NMsgBox(shell.getShellFrame(), rights.getString("duplicatePropertyKey"),
                                rights.getString("duplicatePropertyMsgKey"), 1).setVisible(true);
                }
                else
                {
                    int inheritable = 0;
                    if (same != null && !same.getData().hasInheritableRights())
                        inheritable = PropertyRightsData.RIGHTS_INHERITABLE;
                    PropertyRightsNode node = addNewNode(dlg.getProperty(), dlg.isPropertyInClass(), inheritable);
                    list.sort();
                    list.selectNode(node);
                    showCard((PropertyRightsNode)list.getSelectedNode());
                    // Tells the dirty listeners about the new, unsaved node.
                    itemDirtied(null);
                }
            }
            list.getList().repaint();
            list.getList().requestFocus();
        }

        private void deletePressed()
        {
            PropertyRightsNode node = (PropertyRightsNode)list.getSelectedNode();
            if (node == null)
                return;

            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), rights.getString("deletePropertyTitleKey"),
                                         rights.getString("deletePropertyMsgKey"), 0);
            // Any confirmation result other than 8 leaves the list unchanged.
            if (msgBox.launch() != 8)
                return;

            list.removeNode(node);
            // Nodes never written to the ACL are simply dropped.
            if (node.getACLState())
                deletedNodes.addElement(node);

            // When removal leaves nothing selected, the last remaining node is selected; an empty
            // list shows the empty card and disables Delete.
            if (list.getNumNodes() > 0 && list.getSelectedNode() == null)
                list.setSelectedIndex(list.getNumNodes() - 1);
            showCard((PropertyRightsNode)list.getSelectedNode());

            list.getList().repaint();
            list.getList().requestFocus();
            itemDirtied(null);
        }

        ActionPanel(RightsAssignedPanel panel)
        {
            NVerticalFlowLayout layout = new NVerticalFlowLayout();
            layout.setExternalPadTop(0);
            setLayout(layout);

            privilegesPanel = new PrivilegesPanel(panel);

            add(new JLabel(rights.getString("rightsToKey")), "Left");

            addButton = new ActionPanelFirstButton();
            Loc.setText(addButton, rights.getString("addPropertyKey"));
            delButton = new ActionPanelSecondButton();
            Loc.setText(delButton, rights.getString("deletePropertyKey"));
            addButton.addActionListener(this);
            delButton.addActionListener(this);

            JPanel tmpPanel = new JPanel(new BorderLayout(0, 5));
            tmpPanel.add(addButton, BorderLayout.NORTH);
            tmpPanel.add(delButton, BorderLayout.SOUTH);

            add(privilegesPanel, "Left");
            add(tmpPanel, "Left");

            addButton.setName("AddProperty");
            delButton.setName("DeleteProperty");

            addButton.setEnabled(!readOnly);
            // Shows the card for the node selected in the outer constructor, so the right side
            // matches the list from the start.
            showCard((PropertyRightsNode)list.getSelectedNode());
        }
    }

    /**
     * Object rights card for [Entry Rights], property rights card for the others.
     */
    class PrivilegesPanel extends JPanel implements DirtyListener
    {
        private final String OBJECT_CARD = "Object";
        private final String PROPERTY_CARD = "Property";
        private final String EMPTY_CARD = "Empty";

        ObjectCard objectCard;
        PropertyCard propertyCard;
        private CardLayout cardLayout;

        public void itemDirtied(EventObject e)
        {
            RightsAssignedPanel.this.itemDirtied(e);
        }

        void showCard(PropertyRightsNode node)
        {
            if (node == null)
            {
                cardLayout.show(this, EMPTY_CARD);
            }
            else if (node.getText().equals(RightsGlobalID.NDS_ENTRY_RIGHTS_STRING))
            {
                cardLayout.show(this, OBJECT_CARD);
                // Each card is handed the node and the read-only flag every time it is shown.
                objectCard.setPrivileges(node, readOnly);
            }
            else
            {
                cardLayout.show(this, PROPERTY_CARD);
                propertyCard.setPrivileges(node, readOnly);
            }
        }

        PrivilegesPanel(RightsAssignedPanel panel)
        {
            cardLayout = new CardLayout();
            setLayout(cardLayout);
            objectCard = new ObjectCard();
            // Dirty events from both cards pass through this panel to the outer panel's listeners.
            objectCard.addDirtyListener(this);
            add(OBJECT_CARD, objectCard);
            propertyCard = new PropertyCard();
            propertyCard.addDirtyListener(this);
            add(PROPERTY_CARD, propertyCard);
            add(EMPTY_CARD, new JPanel());
        }
    }
}
