/*
 * Backs a web property page that shows and edits an LDAP server object's host server, LDAP group,
 * alias dereferencing flag and extensionInfo values. show copies the object's attributes into
 * collectedData. save calls saveData, which compares request parameters with the baseline captured
 * in show, writes changes onto the property book's NSObject, and lets GroupMembershipUtil queue
 * other objects whose links change. apply then writes the queued objects through the NDS namespace
 * and hands on to the superclass. m_hasBeenApplied links the steps: save clears it and apply sets
 * it, so a show between the two redisplays values without moving the baseline.
 */
package com.novell.admin.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/* Property page for the LDAP Server overview settings.
*
*/
public class ServerOverview extends LDAPPropertyBookPage
{
	/**
	 * Request parameter name and collectedData key for the alias dereferencing flag; show writes
	 * it as the text true or false and saveData reads it back from the request.
	 */
	final private static String CTRL_DEREF_ALIAS = "enableDerefAlias"; //$NON-NLS-1$
	/**
	 * Names the host server DN in collectedData, where show puts it, and in the request, where
	 * both the host step and the group attach step of saveData read it.
	 */
	final private static String CTRL_HOST_SERVER = "hostServer"; //$NON-NLS-1$
	final private static String CTRL_RESTART_SERVER = "restartServer"; //$NON-NLS-1$
	/**
	 * saveData changes nothing unless the request carries this parameter with the value true,
	 * compared ignoring case.
	 */
	final private static String CTRL_IS_DIRTY = "isDirty"; //$NON-NLS-1$
	/**
	 * Its request value sets the overwrite flag passed to
	 * GroupMembershipUtil.attachLdapServerToHostServer; any value other than null, empty or false
	 * (ignoring case) turns it on.
	 */
	final private static String CTRL_OK_OVERWRITE = "okToOverwriteHostsLDAPServer"; //$NON-NLS-1$
	/**
	 * Names the LDAP group DN in collectedData and in the request; an empty request value deletes
	 * the group attribute in saveData.
	 */
	final private static String CTRL_LDAP_GROUP = "ldapGroup"; //$NON-NLS-1$
	/**
	 * Used both as the attribute name read from the object and as the collectedData key for its
	 * text, which is an empty string if the attribute is absent.
	 */
	final private static String CTRL_VERSION = "Version"; //$NON-NLS-1$
	/**
	 * collectedData key for the text of the ldapConfigVersion attribute that show reads.
	 */
	final private static String CTRL_CONFIG_VERSION = "ConfigVersion"; //$NON-NLS-1$
	/**
	 * save stores the submitted host server under this key when it throws for a pending question,
	 * so the reloaded page keeps what the user entered.
	 */
	final private static String CTRL_PERSPECTIVE_HOST = "PerspectiveHostServer"; //$NON-NLS-1$
	/**
	 * The same for the submitted group, but only when it is non-empty.
	 */
	final private static String CTRL_PERSPECTIVE_GROUP = "PerspectiveLdapGroup"; //$NON-NLS-1$

	//store the object's initial state to determine changes
	private String m_initialGroupDN = null;
	/**
	 * Host server DN as last loaded by show or last written by saveData; saveData compares the
	 * request value with it ignoring case and uses it as the old host to detach from. An empty
	 * string means no host server was set.
	 */
	private String m_initialHostServerDN = null;
	/**
	 * Baseline for ldapDerefAlias; true when the attribute is absent, the same default show
	 * applies.
	 */
	private boolean m_initialDerefAlias = true;
	/**
	 * Starts true so the first show captures the baseline. save clears it and apply sets it again,
	 * so a redisplay after a save that stopped on a question or error keeps the baseline from
	 * before that save.
	 */
	private boolean m_hasBeenApplied = true;
	
	// Secondary nsobjects that need to be updated are collected here
	//  by GroupMembershipUtil during save and are updated only
	//  upon apply.
	private Vector m_vNSObjectsToUpdate = new Vector();
	
