package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.thread.Mutex;
import com.novell.application.zenworks.services.scheduler.schedule.IntervalSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* fileIO - output class for writing to files.
*/

public class FileIO implements ScheduleCallBack
{
    private String m_fileName		= null;
    private int m_level			= 0;
    private FileOutputStream m_ostrm	= null;
    /**
     * Guards m_ostrm, the write count and the redirection table between caller threads and the
     * chopper thread.
     */
    private Mutex m_logFileMutex	= new Mutex();
    private int m_maxLogDays		= 0;
    private Scheduler m_scheduler	= null;
    private Schedule m_chopSchedule	= null;
    private String m_chopFile		= null;
    private int m_writeCount;
    /**
     * The test is greater-than, so the stream is flushed on every 26th write and the count then
     * restarts at zero.
     */
    private static final int FLUSH_EVERY = 25;			// Flush the file every time this many writes are done.
    /**
     * Starts with room for 100 queued entries and grows by 100 at a time.
     */
    private Vector m_redirectionTable	= new Vector(100, 100);	// Used to transfer log file entries from old file to new file.
    public static ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");

    FileIO()
    {
	m_writeCount = 0;
        Console.AddMethods(this);
    }

    public void Release()
    {
	// The schedule is removed first so no new maintenance run can start during shutdown.
	if (m_chopSchedule != null && m_scheduler != null)
	    m_scheduler.removeSchedule(m_chopSchedule);
	m_chopSchedule = null;

	// If we are in the process of another file chopping task, wait until its done before bringing down the host.
    if (m_chopFile != null)
    {
        ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");
        Console.Output(res.getString("STR_LOG_FILE_MAINT_WAIT"), 4);
	    // Polls once a second until endRedirection clears m_chopFile. Interrupts are ignored, so
	    // this blocks until the chopper thread finishes.
	    while( m_chopFile != null)
	    {
	        try
	        {
		        Thread.currentThread();
	        	Thread.sleep(1000);
	        }
	        catch( InterruptedException iex)
	        {
	        }
	    }
    }

	// Closing under the lock keeps Output from writing into a stream being closed.
	m_logFileMutex.acquire(true);
	if( m_ostrm != null )
	{
	    try
	    {
		    m_ostrm.close();
	    }
	    catch( IOException ex)
	    {
	        Console.OutputStackTrace(ex);
	    }
	}
	m_ostrm = null;
	m_fileName = null;
	m_logFileMutex.release();
    }

    /**
     * "help" prints usage, no argument prints the current level, a number from 0 to 6 re-applies
     * the log file with that level, and anything else prints an error. It always returns true.
     */
    public Boolean ZenCmd_setfilelevel(String args[]) throws ZenCmdException
    {
	Integer iLevel = null;

	if( (args != null) &&
	    (args.length > 0) &&
	    (args[0].equalsIgnoreCase("help")) )
	{
	    String help = Console.GetLevelInfo(res.getString("STR_INFO_USAGE_SETFILELEVEL") );
	    Console.ConsoleOutput(help);
	}
	else
	if( (args == null) ||
	    args.length == 0)
	{
	    Console.ConsoleOutput(res.getString("STR_CURRENT_LEVEL") + m_level);
	}
	else
	try
	{
	    int level = Integer.parseInt(args[0]);
	    if( (level <  0) ||
		(level > 6) )
	    {
		Console.ConsoleOutput( res.getString("STR_ERROR_NUMBER_OUTOFRANGE") + "\n" +
		    Console.GetLevelInfo( res.getString("STR_INFO_USAGE_SETFILELEVEL") ) );
	    }
	    else
	    {
	    	// m_level is printed after this call, so it shows whatever level Console.SetLogFile
	    	// left in place.
	    	Console.SetLogFile(m_fileName, level);
    		Console.ConsoleOutput(res.getString("STR_CURRENT_LEVEL2") + m_level);
	    }
	}
	catch(NumberFormatException e)
	{
	    Console.ConsoleOutput(args[0] + res.getString("STR_ERROR_NUMBER"));
	}
	return new Boolean(true);
    }

    /**
    * Output a message to the log file.
    * <br>
    * @param	message (String) containing the text message to write.
    * @param	level (int) containing an agreed upon reporting level to determine if message should go into log file.
    * @param	id (Object) used to tell the Output object what channel the message came from.
    * 		Note: message receivers may choose to ignore this field.
    */
    public void Output(String message, int level, Object id)
    {
	// Lower numbers are more important. A message is kept when its level is at or below m_level,
	// so with level 0 only level 0 messages reach the file.
	if( level <= m_level )
	{
	    m_logFileMutex.acquire(true);
	    // During maintenance the file is closed, so messages are queued and written later by
	    // endRedirection in arrival order.
	    if( m_chopFile != null )							// If we are in the middle of chopping this file,
		m_redirectionTable.addElement( new ReDirEntry( message, level, id ) );	// just save it thru redirection mechanism.
	    else
		fileOutput( message, level, id );					// Else just write to file.
	    m_logFileMutex.release();
	}
    }

