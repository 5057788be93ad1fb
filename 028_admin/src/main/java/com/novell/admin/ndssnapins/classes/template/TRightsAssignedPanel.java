/*
 * Panel of a rights dialog for template attributes: a TPropertyRightsList on the left and, on the
 * right, a card that edits the rights of the selected node, with Add and Delete buttons below it.
 * The constructor fills the list for the given trustees and seeds default nodes when nothing is
 * assigned yet. Selection changes choose the card shown. Adding creates a dirty node with default
 * rights, while deleting drops the node and, if it was already in the ACL, keeps it for removal.
 * Every change reaches the panel's listeners as a dirty event with this panel as source, and write
 * access to the attribute decides whether editing is allowed.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsData;
import com.novell.admin.ndssnapins.rights.RightsListener;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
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
 * This <code>TRightsAssignedPanel</code> lists the properties on which the
 * trustees of a TRightsAssignedDlg hold rights in a template attribute, with
 * the rights of the selected property beside the list.
 */
public class TRightsAssignedPanel extends JPanel implements DirtyListener
{
    /*package*/ TPropertyRightsList list;
    private TRightsObject rObj;
    private Shell shell;
    private String attribute;
    private ActionPanel actionPanel;
    private Vector dirtyListeners;

    /**
     * Removed nodes whose assignment is already in the ACL; the dialog deletes
     * their ACL values when OK is pressed.
     */
    private Vector deletedNodes;

    /**
     * True when the caller lacks ACL write rights to the attribute; it disables Add and Delete and
     * is passed to the cards.
     */
    private boolean readOnly;

    public void addDirtyListener(DirtyListener l)
    {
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
        actionPanel.privilegesPanel.objectCard.addRightsListener(l);
        actionPanel.privilegesPanel.propertyCard.addRightsListener(l);
    }

