package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps one cache per class name, mapping a workstation id to its formatted attribute row, so
 * repeated ids are fetched from the database once.
 */
public class DBExportCache implements DBExportConstants
{
	private Hashtable cachePointer = new Hashtable();

	public DBExportCache()	{	}
	/**
	 * @param statement Statement to connect to the Database
	 * @param query Query string
	 * @param type Integer array indicating the types of columns
	 * @param ids Row Ids of WorkStation
	 * @param className Name of the class whose cache is used
	 * @return String Array of comma separated attribute rows for the ids
	 */
	public String[] get(Statement statement, String query, int type[], long ids[], String className) throws DBExportException
	{
		//get the corresponding  Hashtable reference to the className
		Hashtable cache = getCorrespondingCache(className);
		// An empty id array returns null, not an empty array.
		if(ids.length < 1) return null;

		String workStations[]= new String[ids.length];
		StringBuffer sb= new StringBuffer();
		int k=0;
		for(int i=0; i< workStations.length; i++) {
			Object object = cache.get(new Long(ids[i]));
			if(object == null) { //the workstation attributes are not in the Hashtable
				sb.append(ids[i]).append(COMMA);
			}
			else {//the workstation is already present in the cache
				// Cached rows are packed from index 0 in id order; rows fetched later are appended
				// after them, so the output order need not match ids.
				workStations[k++] = (String)object;
			}//if_else
		}//for

		// Every id was cached, so no query is run.
		if(k == workStations.length) return workStations;


		//get the workstation values from the database which are not in the cache
		//prepare a query

		String s1= sb.toString();
		s1 = s1.substring(0, s1.length() -1);
		// The query text must end with an open list such as "... in (" so the missing ids plus ")"
		// complete it.
		query = query + s1 + ")";

		ResultSet result;
		try {
			result = statement.executeQuery(query);
			if(result == null) throw new DBExportException( DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);

			// Stops once the array is full even if the result has more rows; a repeated id in ids
			// leaves a slot that is never filled.
			while(k < workStations.length && result.next()) {
				long workstation_dn= result.getLong(1);
				StringBuffer rowSB= new StringBuffer();

				Object temp=null;
				int j=0;
				// Column 1 is the id, so type[j] describes column j+2; type needs one entry per
				// attribute column. A null value leaves an empty field between commas.
				for(j=0; j< type.length-1; j++) {
					temp = result.getString(j +2);
					if(temp != null) {
						if(type[j] == STRING)	{
							rowSB.append(DBExportUtility.quoteString((String)temp));
						}
						else {
							rowSB.append(temp);
						}
					}//if
					rowSB.append(COMMA);
				}//for
				temp = result.getString(j +2); //j +2 because column 1 holds the id
				if(temp != null) {
					if(type[j] == STRING)	{
						rowSB.append(DBExportUtility.quoteString((String)temp));
					}
					else {
						rowSB.append(temp);
					}
				}//if


				cache.put(new Long(workstation_dn), rowSB.toString());
				workStations[k++] = rowSB.toString();
			}//while

			// Trims the array to the rows actually found; ids missing from the database are
			// omitted.
			String cutStrings[] = new String[k];
			for(int i=0; i< k; i++) {
				cutStrings[i] = workStations[i];
			}

			return cutStrings;
		}
		catch(SQLException sql_e) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}

	}//get

	//returns the Hashtable referenced by the class name, if the hashtable is not present new one will be created
	private Hashtable getCorrespondingCache(String className)
	{
		//Look into the supplied class Name
		Object object = cachePointer.get(className);
		Hashtable h = null;
		if(object != null) {
			h= (Hashtable) object;
		}
		else {
			h= new Hashtable();
			cachePointer.put(className, h);
		}

		return h;
	}//getCorrespondingCache

	public void cleanUp()
	{
		Enumeration enumeration = cachePointer.elements();
		while(enumeration.hasMoreElements()) {
			((Hashtable) enumeration.nextElement()).clear();
		}
		cachePointer.clear();
	}

	public void finalize()
	{
		cleanUp();
	}
}//DBExportCache
