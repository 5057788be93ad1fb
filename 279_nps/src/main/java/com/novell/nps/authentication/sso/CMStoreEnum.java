/*
 * Wraps one store record as an enumeration element; getStoreObject and setData act directly on
 * that record, so CMStore.updateElement can write the changed record back.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.configManager.ObjectConfigRecord;

public class CMStoreEnum implements StoreEnumObject
{
	
	/**
	 * The reference to the record where the data is held
	 */
	public ObjectConfigRecord theRecord;
	
	/**
	 * @param newRecord the record holding the data
	 */
	public CMStoreEnum( ObjectConfigRecord newRecord )
	{
		// Holds the record reference itself, so setData changes the record that updateElement
		// later writes.
		theRecord = newRecord;
	}
	
        /**
         * Used to retrieve the stored credentials from
         * the Secret Store database.
         * 
         * @return byte[] - The byte array stored in the
         * secret store database.
         */
	public byte[] getStoreObject()
	{
		return theRecord.getRecordData();
	}

        /**
         * Used to set the credentials stored in
         * the Secret Store database.
         * 
         * @param theData - The byte array stored in the
         * secret store database.
         */
        public void setData( byte[] theData ) {
            theRecord.setRecordData( theData );
        }
}
