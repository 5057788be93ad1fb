/*
 * Shows NListNode items in a single-selection JList whose data model is an NListDataModel, and
 * lets the user jump to an item by typing the start of its text. Every add or remove goes through
 * the model; the model then sends a contents-changed event back to this list, which rebuilds the
 * lowercase search strings. Page Up, Page Down, Home, End and printable keys are handled in
 * processKeyEvent before JList's own key handling runs. Typed characters collect in a prefix
 * buffer that searchTo matches against the search strings.
 */
package com.novell.zenworks.desktop.common.ui;

import com.objectspace.jgl.Array;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A list of NListNode items with type-ahead search.
 */
public class NList extends JList implements ListDataListener {
    /**
     * The characters typed so far, matched as a prefix; searchTo cuts it back to the last
     * character when the whole prefix has no match, and empties it when even that character has no
     * match.
     */
    private String searchBuffer = "";
    private NListDataModel dataModel;

    /**
     * Lowercase text of every model entry, in model order, so index i here is index i in the list;
     * rebuilt whenever the model reports a change.
     */
    private Array strings = new Array();
    /**
     * The most recent typed character, used by searchTo to restart the search when the longer
     * prefix finds nothing.
     */
    private String lastChar;
    /**
     * Horizontal alignment given to nodes that this list builds from text or JLabels; nodes passed
     * in as NListNode keep their own alignment.
     */
    private int alignment = JLabel.LEFT;

    public NList() {
        super();
        setCellRenderer(new NListRenderer());

        // The model starts without auto sort and without duplicates; the constructors below can
        // change both.
        dataModel = new NListDataModel(false);
        setModel(dataModel);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Registering here means every model change reaches contentsChanged, which keeps the
        // search strings in step with the entries.
        dataModel.addListDataListener(this);
    }

    public NList(Array items) {
        this();
        if (items != null && items.size() > 0) {
            // The JGL Array is copied into a Vector so that the same addNodes conversion and
            // checks apply.
            Vector v = new Vector(items.size());
            for (int k = 0; k < items.size(); k++) {
                v.addElement(items.at(k));
            }
            addNodes(v);
        }
        init();
    }

    public NList(NListNode[]nodes) {
        this();
        if (nodes != null && nodes.length > 0) {
            Vector v = new Vector(nodes.length);
            for (int k = 0; k < nodes.length; k++) {
                v.addElement(nodes[k]);
            }
            addNodes(v);
        }
        init();
    }

    public NList(Vector items) {
        this();
        if (items != null && items.size() > 0) {
            addNodes(items);
        }
        init();
    }

    /**
     * The alignment is stored after this() has run, so it applies only to nodes added later;
     * turning on auto sort here takes effect on the next add.
     */
    public NList(int alignment, boolean sort) {
        this();
        this.alignment = alignment;
        dataModel.setAutoSort(sort);
        init();
    }

    public NList(boolean sort, boolean duplicates) {
        this();
        dataModel.setAutoSort(sort);
        dataModel.setDuplicateEntries(duplicates);
        init();
    }

    private void init() {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // addNodes builds the search strings itself, so they still match the model.
        setSelectedIndex(0);
    }

    /**
     * Returns all of the selected strings.
     */
    public String[] getSelectedStrings() {
        // Returns null for an empty list; with entries but no selection it returns an empty array.
        if (getNumNodes() > 0) {
            Object[] obj = getSelectedValues();
            String[] selStrings = new String[obj.length];

            for (int k = 0; k < obj.length; k++) {
                selStrings[k] = ((NListNode) obj[k]).toString();
            }
            return selStrings;
        } else {
            return null;
        }
    }

    /**
     * Returns the selected string.
     */
    public String getSelectedString() {
        if (getNumNodes() > 0) {
            // If nothing is selected, getSelectedValue returns null and so does this method.
            Object selected = getSelectedValue();
            return selected == null ? null : ((NListNode) selected).toString();
        } else {
            return null;
        }
    }

