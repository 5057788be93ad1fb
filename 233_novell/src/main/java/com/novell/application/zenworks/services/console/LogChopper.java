/*
 * Trims a log file in place by dropping leading lines dated before a cutoff of now minus a number
 * of days. chopIt scans from the top until the first line dated after the cutoff. writeData then
 * copies the rest to a temporary file that takes the original's name. If no such line exists, the
 * file is recreated empty, and older lines after the first newer one are kept.
 */
package com.novell.application.zenworks.services.console;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
* Removes log file entries older than a given number of days.
*/
public class LogChopper
{
    private int m_days;
    private String m_fileName;
    private Date m_chopDate;

    public LogChopper(  String fileName,
			int days)
    {
	m_fileName = fileName;
	m_days = days;
	GregorianCalendar chopCal = new GregorianCalendar();		// Get a default calendar.
	chopCal.add(GregorianCalendar.DATE, -m_days);			// Go back the specified days.
	// With days set to 7, the cutoff is the current time seven days ago.
	m_chopDate = chopCal.getTime();
    }

    public void chopIt()
    {
	RandomAccessFile raf =null;
	Console.Output("Removing old entries from log file: " + m_fileName, 6);

	try
	{
	    raf = new RandomAccessFile( m_fileName, "rw");
	}
	catch(IOException ioex)
	{
	    Console.Output("Couldn't remove old entries from log file: " + m_fileName +
		" - File Access Denied", 1);
	    return;
	}

	try
	{
	    for(;;)
	    {
		    // The offset is saved before reading so the first line to keep can be re-read from its
		    // start.
		    long fileLoc = raf.getFilePointer();

		    String line = raf.readLine();
		    if( line == null )
		    {
			  break;
		    }
                else
                   if (line.length() == 0)
                      continue;
		    Date dt = dateFromLine(line);
		    if( dt != null )
		    {
			if( dt.after(m_chopDate) )
			{
			    // When the very first line is already new enough, nothing is removed and the file
			    // is left as is.
			    if( fileLoc != 0 )
			    {
				raf.seek(fileLoc);
				writeData(raf);
			    } else {
				raf.close();
			    }
			    raf = null;
			    break;
			}
		    }
	    }

	    // raf is still open here only when end of file came without a newer line, so every entry
	    // has expired and the file is replaced by an empty one.
	    if( raf != null )
	    {
		raf.close();
		File f = new File(m_fileName);
		f.delete();
		raf = new RandomAccessFile(m_fileName, "rw");
	    }

	}
	catch(IOException ex)
	{
	    ex.printStackTrace();
	}
	finally
	{
	    if( raf != null )
	    {
		try
		{
		    raf.close();
		}
		catch(IOException e)
		{
		}
	    }
	}
    }
        
    private void writeData(RandomAccessFile reader)
    {

	String tFileName = genTempFileName();

	RandomAccessFile writer = null;
	try
	{
	    writer = new RandomAccessFile(tFileName, "rw");
	    for(;;)
	    {
		String line = reader.readLine();
		if( line == null )
		    break;
		// readLine drops the line end, so convertLine gives each copied line a CR LF ending.
		line = convertLine(line);
		writer.writeBytes(line);
	    }
	    reader.close();
	    reader = null;
	    writer.close();
	    writer = null;
	    File f1 = new File(m_fileName);
	    f1.delete();
	    File f2 = new File(tFileName);
	    f2.renameTo(f1);
	    if( f2.exists() )
		f2.delete();
	}
	catch(IOException e)
	{
	    e.printStackTrace();
	}
	finally
	{
	    if( reader != null )
	    {
		try
		{
		    reader.close();
		}
		catch(IOException ie)
		{
		}
	    }
	    if( writer != null )
	    {
		try
		{
		    writer.close();
		}
		catch(IOException ie)
		{
		}
	    }
	}
    }

    private String convertLine( String line)
    {
	int len = line.length();
	StringBuffer bfr = new StringBuffer(len);
	for(int i = 0; i < len; i++)
	{
	    char c = line.charAt(i);
	    if( c == 13 || c == 10 )
		break;
	    else
		bfr.append(c);
	}
	bfr.append("\r\n");
	return bfr.toString();
    }

    private String genTempFileName()
    {
	// Appends 0, 1, 2 and so on to the log name, as in app.log0, and returns the first name not on
	// disk.
	for(int i = 0; i < Integer.MAX_VALUE; i++)
	{
	    String tname = m_fileName + i;
	    File f = new File(tname);
	    if( !f.exists() )
		return tname;
	}
	throw new Error("Unable to generate temporary file name");
    }

    private Date dateFromLine(String line)
    {
	    Date rval = null;
	    try
	    {
		if( line != null &&
		    line.length() > 10 )
		{
		    String dtStr = line.substring(0, 10);
		    StringTokenizer toks = new StringTokenizer(dtStr, ".");
		    int yr = Integer.parseInt( toks.nextToken() );
		    int mo = Integer.parseInt( toks.nextToken() );
		    int day = Integer.parseInt( toks.nextToken() );
		    // Months are zero-based in GregorianCalendar. 23:59 makes a line count for its whole
		    // day, so the line is kept if the end of its day is after the cutoff.
		    GregorianCalendar cal = new GregorianCalendar(yr, mo - 1, day, 23, 59);
		    rval = cal.getTime();
		}
	    } catch(NumberFormatException e)
	    {
		rval = null;
	    }
	    return rval;
    }

}
