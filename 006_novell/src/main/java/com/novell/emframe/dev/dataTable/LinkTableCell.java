/*
 * Renders a cell as a link whose click calls the JavaScript handler named by the context with the
 * cell's x, its y and the table's window.tableData_<tableId> object; the text passes through
 * eMFrameUtils.toDisplay.
 */
package com.novell.emframe.dev.dataTable;

import com.novell.emframe.dev.eMFrameUtils;

import java.io.PrintWriter;

public class LinkTableCell extends TableCell {

  String text = null;

  public String getText() {
    return text;
  }

  public LinkTableCell(String text, String value) {
    super(value);
    this.text = text;
  }

  public void render(PrintWriter out, TableCellContext context) {

    out.println("<TD class=\"myDataCell\" nowrap>&nbsp;<a href=\"#\" onClick=\"" + context.getLinkActionHandler() + "(" + context.getX() + ", " + context.getY()
            + ", window.tableData_" + context.getTableId() + ")\">" + eMFrameUtils.toDisplay(getText()) + "</a>&nbsp;</TD>");
  }
}