	/**
	 * Context of the most recent show call.
	 */
	private TaskContext m_context = null;
	/**
	 * Looked up through the authentication broker in show and again in each save; apply writes
	 * queued objects through it, so one of those calls must come first.
	 */
	private NDSNamespace m_ndsNamespace = null;
    /**
     * Drives the loadnmasldapextn value that show publishes; it starts true and saveData sets it
     * from the isNMASLoad request parameter.
     */
    private boolean m_initialLoadNMASLDAP = true;
	
	/**
	 * No setup here; state comes from the field initializers and from taskInit during the first
	 * show.
	 */
	public ServerOverview()
	{
	}
	
	/**
	 * Fills collectedData for rendering. taskInit runs only while m_bInited is false, and a false
	 * result aborts. The version values are refreshed on every call; host, group and deref values
	 * either reset the baseline fields (m_hasBeenApplied true) or are read fresh while the
	 * baseline stays as it was.
	 */
	public void show(TaskContext context, Properties collectedData) throws PageException
	{
        // Make sure we initialized right
        if( (m_bInited == false) && (taskInit(context, collectedData) == false)){
            // Title and body come from m_errProps under the GeneralMsg keys, so nothing below runs
            // if initialization failed.
            throw new PageException(m_errProps.getProperty(
                            "GeneralMsg.MsgTitle"), //$NON-NLS-1$
                            m_errProps.getProperty("GeneralMsg.MsgBody")); //$NON-NLS-1$
        }
        
		m_context = context;

		// The broker's NDSNamespace API object is cast to ObjectEntry and its namespace kept for
		// apply.
		m_ndsNamespace =
				(NDSNamespace)(((ObjectEntry) m_context.getAuthenticationBroker().getAPIObject(
								"NDSNamespace")).getNamespace()); //$NON-NLS-1$

		// The object being edited, fetched from the property book on each call; every attribute
		// read below comes from it.
		NSObject m_nsObject = getDirPropertyBook().getNSObject();
		
		// A missing attribute is shown as an empty string instead of leaving the key out, so the
		// page gets both version keys every time.
		NDSObjectAttribute nAttr = (NDSObjectAttribute)m_nsObject.getAttribute(CTRL_VERSION);
		collectedData.put(CTRL_VERSION, 
								(nAttr == null) ? "" : nAttr.toString()); //$NON-NLS-1$
        
        // Show the version of the LDAP object (as well as the version of the config).
        nAttr = (NDSObjectAttribute)m_nsObject.getAttribute("ldapConfigVersion"); //$NON-NLS-1$
		collectedData.put(CTRL_CONFIG_VERSION, 
								(nAttr == null) ? "" : nAttr.toString()); //$NON-NLS-1$
               
        // True on first display and after apply: the values read now become the baseline saveData
        // compares against.
        if(m_hasBeenApplied)
        {

            nAttr = (NDSObjectAttribute)m_nsObject.getAttribute("LDAP Host Server"); //$NON-NLS-1$
            NDSObjectAttribute nLdapGroupAttr = (NDSObjectAttribute)m_nsObject.getAttribute("LDAP Group"); //$NON-NLS-1$
            NDSObjectAttribute nDerefAliasAttr = (NDSObjectAttribute)m_nsObject.getAttribute("ldapDerefAlias"); //$NON-NLS-1$

            // Absent attributes become empty strings, so a server with no host gets a baseline of
            // an empty string, which an empty request value then matches.
            m_initialHostServerDN = (nAttr == null) ? "" : nAttr.toString(); //$NON-NLS-1$
            m_initialGroupDN = (nLdapGroupAttr == null) ? "" : nLdapGroupAttr.toString(); //$NON-NLS-1$
            // No ldapDerefAlias attribute counts as true; otherwise LDAPUtil.ndsReadBoolean
            // decodes the stored value.
            m_initialDerefAlias = (nDerefAliasAttr == null) ? true : LDAPUtil.ndsReadBoolean(nDerefAliasAttr);

            // Published under the same names saveData later reads from the request.
            collectedData.put(CTRL_HOST_SERVER, m_initialHostServerDN);
            collectedData.put(CTRL_LDAP_GROUP, m_initialGroupDN);
            // Written as the text true or false, the form saveData parses with new Boolean.
            collectedData.put(CTRL_DEREF_ALIAS, Boolean.toString(m_initialDerefAlias));
            // Reports the last recorded choice, not anything read from extensionInfo.
            if ( this.m_initialLoadNMASLDAP == true)
            {
               collectedData.put("loadnmasldapextn", "true" );
            }else{
               collectedData.put("loadnmasldapextn", "false" );
            }

        }
        else
        {
			//read the current values without changing the initial state
            nAttr = (NDSObjectAttribute)m_nsObject.getAttribute("LDAP Host Server"); //$NON-NLS-1$
            // Reached after a save without apply, for example when save threw for a question; the
            // page shows what the object now holds while the m_initial fields keep their earlier
            // values.
            NDSObjectAttribute nLdapGroupAttr = (NDSObjectAttribute)m_nsObject.getAttribute("LDAP Group"); //$NON-NLS-1$
            NDSObjectAttribute nDerefAliasAttr = (NDSObjectAttribute)m_nsObject.getAttribute("ldapDerefAlias"); //$NON-NLS-1$

            // Same default as the other branch: an absent attribute reads as true.
            boolean derefAlias = (nDerefAliasAttr == null) ? true : LDAPUtil.ndsReadBoolean(nDerefAliasAttr);
           
            // Values go straight into collectedData; no field changes in this branch.
            collectedData.put(CTRL_HOST_SERVER, (nAttr == null) ? "" : nAttr.toString()); //$NON-NLS-1$
            collectedData.put(CTRL_LDAP_GROUP, (nLdapGroupAttr == null) ? "" : nLdapGroupAttr.toString()); //$NON-NLS-1$
            collectedData.put(CTRL_DEREF_ALIAS, Boolean.toString(derefAlias));
            // Same mapping of m_initialLoadNMASLDAP to loadnmasldapextn as in the other branch.
            if ( this.m_initialLoadNMASLDAP == true )
                 {
                    collectedData.put("loadnmasldapextn", "true" );
                }else{
                   collectedData.put("loadnmasldapextn", "false" );
                }

		}
	}
	
