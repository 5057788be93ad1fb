package com.novell.zenworks.desktop.inventory.common;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.utility.Admin;

import java.util.Hashtable;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Wrapper around zenWS that authenticates and logs out as an NDS user, one
 * user at a time, and retries NDS directory operations while the connection
 * appears to be dropped.
 */

public class NDSAuthUtilities {
	
	/**
	 * Sleeps between retries, growing each sleep by a factor of 1.3.
	 */
	static class Delay {
		/**
		 * Integer arithmetic on tenths: 6000 ms becomes 7800, then 10140, then 13182, each product
		 * truncated toward zero.
		 */
		final static int R_MULT = 13;//using ratio 1.3 as the multiplication factor
		int sleepDuration;//time to sleep on the next delay
		int delay_tries;//limit on the number of sleeps
		int sleepCount;//number of sleeps done since the last reset
		public Delay(int sleepDuration, int delay_tries){
			this.delay_tries = delay_tries;
			this.sleepDuration = sleepDuration;
		}
		public void reset(int sleepDuration, int delay_tries){
			this.sleepDuration = sleepDuration;
			this.delay_tries = delay_tries;
			sleepCount=0;
		}
		public void reset(int sleepDuration){
			this.sleepDuration = sleepDuration;	
			sleepCount=0;		
		}
		public void reset(){
			// Clears only the duration and count; delay_tries keeps whatever the last two-argument
			// reset or the constructor set.
			this.sleepDuration = NDSAuthUtilities.INITIAL_SLEEP;	
			sleepCount=0;		
		}
		public boolean canDelay() { 
			// The comparison is <=, so a Delay allows delay_tries + 1 sleeps; with the 9
			// that the retry loops pass, that is 10 sleeps before canDelay returns false.
			if(sleepCount <= delay_tries){
				// The interrupt is swallowed, so an interrupted sleep still counts as a delay and
				// still grows the next one.
				try{Thread.currentThread().sleep(sleepDuration);}
				catch(InterruptedException e){}
				sleepDuration = sleepDuration * R_MULT / 10;
				sleepCount++;
				return true;
			}
			return false;
		}
	}

	/** Holds the name of the currently authenticated user and its
	    authenticated object; it also serves as the lock for logins. **/
	static class WrapperOnString {
		zenWS authObj;
		String userName;
	};
	
	private static Tracer tracer = Tracer.getTracer(
	ServerConstants.COMMON_ID, ServerConstants.COMMON_NAME, Tracer.BACKGROUND);
	
	static int counter=0;
	static final int INITIAL_TRIES = 10;//index of the last try
	static final int INITIAL_SLEEP = 6000;//6 seconds in milliseconds 
	
	/** Set when the "Force" system property is present; logins then go
	    through the admin object. **/
	static boolean logged_in_as_admin=false;
	private static WrapperOnString syncString=new WrapperOnString();

	static{
		if(System.getProperties().getProperty("Force")!=null)
			logged_in_as_admin = true;
	}	

	/**
	 * Logs in through the admin object and marks the wrapper as held by admin.
	 */
	private static boolean loginAsAdmin(WrapperOnString ws){
		try{
			if(new Admin().login()){
				tracer.out(ServerConstants.DEVELOPER,"So, Authenticating as admin" );
				ws.userName="admin";
				return true;				
			}
			else{
				return false;
			}
		}catch(Exception E){
			return false;
		}		
	}

	/**
	 * Before Authentication we make sure that 
	 * no other thread is authenticated as something else.
	 */
	public static boolean authenticateAs(String userName, String nt) {
		// syncString is both the monitor and the record of who is logged in; userName is non-null
		// exactly while some user holds the login.
		synchronized(syncString){		
			// Loop rather than a single wait, so a thread that wakes while another has already
			// taken the login goes back to waiting.
			while(syncString.userName !=null){
				tracer.out(ServerConstants.DEVELOPER, 
						"Waiting to Authenticate as "+ userName );
				try{syncString.wait();}
				catch(InterruptedException E){
					tracer.out(ServerConstants.SUPPORT,"Exiting b'cos of a serious JVM Error. " +
							"Please restart the service manager");
					// An interrupted wait ends the whole JVM instead of returning false to the
					// caller.
					System.exit(-1);
				}
			}
			// In admin mode the passed userName and nt are ignored and the wrapper is marked
			// "admin", which logout later checks for.
			if( logged_in_as_admin )
				return loginAsAdmin(syncString);
			tracer.out(ServerConstants.DEVELOPER, 
					"Authenticating as "+ userName );
	                zenWS zen = new zenWS();		
	                // Runs while holding the lock, so other threads wait through all of getID's
	                // retries and sleeps.
	                int index = getID(zen, nt, userName);
                	// Only an index of 0 counts as success; -1 from getID means every try threw.
                	if(index==0) {
		        	syncString.userName = userName;
				syncString.authObj = zen;
			}
			else {
				tracer.out(ServerConstants.DEVELOPER, 
						"Unable to Authenticate as "+ userName );
				return false;
			}
			return true;
		}	
	}

