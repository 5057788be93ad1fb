package com.novell.application.console.snapin;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.D;
import com.objectspace.jgl.OrderedMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Used to collect type mapping configuration data into a database
 * where it can be queried.
 *
 * <pre>
 *
 * File format.
 *
 * Each line can be
 * -	blank line or all spaces
 * -	comment (everything after #)
 * -	configuration line (entry to list of valid cross-namespace mappings)
 *
 * A configuration line looks like this:
 *
 * SourceNamespace|SourceObjectType -> DestinationNamespace|DestinationObjectType
 * </pre>
 */
class ObjectTypeMapper
{
    /** The Delimiter between the SourceNamespaceID-ObjectType and DestinationNamespaceID-ObjectType */
    private static final String DELIMITER_STR = "->";

    /** The character that starts a comment which should be ignored */
    private static final char COMMENT_CHAR = '#';

    /** The database containing the mapping between source/destination ObjectType pairs */
    private OrderedMap objectTypeMappings = new OrderedMap (ObjectTypeSpec.getComparator(), true /*allow duplicates*/ );


    /**
    * Utility used by read methods to parse strings in the form of "Namespace|ObjectType"
    *
    * @param stringToTokenize in the form described above
    */
    private ObjectTypeSpec parseObjectTypeSpec( String stringToTokenize )
    {
        // StringTokenizer drops empty tokens. So "NS|Type" gives ("NS", "Type"), "NS||Type" also
        // gives two, and "|Type" gives only one. The tokens are not trimmed.
        StringTokenizer stringTokenizer = new StringTokenizer( stringToTokenize, "|" );

        // Exactly two parts are required; "A|B|C" is rejected as well as "AB".
        if (stringTokenizer.countTokens() != 2)
        {
            D.out("CrossNamespaceSupport: missing delimiter (|)");
            // Null tells loadConfigurationFile to log a syntax problem and skip the line.
            return null;
        }

        /* Get the strings to parse. */
        String namespace      = stringTokenizer.nextToken();
        String objectType   = stringTokenizer.nextToken();

        return new ObjectTypeSpec( namespace, objectType );
    }


    /**
     * Loads the contents of <CODE>stream</CODE> into objectTypeMappings
     */
    private void loadConfigurationFile( InputStream stream ) throws IOException
    {
        // No charset is given, so the platform default encoding decodes the file.
        BufferedReader reader = new BufferedReader (new InputStreamReader(stream));
        String currentDataByteLine;
        int lineNumber = 0;

        for ( ; (currentDataByteLine = reader.readLine ()) != null; )
        {
            // Counts every physical line, including skipped ones, so log messages match the file's
            // line numbers.
            lineNumber++;

            /* Strip off comments - if they exist. */
            int commentIndex = currentDataByteLine.indexOf( COMMENT_CHAR );
            // Comments are cut before the "->" search, so a '#' anywhere, even inside a name, ends
            // the line.
            if ( commentIndex != -1 )
            {
                currentDataByteLine = currentDataByteLine.substring( 0, commentIndex );
            }

            /* Trim the string and make sure it's a configuration line. */
            currentDataByteLine = currentDataByteLine.trim();
            // Blank and comment-only lines end up empty here and are skipped.
            if ( currentDataByteLine.length () == 0 )
            {
                continue;	// ignore line
            }

            // Splits at the first "->". For "N1|User -> N2|Server" the two sides are "N1|User" and
            // "N2|Server".
            int delimiterIndex = currentDataByteLine.indexOf (DELIMITER_STR);

            if ( delimiterIndex == -1 )
            {
                D.out( "CrossNamespaceSupport: missing delimiter (" + DELIMITER_STR + "), line " + lineNumber);
                continue;	// ignore line
            }

            String sourceDataByteName			= currentDataByteLine.substring( 0,delimiterIndex ).trim();
            String destinationDataByteName	= currentDataByteLine.substring( delimiterIndex + DELIMITER_STR.length() ).trim();

            /* Parse both the source and destination strings. */
            ObjectTypeSpec sourceOTS			= parseObjectTypeSpec( sourceDataByteName );
            ObjectTypeSpec destinationOTS	= parseObjectTypeSpec( destinationDataByteName );

            // A bad line is only logged; loading carries on with the next line.
            if ( sourceOTS == null || destinationOTS == null)
            {
                D.out( "CrossNamespaceSupport: syntax problem, line " + lineNumber);
                continue;	// ignore line
            }

            /* Record the mapping. */
            D.out( "adding " + sourceDataByteName);
            // The map allows duplicates, so a line repeated in the file is stored twice.
            add( sourceOTS, destinationOTS );
        }
    }


    /** Same as loadConfigurationFile(InputStream) but takes a file name as opposed to an InputStream */
    public void loadConfigurationFile( String fileName )
    {
        InputStream stream = null;

        try
        {
            // The leading "/" makes the name absolute on the classpath. It is looked up through
            // the class of ConsoleShell.snapinBundleLoader.
            stream = ConsoleShell.snapinBundleLoader.getClass().getResourceAsStream( "/"+fileName );

            if ( stream == null )
            {
                D.out( "CrossNamespaceSupport: Unable to find file" + fileName );
            }
            else
            {
                loadConfigurationFile(stream);
            }
        }
        catch ( Exception e )
        {
            // Any failure stops reading, but mappings added from earlier lines stay.
            D.out( "CrossNamespaceSupport: Exception while reading " + fileName + " - " + e.getLocalizedMessage() );
        }
        finally
        {
            if ( stream != null )
            {
                try
                {
                    // A failure to close is ignored so it cannot mask the outcome of the load.
                    stream.close();
                }
                catch( IOException e )
                {
                }
            }
        }
    }


    /** <pre>
    * Add the object type mapping specified at <CODE>sourceOTS</CODE> -> <CODE>destinationOTS</CODE> to
    * the database of valid cross namespace mappings.  A source type may be mapped to more than
    * one <CODE>destinationOTS</CODE>.  For example,
    *
    *    add( groupWiseUserType, NLMServerType )
    *        &
    *    add( groupWiseUserType, SocketType )
    *
    *  </pre>
    */
    public void add( ObjectTypeSpec sourceOTS, ObjectTypeSpec destinationOTS )
    {
        // The same source may map to several destinations; duplicates are kept in insertion order.
        objectTypeMappings.add( sourceOTS, destinationOTS );
    }


    /**
     * @return an enumeration of all the destinations types that <CODE>objectType</CODE> can be adapted to
     */
    public Enumeration getDestinationTypes( ObjectTypeSpec objectType )
    {
        // Lists every destination stored under keys that compare equal by namespace and then by
        // object type.
        return objectTypeMappings.values(objectType);
    }

    public ObjectTypeMapper()
    {
    }
}
