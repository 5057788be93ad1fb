/*
 * Turns an audit event, given as an integer event ID, a component name and a positional parameter
 * array, into either an XDAS v2 JSON string or a CEF line. Both paths fill one
 * iManEvent.EventBuilder through the same steps (observer, initiator, target, action, GUID,
 * correlation ID), which map the event ID through the two switch tables and copy chosen params
 * slots into dotted keys. The XDAS path serializes the built event to JSON. The CEF path reads the
 * built event's map back, writes a pipe-separated header and key=value extension pairs, and
 * appends the outcome.
 */
package com.novell.imanager.logging.syslog.impl;

import com.novell.imanager.logging.syslog.impl.iManEvent.EventBuilder;
import com.novell.imanager.logging.syslog.util.JavaUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;

public class iManXDasNauditHelper
{
    public static final String APP_NAME = "iManager"; //$NON-NLS-1$
        
    /**
     * Event IDs known to the switch tables below; any other ID falls to the default branches,
     * which give event number "0" and outcome "0".
     */
    private static final int LOGEVENT_SYSTEM_STARTED = 1376257;
    private static final int LOGEVENT_SYSTEM_SHUTDOWN = 1376258;
    private static final int LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED = 1376259;
    private static final int LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED = 1376260;
    private static final int LOGEVENT_PORTAL_AUTHENTICATION_FAILED = 1376261;
    private static final int LOGEVENT_IMANAGER_AUTHENTICATION_FAILED = 1376262;
    private static final int LOGEVENT_PORTAL_LOGOUT = 1376263;
    private static final int LOGEVENT_IMANAGER_LOGOUT = 1376264;
    private static final int LOGEVENT_MODULE_INSTALL = 1376265;
    private static final int LOGEVENT_MODULE_INSTALL_FAILED = 1376272;
    private static final int LOGEVENT_FAILED_SSL_CONNECTION = 1376273;
    private static final int LOGEVENT_SYSTEM_CONFIGURATION_CHANGED = 1376274;
    private static final int LOGEVENT_AUTHORIZED_USER_ADDED = 1376275;
    private static final int LOGEVENT_AUTHORIZED_USER_REMOVED = 1376276;
    private static final int LOGEVENT_MODULE_UPLOAD = 1376277;
    
    private static final String CID_SEPARATOR = "#"; //$NON-NLS-1$

    
/********************************** Constructor ****************************************************/
    private iManXDasNauditHelper()
    {
 
    }
/********************************** NAudit functions ****************************/
   static String getXDasEventNumber(int eventID)
   {
       
       // Portal and non-portal variants of success, failure and logout share one number here;
       // buildAction also records the raw ID in hex as SubEvent, which keeps them apart.
       switch  (eventID)
       {
         case   LOGEVENT_SYSTEM_STARTED: return  "0.0.9.0"; //$NON-NLS-1$
         case   LOGEVENT_SYSTEM_SHUTDOWN: return  "0.0.9.1"; //$NON-NLS-1$
         case   LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED: return  "0.0.11.0";
         case   LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED: return  "0.0.11.0";
         case   LOGEVENT_PORTAL_AUTHENTICATION_FAILED: return  "0.0.11.6";
         case   LOGEVENT_IMANAGER_AUTHENTICATION_FAILED: return   "0.0.11.6";
         case   LOGEVENT_PORTAL_LOGOUT: return  "0.0.11.1";
         case   LOGEVENT_IMANAGER_LOGOUT: return  "0.0.11.1";
         case   LOGEVENT_MODULE_INSTALL: return   "0.0.3.0";   
         case   LOGEVENT_MODULE_INSTALL_FAILED: return  "0.0.4.1";  
         case   LOGEVENT_FAILED_SSL_CONNECTION: return  "0.0.11.1"; 
         case   LOGEVENT_SYSTEM_CONFIGURATION_CHANGED: return "0.0.3.3";
         case   LOGEVENT_AUTHORIZED_USER_ADDED: return "0.0.8.0"; 
         case   LOGEVENT_AUTHORIZED_USER_REMOVED: return "0.0.8.1";
         case   LOGEVENT_MODULE_UPLOAD: return  "0.0.3.0";
         default: return "0";
        
       }
      
    }
    
