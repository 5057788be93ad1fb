package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.Cell;
import com.google.gwt.user.cellview.client.Column;

/**
 * Carries a sort id and display name for the sort event and its listeners; the cell value comes
 * from subclasses.
 */
public abstract class PrintGridColumn<T, C> extends Column<T, C> {

  // Id to use for sorting column
  private String sortId;
  private String displayName;

  public PrintGridColumn(Cell<C> cell) {
    super(cell);
  }

  // Default value is null; subclasses override this to supply the cell value.

  public C getValue(T object) {
    // Returns null unless a subclass overrides it, so the cell has to cope with null values.
    return null;
  }

  public String getSortId() {
    return sortId;
  }

  public void setSortId(String sortId) {
    this.sortId = sortId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
}
