package com.novell.utility.table;

import com.novell.managewise.lego.DataItem;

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
 * The <code>CsvExporter</code> class converts a specified 
 * <code>TableModel</code> and <code>TableColumnModel</code> to a 
 * comma-separated values (.csv) file format that can be imported 
 * into a word processor or spreadsheet file.
 */
public class CsvExporter implements Runnable
{
  BufferedWriter m_Writer;           //used to write to a .csv file
  TableModel m_TableModel;           //the model to be exported
  TableColumnModel m_TableColumnModel; //and the column model
  File m_File;                   //the file to be exported to
  String m_Seperator;            //The string used to separate entries
  int  m_NumColumns;             //The number of columns to be exported
  int  [] m_Columns;             //the columns to be exported
  /**
 * Constructor for CsvExporter.  All parameters are needed to define the 
 * table which is to be exported.
 * 
 * @param model The <code>TableModel</code> of the table
 * @param file The File object that the table will be written to
 * @param seperator The String that will be used to separate column entries
 */
  public CsvExporter(TableModel model, File file, String seperator)
  {
    this(model, null, file, seperator);
  }
  
  /**
 * Constructor for CsvExporter.  All parameters are needed to define the 
 * table which is to be exported.
 * 
 * @param model The <code>TableModel</code> of the table
 * @param colModel The <code>TableColumnModel</code> of the table
 * @param file The File object that the table will be written to
 * @param seperator The String that will be used to separate column entries
 */
  public CsvExporter(TableModel model, TableColumnModel colModel, File file, String seperator)
  {
    m_TableModel = model;
    m_TableColumnModel = colModel;
    m_File       = file;
    m_Seperator  = seperator;
    
    // With no column model every model column is exported in model order; otherwise only the
    // columns in the column model, in view order, mapped to model indices. For example, a view
    // showing model columns 4 and 1 gives m_Columns = {4, 1}.
    if(m_TableColumnModel == null)
    {
      m_NumColumns = m_TableModel.getColumnCount(); //Do every column
      m_Columns = new int [m_NumColumns];           //Of the associated model
      for(int i=0; i < m_NumColumns; i++)           //Make up a mapping
      {                                             //from model to column model
        m_Columns[i] = i;
      }
    }
    else
    {
      m_NumColumns = m_TableColumnModel.getColumnCount();
      m_Columns = new int [m_NumColumns];
      for(int i=0; i < m_NumColumns; i++)
      {
        m_Columns[i] = m_TableColumnModel.getColumn(i).getModelIndex();
      }
    }
    
  }
  
/**
 * The run method is called by a thread to actually write the data to the 
 * file.
 */
  
  public void run()
  {
    try
    {
      m_Writer = new BufferedWriter(new FileWriter(m_File));
      
      int numRows = m_TableModel.getRowCount(); //Record the number of rows
      for(int i = 0; i < m_NumColumns; i++) //in the table model
      {                         // now print the column names, skipping icon columns
        // Image icon columns are left out of the header. The separator is still decided by
        // position, so skipping the last column leaves a trailing separator.
        if(m_TableModel.getColumnClass(m_Columns[i]) != (imageIconClass != null ? 
           imageIconClass : (imageIconClass =  classForName("javax.swing.ImageIcon"))))
        {
          m_Writer.write(m_TableModel.getColumnName(m_Columns[i])); 
                  
          if(i !=(m_NumColumns-1))
          {
            m_Writer.write(m_Seperator);
          }
        }  
      }
      //done with the columns, start a new line and now output data
      m_Writer.write("\r\n");
      for(int i = 0; i < numRows; i++)  //For each row
      {
        for(int j = 0; j < m_NumColumns; j++) //Write each column entry
        {
          int iModelIndex = m_Columns[j];
          if(m_TableModel.getColumnClass(iModelIndex) != (imageIconClass != null ? 
          imageIconClass : (imageIconClass =  classForName("javax.swing.ImageIcon"))))
          { 
            Object o = m_TableModel.getValueAt(i, iModelIndex);
            if (o != null ) {
				// Numbers and dates inside a DataItem are written as their unwrapped value; any
				// other DataItem is written with the DataItem's own toString.
				if (o instanceof DataItem) {
					Object oVal = ((DataItem)o).getValue();
					if (oVal instanceof Number) {
						m_Writer.write(oVal.toString());
					}
					else if ( oVal instanceof Date) {
						// Dates use the default locale's short date and time form, so the output
						// depends on the locale the program runs in.
						DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
										DateFormat.SHORT);
						m_Writer.write((df.format(oVal)));
					}
					else {
						m_Writer.write(o.toString());
          			}
          		} 
          		else if (o instanceof Date) {
          			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
					DateFormat.SHORT);
				    m_Writer.write((df.format(o)));
				}
				else {		
					m_Writer.write(o.toString());
				}
             } 
              else {
                 // A null cell is written as a single space so the row still has one field per
                 // column.
                 m_Writer.write(" ");                //Must write something
              }                                 //Or the cols won't line up
              if(j!=(m_NumColumns-1))           //Write a separator between entries
              {
                  m_Writer.write(m_Seperator);
              }
          }
        }                                       //if this isn't the last column
        m_Writer.write("\r\n");                 //start a new line
      }                                         //and we're done
      
      m_Writer.flush();
      m_Writer.close();         //Finish up and close the file
    }
    catch(IOException e)
    {
      // An I/O failure is only printed; the caller gets no signal, and the writer is not closed
      // when a write throws.
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
  }

  //cached class of icon columns, which are left out of the export
  static Class  imageIconClass;

  /**
   * Turns a missing class into NoClassDefFoundError so callers need not handle a checked
   * exception.
   */
  static Class classForName(String className)
  {
    Class tempClass;

    try
    {
       tempClass = Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
       throw new NoClassDefFoundError(ex.getMessage());
    }
    return tempClass;
  }

}
