package com.novell.admin.snapins.soe;


import java.awt.Component;


/**
 * Implements the schema editor's find and add-attribute commands
 * on top of the schema tree.
 */

final class Engine
{
    /**
     * The tree supplies the panel, selected object and node operations for both dialogs.
     */
    private SoeTree tree;
    private Component comp;
    private FindDlg findDlg;

    /**
     * Shows the FindDlg, creating it on first use.
     */
    void showFindDlg() {
        // The find dialog is created once and reused so its search text and options persist
        // between uses.
        if (findDlg == null) {
            findDlg = new FindDlg(tree.getPanel(), comp, tree);
        }
        findDlg.setVisible(true);
        tree.fixFocus();
    }

    /**
     * Repeats the last search forward.
     */
    void findAgain() {
        if (findDlg != null) {
            findDlg.find(true);
        }
    }

    /**
     * Shows a dialog that allows the user to choose a new attribute to
     * add to the selected class.
     */
    void showAddAttributeDlg(boolean simple) {

        // The dialog is modal, so getSelectedItem() below is read only after the user closes it.
        AddAttrDlg dlg = new AddAttrDlg(tree.getPanel(), tree.getObject(), simple);
        dlg.setVisible(true);
        tree.fixFocus();
        String newAttr = (dlg).getSelectedItem();
        // Null means the user cancelled; focus and selection are restored instead.
        if (newAttr != null) {
            addNewAttribute(newAttr);
        }
        else {
            tree.requestFocus();
            tree.selectNode(tree.getSelectedNode());
        }
    }

    /**
     * Add a new attribute to the selected class.
     */
    boolean addNewAttribute(String newAttr) {
        return tree.addNewAttribute(newAttr);
    }


    Engine(SoeTree tree, Component comp) {
        this.tree = tree;
        this.comp = comp;
    }
}
