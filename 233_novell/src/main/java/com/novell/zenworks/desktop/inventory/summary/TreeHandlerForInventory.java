/*
 * Drives the right side of an inventory split pane from selections in a tree of InventoryNode
 * objects. valueChanged opens a KyotoInventoryQuery connection on first use and fetches rows for
 * the selected node through a no-argument query method named by the node's API name. getSummary
 * turns each attribute record into two-column label/value rows with localized names and scaled
 * size units, and the rows are cached on the node. Rows are shown in one reused, sortable,
 * read-only table, or in a blank or "no object found" panel. Column widths come from the longest
 * strings seen while building rows and are stretched to fill the free pane width on every
 * selection and resize.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Implements the tree selection and expansion callbacks and, through ComponentAdapter,
 * componentResized; the expansion callbacks have empty bodies.
 */
public class TreeHandlerForInventory extends ComponentAdapter implements TreeSelectionListener, TreeExpansionListener
{
    /**
     * Machine identifiers passed unchanged to the KyotoInventoryQuery constructor and to
     * registerMachine.
     */
    private String dn;
    private String treeName;
    private String dbIPAddress;
    private int databasetype;
    /**
     * One table reused for every node; each display replaces its model data through setDataVector.
     */
    private JTable table;
    /**
     * Its right component is swapped between tablePane and emptyPanel, and several methods choose
     * their action by comparing against it.
     */
    private JSplitPane sp;
    /**
     * Cast to InfoDialogUI for menu and status-text calls; only the cast in getDatabaseConnection
     * catches a ClassCastException.
     */
    private JFrame parentFrame;
    /**
     * Shown on the right when there is nothing to list; it holds the no-object label only after
     * setEmptyPanel(false) added it.
     */
    private JPanel emptyPanel;
    private JLabel noobjectfoundLabel;
    /**
     * Shared sortable model whose cells are never editable.
     */
    private SortableTableModel tableModel;
    /**
     * Component/Value headers for ordinary nodes; vendor software lists use Name/Version instead.
     */
    private String[] stdHeader;
    private ResourceBundle resource;
    /**
     * Maps Key_String_ plus an upper-cased attribute name to a string array: element 0 is the
     * label, optionally followed by the delimiter and a unit, and any later elements are choices
     * indexed by the numeric value.
     */
    private ResourceBundle attrresource;
    /**
     * Null until getDatabaseConnection succeeds, and set back to null when it fails with an
     * SQLException; valueChanged tests it to connect lazily.
     */
    private KyotoInventoryQuery inv;
    /**
     * True when the last scan-time query returned rows; refresh calls registerMachine only while
     * it is false.
     */
    private boolean isRegistered = false;
    private JScrollPane tablePane;
    // array of max strings in name & value columns; used for column width
    private String[] maxString;
    private boolean getFromUser = true;
    private DataFlavor dataflavor;
    /**
     * Read by copyFromTable when a PackagePanel is on the right.
     */
    private PackagePanel pgpanel;
    /**
     * Remembered from the last selection event so componentResized can find the selected node.
     */
    private JTree tree;
    private Cursor waitCursor;
    private Cursor defaultCursor;
    /**
     * These defaults are replaced in the constructor by the first element of the matching
     * attribute bundle entry.
     */
    String delimiter = "|";
    String mbString = "MB";
    String kbString = "Kb";
    String gbString = "GB";
    String tbString = "TB";
    /**
     * Draws the sort marks in the header; shared with HeaderListener and MyMouseAdapter.
     */
    private SortButtonRenderer renderer;
    /**
     * View index of the last pressed header column; set by MyMouseAdapter and reapplied on every
     * display.
     */
    private int col;
    /**
     * Model index of that column, given to sortByColumn; equal to col because column reordering is
     * turned off.
     */
    private int sortcol;
    /**
     * Sort direction reapplied on each display; the renderer is given state 2 for ascending and 1
     * otherwise.
     */
    private boolean isAscent = true;
    private JTableHeader header;