    /**
     * Gives "1" for the failure events and "0" for all others, unknown IDs included; buildCEFEvent
     * later turns "0" into Success and any other value into Failure.
     */
    static String getXDasOutcome(int eventID)
    {
 
        switch  (eventID)
        {
          case   LOGEVENT_SYSTEM_STARTED: return "0"; 
          case   LOGEVENT_SYSTEM_SHUTDOWN: return "0"; 
          case   LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED: return "0";
          case   LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED: return "0";
          case   LOGEVENT_PORTAL_AUTHENTICATION_FAILED: return "1";
          case   LOGEVENT_IMANAGER_AUTHENTICATION_FAILED: return  "1";
          case   LOGEVENT_PORTAL_LOGOUT: return  "0";
          case   LOGEVENT_IMANAGER_LOGOUT: return  "0";
          case   LOGEVENT_MODULE_INSTALL: return  "0";
          case   LOGEVENT_MODULE_INSTALL_FAILED: return "1"; 
          case   LOGEVENT_FAILED_SSL_CONNECTION: return  "1";  
          case   LOGEVENT_SYSTEM_CONFIGURATION_CHANGED: return "0";
          case   LOGEVENT_AUTHORIZED_USER_ADDED: return   "0";
          case   LOGEVENT_AUTHORIZED_USER_REMOVED: return  "0";
          case   LOGEVENT_MODULE_UPLOAD: return "0";
          default: return "0";
                  
        }
   
    }
    
    /**
     * The params array must have at least 21 slots, since buildTarget and buildInitiator read
     * indexes up to 20 by position.
     */
    static String getXDasV2Event(int eventID, String component, Object[] params)
    {
        iManEvent.EventBuilder eBuilder = new EventBuilder();           
        
        buildObserver(eventID, component, params, eBuilder);         
        buildInitiator(eventID, component, params, eBuilder);        
        buildTarget(eventID, component, params, eBuilder);             
        buildAction(eventID, component, params, eBuilder);        
        addEventGuid(eventID, component, params, eBuilder);        
        addCorrelationID(eventID, component, params, eBuilder);        
        
        // The schema key is set on the same builder after all build steps and appears only in this
        // JSON form, not in the CEF path.
        eBuilder.set("$schema.$ref", "http://opengroup.org/2009/XDAS/v2"); //$NON-NLS-1$ //$NON-NLS-2$
        
        iManEvent eEvent = eBuilder.build();                
        
        return eEvent.toJSON();
    }
  
    /**
     * The log4j level sets the CEF severity and the hex event ID becomes the signature field; the
     * header is built first because buildCEFEvent starts its output with it.
     */
    static String getCEFEvent(int eventID, String component, Object[] params,LoggingEvent event,int groupId)
    {
        iManEvent.EventBuilder eBuilder = new EventBuilder();           
        String CEFEvent = null;
        iManEvent cefEvent =null;
        String severity = getEventLogLevel(event);
        String cefEventID = Integer.toHexString(eventID);                        
        String prefix = getCefMandatoryFields(component,cefEventID,severity);                                  
        CEFEvent=buildCEFEvent(prefix, eventID, component, params, eBuilder, cefEvent,cefEventID,groupId);
       
        return CEFEvent;
        
    }
	    
