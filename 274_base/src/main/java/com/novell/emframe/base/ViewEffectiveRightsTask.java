package com.novell.emframe.base;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.rights.eDirObjectRightsData;
import com.novell.emframe.dev.rights.eDirPropertyRightsData;
import com.novell.emframe.dev.rights.eDirRightsObject;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements the ViewEffectiveRights task.
 * @see Task
 */
public final class ViewEffectiveRightsTask extends Task {
	/**
	 * Request parameter names this task reads; the page that posts back must use the same names.
	 */
	public final static String HTMLPARAM_OBJECTR = "ObjectR";
	public final static String HTMLPARAM_OBJECTP = "ObjectP";
	public final static String HTMLPARAM_SHOWPROPERTIES =  "showProperties";
	public final static String HTMLPARAM_NEWOBJECT =  "newObjectSelected";
	/**
	 * Attribute names passed to getDelayedAttibuteDetails when the rights object is first built in
	 * buildInitialPage.
	 */
	public final static String [] delayedAttributes = {"Member"};

	TaskContext         context;
	Properties          resultStrings;
	AdminNamespace      namespace;
	/**
	 * These fields outlive one execute call: the same task instance serves each request, so later
	 * states reuse what earlier states stored.
	 */
	ObjectEntry		 treeOE = null;
	eDirRightsObject  rObj = null;
	ObjectEntry objectWhoHasRights = null;
	/**
	 * An empty objectR means no trustee is known yet; buildInitialPage then reads it from the
	 * request.
	 */
	String objectR = "";
	/**
	 * When true, the page was reached by the automatic jump on the first pass, and the attribute
	 * list is forced to class attributes only.
	 */
	boolean objectView = false;

	String showProperties;

	/**
	 * Cleared after the first pass and set again only by the buildInitialPage exception handler,
	 * so identity lookup normally runs once per instance.
	 */
	boolean firstTimeThru=true;

