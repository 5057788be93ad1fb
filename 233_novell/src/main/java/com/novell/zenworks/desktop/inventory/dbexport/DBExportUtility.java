package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.StringTokenizer;

/**
* This is a utility class containing some general methods useful in this 
* subsystem
*/
public class DBExportUtility implements DBExportConstants {
    // Used to flush the trace contents
    private static StringWriter tracer = null;

    // Set when the previous console read ended on a carriage return
    private static boolean lastWasCR = false;

    // tracer file name
    static {
        // The tracer writes to this name relative to the working directory; if it cannot be
        // opened, tracer stays null.
        String tracerFileName = "DBExportTracer.txt"; //NOI18N
        
        try {
            tracer = new StringWriter(tracerFileName);
        } catch (DBExportException e) {
            // Failure here is reported once and the class still loads, so every later trace call
            // must cope with a null tracer.
            System.out.println(DB_EXPORT_RESOURCE.getString("Unable_to_log_to_tracer_file"));
        }
    }

    /**
    * Gets input from command prompt
    *
    * @param msg A <code>String</code> that gets printed in command prompt
    * @return Input string from command prompt
    * @exception IOException
    */
    public static String getCommandLineInput(String msg)
        throws IOException {
        System.out.print (new StringBuffer("\n").append(msg).toString());
        InputStreamReader reader = new InputStreamReader(System.in);

        // Input longer than 40 characters is cut off; the rest stays unread in System.in for the
        // next call.
        final int MAXIMUM_SIZE = 40;
        char charArray[] = new char[MAXIMUM_SIZE];

        int count = 0;
        int ch;

        while (count < MAXIMUM_SIZE) {
            ch = reader.read();

            // Stops at line feed (10) or carriage return (13); a LF right after a CR that ended
            // the previous read is skipped.
            if (ch == 10 && count == 0 && lastWasCR) {
                lastWasCR = false;
                continue;
            }
            lastWasCR = (ch == 13);
            if (ch == 10 || ch == 13)
                break;

            // If the stream ends, read returns -1, which is stored as the character 0xFFFF and the
            // loop keeps going until 40 characters are read.
            charArray[count] = (char) ch;
            count++;
        }

        return (new String(charArray, 0, count));
    }

