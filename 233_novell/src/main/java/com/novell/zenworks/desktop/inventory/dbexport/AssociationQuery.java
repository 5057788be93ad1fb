/*
 * Runs one SQL query on construction and then hands back the first column of its rows in batches
 * of up to numberOfAssociations rows, either as a comma-joined string from next() or as a long
 * array from nextLongs(). Both methods advance the same ResultSet cursor, so mixing the calls
 * splits the rows between them. Each returns null once no row is left, and any SQLException
 * becomes DBExportException 1125.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class AssociationQuery implements DBExportConstants
{
	public static final int LESS_NUMBER_OF_ASSOCIATIONS = 1;
	public static final int MORE_NUMBER_OF_ASSOCIATIONS= 24;

	private String query;
	private ResultSet result;
	private int numberOfAssociations = MORE_NUMBER_OF_ASSOCIATIONS;

	public AssociationQuery(String query, Statement stmt) throws DBExportException
	{
		this.query= query;
		try {
			if(result != null)	result.close();
			result = stmt.executeQuery(query);
		}
		catch(SQLException sql_e) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}
	}

	public String next() throws DBExportException
	{
		if(result == null)	return null;
		int i=0;
		try {
			boolean isLast= true;
			StringBuffer sb = new StringBuffer();
			// Reads at most 24 rows. For ids 5 and 7 the loop builds "5,7," and the trailing comma
			// is cut below, giving "5,7".
			while(i++ < numberOfAssociations) {
				if(result.next() == false) break;
				isLast=false;
				sb.append(result.getString(1));
				sb.append(",");
			}

			if(isLast == true)	return null;

			String s= null;
			s = (new String(sb)).substring(0, sb.length() -1);

			return s;

		}
		catch(SQLException sql_e) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}
	}

	public long[] nextLongs() throws DBExportException
	{
		if(result == null)	return null;

		try {
			long longs[]= new long[numberOfAssociations];
			int i=0;
			boolean isLast= true;
			while(i < numberOfAssociations) {
				if(result.next() == false) break;
				isLast=false;
				longs[i++] = result.getLong(1);
			}

			if(isLast == true)	return null;

			// A short final batch is copied into an array of exact length, so three remaining rows
			// yield a length-3 array.
			if(i == numberOfAssociations)	return longs;

			long correct_longs[]= new long[i];
			for(int j=0; j< correct_longs.length; j++) {
				correct_longs[j] = longs[j];
			}

			return correct_longs;

		}
		catch(SQLException sql_e) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, ERROR);
		}
	}

}//AssociationQuery
