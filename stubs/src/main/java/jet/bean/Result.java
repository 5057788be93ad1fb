/*
 * Stands in for the result file (.rst) of the outside report engine (a commercial product that no
 * registry serves). Our own format, UTF-8 text: the report title, a line with the column names and
 * one line per row, cells separated by tabs (tab, newline and backslash escaped). Pages hold
 * ROWS_PER_PAGE rows each.
 */
package jet.bean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

class Result
{
	static final int ROWS_PER_PAGE = 40;

	String title;
	String[] columns;
	List<String[]> rows = new ArrayList<String[]>();

	static Result read(String path) throws IOException
	{
		Result r = new Result();
		try (BufferedReader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8))
		{
			r.title = in.readLine();
			String line = in.readLine();
			r.columns = line == null ? new String[0] : split(line);
			while ((line = in.readLine()) != null)
				r.rows.add(split(line));
		}
		if (r.title == null)
			throw new IOException("Empty result file " + path);
		return r;
	}

	static void writeLine(Writer out, String[] cells) throws IOException
	{
		for (int i = 0; i < cells.length; i++)
		{
			if (i > 0)
				out.write('\t');
			String c = cells[i] == null ? "" : cells[i];
			out.write(c.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", ""));
		}
		out.write('\n');
	}

	private static String[] split(String line)
	{
		List<String> cells = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < line.length(); i++)
		{
			char c = line.charAt(i);
			if (c == '\t')
			{
				cells.add(sb.toString());
				sb.setLength(0);
			}
			else if (c == '\\' && i + 1 < line.length())
			{
				char n = line.charAt(++i);
				sb.append(n == 't' ? '\t' : n == 'n' ? '\n' : n);
			}
			else
				sb.append(c);
		}
		cells.add(sb.toString());
		return cells.toArray(new String[0]);
	}

	int getPageCount()
	{
		return Math.max(1, (rows.size() + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE);
	}

	/** The lines of a page (1-based): title, column names and the page's rows in aligned columns. */
	List<String> pageLines(int page)
	{
		int[] width = new int[columns.length];
		for (int i = 0; i < columns.length; i++)
			width[i] = columns[i].length();
		for (String[] row : rows)
			for (int i = 0; i < row.length && i < width.length; i++)
				width[i] = Math.max(width[i], row[i].length());
		List<String> lines = new ArrayList<String>();
		lines.add(title);
		lines.add("");
		lines.add(align(columns, width));
		int from = (page - 1) * ROWS_PER_PAGE;
		for (int i = from; i < rows.size() && i < from + ROWS_PER_PAGE; i++)
			lines.add(align(rows.get(i), width));
		return lines;
	}

	private static String align(String[] cells, int[] width)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cells.length && i < width.length; i++)
		{
			sb.append(cells[i]);
			if (i < cells.length - 1)
				for (int k = cells[i].length(); k < width[i] + 2; k++)
					sb.append(' ');
		}
		return sb.toString();
	}
}
