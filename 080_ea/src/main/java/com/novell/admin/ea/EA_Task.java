/*
 * Runs a multi-page web wizard that creates, edits, deletes and applies attribute-encryption
 * policies in an NDS tree. Each request enters execute, which reads which page posted (iam) and
 * which button was pressed (actionID), then calls the matching on* method. That method runs
 * handle* helpers against the directory and picks the next page by setting merge. The instance
 * fields carry that one request's state between these methods, and execute's finally block writes
 * action, policy and merge back into the request. The static init* methods are called while a page
 * renders; initJS must run first because it stores the "secure" and "map" request attributes that
 * initSecure and initAttrsList read.
 */
package com.novell.admin.ea;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.rosalind.MooCode;
import com.novell.admin.rosalind.Utils;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.rights.eDirRightsObject;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Implements SingleThreadModel so the container never runs execute on one instance from two
 * threads at once, which the shared per-request fields below depend on.
 */
public class EA_Task extends com.novell.emframe.dev.Task
	implements SingleThreadModel
{
	HashMap rMap_name = new HashMap();
	HashMap rMap_num = new HashMap();
	boolean isNetware = false;
	boolean iserror = false;
	Properties prop;
	TaskContext context;
	I18NServletRequest req;
	ResourceBundle m_res = null;
	final String RESOURCE_FILE = "com.novell.admin.ea.EA_Resources";

	/**
	 * Name of the page to render next, written into the request by execute; starts as the generic
	 * error page and keeps its old value when a handler sets nothing.
	 */
	String merge = "dev.GenErr";
	/**
	 * State identifier of the page that posted this request; execute dispatches on it.
	 */
	String iam;
	/**
	 * Button that was pressed, compared against the action identifiers below.
	 */
	String actionID;
	String nextState;
	String mystateis;
	NDSNamespace ns = null;

	// instructions to be sent to next state
	String action;
	/**
	 * Full name of the policy being worked on; handleSelectPolicy and handleEdit set it, and
	 * execute sends it on as the "policy" parameter.
	 */
	String policy;
	/**
	 * Filled by handleSelectServers with verified NCP Server objects and consumed by handleApply.
	 */
	Vector servers; // list of NSObjects
	/**
	 * Loaded policy object; null means no policy was chosen, which makes handleApply clear each
	 * server's policy instead of setting one.
	 */
	NDSObject policyNDS;
	ObjectEntry policyOE;
	/**
	 * Exceptions collected by a batch step; its size is the failure count that the handle* methods
	 * return.
	 */
	Vector exc;

	// action identifiers
	final String Apply		= "Apply";
	final String Back		= "Back";
	final String Cancel		= "Cancel";
	final String Delete		= "Delete";
	final String Edit		= "Edit";
	final String Finish		= "Finish";
	final String New			= "New";
	final String Next		= "Next";
	final String OK			= "OK";
	final String Save			= "Save";

	final String partClass = "Partition";
	/**
	 * Schema class of policy objects, used to create them, check the type of selected ones, and
	 * delete them.
	 */
	final String eaClass = "encryptionPolicy";
	/**
	 * Server attribute that holds the distinguished name of the assigned policy; an empty
	 * attribute means no policy.
	 */
	final String eaDN = "encryptionPolicyDN";
	/**
	 * Integer policy attribute: handleEdit stores 1 when the secure box is ticked and 0 otherwise.
	 */
	final String eaSecure = "attrEncryptionRequiresSecure";
	/**
	 * Multi-valued policy attribute; each value is a case-ignore list of [encryption level,
	 * attribute name], built by handleEdit and read by initJS.
	 */
	final String eaAttrs = "attrEncryptionDefinition";


	// State identifiers
	final String SelectAction   = "EA.SelectAction";
	/**
	 * These identifiers are used both as page names assigned to merge and as the iam value a page
	 * posts back.
	 */
	final String CreatePolicy   = "EA.CreatePolicy";
	final String EditPolicy     = "EA.EditPolicy";
	final String SelectPolicies = "EA.SelectPolicies";
	final String SelectServers  = "EA.SelectServers";


	/**
	 * Writes one HTML option per schema attribute, skipping null, empty, [Anything] and [Nothing]
	 * entries. Each label is the attribute name padded by sizeUp and followed by the full name of
	 * its encryption level. Row colouring alternates on the array index i, not on the number of
	 * options written.
	 */
	public static void initAttrsList(HttpServletRequest r, JspWriter o)
			throws IOException {
		try {
			AttributeDefinition[] attrDefs = Utils.getAttrDefs();
			// The map is the request attribute stored by initJS; if it is missing, the first
			// qualifying attribute throws a NullPointerException, which is printed and no options
			// are written.
			HashMap map = (HashMap) r.getAttribute("map");
			for (int i = 0; i < attrDefs.length; i++) {
				if (attrDefs[i] != null) {
					String rn = attrDefs[i].getName();
					if (rn != null && !rn.equals("") &&
							!rn.equalsIgnoreCase("[Anything]") &&
							!rn.equalsIgnoreCase("[Nothing]")) {
						String encLevel;
						if (map.containsKey(rn)) {
							encLevel = (String)map.get(rn);
						} else {
							// Attributes that are not in the policy count as unencrypted.
							encLevel = "unenc";
						}
						String rights = "";
						// Level names are matched ignoring case: "TripleDES" gives "Triple Digital
						// Encryption Standard", while "unenc" or any unknown level gives an empty
						// label.
						if (encLevel.equalsIgnoreCase("des"))
							rights = "Digital Encryption Standard";
						else if (encLevel.equalsIgnoreCase("tripledes"))
							rights = "Triple Digital Encryption Standard";
						else if (encLevel.equalsIgnoreCase("aes"))
							rights = "Advanced Encryption Standard";

						String newRN = EA_Task.sizeUp(rn, rights);
						if (i % 2 != 0) {
							o.println("<option class = \"rowaltcolor\"  value=\"" +
									rn + "\">" + newRN + "</option>");
						} else {
							o.println("<option  value=\"" +
									rn + "\">" + newRN + "</option>");
						}
					}
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

    /**
     * Reads the policyNDS request attribute and emits a script block. For each real attribute it
     * writes ada[name] = new aDef(inTree, level) and a dense ana[k] = name array. It also stores
     * the secure flag, the allClear flag and the name-to-level map as request attributes for the
     * later init calls.
     */
    public static void initJS(HttpServletRequest r, JspWriter o)
			throws IOException, IncompatibleComponentException {
        try {
			AttributeDefinition[] attrDefs = Utils.getAttrDefs();
			NSObject nsObj = (NSObject)r.getAttribute("policyNDS");
			ObjectAttribute attr = nsObj.getAttribute("attrEncryptionDefinition");
			ObjectAttribute secureAttr = nsObj.getAttribute("attrEncryptionRequiresSecure");
			// Secure defaults to true; only a first value of "0" turns it off, so a policy with no
			// secure attribute or no values shows as secure.
			boolean secure = true;
			if (secureAttr != null) {
				Enumeration valList = secureAttr.getValueComponents();
				if (valList.hasMoreElements() && valList.nextElement().toString().equals("0")) {
					secure = false;
				}
			}
			r.setAttribute("secure", new Boolean(secure));
			HashMap map = new HashMap();
			if (attr != null) {
				Enumeration valList = attr.getValueComponents();
				while (valList.hasMoreElements()) {
					CaseIgnoreListFacade facade = new CaseIgnoreListFacade((ValueList)valList.nextElement());
					// Index 1 of each list value is the attribute name and index 0 the level; if a
					// name appears twice, the last value read wins.
					map.put(facade.getString(1), facade.getString(0));
				}
			}
			boolean clear = true;
		    // j counts the pseudo-attributes skipped so far, which keeps ana indexes contiguous.
		    // For example, with [Anything] at index 1, entries 0, 2 and 3 become ana[0], ana[1]
		    // and ana[2]; null entries do not raise j.
		    int i, j=0;
			o.println("<script>");
			for (i = 0; i < attrDefs.length; i++) {
				if (attrDefs[i] != null) {
			        String attrName = attrDefs[i].getName();
					if (!attrName.equalsIgnoreCase("[Anything]") &&
						!attrName.equalsIgnoreCase("[Nothing]")){

						boolean inTree = false;
						String encLevel = "unenc";
						if (map.containsKey(attrName)) {
							inTree = true;
							encLevel = (String)map.get(attrName);
							// allClear stays true only if every defined attribute that appears in
							// the policy has the level "unenc"; map entries for names not in
							// attrDefs are ignored.
							if (!encLevel.equals("unenc"))
								clear = false;
						}
				        o.println("ada[\"" + attrName + "\"] = new aDef("
								  + inTree + ",'" + encLevel + "');");
						o.println("ana[" + (i-j) + "] = \"" + attrName + "\";");
					} else
						j++;
				}
			}
			o.println("</script>");
			r.setAttribute("allClear", ""+clear);
			r.setAttribute("map", map);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Renders the secure checkbox, ticked to match the flag stored by initJS; if that flag is
	 * missing, the NullPointerException is printed and no checkbox is written.
	 */
	public static void initSecure(HttpServletRequest r, JspWriter o)
			throws IOException {
		try {
			boolean secure = ((Boolean)r.getAttribute("secure")).booleanValue();
			if (secure)
				o.println("<input type=\"checkbox\" name=\"secure\" value=\"true\" checked>");
			else
				o.println("<input type=\"checkbox\" name=\"secure\" value=\"true\">");
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs before the task: the base eMFrame check, a minimal Utils setup under "EA", and a tree
	 * version check for the encryption-definition attribute. Any failure is printed and rethrown
	 * so the caller sees it.
	 */
	public static void shouldRun(HttpServletRequest r, String url) throws Exception {
		try {
			Task.shouldRun(r, url);
			TaskContext context = eMFrameFactory.getTaskContext(r);
			Utils.initMinimal(context, "EA");
			Utils.treeVersionCheck("attrEncryptionDefinition");
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public boolean execute(TaskContext c, Properties prop) {
		try {
			TaskContext context = c;
			// A context without a request has nothing to process, so the task reports success
			// straight away.
			if (context.getRequest() == null) {
				return true;
			}
			this.context = context;
			this.prop = prop;
			// Utils.init has to run before getNs and the other Utils calls below, which work from
			// the state it sets up.
			Utils.init(this.context, "EA");
			ns = Utils.getNs();
			// log request parameters
			Utils.dumpRequest();
			req = (I18NServletRequest) this.context.getRequest();
			nextState = req.getParameter("nextState");
			actionID = req.getParameter("actionID");
			iam = req.getParameter("iam");
			mystateis = req.getParameter("mystateis");

			// The wizard's first entry posts no iam, and nextState "initialState" sends it to the
			// action-selection page.
			if (iam == null && nextState.equals("initialState")) {
				merge = SelectAction;
				req.setParameter("merge",merge);
				Utils.log("Came here");
				return true;
			}

			if (iam.equals(SelectAction)) {
				onSelectAction();
			}
			else if (iam.equals(SelectPolicies)) {
				onSelectPolicies();
			}
			else if (iam.equals(CreatePolicy)) {
				onCreatePolicy();
			}
			else if (iam.equals(EditPolicy)) {
				onEditPolicy();
			}
			else if (iam.equals(SelectServers)) {
				onSelectServers();
			}
			else {
				// An unknown posting page falls through to the generic error page.
				merge = "dev.GenErr";
			}
			String end = req.getParameter("EA_end");
			// When the page sets EA_end to "Y" (any case), the "+"-separated server list is passed
			// to startLimbering after the handler has run.
			if (end != null && end.equalsIgnoreCase("Y")) {
				String allServers = req.getParameter("servers");
				Utils.log("getting server list = " + allServers);
				startLimbering(allServers);
			}

			return true;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return true;
		} catch (Throwable e2) {
			Utils.handleThrowable(e2);
			merge = iam;
			return true;
		} finally {
			// send values to next state.
			if (req != null) {
				// Forwards action and policy only when they are set, and always forwards merge so
				// the framework knows which page to render.
				if (action != null) {
					req.setParameter("action",action);
				}
				if (policy != null) {
					req.setParameter("policy",policy);
				}
				req.setParameter("merge",merge);
	 			Utils.log("\nAt end");
				Utils.dumpRequest();
			}
		}
	}

	/**
	 * Resolves the policy with handleSelectPolicy, resets the message buffer, and runs ApplierCode
	 * on each server in servers through Utils.doMooParallel. It returns the number of servers that
	 * failed. servers must already have been filled by handleSelectServers.
	 */
	private int handleApply() throws Exception {

		exc = new Vector();

		handleSelectPolicy();
		Utils.setMessageBuffer(new StringBuffer(""));
		// Handles one server: it rejects the policy if the server runs NetWare and the policy
		// requires secure, rewrites the server's policy DN, saves the server, grants rights, and
		// appends result lines. Any failure is recorded in the message buffer and rethrown so it
		// counts as an exception for doMooParallel.
		class ApplierCode implements MooCode {
			public void code(Object thing)
				throws Exception {

				String svrPath = "";
				try {
					NSObject sO = (NSObject)thing;
					svrPath = sO.getObjectEntry().getFullName();

					if (policyNDS != null &&
						Utils.isServerOfOs(sO, "Netware")) {
						ObjectAttribute secureAttr =
							policyNDS.getAttribute(eaSecure);
						// Only a first secure value of "1" blocks a NetWare server; 0 or no value
						// lets the apply go ahead.
						if (secureAttr != null &&
							secureAttr.getValueComponents().hasMoreElements() &&
							secureAttr.getValueComponents().nextElement().toString().equals("1")) {
							throw new Exception(Utils.formatString("NETWARE_SECURE_NOT_SUPPORTED",
								 new String[] {policyNDS.getObjectEntry().getFullName(),
											   svrPath})) ;

						}
					}

					// The DN attribute is recreated, so a null policyNDS leaves it empty, and the
					// update then removes the server's policy.
					ObjectAttribute eaDNAttr =
								Utils.createAttribute(sO, eaDN, true);

					if (policyNDS != null) {
						eaDNAttr.addComponent(NDSSyntax.SYN_DIST_NAME.
									createValueComponent(policyNDS.getObjectEntry().getFullName()));

					}
					// Saves the rewritten DN attribute to the directory for this server.
					ns.update(sO, sO.getObjectEntry());
					if (policyNDS != null) {
						try {
							// A rights failure is only printed; the policy assignment already
							// saved above still counts as applied.
							eDirRightsObject rigthsObj = new eDirRightsObject(sO);
							if (rigthsObj.aclReadRights()) {
								rigthsObj.setAllObjectRights(policy, 2);
								System.out.println("Sets an ACL for all object rights.");
							}
						}
						catch(Exception ex){
							ex.printStackTrace();
						}
					}
						Utils.log("Applied : " + sO.getObjectEntry().getFullName() + " with policy " + policy);
						if (policyNDS != null) {
							Utils.appendFormated("APPLIED",
							                 new String [] {sO.getObjectEntry().getFullName(),policy});
							// list the partitions held by this server
							String parNames = getPartitionListForServer(sO);
							// When the server holds replicas, the message adds an instruction line
							// and then one line per partition name taken from the comma-separated
							// list.
							if (parNames != null && !parNames.equals("")) {
								Utils.appendMessage("\n");
								Utils.appendFormated("ERInstruction", new String[] {});
								Utils.appendFormated("ListPartitionInServer",
													 new String [] {sO.getObjectEntry().getFullName()});
								//extract the names of the partitions
								StringTokenizer st = new StringTokenizer(parNames,",");
								while (st.hasMoreTokens()) {
									String parName = st.nextToken();
									if ((parName != null) && (!parName.equals("")))
										Utils.appendMessage(parName);
								}
							}

						}
						else
						  Utils.appendFormated("DISABLED_EA",
										   new String [ ] {sO.getObjectEntry().getFullName() });

				}
				catch(Exception e) {
				    // svrPath is still "" if the failure happens before the server name is read.
				    Utils.appendFormated("ERROR_APPLY",
									 new String [] {policy, svrPath});
					Utils.appendMessage(e.getMessage());
					throw e;
				}
			}
		}
		exc = Utils.doMooParallel(new ApplierCode(),servers);

		return exc.size();
	}

	/**
	 * Builds a new policy object in memory under policyContainer, named policyRDN. It sets the CN,
	 * a secure value of 1 and an empty encryption-definition attribute. It throws if the container
	 * is missing or the name is already taken. handleEdit later calls ns.create on this object
	 * when action is New.
	 */
	public void handleCreate() throws Exception {
		String policyRDN = req.getParameter("policyRDN");
		String policyContainer = req.getParameter("policyContainer");
		// clear pending messages
		Utils.clearMessageBuffer();

		ObjectEntry parentEntry = Utils.assertExists(policyContainer).getObjectEntry();

		ObjectEntry oe = ns.createObjectEntry(parentEntry, policyRDN, eaClass);
		Utils.assertNotExists(oe.getFullName()); // throws exception if exists
		// Attribute definitions are looked up relative to the parent container entry.
		AttributeDefinition def = ns.getAttributeDefinition(parentEntry, eaAttrs);
		AttributeDefinition secAttrDef = ns.getAttributeDefinition(parentEntry,eaSecure);
		AttributeDefinition cn = ns.getAttributeDefinition(parentEntry,"CN");
		ObjectAttribute attr =def.createAttribute();
		ObjectAttribute secAttr = secAttrDef.createAttribute();
		ObjectAttribute cnAttr = cn.createAttribute();
		NDSSyntax syn = (NDSSyntax)secAttrDef.getSyntax();
		cnAttr.addComponent(((NDSSyntax)cn.getSyntax()).createValueComponent(policyRDN));
		// New policies start with secure set to 1, so initJS shows the checkbox ticked.
		ValueComponent val = syn.createValueComponent(new Integer(1));
		secAttr.removeAllComponents();
		secAttr.addComponent(val);
		attr.removeAllComponents();
		Vector attrs = new Vector();
		attrs.addElement(attr);
		attrs.addElement(cnAttr);
		attrs.addElement(secAttr);
		policyNDS = (NDSObject)ns.createNSObject(oe, attrs);
		// Publishes the new name and object so the edit page's initJS call can read policyNDS.
		req.setParameter("policy", oe.getFullName());
		context.addToHistory(parentEntry.getObjectType().getName(), policyContainer);
		req.setAttribute("policyNDS", policyNDS);
		Utils.log("Created NSObject : " + policyNDS.getObjectEntry().getFullName());
	}

	/**
	 * Deletes the objects named in the "policy" parameter through Utils.deleteObjects, limited to
	 * the policy class; onSelectPolicies treats any result other than 0 as failure.
	 */
	private int handleDelete() throws Exception {
		int result = 0;
		String policyString = req.getParameter("policy");
		result = Utils.deleteObjects(policyString, eaClass);
		return result;
	}

	/**
	 * Rebuilds both policy attributes from the form and then saves, creates or updates the policy
	 * depending on the button and action. The finally block always republishes policy and
	 * policyNDS, so the page can be shown again even after a failure. policyNDS must already be
	 * loaded.
	 */
	private int handleEdit() throws Exception {
		iserror=false;
		try {
			exc = new Vector();

			String ancestralNumbers = req.getParameter("an");
			String ancestralRights = req.getParameter("asch");
			if (ancestralNumbers == null)
				ancestralNumbers = "";
			if (ancestralRights == null)
				ancestralRights = "";
			// "an" holds attribute names and "asch" their levels, as parallel comma-separated
			// lists; asch needs at least as many tokens as an, or nextToken throws.
			StringTokenizer numSt = new StringTokenizer(ancestralNumbers,",");
			StringTokenizer rightsSt = new StringTokenizer(ancestralRights,",");
			// clear pending messages
			Utils.clearMessageBuffer();

			ObjectEntry treeOE = Utils.getTreeOE();

			AttributeDefinition def = ns.getAttributeDefinition(treeOE, eaAttrs);
			AttributeDefinition secAttrDef = ns.getAttributeDefinition(treeOE, eaSecure);
			ObjectAttribute attr = policyNDS.getAttribute(eaAttrs);
			ObjectAttribute secAttr = policyNDS.getAttribute(eaSecure);
			if (attr == null) {
				attr = def.createAttribute();
				policyNDS.addAttribute(attr);
			}
			if (secAttr == null) {
				secAttr = secAttrDef.createAttribute();
				policyNDS.addAttribute(secAttr);
			}
			// Clearing both attributes makes the stored values match the form exactly; an empty
			// "an" leaves the policy with no definitions.
			attr.removeAllComponents();
			secAttr.removeAllComponents();						
			String temp = req.getParameter("secure");
			Integer state;
			// Only the checkbox value "true" means secure; the parameter is then rewritten as "1"
			// or "0" for the next page.
			if (temp != null && temp.equals("true")) {
				state = new Integer(1);
			} else {
				state = new Integer(0);
			}
			req.setParameter("secure",state.toString());
			secAttr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(state));
			// Example: an="CN,Surname" and asch="aes,unenc" add the values [aes, CN] and [unenc,
			// Surname].
			while (numSt.hasMoreTokens()) {
				String rights = numSt.nextToken();
				String encLevel = rightsSt.nextToken();
				Vector rightsVersion = new Vector();
				rightsVersion.add(encLevel);
				rightsVersion.add(rights);
				attr.addComponent(NDSSyntax.SYN_CI_LIST.createValueComponent(rightsVersion));
			}
			// The Save button only records a message and keeps the edited object in memory; the
			// other buttons write it to the directory.
			if (!actionID.equals(Save)) {
				NDSPartitionService ps =
					(NDSPartitionService) ns.getPartitionService(Utils.getTreeOE());
				String partName = ps.getPartitionRoot(policyNDS.getObjectEntry().getParent());
				ObjectEntry partOE = ns.getObjectEntry(partName);
				Arrays.asList(ps.getPartitionReplicaList(partOE, null));
				try {
					// A policy that came through the New flow is created; any other policy is
					// updated.
					if (action.equals(New))
						ns.create(policyNDS);
					else
						ns.update(policyNDS);
				} catch(Exception e) {
						iserror = true;
						throw e;
				}
				Utils.log("Edited : " + policyNDS.getObjectEntry().getFullName());
				if (!iserror)
					Utils.appendFormated
							(action.equals(New) ? "CREATED" : "EDITED", 
							new String[] {policyNDS.getObjectEntry().getFullName()});
			} else {
				Utils.log("Saved : " + policyNDS.getObjectEntry().getFullName());	
				Utils.appendFormated
							 ("SAVED", new String[] {policyNDS.getObjectEntry().getFullName()});
			}

		} finally {
			policy = policyNDS.getObjectEntry().getFullName();
			req.setAttribute("policyNDS", policyNDS);
		}

		return exc.size();
	}

	/**
	 * A "policy" parameter overrides the field only when it is present. An empty or null policy
	 * leaves policyNDS null, which makes the apply step remove policies. Otherwise the object must
	 * exist and be an encryptionPolicy, or this method throws.
	 */
	private void handleSelectPolicy() throws Exception {
		String thisPolicy = req.getParameter("policy");
		if (thisPolicy != null) {
			policy = thisPolicy;
		}

		if ((policy == null) || policy.equals("")) {
			policyNDS = null;
		} else { // policy is OK
			policyNDS = (NDSObject) Utils.assertExists(policy);
			Utils.assertType(policyNDS, eaClass);
			policyOE = policyNDS.getObjectEntry();
			context.addToHistory(eaClass, policyOE.getFullName());
			req.setAttribute("policyNDS", policyNDS);
		}
	}

	/**
	 * Reads the "+"-separated "servers" parameter, which must be present. For each name it checks
	 * the object exists, is an NCP Server and passes the version check. For each valid server it
	 * publishes server_eaDNn and server_namen (n from 0) plus server_count. eaDN holds the policy
	 * that all valid servers share, or "".
	 */
	private int handleSelectServers() throws Exception {
		String temp = req.getParameter("servers");
		StringTokenizer st = new StringTokenizer(temp, "+");
		String svrPath = "";
		Utils.clearMessageBuffer();

		exc = new Vector();
		int counter = 0;
		servers = new Vector();
		String partName = null;
		while (st.hasMoreTokens()) {
			try {
				svrPath = st.nextToken();
				// A server that fails the version check only gets a message; it is neither counted
				// nor added to servers.
				NSObject svr = Utils.assertExists(svrPath);
				Utils.assertType(svr, "NCP Server");
				ObjectEntry oe = svr.getObjectEntry();
				if (!Utils.isVersionOk(oe)) {
					Utils.appendFormated("SERVER_FAILED_VCHECK", new String[] {oe.getFullName()});
				}
				else {
					context.addToHistory("NCP Server", oe.getFullName());
					servers.add(svr);
					// read the policy currently assigned to the server
					AttributeDefinition defAttrs = ns.getAttributeDefinition(
								oe.getParent(), eaDN);
					ObjectAttribute attr = svr.getAttribute(eaDN);
					// A missing DN attribute is added empty, so the read below yields "" (no
					// policy).
					if (attr == null) { // silently
						attr = defAttrs.createAttribute();
						svr.addAttribute(attr);
					}
					// An attribute with no value means no policy is assigned to the server.
					Enumeration dnVals = attr.getValueComponents();
					String def = "";
					if (dnVals.hasMoreElements()) {
						StringValue strVal = (StringValue)dnVals.nextElement();
						def = strVal.getValue();
					}
					req.setParameter("server_eaDN" + counter, def);
					req.setParameter("server_name" + counter, svr.getObjectEntry().getFullName());
					if (def != null && !def.equals("")) {
						Utils.appendFormated("ASSIGNED", new String[] {svr.getObjectEntry().getFullName(), def});
					} else {
						Utils.appendFormated("NO_POLICY", new String[] {(svr.getObjectEntry().getFullName())});
					}
					// Example: servers holding P and P give eaDN=P; P and then none gives "", and
					// once partName is "" it stays "".
					if (partName != null) {
						if (!partName.equals(def))
							partName = "";
					} else {
							partName = def;
					}
					counter++;
				}
				if (partName == null) {
					partName = "";
				}
				req.setParameter("eaDN", partName);
				req.setParameter("server_count",counter + "");
			} catch(Exception e) {
				// In the New flow, an ERROR_APPLY line is added unless the exception is a
				// Utils.UtilsException; every failure is stored in exc and the loop goes on to the
				// next server.
				if (action.equals(New) && !(e instanceof Utils.UtilsException)) {
				    Utils.appendFormated("ERROR_APPLY", new String[] {policy, svrPath});
				}
				Utils.appendMessage(e.getMessage());
				exc.add(e);
				Utils.handleException(e);
			}
		}
		Utils.setMessage("SERVER_STATUS");

		// The step fails as a whole when no server passed every check.
		if (counter == 0) {
			throw new Exception(Utils.getString("NO_VALID_SERVER"));
		}

		return exc.size();
	}

	/**
	 * The count from the server selection is dropped; only handleApply's failure count is
	 * returned, and a selection with no valid server throws before the apply runs.
	 */
	private int handleSingleServerApply() throws Exception {
	// gather the selected servers, then apply the selected policy to them
		int result = 0;
		handleSelectServers(); // gather servers
		result = handleApply();

		return result;
	}

	/**
	 * Next builds the policy and moves to the edit page; Back returns to action selection; other
	 * buttons leave merge as it was.
	 */
	private void onCreatePolicy() throws Exception {
		if (actionID.equals(Next)) {
			handleCreate();
			merge = EditPolicy;
		} else if (actionID.equals(Back)) {
			merge = SelectAction;
        }
	}

	/**
	 * Chooses the next page from the button and the wizard action. In the Edit flow a success ends
	 * on the generic message page. In the New flow the wizard continues to server selection
	 * whether or not the edit step reported failures.
	 */
	private void onEditPolicy() throws Exception {
		if (actionID.equals(Next)) {
			if (handleEdit() == 0) {
				if (action.equals(Edit)) {
					merge = "dev.GenMsg";
					Utils.setSuccess("SAVED_CHANGES");
				} else {
					Utils.setMessage("CREATE_OK");
					merge = SelectServers;
				}
			} else {
				if (action.equals(Edit)) {
					merge = iam;
					Utils.setError("EDIT_FAILED");
				} else {
					Utils.setMessage("CREATE_FAILED");
					merge = SelectServers;
				}
			}
		} else if (actionID.equals(Back)) {
			// Back returns to the page that led here: policy selection for Edit, the create form
			// otherwise.
			if (action.equals(Edit)) {
				merge = SelectPolicies;
			} else {
				merge = CreatePolicy;
			}
		} else if (actionID.equals(Save)) {
			// Save keeps the user on the edit page, with a message that depends on the result.
			if (handleEdit() == 0) {
					Utils.setMessage("SAVED_CHANGES");
					merge = EditPolicy;
			} else {
					Utils.setMessage("SAVE_FAILED");
					merge = EditPolicy;
			}
		} else if (actionID.equals(Finish)) {
			if (handleEdit() == 0) {
				merge = "dev.GenMsg";
				Utils.setSuccess("SAVED_CHANGES");
			} else {
				merge = iam;
				Utils.setError("EDIT_FAILED");
			}
		}
	}

	/**
	 * The radio choice actionRB is kept in action and steers all later pages; Edit and Delete both
	 * go to policy selection, where the button pressed decides.
	 */
	private void onSelectAction() {
		action = req.getParameter("actionRB");
		if (actionID.equals(Next)) {
			if (action.equals(New)) {
				merge = CreatePolicy;
			} else if (action.equals(Edit)) {
				merge = SelectPolicies;
			} else if (action.equals(Delete)) {
				merge = SelectPolicies;
			} else if (action.equals(Apply)) {
				merge = SelectServers;
			}
		}
	}

	/**
	 * Dispatches on the button pressed on the policy-selection page: edit, apply, delete or go
	 * back.
	 */
	private void onSelectPolicies() throws Exception {
		if (actionID.equals(Edit)) {
			handleSelectPolicy();
			merge = EditPolicy;
		} else if (actionID.equals(Apply)) {
			if (handleApply() == 0) {
				merge = "dev.GenMsg";
				Utils.setSuccess("APPLY_OK");
			} else {
				merge = iam;
				Utils.setError("APPLY_FAILED");
			}
		} else if (actionID.equals(Delete)) {
			if (handleDelete() == 0) {
				merge = "dev.GenMsg";
				Utils.setSuccess("DELETE_OK");
			} else {
				merge = iam;
				Utils.setError("DELETE_FAILED");
			}
		} else if (actionID.equals(Apply)) {
			handleSelectPolicy();
			merge = SelectPolicies;
		} else if (actionID.equals(Back)) {
			// In the Apply flow the servers were chosen before the policies, so Back returns to
			// server selection.
			if (action.equals(Apply)) {
				merge = SelectServers;
			} else {
				merge = SelectAction;
			}
		}
	}


	/**
	 * Next checks the servers and goes to policy selection, with a warning if any server failed.
	 * Finish in the create flow applies the current policy to the chosen servers straight away.
	 */
	private void onSelectServers() throws Exception {
		if (actionID.equals(Next)) {
			if (handleSelectServers() == 0) { // selectServer
				merge = SelectPolicies;
			} else {
				merge = SelectPolicies;
				Utils.setMessage("SELECT_FAILED");
			}
		} else if (actionID.equals(Back)) {
			if (action.equals(Apply)) { // went through policy screens
				merge = SelectAction;
			} else {
				// The create flow reached this page from the edit page, so Back returns there and
				// republishes policyNDS for initJS.
				merge = EditPolicy;
				req.setAttribute("policyNDS",policyNDS);
			}
		} else if (actionID.equals(Finish)) {
			if (handleSingleServerApply() == 0) { // selectServer, apply to servers
				merge = "dev.GenMsg";
				Utils.setSuccess("APPLY_OK");
			} else {
				merge = iam;
				Utils.setError("APPLY_FAILED");
			}
		}
	}

	/**
	 * Skips empty names, keeps entries whose version check passes, and hands the collected set to
	 * Utils.startLimber. A version check that throws is printed and that server is left out; a
	 * lookup failure from getObjectEntry propagates as SPIException.
	 */
	public void startLimbering(String allSelectableServers)
		throws com.novell.admin.common.exceptions.SPIException {
		new Vector();
		java.util.HashSet tempHS = new java.util.HashSet();
		StringTokenizer st = new StringTokenizer(allSelectableServers, "+");
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			if ((name == null) || (name.equals("")))
				continue;
			ObjectEntry oe = ns.getObjectEntry(name);
			try {
				if (Utils.isVersionOk(oe))
					tempHS.add(oe);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Utils.startLimber(tempHS);
	}

	/**
	 * Pads str1 with one "&nbsp" per column so str1 plus str2 fill about 80 characters: "cn" with
	 * a 28-character label gives 80-(2+28+1)=49 pads. When str2 is null, the text "null" is
	 * appended.
	 */
	public static String sizeUp(String str1, String str2) {
		String temp = "";
		try {
			temp = str1.trim();
			if (str2 != null)
				str2 = str2.trim();

			int l1 = temp.length();
			int l2 = 0;
			if (str2 != null)
				l2 = str2.length();

			// When l1 + l2 + 1 is 80 or more, l is zero or negative and no padding is added.
			int l = 80 - (l1 + l2 + 1);
			for (int i=0; i<l; i++) {
				temp = temp + "&nbsp";
			}
			temp = temp + " " + str2;
		} catch (Exception e) {
			e.printStackTrace();
			temp = "";
		}
		return temp;
	}

	/**
	 * Returns the names of the partitions replicated on the server, joined by commas, using the
	 * namespace of the server's own entry. A failure to get the partition service or the replica
	 * count returns "". A failure while listing returns the names gathered so far.
	 */
	private String getPartitionListForServer(NSObject sO) {
		String parNames = "";
		NDSPartitionService ps = null;
		ObjectEntry oe = sO.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		try {
			ps = (NDSPartitionService)ns.getPartitionService(oe);
		}
		catch(SPIException e){
			e.printStackTrace();
			return parNames;
		}

		String VERSION = "Version";
		String NETWORK_ADDR = "Network Address";

		NDSObjectAttribute cnAttr = (NDSObjectAttribute)sO.getAttribute("CN");
		NDSObjectAttribute versionAttr = (NDSObjectAttribute)sO.getAttribute(VERSION);
		NDSObjectAttribute DSRevisionAttr = (NDSObjectAttribute)sO.getAttribute("DS Revision");
		NDSObjectAttribute networkAddress = (NDSObjectAttribute)sO.getAttribute(NETWORK_ADDR);

		String totalPartitions = "";
		int totalParti;

		try {
			// The replica count is fetched first, so a failure here returns before any partition
			// is listed.
			totalParti = ps.getNumberOfReplicasOnServer(oe);
			totalPartitions = new Integer(totalParti).toString();
		}
		catch(SPIException e){
				e.printStackTrace();
				return parNames;
		}

		try {
			Replica[] replicas = ps.getServerPartitionList(oe);
			Replica replica = null;
			for (int i=0; i<replicas.length; i++) {
				replica = replicas[i];
				String partitionName = replica.getPartition().getName();
				// Example: replicas of partitions O=A and OU=B give "O=A,OU=B", which handleApply
				// splits back on the commas.
				if (parNames == null || parNames.equals(""))
					parNames = partitionName;
				else
					parNames = parNames.trim() + "," + partitionName;
			 }
		 }catch (Exception e) {
				e.printStackTrace();
		}

		return parNames;
	}
}