	/**
	 * Runs saveData and turns its ErrorInfo into exceptions, with a pending question taking
	 * priority over an error. Queued objects are not written here; they wait for apply.
	 */
	public void save(TaskContext context, Properties collectedData) throws PageException
	{
		// Looked up again so apply uses the namespace from this request's broker.
		m_ndsNamespace = 
				(NDSNamespace)(((ObjectEntry) context.getAuthenticationBroker().getAPIObject(
								"NDSNamespace")).getNamespace()); //$NON-NLS-1$
				
		// Cleared before saving so that, until apply runs, show keeps the old baseline instead of
		// taking values from this save.
		m_hasBeenApplied = false;
		
		// Drops objects queued by an earlier save that was never applied, so apply writes only
		// this save's changes.
		m_vNSObjectsToUpdate.removeAllElements();
		
		ErrorInfo errorInfo = saveData(context, collectedData);
		if (errorInfo.isQuestionSet())
		{
			// The question text reaches the page through collectedData under LDAP.Question.
			collectedData.put("LDAP.Question", errorInfo.getQuestionString()); //$NON-NLS-1$
			
			// Parameters come from the request that carried the save, so they hold the user's
			// submitted entries.
			HttpServletRequest request = context.getHttpServletRequest();
			
			//need to save perspective info in case a question was asked
			//	so that when the page is reloaded the info will not be lost
			collectedData.put(CTRL_PERSPECTIVE_HOST, request.getParameter(CTRL_HOST_SERVER));

			// An empty or missing group value leaves CTRL_PERSPECTIVE_GROUP untouched.
			String sVal = request.getParameter(CTRL_LDAP_GROUP);
			if ((sVal != null) && !sVal.equals("")) //$NON-NLS-1$
			{
				collectedData.put(CTRL_PERSPECTIVE_GROUP, sVal);
			}
			
			// Throwing stops the page flow while the question waits for an answer; title and body
			// are localized from templates.LDAPResources.
			throw new PageException(
					eMFrameUtils.getLocalizedString("templates.LDAPResources", //$NON-NLS-1$ //$NON-NLS-2$
																		"LDAP.Question.AwaitingAnswerTitle", //$NON-NLS-1$
																		context),
					eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAP.Question.AwaitingAnswerMsg", context)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Checked only after the question case, so an error is reported only when no question is
		// pending.
		if (errorInfo.isErrorSet())
			throw new PageException(errorInfo.getErrorTitle(), errorInfo.getErrorMsg());
	}
	
	/**
	 * Writes every object GroupMembershipUtil queued during save, marks the page applied, then
	 * delegates to the superclass.
	 */
	public void apply(TaskContext context, Properties collectedData) throws PageException
	{
		getDirPropertyBook().getNSObject();
		
		try
		{
			// Objects are updated in queue order; an SPIException or SnapinVetoException from one
			// ends the loop, so later objects in the queue are not written.
			for (int i = 0; i < m_vNSObjectsToUpdate.size(); i++)
				m_ndsNamespace.update((NSObject)m_vNSObjectsToUpdate.elementAt(i));
		}
		catch(SPIException e)
		{
			// Update failures are only printed to standard output; apply still marks the page
			// applied and calls the superclass.
			System.out.println("LDAP.ServerOverview.Unable to update backlinks: " + e.toString()); //$NON-NLS-1$
		}
		catch(SnapinVetoException e)
		{
			System.out.println("LDAP.ServerOverview.Unable to update backlinks: " + e.toString()); //$NON-NLS-1$
		}
		
		// Lets the next show take the stored values as the new baseline.
		m_hasBeenApplied = true;
		
		// Hands on to LDAPPropertyBookPage.apply with the same arguments.
		super.apply(context, collectedData);
	}
	
	/**
	 * Compares the submitted form with the baseline and changes the edited object in a fixed
	 * order: deref flag, extension load choice, host server, group, then the fixed extension
	 * values. A refused host attach, a host detach failure or a group version mismatch returns
	 * early and skips the later steps; other failures are recorded in errorInfo and processing
	 * goes on.
	 */
	public ErrorInfo saveData(TaskContext context, Properties props) 
	{
		// Collects any error or question for save to act on.
		ErrorInfo errorInfo = new ErrorInfo(context, props);
		
		NSObject m_nsObject = getDirPropertyBook().getNSObject();
		// The edited object's entry, passed to GroupMembershipUtil when detaching from the old
		// host and group and attaching to the new group.
		ObjectEntry authenticatedEntry = m_nsObject.getObjectEntry();
		// Entry of the NDSNamespace API object; the group DN is looked up relative to it.
		ObjectEntry apiEntry = 
				((ObjectEntry) context.getAuthenticationBroker().getAPIObject("NDSNamespace")); //$NON-NLS-1$
		
		HttpServletRequest request = context.getHttpServletRequest();

		// Without isDirty=true nothing is written and an ErrorInfo with nothing set comes back, so
		// save returns without throwing.
		String sIsDirty = request.getParameter(CTRL_IS_DIRTY);
		if((sIsDirty != null) && sIsDirty.equalsIgnoreCase("true")) { //$NON-NLS-1$
			// szOK is reused below for the host server and then the group parameter.
			String szOK = request.getParameter( CTRL_DEREF_ALIAS );
			
			if(szOK != null)
			{
				// new Boolean(String) is true only for true in any letter case, so TRUE gives true
				// while yes or an empty string give false.
				boolean bDeref = new Boolean(szOK).booleanValue();

				// Only a real toggle is written; an unchanged value leaves ldapDerefAlias as it
				// is.
				if(bDeref != m_initialDerefAlias)
				{
	 				// alter derefAlias if boolean controls have been toggled
				    try
				    {
						LDAPUtil.ndsWriteBoolean(m_nsObject,
						                        "ldapDerefAlias", //$NON-NLS-1$ 
						                        bDeref);
				    }
					catch (SPIException e)
					{
						// The error is recorded but processing continues with the other fields.
						errorInfo.setError( "LDAP.ErrTitle.SavingAttrs", //$NON-NLS-1$
						               		"LDAP.ErrMsg.Exception", //$NON-NLS-1$ 
						               		e.getLocalizedMessage());
					}
				}
			}

            // A value of true, in any letter case, adds the extension values; any other value or a
            // missing parameter records the choice as off.
            String tempNMAS = request.getParameter("isNMASLoad"); //$NON-NLS-1$
			if ( tempNMAS != null && tempNMAS.equalsIgnoreCase("true") )
	{
    		    // add the NMAS LDAP extension data to the LDAP Server
                m_initialLoadNMASLDAP = true;
                // props carries the new choice as well, matching the key show publishes.
                props.put("loadnmasldapextn", "true");
                try
	{
                    // Each of the 13 arrays, NMASLDAP_ARRAY through NMASLDAP_ARRAY_12, becomes one
                    // value appended to extensionInfo, in that order.
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                   ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_1);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                   ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_2);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                   ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_3);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn);
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_4);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                   ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_5);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                   ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_6);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_7);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo",
                                   ldapnmas_ascii_extn ); //$NON-NLS-1$
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_8);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_9);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_10);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn);
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_11);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn );
                    ldapnmas_ascii_extn = toByteArray(NMASLDAP_ARRAY_12);
                    ndsAddOctetStringAttribute(m_nsObject,
                    "extensionInfo", //$NON-NLS-1$
                                    ldapnmas_ascii_extn );
				}
				catch (SPIException e)
				{
					// Only an SPIException escaping ndsAddOctetStringAttribute arrives here and
					// ends the series; errors inside that method are printed there.
					errorInfo.setError( "LDAP.ErrTitle.SavingAttrs", //$NON-NLS-1$
		               		"LDAP.ErrMsg.Exception", //$NON-NLS-1$
		               		e.getLocalizedMessage());
				}
			}
		else
			{
                // The off choice is only recorded; no extensionInfo value is removed here.
                m_initialLoadNMASLDAP = false;
                props.put("loadnmasldapextn", "false");
			}

			
			// An absent parameter skips the host step; a value equal to the baseline ignoring case
			// counts as unchanged.
			szOK = request.getParameter( CTRL_HOST_SERVER );
			
			// For example a baseline of cn=srv,o=org and a submitted CN=SRV,O=ORG is no change,
			// while an empty submission against a set baseline goes on to clear the host.
			if((szOK != null) && !szOK.equalsIgnoreCase(m_initialHostServerDN))
			{
			  	// alter hosted LDAP Server if text controls have been changed
	            boolean bPromptForRestart = true;

				String szPrompt = request.getParameter(CTRL_OK_OVERWRITE);

				// For example true or yes enables overwrite; null, an empty string or FALSE
				// disables it.
				if (szPrompt != null && !szPrompt.equalsIgnoreCase("") && !szPrompt.equalsIgnoreCase("false"))
				{
					bPromptForRestart = true;
				}
				else
				{
					bPromptForRestart = false;
				}

				// Attaching comes before detaching from the old host, so a refused attach returns
				// at once with detach, the attribute write, the group step and the extension
				// values all skipped.
				if (!GroupMembershipUtil.attachLdapServerToHostServer(m_nsObject, //ldap server
																		szOK, // host server
																		m_vNSObjectsToUpdate, //vector
																		bPromptForRestart, //ok to overwrite
																		errorInfo))
				{
					return errorInfo;
				}

				try
				{
					// Uses the baseline DN as the host to leave; it is an empty string when no
					// host was set before.
					GroupMembershipUtil.detachLdapServerFromHostServer(authenticatedEntry, //ldap server
																				m_initialHostServerDN, //host server
																				m_vNSObjectsToUpdate); //vector
				} 
				catch (SPIException e)
				{
					errorInfo.setError( "LDAP.ErrTitle.DetachLDAPServerFromHostServer", //$NON-NLS-1$
						   				"LDAP.ErrMsg.Exception", //$NON-NLS-1$
						   				e.getLocalizedMessage());
					// A detach failure also returns at once, before the host attribute changes.
					return errorInfo;
				}

				// set or clear the host server attribute
	        	try
				{
					// An empty value removes the attribute; the baseline moves only when a new DN
					// is written.
					if(szOK.equals("")) //$NON-NLS-1$
					{
						m_nsObject.deleteAttribute("LDAP Host Server"); //$NON-NLS-1$
					}
					else
					{
						// Written with distinguished-name syntax; the DN then becomes the baseline
						// and is added to the context history under NCP Server.
						LDAPUtil.ndsWriteString(m_nsObject, "LDAP Host Server", //$NON-NLS-1$
	                          								NDSSyntax.SYN_DIST_NAME, szOK);
						m_initialHostServerDN = szOK;
						// add host server dn entry to context history
						context.addToHistory("NCP Server", szOK); //$NON-NLS-1$
					}
				}
				catch (SPIException e)
				{
					// Each failure kind records the same message keys; SPIException supplies its
					// localized message, the others their toString text.
					errorInfo.setError( "LDAP.ErrTitle.AttachHostToLDAPServer", //$NON-NLS-1$
						"LDAP.ErrMsg.Exception", //$NON-NLS-1$
						e.getLocalizedMessage());
				} catch (NamespaceException e) {
					errorInfo.setError( "LDAP.ErrTitle.AttachHostToLDAPServer", //$NON-NLS-1$
					"LDAP.ErrMsg.Exception", //$NON-NLS-1$
					e.toString());
				} catch (ComponentCreationException e) {
					errorInfo.setError( "LDAP.ErrTitle.AttachHostToLDAPServer", //$NON-NLS-1$
					"LDAP.ErrMsg.Exception", //$NON-NLS-1$
					e.toString());
				}
	        }
	        
	        // Read on every dirty save, whether or not the host step changed anything.
	        szOK = request.getParameter( CTRL_LDAP_GROUP );
		
				// Before any membership change the chosen group's version is checked against the
				// server's; an empty or missing value skips the check.
				if((szOK != null) && !szOK.equals("")) //$NON-NLS-1$
			{
				try
				{
					// Resolves the submitted DN relative to the API entry and loads the group's
					// details for the version check.
					ObjectEntry groupEntry = m_ndsNamespace.getObjectEntry(apiEntry, szOK);
					NSObject gObj = m_ndsNamespace.getDetails(groupEntry);
					// A result of 0 from Version.compareObjectVersions is reported as an invalid
					// group version and stops saveData before the group membership and extension
					// steps.
					if(Version.compareObjectVersions(gObj, m_nsObject) == 0)
					{
						errorInfo.setError( "LDAP.ErrTitle.AttachServerToGroup", //$NON-NLS-1$
											"LDAP.ErrMsg.InvalidGroupVersion"); //$NON-NLS-1$
	
						return errorInfo;
					}
				}
				catch (SPIException e) {}
			}
			// Runs on every dirty save, even with the group unchanged. Detaching from the baseline
			// group comes first; attaching to the submitted group runs only if detach returns
			// true, and the attribute changes only if both do. Attach gets the submitted host
			// server from the request.
			if (	GroupMembershipUtil.detachLdapServerFromLdapGroup(authenticatedEntry, //ldap server
																						 m_initialGroupDN, //ldap group
																						 m_vNSObjectsToUpdate) //vector
					&&
					GroupMembershipUtil.attachLdapServerToLdapGroup(authenticatedEntry, //ldap server
																						szOK, //new ldap group
																						request.getParameter(CTRL_HOST_SERVER), //new host server
																						m_vNSObjectsToUpdate, //vector
																						errorInfo))
				{
				// set or clear the LDAP Group attribute
					try					
					{
						// A null or empty value deletes the LDAP Group attribute; any other value
						// is written as a DN.
						if((szOK != null) && !szOK.equals(""))
						{
							LDAPUtil.ndsWriteString(m_nsObject, "LDAP Group", //$NON-NLS-1$
												NDSSyntax.SYN_DIST_NAME, szOK);
						}
					else
					{
						m_nsObject.deleteAttribute("LDAP Group"); //$NON-NLS-1$
					}
						// The baseline follows the submitted value, which may be null or empty
						// here, and that value is added to the context history under LDAP Group.
						m_initialGroupDN = szOK;
						context.addToHistory("LDAP Group", szOK); //$NON-NLS-1$
					}
					catch (SPIException e)
					{
						errorInfo.setError( "LDAP.ErrTitle.AttachServerToGroup", //$NON-NLS-1$
						"LDAP.ErrMsg.Exception", //$NON-NLS-1$
						e.getLocalizedMessage());
					} catch (NamespaceException e) {
						errorInfo.setError( "LDAP.ErrTitle.AttachServerToGroup", //$NON-NLS-1$
								"LDAP.ErrMsg.Exception", //$NON-NLS-1$
								e.toString());
					} catch (ComponentCreationException e) {
						errorInfo.setError( "LDAP.ErrTitle.AttachServerToGroup", //$NON-NLS-1$
								"LDAP.ErrMsg.Exception", //$NON-NLS-1$
								e.toString());
					}
				}		
        
        // Add the LBURP and LDAPXS extension entries to extensionInfo.
        try
					{
	                   // LBURP extension entries
	                   lburp_ascii_extn = toByteArray(LBURP_ARRAY);
                       // The 3 LBURP arrays and then the 23 LDAPXS arrays are each appended as one
                       // extensionInfo value on every dirty save, whatever else changed.
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        lburp_ascii_extn);
                       lburp_ascii_extn = toByteArray(LBURP_ARRAY_1);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        lburp_ascii_extn);
                       lburp_ascii_extn = toByteArray(LBURP_ARRAY_2);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        lburp_ascii_extn);
                       // LDAPXS extension entries
                       ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_1);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_2);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_3);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_4);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_5);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_6);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_7);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_8);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_9);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_10);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_11);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_12);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_13);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_14);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_15);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_16);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_17);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_18);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_19);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_20);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
	                   ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_21);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
                       ldapxs_ascii_extn = toByteArray(LDAPXS_ARRAY_22);
                       ndsAddOctetStringAttribute(m_nsObject,
                       "extensionInfo", //$NON-NLS-1$
                                        ldapxs_ascii_extn);
                    }
	catch (Exception e)
					{
					   // Any exception here is printed and not recorded in errorInfo, so save does
					   // not fail because of these values.
					   e.printStackTrace();
					}
		}

		// Returned with whatever error or question was recorded; the early returns hand back the
		// same object.
		return errorInfo;
	}

	/**
	 * Adds an octet string value to the named multi-valued attribute,
	 * creating the attribute on the object if it is not present yet.
	 * Errors are printed and ignored; always returns 0.
	 */
	private static int ndsAddOctetStringAttribute(NSObject newObj, String name, byte[] value)
	throws SPIException
	{
        // Looks up the existing attribute by name; if present, the new value is appended as
        // another component.
        NDSObjectAttribute ndsOA=(NDSObjectAttribute)newObj.getAttribute(name);
        if(ndsOA!=null)
        {
            try {
                // SYN_OCTET_STRING wraps the raw bytes as one value component.
                ndsOA.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent(value) );
            } catch (NamespaceException nsex) {
                nsex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
		// Otherwise the attribute definition is fetched from the namespace of the object's type, a
		// new attribute built from it holds just this value, and it is added to the object.
		ObjectEntry objentry=newObj.getObjectEntry();
		NDSNamespace ns=(NDSNamespace) objentry.getObjectType().getNamespace();

        try {
            NDSAttributeDefinition ndsAD = (NDSAttributeDefinition)ns.getAttributeDefinition(objentry,name);
            NDSObjectAttribute objAttribute=new NDSObjectAttribute(ndsAD);
            objAttribute.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(value));
            newObj.addAttribute(objAttribute);
        } catch (NamespaceException nsex) {
            nsex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

		}

		return 0;
	}
	
    /**
     * Each array holds two-digit hexadecimal strings; toByteArray turns it into one byte per
     * element, and saveData appends the result as a single extensionInfo value. The three LBURP
     * arrays are appended in declaration order.
     */
    private static final String[] LBURP_ARRAY = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "36", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "37", "23", "6C", "62", "75", "72", "70", "00", };
    private static final String[] LBURP_ARRAY_1 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "34", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "35", "23", "6C", "62", "75", "72", "70", "00", };
    private static final String[] LBURP_ARRAY_2 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "31", "34", "32", "2E", "31", "30", "30", "2E", "32", "23", "6C", "62", "75", "72", "70", "00", };

    /**
     * The 23 LDAPXS arrays share the same format and are appended in declaration order after the
     * LBURP ones.
     */
    private static final String[] LDAPXS_ARRAY = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_1 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "34", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_2 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "36", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_3 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "38", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_4 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_5 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "34", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_6 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "36", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_7 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "38", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_8 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "39", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "30", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_9 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_10 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "34", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_11 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "36", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_12 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "38", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_13 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "32", "39", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "30", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_14 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_15 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "34", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_16 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "36", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_17 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "38", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_18 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "33", "39", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "34", "30", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_19 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "34", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "34", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_20 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "39", "36", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "39", "37", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_21 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "39", "38", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "39", "39", "23", "6C", "64", "61", "70", "78", "73", "00", };
    private static final String[] LDAPXS_ARRAY_22 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "30", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "32", "37", "2E", "31", "30", "30", "2E", "31", "30", "32", "23", "6C", "64", "61", "70", "78", "73", "00", };
    
	/**
	 * Scratch buffers: each holds the bytes of the array most recently converted in saveData and
	 * is overwritten at every step; no other method of this class reads them.
	 */
	private byte[] ldapxs_ascii_extn = null;
	private byte[] lburp_ascii_extn = null;
	private byte[] ldapnmas_ascii_extn = null;
    /**
     * The 13 NMASLDAP arrays share the same hex format and are appended only when isNMASLoad is
     * true.
     */
    private static final String[] NMASLDAP_ARRAY = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "34", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_1 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_2 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "36", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_3 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "38", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_4 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "39", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "30", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_5 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "32", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_6 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "34", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_7 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "36", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_8 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "37", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "38", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_9 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "31", "39", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "30", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_10 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "31", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "32", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_11 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "33", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "34", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    private static final String[] NMASLDAP_ARRAY_12 = {"45", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "35", "23", "32", "2E", "31", "36", "2E", "38", "34", "30", "2E", "31", "2E", "31", "31", "33", "37", "31", "39", "2E", "31", "2E", "33", "39", "2E", "34", "32", "2E", "31", "30", "30", "2E", "32", "36", "23", "6E", "6D", "61", "73", "6C", "64", "61", "70", "00", };
    
	/**
	 * Parses each element as a base-16 integer and narrows it to a byte, giving an array of the
	 * same length as the input.
	 */
	public byte[] toByteArray(String[] array_string)
	{
		byte[] b = null;
		try
		{
            // Allocated before parsing, so a bad element leaves the rest of the returned array at
            // 0; a null argument fails before allocation and the method returns null.
            b = new byte[array_string.length];
			int i = 0;
            for(i = 0; i < array_string.length; i ++)
			{
                // Values above 7F wrap on the byte cast: 7F parses to 127 and stays 127, while 80
                // parses to 128 and becomes -128.
                b[i] = (byte)Integer.parseInt(array_string[i], 16);
			}
		}
		catch (Exception ex)
		{
			// Errors are only printed; the caller gets whatever b holds at that point.
			ex.printStackTrace();
		}
		
		return b;
	}

}
