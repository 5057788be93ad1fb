/*
 * Wraps a GWT CellTable in a composite widget that shows up to 100 rows per page, reports header
 * sort clicks, returns the selected rows and lays a delayed loading popup over the grid. Sorting
 * is not done in the client: the sort handler reads the first entry of the table's sort list and
 * fires a PrintGridSortEvent from source "printView". A listener must then load sorted rows and
 * hand them back through setDataStoreAndRefresh. The showPleaseWait flag is shared by
 * showPleaseWait and the timer and position callback it creates, so a later hide call wins over a
 * pending show.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.cellview.client.CellTable;
import com.google.gwt.user.cellview.client.ColumnSortEvent;
import com.google.gwt.user.cellview.client.ColumnSortList;
import com.google.gwt.user.cellview.client.HasKeyboardSelectionPolicy;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.gwt.view.client.ListDataProvider;
import com.google.gwt.view.client.MultiSelectionModel;
import com.google.gwt.view.client.SingleSelectionModel;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.widgets.PleaseWaitWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrintGrid<T> extends Composite {

  /**
   * Rows are supplied by setDataStoreAndRefresh, which replaces the whole row set.
   */
  private final CellTable<T> table;

  private PleaseWaitWidget loadingWidget = new PleaseWaitWidget();

  ClientInjector clientInjector;

  /**
   * Direction of the last header sort, written by the sort handler; it stays null until the first
   * sort.
   */
  private PrintGrid.SORT sortDir;

  /**
   * Latest requested popup state; the deferred timer and position callback read it when they run,
   * so a hide issued in between stops a pending show.
   */
  private boolean showPleaseWait;
  
  /**
   * Timer of the most recent show request, kept so a hide can cancel it before it fires.
   */
  private Timer pleaseWaitTimer;

  private ArrayList<T> dataStore;

  private Widget emptyWidget;
  
  public enum SORT {
    ASC, DES
  }

  public PrintGrid(ClientInjector inClientInjector) {

    this.clientInjector = inClientInjector;

    com.google.gwt.user.cellview.client.CellTable.Resources res =
      GWT.create(CellTableResource.class);

    table = new CellTable<T>(100, res);

    table.addStyleName("nv-grid");

    table.setKeyboardSelectionPolicy(HasKeyboardSelectionPolicy.KeyboardSelectionPolicy.ENABLED);

    // Create a data provider.
    ListDataProvider<T> dataProvider = new ListDataProvider<T>();

    // Connect the table to the data provider.
    dataProvider.addDataDisplay(table);

    // Sorting is not done locally; a sort event is fired on the event bus instead.
    table.addColumnSortHandler(new ColumnSortEvent.AsyncHandler(table) {
      // Replaces the async handler's default behaviour and uses only the primary sort entry, so
      // clicking a column header ascending fires that column with SORT.ASC.
      @Override
      public void onColumnSort(ColumnSortEvent event) {

        final ColumnSortList cList = table.getColumnSortList();

        if (cList != null && cList.size() > 0) {

          // Every sortable column must be a PrintGridColumn, or this cast throws.
          final PrintGridColumn sortColumn = (PrintGridColumn) cList.get(0).getColumn();

          sortDir = cList.get(0).isAscending() ? SORT.ASC : SORT.DES;

          // Listeners receive this only if they registered through PrintGridSortEvent.register
          // with source "printView".
          PrintGridSortEvent.fire(clientInjector.getEventBus(), sortColumn, sortDir, "printView");
        }
      }
    });



    initWidget(table);

  }

  public CellTable<T> getTable() {
    return this.table;
  }

  public List<T> getDataStore() {
    return this.dataStore;
  }

  /**
   * Keeps the caller's list for getDataStore and gives it to the table as the full row set.
   */
  public void setDataStoreAndRefresh(ArrayList<T> inDataStore) {
    this.dataStore = inDataStore;

    this.table.setRowData(this.dataStore);
  }

  public void setEmptyText(String emptyTxt) {

    final Label label = new Label(emptyTxt);

    // A null text still installs an empty-table widget, only hidden, so an empty grid shows
    // nothing.
    label.setVisible(emptyTxt != null);

    label.addStyleName("nv-grid-empty-widget");

    table.setEmptyTableWidget(label);
  }

  public void setEmptyWidget(final Widget widget) {
    this.emptyWidget = widget;

    table.setEmptyTableWidget(widget);
  }

  /**
   * Get selected items of a grid for a single or multiple selection model
   * 
   * @return the selected items, empty if there is no selection model or nothing is selected
   */
  public List<T> getSelectedItems() {

    final List<T> selection = new ArrayList<T>();

    if (this.getTable().getSelectionModel() != null) {

      // Any selection model that is not a MultiSelectionModel is treated as a
      // SingleSelectionModel, so another model type would fail the cast.
      if (this.getTable().getSelectionModel() instanceof MultiSelectionModel) {
        final Set<T> selectedSet =
            ((MultiSelectionModel) this.getTable().getSelectionModel()).getSelectedSet();
        selection.addAll(selectedSet);
      } else {
        final T selectedItem =
            (T) ((SingleSelectionModel) this.getTable().getSelectionModel()).getSelectedObject();

        // A single model with nothing selected returns null, which yields an empty list rather
        // than a list holding null.
        if (selectedItem != null) {
          selection.add(selectedItem);
        }
      }
    }

    return selection;

  }
  
  /**
   * Show or hide the please wait popup over the grid
   * 
   * @param title
   * @param loadingMsg
   * @param show
   */
  public void showPleaseWait(final String title, final String loadingMsg, boolean show) {
    
    this.showPleaseWait = show;
    
    if (showPleaseWait) {
      
      // Each show call builds a new timer, and the popup appears only if the flag is still true
      // when the timer runs.
      pleaseWaitTimer = new Timer() {
        @Override
        public void run() {
          
          if (!showPleaseWait) {
            loadingWidget.hide(false);
            return;
          }
          
          if (loadingMsg != null) {
            loadingWidget.setMessage(title, loadingMsg);
          }
          
          loadingWidget.setModal(false);
          
          // The left edge centres the popup on the table: a table at x=200 that is 600 wide, with
          // a 200-wide popup, gives 200+300-100=400. The top is 75px below the table's top.
          loadingWidget.setPopupPositionAndShow(new PopupPanel.PositionCallback() {
            public void setPosition(int offsetWidth, int offsetHeight) {
              int left =
                  table.getAbsoluteLeft() + (table.getOffsetWidth() / 2) - (offsetWidth / 2);
              int top = table.getAbsoluteTop() + 75;
              // Checked again because a hide may arrive while the popup is being shown.
              if (showPleaseWait) {
                loadingWidget.setPopupPosition(left, top);
              } else {
                loadingWidget.hide(true);
              }
            }
          });
        }
      };
      
      // In case the view quickly changes ... we'll provide a delay ...
      pleaseWaitTimer.schedule(20); 
      
    } else {
      
      // The timer is null until the first show; cancelling it stops a show that has not fired yet,
      // and the popup is hidden in case it already appeared.
      if (pleaseWaitTimer != null) {
        pleaseWaitTimer.cancel();
      }
      
      loadingWidget.hide(true);
    }
  }

}