    /**
     * Runs the same build steps as getXDasV2Event, without the schema key, then renders the built
     * map as CEF extension pairs after the header. The cefEvent argument is overwritten at build,
     * so callers get nothing back through it.
     */
    private static String buildCEFEvent(String prefix, int eventID, String component, Object[] params,
			iManEvent.EventBuilder eBuilder, iManEvent cefEvent, String cefEventID,int groupId) 
    {
		buildObserver(eventID, component, params, eBuilder);
		buildInitiator(eventID, component, params, eBuilder);
		buildTarget(eventID, component, params, eBuilder);
		buildAction(eventID, component, params, eBuilder);
		addEventGuid(eventID, component, params, eBuilder);
		addCorrelationID(eventID, component, params, eBuilder);
		
		cefEvent = eBuilder.build();
        Map<String,Object> cefFields= cefEvent.getMap();
        StringBuilder cefsb= new StringBuilder(prefix);
        cefsb.append(formatCEFString(cefFields));
		
        // Outcome is added only when set; for example outcome "1" from an authentication failure
        // gives outcome=Failure. Every earlier pair ends in a space, and the trim at return
        // removes that trailing space when no outcome follows.
        if (cefEvent.getActionOutcome() != null && !cefEvent.getActionOutcome().isEmpty())
        {
        	cefsb.append("outcome=" + (cefEvent.getActionOutcome().equals("0") ? "Success": "Failure"));        	
        }
        return cefsb.toString().trim();
	}

	/**
	 * Walks the Initiator, Target and Action maps of the built event and writes a key=value pair,
	 * followed by one space, for each known key. Keys compare without case, so the "Id" set by
	 * buildAction matches "ID" here. A section that is missing or not a Map is skipped; the inner
	 * Entity, Data and Event values are cast to maps without a check.
	 */
	private static String formatCEFString(Map<String,Object> cefFields)
    {
        StringBuilder eventItems = new StringBuilder();

        Map<String,String>EntityFields;
        if(cefFields.containsKey("Initiator") && cefFields.get("Initiator") instanceof Map ) {
            Map<String,Object> InitiatorFields= (Map)cefFields.get("Initiator");
            if(InitiatorFields.containsKey("Entity")) {
                 EntityFields=(Map)InitiatorFields.get("Entity");
                for (Map.Entry<String, String> EntityEntry : EntityFields.entrySet()) {
                    // An empty service name is left out for the initiator only; the target service
                    // name below is written even when empty.
                    if (EntityEntry.getKey().equalsIgnoreCase("SvcName") && EntityEntry.getValue().length() > 0)
                        eventItems.append("sourceServiceName=" + escapeCEFExtension(EntityEntry.getValue())+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("SysAddr"))
                        eventItems.append("src=" + escapeCEFExtension(EntityEntry.getValue())+" ");
                }
            }
        }

        // Target entity fields become the destination service name and custom string 1; its Data
        // map supplies custom strings 2 and 6.
        if(cefFields.containsKey("Target") && cefFields.get("Target") instanceof Map ) {
            Map<String,Object> InitiatorFields= (Map)cefFields.get("Target");
            if(InitiatorFields.containsKey("Entity")) {
                 EntityFields=(Map)InitiatorFields.get("Entity");
                for (Map.Entry<String, String> EntityEntry : EntityFields.entrySet()) {
                    if (EntityEntry.getKey().equalsIgnoreCase("SvcName"))
                        eventItems.append("destinationServiceName=" + escapeCEFExtension(EntityEntry.getValue())+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("SvcComp"))
                        eventItems.append("cs1Label=component cs1=" + escapeCEFExtension(EntityEntry.getValue())+" ");
                }
            }
            if(InitiatorFields.containsKey("Data")) {
                 EntityFields=(Map)InitiatorFields.get("Data");
                for (Map.Entry<String, String> EntityEntry : EntityFields.entrySet()) {
                    if (EntityEntry.getKey().equalsIgnoreCase("MimeHint"))
                        eventItems.append("cs2Label=MimeHint cs2=" + EntityEntry.getValue()+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("host"))
                        eventItems.append("cs6Label=host cs6=" + escapeCEFExtension(EntityEntry.getValue())+" ");           }
            }
        }

        // Action event fields fill custom strings 3 to 5 and flexString1, each label pair written
        // before its value.
        if(cefFields.containsKey("Action") && cefFields.get("Action") instanceof Map ) {
            Map<String,Object> InitiatorFields= (Map)cefFields.get("Action");
            if(InitiatorFields.containsKey("Event")) {
                 EntityFields=(Map)InitiatorFields.get("Event");
                for (Map.Entry<String, String> EntityEntry : EntityFields.entrySet()) {
                    if (EntityEntry.getKey().equalsIgnoreCase("ID"))
                        eventItems.append("cs3Label=eventID cs3=" + EntityEntry.getValue()+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("Name"))
                        eventItems.append("cs4Label=eventName cs4=" + EntityEntry.getValue()+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("SubEvent"))
                        eventItems.append("flexString1Label=SubEvent flexString1=" + EntityEntry.getValue()+" ");
                    if (EntityEntry.getKey().equalsIgnoreCase("CorrelationID"))
                        eventItems.append("cs5Label=CorrelationID cs5=" + EntityEntry.getValue()+" ");
                }
            }
        }

        return eventItems.toString();
    }

