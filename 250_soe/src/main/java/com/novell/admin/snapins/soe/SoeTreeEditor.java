package com.novell.admin.snapins.soe;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.EventObject;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

/**
 * This class implements the TreeCellEditor so new editors can
 * be generated for each attribute.
 */
final class SoeTreeEditor
        implements TreeCellEditor,
        EditorListener
{
    /**
     * Editor states; they are not used within these files.
     */
    public static final int START = 1;
    public static final int STOP = 2;
    public static final int CANCEL = 3;

    boolean edit = true;

    private SoeTree soeTree;
    private SoeTreeModel model;
    private ValueEditor editor;
    private SoeNode node;
    private boolean passedValidation;
    private SoeObject soeObject;
    private ValueComponent oldVC;
    private ValueComponent newVC;
    //  flag indicating that the user clicked the cancel button in the value editor
    private boolean editorCanceled;

    /**
     * <code>getTreeCellEditorComponent</code>.
     *
     * @param tree     a <code>JTree</code> containing the cell
     * @param value    the <code>Object</code> to display
     * @param selected <code>boolean</code>
     * @param expanded <code>boolean</code>
     * @param leaf     <code>boolean</code>
     * @param row      <code>int</code>
     * @return a component
     */
    public Component getTreeCellEditorComponent(JTree tree,
                                                Object value,
                                                boolean selected,
                                                boolean expanded,
                                                boolean leaf,
                                                int row)
    {
        // The text result is discarded; the call is made only for its effect on the tree.
        tree.convertValueToText(value, selected, expanded, leaf, row, true);
        //keep a reference of the node that is being edited
        node = (SoeNode) value;
        // Only the selected cell gets an editor component. Because node is assigned first, it
        // still points at the unselected cell.
        if (!selected)
            return null;

        if (node != null) {
            editor = node.getEditor();
            if (editor == null) {
                return null;
            }
            //add itself as a listener
            editor.addEditorListener(this);
            //request for the focus
            editor.requestFocus();
            // Without write rights, the editor is put in read-only mode.
            if (!soeObject.hasWriteRights()) {
                editor.setReadOnlyMode(true);
            }

            //set up the tree to unselect the last selection
            soeTree.setEditNode(node);
            //update the book dirty status
            soeObject.setBookDirty(true);
            //disable all the buttons except the save button
            soeTree.disableButtons();
        } // node close

        editor.setPreferredSize(new Dimension(200, 20));

        // Same horizontal gap as the renderer, so the editor lines up with the icon and text of
        // displayed rows.
        int gap = SoeTreeRenderer.gap + GraphicsPanel.gap; // gap between the icon and the editor
        JPanel panel = new JPanel(new BorderLayout(gap, 0));
        Color bg = UIManager.getColor("List.background");
        GraphicsPanel icon = new GraphicsPanel(node.getItem().getImage(), bg);
        panel.add("West", icon);
        panel.add("Center", editor);
        panel.setBackground(bg);
        editor.setBackground(bg);

        return panel;
    }


    //-------------------------------------------------
    // get/set functions
    //-------------------------------------------------
    public ValueComponent getNewVC()
    {
        return newVC;
    }

    public void setNewVC(ValueComponent vc)
    {
        newVC = vc;
    }

    public ValueComponent getOldVC()
    {
        return oldVC;
    }

    public ValueEditor getValueEditor()
    {
        return editor;
    }

    public boolean passedValidation()
    {
        return passedValidation;
    }

    public void setPassedValidation(boolean validation)
    {
        passedValidation = validation;
    }

    //-------------------------------------------------
    // EditorListener - value change
    //-------------------------------------------------

    /**
     * <code>processEditorEvent</code>.
     *
     * @param event a <code>EditorEvent</code>
     */
    public void processEditorEvent(EditorEvent event)
    {
        event.getSource();

        switch (event.getID()) {
            // ID 1 applies the edited value; ID 2 is a cancel from the editor.
            case 1: {
                // apply the edited value
                soeTree.updateNode(node, event.getValueComponent(), true, model.getObject().hasWriteRights());
                break;
            }
            case 2: {
                //text editors' cancel event
                editorCanceled = true;
                editor.init();
                // a canceled new value is removed again
                if (node.isNew()) {
                    SoeNode attrNode = Util.getAttributeNode(node);
                    if (attrNode.isNew()) {
                        //get the neighbor node to be selected after the deletion
                        SoeNode neighborNode = Util.getNeighborNode(attrNode);
                        soeTree.selectNode(attrNode);
                        soeTree.deleteSelectedNode(false);
                        soeTree.selectNode(neighborNode);
                    }
                    else {
                        // Removes the new value, then its parent too if that parent is also new,
                        // such as a new list, and selects the parent's neighbor.
                        SoeNode parentNode = (SoeNode) (soeTree.getSelectedNode().getParent());
                        soeTree.deleteSelectedNode(false);
                        soeTree.selectNode(parentNode);
                        SoeNode neighborNode = Util.getNeighborNode(parentNode);
                        if (parentNode.isNew()) {
                            soeTree.deleteSelectedNode(false);
                            soeTree.selectNode(neighborNode);
                        }
                    }
                }
                else {
                    SoeNode selNode = soeTree.getSelectedNode();
                    SoeNode parentNode = (SoeNode) (soeTree.getSelectedNode().getParent());
                    soeTree.setEditNode(null);
                    // For an existing value the parent is collapsed and expanded to redraw the
                    // original value, then the node is selected again.
                    soeTree.collapsePath(Util.getTreePath(parentNode));
                    soeTree.expandPath(Util.getTreePath(parentNode));
                    soeTree.selectNode(selNode);
                }
                soeTree.updateSelection();
                break;
            }
        }
    }

    //-------------------------------------------------
    // CellEditor standard interface
    //-------------------------------------------------

    /**
     * <code>getCellEditorValue</code>.
     *
     * @return an <code>Object</code>
     */
    public Object getCellEditorValue()
    {
        ValueComponent value = null;
        if (editor != null) {
            value = editor.getValueComponent();
        }
        return value;
    }

    /**
     * <code>isCellEditable</code>.
     *
     * @param event an <code>EventObject</code>
     * @return a <code>boolean</code>
     */
    public boolean isCellEditable(EventObject event)
    {
        if (editor == null) {
            return false;
        }
        return true;
    }

    /**
     * <code>shouldSelectCell</code>.
     *
     * @param event an <code>EventObject</code>
     * @return a <code>boolean</code>
     */
    public boolean shouldSelectCell(EventObject event)
    {
        return true;
    }

    /**
     * <code>stopCellEditing</code>.
     *
     * @return a <code>boolean</code> value
     */
    public boolean stopCellEditing()
    {
        return true;
    }

    /**
     * <code>cancelCellEditing</code>.
     */
    public void cancelCellEditing()
    {
        // After an editor cancel, the edit is discarded and the dirty flag cleared. Otherwise the
        // pending value is captured and validated, and passedValidation is left unchanged while
        // the panel is closing.
        if (editorCanceled) {
            editor = null;
            editorCanceled = false;
            newVC = null;
            soeObject.setBookDirty(false);
        }
        else {
            if (editor != null) {
                oldVC = editor.getValueComponent();
                try {
                    newVC = editor.getEditorValue();
                    if (!soeTree.getPanel().isClosing()) {
                        passedValidation = editor.canClose(newVC);
                    }
                    soeTree.getPanel().setClosing(false);
                }
                catch (ComponentCreationException ex) {
                    // On a creation failure the editor reference is kept and focus is not moved.
                    return;
                }
            }
            editor = null;
        }
        soeTree.requestFocus();
    }

    /**
     * <code>addCellEditorListener</code>.
     *
     * @param listener a <code>CellEditorListener</code>
     */
    public void addCellEditorListener(CellEditorListener listener)
    {
    }

    /**
     * <code>removeCellEditorListener</code>.
     *
     * @param listener a <code>CellEditorListener</code>
     */
    public void removeCellEditorListener(CellEditorListener listener)
    {
    }

    //-------------------------------------------------
    // Application
    //-------------------------------------------------

    // See if the value in the editor is valid
    boolean valueIsValid()
    {
        boolean result = false;

        // Only validates the pending value; it does not apply it. Returns false with no open
        // editor or on a creation failure.
        if (editor != null) {
            oldVC = editor.getValueComponent();
            try {
                newVC = editor.getEditorValue();
                result = editor.canClose(newVC);
            }
            catch (ComponentCreationException ex) {
            }
        }

        return result;
    }

    // validate the editor value and apply it to the edited node
    boolean saveCurrentEditor()
    {
        boolean successful = false;
        if (editor != null) {
            oldVC = editor.getValueComponent();
            try {
                //get the new component
                newVC = editor.getEditorValue();
                //check if it can be closed
                successful = editor.canClose(newVC);
                if (successful) {
                    SoeNode nd = soeTree.getEditNode();
                    // Applies to the node marked for editing, forcing apply mode; updateNode still
                    // skips writes for read-only nodes.
                    successful = soeTree.updateNode(nd, newVC, true, true);
                }
            }
            catch (ComponentCreationException ex) {
            }
        }
        return successful;
    }

    // check whether the editor value can be saved
    boolean canSave()
    {
        boolean result = true;

        if (editor != null) {
            oldVC = editor.getValueComponent();
            try {
                //get the new component
                newVC = editor.getEditorValue();
                //check if it can be closed
                result = editor.canClose(newVC);
            }
            catch (ComponentCreationException e) {
                // Unlike valueIsValid, a creation failure here is reported to the user before
                // returning false.
                new NMsgBox
                (
                        Util.centerComp,
                        Res.getString("MESSAGE_BOX_EXCEPTION"),
                        ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
                        3
                ).setVisible(true);
                result = false;
            }
        }
        return result;
    }

    //-------------------------------------------------
    // Constructors
    //-------------------------------------------------
    public SoeTreeEditor(SoeTree tree)
    {
        soeTree = tree;
        soeObject = soeTree.getObject();
        model = (SoeTreeModel) soeTree.getModel();
    } // SoeTreeEditor
}
