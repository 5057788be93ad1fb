/*
 * Stands in for the result viewer bean of the outside report engine (a commercial product that no
 * registry serves): shows a result file (see Result) a page at a time as text.
 */
package jet.bean;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.print.PrinterException;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JRResultViewer extends JPanel
{
	private final JTextArea text = new JTextArea();
	private String reportName;
	private Result result;
	private int page = 1;

	public JRResultViewer()
	{
		super(new BorderLayout());
		text.setEditable(false);
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		add(new JScrollPane(text), BorderLayout.CENTER);
	}

	public void setReportName(String reportName)
	{
		this.reportName = reportName;
	}

	/** Loads the result file when given "yes" and shows its first page. */
	public void setLoadReport(String load)
	{
		if (!"yes".equalsIgnoreCase(load))
			return;
		try
		{
			result = Result.read(reportName);
		}
		catch (IOException e)
		{
			result = null;
			text.setText(e.getMessage());
			return;
		}
		gotoPage(1);
	}

	public int getTotalPageNumber()
	{
		return result == null ? 0 : result.getPageCount();
	}

	public int getCurrentPageNumber()
	{
		return result == null ? 0 : page;
	}

	public void gotoPage(int n)
	{
		if (result == null)
			return;
		page = Math.max(1, Math.min(n, result.getPageCount()));
		text.setText(String.join("\n", result.pageLines(page)));
		text.setCaretPosition(0);
	}

	public void firstPage() { gotoPage(1); }
	public void lastPage() { gotoPage(getTotalPageNumber()); }
	public void prevPage() { gotoPage(page - 1); }
	public void nextPage() { gotoPage(page + 1); }

	public void printReport()
	{
		try
		{
			text.print();
		}
		catch (PrinterException e)
		{
			text.setText(e.getMessage());
		}
	}

	public void exit()
	{
		result = null;
		text.setText("");
	}
}