    /**
    * Does the real file output work without checking for redirection or getting the lock.
    * This method should only be called from 2 places:
    * <li><code>Output</code>
    * <li>From the put back end of the redirection mechanism
    * <li>AND, the caller should already have the lock before calling this method.
    */
    private void fileOutput(String message, int level, Object id)
    {
	// m_ostrm is null after a failed reopen, and messages are then dropped. The level is checked
	// again because queued entries are replayed through here.
	if( ( m_ostrm != null ) &&
	    ( level <= m_level ) )
	try
	{
	    m_ostrm.write(message.getBytes());
	    // Each line ends with CR LF, the same ending LogChopper.convertLine writes.
	    m_ostrm.write(13);
	    m_ostrm.write(10);
	    m_writeCount++;
	    if( m_writeCount > FLUSH_EVERY )				// only flush every so many lines written.
	    {
		m_ostrm.flush();
		m_writeCount = 0;
	    }
	}
	catch(IOException e)
	{
	    // On a write error the message is lost and the write count is not advanced.
	    System.err.println(e.toString());
	}
    }


    /**
    * Flushes all buffers to the file.
    */
    public void flush()
    {
	m_logFileMutex.acquire(true);

	try
	{
		if( ( m_ostrm != null ) &&
		    ( m_fileName != null ) )
		{
		    // Closing and reopening in append mode pushes the data into the file. Any IOException
		    // here is ignored.
		    m_ostrm.flush();
		    m_ostrm.close();

		    m_ostrm = new FileOutputStream( m_fileName, true);
		}
	}
	catch(IOException e)
	{
	}
	m_logFileMutex.release();
    }

    /**
    * Return the name of the log file being used for output.
    */
    public String getLogFile()
    {
	return m_fileName;
    }

    /**
    * If a previous log file was open, release() it first.
    * <li>Note: This method assumes that the FileOutputStream used to create the <code>ostrm</code> parameter
    *	was opened relative to the name given in <code>fileName</code>.
    * <li><code>fileName</code> is used by this object to know the name to work with when removing old log file entries.
    *
    * @param	fileName (String) the name of the file which <code>ostrm</code> points to.
    * @param	level (int) the logging level to use throughout the running of this object.
    * @param	ostrm (FileOutputStream) the output stream to get output from console into a file.
    * @param	maxLogDays  (int) the maximum number of days an old log file entry may be before being chopped off the file.
    * @param	scheduler (Scheduler) the scheduler to use for log file maintenance.
    *			NOTE: If null, no log file maintenance is scheduled.
    */
    public void setLogFile(	String fileName,
				int level,
				FileOutputStream ostrm,
				int maxLogDays,
				Scheduler scheduler )
    {
	// Release cancels the old schedule, waits for a running chop, closes the old stream and clears
	// m_fileName.
	if( m_fileName != null	)
	    Release();

	m_writeCount = 0;
	m_fileName = fileName;
	m_level = level;
	m_ostrm = ostrm;
	m_maxLogDays = maxLogDays;
	m_scheduler = scheduler;

	if( m_scheduler != null )
	{
	    // Same as the overload below with enforceNow passed as false.
	    m_chopSchedule = new IntervalSchedule( 24, false);
	    // This object is both the callback and the reference object. scheduleFired ignores the
	    // reference.
	    m_scheduler.addSchedule(m_chopSchedule, this, this, false);

	    Console.Output("Log file maintenance scheduled for: " + new Date( m_chopSchedule.getCurrentDueTime()), 5);
	}
    }

    /**
    * If a previous log file was open, release() it first.
    * <li>Note: This method assumes that the FileOutputStream used to create the <code>ostrm</code> parameter
    *	was opened relative to the name given in <code>fileName</code>.
    * <li><code>fileName</code> is used by this object to know the name to work with when removing old log file entries.
    *
    * @param	fileName (String) the name of the file which <code>ostrm</code> points to.
    * @param	level (int) the logging level to use throughout the running of this object.
    * @param	ostrm (FileOutputStream) the output stream to get output from console into a file.
    * @param	maxLogDays  (int) the maximum number of days an old log file entry may be before being chopped off the file.
    * @param	scheduler (Scheduler) the scheduler to use for log file maintenance.
    *			NOTE: If null, no log file maintenance is scheduled.
    * @param	enforceNow (boolean) if set to true, this object will run maintenance on the log
    *			file as soon as you begin scheduling it for Log file maintenance.
    */
    public void setLogFile(	String fileName,
				int level,
				FileOutputStream ostrm,
				int maxLogDays,
				Scheduler scheduler,
				boolean enforceNow )
    {
	if( m_fileName != null	)
	    Release();

	m_writeCount = 0;
	m_fileName = fileName;
	m_level = level;
	m_ostrm = ostrm;
	m_maxLogDays = maxLogDays;
	m_scheduler = scheduler;

	if( m_scheduler != null )
	{
	    m_chopSchedule = new IntervalSchedule( 24, enforceNow);
	    m_scheduler.addSchedule(m_chopSchedule, this, this, false);

	    Console.Output("Log file maintenance scheduled for: " + new Date( m_chopSchedule.getCurrentDueTime()), 5);
	}
    }

