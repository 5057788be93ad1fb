package com.novell.utility.table;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import msys.net.html.Cell;
import msys.net.html.Document;
import msys.net.html.Table;
import msys.net.html.TableRow;

/**
 This is used to create a html file from a table. It uses the
 msys.net.html HTML table package.
 */

public class HtmlExporter implements Runnable{
	BufferedWriter 	   writer;
	TableModel 		   m_TableModel;
	TableColumnModel   m_TableColumnModel;
	File 			   m_File;
	int 			   m_NumColumns;
	int[] 			   m_Columns;

	public HtmlExporter (TableModel   InTableModel,
						 File   	  InFile) {
		this(InTableModel, null, InFile);
	}

	/**
	 * With no column model, every model column is exported in model order; otherwise only the
	 * columns in the column model, in their view order.
	 */
	public HtmlExporter (TableModel 	  InTableModel,
						 TableColumnModel InTableColumnModel,
						 File   		  InFile) {
		m_TableModel       = InTableModel;
		m_TableColumnModel = InTableColumnModel;
		m_File 			   = InFile;

		if (m_TableColumnModel == null) {
			m_NumColumns = m_TableModel.getColumnCount();
			m_Columns = new int[m_NumColumns];
			for (int i = 0; i < m_NumColumns; i++) m_Columns[i] = i;
		}
		else {
			m_NumColumns = m_TableColumnModel.getColumnCount();
			m_Columns = new int[m_NumColumns];
			for (int i = 0; i < m_NumColumns; i++)
				m_Columns[i] = m_TableColumnModel.getColumn(
									i).getModelIndex();
		}
	}

	/**
	 * Cached on first use by run(), so the class is looked up only once.
	 */
	static Class imageIconClass;

	/**
	 * Writes the whole table to m_File; an IOException is printed and the export ends without
	 * rethrowing.
	 */
	public void run() {
        try {
            writer = new BufferedWriter (new FileWriter (m_File));

            // Use msys.net.html classes to export the html.
            Document doc = new Document(m_File.getName());

            Table tbl = new Table();
            doc.add(tbl);
            // Set the border.
            tbl.setBordered(true);

	        int numRows = m_TableModel.getRowCount();
	        TableRow row = new TableRow();

	        // Do the header names.
	        for (int i = 0; i < m_NumColumns; i++) {
                // Do not copy icons. Shouldn't this check for
                // all classes that are not copyable.
				if (m_TableModel.getColumnClass(m_Columns[i]) == (imageIconClass != null
								  ? imageIconClass
								  : (imageIconClass =
								  classForName("javax.swing.ImageIcon"))))
					continue;

                Cell cell = new Cell(m_TableModel.getColumnName (m_Columns[i]));
	            cell.setHeader(true);
                row.add(cell);
			}

	    	tbl.add(row);

            //  Do the row data now.
	        for (int currRow = 0; currRow < numRows; currRow++) {
	            row = new TableRow();

	            for (int i = 0; i < m_NumColumns; i++) {
					int col = m_Columns[i];

					// Do not copy icons. Shouldn't this check for
					// all classes that are not copyable.
					if (m_TableModel.getColumnClass(col) == (imageIconClass != null
									  ? imageIconClass
									  : (imageIconClass =
									  classForName("javax.swing.ImageIcon"))))
						continue;

					Object obj = m_TableModel.getValueAt (currRow, col);

                    if (obj != null)
					    row.add(new Cell(obj.toString()));
	                else
	                    row.add(new Cell(" "));
	            }

                tbl.add(row);
	        }

            doc.show(new PrintWriter(writer));
            writer.flush();
            writer.close();
        } catch(IOException ioe) {
            System.out.println(ioe.getMessage());
	        ioe.printStackTrace();
	    }
    }

	//  Version of Class.forName without the checked exception.
	static Class classForName(String className) {
		try {
		    return Class.forName(className);
	    }
		catch (ClassNotFoundException ex) {
	        // Throw this if they use it.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