    /**
    * Retrieves the site ids from the given site names
    *
    * @param siteNames A <code>String</code> array containing the site names
    * @param handle A <code>Connection</code> representing an active database 
    *	connection
    * @exception DBExportException If error occurs in obtaining the site ids
    * @return An <code>int</code> array containing the site ids
    */
    public static int[] getSiteIdsFromSiteNames(String[] siteNames, 
			Connection handle) throws DBExportException{
        
        int length = siteNames.length;
        int[] siteIds = new int[length];
        // New int arrays already hold zeros; this loop only makes the default explicit.
        for(int count = 0; count < length; count++)
            siteIds[count] = 0;
        
        for(int count = 0; count < length; count++){
            String query="Select zenworks.site.siteid from zenworks.site where zenworks.site.sitename = ?";
            try {
                // A new statement is prepared for each name; the SQL text itself is the same for
                // every pass.
                PreparedStatement statement = handle.prepareStatement(query);
                statement.setString(1, siteNames[count]);
                ResultSet resultSet = statement.executeQuery();
                
                if (resultSet == null){
                    statement.close();
                    // A null result set is treated like an SQL failure and reported with the same
                    // code, 1125.
                    throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125, (byte) 1); 
                }
                
                if(resultSet.next() != false){
                    siteIds[count] = resultSet.getInt(1);
                } else {
                    Object[] errMessage = new Object[1];
                    errMessage[0] = siteNames[count];
                    // The first unknown site name stops the whole lookup; ids already found are
                    // discarded with the exception.
                    throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1120"), errMessage), 1120, (byte) 1); 
                }
                // These closes run only on success; the throws above leave the result set open,
                // and the first one also leaves the statement open.
                resultSet.close();
                statement.close();
            } catch (SQLException ex) {
                // The SQL error text is dropped; callers only see code 1125.
                throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125, (byte) 1); 
            }
        }
        return siteIds;
    }

    /**
    * Returns the type used for this index
    *
    * @param dType An <code>int</code> representing the data type of this field
    * @return An <code>int</code> value corresponding to the input <code>int</code> value
    */
    public static int getType(int dType) {
        // The result is 1 for numeric types, 0 for character types and 2 for everything else, for
        // example DATE or BLOB.
        switch (dType) {
        case java.sql.Types.BIGINT:
        case java.sql.Types.INTEGER:
        case java.sql.Types.DECIMAL:
        case java.sql.Types.NUMERIC:
        case java.sql.Types.FLOAT:
        case java.sql.Types.REAL:
        case java.sql.Types.DOUBLE:
        case java.sql.Types.SMALLINT:
        case java.sql.Types.TINYINT:
            return 1;
        case java.sql.Types.CHAR:
	    case java.sql.Types.VARCHAR:
	    case java.sql.Types.LONGVARCHAR:
            return 0;
        }
        // Any other type is treated as binary data
        return 2;
    }

    /**
    * Quotes the given string
    *
    * @param str A <code>String</code>
    * @return A <code>String</code> after quoting the input string
    */
    public static String quoteString(String str) {
        String quote = "\"";  
        // Quotes already inside str are not escaped, so "a\"b" stays ambiguous once wrapped.
        return (new StringBuffer(quote).append(str).append(quote).toString());
    }

    /**
    * Seperates the class name and attribute name given string of the format
    * <class_name>.<attribute_name>
    *
    * @param str A <code>String</code>
    * @return A <code>String</code> array containing the class and attribute 
    *	names separately on the 0th and 1st positions respectively 
    */
    public static String[] seperateClassNameAndAttributeName(String str) {
        // The last dot splits the string, so "a.b.c" becomes class "a.b" and attribute "c".
        int dotIndex = str.lastIndexOf('.');
        if (dotIndex == -1) {
            // Callers must check for null when the string has no dot.
            return null;
        } 

        String[] classAttributePair = new String[2];
        classAttributePair[0] = str.substring(0, dotIndex);
        classAttributePair[1] = str.substring(dotIndex + 1);

        return classAttributePair;
    }

    /**
    * Single quotes the given string
    *
    * @param str A <code>String</code>
    * @return A <code>String</code> after quoting the input string
    */
    public static String singleQuoteString(String str) {
        String quote =  "'" ; 
        // Embedded single quotes are not doubled, so the result cannot be placed into SQL as a
        // literal if str contains one.
        return (new StringBuffer(quote).append(str).append(quote).toString());
    }
    
    /**
    * Tokenizes the Comma separated string into substrings delimited by ","
    *
    * @param keys A <code>String</code> containing comma separated values
    * @return A <code>String</code> array of tokens of the input string if the 
    * input string has valid content else return null 
    */
    public static String[] tokenizeCSVString(String keys) {
        // Null, empty and whitespace-only input all give null, not an empty array.
        if (keys == null || keys.trim().length() == 0 ) {
            return null;
        }

        // StringTokenizer skips empty fields, so "a,,b" gives two tokens, ["a","b"], not three.
        StringTokenizer tknzr = new StringTokenizer(keys, ",", false);
        int noOfTokens = tknzr.countTokens();
        String[] attrStr = new String[noOfTokens];
        for (int i = 0; i < noOfTokens; i++) {
            // Each token is trimmed, but a token of only spaces, such as the middle of "a, ,b",
            // becomes an empty string.
            attrStr[i] = ((String)tknzr.nextElement()).trim();
        }

        return attrStr;
    }
    
    /**
    * Flushes the contents of database exporter on to the file
    *
    * @param contents A <code>String</code> containing tracer information
    */
    public static void trace(String contents) {
        try {
            // If the static initializer could not open the tracer, nothing is written.
            if (tracer != null)
                tracer.writelnImmediately(contents);
        } catch (DBExportException e) {
            System.out.println(DB_EXPORT_RESOURCE.getString("Unable_to_log_to_tracer_file"));
        }
    }
    
    /**
    * This is a utility method check if the user wants to
    * overwrite the file contents. 
    *
    * @param csvFileName A <code>String</code> with a file path
    * @return a <code>boolean</code> value.
    */
    public static boolean validateFileOverWrite(String csvFileName) {
        File tempFile = new File(csvFileName);
        if(!tempFile.exists())
            return true;
        else if(!tempFile.canWrite())
            return false;
        else{
            String option = null;
            Object[] args = new Object[1];
            args[0] = csvFileName;
            try {
                // The prompt goes to the console and blocks until a line or 40 characters are
                // read.
                option = getCommandLineInput(MessageFormat.format(DB_EXPORT_RESOURCE.getString("File_exists_do_you_want_overwrite"), args));
            } catch (IOException ex) {
                // On IOException option stays null and the equalsIgnoreCase call below throws
                // NullPointerException.
                trace(ex.getMessage());
            }
            // Only the answer "1" means yes; any other text, including an empty line, keeps the
            // file.
            if(option.equalsIgnoreCase("1"))
                return true;
            else
                return false;  
        }
    }

    /**
    * This is a utility method check if the file exists
    * @param fullFileName A <code>String</code> with a file path
    * @return a <code>boolean</code> value.
    */
    public static boolean validateFilePresence(String fullFileName){
        File tempFile = new File(fullFileName);
        // Only existence is checked; a directory of that name also returns true.
        if(!tempFile.exists())
            return false;
        else
            return true;
    }
}
