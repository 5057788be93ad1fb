/*
 * Gathers inventory rows for one workstation across a fixed set of user classes and writes them
 * out as CSV lines. Callers fill one slot per class with add. Then fetchColumnType, or
 * setColumnType, records which columns must be quoted. For each workstation, reset, fetchData and
 * then writeData or writeDataWithoutJoining run in turn. fetchData builds each class's association
 * query, walks the subject ids it yields and turns the matching rows into comma-joined strings in
 * queryResult, with leaf classes served through a DBExportCache. The writers then put the
 * workstation DN first and either emit every combination of the classes' rows or line the rows up
 * by position.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class QueryData implements DBExportConstants,ReusableObject 
{

    /**
     * One heading per class slot; writeHeadings joins them with commas after the workstation DN
     * heading.
     */
    private String columnHeadings[];
    private int numberOfAttributes[];
    private int numberOfUserClasses;
    /**
     * Index of the next slot add fills. The fetch and write loops run over numberOfUserClasses,
     * not this count, so every slot must be filled first.
     */
    private int numberOfUserClassesAdded;
    /**
     * Per class, the formatted row strings from fetchData, each holding numberOfAttributes
     * comma-separated fields. They pile up across fetchData calls until reset() empties them.
     */
    private Vector queryResult[];
    /**
     * Per class and attribute, the code from DBExportUtility.getType. fetchData quotes a value
     * only when its code is 0. add starts every entry at 1, so nothing is quoted until
     * fetchColumnType or setColumnType runs.
     */
    private int resultTypes[][];
    /**
     * Per class, query text that fetchData completes with a subject id and ")", and
     * fetchColumnType completes with "0)".
     */
    private String sqlQuery[];
    private String sqlQueryAssoc[];
    private String userClassName[];
    private long databaseClassId[];
    private String assocFilter[];
    private boolean isLeaf[];
    private Connection dbConnectionHandle;
    private Statement fetchColumnTypeStatement;
    private StringWriter csvWriter;
    private ExportController exportController;

    /**
     * Created lazily by fetchData, each on its own connection from userInput, apart from
     * dbConnectionHandle, which only fetchColumnType uses.
     */
    private Statement fetchAssocDataStatement;
    private Connection dbconnectionhandleForAssoc;
    private Statement fetchDataStatement;
    private Connection dbconnectionhandleForData;
    
	private UserInput userInput = null;

    private DBExportCache leafCache;
   
    private String[][] appendValue;
    /**
     * Stored by fetchData and used by both writers as the first field of every line.
     */
    private String workstationDN;

    /**
     * Sizes every per-class array to numberOfUserClasses. Slots stay empty until add fills them.
     */
    public QueryData(UserInput userInput, Connection dbConnectionHandle,StringWriter csvWriter,int numberOfUserClasses) 
    {

        this.userInput = userInput;
        this.dbConnectionHandle=dbConnectionHandle;
        this.csvWriter=csvWriter;
        this.numberOfUserClasses=numberOfUserClasses;
        columnHeadings = new String[this.numberOfUserClasses];
        numberOfAttributes = new int[this.numberOfUserClasses];
        queryResult = new Vector[this.numberOfUserClasses];
        resultTypes = new int[this.numberOfUserClasses][];
        sqlQuery = new String[this.numberOfUserClasses];
        sqlQueryAssoc = new String[this.numberOfUserClasses];
        userClassName = new String[this.numberOfUserClasses];
        databaseClassId = new long[this.numberOfUserClasses];
        assocFilter = new String[this.numberOfUserClasses];
        isLeaf=new boolean[this.numberOfUserClasses];

        for (int i = 0; i < this.numberOfUserClasses; i++) 
        {
            columnHeadings[i] = null;
            numberOfAttributes[i] = 0;
            // Each result Vector starts with room for 10 entries and grows by 2.
            queryResult[i] = new Vector(10,2);
            sqlQuery[i] = null;
            sqlQueryAssoc[i] = null;
            userClassName[i] = null;
            databaseClassId[i] = 0;
            assocFilter[i] = null;
            isLeaf[i] = false;
        }
            
    }

    /**
     * Fills the slot at numberOfUserClassesAdded and advances it. One call more than
     * numberOfUserClasses throws ArrayIndexOutOfBoundsException.
     */
    public void add(String columnHeadings, int numberOfAttributes, String sqlQuery, 
    				String sqlQueryAssoc, String userClassName, boolean isleaf, long databaseClassId, 
             		String filter){
        this.columnHeadings[numberOfUserClassesAdded] = columnHeadings;
        this.numberOfAttributes[numberOfUserClassesAdded] = numberOfAttributes;
        this.resultTypes[numberOfUserClassesAdded]=new int[numberOfAttributes];
        for (int j = 0; j < numberOfAttributes; j++) {
            this.resultTypes[numberOfUserClassesAdded][j]=1;
        }
        this.sqlQuery[numberOfUserClassesAdded] = sqlQuery;
        this.sqlQueryAssoc[numberOfUserClassesAdded] = sqlQueryAssoc;
        this.userClassName[numberOfUserClassesAdded] = userClassName;
        this.databaseClassId[numberOfUserClassesAdded] = databaseClassId;
        this.assocFilter[numberOfUserClassesAdded]=filter;
        this.isLeaf[numberOfUserClassesAdded]=isleaf;
        numberOfUserClassesAdded++;
    }
    
    public void setCache(DBExportCache cache)
    {
        this.leafCache = cache;
    }
    
    /**
     * Replaces the whole type table with the caller's array, shared rather than copied, so later
     * changes on either side are seen by both.
     */
    public void setColumnType(int resultTypes[][])
    {
        this.resultTypes=resultTypes;
    }

    /**
     * Runs each class query with a subject id of 0 and reads only the result metadata, so whatever
     * rows come back do not matter. For example, a stored query ending in "IN (" runs as "... IN
     * (0)".
     */
    public int[][] fetchColumnType() throws DBExportException 
    {

        if(fetchColumnTypeStatement==null)
            try 
            {
                fetchColumnTypeStatement = dbConnectionHandle.createStatement();
            } 
            catch (SQLException e) 
            {
                throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
            }

        ResultSet result = null;

        for (int i = 0; i < numberOfUserClasses; i++) 
        {

            String query = new StringBuffer(sqlQuery[i]).append("0").append(")").toString();
            try 
            {
                result = fetchColumnTypeStatement.executeQuery(query);
                if(result == null)
                { 
                    throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
                }
                ResultSetMetaData rsMetaData = result.getMetaData();
                for (int j = 0; j < numberOfAttributes[i]; j++) 
                {
                    int columnType;
        
                    // Leaf class queries carry an extra leading column
                    if(isLeaf[i])
                        columnType = rsMetaData.getColumnType(j+2);
                    else
                        columnType = rsMetaData.getColumnType(j+1);
                    
                    int resultType = DBExportUtility.getType(columnType);
                    resultTypes[i][j] = resultType;
                }
            } 
            catch (SQLException e) 
            {    
                throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
            }
        }
        // The array returned is this object's own resultTypes, filled in place.
        return resultTypes;
    }

    /**
     * Fetches every class's rows for one workstation and appends them to queryResult. Leaf classes
     * need setCache to have run, because their rows are looked up through leafCache.
     */
    public void fetchData(long workstationDatabaseID,String workstationDN) throws DBExportException 
    {

        this.workstationDN=workstationDN;
        for (int i = 0; i < numberOfUserClasses; i++) 
        {

            StringBuffer classSpecificAssocQuery;
            if (userInput.getDbVendor().equals("SYBASE")) {
                classSpecificAssocQuery = new StringBuffer(sqlQueryAssoc[i]).append(workstationDatabaseID).append(assocFilter[i]).append(databaseClassId[i]);
            } else {
                classSpecificAssocQuery = new StringBuffer(sqlQueryAssoc[i]).insert(7,"/*+RULE*/ ").append(workstationDatabaseID).append(assocFilter[i]).append(databaseClassId[i]);
            }
            
            // Both statements are created on the first call and reused for every class and
            // workstation. Data queries run on a statement of their own because, under JDBC,
            // executing a Statement again closes its previous ResultSet.
            if(fetchAssocDataStatement==null)
                try 
                {
                    dbconnectionhandleForAssoc = userInput.makeDBConnection();
                    String version = (String)System.getProperties().get("java.version");
                    fetchAssocDataStatement = dbconnectionhandleForAssoc.createStatement();
                } 
                catch (SQLException e) 
                {
                    throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
                }
            
            if(fetchDataStatement==null)
                try 
                {
                    dbconnectionhandleForData = userInput.makeDBConnection();
                    String version = (String)System.getProperties().get("java.version");
                    fetchDataStatement = dbconnectionhandleForData.createStatement();
                } 
                catch (SQLException e) 
                {
                    throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
                }
            
            AssociationQuery assoc = new AssociationQuery(classSpecificAssocQuery.toString(),fetchAssocDataStatement);
            // Stays true only if no row is added for this class, which brings in the placeholder
            // entry below.
            boolean ifNoDataExists=true;   
            if(!isLeaf[i])                 /*For Mapped classes*/
            {
                String _userSubjectId;
    
                _userSubjectId = null;
                while ((_userSubjectId=assoc.next())!=null)
                {
                    // Each subject id completes the class query. Each returned row becomes one
                    // entry built from columns 1 to numberOfAttributes.
                    StringBuffer classSpecificDataQuery=new StringBuffer(sqlQuery[i]).append(_userSubjectId).append(")");
                    try 
                    {
                        ResultSet workstationDetails = null;
                        workstationDetails = fetchDataStatement.executeQuery(classSpecificDataQuery.toString());
                    
                        if (workstationDetails == null) 
                            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
                    
                        StringBuffer workstationDetailsString;
                    
                        while (workstationDetails.next()) 
                        {
                            ifNoDataExists = false;
                            workstationDetailsString = new StringBuffer();
                            String value = null;
                            int j;
                            // Every field but the last is followed by a comma, and a null value
                            // leaves its field empty. For example, values x, null and 5 with types
                            // 1, 1, 1 give "x,,5".
                            for (j = 0; j < numberOfAttributes[i]-1; j++) 
                            {
                                value=workstationDetails.getString(j+1);            	
                                if(value!=null)
    	                        {	
                                    // Values of column type 0 are quoted
	                                if(resultTypes[i][j]==0)
    	                                workstationDetailsString.append(DBExportUtility.quoteString(value));
    	                            else
                                        workstationDetailsString.append(value);
								}
    	                        workstationDetailsString.append(",");
                            }
    	                    // After the loop j is numberOfAttributes-1, so this reads the last
    	                    // column with no trailing comma.
    	                    value=workstationDetails.getString(j+1);            	
        	                if(value!=null)
            	            {	
                	            if(resultTypes[i][j]==0)
    	                            workstationDetailsString.append(DBExportUtility.quoteString(value));
        	                    else
                                    workstationDetailsString.append(value);
                        	}
                        	queryResult[i].addElement(workstationDetailsString.toString());
	                    }
    		            workstationDetails.close();
        		    }
            		catch (SQLException e) 
        		    {
                		throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		            }
				}
			}
            else //Leaf class
            {
                long[] _userSubjectId = null;

                while ((_userSubjectId=assoc.nextLongs())!=null)
                {
                    // leafCache is handed the data statement, the class query, its types, the
                    // batch of subject ids and the class name. Each string it returns becomes one
                    // entry.
                    String[] qualifiers = this.leafCache.get(this.fetchDataStatement, this.sqlQuery[i], this.resultTypes[i], _userSubjectId, this.userClassName[i]);
                    int max = qualifiers.length;
                    if ( max > 0)
                        ifNoDataExists = false;
                    for (int p=0; p<max; p++)
                        queryResult[i].addElement(qualifiers[p]);
            	}
            }
            // With no rows, one entry of numberOfAttributes empty fields is added, so every class
            // has at least one entry for the writers. For example, 4 attributes give ",,,".
            if(ifNoDataExists)
    	    {
        	    StringBuffer workstationDetailsString;
                workstationDetailsString = new StringBuffer();
                int number=numberOfAttributes[i]-1;
                for(int k=0;k<number;k++)
    		        workstationDetailsString.append(",");
                queryResult[i].addElement(workstationDetailsString.toString());
            }
        }
    }

    public String getColumnHeadings(int classID) 
    {
        return columnHeadings[classID];
    }

	public int[] getColumnTypes(int classID)
	{
		return resultTypes[classID];
	}
    
    public int getNumberOfAttributes(int classID) 
    {
        return numberOfAttributes[classID];
    }
    
    public int getNumberOfUserClassesAdded()
    {
        return numberOfUserClassesAdded;
    }
    
    public String getSqlQuery(int classID)
    {
        return sqlQuery[classID];
    }
    /**
     * Needed between workstations, because fetchData only appends to the result Vectors.
     */
    public void reset() {
        for (int i = 0; i < numberOfUserClasses; i++) {
        	// Reset will mark the size to 0.
            queryResult[i].removeAllElements();
        }
    }
    /**
     * Writes one line for each combination of rows across all classes, starting from the DN stored
     * by fetchData. It leaves the export controller's count alone.
     */
    public void writeData() throws DBExportException 
    {
         joinAllData(new StringBuffer(workstationDN),0);
    }

    public void writeHeadings() throws DBExportException 
    {
        // The first column heading comes from the "work_station_dn" resource. The class headings
        // follow in slot order.
        StringBuffer columnHeadingsString=new StringBuffer(DB_EXPORT_RESOURCE.getString("work_station_dn"));

        for (int i = 0; i < numberOfUserClasses; i++) 
            columnHeadingsString.append(",").append(columnHeadings[i]);

        csvWriter.writelnImmediately(columnHeadingsString.toString());
    }

    /**
     * Prints every stored entry to standard output, grouped by class index.
     */
    public void printAllData() throws DBExportException 
    {

        for (int i = 0; i < numberOfUserClasses; i++) 
        {
            System.out.println(new StringBuffer("Printing Data for User Class ").append(i).toString());
            String record = null;
            int max = queryResult[i].size();
            for (int j = 0; j < max; j++) 
    	    {
                record = (String) queryResult[i].elementAt(j);
                System.out.print(new StringBuffer(String.valueOf(record)).append(" ").toString());
            }
        }
    }

 	/**
 	 * Builds the cross product recursively: each row of the current class extends the prefix, and
 	 * the full line is written once every class has added a field. For example, with DN W, class 0
 	 * rows r1 and r2, and class 1 row s1, it writes "W,r1,s1" and then "W,r2,s1". Each class needs
 	 * at least one entry, which fetchData's placeholder provides.
 	 */
 	private void joinAllData(StringBuffer currentData, int currentUserClass) throws DBExportException 
 	{
        if (currentUserClass == numberOfUserClasses) 
        {
            csvWriter.writelnImmediately(currentData.toString());
            return;
        }

        /* What are the number of records for the current user class */
        int max = queryResult[currentUserClass].size();

        StringBuffer[] combine = new StringBuffer[max];
       
        // The first branch reuses the caller's buffer. The other branches copy it before the loop
        // below appends to it, so each copy holds only the prefix.
        combine[0] = currentData;
        for (int j=1; j<max; j++)
        {
			combine[j] = new StringBuffer(currentData.toString());
        }

        for (int i = 0; i < max; i++) 
        {
			combine[i].append(",").append((String) queryResult[currentUserClass].elementAt(i));
			joinAllData(combine[i], currentUserClass + 1);
        }
    }

    /**
     * Lines the classes' entries up by position instead of combining them: line n holds the DN and
     * the n-th entry of each class. The line count is the largest entry count. setExportController
     * must have run, since this adds one to the workstation count.
     */
    public void writeDataWithoutJoining() throws DBExportException 
    {
        int max = 0;
        int curIndex = 0;
        
        /* Identify the user class with maximum number of records */
		for (int i=0; i<numberOfUserClasses; i++)
		{
			curIndex = queryResult[i].size();
			if (max < curIndex)
				max = curIndex;
		}

		StringBuffer[] combine = new StringBuffer[max];
        for (int i=0; i<max; i++)
			combine[i] = new StringBuffer(workstationDN);
							
		/* Write */
		for(int i=0; i<numberOfUserClasses; i++)
		{
			int j = 0;
			for(j=0; j<queryResult[i].size(); j++)
			{
				combine[j].append(",").append((String) queryResult[i].elementAt(j));
			}
			if (j != max)
			{
				StringBuffer strb = new StringBuffer("");
				int number = numberOfAttributes[i];
				for(int k=0;k<number;k++)
					strb.append(",");
				String nullValue = strb.toString();
				for (; j<max; j++)
					combine[j].append(nullValue);
			}
		}

        /*Now write it to the file*/
        for (int i = 0; i < max; i++) 
            csvWriter.writelnImmediately(combine[i].toString());

		exportController.incrementWorkstationCount(1);
    }

    public void setExportController(ExportController exportController)
    {
        this.exportController=exportController;
    }
    /**
     * Runs close when the object is garbage collected.
     */
    protected void finalize()
    {
        close();
    }
    /**
     * Closes the caller-supplied dbConnectionHandle along with the connections and statements
     * opened here. A SQLException is ignored.
     */
    protected void close()
    {
    	try
    	{
    		if(dbConnectionHandle!=null)
    			dbConnectionHandle.close();
    		if(dbconnectionhandleForAssoc!=null)
    			dbconnectionhandleForAssoc.close();
    		if(dbconnectionhandleForData!=null)
    			dbconnectionhandleForData.close();
    		if(fetchAssocDataStatement!=null)
    			fetchAssocDataStatement.close();
    		if(fetchDataStatement!=null)
    			fetchDataStatement.close();
    		if(fetchColumnTypeStatement!=null)
    			fetchColumnTypeStatement.close();
    	}
    	catch(SQLException e)
    	{
    	}
    }

}