	/**
	 * Execution entry point. A task is executed at least once.
	 *
	 * @param context    task context
	 * @param resultStrings    transaction results
	 *
	 * @return true on success
	 */
   public boolean execute (TaskContext context, Properties resultStrings) {
	   AuthenticationBroker broker;
	   HttpServletRequest req;
	   String nextState;

	   broker = context.getAuthenticationBroker();
	   req = context.getRequest();

	   // A missing nextState is treated like initialState below.
	   nextState = req.getParameter("nextState");

	   // -----------------------------------------------------------
	   // Get the tree ObjectEntry from the authentication broker
	   // -----------------------------------------------------------
	   try {
		   // Get the NameSpace
		   treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
	   } catch (AuthBrokerException e) {
		   // On broker failure nothing is stored in the fields, so a later call starts from the
		   // same state.
		   D.log(e);
		   eMFrameUtils.setErrorMessage( e, context);
		   return false;
	   }
	   // Save some objects in member variables to keep the code clean.
	   this.context = context;
	   // Kept so buildPropertyList can write its results and messages without parameters.
	   this.resultStrings = resultStrings;
	   namespace = (AdminNamespace)treeOE.getNamespace();

	   // Initialize Stuff...
	   if (firstTimeThru) {
		   // Any failure here is swallowed; objectR then keeps its earlier value, "" on a fresh
		   // instance, and the task falls back to the requested state.
		   try {
			   // If the namespace supports this control, the trustee is the logged-in identity;
			   // otherwise it is the single object selected in the request.
			   if(namespace.isSupported(
											   "control",
											   "2.16.840.1.113719.1.27.101.33",
											   treeOE
									   ) == true)
			   {
				   // The server supports this control -- use the authenticated identity.
				   objectR = namespace.getAuthenticatedIdentity(treeOE).getFullName();
			   }
			   else
			   {
				   // Otherwise use the object selected in the current context.
				   objectR = eMFrameUtils.getSingleTarget(req);
			   }
		   } catch (Exception e) {}

		   // A known trustee overrides the requested nextState and picks the rights view and error
		   // page directly, skipping the initial form.
		   if (objectR.length() > 0) {
			   // Then go right to the Object Rights View...
			   nextState = "buildInitialPage";
			   ((I18NServletRequest)req).setParameter("merge", "base.ViewEffectiveRights");
			   ((I18NServletRequest)req).setParameter("error", "dev.GenErr");
			   // Recorded so the showProperties request parameter is ignored on this automatic
			   // pass.
			   objectView = true;
		   }
		   firstTimeThru = false;
	   }

	   // Unknown state names fall through to the final return true.
	   if( nextState==null || nextState.equalsIgnoreCase("initialState"))
		   return showInitialForm();
	   else if (nextState.equalsIgnoreCase("buildInitialPage")) {
		   // If the parameter is also absent, objectR becomes null and the next line throws; the
		   // catch below reports it.
		   if (objectR.length() == 0)
			   objectR = req.getParameter(HTMLPARAM_OBJECTR);

		   try {
			   // "[root]" is mapped to the tree name, for example "[ROOT]" matches too since the
			   // comparison ignores case.
			   if (objectR.equalsIgnoreCase("[root]"))
				   objectR = treeOE.getName();

			   // We need to put the Name of the Objects that rights are being
			   // assigned to on the screen...
			   resultStrings.put( "TrusteeDisplayName", objectR );

			   // Get the ObjectEntry to see what type of object is being focused upon
			   objectWhoHasRights = namespace.getObjectEntry(treeOE, objectR);
			   // Add this object to the lastSelected history.
			   context.addToHistory(objectWhoHasRights);

			   // Get the Base Object so we can extract the ACL properties.
			   rObj = new eDirRightsObject(
									   namespace.getDelayedAttibuteDetails(
											   namespace.getObjectEntry(treeOE, objectR),
											   ViewEffectiveRightsTask.delayedAttributes
									   )
							   );

			   namespace.getAuthenticatedIdentity(treeOE);
			   // See what we are allowed to view on this object.
			   if (rObj.aclReadRights() == false) {
				   // Without ACL read rights no rights can be shown, so the task stops with a
				   // localized message instead of an empty list.
				   eMFrameUtils.setMessage(
						   "error",
						   eMFrameUtils.getLocalizedString("BaseResources", "ViewEffectiveRightsTaskDisplayName", context),
						   eMFrameUtils.getLocalizedString("BaseResources", "User.InsufficientRights", context),
						   context);

				   return false;
			   }

			   // Set the property we are focusing on -- will show attached to right object
			   resultStrings.put("ObjectP", objectR);

			   //
			   // Next, we need to build a list of the properties of the object there will be a property called Entry Rights.
			   // We also need to build a list of the property that is having its rights displayed.  We don't use a template here
			   // because we handle the list of schema attributes on the Object different depending on user preferences.
			   //
			   if (objectView == false)
				   showProperties = req.getParameter(HTMLPARAM_SHOWPROPERTIES);
			   else
				   showProperties = "false";

			   // A missing showProperties parameter throws here and is reported by the catch
			   // below.
			   if (showProperties.equals("true")) {
				   resultStrings.put("ShowProperties", "true");
				   return this.buildPropertyList(true);
			   } else {
				   resultStrings.put("ShowProperties", "false");
				   return this.buildPropertyList(false);
			   }

		   }
		   catch (Exception e) {
			   // Resetting lets the next execute repeat the identity lookup and automatic jump.
			   firstTimeThru = true; // In case they page thru again...
			   D.log(e);
			   eMFrameUtils.setErrorMessage( e, context);
			   return false;
		   }
	   }
	   else if (nextState.equalsIgnoreCase("buildPropertiesList")) {
		   // Uses the trustee kept from the earlier buildInitialPage pass; it is not read again
		   // from the request.
		   resultStrings.put( "TrusteeDisplayName", objectR );

		   try {
			   // Put the ObjectP so we can access and display NameSpace data
			   // from the request string -- as the ObjectP name will change as the
			   // user picks different attributes to view from select list...
			   String objectP = req.getParameter(HTMLPARAM_OBJECTP);
			   D.log("OBJECT_P == " + objectP);
			   resultStrings.put("ObjectP", objectP);
			   // Both parameters must be present; a missing one throws on equals and is reported
			   // by the catch.
			   String s = req.getParameter("showProperties");
			   String nobj = req.getParameter("newObjectSelected");
			   // Only get a new NSObject if we are really selecting a new Object...
			   if (nobj.equals("true"))
				   rObj = new eDirRightsObject(
					   namespace.getDetails(
						   namespace.getObjectEntry(treeOE, objectP)));
			   if (s.equals("true")) {
				   resultStrings.put("ShowProperties", "true");
				   return this.buildPropertyList(true);
			   } else {
				   resultStrings.put("ShowProperties", "false");
				   return this.buildPropertyList(false);
			   }
		   }
		   catch (Exception e) {
			   D.log(e);
			   eMFrameUtils.setErrorMessage( e, context);
			   return false;
		   }
	   }
	   else if (nextState.equalsIgnoreCase("CompleteTask"))
		   taskCompleteFlag = true;

	   // The default is to return true to keep executing eMFrame.
	   return true;
   }

