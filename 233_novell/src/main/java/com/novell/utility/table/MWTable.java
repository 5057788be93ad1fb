package com.novell.utility.table;

import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 *  This sub-class of JTable allows for runtime hide/unhide of selected 
 *  columns. A <code>MWTable</code> creates default columns for displaying 
 *  the values in a display.  
 *  Default column creation can be disabled using setAutoCreateColumnsFromModel(false).  
 */

public class MWTable extends JTable implements Serializable {
  static final long serialVersionUID = 4365156397777520152L;

  /**
   * Holds every column ever seen, whether displayed or hidden, so hidden columns can be shown
   * again by identifier.
   */
  protected DefaultTableColumnModel m_allColumns = new DefaultTableColumnModel();
  protected com.novell.managewise.util.table.TableFilter FilterModel;
  protected com.novell.managewise.util.table.TableSorter SortModel;
  protected TableModel AppModel;

  static Class justifiableClass;


  class AllColumnsModelListener implements TableColumnModelListener {

    /**
     *  Sent when a new column is added to a column model.
     */
    public void columnAdded(TableColumnModelEvent e) {
    }

    /**
     *  Sent when a column is removed from a column model.
     */
    public void columnRemoved(TableColumnModelEvent e) {
    }

    /**
     *  Sent when a column is repositioned.
     */
    public void columnMoved(TableColumnModelEvent e) {
    }

    /**
     *  Sent when a column changes its width.
     */
    public void columnMarginChanged(ChangeEvent e) {
    }

    /**
     *  Sent when the selection model of a column model changes.
     */
    public void columnSelectionChanged(ListSelectionEvent e) {
    }

  }
  /**
   *   <P>
   *   Constructs a <code>MWTable</code> with default model,
   *   <code>DefaultTableModel</code>; default column model,
   *   <code>DefaultTableColumnModel</code>; and default selection 
   *   model, <code>DefaultListSelectionModel</code>.
   */
  public MWTable() {
    this(null, null, null);
  }

  /**
   *  Constructs a <code>MWTable</code> with <code>dm</code>
   *  as the model, default column model,
   *  and a default selection model.
   *
   * 
   * 
   *  @param dm  The model for the table.  
   */
  public MWTable(TableModel dm) {
    this(dm, null, null);
  }

  /**
   *  Constructs a <code>MWTable</code> with <code>dm</code>
   *  for the model, <code>cm</code> for the column model, and 
   *  a default selection model.
   *
   */
  public MWTable(TableModel dm, TableColumnModel cm) {
    this(dm, cm, null);
  }

  /**
   *   Constructs a <code>MWTable</code> with <code>dm</code>
   *   as the model, <code>cm</code> as the column model, and 
   *   <code>sm</code> as the selection model.
   *   If any of the parameters are null, this method will 
   *   initialize the table with the corresponding default model. 
   *
   **/
  public MWTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {

    // JTable's constructor may call addColumn() before field initializers run, which is why
    // m_allColumns can still be null there.
    super(dm, cm, sm);

    // Add columns visible in the current table model to the 
    // list of all columns available.
    addColumnsToAllColumns(getColumnModel());

    m_allColumns.addColumnModelListener(new AllColumnsModelListener());

  }

  /**
   *  Adds <code>aColumn</code> to this MWTable's array of columns. 
   *  Note: this method does not do a <code>revalidate()</code>.
   *
   */
  public void addColumn(TableColumn aColumn) {
    addColumn(aColumn, true);
  }

  /**
   *  Adds <code>aColumn</code> to this MWTable's array of columns. 
   *  If add is true, then <code>aColumn</code> is added to the
   *  current set of columns.  In either case it is added
   *  to the set of all possible columns.
   *  Note: this method does not do a <code>revalidate()</code>.
   * 
   *
   */
  public void addColumn(TableColumn aColumn, boolean add) {

    if (add) {
      super.addColumn(aColumn);
    }

    // m_allColumns is still null while the JTable constructor runs.
    if (m_allColumns != null) {
      addColumnToAllColumnsList(aColumn);
    }

  }

  /**
   *  Private method.  Adds <code>aColumn</code> to the all columns list, if it
   *  is not already in it.
   *
   */
  private void addColumnToAllColumnsList(TableColumn aColumn) {

    // A column counts as present unless the lookup throws, so columns with a null identifier are
    // never added.
    boolean inAllColumns = true;

    try {
      // Columns are matched by identifier, so a second column with an equal identifier is not
      // added.
      m_allColumns.getColumnIndex(aColumn.getIdentifier());
    } catch (IllegalArgumentException e) {
      // If the identifier is null, then the exception is an expected
      // situation and the column is not added.
      if (aColumn.getIdentifier() != null)
        inAllColumns = false;
    }

    if (inAllColumns == false)
      m_allColumns.addColumn(aColumn);
  }

