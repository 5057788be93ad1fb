/*
 * Renders a table cell as an HTML checkbox and reads its submitted state back from the request.
 * Both sides build the same name, cb_<tableId>_<x>_<y>, so they must stay in step; for table "t1"
 * at x 2, y 3 the name is cb_t1_2_3.
 */
package com.novell.emframe.dev.dataTable;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

public class CheckboxTableCell extends TableCell {
  public CheckboxTableCell(String value) {
    super(value);
  }

  public void render(PrintWriter out, TableCellContext context) {
    String cbName = "cb_" + context.getTableId() + "_" + context.getX() + "_" + context.getY();

    out.print("<TD class=\"myDataCell\" nowrap>&nbsp;<input type=\"checkbox\" name=\"" + cbName + "\" value=\"true\"");

    // Only a value equal to "true", in any letter case, pre-checks the box.
    if (getValue().equalsIgnoreCase("true"))
      out.print(" checked");

    out.print(">&nbsp;</TD>");
  }

  public static boolean getPostedValue(String tableId, int column, int row, HttpServletRequest request) {
    String value = request.getParameter("cb_" + tableId + "_" + column + "_" + row);
    return value != null;
  }
}
