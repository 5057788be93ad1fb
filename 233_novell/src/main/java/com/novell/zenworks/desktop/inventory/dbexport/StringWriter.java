/*
 * Writes lines of text to a file through a BufferedWriter and turns each IOException into a
 * DBExportException naming the file. Open failures map to 1113, write and flush failures to 1111,
 * and close failures to 1112.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

public class StringWriter implements DBExportConstants {

    private BufferedWriter customWriter;
    private String fileName;
	int numberofRecords;
	/**
	 * Shared by all instances, while each instance keeps its own numberofRecords count.
	 */
	static int MAX_RECORDS_BEFORE_FLUSH = 100;

    public StringWriter(String fileName) throws DBExportException {
        try{
            this.fileName = fileName;
            // Opening the file replaces any existing content, and the buffer holds 8000
            // characters.
            customWriter = new BufferedWriter(new FileWriter(this.fileName),8000);
        } catch(IOException e) {
            DBExportUtility.trace(e.getMessage());
            Object messageArguments[] = {this.fileName};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1113"),messageArguments),1113,(byte) 1);
        }
    }

    /**
     * Flushes first, so buffered lines reach the file before the writer is closed.
     */
    public void close() throws DBExportException {
		flush();
        try{
            customWriter.close();
        } catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            Object messageArguments[] = {this.fileName}; 
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1112"),messageArguments),1112,(byte) 1);
            }
    }
    public void flush() throws DBExportException {
        try{
            customWriter.flush();
        } catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            Object messageArguments[] = {this.fileName}; 
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),messageArguments),1111,(byte) 1);
            }
    }
    public void write(String data) throws DBExportException {
        try{
            customWriter.write(data,0,data.length());
        } catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            Object messageArguments[] = {this.fileName}; 
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),messageArguments),1111,(byte) 1);
            }
    }
    public void writeImmediately(String data) throws DBExportException {
       write(data);
		flush();
    }
    public void writeln(String data) throws DBExportException {
        try{
            customWriter.write(data,0,data.length());
            customWriter.newLine();
        } catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            Object messageArguments[] = {this.fileName}; 
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),messageArguments),1111,(byte) 1);
            }

    }
    public void writelnImmediately(String data) throws DBExportException {
        writeln(data);
		
		/* Code to call flush of every x number of records */
		numberofRecords++;
		if (numberofRecords == MAX_RECORDS_BEFORE_FLUSH)
		{
			numberofRecords = 0;
			flush();
		}
	}
}
