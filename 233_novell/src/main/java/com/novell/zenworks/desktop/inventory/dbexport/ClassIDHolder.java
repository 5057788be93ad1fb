package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Maps each class name from the class table, upper-cased, to its numeric id, so lookups ignore
 * case.
 */
public class ClassIDHolder implements DBExportConstants
{
	private Hashtable classId= new Hashtable();
	private Connection connection;
	private ResultSet result;

	public ClassIDHolder(Connection connection) throws DBExportException
	{
		this.connection = connection;
		//get All the class names from mw_dba.t$Class and create a map.
		try {
			result = this.connection.createStatement().executeQuery(CLASS_QUERY);
			// A null result is reported with the same error as a failed query.
			if(result == null) throw new DBExportException( DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
			fillData();
		}
		catch(SQLException sqle) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}
	}

	private void fillData() throws DBExportException
	{
		long id=0L;
		try {

			String className;
			while(result.next()) {
				className = result.getString(2);
				id = result.getLong(1);
				// A duplicate name after upper-casing keeps the id of the last row read.
				classId.put(className.toUpperCase(), new Long(id));
			}//while

		}//try
		catch(SQLException sql_e) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}
	}//fillData


	/**
	 * Looks up the id of the specified class name
	 * @return long - the id of the class, or 0 if the class is not known
	 * @param className Name of the class of which id has to be found
	 */
	public long getIdDollar(String className)
	{
		// The name is upper-cased to match the keys stored by fillData; a null name throws.
		Long longObj= (Long) classId.get(className.toUpperCase());
		if(longObj != null)	return longObj.longValue();
		else	return 0L;
	}

	public void cleanUp()
	{
		classId.clear();
	}

	protected void finalize()
	{
		cleanUp();
	}
}
