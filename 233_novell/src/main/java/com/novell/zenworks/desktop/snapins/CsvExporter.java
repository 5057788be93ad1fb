package com.novell.zenworks.desktop.snapins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * 
 * Class for writing a CSV file from the data in a table.
 * 
 */
public class CsvExporter implements Runnable 
{
	/**
	 * The writer is opened in run, not in the constructor, so the export can run on another
	 * thread.
	 */
	BufferedWriter 		m_Writer;
	TableColumnModel 	m_TableColumnModel;
	TableModel	 		m_TableModel;
	File		 		m_File;
	String				m_Seperator;
	int					m_NumColumns;
	int[]				m_Columns;

	/**
	 * CsvExporter constructor. Takes a TableModel, the File to write to, and the
	 * string that is the seperator (usually "\t" or ",").
	 */
	public CsvExporter(TableModel dataSource, File file, String seperator)
	{
		this(dataSource, null, file, seperator);
	}


	/**
	 * CsvExporter constructor. Takes a TableModel and TableColumnModel for the
	 * columns to save out, the File to write to, and the string that is the seperator 
	 * (usually "\t" or ",").
	 */
	public CsvExporter(TableModel dataSource, TableColumnModel colModel, File file, String seperator)
	{
		m_TableModel 		= dataSource;
		m_TableColumnModel 	= colModel;
		m_File				= file;
		m_Seperator			= seperator;
		
		// Without a column model every model column is written in model order; with one, the
		// view's order and visible columns are used.
		if (m_TableColumnModel == null)
		{
			// Just set the array as all columns in order.
			m_NumColumns = m_TableModel.getColumnCount();
			m_Columns = new int[m_NumColumns];
			for (int col = 0; col < m_NumColumns; col++)
			{
				m_Columns[col] = col;
			}
		} 
		else 
		{
			// Otherwise, set up the map based on the table column model
			m_NumColumns = m_TableColumnModel.getColumnCount();
			m_Columns = new int[m_NumColumns];
			for (int col = 0; col < m_NumColumns; col++)
			{
				// View positions map to model indexes, so reordered or hidden columns export as
				// shown.
				m_Columns[col] = m_TableColumnModel.getColumn(col).getModelIndex();
			}
		}
	}


	/**
	 * the main worker method.
	 */
	public void run()
	{
        try {
			m_Writer = new BufferedWriter(new FileWriter(m_File));

			int numRows = m_TableModel.getRowCount();

			// Write out the table headings, skipping image columns.
			for(int column = 0; column < m_NumColumns; column++)
			{
				// The ImageIcon class is looked up once and cached in a static field.
				if ( m_TableModel.getColumnClass(m_Columns[column]) != 
					 ( (imageIconClass!=null) ? imageIconClass : (imageIconClass=classForName("javax.swing.ImageIcon"))) ) {
					m_Writer.write(m_TableModel.getColumnName(m_Columns[column]));
					// When the last column is an image column, the line ends with a trailing
					// separator.
					if(column != m_NumColumns - 1)
					{
						m_Writer.write(m_Seperator);
					}
				}
			}
			// Rows end in CRLF whatever the platform.
			m_Writer.write("\r\n");
			
			// Write out the data.
			for(int row = 0; row < numRows; row++)
			{
				for(int column = 0; column < m_NumColumns; column++)
				{
					int current_column = m_Columns[column];

					if ( m_TableModel.getColumnClass(current_column) == 
						 ( (imageIconClass!=null) ? imageIconClass : (imageIconClass=classForName("javax.swing.ImageIcon"))) ) {
						continue;
					}
					Object value = m_TableModel.getValueAt(row, current_column);

					if(value != null)
					{
						if(value instanceof Date)
						{
							// Dates use the default locale's short date-time format.
							Format formatter = DateFormat.getDateTimeInstance(
								DateFormat.SHORT, DateFormat.SHORT);
							m_Writer.write(formatter.format(value));
						}
						else
						{
							// Values are written raw, with no quoting, so a value holding the
							// separator or a line break shifts the columns.
							m_Writer.write(value.toString());
						}
					}
					else
					{
						// A null cell becomes a single space so the column still holds a field.
						m_Writer.write(" ");
					}

					if(column != m_NumColumns - 1)
					{
						m_Writer.write(m_Seperator);
					}
				}
				// End the row.
				m_Writer.write("\r\n");
			}

			// If a write fails, close is never reached; the IOException is only printed, so the
			// caller is not told.
			m_Writer.flush();
			m_Writer.close();
        }
		catch(IOException e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
        }
	}

    static Class classForName(String name)
    {
        try {
            return(Class.forName(name));
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error instead of a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
	static Class imageIconClass;
}