	/**
	 * Escapes backslash first, so the backslashes added for =, CR and LF are not doubled again;
	 * for example a=b\c becomes a\=b\\c. A null value returns null, which the callers' string
	 * concatenation writes as "null".
	 */
	private static String escapeCEFExtension(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("=", "\\=").replace("\r", "\\r").replace("\n", "\\n");
	}

	/**
	 * Builds the seven CEF header fields, each followed by a pipe, so the extension can be
	 * appended directly. The signature field is "CEF" plus the hex ID; for example event ID 255
	 * gives CEFff.
	 */
	private static String getCefMandatoryFields(String component,String cefEventID,String severity){
		StringBuffer cefPrefix= new StringBuffer();
		cefPrefix.append("CEF:0").append("|");
		cefPrefix.append("NetIQ").append("|");
		cefPrefix.append("iManager").append("|");
        cefPrefix.append("3.1.0").append("|");        
        cefPrefix.append("CEF").append(cefEventID).append("|");    
		cefPrefix.append(component).append("|");
		cefPrefix.append(severity).append("|");  
	    	
	    return cefPrefix.toString();
	}
	
    /**
     * Adds one to the log4j syslog equivalent before mapping; for example ERROR (syslog 3) gives
     * 4, which getCEFEquivalent maps to severity 7.
     */
    private static String getEventLogLevel(LoggingEvent event) {
		
        Level level=event.getLevel();
       
		return getCEFEquivalent(level.getSyslogEquivalent()+1);
	}
    
    /**
     * Maps 1 to 8 onto CEF severities 9, 9, 8, 7, 4, 2, 1 and 0; any value outside that range also
     * gives 0.
     */
    private static String getCEFEquivalent(int level) {
		int cefLevel=0;
		if (level==1 )
		{
			cefLevel=9;
		}
		if (level==2 )
		{
			cefLevel=9;
		}
		if (level==3)
		{
			cefLevel=8;
		}
		if (level==4)
		{
			cefLevel=7;
		}
		if (level==5)
		{
			cefLevel=4;
		}
		if (level==6)
		{
			cefLevel=2;
		}
		if (level==7)
		{
			cefLevel=1;
		}
		if (level==8)
		{
			cefLevel=0;
		}		
		
		return Integer.toString(Integer.valueOf (cefLevel));
	}
    
    /**
     * Adds no key; the correlation ID that reaches the event is the one set in buildAction.
     */
    private static void addCorrelationID(int eventID, String component, Object[] params, EventBuilder builder) {
	
		
	}

	private static void addEventGuid(int eventID, String component, Object[] params, EventBuilder builder) {
		
	}

