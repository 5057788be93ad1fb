package com.novell.nps.authentication.sso;

import com.novell.emframe.dev.D;
import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.MultipleLdapObjectsException;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.configManager.ObjectConfig;
import com.novell.nps.configManager.ObjectConfigRecord;
import com.novell.nps.sessionManager.PortalSession;

import java.util.Vector;

/**
*  
*  Class to layer secret store in on configuration information
*/
public class CMStore implements StoreSS
{

	public static ObjectConfig m_publicConfigMgr = null;	
	
	private static final String ssAttr = "bhConfigSecretStore";
	private static final String ssID = new String("SecretStore");
	private ObjectConfig configMgr = null;
	private Vector theRecords = null;
	private int enumCount = 0;
	
	/**
         * Stores a record for the given gadgetID
         * with the tag and data.
         * A gadgetID of "" is used for cross gadget shared records.
         *
         * @param session the end user PortalSession.
         * @param gadgetID the gadgetID assigned to the Gadget during install.
         * @param tag the name to store the data as.
         * @param data the byte array of serialized data.
         */

	public void putCredentials( PortalSession session,
			                 String gadgetID,
			                 String tag,
			                 byte[] data) throws SSException
	{
		 configMgr = getConfigMgr( session );
		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 ocr.setRecordData( data );
		 PortalConnection pc = AuthenticationManager.getConnection( session );
		 try {
		   configMgr.writeRecord( pc, ocr );
		   configMgr.read( pc );
		 } catch ( PortalDirectoryException e ) { D.log( e ); throw new SSException( SSException.SS_ERROR_UNKNOWN ); }
	}

		public void putCredentials( PortalConnection pc,
				String sObjectDN,
			    String gadgetID,
			    String tag,
			    byte[] data) throws PortalDirectoryException
	{
		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 ocr.setRecordData( data );
		 //Open the config object
		 ObjectConfig oc = new ObjectConfig( ConfigManager.getPCOID(), sObjectDN,  ssAttr );
		 pc.addAuxClass( sObjectDN,  ssAttr );
		 oc.writeRecord( pc, ocr );
	}	
        /**
         * Retrieves a record for the given gadgetID
         * with the tag and data.
         * A gadgetID of "" is used for cross gadget shared records.
         *
         * @param session the end user PortalSession.
         * @param gadgetID the gadgetID assigned to the Gadget during install.
         * @param tag the name to store the data as.
         * @return byte[] the byte array of the serialized data,
         * null if the record is not found.
         */

	public byte [] getCredentials( PortalSession session,
			                        String gadgetID,
			                        String tag)
	{
		 configMgr = getConfigMgr( session );
		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 ObjectConfigRecord result = configMgr.getRecord( ocr );
		 if ( result != null )
	           return result.getRecordData();
		 return null;
	}
	
		public byte [] getCredentials( PortalConnection pc,
				String sObjectDN,
	    		String gadgetID,
	    		String tag) throws PortalDirectoryException
	{
		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 //Open the config object
		 ObjectConfig oc = new ObjectConfig( ConfigManager.getPCOID(), sObjectDN,  ssAttr );
		 oc.read(pc);
		 ObjectConfigRecord result = oc.getRecord( ocr );
		 if ( result != null )
			 return result.getRecordData();
		 return null;
	}	

        /**
         * Removes a record for the given gadgetID and tag.
         * @param session the end user PortalSession.
         * @param gadgetID the gadgetID assigned to the Gadget during install.
         * @param tag the name the data is stored as.
         */
	public void removeCredentials( PortalSession session,
			                    String gadgetID,
                                    String tag )
	{
		 PortalConnection pc = AuthenticationManager.getConnection( session );
		 configMgr = getConfigMgr( session );
		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 try {
		   configMgr.deleteRecord( pc, ocr );
		   configMgr.read( pc );
		 } catch ( PortalDirectoryException e ) {}		 
	}
	
		public void removeCredentials( PortalConnection pc,
				String sObjectDN,
			    String gadgetID,
                String tag ) throws PortalDirectoryException
	{
		 		 ObjectConfigRecord ocr = new ObjectConfigRecord( ssID, gadgetID.hashCode(), tag.hashCode(), 0 );
		 		 //Open the config object
		 		 ObjectConfig oc = new ObjectConfig( ConfigManager.getPCOID(), sObjectDN,  ssAttr );
		 		 oc.deleteRecord( pc, ocr );
	}		

        /**
         * Starts up the enumeration process.
         * @param session the end user PortalSession.
         */
	public void startEnumeration ( PortalSession session )
	{
		configMgr = getConfigMgr( session );
		theRecords = configMgr.getRecords();
		enumCount = 0;
	}

        /**
         * Used to iterate through all of the records.
         * startEnumeration must be called before any getNextElement has
         * been called.  getNextElement will return null when it has
         * reached the end of the list.
         *
         * @param session the end user PortalSession.
         * @return StoreEnumObject - the data in the next record.
         */
	public StoreEnumObject getNextElement ( PortalSession session)
	{
		if ( ( theRecords != null ) && ( enumCount < theRecords.size() ) )
		{
			ObjectConfigRecord ocr = (ObjectConfigRecord )theRecords.get(enumCount);
			enumCount++;
			return new CMStoreEnum( ocr );
		}
		return null;
	}

          /**
	  * Writes the updated data of an enumerated record
          * back to the store.
          *  
          * @param session the end user PortalSession.
          * @param newObject StoreEnumObject containing the updated data
	  */
    public void updateElement( PortalSession session, StoreEnumObject newObject )
    {
        CMStoreEnum theData = (CMStoreEnum) newObject;
	PortalConnection pc = AuthenticationManager.getConnection( session );
	configMgr = getConfigMgr( session );
	try {
            configMgr.writeRecord( pc,  theData.theRecord );
	} catch ( PortalDirectoryException ex ) { D.log( ex ); throw new RuntimeException( ex ); }
    }

          /**
          * Used to call back to the Secret Store to signal
          * that a current record should be removed.
          *
          * @param session the end user PortalSession.
          * @param newObject StoreEnumObject containing the data to be removed
	  */
    public void removeElement( PortalSession session, StoreEnumObject newObject )
    {
        CMStoreEnum theData = (CMStoreEnum) newObject;
        PortalConnection pc = AuthenticationManager.getConnection( session );
        configMgr = getConfigMgr(session);
        try {
            configMgr.deleteRecord( pc, theData.theRecord );
        } catch ( PortalDirectoryException ex ) {}	
    }

        /**
         * This indicates the max size of the
         * secret store credentials that can be
         * stored and retrieved from this store.
         *
         * @return int size in bytes.
         */
	public int getMaxSupportedSize()
	{
		return 64000;
	}


        /**
         * Called to disassociate a session with an object.
         * @param session the end user PortalSession.
         */
	public void logout( PortalSession session )
	{
		session.removeAttribute( ssID );
	}

	public ObjectConfig getConfigMgr( PortalSession session )
	{
		ObjectConfig configMgr = null;
		configMgr = (ObjectConfig)session.getAttribute( ssID );
		if ( configMgr == null ) {
			PortalConnection pc = AuthenticationManager.getConnection( session );
	    try {
			configMgr = new ObjectConfig( ConfigManager.getPCOID(), AuthenticationManager.getFullLdapDN( null, session ),  ssAttr );
		} catch ( MultipleLdapObjectsException e ) {D.log( e ); throw new RuntimeException( e );}
		try {
			configMgr.read( pc );
		} catch ( PortalDirectoryException e ) {}		
			session.setAttribute( ssID, configMgr );			
		}
		return configMgr;
	}	
}
