package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Vector;

public class ExportData implements DBExportConstants {
                
    /**
     * The fields stay null if setup fails, except the controller, which the constructors create to
     * record the abort.
     */
    UserInput userInput;
    ExportController dataExportController;
    QueryData[] query_data; // Array of QueryData objects
    ClassIDHolder class_id_holder;
    Connection dbHandle;
    DBExportCache leafCache = new DBExportCache();
    DataFetch queryDataFetch;
    DataWrite queryDataWrite;
    
	public ExportData (String csvFileName, String filterQuery) {
        try {
            userInput = new IsolatedUserInput(csvFileName, filterQuery);
            System.out.println(DB_EXPORT_RESOURCE.getString("please_wait_before_export"));
            setup();
        } catch (DBExportException e) {
            // The controller is created in setup after the connection and queries, so an early
            // failure leaves it null here.
            if (dataExportController == null) 
                dataExportController = new ExportController();
            Object[] errMsg = new Object[1];
            errMsg[0] = e.toString();
            
            dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), errMsg));
        }
    }

    public ExportData (String dbVendor, String ipaddress, String port, String user,
                String pwd, String sid, String csvFileName, Vector selectedAttributes, String tempcsv, Vector siteNames) {
        
        try {
            userInput = new IntegratedUserInput(dbVendor, ipaddress, port, user, pwd, sid, csvFileName, selectedAttributes, tempcsv, siteNames);
            setup();
		} catch (DBExportException e) {
			if (dataExportController == null) 
				dataExportController = new ExportController();
			
            Object[] errMsg = new Object[1];
            errMsg[0] = e.toString();
			
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), errMsg));
		}
	}

    public void cleanUp() throws DBExportException {
        if (dbHandle != null)
            SQLConnection.disconnectDatabase(dbHandle);

        // Close the underlying handles
        for (int i = 0; query_data != null && i < 10; i++) {
            if (query_data[i] != null)
                query_data[i].close();
        }
    
        if (leafCache != null)
            leafCache.cleanUp();

        if (class_id_holder != null)
            class_id_holder.cleanUp();
    }

    public ExportController getExportController () {
        return dataExportController;
    }

    public void fetchAndWrite() {
	    // Threads start only if the controller is still ready; after a failed setup register
	    // returns false and nothing runs.
	    if (dataExportController.register(2)) {
            queryDataFetch.start();
            queryDataWrite.start();
        }
    }

    private void setup() throws DBExportException {
        // Initialize CSV File
        StringWriter csvWriter = userInput.getCsvWriter();

        // Get connection
		dbHandle = userInput.makeDBConnection();

        // Filter query selecting the workstations to export
        String listOfWorkstations_sql = userInput.getFilterQuery();

        // Get the selected attributes
        Vector selectedAttributes = userInput.getSelectedAttributes();

        // The classNameTable has to be initialized before it is used anywhere
        class_id_holder = new ClassIDHolder(dbHandle);

        // Just after the class_id_holder is created it can be used to initialize the user_class_name_attributes
        UserSelection user_select = new UserSelection(class_id_holder);
        user_select.addAllUserAttributes(selectedAttributes);
        user_select.buildAllQueries(userInput.dbVendor);

        // Create the Query data objects
        query_data = new QueryData[10];

        dataExportController = new ExportController();

        for (int i = 0; i < 10; i++) {
            query_data[i] = user_select.getQueryData(userInput,csvWriter);
            query_data[i].setExportController(dataExportController);
            query_data[i].setCache(leafCache);
        }

        // Column types are fetched once through the last object and shared with the other nine,
        // saving nine metadata queries.
        int[][] columnType=query_data[10-1].fetchColumnType();

        for (int i = 0; i < 10-1; i++) {
            query_data[i].setColumnType(columnType);
        }

        // For now we will write the headers here...
        query_data[0].writeHeadings();

        // Create an object list for the list of Workstations
        WorkstationIdentity listOfWorkstations = new WorkstationIdentity(userInput.getDbVendor(), dbHandle, listOfWorkstations_sql);

        // Create an ObjectPool Object and pass the list of QueryData objects created
        ObjectPool full_data = new ObjectPool (query_data);

        // Create Queue of same size as the no of QueryData objects
        Queue empty_data = new Queue(10);

        // Create ProducerConsumer objects for the producer and consumer threads
        ProducerConsumer queryObjectPool = new ProducerConsumer (full_data); 
        ProducerConsumer queryObjectQueue = new ProducerConsumer (empty_data);

        // create DataFetch Thread
        queryDataFetch = new DataFetch (queryObjectPool, queryObjectQueue, 
                    listOfWorkstations, dataExportController);
        queryDataFetch.setName("Query Data Fetch Thread");
        queryDataFetch.setPriority(Thread.MAX_PRIORITY);

        // Create DataWrite Thread
        queryDataWrite = new DataWrite (queryObjectPool, queryObjectQueue, 
                    dataExportController, csvWriter);
        queryDataWrite.setName("Query Data Write Thread");

        // Marked ready last, so registration fails if any step above threw.
        dataExportController.ready();
    }
}
