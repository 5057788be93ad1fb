/*
 * Converts the Custom Scan table data, a Vector of row Vectors, to and from a semicolon-separated
 * text form held in a string or a file. Both import paths wrap their source in a BufferedReader
 * for importFromStream, which reads a "rows;columns" header and then one line per row. Both export
 * paths hand a Writer to exportToStream. Error texts come from the bundle fetched at construction
 * through CSEUtility. Import failures surface as DataCorruptedException, while file export reports
 * failure by returning false.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

public class CustomScanDataStream 
{

	/**
	 * Every DataCorruptedException message in this class is looked up by key in this bundle.
	 */
	private ResourceBundle m_resources = null;

	public CustomScanDataStream()
	{
		m_resources = CSEUtility.getResourceBundle();
	}

	/**
	* Parses table data from a string in the same format as importFromStream reads.
	*/
	public Vector importDataFromString(String data) 
		throws DataCorruptedException
	{
		StringReader stringReader = new StringReader(data);
		if (stringReader == null)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		BufferedReader dataStreamReader = new BufferedReader(stringReader);
		if (dataStreamReader == null)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		Vector tableData = null;
		
		try
		{
			tableData = importFromStream(dataStreamReader);
		}
		catch (DataCorruptedException e)
		{
			throw e;
		}
		
		return tableData;		
	}


	/**
	* Reads table data from a text file holding semicolon-separated values.
	*/
	public Vector importDataFromFile(String fileName)
		throws DataCorruptedException, FileNotFoundException
	{
		// A missing or unopenable file surfaces here as FileNotFoundException, before any parsing
		// starts.
		FileReader fileReader = new FileReader(fileName);
		if (fileReader == null)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO"));
		}
		BufferedReader dataStreamReader = new BufferedReader(fileReader);
		if (dataStreamReader == null)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO"));
		}
		Vector tableData = null;

		try
		{
			tableData = importFromStream(dataStreamReader);
		}
		catch (DataCorruptedException e)
		{
			throw e;
		}

		return tableData;	
	}


	public boolean exportDataToFile(String fileName, Vector tableData)
	{
		OutputStreamWriter writer = null;
		try
		{
			writer = new FileWriter(fileName);
			if (writer == null)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO"));
			}
			BufferedWriter dataStreamWriter = new BufferedWriter(writer);
			
			if (dataStreamWriter == null)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}
			// exportToStream catches its own write errors and returns false, and the writers are
			// closed in either case. An exception from opening or closing the file is caught below
			// and also ends as false.
			boolean isExported = exportToStream(dataStreamWriter, tableData);
			
			dataStreamWriter.close();
			writer.close();
			
			if (isExported)
			{
				return true;
			}
		}
		catch (Exception e)
		{
			return false;
		}
		
		return false;
	}


	public String exportDataToString(Vector tableData)
		throws DataCorruptedException
	{
		try 
		{
			StringWriter writer = new StringWriter();
			// A false result and any exception both end as DataCorruptedException with the
			// NOT_ABLE_TO_EXPORT_TO_STREAM message, because the catch below also catches the one
			// thrown here.
			boolean isExported = exportToStream(writer, tableData);
		
			writer.close();
			if (isExported)
			{
				return writer.toString();
			}
			else
			{
				throw new DataCorruptedException(m_resources.getString("NOT_ABLE_TO_EXPORT_TO_STREAM"));
			}			
		}
		catch (Exception e)
		{
			throw new DataCorruptedException(m_resources.getString("NOT_ABLE_TO_EXPORT_TO_STREAM"));
		}
	}


	/**
	* The first line holds "rows;columns"; each following line holds one row
	* with its fields separated by ';', the last field being a positive file size.
	*/
	private Vector importFromStream(BufferedReader dataStreamReader)
		throws DataCorruptedException
	{
		String firstLine = null;
		
		// Read the first line.
		
		try
		{
			firstLine = dataStreamReader.readLine();
		}
		catch (Exception e)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		
		if (firstLine == null)
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		
		// StringTokenizer drops empty tokens, so ";;" acts as a single separator. Only the first
		// two tokens are read, and anything after them is ignored.
		StringTokenizer strTokenizer = new StringTokenizer(firstLine, ";");
		int numRows = 0;
		int numColumns = 0;
		if (strTokenizer.hasMoreTokens())
		{
			try
			{
				numRows = Integer.parseInt(strTokenizer.nextToken());
			}
			catch (Exception e)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}
		}
		else
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		
		if (strTokenizer.hasMoreTokens())
		{
			try
			{
				numColumns = Integer.parseInt(strTokenizer.nextToken());
			}
			catch (Exception e)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}
		}
		else
		{
			throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
		}
		
		Vector tableData = new Vector(numColumns);
		
		int i=0;
		int j=0;
		// Exactly numRows lines are read, and any lines after them are never read. A zero or
		// negative count yields an empty Vector.
		for (i=0; i<numRows; i++)
		{
			String dataRow = null;
			try
			{
				dataRow = dataStreamReader.readLine();
			}
			catch (Exception e)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}	
			
			if (dataRow == null)
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}
			
			StringTokenizer dataRowTokenizer = new StringTokenizer(dataRow, ";");
			Vector row = new Vector(5);

			// Read all but the last token as String objects
			for (j=0; j<numColumns-1; j++)
			{
				if (dataRowTokenizer.hasMoreTokens())
				{
					row.addElement(dataRowTokenizer.nextToken());
				}
				else
				{
					throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
				}
			}
			
			// Read in the last token as a Long.
			if (dataRowTokenizer.hasMoreTokens())
			{
				String token = null;
				Long token2;
				token = dataRowTokenizer.nextToken();
				
				try
				{
					// Zero and negative sizes are rejected here. The DataCorruptedException thrown
					// inside this try is not a NumberFormatException, so it passes the catch
					// untouched.
					if ( Long.parseLong(token) <= 0 )
					{
						throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
					}
				}
				catch ( NumberFormatException ne )
				{
						throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
				}
				
				
				token2 = new Long(token);
				row.addElement(token2);
			}
			else
			{
				throw new DataCorruptedException(m_resources.getString("DATA_CORRUPTED"));
			}
		
			tableData.addElement(row);
		}
		
		return tableData;		
	}

	private boolean exportToStream(Writer dataStreamWriter, Vector exportData)
	{
		try
		{
			StringBuffer firstLine = new StringBuffer();
			// The header always states 5 columns, whatever the row length, and its row count is
			// the number of row Vectors.
			firstLine.append(exportData.size()+"");
			firstLine.append(';');
			firstLine.append(5);
			firstLine.append('\n');
			
			dataStreamWriter.write(firstLine.toString(), 0, firstLine.length());
			
			for (int i=0; i<exportData.size(); i++)
			{
				Vector tableDataRow = (Vector)exportData.elementAt(i);
				StringBuffer dataRow = new StringBuffer();
				
				// Every element before the last gets a trailing ';', and the last is written bare.
				// So [V, P, 1.0, f.exe, 1024] becomes "V;P;1.0;f.exe;1024\n". An empty row makes
				// elementAt(-1) throw, and the export returns false.
				for (int j=0; j<tableDataRow.size()-1; j++)
				{
					// -1 because the last column is a Long which does not
					// need ';'
					dataRow.append(tableDataRow.elementAt(j).toString()).append(';');
				}
				dataRow.append(tableDataRow.elementAt(tableDataRow.size()-1).toString());
				dataRow.append('\n');
				dataStreamWriter.write(dataRow.toString(), 0, dataRow.length());
			}		
			return true;
		}
		catch (Exception e)
		{
			return false;	
		}
	}
	
	
	
	/**
	 * Parses a two-row sample string and loads it into a CustomScanEditor through its m_table and
	 * m_dialog fields. It then prints the same data exported back to a string.
	 */
	public static void main(String[] args)
	{
		try {
			String s = new String("2;5\na;a;a;a;1\nb,b;b;b;b;4");;
			CustomScanDataStream str = new CustomScanDataStream();
			Vector t = str.importDataFromString(s);

			CustomScanEditor cse = new CustomScanEditor(new JFrame());
			cse.m_table.importData(t);
			cse.m_table.refresh();
			cse.m_dialog.invalidate();
			cse.m_dialog.validate();
			String f = new String("oo");
			String str2 = str.exportDataToString(t);
			System.out.println(str2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


}