    public void itemDirtied(EventObject e)
    {
        if (dirtyListeners != null)
        {
            // Listeners get a new event with this panel as source, not the incoming one.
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
        // Returns a new array in deletion order, so changing it leaves deletedNodes as it is.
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
        // For "Surname" with inheritable 0, for example, the data is Compare and Read; inheritable
        // is ORed into either result, and the flag passed is true only for [All Attributes
        // Rights].
        if (propertyName.equals("[Entry Rights]"))
            return new ObjectRightsData(ObjectRightsData.RIGHTS_BROWSE | inheritable);
        return new PropertyRightsData(PropertyRightsData.RIGHTS_COMPARE | PropertyRightsData.RIGHTS_READ | inheritable,
            propertyName.equals("[All Attributes Rights]"));
    }

    /**
     * Adds a dirty node, not yet in the ACL, for the given property.
     */
    private TPropertyRightsNode addNewNode(String propertyName, boolean inClass, int inheritable)
    {
        // The node counts as being in an assigned list and uses this panel's attribute; the owner
        // list listens for its changes.
        TPropertyRightsNode node = new TPropertyRightsNode(propertyName, list, true, inClass, attribute);
        node.addDirtyListener(list);
        node.setData(createDefaultDataObject(propertyName, inheritable));
        // Marks the node dirty, which puts it in the list's dirty set through the listener added
        // above.
        node.setDirty();
        // Not in the ACL yet, so deleting it later just drops it rather than listing it in
        // deletedNodes.
        node.setACLState(false);
        list.addNode(node);
        return node;
    }

    public TRightsAssignedPanel(Vector trusteeVector, TRightsObject rObj, boolean dirtyFlag, Shell shell, String attribute)
    {
        super(new BorderLayout(10, 10));
        this.rObj = rObj;
        this.shell = shell;
        this.attribute = attribute;
        deletedNodes = new Vector();
        // Set before the list and buttons are built, because they read it.
        readOnly = !rObj.aclWriteRightsForTemplateAttr(attribute);

        list = new TPropertyRightsList(trusteeVector, rObj, attribute);
        // The true argument becomes each filled node's assignedListIn flag.
        list.fill(true);

        // New trustees, and a template without the attribute, start with the default
        // assignments, which are written when OK is pressed.
        if ((dirtyFlag || rObj.getNSObject().getAttribute(attribute) == null) && list.getNumNodes() == 0)
        {
            // Defaults are added only to an empty list, so they never join an existing assignment.
            addNewNode("[All Attributes Rights]", true, 0);
            addNewNode("[Entry Rights]", true, 0);
            // Sorted so the default rows are in list order before the first one is selected.
            list.sort();
        }
        // The first row is selected before the action panel is built, so its constructor shows
        // that row's card.
        list.setSelectedIndex(0);
        list.setName("List");

        // Built before the property panel, whose selection handler calls actionPanel.
        actionPanel = new ActionPanel(this);
        PropertyPanel propertyPanel = new PropertyPanel()
        {
            // Fixed width; the height follows the list's current size.
            public Dimension getPreferredSize()
            {
                return new Dimension(250, list.getSize().height);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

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
            // With nothing selected the node is null, which shows the empty card and disables
            // Delete.
            actionPanel.showCard((TPropertyRightsNode)list.getSelectedNode());
        }

        PropertyPanel()
        {
            super(new BorderLayout(5, 5));
            JLabel label = new JLabel();
            Loc.setText(label, list.getList(), rights.getString("propertyRightsKey"));
            add(label, BorderLayout.NORTH);
            add(list, BorderLayout.CENTER);
            // Registered after the outer constructor's initial selection, so that selection never
            // reaches this handler; ActionPanel shows the first card instead.
            list.getList().addListSelectionListener(this);
        }
    }

    class ActionPanel extends JPanel implements ActionListener
    {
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

        void showCard(TPropertyRightsNode node)
        {
            privilegesPanel.showCard(node);
            // Delete needs write access and a selected node.
            delButton.setEnabled(!readOnly && node != null);
        }

        private void addPressed()
        {
            TPropertyChoiceDlg dlg = new TPropertyChoiceDlg(shell.getShellFrame(), rights.getString("addPropertyTitleKey"), rObj, shell);
            dlg.show();

            // Only pressed button 1 with a chosen property adds anything; any other result just
            // repaints and refocuses the list.
            if (dlg.getPressedButton() == 1 && dlg.getProperty() != null)
            {
                // A property may be listed twice, once inheritable and once not.
                TPropertyRightsNode same = null;
                int count = 0;
                NListNode[] nodes = list.getNodes();
                // Counts rows with the same name and keeps the last one found.
                for (int i = 0; i < list.getNumNodes(); i++)
                {
                    if (nodes[i].getText().equals(dlg.getProperty()))
                    {
                        same = (TPropertyRightsNode)nodes[i];
                        count++;
                    }
                }
                // Two existing rows already cover the inheritable and the non-inheritable case, so
                // a third is refused with a message.
                if (count > 1)
                {
                    new NMsgBox(shell.getShellFrame(), rights.getString("duplicatePropertyKey"),
                                rights.getString("duplicatePropertyMsgKey"), 1).setVisible(true);
                }
                else
                {
                    // One existing row that is not inheritable gives the new row the inheritable
                    // flag; no row, or an inheritable one, gives none. Adding Surname beside a
                    // non-inheritable Surname row yields an inheritable second row.
                    int inheritable = 0;
                    if (same != null && !same.getData().hasInheritableRights())
                        inheritable = PropertyRightsData.RIGHTS_INHERITABLE;
                    TPropertyRightsNode node = addNewNode(dlg.getProperty(), dlg.isPropertyInClass(), inheritable);
                    list.sort();
                    // Sorting may move the new node, so selectNode finds it again by name and
                    // inheritable state.
                    list.selectNode(node);
                    showCard((TPropertyRightsNode)list.getSelectedNode());
                    // Tells the panel's listeners that the assignments changed.
                    itemDirtied(null);
                }
            }
            list.getList().repaint();
            list.getList().requestFocus();
        }

        private void deletePressed()
        {
            TPropertyRightsNode node = (TPropertyRightsNode)list.getSelectedNode();
            if (node == null)
                return;

            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), rights.getString("deletePropertyTitleKey"),
                                         rights.getString("deletePropertyMsgKey"), 0);
            // Any result from launch other than 8 leaves the node in place.
            if (msgBox.launch() != 8)
                return;

            list.removeNode(node);
            // Nodes never written to the ACL are simply dropped.
            if (node.getACLState())
                deletedNodes.addElement(node);

            // When removal leaves no selection, the last row is selected; an empty list has none,
            // and showCard then gets null.
            if (list.getNumNodes() > 0 && list.getSelectedNode() == null)
                list.setSelectedIndex(list.getNumNodes() - 1);
            showCard((TPropertyRightsNode)list.getSelectedNode());

            list.getList().repaint();
            list.getList().requestFocus();
            // Reported even for a node that was never in the ACL.
            itemDirtied(null);
        }

        ActionPanel(TRightsAssignedPanel panel)
        {
            NVerticalFlowLayout layout = new NVerticalFlowLayout();
            layout.setExternalPadTop(0);
            setLayout(layout);

            // Built first, because showCard and addRightsListener reach the cards it holds.
            privilegesPanel = new PrivilegesPanel(panel);

            add(new JLabel(rights.getString("rightsToKey")), "Left");

            // Not default-capable, so Enter stays with the dialog's default button.
            addButton = new JButton()
            {
                public boolean isDefaultCapable()
                {
                    return false;
                }
            };
            Loc.setText(addButton, rights.getString("addPropertyKey"));
            delButton = new JButton()
            {
                public boolean isDefaultCapable()
                {
                    return false;
                }
            };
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

            // Add depends only on write access; Delete is set by showCard from the current
            // selection.
            addButton.setEnabled(!readOnly);
            // Shows the card for the row selected in the outer constructor, since the selection
            // listener was not attached then.
            showCard((TPropertyRightsNode)list.getSelectedNode());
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

        TObjectCard objectCard;
        TPropertyCard propertyCard;
        private CardLayout cardLayout;

        public void itemDirtied(EventObject e)
        {
            // Card changes are passed up as the panel's own dirty event.
            TRightsAssignedPanel.this.itemDirtied(e);
        }

        void showCard(TPropertyRightsNode node)
        {
            if (node == null)
            {
                cardLayout.show(this, EMPTY_CARD);
            }
            else if (node.getText().equals("[Entry Rights]"))
            {
                cardLayout.show(this, OBJECT_CARD);
                // The card is given the node and readOnly each time it is shown, so one card
                // serves every row.
                objectCard.setPrivileges(node, readOnly);
            }
            else
            {
                cardLayout.show(this, PROPERTY_CARD);
                propertyCard.setPrivileges(node, readOnly);
            }
        }

        PrivilegesPanel(TRightsAssignedPanel panel)
        {
            cardLayout = new CardLayout();
            setLayout(cardLayout);
            objectCard = new TObjectCard();
            objectCard.addDirtyListener(this);
            add(OBJECT_CARD, objectCard);
            propertyCard = new TPropertyCard();
            propertyCard.addDirtyListener(this);
            add(PROPERTY_CARD, propertyCard);
            // Blank card shown when no row is selected.
            add(EMPTY_CARD, new JPanel());
        }
    }
}
