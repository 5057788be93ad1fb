package com.novell.application.zenworks.services.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * This class implements a simple Ftp client. It is not completely
 * RFC 959 compliant, but does provide the basics of the Ftp commands
 * needed for common usage.
 * <p>
 * Primarily this class deviates from absolute compliance in that the 
 * <tt>TYPE</tt> command is limited to 'A'scii and 'I'mage. Also, transfer
 * types Ebcdic and local are not implemented. The upload and download
 * mechanisms are restricted to optional offset (for resume/restart of
 * transfers) and InputStream or OutputStream parameters except for the
 * case of the LIST functions.
 * <p>
 *
 * <p><strong>NOTICE: </strong>Synchronization is implemented to help
 * ensure that a single instance of this class does not have multiple
 * methods in operation at the same time. There is a lot of communication
 * that takes place for a number of the methods of this class and
 * synchronization helps to alleviate the interleaving that might occur
 * during execution. 
 * <p>
 * When used properly though, this class can be used fairly
 * reliably like a native client using the console. The user will provide
 * the utility the commands for each functionality needed, for instance.
 * A user wishing to enter 'binary'mode and 'put' a file would/could
 * invoke the {@link #setBinary} and {@link #put} methods in separate blocks
 * of code but then otherwise use this class safely.
 * <p>
 * An example of improper use of this class would be to have two threads
 * set ascii/binary mode prior to initiating an upload/download depending
 * on the choices made by a user. Due to the order of operation of these
 * calls, it is very possible that two threads would set the ascii/binary
 * mode where the first thread's value was not used in its upload/download
 * but that of the second.
 */
public class NFtpClient
{
    /** Stores the integer portion of the most recent reply from
     *  the server after a method was invoked on an instance of
     *  this class. This will be zero (0) if the object was
     *  just instantiated and no 'issueCommand' was invoked (or
     *  set directly internally). In the case of local errors,
     *  this value will be -1.
     * @see #getReplyCode
     * @see #getReplyString
     */
    protected int m_lastReplyCode;

    /** Stores the full message portion of the most recent reply
     *  from the server after a method was invoked on an instance of
     *  this class. This will be null if the object was just
     *  instantiated and no 'issueCommand' was invoked (or set
     *  directly internally).
     */
     protected String m_lastReplyMsg;

    /** Boolean which indicates whether the ftp connection will be 
     *  used for the transfer of binary or ascii data. A value of 
     *  <b>true</b>, or binary true, indicates binary mode. A value 
     *  of <b>false</b> indicates ascii mode.
     * @see #setBinary
     * @see #setAscii
     */
    protected boolean m_binary;

    /** Boolean which indicates whether this class will attempt
     *  passive mode connections or via the <tt>PORT</tt> command.
     *  A value of <b>true</b> indicates straight sockets (or passive
     *  mode). A value of <b>false</b> indicates use of the <tt>PORT</tt>
     *  command.
     * @see #setPassive
     * @see #getPassive
     */
    protected boolean m_passive;

    /** This vector holds messages recorded by calls to
     *  {@link #addLogMessage}. The size of this vector will not
     *  exceed m_maxLogSize.
     * @see #getLogMessages
     * @see #setLogSize
     */
    protected Vector m_log;

    /** Specifies the maximum number of entries the log messages may
     *  store. A value of 0 means logging is turned off. The default
     *  maximum log size is 25 messages.
     * @see #setLogSize
     */
     protected int m_maxLogSize;

    /** The fully qualified output stream on which to send
     *  <tt>Ftp</tt> commands.
     */
    protected FtpOutputWriter m_controlOut;

    /** The fully qualified input stream from which to
     *  receive <tt>Ftp</tt> command results.
     */
    protected FtpInputReader m_controlIn;

    /** The fully qualified socket on which the 
     *  <tt>Ftp</tt> session is established.
     */
    protected Socket m_controlSocket;

    /** Indicates the initial reply number should be positive.
     * @see #PRELIM
     * @see #COMPLETE
     * @see #CONTINUE
     * @see #TRANSIENT
     * @see #ERROR
     */
    protected static final int PRELIM = 1;

    /** Indicates the command was accepted, understood and
     *  compliant with the Ftp RFC specification.
     * @see #PRELIM
     * @see #COMPLETE
     * @see #CONTINUE
     * @see #TRANSIENT
     * @see #ERROR
     */
    protected static final int COMPLETE = 2;

    /** Indicates use of the value should be indicative that
     *  more information is required.
     * @see #PRELIM
     * @see #COMPLETE
     * @see #CONTINUE
     * @see #TRANSIENT
     * @see #ERROR
     */
    protected static final int CONTINUE = 3;

    /** Indicates use of the value should be indicative of a
     *  transient error and the given value should be re-phrased
     *  as something like 'try again and re-use value'.
     * @see #PRELIM
     * @see #COMPLETE
     * @see #CONTINUE
     * @see #TRANSIENT
     * @see #ERROR
     */
    protected static final int TRANSIENT = 4;

    /** Indicates use of the value should be indicative of an
     *  error and unrecoverable... try again with different
     *  value/criteria/etc.
     * @see #PRELIM
     * @see #COMPLETE
     * @see #CONTINUE
     * @see #TRANSIENT
     * @see #ERROR
     */
    protected static final int ERROR = 5;

    /** Default Constructor
     */
    public NFtpClient()
    {
        // init() runs first so every connection field starts null and the mode starts binary and
        // active before the log is sized.
        init();

        //  Default for m_maxLogSize is 25.
        m_maxLogSize = 25;

        // Created after m_maxLogSize is set so the initial capacity matches the default of 25.
        m_log = new Vector(m_maxLogSize);
    }

    /**
     * Sends QUIT and releases the control socket if the object is collected while still connected;
     * does nothing when already closed.
     */
    public void finalize()
    {
        closeServer();
    }

    /**
     * Supply an Ftp server to connect to. Default port is used (21).
     * 
     * <p>If a server connection was already established before this
     * method is called, that connection is first closed via {@link
     * #closeServer} and then a new server connection is established.</p>
     * 
     * <p>The default port 21 is used for connecting to the server.</p>
     * 
     * <p>This method uses a "while" method of open and close. Open, then
     * do something with this class like upload or download, then close.</p>
     * 
     * <p>This can be used with a {@link #login} method to automatically
     * login to an account. For example, the method call:</p>
     * <p><code>openServer("ftp.example")</code></p>
     * <p>could be followed by a call to:</p>
     * <p><code>login("user", "password")</code></p>
     * <p>and the session would then be automated just like a user
     * typing in the ftp commands manually.</p>
     *
     * @param serverName a <tt>String</tt> which indicates the name or
     *                   IP address of the Ftp server.
     *
     * @return <tt>boolean</tt> that indicates success or failure
     *         of the connection attempt. Will be true if connected, 
     *         else false.
     **/
    public boolean openServer(String serverName)
    {
        return(openServer(serverName, 21));
    }
    
    /**
     * Supply an Ftp server to connect to and what port to use.
     * 
     * <p>If a server connection was already established before this
     * method is called, that connection is first closed via {@link
     * #closeServer} and then a new server connection is established.</p>
     * 
     * <p>This method uses a "while" method of open and close. Open, then
     * do something with this class like upload or download, then close.</p>
     * 
     * <p>This can be used with a {@link #login} method to automatically
     * login to an account. For example, the method call:</p>
     * <p><code>openServer("ftp.example", 21)</code></p>
     * <p>could be followed by a call to:</p>
     * <p><code>login("user", "password")</code></p>
     * <p>and the session would then be automated just like a user
     * typing in the ftp commands manually.</p>
     *
     * @param serverName a <tt>String</tt> which indicates the name or
     *                   IP address of the Ftp server.
     * @param port the port on the Ftp server to connect to.
     *
     * @return <tt>boolean</tt> that indicates success or failure
     *         of the connection attempt. Will be true if connected, 
     *         else false.
     **/
    public synchronized boolean openServer(String serverName, int port)
    {
        boolean rval = false;

        //  Close any connection that is still open to make way for the
        //  new one.
        if (m_controlSocket != null)
            closeServer();

        // A failed greeting or an IOException both leave the client fully closed, so
        // m_controlSocket is null again on every false return.
        try
        {
            //  Create the socket and then make it so.
            m_controlSocket = new Socket(serverName, port);
            m_controlOut = new FtpOutputWriter(m_controlSocket);
            m_controlIn = new FtpInputReader(m_controlSocket);

            // The server's greeting must be a 2xx reply, for example 220; a 120 or 421 greeting is
            // treated as a failure.
            if ((getReply() / 100) == COMPLETE)
            {
                //  The new socket is open and functional.
                rval = true;
            }
            else
            {
                //  The server did not greet with a positive reply.
                closeServer();
            }
        }
        catch (IOException ioe)
        {
            closeServer();
            // Set after closeServer so the connection error, not the QUIT failure, is what
            // getReplyString reports.
            setLastMsgRply("openServer(" + serverName + ", " + port + "): "
                           + ioe.toString(), -1);
        }
        return(rval);
    }
    
    /**
     * Close the Ftp session to the server. This issues the Ftp "QUIT"
     * command prior to closing the socket.
     **/
    public synchronized void closeServer()
    {
        // QUIT goes out before the streams close because issueCommand needs m_controlOut and
        // m_controlIn still open.
        if (m_controlSocket != null)
            issueCommand("QUIT");

        if (m_controlIn != null)
        {
            try
            {
                m_controlIn.close();
            }
            catch (IOException e)
            {
            } //  What can be done with the error, ignore.
            // Each field is nulled even when close throws, so a later call never reuses a
            // half-closed stream.
            m_controlIn = null;
        }
        if (m_controlOut != null)
        {
            m_controlOut.close();
            m_controlOut = null;
        }
        if (m_controlSocket != null)
        {
            try
            {
                m_controlSocket.close();
            }
            catch (IOException e)
            {
            } //  What can be done with the error, ignore.
            m_controlSocket = null;
        }
    }
    
    /**
     * Change current working directory.
     *
     * @param directory The directory to change the Ftp session into.
     *                  Relative paths are allowed.
     *
     * @return boolean indicating success or failure of the change in
     *         directory.
     */
    public synchronized boolean cd(String directory)
    {
    	boolean rval = false;
    	// A null directory is sent as the text "CWD null".
    	int result = issueCommand("CWD " + directory);

    	//  Any 2xx reply counts as success.
    	if ((result / 100) == COMPLETE)
    	{
    		rval = true;
    	}

        return(rval);
    }
    
    /**
     * Get the current directory name.
     *
     * @return String indicating the current working directory of the
     *         Ftp session.
     **/
    public synchronized String currentDir()
    {
        StringTokenizer toks;
        String path = null;
        
        if ((issueCommand("PWD") / 100) == COMPLETE)
        {
            //  Parse the last reply into its return code and the
            //  returned directory.
            toks = new StringTokenizer(m_lastReplyMsg);
            
            //  The first token is the return code, don't care. The 2nd
            //  token is the name.
            toks.nextToken();
            // The second token is used only when the reply holds no quoted path.
            path = toks.nextToken();
            
            //  The name is enclosed in double quotes, remove them.
            int firstQuote = m_lastReplyMsg.indexOf('"');
            int lastQuote = m_lastReplyMsg.lastIndexOf('"');
            if (firstQuote != -1 && lastQuote > firstQuote)
                path = m_lastReplyMsg.substring(firstQuote + 1, lastQuote);
        }
        
        return(path);
    }
    
    /**
     * Change current working directory to the parent directory in the
     * Ftp session. This can be used in lieu of the command "cd .." though
     * the <tt>cd</tt> method can be used.
     *
     * @return boolean indicating success or failure of the change in
     *         directory.
     **/
    public synchronized boolean cdup()
    {
        //  Any 2xx reply counts as success.
        return((issueCommand("CDUP") / 100) == COMPLETE);
    }
    
    /**
     * Obtain the modification date and time of the given file.
     * The resulting time value is within the GMT timezone (UTC) and
     * should not be adjusted or compared with local time.
     * 
     * <p>The file name has to be given in the path convention of the
     * server's operating system.</p>
     * 
     * @param fileName The name of the file to obtain the date and time for.
     * 
     * @return long indicating the file's modification time as the number
     *         of milliseconds from the epoch, or -1 if it could not be
     *         obtained.
     **/
    public synchronized long fileDateTime(String fileName)
    {
        StringTokenizer toks;
        // Stays -1 on a non-2xx reply, on a reply with fewer than two tokens, or when no
        // zero-offset zone exists.
        long secondsSinceEpoch = -1;
        
        if ((issueCommand("MDTM " + fileName) / 100) == COMPLETE)
        {
            //m_lastReplyMsg should contain something in the form:
            //    213 20030404134422
            //where the first token is the code after the issueCommand
            //and the second is a date/time string in the following
            //order:
            //    YYYYMMDDhhmmss
            //Walk the string and break it down into its parts.
            toks = new StringTokenizer(m_lastReplyMsg);
            if (toks.countTokens() > 1)
            {
                //The first token is the command, don't care.
                toks.nextToken();
                String dateText = toks.nextToken();
                
                //The time reported by the Ftp server is UTC (GMT), so
                //use a time zone with a zero offset.
                String[] ids = TimeZone.getAvailableIDs(0);
                if (ids.length != 0)
                {
	                // Any zone ID with zero raw offset works here; only the offset of 0 matters
	                // for the conversion.
	                SimpleTimeZone pdt = new SimpleTimeZone(0, ids[0]);
	                GregorianCalendar calendar = new GregorianCalendar(pdt);
	                
	                //Get the date portion. The first 4 chars are the year, the 
	                //next 2 are the month, the next 2 are the day of the month.
	                Integer year = new Integer(dateText.substring(0, 4));
	                // Worked example: "20030404134422" gives year 2003, month 04, day 04, and time
	                // 13:44:22.
	                Integer month = new Integer(dateText.substring(4, 6));
	                
	                //  The month is reported as 1 - 12, while java
	                //  months are 0 - 11, so subtract 1.
	                --month;
	                
	                Integer day = new Integer(dateText.substring(6, 8));
	
	                //Get the time portion.
	                Integer hours = new Integer(dateText.substring(8, 10));
	                Integer minutes = new Integer(dateText.substring(10, 12));
	                Integer seconds = new Integer(dateText.substring(12, 14));
	                
	                // The calendar starts at the current time, so the millisecond field is cleared
	                // next to keep the result exact to the second.
	                calendar.set(year.intValue(), month.intValue(),
	                             day.intValue(), hours.intValue(),
	                             minutes.intValue(), seconds.intValue());
	                calendar.clear(Calendar.MILLISECOND);
	                
	                Date date = calendar.getTime();
	                // Despite the variable name, Date.getTime returns milliseconds since the
	                // epoch.
	                secondsSinceEpoch = date.getTime();
                }
            }
        }
        
        return(secondsSinceEpoch);
    }
    
    /**
     * Obtain the size of the given file in bytes.
     * 
     * @param fileName The name of the file to obtain the size for.
     * 
     * @return long indicating the file's size in bytes.
     **/
    public synchronized long fileSize(String fileName)
    {
        StringTokenizer toks;
        // Stays -1 when the reply is not 2xx or has no second token.
        long size = -1;
        
        if ((issueCommand("SIZE " + fileName) / 100) == COMPLETE)
        {
            //m_lastReplyMsg should contain something in the form:
            //    213 09760820
            //where the first token is the code after the issueCommand
            //and the second is the number of bytes this file consumes
            //in the file system in the current mode (bin/ascii).
            toks = new StringTokenizer(m_lastReplyMsg);
            if (toks.countTokens() > 1)
            {
                //The first token is the command, don't care.
                toks.nextToken();
                String sizeText = toks.nextToken();

                // A size token that is not a number throws NumberFormatException out of this
                // method.
                size = (new Long(sizeText)).longValue();
            }
        }
        
        return(size);
    }

    /**
     * Download the given file to a java <tt>OutputStream</tt>. The
     * file will be downloaded in binary or ascii based on the current
     * setting of the <b>binary</b> boolean.
     *
     * @param fileName a <tt>String</tt> which indicates the fully
     *                 qualified name of the server-side file to
     *                 download.
     * @param ostrm    The <tt>OutputStream</tt> to fill with the content
     *                 of the server-side file.
     * @param startOffset If != 0, then will start transfer at position offset.
     *                    Otherwise, the entire file will be copied.
     *
     * @return <tt>boolean</tt> that indicates success or failure.
     *         Will be true if the file XFR was okay, else false.
     */
    public synchronized boolean get(String fileName,
                                    OutputStream ostrm, long startOffset)
    {
        boolean rval = false;

        // Without a connection this returns false and leaves the last reply untouched.
        if (m_controlSocket != null)
            rval = download("RETR " + fileName, ostrm, startOffset);

        return(rval);
    }
    
    /**
     * This method simply invokes the {@link #get(String, OutputStream, long)}
     * method with a startOffset of 0.
     *
     * @see #get(String, OutputStream, long)
     */
    public boolean get(String fileName, OutputStream ostrm)
    {
        // The offset 0 means no REST command is sent and the whole file is read.
        return(get(fileName, ostrm, 0));
    }
    
    /**
     * Upload the given file to the server from the java <tt>InputStream</tt> given.
     * The file will be uploaded in binary or ascii based on the current
     * setting of the <b>binary</b> boolean.
     *
     * @param fileName a <tt>String</tt> which indicates the fully
     *                 qualified name of the server-side file to create.
     * @param istrm    The <tt>InputStream</tt> to use in filling the content
     *                 of the server-side file.
     * @param startOffset If != 0, then will start transfer at position offset.
     *                    Otherwise, the entire file will be copied from the
     *                    beginning.
     *
     * @return <tt>boolean</tt> that indicates success or failure.
     *         Will be true if the file XFR was okay, else false.
     */
    public synchronized boolean put(String fileName,
                                    InputStream istrm, long startOffset)
    {
        boolean rval = false;

        // Without a connection this returns false and leaves the last reply untouched.
        if (m_controlSocket != null)
            rval = upload("STOR " + fileName, istrm, startOffset);

        return(rval);
    }
    
    /**
     * This method simply invokes the
     * {@link #put(String, InputStream, long)} method with a startOffset of 0.
     *
     * @see #put(String, InputStream, long)
     */
    public boolean put(String fileName, InputStream istrm)
    {
        // The offset 0 means no REST command is sent and the upload starts from the beginning of
        // the stream.
        return(put(fileName, istrm, 0));
    }

    /**
     * Send an Ftp command to the server.
     * This is a basic routine which most other methods use for sending
     * their alotted commands. It is also publically available for 
     * sending arbitrary Ftp commands to the server. This method returns
     * the numeric representation of the parsed reply value from the 
     * server. If needed, <tt>getReplyCode</tt> and
     * <tt>getReplyString</tt> can be used to determine the actual reply
     * from the server.
     *
     * <p><strong>NOTICE: </strong> This method is public so that arbitrary
     * Ftp commands maybe issued to the server. If any of the provided
     * interface methods are used in conjunction with this method, the
     * user must ensure the Ftp command given is synchronized with the 
     * method used. For instance, setting the data transfer to binary
     * or ascii and using the proper methods falls into this category.
     *
     * A quick list of methods this class uses to execute commands are
     * listed below. Use the corresponding methods here before constructing
     * the associated commands via this method.
     * <pre>
     *      Command Text    Method                  Synchronize With
     *  -------------------------------------------------------------
     *      CDUP            cdup
     *      CWD             cd
     *      LIST            longList
     *      NLST            shortList
     *      PASS and USER   login
     *      PASV            getPassiveSocket
     *      PORT            port
     *      PWD             currentDir
     *      QUIT            closeServer
     *      REST            upload, download
     *      RETR            download
     *      STOR            upload
     *      TYPE            upload, download
     * </pre>
     *
     * @param cmd The given Ftp command (as rfc values) to issue.
     *
     * @return int indicating the numeric value of the server reply
     *         to the issued command.
     */
    public synchronized int issueCommand(String cmd)
    {
        int replyCode = -1;

        // A command with CR or LF is rejected before anything is sent, and -1 is returned.
        if (cmd != null && (cmd.indexOf('\r') != -1 || cmd.indexOf('\n') != -1))
        {
            //A command line must not hold line breaks, as they would
            //end the command early and start another one.
            setLastMsgRply("issueCommand: Command contains a line break", -1);
        }
        else if (m_controlSocket != null)
        {
            // println flushes, so the server has the whole line before getReply starts reading.
            m_controlOut.println(cmd);
            // Returns -1 when the reply stream ends or fails before a final line arrives.
            replyCode = getReply();
        }
        else
        {
            //We shouldn't try to use a null control channel. There is
            //no connection, bad code somewhere, programmer error,
            //whatever. Post an error message and return -1.
            setLastMsgRply("issueCommand(" + '"' + cmd + '"'
                           + "): No connection", -1);
        }
        
        return(replyCode);
    }
    
    /**
     * Retrieve a line by line list of the current directory
     * in the Ftp session.
     *
     * <p><strong>NOTICE: </strong>The listing is always transferred in
     * ascii mode; the previous transfer mode is restored afterwards.
     *
     * @return String[] indicating the directory contents of the Ftp
     *         session. Null if unable to get list.
     **/
    public synchronized String[] longList()
    {
        // Uses the transfer mode in force at the moment; list switches to ascii and back around
        // the download.
        return(list("LIST"));
    }
    
    /**
     * Retrieve a line by line list of the given path
     * in the Ftp session.
     *
     * <p><strong>NOTICE: </strong>The listing is always transferred in
     * ascii mode; the previous transfer mode is restored afterwards.
     *
     * @param path a <tt>String</tt> indicating the Ftp session
     *             file or directory paths to list.
     *
     * @return String[] indicating the directory contents of the Ftp
     *         session. Null if unable to get list.
     **/
    public synchronized String[] longList(String path)
    {
        return(list("LIST " + path));
    }
    
    /**
     * Retrieve a line by line list of the current directory
     * in the Ftp session without file details.
     *
     * <p><strong>NOTICE: </strong>The listing is always transferred in
     * ascii mode; the previous transfer mode is restored afterwards.
     *
     * @return String[] indicating the directory contents of the Ftp
     *         session. Null if unable to get list.
     **/
    public synchronized String[] shortList()
    {
        return(list("NLST"));
    }
    
    /**
     * Login to the server.
     *
     * @param user     a <tt>String</tt> indicating the username text
     * @param passWord a <tt>String</tt> indicating the password text
     *
     * @return boolean indicating success or failure of login attempt
     */
    public synchronized boolean login(String user, String passWord)
    {
        boolean rval = false;

        if (m_controlSocket != null)
        {
            // The reply to USER is not checked, so a 331 or an error both lead on to PASS.
            issueCommand("USER " + user);
            //  Only the reply to PASS decides success.
            if ((issueCommand("PASS " + passWord) / 100) == COMPLETE)
                rval = true;
        }
        
        return(rval);
    }

    /**
     * Obtain the last reply code obtained from the server.
     *
     * @return int indicating last reply code from server.
     **/
    public synchronized int getReplyCode()
    {
        return(m_lastReplyCode);
    }

    /**
     * Obtain the last reply text obtained from the server.
     *
     * @return String indicating last reply text from server.
     **/
    public synchronized String getReplyString()
    {
        return(m_lastReplyMsg);
    }

    /**
     * Set the data transfer mode on/off passive.
     *
     * @param passive boolean indicating state of passive mode.
     *
     * @return boolean indicating previous passive mode state.
     */
    public synchronized boolean setPassive(boolean passive)
    {
        // The new setting only takes effect at the next data transfer.
        boolean o = m_passive;
        m_passive = passive;
        return(o);
    }
    
    /**
     * Obtain the state of the passive mode of the data transfer.
     *
     * @return boolean indicating the current state of passive mode.
     */
    public boolean getPassive()
    {
        return(m_passive);
    }
    
    /**
     * Set the data/file transfer mode to binary.
     *
     * <p><strong>NOTICE: </strong> see the caution in {@link #issueCommand}
     * to ensure the Ftp protocol is used correctly.
     * </p>
     *
     * @param binary Boolean of the setting for the current file/data
     *               transfer mode. A value of <code>true</code> will
     *               set the transfer mode to binary.
     *
     * @return boolean indicating previous binary mode state. Value of
     *         <code>true</code> indicates binary mode was previously
     *         (or started that way) in binary.
     */
    public synchronized boolean setBinary(boolean binary)
    {
        // Only the flag changes here; the TYPE command goes out at the start of the next transfer.
        boolean o = m_binary;
        m_binary = binary;
        return(o);
    }
    
    /**
     * Set the data/file transfer mode to ascii.
     *
     * <p><strong>NOTICE: </strong> see the caution in {@link #issueCommand}
     * to ensure the Ftp protocol is used correctly.
     * </p>
     *
     * @param ascii Boolean of the setting for the current file/data
     *              transfer mode. A value of <code>true</code> will
     *              set the transfer mode to ascii, false to binary.
     *
     * @return boolean indicating previous ascii mode state.
     *         A value of <code>true</code> indicates the mode was
     *         ascii, <code>false</code> indicates binary.
     */
    public synchronized boolean setAscii(boolean ascii)
    {
        // Stored as the inverse of m_binary, so ascii and binary always stay in step.
        boolean o = !m_binary;
        m_binary = !ascii;
        return(o);
    }
    
    /**
     * Get file/data transfer mode setting.
     *
     * @return boolean indicating the current binary mode state.
     *         A value of <code>true</code> indicates current mode is
     *         binary.
     */
    public boolean isBinary()
    {
        return(m_binary);
    }
    
    /**
     * Get file/data transfer mode setting.
     *
     * @return boolean indicating the current binary mode state.
     *         A value of <code>true</code> indicates current mode is
     *         ascii.
     */
    public boolean isAscii()
    {
        return(!m_binary);
    }
    
    /**
     * Set number of messages allowed in the log.
     *
     * <p>The default max log size is 25 messages. Any value greater than
     * 1 will cause the log to be created. Anything less will clear the
     * log entries if present and turn off adding new entries. Setting
     * a smaller size drops the oldest messages that no longer fit.</p>
     * 
     * @param newLogSize the maximum number of messages that the log
     *                   will maintain.
     */
    public synchronized void setLogSize(int newLogSize)
    {
        // Sizes 0 and 1 both turn logging off and discard the log, so no single-entry log exists.
        if (newLogSize < 2)
        {
            if (m_log != null)
                m_log.removeAllElements();
            m_log = null;
            m_maxLogSize = 0;
        }
        else
        {
            m_maxLogSize = newLogSize;
            if (m_log != null)
            {
                //  Drop the oldest entries that no longer fit.
                if (m_log.size() > newLogSize)
                {
                    // Index 0 holds the oldest entry, so shrinking from 10 to 4 keeps the 4 newest
                    // messages.
                    while (m_log.size() > newLogSize)
                        m_log.removeElementAt(0);
                }
                m_log.ensureCapacity(m_maxLogSize);
            }
            else
                m_log = new Vector(m_maxLogSize);
        }
    }

	/**
     * <p>Return the current messages from the log. If the log is not
     * in existence, there are no log messages or the log has been
     * disabled, the method will return null. Adding new messages will
     * only commence if the log size is 2 or higher.</p>
     * 
     * @param clearTheLog specify whether the log messages are cleared
     *        prior to exiting this method.
     *
     * @return String[] containing the log messages. If clearTheLog is
     *         true, the last calls messages are actually returned and
     *         the log cleared. This can be used to accumulate a history
     *         of messages to be used as each method's result is used.
     *         If clearTheLog is false, then messages are just returned.
     */
    public synchronized String[] getLogMessages(boolean clearTheLog)
    {
        String[] sret = null;
        
        // An existing but empty log returns null, the same as a disabled log.
        if (m_log != null && m_log.size() > 0)
        {
            //  Size the string array
            sret = new String[m_log.size()];
            
            //  Copy all the entries into the return value.
            m_log.copyInto(sret);
            
            if (clearTheLog)
                m_log.removeAllElements();
        }
        
        return(sret);
    }

	/**
     * <p>Clear the current messages in the log.</p>
     *
     * <p><strong>NOTICE: </strong> If the user intends the messages
     * to be retrieved, use {@link #getLogMessages} as its setting
     * for clearTheLog of "true" will yield the same results as this
     * method. If clearTheLog is false, one can always call clearLog()
     * later or use clearTheLog=true in a subsequent call inline.</p>
     **/
    public synchronized void clearLog()
    {
        if (m_log != null && m_log.size() > 0)
            m_log.removeAllElements();
    }

    /**
     * Initialize internal communication members.
     */
    private void init()
    {
        m_lastReplyCode = 0;
        m_lastReplyMsg = null;
        m_binary = true;
        m_passive = false;
        m_controlOut = null;
        m_controlIn = null;
        m_controlSocket = null;
    }

    private String[] list(String listCmd)
    {
        String[] lst = null;
        Vector v;
        // Forced into ascii mode before the connection check, and restored at the end on every
        // path.
        boolean oldBinary = setBinary(false);

        if (m_controlSocket != null)
        {
            BufferedReader is;
            byte[] bytes;
            ByteArrayOutputStream ostrm;
            String s;
            
            v = new Vector();

            ostrm = new ByteArrayOutputStream();
            // The result is not checked here; the reply code read afterwards tells whether the
            // listing completed.
            download(listCmd, ostrm, 0L);
            try
            {
                ostrm.close();
            }
            catch(IOException ignore)
            {
            }
            
            // A failed transfer leaves m_lastReplyCode as -1 or non-2xx, so lst stays null.
            if (getReplyCode() / 100 == COMPLETE)
            {
                bytes = ostrm.toByteArray();
                
                //This is a scheme to get single lines using a BufferedReader.
                is = new BufferedReader(new InputStreamReader(
                                               new ByteArrayInputStream(bytes)));

                try
                {
                    while ((s = is.readLine()) != null)
                        v.addElement(s);
                }
                catch(IOException ignore)
                {
                }
                
                try
                {
                    //Close the stream, probably not needed.
                    is.close();
                }
                catch(IOException ignore)
                {
                }
                
                //Take the vector items and convert them into the
                //array of String objects.
                if (v.size() > 0)
                {
                    // An empty listing gives null rather than an empty array.
                    lst = new String[v.size()];
                    v.copyInto(lst);
                }
            }
        }
        
        setBinary(oldBinary);
        return(lst);
    }

    private boolean download(String command, OutputStream os, long startOffset)
    {
        DataSockets socks;
        boolean rval = false;
        
        if (os == null)
        {
            setLastMsgRply("download: Given OutputStream is null", -1);
            return(false);
        }

        //  This initiates both methods of xfr.
        socks = initiateDataTransfer(command, startOffset);
        // A null result means the PORT setup failed, with the reason already recorded.
        if (socks == null)
            return(false);

        InputStream is = null;
        try
        {
            // A null client socket means the transfer command was refused or accept failed, so
            // rval stays false.
            if (socks.clientSocket != null)
            {
                int amount;
                is = socks.clientSocket.getInputStream();
                // Copies 1 KB at a time; the data connection closing is the only end-of-file
                // signal.
                byte[] b = new byte[1024];

                //  Read until the server closes the data connection.
                while ((amount = is.read(b)) != -1)
                    os.write(b, 0, amount);
                
                //  Read the reply that completes the transfer; a 2xx
                //  reply indicates correct completion.
                getReply();
                // m_lastReplyCode is checked instead of getReply's return; on stream end it still
                // holds the earlier 1xx code, so rval stays false.
                if ((m_lastReplyCode / 100) == COMPLETE)
                    rval = true;
            }
        }
        catch (IOException ioe)
        {
            setLastMsgRply("download exception: " + ioe.toString(), -1);
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                }
            }
            
            // Both sockets are closed on every path, since in active mode each transfer opens a
            // fresh listening socket.
            if (socks.clientSocket != null)
            {
                try
                {
                    socks.clientSocket.close();
                }
                catch(IOException ignore)
                {
                }
            }
                
            if (socks.serverSocket != null)
            {
                try {socks.serverSocket.close();}
                catch(IOException ignore) {}
            }
        }
        
        return(rval);
    }
    
    private boolean upload(String command, InputStream in, long startOffset)
    {
        DataSockets socks;
        boolean rval = false;
        byte[] b;
        OutputStream outDataPort = null;
        
        if (in == null)
        {
            setLastMsgRply("upload: Given InputStream is null", -1);
            return(false);
        }

        //  This initiates both methods of xfr.
        socks = initiateDataTransfer(command, startOffset);
        if (socks == null)
            return(false);
        
        try
        {
            //  No data connection was established.
            if (socks.clientSocket == null)
                return(false);

            int amount;
            b = new byte[1024];
            outDataPort = socks.clientSocket.getOutputStream();

            // A read of 0 also ends the copy, not just -1 at the end of the stream.
            while ((amount = in.read(b)) > 0)
                outDataPort.write(b, 0, amount);
            
            //  Close the data stream so the server sees the end of the
            //  file, in both active and passive mode.
            outDataPort.close();
            // Set to null so the finally block doesn't close the stream a second time.
            outDataPort = null;
            
            //  Read the reply that completes the transfer.
            getReply();
            if ((m_lastReplyCode / 100) == COMPLETE)
                rval = true;
        }
        catch (IOException ioe)
        {
            setLastMsgRply("upload: IO Error - " + ioe, -1);
        }
        finally
        {
            if (outDataPort != null)
            {
                try {outDataPort.close();}
                catch(IOException ignore) {}
            }
                
            if (socks.clientSocket != null)
            {
                try {socks.clientSocket.close();}
                catch(IOException ignore) {}
            }
                
            if (socks.serverSocket != null)
            {
                try {socks.serverSocket.close();}
                catch(IOException ignore) {}
            }
        }
        
        return(rval);
    }

    private DataSockets initiateDataTransfer(String cmd, long startOffset)
    {
        DataSockets socks = new DataSockets();

        // In active mode PORT must be accepted before TYPE, REST and the transfer command are
        // sent.
        if (!m_passive)
        {
            //  Set up the socket for port data communications.
            socks.serverSocket = port();
            if (socks.serverSocket == null)
            {
                setLastMsgRply("initiateDataTransfer: Could not get port"
                               + " for data transfer", -1);
                return(null);
            }
        }
        
        //Set the transfer mode and do the getting/putting.
        if (isBinary())
            issueCommand("TYPE I");
        else
            issueCommand("TYPE A");
        
        // REST has to come just before RETR or STOR so the server applies the offset to that
        // transfer; its reply is not checked.
        if (startOffset != 0)
            issueCommand("REST " + startOffset);
        
        //  For passive mode, obtain the socket and issue the command to
        //  start the data transfer. For port mode, the command is issued
        //  before accepting the client connection.
        if (m_passive)
        {
            socks.clientSocket = getPassiveSocket();
            if (socks.clientSocket != null)
            {
                // Only a 1xx reply, such as 150, means the server will use the data connection.
                if (issueCommand(cmd) / 100 != PRELIM)
                {
                    try {socks.clientSocket.close();}
                    catch(IOException eio) {}
                    
                    socks.clientSocket = null;
                }
            }
        }
        else
        {
            // accept blocks with no timeout until the server connects back.
            if (issueCommand(cmd) / 100 == PRELIM)
            {
                try
                {
                    socks.clientSocket = socks.serverSocket.accept();
                }
                catch (IOException ioe)
                {
                    setLastMsgRply("initiateDataTransfer: Accept failed. port - "
                                   + socks.serverSocket.getLocalPort()
                                   + ", " + ioe, -1);
                    socks.clientSocket = null;
                    try
                    {
                        socks.serverSocket.close();
                    }
                    catch(IOException eio) {}
                    
                    socks.serverSocket = null;
                }
            }
        }
        
        // A non-null result can still hold a null clientSocket, which callers treat as a failed
        // transfer.
        return(socks);
    }

    private Socket getPassiveSocket()
    {
        String[] parms;
        Socket socket = null;
        
        try
        {
            if ((issueCommand("PASV") / 100) == COMPLETE)
            {
                // Example reply:
                //    227 Entering Passive Mode (203,0,113,10,4,18).
                
                //  Use the given utility to parse into
                //  x.y.z.v and p.q portions of stuff.
                parms = getParmsFromString(m_lastReplyMsg);
                if (parms != null)
                {
                    // Only the port is used; the address from the reply is ignored.
                    int port = (new Integer(parms[1])).intValue();

                    //  The data connection goes to the host of the
                    //  control connection.
                    socket = new Socket(m_controlSocket.getInetAddress(), port);
                }
            }
        }
        catch (IOException ioe)
        {
            setLastMsgRply("getPassiveSocket: Did not get reply from "
                           + "ftp server", -1);
            socket = null;
        }
        
        return(socket);
    }

    private String[] getParmsFromString(String str)
    {
        int ndx, lndx;
        String[] rstr = null;
        
        //  Get the passive return value between the parentheses.
        if ( ((ndx = str.indexOf('(')) != -1)
             && ((lndx = str.indexOf(')')) != -1) )
        {
            StringTokenizer toks = new StringTokenizer(str.substring(ndx + 1,
                                                                     lndx), ",");
            
            String hstr = null;
            String lstr = null;
            
            //  There should be 6 numbers here:
            //     127,0,0,1,125,140
            int tokCount = toks.countTokens();
            // Any reply without exactly six comma-separated numbers gives null, so no passive
            // socket is opened.
            if (tokCount == 6)
            {
                rstr = new String[2];
                
                //  The host part is the first 4 values.
                rstr[0] = toks.nextToken();
                
                //  Append the next three values to build the dotted
                //  address x.y.z.v.
                for (int i = 0; i < 3; ++i)
                    rstr[0] += "." + toks.nextToken();
                
                //Now, save that port thing.
                int port;
                // Worked example: 4,18 gives 4 << 8 | 18 = 1042.
                int tmp = (new Integer(toks.nextToken())).intValue();
                port = tmp << 8;
                tmp = (new Integer(toks.nextToken())).intValue();
                port |= tmp;
                rstr[1] = String.valueOf(port);
            }
        }
        return(rstr);
    }

    /**
     * Opens the listening socket, sends PORT, and returns the socket only after a 2xx reply.
     */
    private ServerSocket port()
    {
        ServerSocket serverSocket = null;
        int localPort;
        InetAddress localIp;
        String cmd;
        
        try
        {
            //Let the system pick a free port.
            serverSocket = new ServerSocket(0);
        }
        catch(IOException ioe)
        {
            setLastMsgRply("Could not get port for listening: "
                           + ioe, -1);
            return(null);
        }
        
        //Get the port to use.
        localPort = serverSocket.getLocalPort();

        //Get the local host for packing into the PORT command.
        localIp = serverSocket.getInetAddress();
        // Replaces the wildcard address of the server socket with the local address of the
        // control connection, which the server can connect back to.
        localIp = m_controlSocket.getLocalAddress();
        if (localIp.getAddress().length != 4)
        {
            setLastMsgRply("port: local address is not IPv4", -1);
            return(null);
        }
        
        // Get the bytes from the address into shorts, turning the
        // negative byte values into 0 - 255.
        byte[] addrbytes = localIp.getAddress();
        // The address is a four-byte IPv4 address, checked above.
        short[] addrshorts = new short[4];
        for (int i = 0; i <= 3; ++i)
        {
            addrshorts[i] = (short)addrbytes[i];
            // Java bytes are signed, so for example -64 becomes 192.
            if (addrshorts[i] < 0)
                addrshorts[i] = (short)(addrshorts[i] + 256);
        }
        
        //The port used for listening is given in 2 values, high byte first.
        cmd = "port " + addrshorts[0] + ","
              + addrshorts[1] + ","
              + addrshorts[2] + ","
              + addrshorts[3] + ","
              + ((localPort & 0xff00) >> 8) + ","
              + (localPort & 0xff);
        // Sent with println directly instead of issueCommand, so no line-break check is applied.
        setLastMsg(cmd);
        m_controlOut.println(cmd);
        // The listening socket is not closed when PORT is refused; the method just returns null.
        getReply();

        if ((m_lastReplyCode / 100) == COMPLETE)
            return(serverSocket);
        else
            return(null);
    }

    private int getReply()
    {
        String strin;
        int replyCode = -1;
        
        //  Loop through the reply lines until a final reply line is
        //  read; lines of a multiline reply are logged and skipped.
        try
        {
            // Stream end before a final line returns -1 but leaves m_lastReplyCode unchanged.
            while ((strin = m_controlIn.readLine()) != null)
            {
                setLastMsg(strin);
                
                //  A final reply line starts with three digits and a space.
                if (strin.length() > 3
                    && Character.isDigit(strin.charAt(0))
                    && Character.isDigit(strin.charAt(1))
                    && Character.isDigit(strin.charAt(2))
                    && (strin.charAt(3) == ' '))
                {
                    //If we're here, it was a good reply.
                    m_lastReplyCode = Integer.parseInt(strin.substring(0, 3));
                    replyCode = m_lastReplyCode;
                    
                    break;
                }
            }
        }
        catch (IOException ioe)
        {
            setLastMsgRply("Server reply is unavailable", -1);
        }
        
        return(replyCode);
    }
    
    private void setLastMsg(String msg)
    {
        m_lastReplyMsg = msg;
        addLogMessage(msg);
    }

    private void setLastMsgRply(String msg, int replyCode)
    {
        setLastMsg(msg);
        m_lastReplyCode = replyCode;
    }

    private void addLogMessage(String msg)
    {
        if (m_log != null)
        {
            //  If we're at capacity, remove the 1st and add the newest.
            if (m_log.size() == m_maxLogSize)
            {
                // Remove the oldest item, 0 index is the oldest message.
                m_log.removeElementAt(0);
            }

            //  Tack this message onto the end.
            m_log.addElement(msg);
        }
    }
}
