/*
 * Shows a two-column, read-only table of users and their certificate status, and enables a button
 * supplied by the caller only while exactly one row is selected. The constructor fills the model
 * from the dnames vector through buildList, then builds the table, its renderers and widths, and
 * sizes the panel from its label and scroll area. The vector is held by reference rather than
 * copied, so a later call to buildList rebuilds the rows from its current contents. Each element
 * must be an Object[] holding the user at index 0 and the status at index 1.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This panel displays a list of users and their certificate status.
 */
public class UserListPanel extends JPanel implements ListSelectionListener
{
  private JTable table;
  private DefaultTableModel tableModel;
  private JButton listButton;
  private Vector dnameVector;
  private Icon icon;

  public UserListPanel(Vector dnames, Icon iconArg, JButton listBtn)
  {
    dnameVector = dnames;
    icon = iconArg;
    listButton = listBtn;

    setLayout(new NVerticalFlowLayout(false,5));
    JLabel listLabel = new JLabel(pki.getString("MULTIPLE_USER_HEADER"));

    // --------------------------------------------
    // Set table model column names
    // --------------------------------------------
    Vector colName = new Vector();
    colName.addElement(pki.getString("USER_OBJECT"));
    colName.addElement(pki.getString("CERT_STATUS_COLNAM"));
    // The model starts with zero rows; buildList adds one row per vector element.
    tableModel = new DefaultTableModel(colName, 0);
    // buildList runs before the table exists, so its repaint step meets a null table and relies on
    // its NullPointerException catch.
    buildList();

    // -----------------------------------
    // Set up table properties
    // -----------------------------------
    table = new JTable(tableModel)
      {
        // Override this function to make cells not editable
        public boolean isCellEditable(int row, int col)
        { return false; }
      };
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setCellSelectionEnabled(false);	// No cell selection
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(true);

    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    table.setShowGrid(false);
    table.setIntercellSpacing(new Dimension(0,0));
    // With automatic column creation off, later model changes do not rebuild the columns, so the
    // renderers and widths set below are kept.
    table.setAutoCreateColumnsFromModel(false);

    // The first row is selected before the listener is attached below, so this initial selection
    // does not change listButton's enabled state.
    table.setRowSelectionInterval(0,0);
    table.getScrollableUnitIncrement(new Rectangle(0,0,0,0),1,1);

    ListSelectionModel rowSM = table.getSelectionModel();
    rowSM.addListSelectionListener(this);

    JTableHeader header = table.getTableHeader();
    header.setUpdateTableInRealTime(true);
    header.setReorderingAllowed(false);

    TableColumnModel columnModel = table.getColumnModel();
    TableColumn column;

    int numColumns = table.getModel().getColumnCount();

    // Split the list width evenly between the columns
    int columnWidth = ((Integer)pki.getObject("USER_CERT_LIST_WIDTH")).intValue() / numColumns;
    int[] colWidths = {columnWidth, columnWidth};

    for (int i = 0; i < numColumns; i++)
    {
      column = columnModel.getColumn(i);

      column.setHeaderRenderer(new TableHeaderRenderer());

      // Only the first (user) column gets the icon renderer.
      if (i == 0)
        column.setCellRenderer(new NTableCellRenderer(icon));
      else
        column.setCellRenderer(new NTableCellRenderer());
      column.setPreferredWidth(colWidths[i]);
    }

    int nTableHeight = 300;
    // The viewport width equals the sum of the column widths; the height is fixed at 300 pixels.
    table.setPreferredScrollableViewportSize(new Dimension(
      ((Integer)pki.getObject("USER_CERT_LIST_WIDTH")).intValue(), nTableHeight));

    // Create a scrollpane and add a table to it
    JScrollPane tableScrollPane = new JScrollPane(table);
    tableScrollPane.setViewportView(table);
    tableScrollPane.getViewport();
    JPanel scrollPanel = new JPanel(new BorderLayout());
    scrollPanel.setBackground(UIManager.getColor("List.background"));
    scrollPanel.add(tableScrollPane, BorderLayout.CENTER);

    // Set the preferred size of this panel based on it's components' sizes
    Dimension preferredSize = new Dimension(
      0,
      0);
    // Example: a 100x16 label gives (120, 26), and a 400x320 scroll panel then gives (420, 356).
    preferredSize = getPreferredDimension(preferredSize,
      listLabel.getPreferredSize());
    preferredSize = getPreferredDimension(preferredSize,
      scrollPanel.getPreferredSize());
    setPreferredSize(preferredSize);

    add(listLabel, "Left");
    add(scrollPanel, "Left");
  }

  public void buildList()
  {
    boolean allDone = false;
    // Remove all the current rows from the tableModel
    while (!allDone)
    {
      try { tableModel.removeRow(0); }
      catch (Exception e) { allDone = true; }
    }

    int numEntries = dnameVector.size();

    Object[][] userData = new Object[numEntries][2];
    Object[] dnArray = new Object[6];

    for (int i=0; i < numEntries; i++)
    {
      // get the object array holding the data about the current DN
      dnArray = (Object[])dnameVector.elementAt(i);

      userData[i][0] = dnArray[0];

      userData[i][1] = dnArray[1];

      tableModel.addRow(userData[i]);
    }

    // This guards the first call from the constructor, when table is still null.
    try
    {
      table.invalidate();
      table.repaint();
    }
    catch (NullPointerException e) {}
  }

  /**
   * The width becomes the widest component plus a 20-pixel margin, while heights add up with 10
   * extra pixels per component. The Dimension passed in is modified and returned.
   */
  private Dimension getPreferredDimension(Dimension preferredSize, Dimension compDimensions)
  {
    preferredSize.width = Math.max(preferredSize.width, compDimensions.width + 20);
    preferredSize.height += compDimensions.height + 10;
    return preferredSize;
  }

  public JTable getTable()
  {
    return table;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // Ignore extra messages
    if (e.getSource() == table.getSelectionModel())
    {
      // The button is enabled for exactly one selected row; zero or several selected rows disable
      // it.
      if (table.getSelectedRowCount() == 1)
        listButton.setEnabled(true);
      else
        listButton.setEnabled(false);
    }
  }
}
