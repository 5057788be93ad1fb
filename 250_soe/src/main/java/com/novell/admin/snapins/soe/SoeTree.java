/*
 * Shows an object's attributes and values as a Swing tree and lets the user open value editors,
 * add, delete and search attributes, mostly from the keyboard. The constructor only stores the
 * panel, so init must run before anything that uses the model or cell editor. init builds the tree
 * model, the SoeTreeEditor cell editor, the selection model and the renderer, all bound to this
 * tree. The selectedNode field is kept apart from the JTree selection: selectNode updates both,
 * while setSelectedNode updates only the field. Key events go through processKeyEvent to
 * keyPressed and keyReleased, and updateNode is the common path that applies an edited value
 * through the model and refreshes the affected subtree.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Registers itself as its own mouse listener in init, so the mouse methods below act on clicks in
 * this tree.
 */
final class SoeTree
        extends NJTree
        implements MouseListener
{
    /**
     * Created in init and replaced on every resetAll; null until init has run.
     */
    private SoeTreeModel model;
    private SoePanel soePanel;
    /**
     * Read by the key handlers and by deleteSelectedNode, which dereference it without a null
     * check.
     */
    private SoeNode selectedNode; // Node in the tree that is currently selected
    /**
     * Set by editNode and setEditNode, and cleared in updateNode once a value has been applied or
     * discarded.
     */
    private SoeNode editNode; // Node that is in edit mode
    private boolean requestedFocus;
    private SoeTreeEditor treeEditor;
    private Engine engine;
    private SoeObject soeObject;

    private boolean searchAgain;
    /**
     * Holds the characters typed so far for incremental attribute search; searchToAttribute
     * shortens it to the last character or empties it when a search fails.
     */
    private String searchBuffer = "";
    /**
     * The most recent search character as a one-character string, used as the fallback search
     * criterion.
     */
    private String lastChar;

    /**
     * Key codes compared with KeyEvent.getKeyCode() for Alt shortcuts, which are handled only when
     * the panel is not the full version.
     */
    private int addKey = (int) Res.getHotChar(Res.getString("ADD"));
    private int modifyKey = (int) Res.getHotChar(Res.getString("MODIFY"));
    private int viewKey = (int) Res.getHotChar(Res.getString("VIEW"));
    private int deleteKey = (int) Res.getHotChar(Res.getString("DELETE"));
    private int showKey = (int) Res.getHotChar(Res.getString("SHOW_READONLY"));
    /**
     * Set at the end of every updateNode that gets past the null check; the next Enter release
     * clears it instead of opening an editor, so the Enter that follows an update does not start a
     * new edit.
     */
    private boolean dontEditAgain;

    /**
     * <code>init</code>
     * initializes the tree by creating the SoeTreeModel, SoeSelectionModel and CellRenderer.
     *
     * @param soeObject the object that the properties are displayed for
     */
    void init(SoeObject soeObject, Engine engine)
    {
        this.engine = engine;
        this.soeObject = soeObject;
        // Lets the object refer back to this tree.
        this.soeObject.setTree(this);
        // create the tree model for the object
        model = new SoeTreeModel(soeObject, soePanel.isFullVersion());
        this.setModel(model);
        model.setTree(this);
        // Must come after setModel, because the SoeTreeEditor constructor reads getModel() and
        // getObject(), which goes through the model.
        treeEditor = new SoeTreeEditor(this);
        this.setCellEditor(treeEditor);
        this.setEditable(true);
        // The selection model is given the cell editor, so selection changes can interact with the
        // edit in progress.
        this.setSelectionModel(new SoeSelectionModel(this, treeEditor));

        // set renderers
        this.setRootVisible(false);
        this.setCellRenderer(new SoeTreeRenderer(this));
        // The cast relies on the renderer that was set just above.
        model.addTreeModelListener((SoeTreeRenderer) this.getCellRenderer());

        this.addMouseListener(this);
        // Tru64 (OSF1) gets a taller row height
        if (System.getProperty("os.name").equals("OSF1")) {
            this.setRowHeight(30);
        }
        else {
            this.setRowHeight(16);
        }

        // Applies to the SoeSelectionModel installed above, since setSelectionModel replaced the
        // field.
        selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Refresh the tree display
        this.invalidate();
        this.repaint();
        this.revalidate();
    }

    void deleteSelectedNode(boolean selectNeighbor)
    {
        // The neighbor is looked up before deletion, while the node is still linked to its
        // siblings.
        SoeNode neighborNode = Util.getNeighborNode(selectedNode);

        // Selection moves to the neighbor only when the model reports that the node was removed.
        if (model.deleteNode(selectedNode, selectNeighbor) == true) {
            if (neighborNode != null) {
                selectNode(neighborNode);
            }
        }
    }

    SoeNode getSelectedNode() {
        return selectedNode;
    }

    SoeNode getEditNode() {
        return editNode;
    }

    void selectNode(SoeNode node)
    {
        selectedNode = node;

        // Keeps the JTree selection in step with the field; setSelectedNode below changes only the
        // field.
        this.setSelectionPath(Util.getTreePath(node));
    }

    void setSelectedNode(SoeNode node)
    {
        selectedNode = node;
    }

    void makeSelectedNodeVisible()
    {
        this.scrollPathToVisible(Util.getTreePath(selectedNode));
    }

    void addNewValue()
    {
        // The model returns null when no value was added, and then neither selection nor editing
        // changes.
        SoeNode node = model.addNewValue(selectedNode);

        if (node != null) {
            selectNode(node);
            editFirstEditableNode(node);
        }
    }

    SoeObject getObject()
    {
        return model.getObject();
    }

    SoePanel getPanel() {
        return soePanel;
    }

    /**
     * Returns true only when the attribute was added and an editor was opened on it or on one of
     * its first descendants.
     */
    boolean addNewAttribute(String name)
    {
        SoeNode node = model.addNewAttribute(name);

        if (node != null) {
            try {
                // editFirstEditableNode declares ArrayIndexOutOfBoundsException for the case where
                // its descent through first children finds no editor.
                editFirstEditableNode(node);
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                // an editor could not be found - remove this attribute
                selectNode(node);
                // The new attribute is removed again without moving to a neighbor, because the
                // title node is selected afterwards.
                deleteSelectedNode(false);
                new NMsgBox
                (
                        Util.centerComp,
                        Res.getString("ADD_ATTR_FAILED"),
                        Res.getString("NO_EDITOR"),
                        3
                ).setVisible(true);
                // Gives focus back to the tree, and in the non-full version first to the book's
                // component, after the message box.
                fixFocus();
                selectNode(model.getTitleNode());
                return false;
            }

            return true;
        }
        return false;
    }

    void editFirstEditableNode()
            throws ArrayIndexOutOfBoundsException
    {
        Object root = model.getRoot();
        // The root is hidden, so its first child is the first row the user sees.
        SoeNode firstNode = (SoeNode) model.getChild(root, 0);
        if (firstNode != null) {
            editFirstEditableNode(firstNode);
        }
    }

    /**
     * Descends only along first children; for example, an attribute node without an editor whose
     * first value has one opens the editor on that value, and later siblings are never tried.
     */
    void editFirstEditableNode(SoeNode node)
            throws ArrayIndexOutOfBoundsException
    {
        if (node == null) {
            return;
        }

        SoeNode firstNode = null;

        // If the node we are on can be edited, then we are done.
        if (node.getEditor() != null) {
            // editNode selects, scrolls and starts editing the node.
            editNode(node);
            return;
        }

        // This node is not editable, but it may have child nodes that are
        // editable.  Get the first child and determine if it is editable. If
        // not recurse to its children until we find an editable node.
        firstNode = (SoeNode) node.getChildAt(0);

        if (firstNode != null) {
            if (firstNode.getEditor() != null) {
                editNode(firstNode);
            }
            else {
                editFirstEditableNode(firstNode);
            }
        }
    }

    /**
     * Null is ignored here; updateNode clears the edit node by assigning the field directly.
     */
    void setEditNode(SoeNode node)
    {
        if (node != null) {
            editNode = node;
        }
    }

    public void addSelectionListener(TreeSelectionListener listener)
    {
        selectionModel.addTreeSelectionListener(listener);
    }

    public void removeSelectionListener(TreeSelectionListener listener)
    {
        selectionModel.removeTreeSelectionListener(listener);
    }

    void editSelectedNode()
    {
        if (selectedNode == null) {
            return;
        }
        makeSelectedNodeVisible();
        // Reselects before editing because SoeTreeEditor returns no editor component for a cell
        // that is not selected.
        selectNode(selectedNode);

        try {
            // Any failure to start editing moves the selection to the title node.
            this.startEditingAtPath(Util.getTreePath(selectedNode));
        }
        catch (Exception ex) {
            // This node was not editable
            selectNode(model.getTitleNode());
        }
    }

    void editNode(SoeNode node)
    {
        if (node != null) {
            selectNode(node);
            // Recorded before editSelectedNode, so the edit node is already set when the cell
            // editor is built.
            editNode = node;
            makeSelectedNodeVisible();
            editSelectedNode();
        }
    }

    public void paint(Graphics g)
    {
        if (!requestedFocus) {
            requestedFocus = true;
        }
        super.paint(g);
    }

    private void endEditMode()
    {
        this.requestFocus();
        this.repaint();
    }

    void updateSelection()
    {
        // Lets the panel enable its buttons to match the current selection.
        soePanel.updateButtons(selectedNode);
    }

    void disableButtons()
    {
        // Called by SoeTreeEditor when an editor opens.
        soePanel.disableButtons();
    }

    /**
     * <code>SoeTree.keyTyped()</code>
     *
     * @param e KeyEvent
     */
    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Enter and Insert act on release; other keys are handled in keyPressed.
     */
    public void keyReleased(KeyEvent e)
    {
        SoeNode node = selectedNode; // temp copy of selected node

        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER: {
                // Swallows the Enter release that follows an updateNode, then re-arms normal
                // behavior.
                if (dontEditAgain) {
                    dontEditAgain = false;
                    break;
                }
                // Enter key - used to edit the selected node
                if (node.getEditor() != null) {
                    e.consume();
                    editSelectedNode();
                    // After editing starts, focus moves into the value editor so typing reaches
                    // it.
                    JComponent comp = treeEditor.getValueEditor();
                    if (comp != null) {
                        comp.requestFocus();
                    }
                }
                break;
            }
            case KeyEvent.VK_INSERT: {
                // Insert key - used to add a new value or attribute
                if (model.getObject().hasAddRights()) {
                    if (node.isAddable()) {
                        // add a new value
                        treeEditor.setNewVC(null);
                        addNewValue();
                        break;
                    }
                    if (node == model.getTitleNode()) {
                        // add a new attribute
                        engine.showAddAttributeDlg(soePanel.isFullVersion());
                    }
                }
                break;
            }
        }
    }

    public void keyPressed(KeyEvent e)
    {
        // true means this method handles the key itself; only keys that set it to false reach
        // JTree's default handling at the end.
        boolean processKey = true;
        SoeNode node = selectedNode; // temp copy of selected node

        switch (e.getKeyCode()) {
            case KeyEvent.VK_DELETE: {
                // Del - used to delete value or attribute
                if (model.getObject().hasDeleteRights()) {
                    // Deleting needs both delete rights on the object and a removable node; the
                    // neighbor is then selected.
                    if (node.isRemovable()) {
                        deleteSelectedNode(true);
                    }
                }
                break;
            }
            // Escape is swallowed: it does nothing and does not reach JTree.
            case KeyEvent.VK_ESCAPE:
                break;

            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT: {
                // The selection is scrolled into view, then JTree's own left and right handling
                // runs.
                makeSelectedNodeVisible();
                processKey = false;
                break;
            }
            case KeyEvent.VK_F3: {
                // Find-again and the Ctrl+F find dialog work only in the full version.
                if (soePanel.isFullVersion()) {
                    engine.findAgain();
                }
                break;
            }
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_END:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN: {
                // let the tree handle navigation keys
                processKey = false;
                break;
            }
            default: {
                if (e.isControlDown()) {
                    switch (e.getKeyCode()) {
                        case KeyEvent.VK_F: {
                            if (soePanel.isFullVersion()) {
                                engine.showFindDlg();
                            }
                            break;
                        }
                    }
                }
                else if (e.isAltDown()) {
                    // Alt shortcuts work only when the panel is not the full version; modify and
                    // view share one action.
                    if (!soePanel.isFullVersion()) {
                        // alt- key
                        int key = e.getKeyCode();
                        if (key == addKey) {
                            soePanel.addAction();
                        }
                        else if (key == modifyKey || key == viewKey) {
                            soePanel.modifyAction();
                        }
                        else if (key == deleteKey) {
                            soePanel.deleteAction();
                        }
                        else if (key == showKey) {
                            soePanel.toggleShowReadOnly();
                        }
                    }
                }
                else {
                    // Non-control key, let's see if it is a search character
                    char c = e.getKeyChar();
                    // Typed characters extend the search buffer, so typing "a" then "d" searches
                    // for names starting with "ad".
                    if (Util.isValidCharacter(c)) {
                        lastChar = (new StringBuffer("")).append(c).toString();
                        searchBuffer = (new StringBuffer(searchBuffer)).append(lastChar).toString();
                        searchToAttribute(searchBuffer);
                    }
                }
                break;
            }
        }
        if (processKey == false) {
            super.processKeyEvent(e);
        }
    }

    public void processKeyEvent(KeyEvent e)
    {
        // Key-typed events skip the custom handlers and go straight to JTree.
        if (e.getID() == KeyEvent.KEY_PRESSED) {
            keyPressed(e);
        }
        else if (e.getID() == KeyEvent.KEY_TYPED) {
            super.processKeyEvent(e);
        }
        else if (e.getID() == KeyEvent.KEY_RELEASED) {
            keyReleased(e);
        }
    }

    public void mouseClicked(MouseEvent e)
    {
        // Clicks and releases are consumed; a press only scrolls the selection into view on a
        // double click.
        e.consume();
    }

    public void mouseEntered(MouseEvent mouseEvent)
    {
    }

    public void mouseExited(MouseEvent mouseEvent)
    {
    }

    public void mouseReleased(MouseEvent mouseEvent)
    {
        mouseEvent.consume();
    }

    public void mousePressed(MouseEvent mouseEvent)
    {
        if (mouseEvent.getClickCount() == 2) {
            makeSelectedNodeVisible();
        }
    }

    boolean searchToAttribute(String criteria)
    {
        // Search from after the current position in the table cycling
        // back to the selected row until a row matching criteria is found

        // ---------------------------------------------
        // Build the node/value name array
        // ---------------------------------------------

        SoeNode titleNode = model.getTitleNode();
        // Only the title node's direct children, the attribute rows, are searched; values are
        // never matched.
        int rowCount = model.getChildCount(titleNode);

        // If there are no rows then there are no values to search
        if (rowCount < 1)
            return true;

        AttrNodePair nodeNames[] = new AttrNodePair[rowCount];

        for (int i = 0; i < rowCount; i++) {
            SoeNode node = (SoeNode) model.getChild(titleNode, i);
            AttrNodePair nodePair = new AttrNodePair(node);
            nodeNames[i] = nodePair;
        }

        // -------------------------------------------------------------
        // Try searching from the last row selected
        // -------------------------------------------------------------
        SoeNode lastNode = Util.getNodeFromPath(this.getSelectionPath());

        if (lastNode == null)
            return false;

        SoeNode rowNode;

        // The search starts at the row after the selection, wrapping to the first attribute, so a
        // match on the selected row is found only after all the others.
        if (lastNode == model.getTitleNode()) {
            try {
                rowNode = (SoeNode) lastNode.getFirstChild();
            }
            catch (Exception e) {
                rowNode = lastNode;
            }
        }
        else {
            rowNode = (SoeNode) lastNode.getNextSibling();
            if (rowNode == null) {
                rowNode = (SoeNode) model.getTitleNode().getFirstChild();
            }
        }

        if (rowNode == null)
            return false;

        SoeItem row = rowNode.getItem();
        int rowIndex = 0;

        // The start row is found by name, so for a selected value node the index is that of the
        // row its item reports through getAttribute(); with no match the index stays zero.
        String rowName = row.getAttribute().getName();

        for (int i = 0; i < rowCount; i++) {
            if (rowName.equals(nodeNames[i].getName())) {
                rowIndex = i;
                break;
            }
        }

        // ---------------------------------------------
        // Search the array for a name starting with
        // criteria (starting at rowIndex)
        // ---------------------------------------------
        String criteriaLC = criteria.toLowerCase();

        // Case-insensitive prefix match from the start row to the end, then from the top up to the
        // start row.
        for (int i = rowIndex; i < rowCount; i++) {
            if (nodeNames[i].getName().toLowerCase().startsWith(criteriaLC)) {
                selectNode(nodeNames[i].getNode());
                makeSelectedNodeVisible();
                return true;
            }
        }

        for (int i = 0; i < rowIndex; i++) {
            if (nodeNames[i].getName().toLowerCase().startsWith(criteriaLC)) {
                selectNode(nodeNames[i].getNode());
                makeSelectedNodeVisible();
                return true;
            }
        }

        // -------------------------------------------------
        // Try to search again by setting the search buffer
        // contents to the last character typed.
        // -------------------------------------------------
        criteria = lastChar;
        // Example: with attributes Age, Alias and Name and Alias selected, typing "a" again makes
        // the buffer "aa", which matches nothing, so this retry with "a" from Name wraps to Age
        // and repeated presses cycle through the A names.
        criteriaLC = criteria.toLowerCase();
        // The buffer is reduced to this single character, so the next keystroke extends it.
        searchBuffer = criteriaLC;

        for (int i = rowIndex; i < rowCount; i++) {
            if (nodeNames[i].getName().toLowerCase().startsWith(criteriaLC)) {
                selectNode(nodeNames[i].getNode());
                makeSelectedNodeVisible();
                return true;
            }
        }
        for (int i = 0; i < rowIndex; i++) {
            if (nodeNames[i].getName().toLowerCase().startsWith(criteriaLC)) {
                selectNode(nodeNames[i].getNode());
                makeSelectedNodeVisible();
                return true;
            }
        }

        // At this point the search buffer should be reset to start future
        // search from the first node in the list
        searchBuffer = "";

        return false;
    }

    boolean updateNode(SoeNode nd, ValueComponent nvc, boolean useEditor, boolean applyMode)
    {
        boolean valuesUpdated = false;
        boolean success = true;

        if (nd == null) {
            return false;
        }

        // A read-only node is never sent to the model and is treated as updated.
        if (applyMode == true && nd.isReadOnly()) {
            applyMode = false;
        }

        if (applyMode) {
            try {
                // modifyValue returns whether the values changed; a NamespaceException counts as
                // failure.
                valuesUpdated = model.modifyValue(nd, nvc);
            }
            catch (NamespaceException ex) {
                success = false;
                valuesUpdated = false;
                if (nd.isNew()) {
                    if (ex == NamespaceException.VALUE_NOT_WITHIN_BOUNDS ||
                            ex == NamespaceException.SINGLE_VALUED_ATTRIBUTE ||
                            ex == NamespaceException.READONLY_ATTRIBUTE ||
                            ex == NamespaceException.WRONG_SYNTAX ||
                            ex == NamespaceException.VALUE_NOT_FOUND) {
                        // nothing further is done for these errors
                    }
                }
                else selectNode(selectedNode);
            }
        }
        else {
            // Without apply mode nothing is written, but the subtree is still refreshed.
            valuesUpdated = true;
        }

        // Since the value has now been updated, change edit state and selected node
        editNode = null;
        // The pending value is cleared whether or not the update succeeded.
        treeEditor.setNewVC(null);

        if (valuesUpdated == true) {
            // The outermost run of list ancestors is refreshed, or the attribute node when the
            // parent is not a list.
            SoeNode topNode = getTopListNode(nd);

            if (topNode == null) {
                topNode = Util.getAttributeNode(nd);
            }

            //refresh the tree node with the given node; then select the node
            this.collapsePath(Util.getTreePath(topNode));
            this.expandPath(Util.getTreePath(topNode));

            // The path is collapsed and re-expanded, then the model reloads the subtree from this
            // node.
            model.reload(topNode);

            // If the node was a list node, reselect the first child
            if (nd.getItem() instanceof SoeList &&
                    nd.getChildCount() > 0) {
                selectNode((SoeNode) nd.getFirstChild());
                makeSelectedNodeVisible();
                selectNode(nd);
            }

            // Clear the new status
            if (nd.isNew() == true) {
                nd.setNew(false);
                SoeNode attrNode = Util.getAttributeNode(nd);
                if (attrNode.isNew() == false) {
                    // This node was just applied to an existing attribute
                    TreeNode currentNode = selectedNode.getParent();
                    if (currentNode instanceof SoeNode) {
                        selectNode((SoeNode) currentNode);
                    }
                }
                else {
                    // This was a new attribute
                    attrNode.setNew(false);
                    // end of new attribute changes, select the current node and make it visible
                    selectNode(nd);
                    makeSelectedNodeVisible();
                }
            }
            else if (useEditor == true) {
                // Valid value set - allow the user to continue editing nodes
                selectNode(selectedNode);
            }
        }
        else {
            // Force the node back into edit mode
            SoeNode neighborNode = Util.getNeighborNode(nd);
            // On failure the editor opens on nd's neighbor; if modifyValue returned false without
            // throwing and there is no neighbor, success stays true.
            if (neighborNode != null) {
                editNode(neighborNode);
                success = false;
            }
        }
        if (success) {
            updateSelection();
            // Only a successful update refreshes the buttons and resets the horizontal scroll.
            soePanel.setHScroll(0);
        }
        dontEditAgain = true;

        return success;
    }

    /**
     * Example: for a value under a list that is inside another list under an attribute, the outer
     * list is returned; if the parent is not a list, the result is null.
     */
    SoeNode getTopListNode(SoeNode node)
    {
        SoeNode current = (SoeNode) node.getParent();
        SoeNode lastList = null;

        while (current != null &&
                current.getItem() instanceof SoeList) {
            lastList = current;
            current = (SoeNode) current.getParent();
        }

        return lastList;
    }

    void showReadOnlyAttrs(boolean showAll)
    {
        model.showReadOnlyAttrs(showAll);
        try {
            // If reselecting after the change throws, the last visible row is selected instead.
            selectNode(selectedNode);
        }
        catch (Exception e) {
            selectLastOpenNode();
        }
    }

    void selectLastOpenNode()
    {
        try {
            SoeNode lastNode = getLastOpenNode(model.getTitleNode());
            selectNode(lastNode);
        }
        catch (Exception e) {
            // Any failure falls back to the title node, which is then scrolled into view.
            selectNode(model.getTitleNode());
        }
        makeSelectedNodeVisible();
    }

    /**
     * Follows the last child of each expanded node downward, giving the last row shown beneath the
     * node.
     */
    private SoeNode getLastOpenNode(SoeNode node)
    {
        SoeNode lastNode = null;

        if (this.isExpanded(Util.getTreePath(node))) {
            SoeNode childNode = (SoeNode) node.getFirstChild();
            while (childNode != null) {
                lastNode = childNode;
                childNode = (SoeNode) childNode.getNextSibling();
            }
            return getLastOpenNode(lastNode);
        }
        else return node;
    }

    boolean isFullVersion() {
        return soePanel.isFullVersion();
    }

    void resetSelectedNode()
    {
        model.resetSelectedNode();
    }

    void resetAll()
    {
        // Rebuilds the model, cell editor, selection model and renderer from the same object and
        // engine.
        init(soeObject, engine);
    }

    boolean saveCurrentNode()
    {
        boolean valuesSaved = true;

        // With no editor open there is nothing to save, so the result is true; otherwise the
        // editor validates and applies through updateNode.
        if (treeEditor.getValueEditor() != null) {
            valuesSaved = treeEditor.saveCurrentEditor();
        }

        return valuesSaved;
    }

    boolean canSave()
    {
        boolean result = true;

        // Like saveCurrentNode, but only checks that the editor's value could be closed, without
        // applying it.
        if (treeEditor.getValueEditor() != null) {
            result = treeEditor.canSave();
        }

        return result;
    }

    SoeTreeModel getSoeModel()
    {
        return model;
    }

    void fixFocus()
    {
        if (!soePanel.isFullVersion()) {
            soeObject.getBook().getComponent().requestFocus();
        }
        this.requestFocus();
    }

    void setEditorNewVC(ValueComponent value)
    {
        treeEditor.setNewVC(value);
    }

    ValueEditor getValueEditor()
    {
        return treeEditor.getValueEditor();
    }

    SoeTree(SoePanel panel)
    {
        // Only the panel is stored here; init must be called before the tree is used.
        soePanel = panel;
    }
}