  /**
   *  Private method.  Adds all column in <code>cm</code> to the list of all the 
   *  columns in this <code>MWTable</code>.  
   *
   *  
   */
  private void addColumnsToAllColumns(TableColumnModel cm) {
    Enumeration localEnum = cm.getColumns();

    while (localEnum.hasMoreElements()) {
      addColumnToAllColumnsList((TableColumn) localEnum.nextElement());
    }

  }

  /**
   *  Sets the <code>MWTable</code>'s column model to <code>newModel</code> 
   *  and registers for listener notifications from the new column model.
   *  Also adds the columns of the new model to <code>m_allColumns</code>.
   *
   *  @param newModel The new data model for the table.
   * 
   *
   */
  public void setColumnModel(TableColumnModel newModel) {

    // Add any columns in the new model to the global list of all
    // columns.  Note; the global list (m_allColumns) is set with the
    // current column model at construction time, and is still null while
    // the JTable constructor runs.
    if (m_allColumns != null) {
      addColumnsToAllColumns(newModel);
    }

    // Only replace the column model when it differs from the current one.
    if (newModel != getColumnModel()) {
      super.setColumnModel(newModel);
    }

  }

  /**
   *  Returns the column in <code>icm</code> with <code>u</code> as 
   *  its identifier, or null if there is none.
   *
   */
  private TableColumn getColumn(TableColumnModel icm, Object u) {
    int columnNumber;

    try {
      columnNumber = icm.getColumnIndex(u);
    } catch (IllegalArgumentException e) {
      // u is null or not in the model.
      // The caller of this method will have to interpret
      // the null case and choose to throw an exception.
      return null;
    }

    TableColumn retval = icm.getColumn(columnNumber);

    return retval;

  }

  /**
   * Looks in all columns, hidden ones included, and returns null rather than throwing when the
   * identifier is unknown.
   */
  public TableColumn getColumn(Object u) {

    return getColumn(m_allColumns, u);

  }

  /**
   *  Removes the column with identifier <code>u</code> 
   *  from the current set of columns for this displayed <code>
   *  MWTable</code>.  Does NOT remove the column from the list 
   *  of all available columns.
   *  Note: this method does not do a <code>revalidate()</code>
   * 
   *
   */
  public void removeColumn(Object u) {

    // The lookup is done in the all-columns list, so the column stays recorded there after it is
    // hidden.
    TableColumn aColumn = getColumn(m_allColumns, u);

    if (aColumn != null) {
      // column was in the list of all columns.  Remove it from the displayed ones.
      getColumnModel().removeColumn(aColumn);
    }

  }

  /**
   *  Removes the column <code>aColumn</code> from the current set of columns for 
   *  this displayed <code>MWTable</code>.  Does NOT remove the column from the list 
   *  of all available columns.
   *  Note: this method does not do a <code>revalidate()</code>
   * 
   *
   */
  public void removeColumn(TableColumn aColumn) {
    if (aColumn != null) {
      getColumnModel().removeColumn(aColumn);
    }

  }

  /**
   *  Returns the TableColumnModel which is managing the currently displayed set of columns.
   *
   *  @return returns the TableColumnModel that manages the currently displayed columns.
   * 
   *
   */
  public TableColumnModel getVisibleColumns() {
    return getColumnModel();
  }

  /**
   *  Returns the TableColumnModel which is managing the total set of columns for the table,
   *  including any columns which maybe currently hidden.
   *
   *  @return returns the TableColumnModel that manages the total set of columns.
   * 
   *
   */
  public TableColumnModel getAllColumns() {
    return m_allColumns;
  }

  /**
   *  Overridden method which is called when a column is add to the TableColumnModel of the 
   *  displayed columns.  This method adds the new column to the column list for all 
   *  available columns, and then calls super.columnAdded().
   *  
   */
  public void columnAdded(TableColumnModelEvent e) {
    // New columns can come from either m_allColumns, or the current
    // column model.  These changes have to be reflected in both
    // column models.

    TableColumn aColumn;

    int startIndex = e.getFromIndex();
    int endIndex = e.getToIndex();

    TableColumnModel cm = getColumnModel();

    // Every column in the event range is mirrored into m_allColumns; both ends of the range are
    // included.
    for (int i = startIndex; i <= endIndex; i++) {

      aColumn = cm.getColumn(i);

      addColumnToAllColumnsList(aColumn);
    }
    super.columnAdded(e);
  }

  /**
   *
   *  Overridden method which is called when a column is removed from the 
   *  TableColumnModel of the displayed columns.  This method then calls 
   *  super.columnRemoved(e).
   *  
   * 
   * 
   */
  public void columnRemoved(TableColumnModelEvent e) {
    super.columnRemoved(e);
  }

  /**
   *  Returns the application data model, it does not look for the sorted or filtered model
   * 
   */
  public TableModel getAppModel() {
    return AppModel;
  }

  public void setAppModel(TableModel appModel) {
    AppModel = appModel;
  }

  /**
   *  Returns the application data model filter
   * 
   */
  public com.novell.managewise.util.table.TableFilter getFilterModel() {
    return FilterModel;
  }

