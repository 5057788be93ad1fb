package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.JobData;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.rights.eDirRightsObject;
import com.novell.emframe.fw.EdasRightsData;
import com.novell.emframe.fw.FakeRightsCache;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

/**
 * Creates a group through eDirAccessService, then applies the owner, aux class and trustee
 * settings from the form to the object that was just created.
 */
public class DGCreateTask extends Task {
	// make the user selected nested group aux class attrib name public
	// accessible
	public static final String NESTED_GROUP_CLASS_NAME = "nestedGroupAux";
	// keeping the dynamic group aux class attrib name private to this class
	private static final String DYNAMIC_GROUP_CLASS_NAME = "dynamicGroupAux";

	/**
	 * The result is true when no create is attempted; on a create it is the eDirAccessService
	 * outcome, and failures in the follow-up changes never change it.
	 */
	public boolean execute(TaskContext context, Properties resultStrings) {
		I18NServletRequest req = (I18NServletRequest) context.getRequest();
		String eDirCommand = req.getParameter("eDirCommand");
		String nextState = req.getParameter("nextState");
		String selectedClass = req.getParameter("SelectedClass");

		req.getParameter("NPAction");

		// A missing nextState is treated as the first visit, so the create dialog is shown rather
		// than a create being attempted.
		if (nextState == null || nextState.equalsIgnoreCase("initialState")) {
			req.setParameter("merge", "base/DGCreateGroup");
			req.setParameter("SelectedClass", selectedClass);
			req.setAttribute("edasRights", new EdasRightsData(
					new FakeRightsCache()));
			resultStrings.put("OS.TypeFilter", getOSFilters(context));
			DGUtilities.outputCanChangeDynamicSetting(context, req);
			NGUtilities.outputCanChangeNestedSetting(context,req);
		} else if ((nextState.equalsIgnoreCase("eDasServiceAccess"))
				|| // initial
				// entry via
				// credential
				// set
				(eDirCommand != null && eDirCommand.equalsIgnoreCase("create"))) {
			AuthenticationBroker broker = context.getAuthenticationBroker();

			ObjectEntry oeRoot = (ObjectEntry) broker
					.getAPIObject("NDSNamespace");
			NDSNamespace ndsNamespace = (NDSNamespace) oeRoot.getNamespace();

			eDirAccessService edas = new eDirAccessService();
			boolean edasFlag = edas.execute(context, resultStrings);
			resultStrings.put("dev.refreshOV", "true");
			// After create, allow the eDasFlag be examined to see if the
			// object was
			// created. If so, attempt attribute modifications.
			String groupDN = req.getParameter("eDir$target") + "."	+ req.getParameter("eDir$target$createContext");
          JobData data = JobData.getJobData(this); 
          if(null != data){ 
            data.setObjectNames(new String[]{groupDN}); 
          } 
			// Attribute changes are attempted only when the create reported success, since there
			// is no object to modify otherwise.
			if (edasFlag) {
				// modify attributes, based on gui selections
				ObjectEntry oe = null;
				try {
					SchemaDefinition sd = ndsNamespace
							.getSchemaDefinition(oeRoot);

					oe = ndsNamespace.getObjectEntry(oeRoot, groupDN);
					// (1) Check for 'Set Owner' checkbox being set ==> 'on'
					String setOwnerFlag = req.getParameter("setOwner");
					if ((setOwnerFlag != null) && setOwnerFlag.equals("on")) {
						// set owner of new group to the admin that created
						ObjectEntry ownerOE = ndsNamespace
								.getAuthenticatedIdentity(oeRoot);
						String ownerName = ndsNamespace
								.getUnrootedName(ownerOE);
						ValueComponent vc = new StringValue(
								NDSSyntax.SYN_DIST_NAME, ownerName);
						AttributeDefinition attrDef = sd
								.getAttributeDefinition("Owner");
						ObjectAttribute oa = new ObjectAttribute(attrDef);
						oa.addComponent(vc);
						ndsNamespace.setAttribute(oe, oa);
					}

					// (2) Check if dynamic/nested check-box has been specified,
					// and if true, then add
					// the Dynamic/Nested Group Aux Class to the group
					String nestedFlag = req.getParameter("makeNestedGroup");
					String dynamicFlag = req.getParameter("makeDynamicGroup");
					// When both boxes are on, both aux classes go into one Object Class attribute
					// in a single setAttribute call.
					if (((nestedFlag != null) && (nestedFlag.equals("on")))
							&& ((dynamicFlag != null) && (dynamicFlag.equals("on")))) {
						// The schema is read again for the new object rather than reusing the root
						// schema read before.
						sd = ndsNamespace.getSchemaDefinition(oe); // get an updated
						// sd for the new group
						AttributeDefinition attrDef = sd
								.getAttributeDefinition("Object Class");
						ObjectAttribute oa = new ObjectAttribute(attrDef);
						ValueComponent vcN = new StringValue(
								NDSSyntax.SYN_CLASS_NAME, NESTED_GROUP_CLASS_NAME);
						
						oa.addComponent(vcN);

						ValueComponent vcD = new StringValue(
								NDSSyntax.SYN_CLASS_NAME, DYNAMIC_GROUP_CLASS_NAME);
						oa.addComponent(vcD);
						
						ndsNamespace.setAttribute(oe,oa);
					}
					// Only nested without dynamic is handled here; dynamic alone adds no aux class
					// in this method.
					if (((nestedFlag != null) && (nestedFlag.equals("on")))
							&& ((dynamicFlag == null) || (!dynamicFlag.equals("on")))) {
						sd = ndsNamespace.getSchemaDefinition(oe); // get an updated
						// sd for the new group
						AttributeDefinition attrDef = sd
								.getAttributeDefinition("Object Class");
						ObjectAttribute oa = new ObjectAttribute(attrDef);
						ValueComponent vc = new StringValue(
								NDSSyntax.SYN_CLASS_NAME, NESTED_GROUP_CLASS_NAME);
						oa.addComponent(vc);
						ndsNamespace.setAttribute(oe,oa);
						
					}
				} catch (Exception e) {
					// A failure here is only printed, so the trustee step below still runs and the
					// create still reports success.
					e.printStackTrace();
				}

				// set the trustee rights on the new group's Member attribute
				try {
					// oe stays null if the lookup above threw, so it is fetched again before
					// setting rights.
					if (oe == null) {
						oe = ndsNamespace.getObjectEntry(oeRoot, groupDN);
					}
					setGroupTrusteeRights(ndsNamespace.getDetails(oe));
				} catch (SPIException spe) {
				}
			}
			return edasFlag;
		}

		return true;
	}

	private String getOSFilters(TaskContext context) {
		// "container" is added only when the schema has that class; if the lookup throws, the base
		// list is returned unchanged.
		String containerTypes = "Organization,Organizational Unit,domain";
		// check for presence of container class
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry oeRoot = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		NDSNamespace ndsNamespace = (NDSNamespace) oeRoot.getNamespace();
		try {
			ndsNamespace.getClassDefinition(oeRoot, "container");
			containerTypes += ",container";
		} catch (Exception e) {
			return containerTypes;
		}
		return containerTypes;
	}

	private void setGroupTrusteeRights(NSObject newObj) {
		eDirRightsObject rObj = new eDirRightsObject(newObj);
		// add the "Member" trustee
		rObj.setPropertyRights("Member", "[Root]", 2, 2);
		rObj.updateData();
	}
}
