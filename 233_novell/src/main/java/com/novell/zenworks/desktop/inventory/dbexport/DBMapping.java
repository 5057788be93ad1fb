package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

/**
* This class is used to get the appropriate mapping for a particular class/attribute
* combination
*/

public class DBMapping extends Properties implements DBExportConstants {

    /**
    * Constructor
    *
    * @exception DBExportException If error occurs while opening/reading
    *	framework attribute/mapping file
    */
    public DBMapping () throws DBExportException {

	// Path of the resource containing the mappings
	String fileName = "/com/novell/zenworks/desktop/inventory/dbexport/dbview.prop";
	// The mappings come from the classpath, not the file system, so the file must be packaged next
	// to this class.
	try{
		InputStream istr = getClass().getResourceAsStream(fileName); 
		// getResourceAsStream returns null when the resource is missing, which is reported as
		// error 1101 rather than as an IOException.
		if(istr == null){
			Object[] error = new Object[1];
			error[0] = fileName;
            		throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), error), 1101, (byte) 1); 
		}
		// The stream is never closed here after loading.
		load(istr);
	}catch(IOException e){
		DBExportUtility.trace(e.getMessage());
		Object[] error = new Object[1];
		error[0] = fileName;
            	// A read failure is traced first and then rethrown with code 1102, so the cause
            	// survives only in the trace file.
            	throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), error), 1102, (byte) 1); 
	}
    }
    
    /**
    * Gets the SQL string corresponding to a particular class and attribute combination
    *
    * @param className A <code>String</code> specifying class name
    * @param attrName A <code>String</code> specifying attribute name
    * @exception DBExportException If error occurs while obtaining SQL string
    * @return A <code>String</code> object containing an SQL string corresponding
    *	to a given class and attribute combination
    */
    public String getSQLString (String className, String attrName) 
			throws DBExportException{
        // Keys in the mapping file take the form <class>.<attribute>, the reverse of
        // seperateClassNameAndAttributeName.
        return getSQLString(className + "." + attrName);
    }

    /**
    * Gets the SQL string corresponding to a particular class and attribute combination
    *
    * @param mapKey A <code>String</code> representing the key in the mapping file
    * @exception DBExportException If error occurs while obtaining SQL string
    * @return A <code>String</code> object containing an SQL string corresponding
    *	to a given class and attribute combination
    */
    public String getSQLString (String mapKey) throws DBExportException {
        String sqlStr = getProperty(mapKey);
        // A key missing from the file is an error (1103), never an empty query.
        if (sqlStr == null) {
            Object[] errmsg = new Object[1];
            errmsg[0] = mapKey;
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1103"), errmsg), 1103, (byte) 1); 
        }
        return sqlStr;
    }
}