   /**
	* @return The Task result; always true.
	*/
   private boolean showInitialForm() {
	   // Nothing is added to resultStrings; the initial page needs no data.
	   return true;
   }

   /*
	* Build the list of attributes, props, for the Rights Object Screen.
	* @return boolean true on successful completion
   */
   private boolean buildPropertyList(boolean allSchemaAttrs) {
	   // Writes Property.N.* entries and Property.Count; true lists every visible schema
	   // attribute, false only those the object's class uses.
	   eDirPropertyRightsData pRights = null;
	   eDirObjectRightsData oRights = null;

	   // rObj stays null until a buildInitialPage or buildPropertiesList pass has built it.
	   if (rObj == null)
		   return false;

	   try {
		   SchemaDefinition sd = namespace.getSchemaDefinition(rObj.getNSObject().getObjectEntry());
		   AttributeDefinition[] ads = sd.getAttributeDefinitions();

		   String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();
		   ClassDefinition cd = sd.getClassDefinition(className);

		   // TreeSet sorts names in case-sensitive String order and drops duplicates; the Vector
		   // then keeps that order.
		   TreeSet set = new TreeSet();

		   // Add all valid attributes...
		   for (int i = 0; i < ads.length; i++) {
			   // Hidden attributes and the two bracketed schema pseudo-names are left out of the
			   // list.
			   if (ads[i].isHidden() == false &&
					   !ads[i].getName().equals("[Nothing]") && !ads[i].getName().equals("[Anything]")) {
				   set.add(ads[i].getName());
			   }
		   }

		   Iterator si = set.iterator();

		   // Vector to hold ObjectStrings -- set is just used to sort the attributes.
		   Vector vector = new Vector();
		   // The two pseudo entries always come first, ahead of the sorted attribute names.
		   vector.addElement("[All Attributes Rights]");
		   vector.addElement("[Entry Rights]");
		   while (si.hasNext()) {
			   Object so = si.next();
			   vector.addElement(so.toString());
		   }

		   Enumeration myenum = vector.elements();

		   // Keys are numbered from 1; three listed entries give Property.1 to Property.3 and
		   // Property.Count = 3.
		   int propertyCount = 0;
		   if (allSchemaAttrs)
		   {
			   while(myenum.hasMoreElements()) {
				   // Each Vector element is a String object that is the property Schema Name...
				   String attr = myenum.nextElement().toString();
				   ++propertyCount;
				   resultStrings.put("Property." + propertyCount + ".Name", attr);
				   // Entry Rights gets object-right keys (Create, Browse, Delete, Rename); every
				   // other entry, including All Attributes Rights, gets property-right keys
				   // (Compare, Read, Write, Self).
				   if (attr.equals("[Entry Rights]")) {
					   oRights = rObj.getEffectiveObjectRights(objectWhoHasRights);
					   resultStrings.put("Property." + propertyCount + ".Create", String.valueOf(oRights.hasAddRights()));
					   resultStrings.put("Property." + propertyCount + ".Browse", String.valueOf(oRights.hasBrowseRights()));
					   resultStrings.put("Property." + propertyCount + ".Delete", String.valueOf(oRights.hasDeleteRights()));
					   resultStrings.put("Property." + propertyCount + ".Rename", String.valueOf(oRights.hasRenameRights()));
					   resultStrings.put("Property." + propertyCount + ".Supervisor", String.valueOf(oRights.hasSupervisorRights()));
					   resultStrings.put("Property." + propertyCount + ".Dynamic", String.valueOf(oRights.hasDynamicRights()));
				   }
				   else {
					   pRights = rObj.getEffectivePropertyRights(objectWhoHasRights, attr);
					   resultStrings.put("Property." + propertyCount + ".Compare", String.valueOf(pRights.hasCompareRights()));
					   resultStrings.put("Property." + propertyCount + ".Read", String.valueOf(pRights.hasReadRights()));
					   resultStrings.put("Property." + propertyCount + ".Write", String.valueOf(pRights.hasWriteRights()));
					   resultStrings.put("Property." + propertyCount + ".Self", String.valueOf(pRights.hasSelfRights()));
					   resultStrings.put("Property." + propertyCount + ".Supervisor", String.valueOf(pRights.hasSupervisorRights()));
					   resultStrings.put("Property." + propertyCount + ".Dynamic", String.valueOf(pRights.hasDynamicRights()));
				   }
			   }
		   }
		   else
		   {
			   while(myenum.hasMoreElements()) {
				   // Each Vector element is a String object that is the property Schema Name...
				   String attr = myenum.nextElement().toString();
				   // Keeps only attributes the class uses, but always keeps the two pseudo entries
				   // so they still lead the list.
				   if (cd.isClassUsingAttribute(attr) == false &&
						   attr.equals("[Entry Rights]") == false &&
						   attr.equals("[All Attributes Rights]") == false)
				   	continue;

				   ++propertyCount;
				   resultStrings.put("Property." + propertyCount + ".Name", attr);
				   if (attr.equals("[Entry Rights]")) {
					   oRights = rObj.getEffectiveObjectRights(objectWhoHasRights);
					   resultStrings.put("Property." + propertyCount + ".Create", String.valueOf(oRights.hasAddRights()));
					   resultStrings.put("Property." + propertyCount + ".Browse", String.valueOf(oRights.hasBrowseRights()));
					   resultStrings.put("Property." + propertyCount + ".Delete", String.valueOf(oRights.hasDeleteRights()));
					   resultStrings.put("Property." + propertyCount + ".Rename", String.valueOf(oRights.hasRenameRights()));
					   resultStrings.put("Property." + propertyCount + ".Supervisor", String.valueOf(oRights.hasSupervisorRights()));
					   resultStrings.put("Property." + propertyCount + ".Dynamic", String.valueOf(oRights.hasDynamicRights()));
				   }
				   else {
					   pRights = rObj.getEffectivePropertyRights(objectWhoHasRights, attr);
					   resultStrings.put("Property." + propertyCount + ".Compare", String.valueOf(pRights.hasCompareRights()));
					   resultStrings.put("Property." + propertyCount + ".Read", String.valueOf(pRights.hasReadRights()));
					   resultStrings.put("Property." + propertyCount + ".Write", String.valueOf(pRights.hasWriteRights()));
					   resultStrings.put("Property." + propertyCount + ".Self", String.valueOf(pRights.hasSelfRights()));
					   resultStrings.put("Property." + propertyCount + ".Supervisor", String.valueOf(pRights.hasSupervisorRights()));
					   resultStrings.put("Property." + propertyCount + ".Dynamic", String.valueOf(pRights.hasDynamicRights()));
				   }
			   }
		   }
		   // How many property rights entries were built?
		   resultStrings.put("Property.Count", Integer.toString(propertyCount));
	   } catch (Exception e) {
		   // Property.Count is not written on failure, though entries already added stay in
		   // resultStrings.
		   D.log(e);
		   eMFrameUtils.setErrorMessage( e, context);
		   return false;
	   }

	   return true;
   }

}
