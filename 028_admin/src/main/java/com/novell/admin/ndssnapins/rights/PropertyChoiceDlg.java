/*
 * Builds a modal dialog that lists schema attribute names for the entry behind the rights object,
 * so the user can pick one. The names come from AllAttributesEnumeration, which sorts them, drops
 * duplicates and skips hidden and two reserved names. fillPropertyList turns those names into list
 * nodes, giving an arrow icon to each name the entry's class uses. insertSpecialNodes then puts
 * two bracketed pseudo-entries at the top of the list. The check box switches between class-used
 * names only and every name, and each switch rebuilds the list in the same order of steps; after
 * the dialog closes, callers read getProperty and isPropertyInClass, both of which go by the
 * current selection.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A dialog for choosing a property to add.
 */
public class PropertyChoiceDlg extends NDialog implements ActionListener,
        KeyListener, ListSelectionListener, ItemListener {
    private final static int NAMESPACE_EXCEPTION = 1;
    /**
     * Static, so every dialog instance shares this image, and each constructor reassigns it and
     * its icon.
     */
    private static Image blank;
    private static ImageIcon blankIcon;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private NList list;
    private JCheckBox reorderCB;
    private RightsObject rObj;
    private String lastProperty;

    /**
     * Starts false and becomes true on the first selection change.
     */
    private boolean dirtyFlag;
    private Shell shell;

    private Image arrow;
    private ImageIcon arrowIcon;
    /**
     * Lets paint request focus for the list only once rather than on every repaint.
     */
    private boolean focusRequested;

    public PropertyChoiceDlg(Component parent, String title, RightsObject rObj,Shell shell) {
        super(parent, title, true);
        this.rObj = rObj;
        this.shell = shell;

        dirtyFlag = false;
        focusRequested = false;

        this.setLayout(new BorderLayout(0, 5));
        
        // The arrow icon marks attributes the object's class uses; the blank icon keeps unused
        // names aligned with them.
        arrow = uicommon.getCachedImage("arrow.gif");
        arrowIcon = new ImageIcon(arrow);
        blank = uicommon.getCachedImage("blank.gif");
        blankIcon = new ImageIcon(blank);

        okButton = new JButton(rights.getString("okKey"));
        okButton.setEnabled(true);
        // Neither Cancel nor Help can become the default button, so OK keeps that role.
        cancelButton = new JButton(rights.getString("cancelKey")) {
            public boolean isDefaultCapable() {
                return false;
            }
        };
        helpButton = new JButton() {
            public boolean isDefaultCapable() {
                return false;
            }
        };
        Loc.setText(helpButton, rights.getString("helpKey"));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new NUniformFlowLayout());

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);
        // F1 anywhere in the window sends the "HELP" command to actionPerformed, which routes it
        // to helpPressed even though the source is not the help button.
        buttonPanel.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(
                KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

        JPanel listPanel = new JPanel(new BorderLayout(0, 5));
        // The dialog opens with class-used attributes only (false); the sort must run before
        // insertSpecialNodes so the two bracketed entries stay at rows 0 and 1 instead of being
        // sorted in among the names.
        list = new NList(fillPropertyList(false));
        list.sort();
        insertSpecialNodes();
        list.setSelectedIndex(0);        
        list.getList().addListSelectionListener(this);
        list.getList().addKeyListener(this);
        reorderCB = new JCheckBox();
        Loc.setText(reorderCB, rights.getString("showOnlySpecificPropertiesKey"));
        reorderCB.setSelected(false);
        reorderCB.addItemListener(this);
        reorderCB.addKeyListener(this);
        listPanel.add(list, BorderLayout.CENTER);
        // Sets the scroll step to one text line, so each arrow click moves the list by one row.
        list.getVerticalScrollBar().setUnitIncrement(getFontMetrics(list.getList().getFont()).getHeight());
        listPanel.add(reorderCB, BorderLayout.SOUTH);

        this.setName("PropertyChoiceDialog");
        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");
        list.setName("List");
        reorderCB.setName("Reorder");

        this.add(listPanel, BorderLayout.CENTER);
        this.add(buttonPanel, BorderLayout.SOUTH);
        this.setSize(rights.getSize("KEY_ADD_PROP_DLG_SIZE"));
    }

    public void paint(Graphics g) {
        super.paint(g);
        // give the list the focus once, on the first paint
        if (!this.focusRequested) {
            // Focus is requested here rather than in the constructor because a request made before
            // the window is shown does not take effect.
            this.list.getList().requestFocus();
            this.focusRequested = true;
        }
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == okButton) {
            this.setPressedButton(1);
            okPressed();
        } else if (event.getSource() == cancelButton) {
            this.setPressedButton(2);
            cancelPressed();
        } else if (event.getSource() == helpButton || event.getActionCommand().equals("HELP")) {
            this.setPressedButton(32);
            helpPressed();
        }
    }

    public void itemStateChanged(ItemEvent event) {

        // refill the list when the show-only-specific-properties check box changes
        if (event.getSource() == reorderCB) {
            // Selected means every visible schema attribute, with blank icons for names the class
            // does not use; cleared means only the names the class uses.
            if (reorderCB.isSelected()) {
                list.removeAllNodes();
                list.addNodes(fillPropertyList(true));
            } else {
                list.removeAllNodes();
                list.addNodes(fillPropertyList(false));
            }
            // Same order as in the constructor: sort first, then insert the special rows, then
            // select row 0, which is always "[All Attributes Rights]".
            list.sort();
            insertSpecialNodes();
            list.getList().repaint();
            list.setSelectedIndex(0);
            list.getList().requestFocus();
            list.getVerticalScrollBar().setValue(1);
        }
    }

    /**
     * Inserts "[All Attributes Rights]" at row 0 and "[Entry Rights]" at row 1, each with the
     * arrow icon if the class uses that name and the blank icon if not. If the schema lookup
     * throws SPIException, a message box is shown and neither row is inserted.
     */
    private void insertSpecialNodes() {

        try {
            // get schema class and attribute information
            AdminNamespace oCSC = rObj.getNameSpace();
            SchemaDefinition sd = oCSC.getSchemaDefinition(rObj.getNSObject()
                    .getObjectEntry());
            AttributeDefinition[] attrDef = sd.getAttributeDefinitions();
            ClassDefinition classDef = sd.getClassDefinition(rObj.getNSObject()
                    .getObjectEntry().getObjectType().getName());

            // first get the attributes
            AllAttributesEnumeration enum1 = new AllAttributesEnumeration(attrDef);

            // check if the special entries apply to the class
            if (classDef.isClassUsingAttribute("[All Attributes Rights]")) {
                NListNode insertNode = new NListNode("[All Attributes Rights]", arrowIcon, 2);
                list.insertNodeAt(insertNode, 0);
            } else {
                NListNode insertNode = new NListNode("[All Attributes Rights]", blankIcon, 2);
                list.insertNodeAt(insertNode, 0);
            }
            if (classDef.isClassUsingAttribute("[Entry Rights]")) {
                NListNode insertNode = new NListNode("[Entry Rights]", arrowIcon, 2);
                list.insertNodeAt(insertNode, 1);
            } else {
                NListNode insertNode = new NListNode("[Entry Rights]", blankIcon, 2);
                list.insertNodeAt(insertNode, 1);
            }
        } catch (SPIException e) {
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
        } catch (NamespaceException e) {
            // Namespace failures are not shown to the user; they are rethrown as an unchecked
            // AdminError.
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }
    }

    /**
     * Data Structure used to get all the attributes in sorted manner
     */
    private class AllAttributesEnumeration implements Enumeration {
        private OrderedSet set = null;

        private OrderedSetIterator osi = null;

        public boolean hasMoreElements() {
            if (osi != null)
                return !osi.atEnd();
            return false;
        }

        public Object nextElement() {
            Object obj = null;
            if (osi != null) {
                obj = osi.get();
                osi.advance();
            }
            return obj;
        }

        public AllAttributesEnumeration(AttributeDefinition[] attrDefs) {
            // LessString orders the strings ascending, and the set keeps a single copy of each
            // name.
            set = new OrderedSet(new LessString());
            //traverse through the array and set the object
            for (int i = 0; i < attrDefs.length; i++) {
                // Hidden definitions and the reserved names "[Nothing]" and "[Anything]" never
                // reach the list.
                if (attrDefs[i].isHidden()||attrDefs[i].getName().equals("[Nothing]")||attrDefs[i].getName().equals("[Anything]"))
                    continue;	
                set.add(attrDefs[i].getName());
            }
            // The iterator is positioned once here; the enumeration cannot be restarted, so each
            // caller builds a new one.
            osi = set.begin();
        }
    } //End of Data Structure

    /**
     * Returns a Vector of list nodes in the enumeration's sorted order; the caller still sorts the
     * list and adds the special rows. On SPIException a message box is shown and whatever nodes
     * were built so far are returned, which may be none.
     */
    private Vector fillPropertyList(boolean fillAllProperties) {
        Vector result = new Vector();
        try {
            // get schema class and attribute information
            AdminNamespace oCSC = rObj.getNameSpace();
            SchemaDefinition sd = oCSC.getSchemaDefinition(rObj.getNSObject()
                    .getObjectEntry());
            AttributeDefinition[] attrDef = sd.getAttributeDefinitions();
            ClassDefinition classDef = sd.getClassDefinition(rObj.getNSObject()
                    .getObjectEntry().getObjectType().getName());

            // first get the attributes
            AllAttributesEnumeration enum1 = new AllAttributesEnumeration(
                attrDef);

            if (fillAllProperties) {
                while (enum1.hasMoreElements()) {
                    String nextAttr = (String) enum1.nextElement();
                    if (classDef.isClassUsingAttribute(nextAttr)) {
                        // make and add the arrow icon node
                        NListNode arrowNode = new NListNode(
                            nextAttr, arrowIcon,
                            2);
                        result.addElement(arrowNode);
                    } else {
                        // make and add the blank icon node
                        NListNode blankNode = new NListNode(nextAttr,
                                blankIcon, 2);
                        result.addElement(blankNode);
                    }
                }
            }
            // if not all properties just get the attributes for the class
            else {
                while (enum1.hasMoreElements()) {
                    String nextAttr = (String) enum1.nextElement();
                    if (classDef.isClassUsingAttribute(nextAttr)) {
                        // make an icon node and add
                        NListNode normalNode = new NListNode(nextAttr,
                                arrowIcon, 2);
                        result.addElement(normalNode);
                    }
                }
            }
        } catch (SPIException e) {
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
        } catch (NamespaceException e) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }
        return result;
    }

    /**
     * Keeps OK enabled only while a row is selected; the dirty flag is raised on the first
     * selection event.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (!dirtyFlag) {
            dirtyFlag = true;
            okButton.setEnabled(true);
        }
        if (list.getList().isSelectionEmpty())
            okButton.setEnabled(false);
        else
            okButton.setEnabled(true);
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyTyped(KeyEvent event) {
    }

    /**
     * Escape cancels from any component that has this listener. Enter confirms from the list, OK
     * button or check box, and from Cancel or Help it triggers that button instead.
     */
    public void keyReleased(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancelPressed();
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            if (event.getSource() == list.getList()
                    || event.getSource() == okButton
                    || event.getSource() == reorderCB) {

                okPressed();
            }
            if (event.getSource() == cancelButton) {
                cancelPressed();
            }
            if (event.getSource() == helpButton) {
                helpPressed();
            }
        }
    }

    /**
     * Returns the text of the selected row, which can be one of the two bracketed special entries.
     */
    public String getProperty() {
        return list.getSelectedString();
    }

    /**
     * Looks up the class definition again on each call and asks whether it uses the selected name.
     * Returns false if SPIException occurs, after showing the message box.
     */
    public boolean isPropertyInClass() {
        boolean result = false;

        try {
            // get schema class and attribute information
            AdminNamespace oCSC = rObj.getNameSpace();
            SchemaDefinition sd = oCSC.getSchemaDefinition(rObj.getNSObject()
                    .getObjectEntry());
            ClassDefinition classDef = sd.getClassDefinition(rObj.getNSObject()
                    .getObjectEntry().getObjectType().getName());
            result = classDef.isClassUsingAttribute(this.getProperty());
        } catch (SPIException e) {
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
        } catch (NamespaceException e) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }
        return result;
    }

    /**
     * Hides and disposes the dialog; the selection remains readable through getProperty
     * afterwards.
     */
    private void okPressed() {
        this.setPressedButton(1);
        this.setVisible(false);
        this.dispose();
    }

    private void cancelPressed() {
        this.setPressedButton(2);
        this.dispose();
    }

    private void helpPressed() {
        // Opens the "addproperty" help topic with this dialog as owner; the dialog stays open.
        shell.launchHelp("novellconsoleone","addproperty",this);
    }
}
