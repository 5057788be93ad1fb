package com.novell.service.security.nmas;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

/**    
* This NmasUtil class contains helper functions for NMAS login methods. Its member functions
* read method configuration files and method code, and encode and decode method data.
*/
public class NmasUtil {

    private static Vector configFileErrors;
    private static int configFileErrorCount;
  
    /**
     * Read the contents of a method definition configuration file.
     * 
     * @param configInfo instance of the LoginMethodModel object that contains method related information
     * @param configFile location and name of a file that contains method configuration information
     * @return 0 if no errors are returned or positive value that represents the number of errors
     * @exception FileNotFoundException, IOException  
     */
    public static int readMethodConfigurationFile( LoginMethodModel configInfo, String configFile ) 
        throws FileNotFoundException, IOException 
    {
        return readMethodConfigurationFile( configInfo, configFile, false );
    }
    
    /**
     * Read the contents of a method definition configuration file.
     * 
     * @param configInfo instance of the LoginMethodModel object that contains method related information
     * @param configFile location and name of a file that contains method configuration information
     * @param verbose boolean value that indicates verbose output messaging 
     * @return 0 if no errors are returned or positive value that represents the number of errors
     * @exception FileNotFoundException, IOException  
     */
    public static int readMethodConfigurationFile( LoginMethodModel configInfo, String configFile, boolean verbose ) 
        throws FileNotFoundException, IOException 
    {
        // Method package files
        String loginClientNetWareFile = "";
        String loginServerNetWareFile = "";
        String loginClientWINNTFile = "";
        String loginServerWINNTFile = "";
        String methodFile = "";
        // Setup files
        String descriptionFile = null;
        String schemaFile = null;
        String licenseFile = null;
        String supportFile = null;
        String logoFile = null;
        
        String setupDir = "setup";
        String defaultLang = "en";      
      
        boolean nameSpecified = false;
        boolean vendorSpecified = false;
        boolean gradeSpecified = false;
        boolean idSpecified = false;
        
        // The error list and count are static and are replaced on every call. Two calls running at
        // the same time share them, and getConfigFileErrors reflects only the latest call.
        configFileErrors = new Vector();
        configFileErrorCount = 0;
        
        String line;
        int lineNumber = 0;
        // Determine the location of the configuration file so that
        // we can use the same location for the other method files.
        String sep = System.getProperty( "file.separator" );
        // Everything before the last separator is kept, so a path such as "a/b/m.cfg" gives "a/b".
        // If the path holds no separator, the current directory "." is used.
        int sepIndex = configFile.lastIndexOf( sep );
        String configFileDir = ( sepIndex >= 0 ) ? configFile.substring( 0, sepIndex ) : ".";
        
        configInfo.setConfigDirectory( configFileDir );
        
        String language = System.getProperty( "user.language" );
        // If no language is set use the default language (english).
        if ( language == null ) {
            language = defaultLang;
        }
        
        // Open the configuration file and read each method line.
        BufferedInputStream bis = new BufferedInputStream( new FileInputStream( configFile ) );
        BufferedReader br = new BufferedReader( new InputStreamReader( bis ) );
        
        while ( (line = br.readLine()) != null ) { 
            lineNumber++;
          
            String tag;
            String value;
          
            if ( verbose ) {
                System.out.println( "Line " + lineNumber + ": " + line );
            }
            // Each line consists of a tag and value pair separated by an "=" character.
            StringTokenizer st = new StringTokenizer( line, "=" );
            
            // Blank lines and lines with more than one "=" are only reported on stderr. They never
            // enter the error count, so such lines do not make the method fail.
            if ( st.countTokens() != 2 ) {  
                System.err.println( "Error config file line: " + line );
                continue;
            }
          
            tag = ((String)st.nextElement()).trim();
            value = ((String)st.nextElement()).trim();
          
            if ( verbose ) {
                System.out.println( "Tag = [" + tag + "] Value = [" + value + "]" );
            }
          
            // Name ================================
            if ( tag.equalsIgnoreCase( "name" ) ) {
                nameSpecified = true;
                configInfo.setMethodName( value );
            // Vendor ================================
            } else if ( tag.equalsIgnoreCase( "vendor" ) ) {
                vendorSpecified = true;
                configInfo.setMethodVendor( value );
            // Grade ================================
            } else if ( tag.equalsIgnoreCase( "grade" ) ) {
                gradeSpecified = true;
                configInfo.setMethodGrade( value );
            // ID ================================
            } else if ( tag.equalsIgnoreCase( "method id" ) ||
                        tag.equalsIgnoreCase( "methodid" ) ||
                        tag.equalsIgnoreCase( "method number" ) ) {
                idSpecified = true;
              
                String strVal;
                Long l; 
              
                try {  
                    // The value can be in either decimal, hex, or octal.
                    if ( (strVal = value).indexOf('X') != -1 ) { // hex (uppercase X)
                        l = Long.valueOf( strVal.substring( strVal.indexOf('X')+1 ), 16 ); 
                    } else if ((strVal = value).indexOf('x') != -1 ) { // hex (lowercase x)
                        l = Long.valueOf( strVal.substring( strVal.indexOf('x')+1 ), 16 ); 
                    } else if ((strVal = value).indexOf('O') != -1 ) { // octal (uppercase O)
                        l = Long.valueOf( strVal.substring( strVal.indexOf('O')+1 ), 8 ); 
                    } else if ((strVal = value).indexOf('o') != -1 ) { // octal (lowercase O)
                        l = Long.valueOf( strVal.substring( strVal.indexOf('o')+1 ), 8 ); 
                    } else {
                        l = Long.valueOf( value, 10 );
                    }
                    configInfo.setMethodId( l );  // Valid long integer
                } catch ( NumberFormatException e ) {
                    String text = MessageFormat.format( nmas.getString("CONFIG_FILE_ERROR_AT_LINE"), new Integer(lineNumber), line );
                    // The "+=" also changes text, so the stored entry is the line-position message
                    // followed by the format message.
                    String number = text += nmas.getString("METHOD_ID_FORMAT_ERROR" );
                  
                    configFileErrors.addElement( number );
                    configFileErrorCount++;
                }  
          
            // Schema file ================================
            } else if ( tag.equalsIgnoreCase( "schema file" ) ||
                        tag.equalsIgnoreCase( "schemafile" ) ) {
                schemaFile = value;
            // Description file ================================
            } else if ( tag.equalsIgnoreCase( "description file" ) ||
                        tag.equalsIgnoreCase( "descriptionfile" ) ) {
                descriptionFile = value;
            // License file ================================
            } else if ( tag.equalsIgnoreCase( "license file" ) ||
                        tag.equalsIgnoreCase( "licensefile" ) ) {
                licenseFile = value;
            // Support file ================================
            } else if ( tag.equalsIgnoreCase( "support file" ) ||
                        tag.equalsIgnoreCase( "supportfile" ) ) {
                supportFile = value;
            // Logo file ================================
            } else if ( tag.equalsIgnoreCase( "logo file" ) ||
                        tag.equalsIgnoreCase( "logofile" ) ) {
                logoFile = value;
            // Login client NetWare file ================================
            } else if ( tag.equalsIgnoreCase( "LCM NetWare" ) ) {
                loginClientNetWareFile = value;
            // Login service NetWare file ================================
            } else if ( tag.equalsIgnoreCase( "LSM NetWare" ) ) {
                loginServerNetWareFile = value;
            // Login client Windows NT file ================================
            } else if ( tag.equalsIgnoreCase( "LCM WINNT" ) ) {
                loginClientWINNTFile = value;
            // Login service Windows NT file ================================
            } else if ( tag.equalsIgnoreCase( "LSM WINNT" ) ) {
                loginServerWINNTFile = value;
            }
        }
        br.close();
      
        // Check to see that the minimum required fields were set.  If not,
        // then provide appropriate error messages.
        //
        if ( nameSpecified == false ) {
            configFileErrors.addElement( nmas.getString( "NO_METHOD_NAME_SPECIFIED" ) );
            configFileErrorCount++;
        }
        if ( vendorSpecified == false) {
            configFileErrors.addElement( nmas.getString( "NO_VENDOR_NAME_SPECIFIED" ) );
            configFileErrorCount++;
        }
        if ( gradeSpecified == false ) {
            configFileErrors.addElement( nmas.getString( "NO_METHOD_GRADE_SPECIFIED" ) );
            configFileErrorCount++;
        }
        if ( idSpecified == false ) {
            configFileErrors.addElement( nmas.getString( "NO_METHOD_ID_SPECIFIED" ) );
            configFileErrorCount++;
        }
      
        // Missing required tags stop processing here. None of the setup files or method code is
        // checked or loaded when any earlier error was recorded.
        if ( configFileErrorCount > 0 ) {
            return configFileErrorCount;
        }
      
        /*
        // If a file is specified in the config file, we need to see if 
        // it exists.  If it isn't found, an entry is added to the error
        // vector and the number of errors is incremented.  If its found,
        // but cannot be opened for reading, an error string is added and
        // the error count is incremented.
        //
        //
        // Schema file ======================================
        */
        if ( schemaFile != null && schemaFile.length() > 0 ) {
            // The schema path is stored even when the file is missing or unreadable. Callers must
            // check the returned count before they use it.
            String schFP = configFileDir + sep + schemaFile;  // Schema file path
            File schemaFileObj = new File( schFP );
            if ( !schemaFileObj.exists() ) {
                configFileErrors.addElement( nmas.getString( "SCHEMA_FILE_NOT_FOUND" ) );
                configFileErrorCount++;
            } else {
                if ( !schemaFileObj.canRead() ) {
                    configFileErrors.addElement( nmas.getString( "SCHEMA_FILE_CANNOT_OPEN" ) );
                    configFileErrorCount++;
                }
            }
            configInfo.setSchemaFile( schFP );
        }
        
        /*
        // If a file is specified in the config file, its path is looked up
        // in the setup directory of the current language.
        // 
        // Description file ===================================
        */
        if ( descriptionFile != null && descriptionFile.length() > 0 ) {
            String descFP = configFileDir + sep + setupDir + sep + language + sep + descriptionFile;  // Description file path
            File descriptionFileObj = new File( descFP );
            // If the specified language doesn't have the file, use the default language and try again.
            if ( ( (descriptionFileObj.exists() != true ) ) && 
                 ( language.equals(defaultLang) != true ) ) 
            {
                descFP = configFileDir + sep + setupDir + sep + defaultLang + sep + descriptionFile;
            }
            configInfo.setDescriptionFile( descFP );
        }
      
        /* 
        // If a file is specified in the config file, we need to see if 
        // it exists.  If it isn't found, an entry is added to the error
        // vector and the number of errors is incremented.  If its found,
        // but cannot be opened for reading, an error string is added and
        // the error count is incremented.  
        // 
        // License file ==========================================
        */    
        if ( licenseFile != null && licenseFile.length() > 0 ) {
            String descFP = configFileDir + sep + setupDir + sep + language + sep + licenseFile;  // License file path
            File licenseFileObj = new File( descFP );
            // If the specified language doesn't have the file, use the default language and try again.
            if ( licenseFileObj.exists() != true ) {
                if ( language.equals(defaultLang) != true  ) {
                    descFP = configFileDir + sep + setupDir + sep + defaultLang + sep + licenseFile;
                    licenseFileObj = new File( descFP );
                }
            }
            // When the language already is the default, no second lookup happens and the first
            // path is the one checked.
            if ( !licenseFileObj.exists() ) {
                configFileErrors.addElement( nmas.getString( "LICENSE_FILE_NOT_FOUND" ) );
                configFileErrorCount++;
            } else if ( !licenseFileObj.canRead() ) {
                configFileErrors.addElement( nmas.getString( "LICENSE_FILE_CANNOT_OPEN" ) );
                configFileErrorCount++;
            }
            configInfo.setLicenseFile( descFP );
        }
        
        /* 
        // If a file is specified in the config file, its path is looked up
        // in the setup directory of the current language.
        //
        // Support file ======================================
        */     
        if ( supportFile != null && supportFile.length() > 0 ) {
            String descFP = configFileDir + sep + setupDir + sep + language + sep + supportFile;   // Support file path
            File supportFileObj = new File( descFP );
            // If the specified language doesn't have the file, use the default language and try again.
            if ( ( supportFileObj.exists() != true ) &&
                 ( language.equals(defaultLang) != true ) ) 
            {
                descFP = configFileDir + sep + setupDir + sep + defaultLang + sep + supportFile;
            }
            configInfo.setSupportFile( descFP ); 
        }
         
        /* 
        // If a file is specified in the config file, its path is looked up
        // in the setup directory of the current language.
        //
        // Logo file ====================================== 
        */        
        if ( logoFile != null && logoFile.length() > 0 ) {
            String descFP = configFileDir + sep + setupDir + sep + language + sep + logoFile;  // Logo file path
            File logoFileObj = new File( descFP );
            // If the specified language doesn't have the file, use the default language and try again.
            if ( ( logoFileObj.exists() != true) && 
                 ( language.equals(defaultLang) != true ) ) 
            {
                descFP = configFileDir + sep + setupDir + sep + defaultLang + sep + logoFile;
            }
            configInfo.setLogoFile( descFP ); 
        }
        
        /* 
        // Read the file containing the login client method for NetWare.  The file is
        // encoded as an array of binary bytes.  If the file cannot be read,
        // an error message is placed in the error message vector.
        //
        // LCM NetWare file =========================================
        */
        if ( loginClientNetWareFile != null && loginClientNetWareFile.length() > 0 ) {
            // Method code paths sit directly beside the configuration file, whereas setup files
            // sit under setup/<language>.
            String loginClientNetWarePath = configFileDir + sep + loginClientNetWareFile;
            try {
                byte[] binaryATTR = processMethodCode( loginClientNetWarePath, verbose );
                // processMethodCode returns an array rather than null, so a zero-length file gives
                // an empty array here and is not reported as empty.
                if ( binaryATTR != null ) {
                    configInfo.setLoginClientMethodNetWare( binaryATTR );
                } else {
                    String text = MessageFormat.format( nmas.getString("METHOD_FILE_EMPTY"),
                                         new Object[] { loginClientNetWarePath,
                                            nmas.getString("METHOD_CLIENT_NETWARE_TITLE") } );
                    configFileErrors.addElement( text );
                    configFileErrorCount++;
                }
            } catch ( FileNotFoundException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_NOT_FOUND"),
                                          new Object[] { loginClientNetWarePath,
                                            nmas.getString("METHOD_CLIENT_NETWARE_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            } catch ( IOException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_IO_ERROR"),
                                        new Object[] { loginClientNetWarePath,
                                            nmas.getString("METHOD_CLIENT_NETWARE_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            }
        }
        /* 
        // Read the file containing the login server method for NetWare.  The file is
        // encoded as an array of binary bytes.  If the file cannot be read,
        // an error message is placed in the error message vector.
        //
        // LSM NetWare file ========================================= 
        */   
        if ( loginServerNetWareFile != null && loginServerNetWareFile.length() > 0 ) {
            String loginServerNetWarePath = configFileDir + sep + loginServerNetWareFile;   
            try {
                byte[] binaryATTR = processMethodCode( loginServerNetWarePath, verbose );
                if ( binaryATTR != null ) {
                    configInfo.setLoginServerMethodNetWare( binaryATTR );
                } else {
                    String text = MessageFormat.format( nmas.getString("METHOD_FILE_EMPTY"),
                                            new Object[] { loginServerNetWarePath,
                                            nmas.getString("METHOD_SERVER_NETWARE_TITLE") } );
                    configFileErrors.addElement( text );
                    configFileErrorCount++;
                }
            } catch ( FileNotFoundException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_NOT_FOUND"),
                                          new Object[] { loginServerNetWarePath,
                                            nmas.getString("METHOD_SERVER_NETWARE_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            } catch ( IOException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_IO_ERROR"),
                                        new Object[] { loginServerNetWarePath,
                                            nmas.getString("METHOD_SERVER_NETWARE_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            }
        }
      
        /* 
        // Read the file containing the login client method for Windows NT.  The file is
        // encoded as an array of binary bytes.  If the file cannot be read,
        // an error message is placed in the error message vector.
        //
        // LCM Windows NT file =========================================
        */ 
        if ( loginClientWINNTFile != null && loginClientWINNTFile.length() > 0 ) { 
            String loginClientWINNTPath = configFileDir + sep + loginClientWINNTFile;    
            try {
                // This passes the same path as the one built above; the error messages use the
                // prebuilt string.
                byte[] binaryATTR = processMethodCode( configFileDir + sep + loginClientWINNTFile, verbose );
                  if ( binaryATTR != null ) {
                    configInfo.setLoginClientMethodWINNT( binaryATTR );
                } else {
                    String text = MessageFormat.format( nmas.getString("METHOD_FILE_EMPTY"),
                                            new Object[] { loginClientWINNTPath,
                                            nmas.getString("METHOD_CLIENT_WINNT_TITLE") } );
                    configFileErrors.addElement( text );
                    configFileErrorCount++;
                }
            } catch ( FileNotFoundException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_NOT_FOUND"),
                                             new Object[] { loginClientWINNTPath,
                                            nmas.getString("METHOD_CLIENT_WINNT_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            } catch ( IOException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_IO_ERROR"),
                                           new Object[] { loginClientWINNTPath,
                                            nmas.getString("METHOD_CLIENT_WINNT_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            }
        }
        
        /* 
        // Read the file containing the login server method for Windows NT.  The file is
        // encoded as an array of binary bytes.  If the file cannot be read,
        // an error message is placed in the error message vector.
        //
        // LSM Windows NT file =========================================     
        */
        if ( loginServerWINNTFile != null && loginServerWINNTFile.length() > 0 ) {
            String loginServerWINNTPath = configFileDir + sep + loginServerWINNTFile;   
            try {
                byte[] binaryATTR = processMethodCode( loginServerWINNTPath, verbose );
                  if ( binaryATTR != null ) {
                    configInfo.setLoginServerMethodWINNT( binaryATTR );
                } else {
                    String text = MessageFormat.format( nmas.getString("METHOD_FILE_EMPTY"),
                                                new Object[] { loginServerWINNTPath,
                                            nmas.getString("METHOD_SERVER_WINNT_TITLE") } );
                    configFileErrors.addElement( text );
                    configFileErrorCount++;
                }
            } catch ( FileNotFoundException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_NOT_FOUND"),
                                            new Object[] { loginServerWINNTPath,
                                            nmas.getString("METHOD_SERVER_WINNT_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            } catch ( IOException e ) {
                String text = MessageFormat.format( nmas.getString("METHOD_FILE_IO_ERROR"),
                                            new Object[] { loginServerWINNTPath,
                                            nmas.getString("METHOD_SERVER_WINNT_TITLE") } );
                configFileErrors.addElement( text );
                configFileErrorCount++;
            }
        }  
        return configFileErrorCount;
    }
  
    /**
    * Read the contents of a method support file.
    *
    * @param supportFileName - A String value that represents the name of the support file.
    * @param readLineByLine - If true, lines are separated by new lines, otherwise by spaces.
    * @return text - String value that contains the contents of the support file.
    **/
    public static String readSupportFile( String supportFileName, boolean readLineByLine ) throws IOException 
    {
        boolean keepReading = true;
        StringBuffer response = null;
        String text;

        response = new StringBuffer();
      
        // Open the support file for reading.
        //
        BufferedReader in = null;
        in = new BufferedReader( new InputStreamReader( new FileInputStream( supportFileName ) ) );
        while ( keepReading == true ) {
            text = in.readLine();
            if ( text != null ) {
                response.append( text );
                if ( readLineByLine ) {
                    response.append( "\n" ); // add a new line of input
                } else {
                    response.append( " " ); // add an extra space
                }
            } else {
                keepReading = false;
            } 
        }
        in.close();
        return response.toString();
    }

    /**
    * Read the file containing the login method.  The file is
    * encoded as an array of binary bytes.
    *
    * @param methodFilePath - File name for the method.
    * @param verbose - A boolean value that indicates verbose output messaging.
    * @exception FileNotFoundException, IOException  
    * @return byte array contents of method 
    */
    private static byte[] processMethodCode( String methodFilePath, boolean verbose ) 
        throws FileNotFoundException, IOException
    {
        FileInputStream methodStream;
        File methodFile;
        methodStream = null;
        methodFile = new File( methodFilePath );
        // The stream is opened before the length is read. A missing file therefore raises
        // FileNotFoundException, which the caller reports as "not found".
        methodStream = new FileInputStream( methodFile );
        long dataLength = methodFile.length();
        if ( verbose ) {
            System.out.println( "Processing file: " + 
                            methodFile.getPath() + ". The file is of length = " + dataLength );
        }
        // The file length is cast to int, so files of 2 GB or more do not fit. A single read call
        // fills the buffer and its return value is not checked, so fewer bytes may be filled than
        // the length says.
        byte data[] = new byte[(int)dataLength];
        methodStream.read( data, 0, (int)dataLength );
        methodStream.close();
        return data;
    }
  
    /**
    * This function encodes a 32-bit integer into a byte array.  The 32-bit value is encoded with an ASN1 type value.
    * @param methodId - Login method identifier.
    * @return byte array of encoded method ID.  
    */  
    public static byte[] encodeMethodId( Long methodId ) {
        byte[] b = new byte[5];  // 4 bytes for value; 1 byte for the type
        
        b[0] = 4;
        b[1] = (byte)(methodId.intValue() & 0x000000FF);
        b[2] = (byte)((methodId.intValue() & 0x0000FF00) >> 8);
        b[3] = (byte)((methodId.intValue() & 0x00FF0000) >> 16);
        // The mask is an int, so ">> 24" sign-extends. The cast back to byte still keeps the
        // correct top byte.
        b[4] = (byte)((methodId.intValue() & 0xFF000000) >> 24);
        
        return b;
    }
    
    /**
    * This function decodes a 32-bit integer from a byte array.  The 32-bit value is decoded according to ASN1 rules.
    * @param b byte array containing encoded method ID
    * @return 32-bit method identifier
    */  
    public static Long decodeMethodId( byte[] b ) {
        // Any array that is not exactly 5 bytes long with type byte 4 decodes to 0. A real id of 0
        // is therefore indistinguishable from bad input.
        if ( (b.length == 5) && (b[0] == 4) ) {
            // The sum is computed as an int. A top byte of 0x80 or more makes it negative before
            // the widening to long, so {4,0,0,0,0x80} yields -2147483648 rather than 2147483648.
            long v = (long)( UnsignedByteValue( b[1] ) + (UnsignedByteValue( b[2]) << 8 ) +
                ( UnsignedByteValue( b[3]) << 16 ) + ( UnsignedByteValue( b[4] ) << 24) );
            return new Long( v );
        } else {
            return new Long( 0L );
        }	
    }
    
    /**
     * This maps a signed byte to the range 0..255; for example, -1 becomes 255.
     */
    public static int UnsignedByteValue( byte b ) {
        int internalValue;

        if ( b < 0 ) {
            internalValue = 256 + b;
        } else {
            internalValue = b;
        }
        return internalValue;
    }
    
    /**
    * This function converts a Java string into a byte array. 
    * @param s String value
    * @return byte array representation of the string
    */ 
    public static byte[] StringToByteArray( String s ) {
        byte b[];
        char cbuff[];
        int length;
        int i, j;
        
        length = s.length();
        
        cbuff = s.toCharArray();
        
        // Each character is two bytes
        b = new byte[2 * (length + 1)];
        
        // Put the string in the byte array
        for ( i = 0, j = -1; i < cbuff.length; i++ ) {
            j = i * 2;
            b[j] = (byte)(cbuff[i] & 0x00FF);
            j++;
            b[j] = (byte)((cbuff[i] & 0xFF00) >> 8);
        }
        
        // Null terminate the string
        b[++j] = (byte)0;
        b[++j] = (byte)0;
        
        return b;
    }
    
    /**
    * This function converts a byte array into a Java string
    * @param b byte array containing the contents of a Java string
    * @return String object initialized with data contained in byte array
    */  
    public static String StringFromByteArray( byte[] b )
    {
        char[] cbuf;
        int i, j;
        byte b1, b2;
        
        // Leave out the null character
        cbuf = new char[(b.length/2 - 1)];
        
        for (i = 0, j = 0; j < cbuf.length;) {
            b1 = b[i++];
            b2 = b[i++];
            if (b1 != 0 || b2 != 0) {
                cbuf[j] = (char)(UnsignedByteValue(b1) + (UnsignedByteValue(b2) << 8));
            } 
            j++;

        }
        
        return new String(cbuf);
    }
    
    /**
     * This returns the list filled by the most recent readMethodConfigurationFile call, or null if
     * none was ever made.
     */
    public static Vector getConfigFileErrors() {
        return configFileErrors;
    }
}