    /**
     * Handles paging, home, end and printable characters.
     */
    public void processKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
        case KeyEvent.VK_PAGE_UP: {
            if (event.getID() == KeyEvent.KEY_PRESSED) {
                int index = getSelectedIndex();
                // Rows per page are the list's height divided by the height of the first cell,
                // e.g. a 200-pixel list with 20-pixel cells gives 10, so from index 15 the
                // selection moves to 5, and from 3 it stops at 0. Nothing happens when there is no
                // first cell or it has no height.
                Rectangle cellBounds = getCellBounds(0, 0);
                if (cellBounds != null && cellBounds.height > 0) {
                    int visibleRows = getSize().height / cellBounds.height;
                    int newIndex = Math.max(0, index - visibleRows);

                    setSelectedIndex(newIndex);
                    ensureIndexIsVisible(newIndex);
                }
            }
            break;
        }
        case KeyEvent.VK_PAGE_DOWN: {
            if (event.getID() == KeyEvent.KEY_PRESSED) {
                int index = getSelectedIndex();
                int count = dataModel.getSize();
                Rectangle cellBounds = getCellBounds(0, 0);
                if (cellBounds != null && cellBounds.height > 0) {
                    int visibleRows = getSize().height / cellBounds.height;
                    // Clamped to the last index, so from index 95 in a 100-item list with 10 rows
                    // per page the selection lands on 99.
                    int newIndex = Math.min(count - 1, index + visibleRows);

                    setSelectedIndex(newIndex);
                    ensureIndexIsVisible(newIndex);
                }
            }
            break;
        }
        // Unlike the paging keys, Home and End act on every event with their key code, not only on
        // key presses.
        case KeyEvent.VK_HOME: {
            setSelectedIndex(0);
            ensureIndexIsVisible(0);
            break;
        }
        case KeyEvent.VK_END: {
            int count = dataModel.getSize();
            setSelectedIndex(count - 1);
            ensureIndexIsVisible(count - 1);
            break;
        }
        default : {
            // Only key presses that carry a usable character extend the search buffer; the search
            // runs on the buffer with the new character already appended.
            if (event.getID() == KeyEvent.KEY_PRESSED && isValidCharacter(event.getKeyChar())) {
                char c = event.getKeyChar();

                lastChar = String.valueOf(c);
                searchBuffer += lastChar;
                searchTo(searchBuffer);
            }
        }
        }
        // Always passed on so JList's own key handling and listeners still see the event.
        super.processKeyEvent(event);
    }

    /**
     * Selects the next node whose text starts with the given prefix; failing
     * that, restarts the search with the last typed character alone.
     */
    public boolean searchTo(String item) {
        int index = getSelectedIndex();
        String currentBuffer = item.toLowerCase();

        // With no entries it returns false and leaves the buffer as it is.
        if (strings.size() < 1) {
            return false;
        }

        // Try searching from the current position for better user perception
        for (int i = Math.max(index, 0); i < strings.size(); i++) {
            if (((String) strings.at(i)).startsWith(currentBuffer)) {
                setSelectedIndex(i);
                ensureIndexIsVisible(i);
                return true;
            }
        }

        for (int i = 0; i < index; i++) {
            if (((String) strings.at(i)).startsWith(currentBuffer)) {
                setSelectedIndex(i);
                ensureIndexIsVisible(i);
                return true;
            }
        }

        // The fallback search starts one past the current item, so typing the same letter again
        // moves through the items that start with it.
        currentBuffer = lastChar.toLowerCase();
        searchBuffer =  currentBuffer;

        // At the last item the fallback wraps to the top of the list.
        if ((index + 1) < strings.size()) {
            ++index;
        } else {
            index = 0;
        }

        for (int i = index; i < strings.size(); i++) {
            if (((String) strings.at(i)).startsWith(currentBuffer)) {
                setSelectedIndex(i);
                ensureIndexIsVisible(i);
                return true;
            }
        }

        for (int i = 0; i < index; i++) {
            if (((String) strings.at(i)).startsWith(currentBuffer)) {
                setSelectedIndex(i);
                ensureIndexIsVisible(i);
                return true;
            }
        }

        // No matches at all.
        searchBuffer = "";
        return false;
    }

    /**
     * Accepts letters, marks, digits and other numbers, punctuation, symbols, format characters,
     * line and paragraph separators, and the plain space; control characters and keys with no
     * character are refused.
     */
    static boolean isValidCharacter(char ch) {
        boolean valid = false;
        int type = Character.getType(ch);

        switch (type) {
        case Character.UPPERCASE_LETTER :
        case Character.LOWERCASE_LETTER :
        case Character.MODIFIER_LETTER :
        case Character.OTHER_LETTER :
        case Character.NON_SPACING_MARK :
        case Character.ENCLOSING_MARK :
        case Character.COMBINING_SPACING_MARK :
        case Character.DECIMAL_DIGIT_NUMBER :
        case Character.LETTER_NUMBER :
        case Character.OTHER_NUMBER :
        case Character.LINE_SEPARATOR :
        case Character.PARAGRAPH_SEPARATOR :
        case Character.FORMAT :
        case Character.DASH_PUNCTUATION :
        case Character.START_PUNCTUATION :
        case Character.END_PUNCTUATION :
        case Character.CONNECTOR_PUNCTUATION :
        case Character.OTHER_PUNCTUATION :
        case Character.MATH_SYMBOL :
        case Character.CURRENCY_SYMBOL :
        case Character.MODIFIER_SYMBOL :
        case Character.OTHER_SYMBOL :
            valid = true;
            break;
        default :
            valid = (ch == ' ');
        }
        return valid;
    }

    /**
     * The model shown here only ever sends contents-changed events, so the interval callbacks have
     * nothing to do.
     */
    public void intervalAdded(ListDataEvent e) {
    }

    public void intervalRemoved(ListDataEvent e) {
    }

    public void contentsChanged(ListDataEvent e) {
        buildStringArray();
    }

    /**
     * The model's entries are read in order so each search string sits at the same index as its
     * node.
     */
    private void buildStringArray() {
        Enumeration elems = dataModel.elements();

        strings = new Array();

        while (elems != null && elems.hasMoreElements()) {
            strings.add(elems.nextElement().toString().toLowerCase());
        }
    }

    /**
     * Added through the model, which may drop a duplicate or sort; only an actual addition reaches
     * contentsChanged.
     */
    public void addNode(NListNode node) {
        dataModel.addElement(node);
    }

    public void addNode(String text, Image icon) {
        NListNode o = new NListNode(text, new ImageIcon(icon), alignment);

        dataModel.addElement(o);
    }

    public void addNode(String text) {
        NListNode o = new NListNode(text, alignment);

        dataModel.addElement(o);
    }

    public void addNode(String text, Icon icon) {
        NListNode o = new NListNode(text, icon, alignment);

        dataModel.addElement(o);
    }

    /**
     * Every element is converted before any of them reach the model, so an element that is neither
     * a JLabel nor an NListNode throws IllegalArgumentException and nothing from the Vector is
     * added.
     */
    public void addNodes(Vector v) {
        Vector newV = new Vector(v.size());
        NListNode obj;
        Enumeration elems = v.elements();

        while (elems.hasMoreElements()) {
            Object elem = elems.nextElement();
            if (elem instanceof JLabel) {
                if (((JLabel) elem).getIcon() != null) {
                    // A plain JLabel is rebuilt as an NListNode with its text, its icon if any,
                    // and this list's alignment.
                    obj = new NListNode(((JLabel) elem).getText(), ((JLabel) elem).getIcon(), alignment);
                } else {
                    obj = new NListNode(((JLabel) elem).getText(), alignment);
                }
                newV.addElement(obj);
            } else if (elem instanceof NListNode) {
                newV.addElement(elem);
            } else {
                throw new IllegalArgumentException("Expecting vector of JLabels in NList.addNodes");
            }
        }
        dataModel.addVectorOfElements(newV);

        // remember state with search string buffer
        buildStringArray();
    }

    /**
     * Same conversion and failure rule as the Vector version, reading the elements by index.
     */
    public void addNodes(Array a) {
        int len = a.size();
        Vector v = new Vector(len);
        NListNode obj;

        for (int i = 0; i < len; i++) {
            Object elem =  a.at(i);

            if (elem instanceof JLabel) {
                if (((JLabel) elem).getIcon() != null) {
                    obj = new NListNode(((JLabel) elem).getText(), ((JLabel) elem).getIcon(), alignment);
                } else {
                    obj = new NListNode(((JLabel) elem).getText(), alignment);
                }
                v.addElement(obj);
            } else if (elem instanceof NListNode) {
                v.addElement(elem);
            } else {
                throw new IllegalArgumentException("Expecting vector of JLabels in NList.addNodes");
            }
        }
        dataModel.addVectorOfElements(v);
        buildStringArray();
    }

    public int getNumNodes() {
        return dataModel.getSize();
    }

    public NListNode[] getNodes() {
        int numNodes =  getNumNodes();
        NListNode nodes[] = new NListNode[numNodes];
        int i = 0;

        for (i = 0; i < numNodes; i++) {
            nodes[i] = getNodeAt(i);
        }
        return nodes;
    }

    public int getNumSelectedNodes() {
        int indices[] = getSelectedIndices();
        return indices == null ? 0 : indices.length;
    }

    /**
     * The model returns null for an index out of range, so this method does too.
     */
    public NListNode getNodeAt(int i) {
        return (NListNode) dataModel.getElementAt(i);
    }

    /**
     * This being the single selection case, we'll return the proper value.
     */
    public NListNode getSelectedNode() {
        // With nothing selected the index is -1, so this returns null.
        return getNodeAt(getSelectedIndex());
    }

    public NListNode[] getSelectedNodes() {
        int indices[] = getSelectedIndices();
        NListNode nodes[] = new NListNode[indices.length];
        int i = 0;

        for (i = 0; i < indices.length; i++) {
            nodes[i] = getNodeAt(indices[i]);
        }
        return nodes;
    }

    public void removeNode(NListNode node) {
        dataModel.removeElement(node);
    }

    public void removeNodeAtIndex(int index) {
        dataModel.removeElementAtIndex(index);
    }

    public void removeAllNodes() {
        dataModel.removeAllElements();
    }

    public void sort() {
        dataModel.sort();
    }

    public void setAutoSort(boolean sort) {
        dataModel.setAutoSort(sort);
    }
}
