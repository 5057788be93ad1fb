/*
 * Stands in for the report engine bean of the outside report engine (a commercial product that no
 * registry serves). A form (.cls) is a properties file of our own: title, select (the SQL up to
 * its WHERE), where (the default condition) and order (ORDER BY columns). Running a report sends
 * the form's SQL, with the set where portion in place of the default condition, through JDBC to
 * the catalog's connection and writes the rows to the result file (see Result). Named where
 * portions (queries) are kept in the catalog (see JRCatalog). Parameters @name in the SQL take the
 * values set by setParamValues ("name=value,...") as statement parameters.
 */
package jet.bean;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jet.universe.ConnectionDesc;

public class JREngine
{
	private static final Pattern PARAM = Pattern.compile("@(\\w+)");

	private String reportHome;
	private String catName;
	private String reportName;
	private String wherePortion;
	private String namedWherePortion;
	private String paramValues;
	private String resultFile;
	private String status = "OK";
	private Throwable throwable;
	private int showInfoLevel;
	private volatile boolean stopped;
	private volatile PreparedStatement running;

	public void setReportHome(String reportHome) { this.reportHome = reportHome; }
	public void setCatName(String catName) { this.catName = catName; }
	public void setReportName(String reportName) { this.reportName = reportName; }
	public void setWherePortion(String wherePortion) { this.wherePortion = wherePortion; }
	public void setNamedWherePortion(String name) { this.namedWherePortion = name; }
	public void setParamValues(String paramValues) { this.paramValues = paramValues; }
	public void setResultFile(String resultFile) { this.resultFile = resultFile; }
	public void setShowInfoLevel(int level) { this.showInfoLevel = level; }
	public String getStatus() { return status; }
	public Throwable getThrowable() { return throwable; }

	/** Ends the current run; the engine can be used again. */
	public void exit()
	{
		stopReport();
		status = "OK";
		throwable = null;
		paramValues = null;
	}

	private void fail(Throwable t)
	{
		throwable = t;
		status = "Error: " + t.getMessage();
		if (showInfoLevel > 0)
			t.printStackTrace();
	}

	private JRCatalog catalog()
	{
		JRCatalog cat = new JRCatalog();
		cat.setReportHome(reportHome);
		cat.setCatName(catName);
		try
		{
			cat.loadCatalog();
			return cat;
		}
		catch (JRCatalogException e)
		{
			fail(e);
			return null;
		}
	}

	public Enumeration getAvailableWherePortions()
	{
		JRCatalog cat = catalog();
		if (cat == null)
			return null;
		Vector names = new Vector();
		String report = JRCatalog.reportKey(reportName);
		for (String key : cat.props.stringPropertyNames())
			if (key.startsWith(JRCatalog.QUERY_REPORT) && report.equals(cat.props.getProperty(key)))
				names.addElement(key.substring(JRCatalog.QUERY_REPORT.length()));
		return names.elements();
	}

	public String getWherePortionsSQL(String name)
	{
		JRCatalog cat = catalog();
		return cat == null || name == null ? null : cat.props.getProperty(JRCatalog.QUERY + name);
	}

	public boolean saveWherePortion(String name, String sql)
	{
		JRCatalog cat = catalog();
		if (cat == null)
			return false;
		cat.props.setProperty(JRCatalog.QUERY + name, sql == null ? "" : sql);
		cat.props.setProperty(JRCatalog.QUERY_REPORT + name, JRCatalog.reportKey(reportName));
		return save(cat);
	}

	public boolean deleteWherePortion(String name)
	{
		JRCatalog cat = catalog();
		if (cat == null || cat.props.remove(JRCatalog.QUERY + name) == null)
			return false;
		cat.props.remove(JRCatalog.QUERY_REPORT + name);
		return save(cat);
	}

	private boolean save(JRCatalog cat)
	{
		try
		{
			cat.saveCatalog();
			return true;
		}
		catch (JRCatalogException e)
		{
			fail(e);
			return false;
		}
	}