	private static void buildAction(int eventID, String component, Object[] params, EventBuilder builder) {
    	// The event number is looked up twice, once for the ID and once to derive the name through
    	// iManEvent.id2Name.
    	builder.set("Action.Event.Id", getXDasEventNumber(eventID)); //$NON-NLS-1$
    	builder.set("Action.Event.Name", iManEvent.id2Name(getXDasEventNumber(eventID))); //$NON-NLS-1$
        builder.set("Action.Outcome", getXDasOutcome(eventID)); //$NON-NLS-1$
        // SubEvent holds the raw event ID in hex, and a new correlation ID is generated on every
        // call, so two builds of the same event carry different IDs.
        builder.set("Action.Event.SubEvent", Integer.toHexString(eventID)); //$NON-NLS-1$
        String cid = buildCorrelationID();
        builder.set("Action.Event.CorrelationID", cid); //$NON-NLS-1$
        
	}

	/**
	 * Creates a correlation ID from the application name, "0" and a UUID,
	 * joined by CID_SEPARATOR.
	 * @return the correlation ID
	 */
	private static String buildCorrelationID()
    {
        StringBuilder cid = new StringBuilder();
        cid.append(APP_NAME);  // iManager
        cid.append(CID_SEPARATOR);
        cid.append("0");
        cid.append(CID_SEPARATOR);        
        cid.append(UUID.generate().toString());
        return cid.toString();
    }

    /**
     * Reads params by position: 9 is the sub-target, 7 the target name, 18 raw bytes, 16 an
     * Integer hint and 11 a host. Each key is set only when its value is present, so an empty slot
     * leaves the key absent rather than empty.
     */
    private static void buildTarget(int eventID, String component, Object[] params, EventBuilder builder) {
		
    	String SubTargetName =(String)params[9];
    	if (null != SubTargetName  && false == SubTargetName.isEmpty()  )
    	builder.set("Target.Entity.SvcComp", SubTargetName); //	$NON-NLS-1$
    	
    	String targetName = (String)params[7];
    	if (null != targetName && false == targetName.isEmpty())
        builder.set("Target.Entity.SvcName", (String)params[7]); //$NON-NLS-1$

    	// The bytes are decoded as UTF-8 by bTos and stored as Target.Data.Data, which
    	// formatCEFString does not read, so they appear only in the JSON form.
    	if(JavaUtil.hasBytes((byte[])params[18]))
        builder.set("Target.Data.Data", bTos(params)); //$NON-NLS-1$
        
        // The null test has to come first, because unboxing a null Integer throws a
        // NullPointerException.
        if (  null != params[16] && JavaUtil.hasString(Integer.toString((Integer)params[16])) )
        builder.set("Target.Data.MimeHint", Integer.toString((Integer)params[16])); //$NON-NLS-1$
       
        if(JavaUtil.hasString((String)params[11]))
        builder.set("Target.Data.host", (String)params[11]); //$NON-NLS-1$

	}

	/**
	 * Slot 5 is always set, even when null or empty, while slot 20 is set only when non-empty; the
	 * component argument becomes SvcComp.
	 */
	private static void buildInitiator(int eventID, String component, Object[] params, EventBuilder builder) 
	{
		builder.set("Initiator.Entity.SvcName", (String)params[5]); //$NON-NLS-1$
        builder.set("Initiator.Entity.SvcComp", component);         //$NON-NLS-1$
      
        String initiatorHost = (String)params[20];
        if (null != initiatorHost && false == initiatorHost.isEmpty())
        	builder.set("Initiator.Entity.SysAddr", initiatorHost); //$NON-NLS-1$

	}

	private static void buildObserver(int eventID, String component, Object[] params, EventBuilder builder) 
	{
	}
	
	/**
	 * Decodes slot 18 as UTF-8; a null slot gives an empty string instead of an exception.
	 */
	private static String bTos(Object[] params) 
	{
        byte[] bData = (byte[])params[18];
        if (bData == null)
        {
            return ""; //$NON-NLS-1$
        }
        
        try
        {
            String sData = new String(bData,"UTF-8"); //$NON-NLS-1$
            
            return sData;
        }
        catch (UnsupportedEncodingException uee)
        {
            // should never happen
            throw new RuntimeException(uee);
        }
    }

}
