/*
 * Runs the admin page that configures event email notifications, acting on the request parameter
 * "EmailAction". It can open one event for editing, save an event's subject, message, alternate
 * addresses and override flag, save the admin address list and the selected events, or queue a
 * test email through EmailEventService. Every branch reads and writes the same keys that
 * EmailEventService uses when it sends mail, through a SystemConfig created on first use. Unless a
 * branch has already chosen its own page, the request gets the event map, the selection flags and
 * the admin list for the main JSP.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Log;

import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class EmailNotifyConfigTask extends Task {
    private static final long serialVersionUID = 1L;
    // task configuration
	private SystemConfig m_sc = null;

	// debug tag
	private static String DT = "EmailNotifyConfig";
	// html form params and attribute constants
	private static final String EVENT_SUBJECT = "eventSubject";
    private static final String EVENT_MESSAGE = "eventMessage";
    private static final String EVENT_ADDRS   = "eventAddrs"; 
    private static final String EVENT_OVERRIDE = "eventAddrOverride";
    /**
     * Shared by every instance once built, so the sample document is created at most once per
     * class load in normal use.
     */
    private static Hashtable ht_sampleEvent = null;
    private static final String EVENT_ID = "eventID";
    
	/**
	 * Processes a task
	 */
	public boolean execute(TaskContext context,
			Properties resultStrings) {

		// get the request object from the context.
		HttpServletRequest req = context.getRequest();
		Registry reg = Registry.getRegistry("Install");
		Hashtable events = null;
		// Event plugins registered under "Install", keyed by event ID with a JDOM Document per
		// event.
		events = reg.getAllEmailEventPlugins();

		if(events.isEmpty()) {
			// When no plugins are registered, a single built-in sample event is shown so the page
			// is never empty.
			events = getSampleEvent();
		}

		if(m_sc == null) {
			m_sc = new SystemConfig();
		}
		
		String action = req.getParameter("EmailAction");
		if(action != null) {
			// EditEvent and UpdateList return early with their own page; UpdateEvent and
			// FireTestEvent fall through and redraw the main list.
			if(action.equalsIgnoreCase("EditEvent")) {
				doEditEvent(req);
				setUIPage("fw/EmailEditItem.jsp");
				return true;
			}
			else if(action.equalsIgnoreCase("UpdateEvent")) {
				doUpdateEvent(req);
			} else if(action.equalsIgnoreCase("UpdateList")) {
				doUpdateList(req, context);
				return true;
			} else if(action.equalsIgnoreCase("FireTestEvent")) {
				String sTestID = req.getParameter("TestEvent");
				if(sTestID != null && sTestID.length() > 0) {
					// A test fires only for an ID that is among the known events.
					testEvent(sTestID, context, events);
				}
			}
		} 
		setUIPage("fw/EmailNotifyConfigTask.jsp");

		setEventsOnRequest(req, events);
		req.setAttribute("System.Config", m_sc);

		if(m_sc.getSetting(EmailEventService.EVENT_ADMIN_ADDRS) != null) {
			req.setAttribute(EmailEventService.EVENT_ADMIN_ADDRS, 
					m_sc.getSetting(EmailEventService.EVENT_ADMIN_ADDRS));
		} else {
			// An empty string instead of a missing attribute lets the page render a blank field.
			req.setAttribute(EmailEventService.EVENT_ADMIN_ADDRS, "");
		}
		
		return true;
	}
	
	private synchronized Hashtable getSampleEvent() {
		if(ht_sampleEvent == null) {
			Document dom = new Document();
			Element rootElem = new org.jdom.Element("email-event");
			Element first    = new org.jdom.Element("id");
			first.setText("SampleEvent");
			rootElem.addContent(first);
			Element second = new org.jdom.Element("resource-properties-file");
			second.setText("SampleTaskStrings");
			rootElem.addContent(second);
			Element third = new org.jdom.Element("display-name-key");
			third.setText("SampleEventKey");
			rootElem.addContent(third);
			Element fourth = new org.jdom.Element("description-key");
			fourth.setText("SampleEventDescriptionKey");
			rootElem.addContent(fourth);
			dom.setRootElement(rootElem);
			
			// The map is filled completely before it is put in the static field, so a reader never
			// sees a partly built map.
			Hashtable temp = new Hashtable();
			temp.put("SampleEvent", dom);
			ht_sampleEvent = temp;
		}
		return ht_sampleEvent;
	}
	
	private void setEventsOnRequest(HttpServletRequest req, Hashtable events) {
		req.setAttribute("System.Email.Events", events);

		String [] saSelected = m_sc.getSettings(EmailEventService.EVENTS_SELECTED);
		if(saSelected != null) {
			for(int i=0;i < saSelected.length; i++) {
				String s = saSelected[i];
				// Each selected event ID becomes a request attribute holding "selected", so the
				// page can mark that event's entry by looking up its ID.
				req.setAttribute(s, "selected");
			}
		}	
	}
	
	private void doUpdateList(HttpServletRequest req, TaskContext context) {
		String sEmailAddr = req.getParameter("EmailAddress");
		try {
			if(sEmailAddr != null && sEmailAddr.length() > 0) {
					// An empty or missing field removes the setting, which turns off all
					// admin-address mail.
					m_sc.setSetting("Email.EventAdminAddrs", sEmailAddr);
			} else {
				m_sc.removeSetting("Email.EventAdminAddrs");
			}
		} catch (ConfigException cE) {
			Log.log(DT, 3, cE);
		}
		
		String [] saEvents = req.getParameterValues("SelectedEvents");
		try {
			if(saEvents != null && saEvents.length > 0) {
					m_sc.setSetting(EmailEventService.EVENTS_SELECTED, saEvents);
			} else {
				m_sc.removeSetting(EmailEventService.EVENTS_SELECTED);
			}
		} catch (ConfigException cE) {
			Log.log(DT, 3, cE);
		}
		
		try {
			// Runs even if the updates above failed, and picks the success or error page from this
			// call alone.
			m_sc.writeSettings();
			setUIPage("dev/GenConf.jsp");
			req.setAttribute("GeneralMsg.MsgTitle", 
				eMFrameUtils.getLocalizedString("FwResources", "Email.Success", context));
			req.setAttribute("GeneralMsg.MsgBodyPlainText", 
				eMFrameUtils.getLocalizedString("FwResources", "Task.Event.NewEventsSaved", context));
		} catch (ConfigException cE) {
			Log.log(DT, 3, cE);
			setUIPage("dev/GenErr.jsp");
			req.setAttribute("GeneralMsg.MsgTitle",  
				eMFrameUtils.getLocalizedString("FwResources", "Email.Failure", context));
			req.setAttribute("GeneralMsg.MsgBodyPlainText", cE.getLocalizedMessage());
		}
	}
	
    private void doEditEvent(HttpServletRequest req) {
    	String eventID = req.getParameter("EventID");
		if(eventID != null) {
    		// Missing settings default to "" and "false", so the edit form always receives
    		// non-null values.
    		String subject = m_sc.getSetting("Email.EventSubject." + eventID, "");
        	String message = m_sc.getSetting("Email.EventMessage." + eventID, "");
			String addrs = m_sc.getSetting("Email.EventAltAddrs." + eventID, "");
			String override = m_sc.getSetting("Email.EventAddrOverride." + eventID, "false");

			req.setAttribute(EVENT_ID, eventID);
			req.setAttribute(EVENT_SUBJECT, subject);
			req.setAttribute(EVENT_MESSAGE, message);
			req.setAttribute(EVENT_ADDRS, addrs);
			req.setAttribute(EVENT_OVERRIDE, override);
        }
    }
	
    private void doUpdateEvent(HttpServletRequest req) {
    	String eventID = req.getParameter(EVENT_ID);
    	if(eventID != null) {
    		String subject = req.getParameter(EVENT_SUBJECT);
        	String message = req.getParameter(EVENT_MESSAGE);
			String addrs = req.getParameter(EVENT_ADDRS);
			String override = req.getParameter(EVENT_OVERRIDE);
        	try {
        		// All four updates and the write share one try. If one setting fails, the later
        		// ones are skipped and nothing is written.
        		if(subject != null && subject.length() > 0) {
        			m_sc.setSetting("Email.EventSubject." + eventID, subject);
        		} else {
        			m_sc.removeSetting("Email.EventSubject." + eventID);
        		}
        		if(message != null && message.length() > 0) {
        			m_sc.setSetting("Email.EventMessage." + eventID, message);
        		} else {
        			m_sc.removeSetting("Email.EventMessage." + eventID);
        		}
        		if(addrs != null && addrs.length() > 0) {
        			m_sc.setSetting("Email.EventAltAddrs." + eventID, addrs);
        		} else {
        			m_sc.removeSetting("Email.EventAltAddrs." + eventID);
        		}
        		if(override != null && override.length() > 0) {
        			// Any non-empty value, such as a checked checkbox, is stored as "true". An
        			// unchecked box removes the key, so EmailEventService reads its default
        			// "false" and sends to the admins again.
        			m_sc.setSetting("Email.EventAddrOverride." + eventID, "true");
        		} else {
        			m_sc.removeSetting("Email.EventAddrOverride." + eventID);
        		}
        		m_sc.writeSettings();
        	} catch (ConfigException cE) {
        		Log.log(DT, 3, cE);
        	}
    	}
    }

	private void testEvent(String eventID, TaskContext context, Hashtable events) {
		Document dom = (Document)events.get(eventID);
		if(dom != null) {
			 // The test event gets its recipients the same way as a real one, so it yields mail
			 // only if its ID is selected or the event itself carries addresses.
			 EmailEvent event = new EmailEvent(
			 	context, eventID, null);
			
			EmailEventService.postEventEmail(event);
		}
	}

	 /**
     * Determines if the task can run given a specific directory or page.
     * This method throws an exception if the task cannot run based on 
     * session variables or roles.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) 
    throws Exception {
       // let the super check the session variables
    	
        Task.shouldRun(req, sServiceName);
        
		// for this task to be used the person must have the sufficient rights to
         // configure iManager.
        if (!FwUtils.canConfigureiManager(req)) {
            // Task.shouldRun above has already passed; this adds the iManager configuration-rights
            // check and throws a localized message when the user lacks it.
            TaskContext context = eMFrameFactory.getTaskContext(req);            
            throw new Exception(eMFrameUtils.getLocalizedString("FwResources", 
                              "Configure.UserNotAuthorizedToConfigureiManager",
                              context));
        }
                
    }

}
