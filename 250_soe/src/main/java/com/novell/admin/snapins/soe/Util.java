/*
 * Static helpers shared across the SOE snap-in: cursor switching, icon loading, tree navigation,
 * text search, timing, and saving which nodes are expanded. Much of it works through static fields
 * that callers must fill first: parentFrame before any cursor change, loadResources before the
 * icons are read, and saveOpenPaths before restoreOpenPaths. showWaitCursor stores the component's
 * cursor in oldCursor, and restoreCursor puts it back on both the frame and the component. The
 * tree helpers expect the model root to be a DefaultMutableTreeNode whose first child is the
 * SoeNode of the edited object.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.ArrayIterator;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

final class Util {

    /**
     * Parent component for the duplicate-value message box.
     */
    static Component centerComp;
    static Frame parentFrame;

    static long startTime;
    static long endTime;
    static long startIncTime;
    static long endIncTime;
    /**
     * Running total over every startIncTimer and stopIncTimer pair; reportIncTimer prints it
     * without clearing it.
     */
    static long incTime;

    static ImageIcon multiIcon;
    static ImageIcon singleIcon;
    static ImageIcon mandMultiModifiedIcon;
    static ImageIcon dynamicIcon;
    static ImageIcon fixedIcon;
    static ImageIcon icon;

    static Cursor oldCursor;
    static Cursor waitCursor;

    /**
     * Expanded paths recorded by saveOpenPaths; it is null until that runs, so restoreOpenPaths
     * called earlier throws NullPointerException.
     */
    static Array openPaths;

    static void msg(String str) {
        System.out.println(str);
    }

    static void restoreCursor(Component comp) {
        // Does nothing until showWaitCursor has saved a cursor; oldCursor is kept afterwards, so a
        // later call applies the same cursor again. The frame also receives the component's saved
        // cursor rather than its own earlier one.
        if (null != oldCursor) {
            parentFrame.setCursor(oldCursor);
            comp.setCursor(oldCursor);
        }
    }

    static void showWaitCursor(Component comp) {
        // A null component leaves both cursors unchanged; otherwise parentFrame must already be
        // set.
        if (null != comp) {
            oldCursor = comp.getCursor();
            parentFrame.setCursor(waitCursor);
            comp.setCursor(waitCursor);
        }
    }

    static void loadResources(Component comp) {
        // When a resource is missing, getResource returns null and ImageIcon throws; the catch
        // swallows this, so that icon and those after it stay null while those loaded before it
        // are kept.
        try {
            String basePath = "/com/novell/admin/snapins/soe/images/";
            Class cl = comp.getClass();
            singleIcon = new ImageIcon(cl.getResource(basePath + "Attribute.gif"));
            multiIcon = new ImageIcon(cl.getResource(basePath + "MultiAttribute.gif"));
            fixedIcon = new ImageIcon(cl.getResource(basePath + "ValueList.gif"));
            dynamicIcon = new ImageIcon(cl.getResource(basePath + "ValueListAddable.gif"));
            icon = new ImageIcon(cl.getResource(basePath + "Value.gif"));
        } catch (Exception ee) {
        }

        // The wait cursor is set even when an icon failed to load.
        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    /**
     * This is a utility method to find a syntax stored in a Vector.
     *
     * @param syntaxName The name or type of syntax. ie. createtimestamp
     * @param syntaxVec  A storage container that holds syntax objects.
     *                   return null if a syntax is not found.
     * @return Syntax
     */
    static Syntax getSyntaxByName(String syntaxName, Vector syntaxVec) {
        Syntax selectedSyntax = null;
        Syntax nextSyntax;
        Enumeration e = syntaxVec.elements();
        if (null == e) {
            return null;
        }
        // Linear scan that returns the first syntax whose name equals syntaxName exactly, case
        // included; null when none matches or the vector is empty.
        while (e.hasMoreElements()) {
            nextSyntax = (Syntax) e.nextElement();
            if (syntaxName.compareTo(nextSyntax.getName()) == 0) {
                selectedSyntax = nextSyntax;
                break;
            }
        }

        return selectedSyntax;
    }

    static void sort(Array items) {
        ArrayIterator start, end;

        // Iterators at positions 0 and size cover the whole array, which is sorted in place using
        // CompareAttributes.
        start = new ArrayIterator(items, 0);
        end = new ArrayIterator(items, items.size());

        Sorting.sort(start, end, new CompareAttributes());
    }

    static SoeNode getNodeFromPath(TreePath path) {
        SoeNode node = null;
        Object obj = null;

        // Returns null for a null path or when the last component is not a SoeNode.
        if (null != path) {
            obj = path.getLastPathComponent();
            if (null != obj) {
                if (obj instanceof SoeNode)
                    node = (SoeNode) obj;
            }
        }
        return node;
    }

    static TreePath getTreePath(SoeNode node) {
        TreePath treePath = null;
        TreeNode[] path = null;

        if (null != node) {
            path = node.getPath();
            if (null != path) {
                treePath = new TreePath(path);
            }
        }

        return treePath;
    }

    //Try to return the next sibling, then previous sibling, then the parent.
    static SoeNode getNeighborNode(SoeNode node) {
        SoeNode next = null;
        int insertIndex = 0;
        MutableTreeNode parent = (MutableTreeNode) node.getParent();

        // For siblings A, B, C, B gives C and C gives B, and an only child gives its parent; a
        // node with no parent gives null.
        if (null != parent) {
            insertIndex = parent.getIndex(node);

            if (insertIndex < parent.getChildCount() - 1) {
                next = (SoeNode) parent.getChildAt(insertIndex + 1);
            } else if (insertIndex == 0) {
                next = (SoeNode) parent;
            } else {
                next = (SoeNode) parent.getChildAt(insertIndex - 1);
            }
        } else {
            return null;
        }

        if (null == next) {
            next = (SoeNode) parent;
        }

        return next;
    }

    static SoeNode getAttributeNode(SoeNode nodeIn) {
        SoeItem item = null;

        if (null == nodeIn)
            return null;

        // An attribute node is returned as it is; for a value or list the ancestors are climbed to
        // the nearest attribute; any other item, or none, gives null.
        item = getItem(nodeIn);
        if (null != item) {
            if (item instanceof SoeAttribute) {
                return nodeIn;
            } else if ((item instanceof SoeValue) || (item instanceof SoeList)) {
                SoeNode parent = (SoeNode) nodeIn.getParent();
                while (null != parent) {
                    item = getItem(parent);
                    if ((null != item) && (item instanceof SoeAttribute)) {
                        return parent;
                    }
                    parent = (SoeNode) parent.getParent();
                }

                return null;
            }
        } else
            return null;

        return null;
    }

    static SoeItem getItem(SoeNode node) {
        return node.getItem();
    }

    static ObjectAttribute getAttribute(SoeNode nodeIn) {
        SoeNode node = getAttributeNode(nodeIn);

        // Null when no attribute node is found at or above nodeIn.
        if (null != node) {

            SoeItem item = node.getItem();
            if (item instanceof SoeAttribute)
                return ((SoeAttribute) item).getAttribute();
        } else {
            return null;
        }
        return null;
    } // end getAttribute

    static boolean containsString(
            String subString,
            String text,
            boolean caseSensitive,
            boolean exactMatch) {

        // An empty string on either side never matches, even when both are empty.
        if (subString.equals("") || text.equals(""))
            return false;

        // Both sides are lowercased, so "Mail" matches "email" in substring mode; exact mode needs
        // the whole text to be equal.
        if (!caseSensitive) {
            subString = subString.toLowerCase();
            text = text.toLowerCase();
        }

        if (exactMatch) {
            if (subString.equals(text))
                return true;
        } else {
            if (text.indexOf(subString) != -1)
                return true;
        }

        return false;
    }

    /**
     * The path is fixed under the images folder; a missing image makes ImageIcon throw
     * NullPointerException.
     */
    static Image getImage(Object caller, String imageName) {
        return new ImageIcon(
                caller.getClass().getResource(
                        "/com/novell/admin/snapins/soe/images/" +
                                imageName)).getImage();
    }

    static ImageIcon getIcon(Object caller, String imageName) {
        return new ImageIcon(getImage(caller, imageName));
    }

    static boolean containsString(
            String subString,
            SoeNode node,
            boolean caseSensitive,
            boolean exactMatch) {

        BufferedReader br = null;
        boolean valueFound = false;
        SoeItem item = node.getItem();

        // Only stream values are searched; other values and non-value items give false.
        if (item instanceof SoeValue) {
            Value val = ((SoeValue) item).getValue();

            if (val instanceof StreamValue) {
                try {
                    InputStream in = ((StreamValue) val).getValue();
                    String nextLine = "";
                    // The stream is decoded with the platform default charset and tested one line
                    // at a time, so a substring split across two lines is not found, and exact
                    // mode compares whole lines.
                    br = new BufferedReader(new InputStreamReader(in));

                    while ((nextLine = br.readLine()) != null) {
                        if (Util.containsString(subString,
                                nextLine,
                                caseSensitive,
                                exactMatch)) {
                            valueFound = true;
                            break;
                        }
                    }
                    // The first matching line ends the read.
                    return valueFound;
                } catch (Exception e) {
                    // Any read failure counts as no match; the finally block closes the reader on
                    // every path.
                    return false;
                } finally {
                    try {
                        if (null != br)
                            br.close();
                    } catch (IOException io) {
                    }
                }
            }
        }

        return false;
    }

    static void startTimer(String label) {
        startTime = System.currentTimeMillis();
        // The label is printed when timing starts; stopTimer then prints the elapsed milliseconds.
        System.out.println("\n" + label);
    }

    static void stopTimer() {
        endTime = System.currentTimeMillis();
        System.out.println("..." + (endTime - startTime) + " milliseconds");
    }

    static void startIncTimer() {
        startIncTime = System.currentTimeMillis();
    }

    static void stopIncTimer() {
        endIncTime = System.currentTimeMillis();
        incTime += (endIncTime - startIncTime);
    }

    static void reportIncTimer() {
        System.out.println("......Increment process took " +
                incTime + " milliseconds");
    }

    static boolean isValidCharacter(char ch) {
        // Letters, digits, marks, punctuation, symbols, format characters and line or paragraph
        // separators pass. Of the space separators only the plain space passes, so a tab (a
        // control character) or a no-break space is rejected, as are surrogate, private-use and
        // unassigned characters.
        switch (Character.getType(ch)) {
            case Character.DECIMAL_DIGIT_NUMBER:
            case Character.LETTER_NUMBER:
            case Character.LOWERCASE_LETTER:
            case Character.UPPERCASE_LETTER:
            case Character.MODIFIER_LETTER:
            case Character.OTHER_LETTER:
            case Character.OTHER_NUMBER:
            case Character.COMBINING_SPACING_MARK:
            case Character.ENCLOSING_MARK:
            case Character.CONNECTOR_PUNCTUATION:
            case Character.LINE_SEPARATOR:
            case Character.PARAGRAPH_SEPARATOR:
            case Character.NON_SPACING_MARK:
            case Character.FORMAT:
            case Character.OTHER_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.OTHER_SYMBOL:
            case Character.MODIFIER_SYMBOL:
                return true;
            default:
                if (' ' == ch)
                    return true;
                return false;
        }
    }

    static boolean handleDuplicateEntry(
            SoeTree tree,
            boolean renameOperation) {

        NMsgBox nmb = new NMsgBox(Util.centerComp,
                Res.getString("DUPLICATE_VALUE"),
                Res.getString("DUPLICATE_VALUE_MSG"),
                0);

        nmb.setVisible(true);
        // The pressed button is read once setVisible returns; with code 8 a rename deletes the
        // selected node and selects its parent, and true is returned.
        if (8 == nmb.getPressedButton()) {
            // The parent is captured while the selected node still exists, so it can be selected
            // after the delete.
            SoeNode parent = (SoeNode) tree.getSelectedNode().getParent();

            if (renameOperation) {
                tree.deleteSelectedNode(false);
                tree.selectNode(parent);
            }
            tree.requestFocus();
            return true;
        } else {
            // Any other button returns to editing: focus goes to the open value editor, or editing
            // restarts on the selected node, and false is returned.
            JComponent comp = tree.getValueEditor();
            if (null != comp)
                comp.requestFocus();
            else
                tree.editSelectedNode();
            return false;
        }
    }

    static void restoreOpenPaths(SoeTree tree) {
        // Paths are expanded in the order they were saved, the top node first.
        for (int i = 0; i < openPaths.size(); i++) {
            tree.expandPath((TreePath) openPaths.at(i));
        }
    }

    static void saveOpenPaths(SoeTree tree) {
        // Starts at the model root's first child; a root with no children throws
        // ArrayIndexOutOfBoundsException.
        SoeNode rootnode = (SoeNode) ((DefaultMutableTreeNode)
                ((SoeTreeModel) tree.getModel()).getRoot()).getChildAt(0);

        TreePath rootPath = new TreePath(rootnode.getPath());

        // A new Array replaces the previous save each time.
        openPaths = new Array();
        if (tree.isExpanded(rootPath)) {
            openPaths.add(rootPath);
        }
        saveOpenPathsRecurse(tree, rootnode);
    }

    // uses recursion to process children
    private static void saveOpenPathsRecurse(SoeTree tree, SoeNode nodeIn) {
        SoeNode node = null;
        int numChildren = nodeIn.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            node = (SoeNode) nodeIn.getChildAt(i);
            // Children are visited before their own path is tested, so deeper expanded paths are
            // stored ahead of their parents.
            saveOpenPathsRecurse(tree, node);
            TreePath treePath = new TreePath(node.getPath());
            if (tree.isExpanded(treePath)) {
                openPaths.add(treePath);
            }
        }
    }

    static void printObject(NSObject obj) {
        String[] names = obj.getAttributes();
        msg("Names: " + names);
        msg("Length: " + names.length);
        for (int i = 0; i < names.length; i++) {
            ObjectAttribute attr = obj.getAttribute(names[i]);
            Enumeration e = attr.getValueComponents();
            msg("\n" + attr.getName());
            msg("-----------------------------");

            // A null enumeration is allowed and prints no values.
            while (null != e &&
                    e.hasMoreElements()) {

                ValueComponent val = (ValueComponent) e.nextElement();
                msg("Value: " + val);
            }
        }
    }

    static int getInsertionIndex(SoeTree tree, String attrName) {
        int insertIndex = 0;
        SoeTreeModel model = (SoeTreeModel) tree.getModel();
        Object Root = model.getRoot();
        // Only the direct children of the object node are scanned.
        SoeNode node = (SoeNode) ((DefaultMutableTreeNode) Root).getChildAt(0);

        try {
            // getFirstChild throws NoSuchElementException when there are no children, and the
            // catch turns that into index 0.
            SoeNode currentNode = (SoeNode) node.getFirstChild();

            // Moves past every attribute whose name sorts at or before attrName under
            // case-sensitive compareTo, so equal names go after: children cn, mail, sn with
            // attrName l give 1.
            while ((null != currentNode) &&
                    (attrName.compareTo(
                            (getAttribute(currentNode)).getName()) >= 0)) {
                currentNode = (SoeNode) currentNode.getNextSibling();
                insertIndex++;
            }
        } catch (NoSuchElementException e) {
        }

        return insertIndex;
    }

    //Return the difference of two arrays.
    static String[] removeStrings(String[] from, String[] items) {
        String[] retArray;
        // With nothing to remove, the same from array is returned, not a copy.
        if (items == null || items.length < 1) {
            return from;
        }
        Array intro = new Array();
        String item;
        // The result keeps the order of from: {a, b, c} minus {b, d} gives {a, c}.
        for (int i = 0; i < from.length; i++) {
            intro.add(from[i]);
        }
        for (int i = 0; i < items.length; i++) {
            if (intro.contains(items[i])) {
                intro.remove(items[i]);
            }
        }
        retArray = new String[intro.size()];
        for (int i = 0; i < intro.size(); i++) {
            item = (String) intro.at(i);
            retArray[i] = item;
        }
        return retArray;
    }
} // end class