  /**
   *  Sets the filter that the table should use, but does not do it.
   * 
   */
  public void setFilterModel(com.novell.managewise.util.table.TableFilter filterModel) {
    FilterModel = filterModel;
  }

  /**
   *  Returns the application data model sorter
   * 
   */
  public com.novell.managewise.util.table.TableSorter getSortModel() {
    return SortModel;
  }

  /**
   *  Sets the sorter that the table should use
   * 
   */
  public void setSortModel(com.novell.managewise.util.table.TableSorter sortModel) {
    SortModel = sortModel;
  }

  /**
   *  This builds the model that the table uses
   * 
   */
  public void buildTableModel() {

    // Builds the chain application model, then filter, then sorter; each stage is optional and
    // wraps the one before it.
    TableModel modelToFilter = AppModel;
    if (FilterModel != null) {
      ((com.novell.managewise.util.table.AbstractTableMapper) FilterModel).setModel(modelToFilter);
      modelToFilter = FilterModel;
    }
    TableModel modelToSort = modelToFilter;
    if (SortModel != null) {
      ((com.novell.managewise.util.table.AbstractTableMapper) SortModel).setModel(modelToSort);
      modelToSort = SortModel;
    }
    setModel(modelToSort);
  }

  /**
   *  This converts a row in the table to the app model.
   *
   * 
   * 
   */
  public int convertRowIndexToModel(int index) {
    int resultIndex = index;

    // First apply the sort model
    if (SortModel != null) {
      resultIndex = ((com.novell.managewise.util.table.AbstractTableMapper) SortModel).convertRowIndexToModel(
          resultIndex);
    }

    // Then apply the filter model
    if (FilterModel != null) {
      resultIndex = ((com.novell.managewise.util.table.AbstractTableMapper) FilterModel).convertRowIndexToModel(
          resultIndex);
    }

    return resultIndex;
  }

  /**
   *  This creates a new default columns from the model of the MWTable
   *
   */
  public void createDefaultColumnsFromModel() {
    TableModel localModel = getModel();
    if (localModel != null) {
      // Remove any current columns
      TableColumnModel cm = getColumnModel();
      // This table's listener is detached while the columns are rebuilt so the removals and
      // additions do not fire column events back into it.
      cm.removeColumnModelListener(this);
      while (cm.getColumnCount() > 0) {
        cm.removeColumn(cm.getColumn(0));
      }

      // Create new columns in both m_allColumns and the current 
      // displayed model.
      for (int i = 0; i < localModel.getColumnCount(); i++) {
        // addColumn() also records each new column in m_allColumns.
        addColumn(new MWTableColumn(i));
      }
      cm.addColumnModelListener(this);
    }
    // Runs even when there is no model, so later model changes do not replace the columns made
    // here.
    setAutoCreateColumnsFromModel(false);
  }

  /**
   *  sets the required bits in the table
   *
   */
  protected void initializeLocalVars() {
    super.initializeLocalVars();
    setShowGrid(false);

    // Columns keep their own widths, and the table scrolls horizontally instead of squeezing them.
    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

  }

  /**
   *  Adds 3 justifiction renderers to the map of the default renderers associated with this
   *  table.  Use setDefaultRenderer(Class columnClass, TableCellRenderer renderer)
   *  to change the default for a TableCellRenderer.
   */
  public void createMoreDefaultRenderers() {
    DefaultTableCellRenderer defaultRightAlignedRenderer = new DefaultTableCellRenderer();
    defaultRightAlignedRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    DefaultTableCellRenderer defaultLeftAlignedRenderer = new DefaultTableCellRenderer();
    defaultLeftAlignedRenderer.setHorizontalAlignment(SwingConstants.LEFT);
    DefaultTableCellRenderer defaultCenterAlignedRenderer = new DefaultTableCellRenderer();
    defaultCenterAlignedRenderer.setHorizontalAlignment(SwingConstants.CENTER);
    Class justify = (justifiableClass != null
                     ? justifiableClass
                     : (justifiableClass =
                        classForName("com.novell.utility.table.Justifiable")));
    Justifiable justiObj = null;
    Class objectClass = null;

    for (int i = 0; i < dataModel.getColumnCount(); i++) {
      try {
        objectClass = dataModel.getColumnClass(i);

        if (justify.isAssignableFrom(objectClass)) {
          // The column class must have a public no-argument constructor; otherwise the exception
          // is swallowed and the column keeps the default renderer.
          justiObj = (Justifiable) objectClass.newInstance();
          int justification = justiObj.getJustification();

          switch (justification) {
          case Justifiable.LEFT:
            setDefaultRenderer(objectClass,
                               defaultLeftAlignedRenderer);
            break;

          case Justifiable.RIGHT:
            setDefaultRenderer(objectClass,
                               defaultRightAlignedRenderer);
            break;

          case Justifiable.CENTER:
            setDefaultRenderer(objectClass,
                               defaultCenterAlignedRenderer);
            break;
          }//End switch
        }//end if
      } catch (Exception ex) {
      }//continue
    }//End for

  }

  //  Version of Class.forName without the checked exception.
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Throw this if they use it.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