	/**
	 * Once the scanner is logged out we must be able to allow for other user 
	 * threads to login.
	 */
	public static boolean logout(String userName, String nt) {
		synchronized(syncString){
			// Returns false if no one is logged in or the login is held by a different user.
			if(syncString.userName==null || (!syncString.userName.equals("admin")
					&& !syncString.userName.equals(userName)))
				return false;
			if(syncString.userName.equals("admin")) {
				tracer.out(ServerConstants.DEVELOPER, "Authenticating out as admin");
				try{
					if(!(new Admin().logout())){
						tracer.out(ServerConstants.SUPPORT, "Unable to Authenticate out as admin");
						tracer.out(ServerConstants.SUPPORT, "System exiting... Restart the Inventory Service");
						System.exit(-1);
					}
				}catch(Exception E){
					return false;
				}
			}
			else {
				tracer.out(ServerConstants.DEVELOPER, 
						"Authenticating out as "+ userName );
				// A non-zero result is only traced; the wrapper is still released below so waiting
				// threads are not blocked.
				int index = clearID();
				if(index!=0) {
					tracer.out(ServerConstants.DEVELOPER, 
							"Unable to authenticate out as "+ userName +" but still can continue..");
				}
			}			
			syncString.userName=null;
			// notify wakes one waiter, which is enough because only one thread can take the login
			// at a time.
			syncString.notify();
			tracer.out(ServerConstants.DEVELOPER,"After notifying");
			return true;
		}
	}

	/**
	 * Obtains an ID for the user, retrying with delays on failure.
	 */
	public static int getID(zenWS ws, String nt, String userName){
		int index=-1;
		Delay delay = new Delay(INITIAL_SLEEP,9);
		// INITIAL_TRIES is the last index, so the loop makes 11 attempts.
		for(int i=0; i<= INITIAL_TRIES; i++) {
			try {
				tracer.out(ServerConstants.DEVELOPER, "login tries:"+i);
				index = ws.getIDex(nt, userName);
				return index;
			} catch(Exception e) {
				// Any exception is retried; when the delays run out the loop still continues
				// without sleeping until all 11 attempts are used.
				if(!delay.canDelay())
					tracer.out(ServerConstants.SUPPORT, "getID() out ->exception"+e);
			}
		}
		return index;
	}

	/**
	 * If a user is the active User in the agent now which we want to logout
	 * we call clearID() to get his resource id (pointed by the wrapper)
	 * released by acting on his authenticated object
	 */
	public static int clearID(){
		int index=-1;
		Delay delay = new Delay(INITIAL_SLEEP,9);
		for(int i=0; i<= INITIAL_TRIES; i++) {
			try {
				tracer.out(ServerConstants.DEVELOPER, "logout tries:"+i);
				// Acts on the authObj stored by authenticateAs; a NullPointerException here when
				// nobody logged in is caught and retried like any other failure.
				index = syncString.authObj.clearIDex();
				return index;
			} catch(Exception e) {
				if(!delay.canDelay())
					tracer.out(ServerConstants.SUPPORT, "clearID() out ->exception"+e);
			}
		}
		return index;
	}

	
	/**
	 * Creates an initial context to the given NDS tree, retrying while the
	 * connection appears to be dropped.
	 */
	public static InitialDirContext createInitialContext(String treeName)
	                throws NamingException {
		Hashtable env = new Hashtable();
		env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, 
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(javax.naming.Context.PROVIDER_URL, "nds://" + treeName);
		tracer.out(ServerConstants.DEVELOPER,"Getting initial context");
		InitialDirContext ctx=null; 
		
		Delay delay = new Delay(INITIAL_SLEEP,9);
		for(int i=0; i<= INITIAL_TRIES; i++) {				
			try{
				ctx = new InitialDirContext(env);
				break;
			}catch (NamingException e) {
				// Only dropped-connection errors are retried; any other NamingException, or one
				// after the delays run out, is rethrown at once.
				if(specificException(e)&& delay.canDelay()) continue;				
				tracer.out(ServerConstants.DEVELOPER,"INitialContext failed exception:"+e);
				throw e;
			}
		}
                return ctx;	
	}

