/*
 * Runs a report whose definition is stored as XML in a directory object, and publishes its data as
 * flat string properties. execute opens a JDBC connection on first use, keeps it in m_conn for
 * later calls, and then dispatches on the nextState request parameter. runReport looks up the
 * object named by reportName and parses the first ReportQuery value. outputReport then runs the
 * query's SQL through outputData and flattens the optional format element through outputFormat.
 * All output goes into the Properties passed to execute, which the helpers reach through
 * m_resultStrings.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class RunReport extends Task {

  HttpServletRequest m_req;
  TaskContext m_context;
  Properties m_resultStrings;
  Connection m_conn;

  public boolean execute(TaskContext context, Properties resultStrings) {
    m_context = context;
    m_resultStrings = resultStrings;
    m_req = context.getRequest();

    // A failed connection attempt leaves m_conn null, so the next execute tries again. No branch
    // of the dispatch below runs without a connection.
    if (m_conn == null)
      try {
        m_conn = CreateReport.getJDBCConnection(context);
      }
      catch (Exception e) {
        e.printStackTrace();
        eMFrameUtils.setMessage("error", "Error", "Couldn't load driver or establish connection", context);
        return false;
      }

    String nextState = m_req.getParameter("nextState");
    // "initialState" returns with no output and "ViewReport" runs the report. Any other value only
    // posts an empty success message.
    if (nextState.equalsIgnoreCase("initialState"))
      return true;
    else
    if (nextState.equalsIgnoreCase("ViewReport"))
      return runReport();
    else {
      eMFrameUtils.setMessage("success", "Success", "", context);
      return true;
    }
  }

  public boolean runReport() {

    String reportName = m_req.getParameter("reportName");
    AuthenticationBroker broker = m_context.getAuthenticationBroker();
    ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

    NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();
    ObjectEntry oeReport = null;
    try {
      oeReport = namespace.getObjectEntry(treeOE, reportName);
    }
    catch (SPIException e) {
      D.log(e);
      eMFrameUtils.setMessage("error", "Error", "Invalid object.", m_context);
      return false;
    }

    String[] attrNames = {"ReportQuery"};
    String[] attrVals = null;
    try {
      // attrVals lines up with attrNames, so index 0 below is the first value of ReportQuery.
      attrVals = DirUtils.attributeReader(oeReport, attrNames);
    }
    catch (Exception e) {
      D.log(e);
      eMFrameUtils.setMessage("error", "Error", "Object was created, but failed to write query to object.", m_context);
      return false;
    }

    SAXBuilder builder = new SAXBuilder();
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // With external entities off and DOCTYPE declarations refused, a query document containing a
    // DOCTYPE fails to parse and lands in the catch below.
    builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Element reportRoot;
    try {
      Document reportDoc = builder.build(new StringReader(attrVals[0]));
      reportRoot = reportDoc.getRootElement();
    }
    catch (Exception e) {
      D.log(e);
      eMFrameUtils.setMessage("error", "Error", "Invalid query xml in report object.", m_context);
      return false;
    }

    try {
      outputReport(reportRoot);
      return true;
    }
    catch (PluginException e) {
      eMFrameUtils.setErrorMessage(e, m_context);
      return false;
    }
  }

  private void outputReport(Element report) throws PluginException {
    Element query = report.getChild("query");
    outputData(query);

    Element format = report.getChild("format");
    if (format != null)
      outputFormat(format);
  }

  private void outputData(Element el) throws PluginException {

    // Adds one "Report." for each ancestor between this element's parent and the document root. A
    // query directly under the root therefore gets no prefix.
    String prefix = "";
    Element parent = el.getParent();
    Element root = el.getDocument().getRootElement();
    for (; parent != root; parent = parent.getParent())
      prefix += "Report.";
    String sql = el.getChildTextTrim("sql");
    D.log("Reporting: executing query: " + sql);
    Statement statement = null;
    try {
      statement = m_conn.createStatement();
      ResultSet rs = statement.executeQuery(sql);
      ResultSetMetaData rsmd = rs.getMetaData();
      int numCols = rsmd.getColumnCount();
      // Column indexes in keys are zero-based while JDBC columns start at 1. With two columns, the
      // labels go to columns.0.name and columns.1.name.
      m_resultStrings.put(prefix + "Report.results.columns.count", "" + numCols);
      for (int col = 0; col < numCols; col++)
        m_resultStrings.put(prefix + "Report.results.columns." + col + ".name",  rsmd.getColumnLabel(col + 1));
      int row = 0;
      // Each cell is keyed by row, then column; the second column of the third row is
      // Report.results.2.1. SQL NULL is stored as an empty string.
      for (; rs.next(); row++)
        for (int col = 0; col < numCols; col++) {
          String val = rs.getString(col + 1);
          m_resultStrings.put(prefix + "Report.results." + row + "." + col, val != null ? val : "");
        }
      // row was incremented once per fetched row, so it equals the row count. An empty result
      // stores "0" and no cell keys.
      m_resultStrings.put(prefix + "Report.results.rowcount", "" + row);
    }
    catch (SQLException e) {
      D.log(e);
      throw new PluginException("SQL Error", e.getMessage());
    }
    catch (Throwable e) {
      D.log(e);
      throw new PluginException("SQL Read Error", e.getMessage());
    }
    finally {
      // The statement is closed on every path. A failure to close is only logged, so it does not
      // replace the query's own result or error.
      if (statement != null)
        try {
          statement.close();
        }
        catch (SQLException e) {
          D.log(e);
        }
    }
  }

  /**
   * Elements with children are descended into. Only leaves store their trimmed text, under the key
   * built by getElementKey.
   */
  private void outputFormat(Element el) {
    if (el.hasChildren()) {
      List list = el.getChildren();
      for (int index = 0; index < list.size(); index++)
        outputFormat((Element) list.get(index));
    }
    else
    m_resultStrings.put(getElementKey(el), el.getTextTrim());
  }

  /**
   * Builds a dotted key from the root down to el, replacing "-" with "_" in every name. The first
   * letter of each ancestor is upper-cased but el's own name is left as is, so report > format >
   * page-title gives Report.Format.page_title.
   */
  private static String getElementKey(Element el) {
    String strKey = eMFrameUtils.replaceSubString(el.getName(), "-", "_");
    Element parent = el.getParent();
    String tmp;
    while (parent != null) {
      tmp = eMFrameUtils.replaceSubString(parent.getName(), "-", "_");
      tmp = Character.toUpperCase(tmp.charAt(0)) + tmp.substring(1, tmp.length());
      strKey = tmp + "." + strKey;
      parent = parent.getParent();
    }
    return strKey;
  }

  private void safePut(String key, String val) {
    if (val != null)
      m_resultStrings.put(key, val);
  }

  /**
   * Lists each table as tables.N.name and its columns as tables.N.columns.M.name and .type, taken
   * from columns 4 and 6 of the getColumns result. It then adds per-table and overall counts, or
   * posts an error and returns false on any SQLException.
   */
  public boolean outputMetadata(Connection conn) {
    try {
      DatabaseMetaData metaData = conn.getMetaData();
      ResultSet tables = metaData.getTables(null, null, "?", null);
      int tableIndex = 0;
      while (tables.next()) {
        String tableName = tables.getString("NAME");
        m_resultStrings.put("tables." + tableIndex + ".name", tableName);
        ResultSet columns = metaData.getColumns(null, null, tableName, "?");
        int columnIndex = 0;
        while (columns.next()) {
          m_resultStrings.put("tables." + tableIndex + ".columns." + columnIndex + ".name", columns.getString(4));
          m_resultStrings.put("tables." + tableIndex + ".columns." + columnIndex + ".type", columns.getString(6));
          columnIndex++;
        }
        m_resultStrings.put("tables." + tableIndex + ".columns.count", "" + columnIndex);
        tableIndex++;
      }
      m_resultStrings.put("tables.count", "" + tableIndex);
      return true;
    }
    catch (SQLException e) {
      eMFrameUtils.setMessage("error", "Error", "Couldn't establish connection", m_context);
      return false;
    }
  }

}