    /**
    * Prepare to remove old log file entries. We will use a very large table
    * to temporarily hold entries for transfer from one table to the other.
    * Also, we will close the current log file.
    */
    private void startRedirection()
    {
	// Only one chop at a time, and only when a file is open. A request made during a chop is
	// ignored.
	if( m_chopFile == null
	    && m_fileName != null
	    && m_ostrm != null
	)
	{
	    Console.Output("Redirecting log file output to temp buffer", 6);
	    m_logFileMutex.acquire(true);
	    m_redirectionTable.removeAllElements();				// Remove data that may be left over from last time.
	    // Once m_chopFile is set, Output queues entries instead of writing them.
	    m_chopFile = m_fileName;						// Save the name for the worker.
	    try
	    {
		// The stream is closed so the chopper can rewrite or delete the file.
		m_ostrm.close();						// Close this file for chopper.
		m_ostrm = null;
	    }
	    catch(IOException ioex)
	    {
		ioex.printStackTrace();
	    }
	    m_logFileMutex.release();
	    // Runs on its own thread so the scheduler callback returns at once. endRedirection runs on
	    // that thread when chopping ends.
	    new LogChopperThread( this, m_chopFile, m_maxLogDays ).start();
	}
    }

    /**
    * Private inner class for running chopping off excess log file entries correctly.
    */
    private static class LogChopperThread extends Thread {

        /**
         * Runs LogChopper on the saved name, then restores output through endRedirection.
         */
        private FileIO fileIO;
	int m_maxDays;
	String m_fileName;
	LogChopperThread( FileIO fileIO, String fileName, int maxDays)
	{
	    super("Log_File_Maintenance");
	    this.fileIO = fileIO;

            this.fileIO = fileIO;
	    m_fileName = fileName;
	    m_maxDays = maxDays;
	}

	public void run()
	{
	    LogChopper logChopper = new LogChopper( m_fileName, m_maxDays);
	    logChopper.chopIt();
	    fileIO.endRedirection();
	}
    }

    /**
    * Do the post processing to get the log file back in order.
    */
    private void endRedirection()
    {
	// If reopening fails, queued entries are discarded and output stays off until setLogFile
	// supplies a new stream.
	if( m_chopFile != null )
	{
	    try
	    {
		m_ostrm = new FileOutputStream(m_chopFile, true);		// This is the new log file, so open it.
	    }
	    catch( IOException e)
	    {
		m_ostrm = null;							// flag your system failure!
		m_chopFile = null;
		m_redirectionTable.removeAllElements();				// Remove data from redirection.
		return;								// This is bad, as output has died now.
	    }

	    // Holding the lock during replay makes new Output calls wait, so they land after the
	    // queued entries. m_chopFile is cleared before the lock is released.
	    m_logFileMutex.acquire(true);					// Now stop all output until all redirected entries are transfered.
	    int sz = m_redirectionTable.size();
	    for(int i = 0; i < sz; i++)
	    {
		ReDirEntry entry = (ReDirEntry)m_redirectionTable.elementAt(i);	// Get next entry out of redirection table.
		fileOutput( entry.m_line, entry.m_level, entry.m_id );		// Write the entry to the new log file.
	    }
	    m_redirectionTable.removeAllElements();				// Done with chopping off excess lines (and picking up in-between writes)
	    m_chopFile = null;							// so turn off redirection.
	    m_logFileMutex.release();
	    Console.Output("Completed removing old entries from log file...", 6);
	}
    }

    /**
    * Remove expired entries from the log file.
    * <li>Recall that a log file maintenance may already be running when you request another.
    *	When this happens, we just ignore the new request.
    */
    public void chopLogFile()
    {
	// m_ostrm is null both while a chop is running and after a failed reopen.
	if( m_ostrm == null )
	    Console.Output("Cannot remove old entries from log file " + m_fileName + " because it is in use!", 1);
	else
	    startRedirection();
    }

    public void scheduleFired(Object refObject)
    {
	Console.Output("Schedule fired: Time to remove old entries from log file: " + m_fileName, 6);
	chopLogFile();
    }

    /**
     * Nothing to do when the schedule expires.
     */
    public void scheduleExpired(Object refObject)
    {
    }

    /**
    * Private class to keep track of enteries during a redirection state.
    */
    private class ReDirEntry {
	/**
	 * One queued message, kept until endRedirection replays it.
	 */
	String m_line;
	int m_level;
	Object m_id;
	ReDirEntry(String line, int level, Object id)
	{
	    m_line = line;
	    m_level = level;
	    m_id = id;
	}
	public String toString()
	{
	    return m_line;
	}

    }
}
