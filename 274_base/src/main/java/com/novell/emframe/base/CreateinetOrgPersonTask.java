package com.novell.emframe.base;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.JobData;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.EdasRightsData;
import com.novell.emframe.fw.FakeRightsCache;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

public class CreateinetOrgPersonTask extends Task 

{

	// Input parameter: object class selected for creation
	public static final String HTMLPARAM_SELECTEDCLASS = "SelectedClass";          

	// Output parameter: translated value
	public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";      

  // Output parameter: gif name 
   public static final String HTMLPARAM_GIFNAME = "GifName";

	// Input parameter: password entered on form
	public static final String HTMLPARAM_PASSWORD = "edirpassword";  

	// Input parameter: blankPassword checkbox setting
	public static final String HTMLPARAM_BLANKPASSWORD = "blankPassword";  


	public boolean execute(TaskContext context, Properties resultStrings)
	{
	
		boolean eDasDone = false;

		I18NServletRequest req = (I18NServletRequest) context.getRequest();

		String eDirCommand = req.getParameter("eDirCommand");

		String nextState = req.getParameter("nextState");

		// A missing nextState shows the form, as does "initialState".
		if (nextState == null || nextState.equalsIgnoreCase("initialState"))
		{
			return stateShowInitialForm(context, resultStrings);
		}

		// Creation runs either on the "eDasServiceAccess" state or on eDirCommand=create; every
		// other state returns true without doing anything.
		if (nextState.equalsIgnoreCase("eDasServiceAccess") || 
			 (eDirCommand != null && eDirCommand.equalsIgnoreCase("create")))
		{
			try 
			{
				// Prepare to call eDasServiceAccess.
				req.setParameter("eDir$target$createClassName", "inetOrgPerson");
				String blankPassword = req.getParameter(HTMLPARAM_BLANKPASSWORD);
				String sPassword = req.getParameter(HTMLPARAM_PASSWORD);
				// A missing checkbox parameter counts as unchecked; a missing password parameter
				// throws and is reported through the catch below.
				if ("true".equalsIgnoreCase(blankPassword) || sPassword.length() > 0)
				{
					// Pass the password only if one was entered or a blank one was requested.
					req.setParameter("eDir$target$createPassword", sPassword);
				}
		
				// Call eDasServiceAccess to create the object.
				eDirAccessService edas = new eDirAccessService();
				eDasDone = edas.execute(context, resultStrings);
				if (eDasDone)
				{
					// We successfully created the object.  Put the object name and
					// password into the job data.
					JobData data = JobData.getJobData(this);
	
					// Job data exists only when this task runs as part of a job; the created name
					// and the entered password are recorded for later steps.
					if (null != data)
					{
						// The stored name is the target RDN joined with a dot to the create
						// context.
						data.setObjectNames(new String [] {req.getParameter("eDir$target") +
							"." + req.getParameter("eDir$target" + "$createContext")});
						data.put("PWDKey", sPassword);
					}

					return true;
				}
				else
				{
					return false;
				}
				
			}
			catch (Exception e)
			{
				D.log(e);
				eMFrameUtils.setErrorMessage(e, context);
				return false;
			}
		}
		else
		{
			return true;
		}

	}
	
	private boolean stateShowInitialForm(TaskContext context, Properties resultStrings) 
	{
		I18NServletRequest req = (I18NServletRequest) context.getRequest();

		String objectclass = req.getParameter("SelectedClass");
		if (objectclass == null || objectclass.length() == 0)
		{
			objectclass = "inetOrgPerson";
		}
		DirUtils dirUtils = context.getDirUtils();

		// Provide the GIF name and translated value
		resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, dirUtils.getObjectTypeDisplayName(objectclass, context));
		resultStrings.put(HTMLPARAM_GIFNAME, dirUtils.getObjectTypeImageName(objectclass));

		// Build the creator search filter

		resultStrings.put("CreatorSearchFilter", buildSearchFilter(objectclass, context));

		// Set the targetNames key property if the caller has given us stuff to work with.
		// If none of the argument rows are selected on entry to this task, then the caller
		// should leave the targetNames parameter null or zero length.
		String[] ovSelectedObject = null;

		String ovTargets = req.getParameter("targetNames");

		if (null != ovTargets && ovTargets.length() > 0)
		{
			ovSelectedObject = eMFrameUtils.unpack(ovTargets, context);

			// Currently we only handle operations on a single object.
			// Put the targetNames key for the request username in the results hashtable
			resultStrings.put("targetNames", ovSelectedObject[ 0 ]);
		}

		setUIPage("base/CrtinetOrgPerson.jsp");

		// tell the template which object class we are creating
		req.setAttribute("SelectedClass", objectclass);

		// put the edasRights into the request attributes for the template to use;
		// the target does not exist yet, so placeholder rights are used
		req.setAttribute("edasRights", new EdasRightsData(new FakeRightsCache()));

		return true;
	}

	// Builds a comma-separated list of the classes that may contain the given class,
	// used to filter the parent container selection. Returns "*" if there are none
	// or the schema cannot be read.
	public static String buildSearchFilter(String objectClass, TaskContext context)
	{

		// Starts empty so the loop is well defined if the lookup fails part way.
		ClassDefinition[] containment = new ClassDefinition[ 0 ];

		String creatorFilter = "";

		int m = 0;

		try
		{
			ObjectEntry treeOE = (ObjectEntry) context.getAuthenticationBroker().getProtocolObject("AdminNamespace");

			AdminNamespace ns = treeOE.getAdminNamespace();

			SchemaDefinition schemaDef = ns.getSchemaDefinition(treeOE);

			containment = schemaDef.getContainmentClasses(objectClass);
		}
		catch (Exception e)
		{
			D.log(e);
			return "*";
		}

		for (m = 0; m < containment.length; m++)
		{
			// "Tree Root" becomes the token "[root]" and "Top" is left out, since every class
			// inherits from it.
			if (containment[ m ].getName().equals("Tree Root"))
			{
				creatorFilter += ("[root]" + ",");
			}
			else if (!containment[ m ].getName().equals("Top"))
			{
				creatorFilter += (containment[ m ].getName() + ",");
			}
		}

		// With no usable containers, the filter falls back to "*" and allows any container.
		// Otherwise the result keeps a trailing comma, for example "Organization,Organizational
		// Unit,".
		if (creatorFilter.equals(""))
		{
			creatorFilter = "*";
		}

		return creatorFilter;
	}
}
