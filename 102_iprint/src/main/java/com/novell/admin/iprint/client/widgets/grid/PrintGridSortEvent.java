/*
 * Carries a grid column and a sort direction from a grid to listeners over a shared EventBus.
 * Events are fired and received per source string, so a handler added with register sees only
 * events fired with the same source, such as PrintGrid's "printView".
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.web.bindery.event.shared.Event;
import com.google.web.bindery.event.shared.EventBus;
import com.google.web.bindery.event.shared.HandlerRegistration;

/**
 * Print grid column sorted
 * 
 */
public class PrintGridSortEvent extends Event<PrintGridSortEvent.PrintGridSortEventHandler> {

  public interface PrintGridSortEventHandler {
    public void onSortChanged(PrintGridSortEvent inSortEvent);
  }

  /**
   * One type shared by every instance; the bus uses it to route each event to the handlers added
   * under it.
   */
  public static final Type<PrintGridSortEventHandler> TYPE =
      new Type<PrintGridSortEventHandler>();

  private final PrintGrid.SORT sortDir;
  private PrintGridColumn sortColumn;

  public PrintGridSortEvent(final PrintGridColumn inSortColumn, final PrintGrid.SORT inSortDirection) {

    this.sortColumn = inSortColumn;
    this.sortDir = inSortDirection;
  }

  /**
   * Keep the returned registration to remove the handler later.
   */
  public static HandlerRegistration register(EventBus eventBus, final String source,
    PrintGridSortEventHandler handler) {
    return eventBus.addHandlerToSource(TYPE, source, handler);
  }

  public static void fire(EventBus eventBus, final PrintGridColumn inSortColumn,
    final PrintGrid.SORT inSortDirection, final String source) {
    eventBus.fireEventFromSource(new PrintGridSortEvent(inSortColumn, inSortDirection), source);
  }

  @Override
  protected void dispatch(final PrintGridSortEventHandler handler) {
    handler.onSortChanged(this);
  }

  @Override
  public Type<PrintGridSortEventHandler> getAssociatedType() {
    return TYPE;
  }

  public PrintGridColumn getSortedColumn() {
    return this.sortColumn;
  }

  public PrintGrid.SORT getSortDir() {
    return this.sortDir;
  }

}