	private Properties form()
	{
		Properties form = new Properties();
		try (InputStream in = new FileInputStream(String.valueOf(reportName)))
		{
			form.load(in);
			return form;
		}
		catch (IOException e)
		{
			fail(e);
			return null;
		}
	}

	/** The form's SQL with the named or given where portion, else the form's own condition. */
	public String getSQL()
	{
		Properties form = form();
		if (form == null)
			return null;
		String where = form.getProperty("where");
		if (namedWherePortion != null)
			where = getWherePortionsSQL(namedWherePortion);
		else if (wherePortion != null)
			where = wherePortion;
		StringBuilder sql = new StringBuilder(form.getProperty("select", "").trim());
		if (where != null && where.trim().length() > 0)
			sql.append(" WHERE (").append(where.trim()).append(')');
		String order = form.getProperty("order");
		if (order != null && order.trim().length() > 0)
			sql.append(" ORDER BY ").append(order.trim());
		return sql.toString();
	}

	/** Runs the report into the result file when given "yes"; blocks until done or stopped. */
	public void setLoadReport(String load)
	{
		if (!"yes".equalsIgnoreCase(load))
			return;
		status = "OK";
		throwable = null;
		stopped = false;
		String sql = getSQL();
		JRCatalog cat = catalog();
		if (sql == null || cat == null)
			return;
		Map<String, String> values = new LinkedHashMap<String, String>();
		if (paramValues != null)
			for (String pair : paramValues.split(","))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
					values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
			}
		List<String> bound = new ArrayList<String>();
		Matcher m = PARAM.matcher(sql);
		StringBuffer prepared = new StringBuffer();
		while (m.find())
		{
			if (!values.containsKey(m.group(1)))
				continue;
			bound.add(values.get(m.group(1)));
			m.appendReplacement(prepared, "?");
		}
		m.appendTail(prepared);
		try
		{
			ConnectionDesc desc = cat.getConnectionDesc();
			if (desc.strDriver != null && desc.strDriver.length() > 0)
				Class.forName(desc.strDriver);
			try (Connection con = DriverManager.getConnection(desc.strURL, desc.strUser,
					desc.strPassword == null ? "" : desc.strPassword);
				PreparedStatement st = con.prepareStatement(prepared.toString()))
			{
				for (int i = 0; i < bound.size(); i++)
					st.setString(i + 1, bound.get(i));
				running = st;
				try (ResultSet rs = st.executeQuery();
					Writer out = Files.newBufferedWriter(Paths.get(resultFile), StandardCharsets.UTF_8))
				{
					ResultSetMetaData md = rs.getMetaData();
					String[] cells = new String[md.getColumnCount()];
					// The result file gets only a title line, the column labels and one line per
					// row, while the real engine's result file holds the report laid out by its
					// form.
					out.write(form().getProperty("title", JRCatalog.reportKey(reportName)) + "\n");
					for (int i = 0; i < cells.length; i++)
						cells[i] = md.getColumnLabel(i + 1);
					Result.writeLine(out, cells);
					while (!stopped && rs.next())
					{
						for (int i = 0; i < cells.length; i++)
							cells[i] = rs.getString(i + 1);
						Result.writeLine(out, cells);
					}
				}
			}
			finally
			{
				running = null;
			}
			if (stopped)
			{
				Files.deleteIfExists(Paths.get(resultFile));
				status = "Error: report stopped";
			}
		}
		catch (Exception e)
		{
			fail(e);
		}
	}

	public void stopReport()
	{
		stopped = true;
		PreparedStatement st = running;
		if (st != null)
			try
			{
				st.cancel();
			}
			catch (SQLException e)
			{
			}
	}

	/** Plain text: the pages' aligned lines (form feed between pages), or delimited rows. */
	public void exportToText(String rstFile, String textFile, boolean pageBreaks)
	{
		exportToText(rstFile, textFile, pageBreaks, false, '\t');
	}

	/** Delimited rows. */
	public void exportToText(String rstFile, String textFile, boolean pageBreaks, char delimiter)
	{
		exportToText(rstFile, textFile, pageBreaks, true, delimiter);
	}

	public void exportToText(String rstFile, String textFile, boolean pageBreaks, boolean delimited, char delimiter)
	{
		try
		{
			Result r = Result.read(rstFile);
			try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(Paths.get(textFile), StandardCharsets.UTF_8)))
			{
				if (delimited)
				{
					out.println(String.join(String.valueOf(delimiter), r.columns));
					for (String[] row : r.rows)
						out.println(String.join(String.valueOf(delimiter), row));
				}
				else
					for (int p = 1; p <= r.getPageCount(); p++)
					{
						if (p > 1 && pageBreaks)
							out.print('\f');
						for (String line : r.pageLines(p))
							out.println(line);
					}
			}
		}
		catch (IOException e)
		{
			fail(e);
		}
	}

	public void exportToHtml(String rstFile, String htmlFile)
	{
		exportToHtml(rstFile, htmlFile, false, false, false, false, false);
	}

	/** One HTML page with the report as a table; the layout flags are not used. */
	public void exportToHtml(String rstFile, String htmlFile, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5)
	{
		try
		{
			Result r = Result.read(rstFile);
			try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(Paths.get(htmlFile), StandardCharsets.UTF_8)))
			{
				out.println("<html><head><meta charset=\"UTF-8\"><title>" + html(r.title) + "</title></head><body>");
				out.println("<h1>" + html(r.title) + "</h1><table border=\"1\">");
				out.println(htmlRow("th", r.columns));
				for (String[] row : r.rows)
					out.println(htmlRow("td", row));
				out.println("</table></body></html>");
			}
		}
		catch (IOException e)
		{
			fail(e);
		}
	}

	private static String htmlRow(String tag, String[] cells)
	{
		StringBuilder sb = new StringBuilder("<tr>");
		for (String c : cells)
			sb.append('<').append(tag).append('>').append(html(c)).append("</").append(tag).append('>');
		return sb.append("</tr>").toString();
	}

	private static String html(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A plain PDF: one page per report page, its lines in a fixed-width font. */
	public void exportToPdf(String rstFile, String pdfFile)
	{
		try
		{
			Result r = Result.read(rstFile);
			List<String> objects = new ArrayList<String>();
			objects.add("<< /Type /Catalog /Pages 2 0 R >>");
			objects.add(null);
			objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>");
			StringBuilder kids = new StringBuilder();
			for (int p = 1; p <= r.getPageCount(); p++)
			{
				StringBuilder text = new StringBuilder("BT /F1 8 Tf 10 TL 30 810 Td\n");
				for (String line : r.pageLines(p))
					text.append('(').append(pdf(line)).append(") '\n");
				text.append("ET");
				objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
					+ (objects.size() + 2) + " 0 R >>");
				kids.append(objects.size()).append(" 0 R ");
				objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
			}
			objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + r.getPageCount() + " >>");
			StringBuilder doc = new StringBuilder("%PDF-1.4\n");
			List<Integer> offsets = new ArrayList<Integer>();
			for (int i = 0; i < objects.size(); i++)
			{
				offsets.add(doc.length());
				doc.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
			}
			int xref = doc.length();
			doc.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
			for (int off : offsets)
				doc.append(String.format("%010d 00000 n \n", off));
			doc.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
				.append(xref).append("\n%%EOF\n");
			try (OutputStream out = Files.newOutputStream(Paths.get(pdfFile)))
			{
				out.write(doc.toString().getBytes(StandardCharsets.ISO_8859_1));
			}
		}
		catch (IOException e)
		{
			fail(e);
		}
	}

	private static String pdf(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray())
			sb.append(c == '(' || c == ')' || c == '\\' ? "\\" + c : c < 32 || c > 126 ? "?" : String.valueOf(c));
		return sb.toString();
	}
}