    /**
     * Builds the table, header listeners, labels and unit strings; no database connection is
     * opened here, only on the first inventory selection or an explicit connect.
     */
    public TreeHandlerForInventory(JFrame parentFrame, JSplitPane sp, String dn, String treeName, String dbIPAddress, int databasetype)
    {
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
        attrresource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
        maxString = new String[2];
        maxString[0] = "";
        maxString[1] = "";
        table = new JTable();
        // Disabling reordering keeps view and model column indices equal for the sort bookkeeping
        // in MyMouseAdapter.
        table.getTableHeader().setReorderingAllowed(false);
        this.tableModel = new SortableTableModel()
        {
            public boolean isCellEditable(int row, int col)
            {
                return false;
            }
        };
        table.setBorder(new EtchedBorder());
        // With auto-resize off, the widths set from content and by resizeTable are kept rather
        // than squeezed into the viewport.
        table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        renderer = new SortButtonRenderer();
        header = table.getTableHeader();
        // Both header listeners receive each press; MyMouseAdapter records the column and
        // direction for later redisplays.
        header.addMouseListener(new HeaderListener(header, renderer));
        header.addMouseListener(new MyMouseAdapter(this));

        this.sp = sp;
        this.parentFrame = parentFrame;
        tablePane = new JScrollPane();

        emptyPanel = new javax.swing.JPanel();
        noobjectfoundLabel = new JLabel(resource.getString("Key_String_NoObjectFound"));
        Font f1 = new Font("Serif", Font.BOLD, 25);
        noobjectfoundLabel.setFont(f1);

        stdHeader = new String[2];
        stdHeader[0] = resource.getString("Key_String_Component");
        stdHeader[1] = resource.getString("Key_String_Value");

        this.dn = dn;
        this.treeName = treeName;
        this.dbIPAddress = dbIPAddress;
        this.databasetype = databasetype;

        System.out.println(" dn " + dn + "  " + treeName);
        System.out.println(" Database server IPAddress = " + this.dbIPAddress);

        waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

        // Each entry is read as a string array and only its first element is kept; getSummary
        // compares units with these localized strings, ignoring case.
        delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];
        mbString = attrresource.getStringArray("Key_String_MB")[0];
        kbString = attrresource.getStringArray("Key_String_KB")[0];
        gbString = attrresource.getStringArray("Key_String_GB")[0];
        tbString = attrresource.getStringArray("Key_String_TB")[0];
    }

    /**
     * Shows the software list of one vendor node under the package node. On the first visit it
     * queries getProductsForVendor with the node's text, puts the NAME and Version attributes
     * (matched ignoring case) of each product into a two-column row, records the longest strings
     * in maxString, and caches rows and longest strings on the node; later visits reuse the cache.
     * It then displays the rows the same way valueChanged does, under Name/Version headers, and
     * puts the row count in the frame's status text.
     */
    private void getSoftware(InventoryNode sel)
    {
        Vector v;
        String columnNames[] = new String[2];
        columnNames[0] = new String(resource.getString("Key_String_Name"));
        columnNames[1] = new String(resource.getString("Key_String_Version"));
        Object obj[][];
        Vector attrObjects;

        if (!sel.isFetched())
        {
            obj = null;

            try
            {
                v = inv.getProductsForVendor(sel.toString());
            }
            catch (SQLException sqlEx)
            {
                // On a database error this method only restores the cursor; the right pane stays
                // as it was.
                parentFrame.setCursor(defaultCursor);

                return;
            }

            // No products gives the no-object-found panel, and nothing is cached, so the query
            // runs again on the next visit.
            if (v == null || v.size() == 0)
            {
                setEmptyPanel(false);

                return;
            }

            obj = new Object[v.size()][];

            for (int i = 0; i < obj.length; i++)
            {
                attrObjects = ((com.novell.zenworks.desktop.inventory.api.TypeValues)v.elementAt(i)).getmwdtObjects();
                // Each row starts as two nulls; a product lacking NAME or Version keeps null in
                // that cell.
                obj[i] = new Object[2];

                for (int j = 0, capacity = attrObjects.size(); j < capacity; j++)
                {
                    MWDTTypeValue mwDTTypeValue = (MWDTTypeValue)attrObjects.elementAt(j);

                    if (mwDTTypeValue.getAttrName().equalsIgnoreCase("NAME"))
                    {
                        obj[i][0] = mwDTTypeValue.getValue()[0];

                        // Null values are skipped for width tracking; e.g. names "Editor" then
                        // "Spreadsheet" leave maxString[0] as "Spreadsheet" (11 characters).
                        if (mwDTTypeValue.getValue()[0] != null && maxString[0].length() < mwDTTypeValue.getValue()[0].length())
                        {
                            maxString[0] = mwDTTypeValue.getValue()[0];
                        }
                    }

                    if (mwDTTypeValue.getAttrName().equalsIgnoreCase("Version"))
                    {
                        obj[i][1] = mwDTTypeValue.getValue()[0];

                        if (mwDTTypeValue.getValue()[0] != null && maxString[1].length() < mwDTTypeValue.getValue()[0].length())
                        {
                            maxString[1] = mwDTTypeValue.getValue()[0];
                        }
                    }
                }
            }

            sel.setSummary(obj);
            sel.setMax(maxString);
            // Marks the node so reselecting it reuses the cached rows instead of querying again.
            sel.hasFetched = true;
        }

        if (sel.getSummary() == null)
        {
            setEmptyPanel(true);

            return;
        }

        tableModel.setDataVector(sel.getSummary(), columnNames);
        table.setModel(tableModel);

        TableColumnModel columnModel = table.getColumnModel();
        // Header marks are cleared, then the remembered column and direction are reapplied, so new
        // data appears sorted as the user last chose.
        renderer.setClearState(0);

        for (int i = 0; i < tableModel.getColumnCount(); i++)
            columnModel.getColumn(i).setHeaderRenderer(renderer);

        tableModel.sortByColumn(sortcol, isAscent);
        renderer.setState(col, (isAscent) ? 2 : 1);
        renderer.setPressedColumn(col);
        renderer.setSelectedColumn(col);
        // The pressed column is reset to -1 once the selected column is marked, so no header stays
        // drawn as pressed.
        renderer.setPressedColumn(-1);
        table.getTableHeader().repaint();
        table.repaint();

        // The table pane is put back only when something else is on the right; the divider
        // location is saved and restored around the swap so the left pane keeps its width.
        if (sp.getRightComponent() != tablePane)
        {
            int rightLoc = sp.getDividerLocation();
            sp.remove(sp.getRightComponent());
            tablePane.getViewport().add(table);
            sp.setRightComponent(tablePane);
            sp.setDividerLocation(rightLoc);
            sp.revalidate();
        }

        // set column width according to the text in the columns
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;
        int colWidth[] = new int[2];

        for (int i = 0; i < 2; i++)
        {
            column = columnModel.getColumn(i);
            // Header width comes from rendering the header text, cell width from rendering the
            // longest string stored for the column; the minimum width is the larger plus 5, e.g.
            // header 60 px and cell 142 px give 147 px.
            comp = column.getHeaderRenderer().getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
            headerWidth = comp.getPreferredSize().width;
            comp = table.getDefaultRenderer(tableModel.getColumnClass(i)).getTableCellRendererComponent(table, sel.getMax()[i], false, false, 0, i);
            cellWidth = comp.getPreferredSize().width;
            column.setMinWidth(Math.max(headerWidth, cellWidth) + 5);
            colWidth[i] = column.getMinWidth();
            table.sizeColumnsToFit(i);
        }

        // Stored on the node so resizeTable always starts from content widths rather than from
        // widths it already stretched.
        sel.setColumnWidth(colWidth);

        //This is done if the pane is already loaded with table , in that case componentResized is not called.
        resizeTable(sel);
        parentFrame.setCursor(defaultCursor);

        //set the number of objects
        ((InfoDialogUI)parentFrame).setRightText(Integer.toString(tableModel.getRowCount()));
    }

    /**
     * Dispatches on the kind of node selected: the package node gets vendor child nodes, a vendor
     * under it goes to getSoftware, and any other node with an API name is fetched once, cached
     * and shown as Component/Value rows. Selections that are not InventoryNode are ignored, and
     * without a connection getDatabaseConnection runs first, stopping here if it fails. The wait
     * cursor set below is reset on every path that returns after it.
     */
    public void valueChanged(TreeSelectionEvent event)
    {
        tree = (JTree)event.getSource();
        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

        if (!(selectedNode instanceof InventoryNode))
        {
            return;
        }

        parentFrame.setCursor(waitCursor);

        // A cancelled login or a failed connect leaves inv null, so the next selection asks again.
        if (inv == null)
        {
            if (!getDatabaseConnection())
            {
                parentFrame.setCursor(defaultCursor);

                return;
            }
        }

        // a fresh array, since earlier nodes keep a reference to the previous one
        maxString = new String[2];
        maxString[0] = "";
        maxString[1] = "";
        //clear the number of objects
        ((InfoDialogUI)parentFrame).setRightText(null);

        InventoryNode sel = (InventoryNode)selectedNode;
        Vector v;
        Vector attrObjects;

        // A node without an API name has nothing to query and gets a blank right pane.
        if (sel.getAPIName() == null)
        {
            setEmptyPanel(true);

            return;
        }

        ((InfoDialogUI)parentFrame).enableSelectDeselectMenu();

        // Package selected
        if (sel.toString().equals(resource.getString("Key_String_Package")))
        {
            // Once its vendor children exist, reselecting the package node only blanks the right
            // pane; the children are not rebuilt.
            if (sel.isFetched())
            {
                sp.remove(sp.getRightComponent());
                setEmptyPanel(true);
                sp.revalidate();
                parentFrame.setCursor(defaultCursor);

                return;
            }

            ((InfoDialogUI)parentFrame).disableSelectDeselectMenu();

            Vector packageVector = new Vector();

            // package was not fetched previously and vector isn't already stored
            if (sel.getPackageArray() == null)
            {
                v = null;

                try
                {
                    v = getValues(sel.getAPIName());
                }
                catch (SQLException sqlEx)
                {
                    parentFrame.setCursor(defaultCursor);
                    return;
                }

                if (v == null || v.size() == 0)
                {
                    setEmptyPanel(false);

                    return;
                }

                System.out.println("package vector size " + v.size());

                for (int i = 0, size = v.size(); i < size; i++)
                {
                    System.out.println(" packi: " + i);

                    // Every attribute of every record becomes one vendor name, taken from the
                    // first element of its value array, so a record with two attributes yields two
                    // names.
                    attrObjects = ((com.novell.zenworks.desktop.inventory.api.TypeValues)v.elementAt(i)).getmwdtObjects();

                    for (int j = 0, capacity = attrObjects.size(); j < capacity; j++)
                    {
                        packageVector.addElement(((MWDTTypeValue)attrObjects.elementAt(j)).getValue()[0]);
                    }
                }

                // Records may all have empty attribute lists, leaving no names although the query
                // returned rows.
                if (packageVector.size() == 0)
                {
                    setEmptyPanel(false);

                    return;
                }

                sel.setPackageArray(packageVector);
            }

            sp.remove(sp.getRightComponent());
            setEmptyPanel(true);
            sp.revalidate();
            packageVector = sel.getPackageArray();

            // Each vendor child copies the package node's icon and API name; selecting it reaches
            // getSoftware because its parent is the package node.
            for (int i = 0; i < packageVector.size(); i++)
            {
                InventoryNode pack = new InventoryNode((String)packageVector.elementAt(i), (ImageIcon)sel.label.getIcon());
                pack.setAPIName(sel.getAPIName());
                sel.add(pack);
            }

            sel.setFetched(true);
            parentFrame.setCursor(defaultCursor);

            return;
        }

        // package found in the hierarchy
        if (sel.getParent().toString().equals(resource.getString("Key_String_Package")))
        {
            getSoftware(sel);

            return;
        }

        if (!sel.isFetched())
        {
            v = null;

            try
            {
                v = getValues(sel.getAPIName());
            }
            catch (SQLException sqlEx)
            {
                parentFrame.setCursor(defaultCursor);
                return;
            }

            // An empty result under the scanned-inventory node gives a blank pane, any other node
            // the no-object-found message; nothing is cached, so the query repeats on the next
            // visit.
            if (v == null || v.size() == 0)
            {
                if (sel.toString().equals(resource.getString("Key_String_ScannedInventory")))
                {
                    setEmptyPanel(true);

                    return;
                }
                else
                {
                    setEmptyPanel(false);

                    return;
                }
            }

            // adjust leftnode hierarchy
            if (v.size() == 1)
            {
                attrObjects = ((com.novell.zenworks.desktop.inventory.api.TypeValues)v.elementAt(0)).getmwdtObjects();

                if (attrObjects == null || attrObjects.size() == 0)
                {
                    setEmptyPanel(false);

                    return;
                }
                else
                {
                    sel.setSummary(getSummary(attrObjects));
                    sel.setFetched(true);
                    sel.setMax(maxString);
                }
            }
            else
            {
                // several results: one child node per result
                Object[][] obj;

                // Records with a null or empty attribute list are skipped but still use up an
                // index, so if record 2 of 3 is empty the children are named (1) and (3).
                for (int i = 0, size = v.size(); i < size; i++)
                {
                    attrObjects = ((com.novell.zenworks.desktop.inventory.api.TypeValues)v.elementAt(i)).getmwdtObjects();

                    if (attrObjects == null)
                        continue;

                    if (attrObjects.size() == 0)
                        continue;

                    // maxString is reset only at the start of valueChanged, so it keeps growing
                    // over all records of this loop.
                    obj = getSummary(attrObjects);

                    // child nodes are named after the parent with an index
                    String name = getName(sel, obj, i);

                    // child nodes use the icon of the parent's label
                    JLabel l1 = sel.label;

                    InventoryNode leftNode = new InventoryNode(name, (ImageIcon)l1.getIcon());
                    leftNode.hasFetched = true;
                    leftNode.setAPIName(sel.getAPIName());
                    leftNode.setSummary(obj);
                    leftNode.setMax(maxString);
                    sel.add(leftNode);
                }

                // The parent now has children but no summary, so the display code below gives it a
                // blank pane.
                sel.setFetched(true);
            }
        }

        // Display the value in table
        Object obj[][] = sel.getSummary();

        // Null here covers a node that was split into child nodes.
        if (obj == null)
        {
            setEmptyPanel(true);

            return;
        }

        // Same display steps as getSoftware: reapply the sort, swap in the table pane, size
        // columns from content, then fill the free width.
        tableModel.setDataVector(obj, stdHeader);
        table.setModel(tableModel);

        TableColumnModel columnModel = table.getColumnModel();
        renderer.setClearState(0);

        for (int i = 0; i < tableModel.getColumnCount(); i++)
            columnModel.getColumn(i).setHeaderRenderer(renderer);

        tableModel.sortByColumn(sortcol, isAscent);
        renderer.setState(col, (isAscent) ? 2 : 1);
        renderer.setPressedColumn(col);
        renderer.setSelectedColumn(col);
        renderer.setPressedColumn(-1);
        table.getTableHeader().repaint();
        table.repaint();

        if (sp.getRightComponent() != tablePane)
        {
            int rightLoc = sp.getDividerLocation();
            sp.remove(sp.getRightComponent());
            tablePane.getViewport().add(table);
            sp.setRightComponent(tablePane);
            sp.setDividerLocation(rightLoc);
            sp.revalidate();
        }

        // set column width according to the text in the columns
        Component comp = null;
        TableColumn column = null;
        int headerWidth = 0;
        int cellWidth = 0;
        int colWidth[] = new int[2];

        for (int i = 0; i < 2; i++)
        {
            column = table.getColumnModel().getColumn(i);
            comp = column.getHeaderRenderer().getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
            headerWidth = comp.getPreferredSize().width;
            comp = table.getDefaultRenderer(tableModel.getColumnClass(i)).getTableCellRendererComponent(table, sel.getMax()[i], false, false, 0, i);
            cellWidth = comp.getPreferredSize().width;
            column.setMinWidth(Math.max(headerWidth, cellWidth) + 5);
            colWidth[i] = column.getMinWidth();
            table.sizeColumnsToFit(i);
        }

        sel.setColumnWidth(colWidth);

        //This is done if the pane is already loaded with table , in that case componentResized is not called.
        resizeTable(sel);
        parentFrame.setCursor(defaultCursor);
    }

    /**
     * Child name is the parent text plus a one-based index, e.g. the third record under "Drive"
     * becomes "Drive(3)".
     */
    private String getName(InventoryNode sel, Object[][] obj, int i)
    {
        return sel.toString() + "(" + Integer.toString(i + 1) + ")";
    }

    /**
     * Turns one record's attributes into label/value rows. For each attribute it looks up
     * Key_String_ plus the upper-cased attribute name in the attribute bundle: element 0 is the
     * label, text after the delimiter in it is a unit, and further elements are choices picked by
     * the numeric value. Values in Kb or MB are divided by 1024 and moved up a unit while above
     * 1024. Labels and values also update maxString for column sizing.
     */
    private Object[][] getSummary(Vector attrObjects)
    {
        if (attrObjects.size() == 0)
            System.out.println("size 0");

        int flag = 0;
        int size = attrObjects.size();
        MWDTTypeValue mwValue;
        String unit = "";
        String temp;
        // One row per attribute, two columns; an empty vector gives a zero-row array.
        Object[][] obj = new Object[size][2];
        String[] resourceValues;

        for (int k = 0; k < size; k++)
        {
            // unit and flag are per attribute; flag 1 means the value cell is final and is not
            // overwritten with the raw value at the end.
            unit = "";
            flag = 0;
            mwValue = (MWDTTypeValue)attrObjects.elementAt(k);

            try
            {
                System.out.println("attrname: " + mwValue.getAttrName());

                //get the name and display it in the 0th column
                temp = "Key_String_" + mwValue.getAttrName().toUpperCase();
                resourceValues = attrresource.getStringArray(temp);

                // A null value gives an empty cell and uses the bundle label as is, without
                // splitting off any unit.
                if (mwValue.getValue()[0] == null) // if the data is null
                {
                    obj[k][1] = "";
                    obj[k][0] = resourceValues[0];
                    flag = 1;
                }
                else
                {
                    // more than one resource entry means the value is an index into the choices that follow the name
                    temp = resourceValues[0];

                    if (resourceValues.length > 1)
                    {
                        try
                        {
                            // E.g. an entry {label, "Off", "On"} with value "1" shows "On". A
                            // negative, non-numeric or out-of-range value leaves the cell unset
                            // and flag 0, so the raw value is shown.
                            int index = Integer.parseInt(mwValue.getValue()[0].trim());

                            if (index >= 0)
                            {
                                obj[k][1] = resourceValues[index + 1];
                                flag = 1;
                            }
                        }
                        catch (ArrayIndexOutOfBoundsException aob)
                        {
                        }
                        catch (NumberFormatException nfe)
                        {
                        }
                    }

                    // With delimiter "|", the label "Memory|Kb" splits into "Memory" and unit
                    // "Kb"; without the delimiter the whole label is used and the unit stays
                    // empty.
                    int loc1 = temp.indexOf(delimiter);

                    if (loc1 == -1)
                        obj[k][0] = temp;
                    else //meaning delimiter is found
                    {
                        obj[k][0] = temp.substring(0, loc1);
                        unit = temp.substring(loc1 + 1, temp.length());

                        try
                        {
                            if (unit.length() > 1)
                                System.out.println("unit: " + unit);

                            // Only the Kb and MB units, compared ignoring case with the localized
                            // strings, are scaled; other units are appended after the raw value at
                            // the end.
                            if (unit.equalsIgnoreCase(kbString) || unit.equalsIgnoreCase(mbString))
                            {
                                double tempo;

                                if (obj[k][1] == null)
                                {
                                    obj[k][1] = mwValue.getValue()[0];
                                }

                                // The cell must parse as an int; a failure is caught below and the
                                // cell keeps what it had, with flag unchanged.
                                tempo = (double) Integer.parseInt(obj[k][1].toString().trim());
                                int temp01 = 0;

                                // Strictly greater than 1024, so 1024 Kb stays "1024  Kb". E.g.
                                // 3000 Kb gives 2.9296875, shown as "2.93 MB"; 2000000 Kb gives
                                // 1953.125 MB and then "1.907 GB". Each pass moves one unit up,
                                // and both GB and TB move to TB.
                                while (tempo > 1024)
                                {
                                    // step up to the next larger unit
                                    tempo = tempo / 1024;
                                    // the value column has been set
                                    flag = 1;

                                    if (unit.equalsIgnoreCase(kbString))
                                        unit = mbString;
                                    else if (unit.equalsIgnoreCase(mbString))
                                        unit = gbString;
                                    else
                                        unit = tbString;

                                    //to avoid large digits after decimal
                                    NumberFormat nf = NumberFormat.getInstance();
                                    nf.setMaximumFractionDigits(3);
                                    // The number is formatted in the default locale, so decimal
                                    // and grouping separators follow it.
                                    obj[k][1] = nf.format(tempo) + " " + unit;
                                    temp01 = (int)tempo;
                                }
                            }
                        }
                        catch (NumberFormatException nfe)
                        {
                            System.out.println(" number format exception while converting unit");
                        }
                    }
                }
            }
            catch (java.util.MissingResourceException mre)
            {
                System.out.println("missing resource");
                // Without a bundle entry the raw attribute name is the label, and with flag still
                // 0 the value is shown raw.
                obj[k][0] = mwValue.getAttrName();
            }

            if (flag == 0)
            {
                // Raw value, two spaces and the unit, e.g. "512  Kb", or the value followed by two
                // spaces when there is no unit.
                obj[k][1] = mwValue.getValue()[0] + "  " + unit;
            }

            System.out.println("summary[i][0]: " + obj[k][0]);

            // Longest label and value so far are kept for column sizing; both cells are cast to
            // String here.
            if (maxString[0].length() < ((String)obj[k][0]).length())
            {
                maxString[0] = (String)obj[k][0];
            }

            if (maxString[1].length() < ((String)obj[k][1]).length())
            {
                maxString[1] = (String)obj[k][1];
            }
        }

        return obj;
    }

    /**
     * Calls the public no-argument method of inv whose name is apiname and returns its Vector
     * result. Reflection failures are printed and yield null, which callers treat like an empty
     * result. An SQLException thrown inside the query is reported to the user by its SQL state and
     * rethrown, so callers can stop without changing the right pane.
     */
    private Vector getValues(String apiname) throws SQLException
    {
        Vector v = null;
        Class partypes[] = new Class[0];

        try
        {
            Method meth;
            Object arglist[] = new Object[0];
            Class cl = inv.getClass();
            Class clobj = Class.forName("java.lang.Boolean");
            Field fieldObj = clobj.getDeclaredField("TYPE");
            Class boolType = (Class)fieldObj.get(null);
            meth = cl.getMethod(apiname, partypes);
            v = (Vector)meth.invoke(inv, arglist);
        }
        catch (ClassNotFoundException e)
        {
            System.out.println("Class Not found");
        }
        catch (NoSuchFieldException e)
        {
            System.out.println("Field Not found");
        }
        catch (NoSuchMethodException e)
        {
            System.out.println(" not found " + apiname);
        }
        catch (IllegalAccessException iae)
        {
        }
        catch (SecurityException se)
        {
        }
        catch (IllegalArgumentException ie)
        {
            System.out.println(" illegal argument exception ");
        }
        catch (InvocationTargetException ie)
        {
            System.out.println(" invocation target exception ");

            Throwable cause = ie.getTargetException();

            if (cause instanceof SQLException)
            {
                SQLException sqlEx = (SQLException)cause;
                System.out.println(sqlEx + "code: " + sqlEx.getSQLState());

                // These two states get the connection-terminated message and re-enable the Connect
                // menu item; 08W03 gets the too-many-connections message, and any other state the
                // general database message.
                if ("JZ006".equals(sqlEx.getSQLState()) || "JZ0C0".equals(sqlEx.getSQLState()))
                {
                    JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"),
                                                  JOptionPane.ERROR_MESSAGE);
                    // enable connect menu option because the connection has been closed
                    ((InfoDialogUI)parentFrame).enableConnectMenu();
                }
                else if ("08W03".equals(sqlEx.getSQLState()))
                {
                    JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_TooManyConnections"), resource.getString("Key_String_Inventory"),
                                                  JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"),
                                                  JOptionPane.ERROR_MESSAGE);
                }

                throw (SQLException)cause;
            }
        }

        return v;
    }

    /**
     * false shows the centered no-object-found label, true an empty panel. Either way the panel
     * becomes the right component with the divider location kept and the cursor reset, so callers
     * can return straight after calling it.
     */
    private void setEmptyPanel(boolean empty)
    {
        if (!empty)
        {
            noobjectfoundLabel.setFont(new Font("Serif", Font.BOLD, 25));
            Font oldFont = noobjectfoundLabel.getFont();
            FontMetrics fontMetrics = noobjectfoundLabel.getFontMetrics(oldFont);
            String TEST_STRING = resource.getString("Key_String_NoObjectFound");

            int stringWidth = fontMetrics.stringWidth(TEST_STRING);
            int divWidth = sp.getDividerLocation() + sp.getDividerSize() + 8;

            // The font drops from 25 to 15 points when the text plus 10 px is wider than the space
            // right of the divider, which is the pane width minus divider location, divider size
            // and 8.
            if (stringWidth + 10 > (sp.getSize().width) - divWidth)
            {
                noobjectfoundLabel.setFont(new Font("Serif", Font.BOLD, 15));
            }

            emptyPanel.setLayout(new BorderLayout());
            noobjectfoundLabel.setHorizontalAlignment(SwingConstants.CENTER);
            emptyPanel.add(noobjectfoundLabel, BorderLayout.CENTER);
        }
        else
        {
            // removeAll drops a label left over from an earlier no-object display.
            emptyPanel.removeAll();
        }

        int divLoc = sp.getDividerLocation();
        sp.setRightComponent(emptyPanel);
        sp.setDividerLocation(divLoc);
        parentFrame.setCursor(defaultCursor);
    }

    /**
     * Widens columns to fill the space right of the divider. It adds up the content widths stored
     * on the node, or the current minimum widths when there are none. If the sum is below the free
     * space, the difference is shared evenly, e.g. free 500 px with widths 120 and 80 gives 150
     * extra each, so 270 and 230, with integer division dropping any remainder, and the last
     * column's maximum is pinned to its new width. Otherwise columns return to their stored
     * content widths.
     */
    private void resizeTable(InventoryNode sel)
    {
        Dimension dim = sp.getLeftComponent().getSize();
        int totalColWidth = 0;
        int columnCount = table.getModel().getColumnCount();
        TableColumn columns[] = new TableColumn[columnCount];

        for (int i = 0; i < columnCount; i++)
        {
            columns[i] = table.getColumnModel().getColumn(i);

            if (sel != null && sel.getColumnWidth() != null)
            {
                totalColWidth = totalColWidth + sel.getColumnWidth()[i];
            }
            else
            {
                totalColWidth = totalColWidth + columns[i].getMinWidth();
            }
        }

        // Same free-space formula as setEmptyPanel: divider location, divider size and an 8 px
        // margin are taken from the pane width.
        int divLoc = sp.getDividerLocation() + sp.getDividerSize() + 8;
        int freespace = (sp.getSize().width) - divLoc;

        if (totalColWidth < freespace)
        {
            int extraPixel = (freespace - totalColWidth) / columnCount;

            for (int j = 0; j < columnCount; j++)
            {
                if (sel != null && sel.getColumnWidth() != null)
                {
                    columns[j].setMinWidth(sel.getColumnWidth()[j] + extraPixel);

                    if (j == columnCount - 1)
                        columns[j].setMaxWidth(sel.getColumnWidth()[j] + extraPixel);
                }
                else
                {
                    columns[j].setMinWidth(columns[j].getMinWidth() + extraPixel);
                }

                table.sizeColumnsToFit(j);
            }
        }
        else
        {
            for (int j = 0; j < columnCount; j++)
            {
                if (sel != null && sel.getColumnWidth() != null)
                {
                    columns[j].setMinWidth(sel.getColumnWidth()[j]);
                }

                table.sizeColumnsToFit(j);
            }
        }

        table.revalidate();
        table.repaint();
    }

    /**
     * Refits the columns when the watched component changes size, only while the table is on the
     * right, using the node from the last tree selection.
     */
    public void componentResized(ComponentEvent e1)
    {
        System.out.println("component resized");

        if (sp.getRightComponent() == tablePane)
        {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

            if (!(selectedNode instanceof InventoryNode))
            {
                return;
            }

            InventoryNode sel = (InventoryNode)selectedNode;

            resizeTable(sel);
        }
    }

    /**
     * Reloads the scan time into the frame title and returns whether that worked. Without a
     * connection it returns false at once. If the machine is not registered yet, registerMachine
     * runs first, and isRegistered then follows whether the scan summary has rows. The title is
     * cut at the scan-time tag and rebuilt with the new time; a title without the tag makes
     * substring throw, and the general handler returns false.
     */
    public boolean refresh()
    {
        if (inv == null)
            return false;

        String title = parentFrame.getTitle();
        String datetag = resource.getString("Key_String_ScanTime");
        String part2 = title.substring(0, title.indexOf(datetag)).trim();

        try
        {
            if (!isRegistered)
                inv.registerMachine(dn, treeName);

            Vector v = inv.getScanTimeSummary();
            parentFrame.setTitle(part2 + "   " + resource.getString("Key_String_ScanTime") + getTime(v));
            setEmptyPanel(true);

            if (v == null || v.size() == 0)
            {
                isRegistered = false;
            }
            else
            {
                isRegistered = true;
            }

            return true;
        }
        catch (SQLException sqlEx)
        {
            if ("JZ006".equals(sqlEx.getSQLState()) || "JZ0C0".equals(sqlEx.getSQLState()))
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
                // enable connect menu option because the connection has been closed
                ((InfoDialogUI)parentFrame).enableConnectMenu();
            }
            else if ("08W03".equals(sqlEx.getSQLState()))
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_TooManyConnections"), resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
            }

            return false;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Only sets the getFromUser field to false.
     */
    public void setValue()
    {
        getFromUser = false;
    }

    /**
     * Reads the first value of the first record as milliseconds since the epoch and formats it
     * with the default locale's date-time format; returns null for an empty vector or a
     * non-numeric value.
     */
    private String getTime(Vector v)
    {
        if (0 >= v.size())
        {
            return null;
        }

        Vector mwobjects = ((com.novell.zenworks.desktop.inventory.api.TypeValues)v.elementAt(0)).getmwdtObjects();
        MWDTTypeValue mwValue = (MWDTTypeValue)mwobjects.elementAt(0);
        String timeVal = mwValue.getValue()[0];

        System.out.println(timeVal);

        try
        {
            long time = Long.parseLong(timeVal);
            java.util.Date dt = new java.util.Date(time);

            DateFormat df = DateFormat.getDateTimeInstance();
            return df.format(dt);
        }
        catch (NumberFormatException nfe)
        {
        }

        return null;
    }

    /**
     * Opens the inventory query. When UserName reports no connection, a password dialog centered
     * on the frame is shown, and a null user or password returns false. The scan-time summary is
     * then read: no rows shows a not-stored message but still counts as success. The scan time is
     * appended to the title and the Connect menu item disabled.
     */
    public boolean getDatabaseConnection()
    {
        try
        {
            if (UserName.isConnected())
            {
                UserName.getUserName();
                UserName.getPassword();
            }
            else
            {
                PassWordDialog passwordDlg = new PassWordDialog(parentFrame);
                int x = parentFrame.getBounds().x;
                int y = parentFrame.getBounds().y;
                int w = parentFrame.getBounds().width;
                int h = parentFrame.getBounds().height;

                // Dialog origin is the frame origin plus half the frame size minus half the
                // dialog's preferred size, e.g. frame x 100, width 800 and dialog width 300 give x
                // 350.
                passwordDlg.setLocation(x + w / 2 - passwordDlg.getPreferredSize().width / 2, y + h / 2 - passwordDlg.getPreferredSize().height / 2);
                passwordDlg.setVisible(true);

                String userName = passwordDlg.getUser();
                String password = passwordDlg.getPassWord();
                if (password == null || userName == null)
                    return false;
            }

            parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // databasetype 1 selects the MW_READER account with type 1; any other value selects
            // MWO_READER with type 2.
            if (databasetype == 1)
                inv = new KyotoInventoryQuery("MW_READER", "DB_PASSWORD_PLACEHOLDER", dn, treeName, dbIPAddress, 1);
            else
                inv = new KyotoInventoryQuery("MWO_READER", "DB_PASSWORD_PLACEHOLDER", dn, treeName, dbIPAddress, 2);

            Vector v = inv.getScanTimeSummary();

            if (v == null || v.size() == 0)
            {
                isRegistered = false;
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_WS_NOT_STORED"),
                                              resource.getString("Key_String_TITLE"), JOptionPane.ERROR_MESSAGE);

                parentFrame.setCursor(defaultCursor);
            }
            else
            {
                isRegistered = true;
            }

            //set the last inventory time
            parentFrame.setTitle(parentFrame.getTitle() + "   " + resource.getString("Key_String_ScanTime") + getTime(v));

            //disable connect menu item after a successful connection
            try
            {
                ((InfoDialogUI)parentFrame).disableConnectMenu();
            }
            catch (ClassCastException cce)
            {
            }

            return true;
        }
        catch (SQLException sqlEx)
        {
            // inv is cleared so the next selection or connect starts again from scratch.
            inv = null;

            System.out.println(sqlEx + " " + sqlEx.getSQLState());
            sqlEx.printStackTrace();

            // States 28000 and JZ004 both show the invalid-user message; any other state the
            // general database message.
            if (sqlEx.getSQLState() != null && sqlEx.getSQLState().equals("28000"))
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_InvalidUser"),
                                              resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
            }
            else if (sqlEx.getSQLState() != null && sqlEx.getSQLState().equals("JZ004"))
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_InvalidUser"),
                                              resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_DatabaseProblem"),
                                              resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
            }

            return false;
        }
        catch (Exception e)
        {
        }

        // Reached after a non-SQL exception, which is dropped without a message.
        return false;
    }

    /**
     * Reuses the existing query object when there is one, otherwise runs the full connect with
     * login; the cursor is reset in either case.
     */
    public void reOpenConnection()
    {
        if (inv != null)
        {
            try
            {
                inv.reOpenConnection();
                // disable connect menu option because the connection is open again
                ((InfoDialogUI)parentFrame).disableConnectMenu();
            }
            catch (SQLException sqlEx)
            {
                if ("28000".equals(sqlEx.getSQLState()))
                {
                    JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_InvalidUser"),
                                                  resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    JOptionPane.showMessageDialog(parentFrame, resource.getString("Key_String_DatabaseProblem"),
                                                  resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        else
            getDatabaseConnection();

        parentFrame.setCursor(defaultCursor);
    }

    /**
     * Does nothing without a connection; errors while closing are ignored and inv keeps its value.
     */
    public void closeConnection()
    {
        if (inv != null)
        {
            try
            {
                inv.closeConnection();
            }
            catch (SQLException sqlEx)
            {
            }
        }
    }

    public void treeExpanded(javax.swing.event.TreeExpansionEvent event)
    {
    }

    public void treeCollapsed(javax.swing.event.TreeExpansionEvent event)
    {
    }

    /**
     * Copies from whatever is on the right: the package panel's selected string, the configuration
     * panel's own copy, or the selected table rows. It beeps when no row is selected or nothing
     * copyable is shown. After setting the clipboard it reads the text back and prints it to the
     * console.
     */
    public void copyFromTable()
    {
        StringSelection stringSelection = null;

        if (sp.getRightComponent() instanceof com.novell.zenworks.desktop.inventory.summary.PackagePanel)
        {
            String packageString = pgpanel.getSelectedString();
            stringSelection = new StringSelection(packageString);
        }
        else if (sp.getRightComponent() instanceof com.novell.zenworks.desktop.inventory.summary.ConfigurationFilePanel)
        {
            ConfigurationFilePanel confpanel = (ConfigurationFilePanel)sp.getRightComponent();
            confpanel.copy();

            return;
        }
        else if (sp.getRightComponent() == tablePane)
        {
            int cNum = table.getColumnCount();
            int[] selectedRows = table.getSelectedRows();
            String clipString = "";

            if (selectedRows.length == 0)
            {
                Toolkit.getDefaultToolkit().beep();

                return;
            }

            for (int row = 0; row < selectedRows.length; row++)
            {
                for (int col = 0; col < cNum; col++)
                {
                    // Each cell is preceded by a space and rows are joined by newlines, e.g. two
                    // rows give " OS Linux\n RAM 4 GB"; a null cell is appended as the text null.
                    clipString = clipString + " " + (String)table.getValueAt(selectedRows[row], col);
                }

                if (row != selectedRows.length - 1)
                {
                    clipString += "\n";
                }
            }

            stringSelection = new StringSelection(clipString);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();

            return;
        }

        try
        {
            Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
            // The selection is also given as its own clipboard owner.
            clip.setContents(stringSelection, stringSelection);
            Transferable t1 = clip.getContents(this);

            if (t1 == null)
            {
                System.out.println("Selection null");

                return;
            }

            String selected = (String)t1.getTransferData(DataFlavor.stringFlavor);
            System.out.println(selected);
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }

    public void printInventory()
    {
    }

    /**
     * Selects every table row or all configuration-file content; beeps for any other right
     * component.
     */
    public void selectAll()
    {
        if (sp.getRightComponent() instanceof com.novell.zenworks.desktop.inventory.summary.ConfigurationFilePanel)
        {
            ConfigurationFilePanel confpanel = (ConfigurationFilePanel)sp.getRightComponent();
            confpanel.selectAll();
        }
        else if (sp.getRightComponent() == tablePane)
            table.addRowSelectionInterval(0, table.getRowCount() - 1);
        else
            Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Clears the table or configuration-file selection; beeps for any other right component.
     */
    public void clearSelection()
    {
        if (sp.getRightComponent() instanceof com.novell.zenworks.desktop.inventory.summary.ConfigurationFilePanel)
        {
            ConfigurationFilePanel confpanel = (ConfigurationFilePanel)sp.getRightComponent();
            confpanel.deselectAll();
        }
        else if (sp.getRightComponent() == tablePane)
            table.clearSelection();
        else
            Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Records which header column was pressed and the direction to sort it next, so valueChanged
     * and getSoftware reapply that sort when they load another node's data.
     */
    static class MyMouseAdapter extends MouseAdapter
    {
        private TreeHandlerForInventory handler;

        public void mousePressed(MouseEvent e)
        {
            handler.col = handler.header.columnAtPoint(e.getPoint());
            handler.sortcol = handler.header.getTable().convertColumnIndexToModel(handler.col);

            // Reads the renderer's state for the pressed column: state 1 sets ascending, any other
            // state descending.
            if (handler.renderer.getState(handler.col) == 1)
            {
                handler.isAscent = true;
            }
            else
            {
                handler.isAscent = false;
            }
        }

        MyMouseAdapter(TreeHandlerForInventory handler)
        {
            this.handler = handler;
        }
    }
}