	/**
	 * Parser for NDS distinguished names.
	 */
	private static NameParser parser = new NdsNameParser();

	/**
	 * Looks up the given DN, retrying while the connection appears to be
	 * dropped.
	 */
	public static DirContext reLookUp(DirContext ctx, String dn)
					throws NamingException {
		DirContext obj=null;
		tracer.out(ServerConstants.DEVELOPER,"look up for "+dn);
		Delay delay = new Delay(INITIAL_SLEEP,9);
		for(int i=0; i<= INITIAL_TRIES; i++) {
			try {
				// Parsing is inside the try, so a malformed dn is thrown like any other
				// non-connection NamingException.
				Name name = parser.parse(dn);
				obj = (DirContext)ctx.lookup(name);
				break;				
			} catch (NamingException e) {
				tracer.out(ServerConstants.DEVELOPER,"lookup again "+e);
				if(specificException(e) && delay.canDelay()) continue;			
				tracer.out(ServerConstants.DEVELOPER,"lookup failed exception:"+e);
				throw e;
			}
		}
		return obj;
	}

/**
	 * This method checks whether the exception returned was due to dropped 
	 * connection or not.
	 */
	
	public static boolean specificException(NamingException ne){
		if(ne!=null) {
			// The error codes are matched as text anywhere in toString(), so a message that merely
			// contains one of them is also treated as a dropped connection.
			if((ne.toString().indexOf("0x8910")!=-1) || 
		    	(ne.toString().indexOf("0x890a")!=-1) ||
		    	(ne.toString().indexOf("-626")!=-1)   ||
		    	(ne.toString().indexOf("-634")!=-1)) {//connection dropped?
				return true;
			}
   		}
		return false;
	}


	
	/**
	 * makes a modifyAttributes call .
	 */
	public static boolean Modify_Attributes(DirContext ctx, int op, BasicAttributes attrs){		
		boolean flag=false;
		Delay delay = new Delay(INITIAL_SLEEP,9);
		for(int i=0; i<= INITIAL_TRIES; i++) {					
			try {
				// The empty name targets the object ctx itself.
				ctx.modifyAttributes("",op,attrs);
				flag=true;
				break;				
			} catch(NamingException e) {
				// Failures are reported through the return value rather than thrown.
				if(specificException(e) && delay.canDelay()) continue;			
				tracer.out(ServerConstants.DEVELOPER,"modify failed exception:"+e);
				break;
			}
		}
		return flag;
	}

	
	/**
	 * Queries the Directory for the attributes specified by attrName.     
   	 */
	public static Attributes Get_Attributes(
		DirContext ctx, 
		String dn, 
		String attrName[]) throws NamingException{
		Attributes attrs=null;
		Delay delay = new Delay(INITIAL_SLEEP,9);
		for(int i=0; i<= INITIAL_TRIES; i++) {				
			try {
				attrs = ctx.getAttributes(dn, attrName);
				break;				
			} catch(NamingException e) {
				if(specificException(e) && delay.canDelay()) continue;			
				tracer.out(ServerConstants.DEVELOPER,"Get_Attributes failed exception:"+e);
				throw (e);
			}
		}

		// attrs cannot be null here: the loop either assigns it or throws.
		if (attrs.size() > 0) {
			tracer.out(ServerConstants.SUPPORT, "Get_Attributes:Attributes=" + attrs);
		} else {
			// Callers get null both for no matching attributes and for none requested, never an
			// empty set.
			attrs = null;// we assign a null value if the attribute was not found
			tracer.out(ServerConstants.SUPPORT, "Attribute not found");
		}

		return attrs;
	}

	public static void main(String args[])
	{
		int noOfUsers = Integer.parseInt(args[0]);	
		for(int i=0;i<noOfUsers;i++)
		{
			class AuthProcess extends Thread
			{
				private String user;
				public AuthProcess(){}
				public void run()
				{
					try{
						// counter++ is not synchronized, so concurrent threads can build the same
						// user name.
						user = "User"+(counter++);
						NDSAuthUtilities.authenticateAs(user,"MyTree");
						Object o = new Object();
						synchronized(o)
						{
							// Waits on a private object no one notifies, so this is just a 10
							// second hold while logged in.
							o.wait(10000); 
						}
						NDSAuthUtilities.logout(user,"MyTree");
					}catch(Exception ex)
					{
						System.out.println("Exception ...");
						ex.printStackTrace();
					}				
				}
			}
			AuthProcess a = new AuthProcess();		
			a.start();
		}
	}
}
