/*
 * Drives a one-time correction of the inventory service's status attribute through a state machine
 * loaded from a resource table. init runs the machine from S_START to S_END, and the a-prefixed
 * methods return the event codes that determine the next state. aStartOperations loads the
 * configuration and, when a database exists, the AlterProcedure helper. aCheckStatus parses the
 * stored "version inv db" string into the shared token array. updateValue later edits that array
 * and writes it back to the directory, so each correction step repairs data and then advances the
 * inv field.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.service.nds.NdsOctetString;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ServiceManagerErrorConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class UpgradeServiceController implements
				ZENWorksInventoryConstants, NDSSchemaConstants, ServiceManagerErrorConstants,
				UpgradeServiceConstants
{
	/**
	 * Static, and reassigned from UpgradeService's shared tracer each time a controller is built.
	 */
	private static Tracer tracer;
	private StateTable    state_table;
	private InventoryService invService; 
	private boolean hasDatabase;	
	private ZenDatabaseObject zenDbObject;
	private AlterProcedure ap;
	
	private String treeName;
	private String invServiceDN;
	/**
	 * Holds the space-separated status fields: version, inv value, db value. It is filled only by
	 * getStatusOfServer and edited in place by updateValue, so a status check must run before any
	 * write.
	 */
	private String[] token;
	
	public UpgradeServiceController()
	{		
		tracer = UpgradeService.getTracerInstance();
	}

	
	/** Initialize the state machine, reads the state table and executes the
	 * machine.
	 * */
	public void init()
	{
	    tracer.out(ServerConstants.DEVELOPER,"init of usc called..");
	
	    // state_table also acts as a guard: a second init on the same controller does not run the
	    // machine again.
	    if (state_table == null)
		{
		    Class clazz = this.getClass();
		    InputStream fis = clazz.getResourceAsStream(UPGRADE_STATE_FILE);
		    InputStreamReader is = new InputStreamReader(fis);
		    StateMachine machine = null;
		    try {
		        state_table = new StateTable(is, clazz);		
			    machine = new StateMachine(state_table,this,S_START,S_END,E_OK);
		        machine.execute();
		    }
		    catch (Exception ex)
		    {
		        // Any failure while loading the table or running the machine is only traced. init
		        // returns normally, and the thread still reports finished.
		        tracer.out(ServerConstants.DEVELOPER,"UMA this should never happen exception", ex);
		    }
			    	
		}
	}


	/**
	 * Initial state; nothing to do here.
	 * @return E_OK
	 */
	public int aInit()
	{
	    tracer.out(ServerConstants.DEVELOPER,"in aInit() method");

	    return E_OK;
	
	}
		
	/** 
	 * Reads the server configuration and, when a database is present,
	 * constructs the AlterProcedure object.
     */	
	public int aStartOperations()
	{
	    tracer.out(ServerConstants.DEVELOPER,"in aStartOperations() method");
	    try{
	        Hashtable h = ServerConfig.getServerConfigProperties();
    	        
	        // Values come from fixed configuration keys. A missing InvServiceObj makes
	        // hasDatabase() throw, which is returned as E_NOK.
	        invService = (InventoryService)h.get("InvServiceObj");
	        zenDbObject = (ZenDatabaseObject)h.get("DbObj");
	        treeName = (String)h.get("NDSTree");
    		invServiceDN = (String)h.get("InventoryServiceDN");
    		
	        hasDatabase = invService.hasDatabase();
		    // Without a database ap stays null, so any later step that uses it throws and reports
		    // E_NOK; aCleanup checks for null.
		    if (hasDatabase)
			    ap = new AlterProcedure(zenDbObject,tracer);

	        
			tracer.out(ServerConstants.DEVELOPER,"inventory service dn"+invServiceDN);
			tracer.out(ServerConstants.DEVELOPER,"inventory tree"+treeName);
	        return E_OK;
	    } catch(Exception e){
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
	    }
	}
	
	/** Reads the component status attribute of the inventory service.
		event : E_NOK, we should not proceed incase
		 there is an error getting the status
		otherwise the event that determines the next state
     */
	public int aCheckStatus()
	{	
		tracer.out(ServerConstants.DEVELOPER,"in aCheckStatus() method");
		try{
		    tracer.out(ServerConstants.DEVELOPER,"database present"+this.hasDatabase);		
		    tracer.out(ServerConstants.DEVELOPER,"server status is "+getStatusOfServer());
		    // getStatusOfServer runs twice here, once for the trace and once for the result, and
		    // each call reparses the attribute and rebuilds token.
		    return getStatusOfServer();
		} catch(Exception e){
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
		}		
	}
	
	/** 
	 * checks the database presence in the server
	 * sets the database present value correctly in the
	 * component status attribute
	 * returns E_NODB, if there is no database
	 * E_OK if it is correctly updated
	 */
	public int aUpdateDBAttribute() 
	{ 
	    tracer.out(ServerConstants.DEVELOPER,"in aUpdateDBAttribute() method");	
	    boolean modifySuccess = false;
	    try
	    {
    		// Writes HAS_DB (1) or DOES_NOT_HAVE_DB (0) into the db field, token[2].
    		if (hasDatabase)
    			modifySuccess = this.updateValue(DB, HAS_DB);
    		else
    			modifySuccess = this.updateValue(DB,DOES_NOT_HAVE_DB);			
		}catch(Exception e) {
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
		}
		// A failed write is reported as E_NOK ahead of the no-database case; after a successful
		// write, no database gives E_NODB and otherwise E_OK.
		if (!modifySuccess)
			return E_NOK;
		if (!hasDatabase)
			return E_NODB;
		return E_OK;
	}
		
	
	/** Corrects the CIMIndication key constraint
	 *  values are true means success
	 *  values are false means fail
	 */
	public int aCorrectCIMIRQ()
	{
		tracer.out(ServerConstants.DEVELOPER,"in aCorrectCIMIRQ() method");
		try {
			// The repair runs before the status write. If the write then fails, the repair is done
			// but inv keeps its old value.
			ap.correctIRQ();
			if ( updateValue(INV,CIMIRQ_CORRECTED) == true)
				return E_OK;
			else
				return E_NOK;
		}
		catch(Exception e){
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
		}
		
	}
	
	public int aCorrectMAC()
	{
		tracer.out(ServerConstants.DEVELOPER,"in aCorrectMAC() method");
		try {
			// Each element is passed on as a DN string. An empty vector skips the loop and still
			// advances inv to MAC_CORRECTED.
			Vector v = ap.getVectorOfTwoMACDNs(1);
			tracer.out(ServerConstants.DEVELOPER,"got the vector from the database");
			for(int i =0; i<v.size();i++){
				tracer.out(ServerConstants.DEVELOPER,"in the for loop"+i);
				NDSUpdates.setScanNumber((String)v.elementAt(i), treeName, null, -1);
				tracer.out(ServerConstants.DEVELOPER,"scan number set for correcting mac  ..."+(String)v.elementAt(i));
			}
			if ( updateValue(INV,MAC_CORRECTED) == true)
				return E_OK;
			else
				return E_NOK;
		}
		catch(Exception e){
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
		}
				
	}
    
    /** Corrects the parent key constraint
     *  values are true means success
     *  values are false means fail
     */
    public int aCorrectParentKeyConstraint()
    {
        tracer.out(ServerConstants.DEVELOPER,"in aCorrectParentKeyConstraint() method");
        try {
            // Same pattern as aCorrectMAC: the DNs returned by the helper are passed to
            // setScanNumber, then inv advances to PARENT_KEYCT_CORRECTED (4).
            Vector v = ap.getVectorOfMissedDeviceDNs();            
            tracer.out(ServerConstants.DEVELOPER,"got the vector from the database");
            for(int i =0; i<v.size();i++){
                tracer.out(ServerConstants.DEVELOPER, "in the for loop" + i );
                NDSUpdates.setScanNumber((String)v.elementAt(i), treeName, null, -1);
                tracer.out(ServerConstants.DEVELOPER,"scan number set for parent key constraint..."+(String)v.elementAt(i));                
            }
            if ( updateValue(INV,PARENT_KEYCT_CORRECTED) == true)
                return E_OK;
            else
                return E_NOK;
        }
        catch(Exception e){
            tracer.out(ServerConstants.DEVELOPER,"Exception",e);
            return E_NOK;
        }    
    }
	
	
	/** Logs the upgrade failure and cleans up
	 * */
	public int aLogError()
	{
		tracer.out(ServerConstants.SUPPORT,"Upgrade to SP1 Failed, Reinstall SP1 and start the inventory server again");
		// Cleanup runs and E_OK is returned even after a failure, so the machine goes on from the
		// error state.
		aCleanup();
		return E_OK;
	}
	
	/**
	 * Cleans up the structures used by the upgradeservice.
	 */
	public int aCleanup() 
	{ 
	    tracer.out(ServerConstants.DEVELOPER,"UMA Cleaning up resoruces in  aCleanup()");	    
	    tracer.out(ServerConstants.DEVELOPER,"UMA ap is "+ap);	    	    
		try {		
			// Close failures are swallowed, so cleanup always returns E_OK.
			if (hasDatabase && (ap != null))
				ap.closeDbConnection();
		}
		catch(Exception e){}		
		return E_OK;
	}

	/** marks the inventory status as ready in the component status attribute
	 * */
	public int aSetReady()
	{
		tracer.out(ServerConstants.DEVELOPER,"in  aSetReady()method");
		try{
			if (updateValue(INV,READY) == true)
				return E_OK;
			else
				return E_NOK;
		}

		catch(Exception e){
		    tracer.out(ServerConstants.DEVELOPER,"Exception",e);
		    return E_NOK;
		}
}


	private boolean updateValue(int which,int value)
	{	
		// Every write first authenticates as the inventory service object. On failure it returns
		// false before token is changed.
		if( !NDSAuthUtilities.authenticateAs(invServiceDN, treeName))
		{ 
		    tracer.out(ServerConstants.DEVELOPER,  " could not authenticate");
			return false;
		}

		// DB (0) edits token[2]; any other value, such as INV (1), edits token[1]. For example,
		// token "3.1 1 1" with updateValue(INV, CIMIRQ_CORRECTED) becomes "3.1 2 1".
		if(which == DB)
			token[2] = (new Integer(value)).toString();

		else
			token[1] = (new Integer(value)).toString();	

		StringBuffer sb1 = new StringBuffer(token[0]);
		sb1.append(" ");
		sb1.append(token[1]);
		sb1.append(" ");
		sb1.append(token[2]);
		String s = new String(sb1);
		tracer.out(ServerConstants.DEVELOPER,"uma value is"+s+"UMA");	
		DirContext dc = null;
		Hashtable env = new Hashtable();
		// A JNDI context is built from the directory's initial context factory with the tree name
		// as provider URL, and the service DN is looked up in it.
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");		
		env.put(Context.PROVIDER_URL, this.treeName);
		InitialDirContext idc;
		try {
			idc = new InitialDirContext(env);
			dc = (DirContext)idc.lookup(invServiceDN);
		}
		catch(NamingException ne) { 
		    tracer.out(ServerConstants.DEVELOPER," naming exception",ne);
			return false;}

		BasicAttribute ba = new BasicAttribute(ATTRIBUTE);
		// The string's bytes in the platform default charset become one octet-string value, and
		// REPLACE_ATTRIBUTE swaps out whatever value was stored before.
		NdsOctetString nos = new NdsOctetString(s.getBytes());
		ba.add(nos);
		BasicAttributes bas = new BasicAttributes();
		bas.put(ba);
		boolean ret = NDSAuthUtilities.Modify_Attributes(dc, DirContext.REPLACE_ATTRIBUTE, bas);
		// Logout follows the modify whatever its outcome, and the modify result becomes the return
		// value.
		NDSAuthUtilities.logout(invServiceDN,treeName);
		tracer.out(ServerConstants.DEVELOPER,  " the modify attributes returned "+ret);
		return ret;
		
	}

	private int getStatusOfServer()
	{
	    /* parse the attribute */
	    String schemaString = invService.getZenInvComponentStatus();

		tracer.out(ServerConstants.DEVELOPER,  " inventory service.zeninvcompstatus" + schemaString);

		// A missing status string gives E_NOK before token is rebuilt.
		if(schemaString == null) return E_NOK;
	    StringTokenizer st = new StringTokenizer(schemaString," ");
		// More than three fields overflow this array and throw, which aCheckStatus turns into
		// E_NOK; a non-numeric inv or db field throws the same way.
		token = new String[3];
		int i =0;
		while(st.hasMoreTokens()){
			token[i] = st.nextToken();
		tracer.out(ServerConstants.DEVELOPER,  " tokens are" + token[i] + "token");
			i++;
		}

		if ((token[0] == null) || (token[1] == null)) return E_NOK;
		/* we have to check the version before doing anything */
		if(!token[0].equals(VERSION)) return E_NOK;
		
		/* server should have been installed at least once, otherwise do nothing */
		int inv_value = (new Integer(token[1])).intValue();
		tracer.out(ServerConstants.DEVELOPER,"the inv_value" + inv_value);

		// An inv below INSTALL_COMPLETED (1), as in "3.1 0 1", gives E_NOK.
		if(inv_value < INSTALL_COMPLETED) return E_NOK;

		// With only two fields, as in "3.1 2", the result is E_OK regardless of inv.
		if(token[2] == null) return E_OK;
		int db_value = (new Integer(token[2])).intValue();
		tracer.out(ServerConstants.DEVELOPER,"the db_value" + db_value);

		// A stored db of 0 while a database now exists gives E_OK ahead of every inv-specific
		// event; for example, "3.1 3 0" with hasDatabase true.
		if((db_value == DOES_NOT_HAVE_DB) && hasDatabase)
			return E_OK;
		
		// inv 1 with db 0 or 1, as in "3.1 1 1", gives E_DBUPDATED, and the next check catches inv
		// 1 with any other db value.
		if((inv_value == INSTALL_COMPLETED) && (db_value == DOES_NOT_HAVE_DB)
				|| ((inv_value == INSTALL_COMPLETED) && (db_value == HAS_DB)))
			return E_DBUPDATED;

		
		if(inv_value == INSTALL_COMPLETED) return E_OK;

		// From here on, each inv value maps to its event only when db is HAS_DB: "3.1 2 1" gives
		// E_CIMIRQCORRECTED, "3.1 3 1" gives E_MACCORRECTED and "3.1 4 1" gives E_BEFOREREADY.
		if((inv_value == CIMIRQ_CORRECTED) && (db_value == HAS_DB))
			return E_CIMIRQCORRECTED;

        if((inv_value == MAC_CORRECTED) && (db_value == HAS_DB))
			return E_MACCORRECTED;
        
        if((inv_value == PARENT_KEYCT_CORRECTED) && (db_value == HAS_DB))
            return E_BEFOREREADY;
        		
		// READY (5) gives E_ALREADYREADY with db 0 or 1.
		if((inv_value == READY) && (db_value == HAS_DB) || 
				(inv_value == READY) && (db_value == DOES_NOT_HAVE_DB))
			return E_ALREADYREADY;


			// Any other combination, such as "3.1 2 0" without a database, falls through to E_OK.
			return E_OK;
	}
}
