/*
 * Builds a report of the members assigned to roles in the role collections owned by the logged-in
 * identity, across several requests driven by the "nextState" parameter. The first request loads
 * the owned collections, caches their roles by unrooted name and publishes collection and role
 * names into the result strings. A later request turns the selected roles' member associations
 * into report rows, sorted by role name and placed on the request with header data. Further
 * requests re-sort that same list or hand it to the export helper. State lives in instance fields,
 * so the role cache must be filled before a report is built, and the list must exist before
 * sorting or exporting.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSException;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSRoleReport;

import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UsersToRoleReport extends Task
{
   private static final long serialVersionUID = 1L;
   private TaskContext m_context;
   private Properties m_resultStrings;
   private HttpServletRequest m_req;
   private NDSNamespace m_ns;
   private ObjectEntry m_treeOE;
   /**
    * Maps each role's unrooted name to its role object; filled by getCollectionAndRoleData and
    * read by getRolesReport to resolve the SelectedRole values.
    */
   private Hashtable m_htRoles = new Hashtable();
   /**
    * Report rows; replaced by each getRolesReport call and re-sorted in place by sortByColumn.
    */
   private ArrayList m_reportList;
   private String m_sortColumn;
   private String m_sortDirection;
   private String m_reportTime;
   private String m_sSelectedRolesDisplayNames = null;
   private ReportsExportUtil m_exportUtil = null;
   /**
    * Caches display names keyed by the role entry's full name, so each role is looked up at most
    * once per instance.
    */
   private Hashtable m_htRoleDisplayNames = new Hashtable();
   
   public UsersToRoleReport()
   {
   }
	
   /**
    * Any exception from the installation check propagates to the caller.
    */
   public static void shouldRun (HttpServletRequest req, String sServiceName) throws Exception
   {
      FwUtils.verifyRbsInstalled(req, sServiceName);
   }

   public boolean execute (TaskContext context, Properties resultStrings)
   {
      // These fields are refreshed on every call before dispatch, because the helper methods read
      // the current request through m_req.
      m_context = context;
      m_resultStrings = resultStrings;
      m_req = m_context.getRequest();

      // The tree entry from the authentication broker supplies the namespace used for name
      // conversion and for finding the authenticated identity.
      m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
      m_ns = (NDSNamespace)m_treeOE.getNamespace();
      String nextState = m_req.getParameter("nextState");
      // Matching ignores case; a missing value is treated as the initial state, and an
      // unrecognised value does nothing but still returns true.
      if (nextState == null  || nextState.equalsIgnoreCase("initialState"))
      {
     	  return initialState();
      }
      else if (nextState.equalsIgnoreCase("getRolesReport"))
      {
    	  return getRolesReport();
      }
      else if (nextState.equalsIgnoreCase("sortByColumn"))
      {
    	  return sortByColumn();
      }
      else if (nextState.equalsIgnoreCase("exportReport"))
      {
    	  return handleExportFile();
      }
      return true;  
   }
   
   /*
    * Get all the roles in the collections the user is
    * administrator of and build a list of administered roles.
    */
   private boolean initialState() 
   {
       return getCollectionAndRoleData();
   }

   private boolean getCollectionAndRoleData() 
   {
	      RBSCollection[] rbsCollections = null;
	      try
	      {
	    	 // Get the collection list.
	         rbsCollections = getCollectionList();
	    
	         // Null means getCollectionList caught an exception and already set the error message;
	         // the page then gets Collection.Count of 0 and this method still returns true.
	         if (rbsCollections != null)
	         {
	         	//Get the Collections property value(s)
	        	 m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length));
	        	 
	        	 ArrayList roleArrayList = new ArrayList();
	        	 int i;
		         RBSCollection rbsCollection;
		         for (i = 0; i < rbsCollections.length; i++)
		         {
			         rbsCollection = rbsCollections[i];
			         m_resultStrings.put("Collection." + String.valueOf(i), rbsCollection.getObjectEntry().getAsIsName());
		
			         RBSRole[] roles  = rbsCollection.getRoles();
		            if (roles != null)
		            {
		            	for (int j = 0; j < roles.length; j++)
		            	{
		            		RBSRole role = roles[j];
	            
		            		// The unrooted name is the key in m_htRoles, the item in the sorted
		            		// list, and a result-string key whose value is the display name, so
		            		// the page can map each Role.n value back to a label. A role seen in
		            		// two collections is stored once in the table but appears twice in the
		            		// list.
		            		String sRoleObjectName = m_ns.getUnrootedName(role.getObjectEntry());
		            		// Hold the role object in a hashtable.
		            		m_htRoles.put(sRoleObjectName, role);
		            		roleArrayList.add(sRoleObjectName);
		            		m_resultStrings.put(sRoleObjectName, getRoleDisplayName(role));
		            	}
		            }

	            	// The list is shared across collections, so this count is cumulative:
	            	// collections with 2 and 3 roles give Collection.0.Role.Count 2 and
	            	// Collection.1.Role.Count 5.
	            	m_resultStrings.put("Collection." + i + ".Role.Count", String.valueOf(roleArrayList.size()));
		         }
		         // Sort the role list.
		         Collections.sort(roleArrayList, new StringSort(m_context));	            
	            
	            for (int j = 0; j < roleArrayList.size(); j++)
	            {
	            	String saRole = (String)roleArrayList.get(j);
	            	m_resultStrings.put("Role." + String.valueOf(j), saRole);
	            }
	              	
	            m_resultStrings.put("Role.Count", String.valueOf(roleArrayList.size()));
	         }
	         else
             {
            	 m_resultStrings.put("Collection.Count", "0");
             }
	         
	         return true;
	      }
	      catch (SPIException e)
	      {
              D.log(e);
	    	  eMFrameUtils.setErrorMessage(e, m_context);
	         return false;
	      }
   }
   
   private RBSCollection[]getCollectionList()
   {
      RBSCollection[] collectionList= null;
      
	  ObjectEntry oeTrustee = null;
	  
	  try
	  {
	      // Any exception here is logged and turned into a localized error message, and null is
	      // returned in place of the array.
	      oeTrustee = m_ns.getAuthenticatedIdentity(m_treeOE);
	         
	      RBSAssociatedObject user = new RBSAssociatedObject(oeTrustee);
	     
	      collectionList = user.getAllOwnedCollections2();
	  }
	  catch (Exception  e)
      {
         D.log(e);
         String strException = eMFrameUtils.getExceptionMessage(e, m_context);
         String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);	
         eMFrameUtils.setMessage("error", strTitle, strException, m_context);
      }

      return collectionList;	     
   }
   
   private boolean getRolesReport()
   {
	   m_reportList = new ArrayList();
	   
	   // Each value must be an unrooted name cached in m_htRoles by an earlier initial state on
	   // this same instance.
	   String[] roles = m_req.getParameterValues("SelectedRole");
	   
	   if (roles != null)
	   {
		   // One role puts its own display name in the header; several put a localized "multiple"
		   // label.
		   if (roles.length == 1)
		   {
    		   // Get the role.
    		   RBSRole role = (RBSRole)m_htRoles.get(roles[0]);
    		   m_sSelectedRolesDisplayNames = getRoleDisplayName(role);		    		   
		   }
		   else
		   {
			   m_sSelectedRolesDisplayNames =  eMFrameUtils.getLocalizedString("FwResources", "UsersToRoleReport.SelectedMultiple", m_context);
		   }
		   
		   // Rows from all selected roles build up in one list; a failure reading any role's
		   // members sets an error message and returns false before the list is put on the
		   // request.
		   for (int j = 0; j < roles.length; j++)
		   {
			   String m_sSelectedRole = roles[j];
	           // Get the role.
			   RBSRole role = (RBSRole)m_htRoles.get(m_sSelectedRole);
			   
			   String sRoleDisplayName = null;
			   
			   // Get the role display name.
			   sRoleDisplayName = getRoleDisplayName(role);
               
               try
               {
	    	      // Get the report data:
	    	      RBSAssociation[] rbsAssocations = role.getMembers();
	    	      if (rbsAssocations != null)
	    	      {
	    	    	  for (int i = 0; i < rbsAssocations.length; i++)
	    	    	  {
	    	              RBSAssociation assoc = rbsAssocations[i];
	    	              
	    	              // For the methods, see RBSAssociation in the SDK.
	    			      RBSRoleReport reportObject = new RBSRoleReport
                          (
                        		 // RBSAssociatedObject in FW.
                        		  null,  
	                             sRoleDisplayName,	    			        // RBSRole 
	                             m_ns.getUnrootedName(role.getObjectEntry()),     // RBSRole  
	                             assoc.getScope().getAsIsName(),                  // RBSAssociation
	                             assoc.getMember().getObjectType().getName().replace(' ', '_'),	  // RBSAssociatedObject
	                             assoc.getMember().getAsIsName(),							 	  // RBSAssociatedObject	    			        
	                             assoc.getInheritanceScope(),                     // RBSAssociation
	                             assoc.isRightsSet(),                             // RBSAssociation
	                             false 					                          // If the container is delegated administrator.
                          );
	                      m_reportList.add(reportObject);
	    			   }
	    	      }

			       // Sort the list.
			       m_sortColumn = "sortRoleName";
			       m_sortDirection = "ascending";
			       // This sorts the whole list again after each role, which ends in the same order
			       // as one final sort. Role name ascending is the default that addHeaderInfo
			       // reports as the current sort.
			       Collections.sort(m_reportList, new RBSRoleReportSort(m_context, m_sortColumn, m_sortDirection));
			       
			    }
			    catch (SPIException e)
			    {
				    String strException = eMFrameUtils.getExceptionMessage(e, m_context);
			        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);	
			        eMFrameUtils.setMessage("error", strTitle, strException, m_context);
	                return false;
			    }		
			    catch (NamespaceException e)
			    {
				    String strException = eMFrameUtils.getExceptionMessage(e, m_context);
			        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);	
			        eMFrameUtils.setMessage("error", strTitle, strException, m_context);
	                return false;
			    }		
			    catch (RBSException e)
			    {
				    String strException = eMFrameUtils.getExceptionMessage(e, m_context);
			        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);	
			        eMFrameUtils.setMessage("error", strTitle, strException, m_context);
	                return false;
			    }
		   }
	   }
	   // With no SelectedRole values the empty list is still published, and the header keeps
	   // whatever selected-roles label was set before, which is null on a fresh instance.
	   m_req.setAttribute("roleReportData", m_reportList);
	   
       //Store the info in the local variables so that the report 
	   //can be regenerated if the user sorts the report.
	   Date date = new Date();
	   Locale locale = m_context.getLocale();
	   // Despite the variable names, the first string is the full date and the second the full
	   // time, joined as "date (time)".
	   String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
	   String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
	   m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", new String[]{reportTime, reportDate});
	   addHeaderInfo();

	   return true;
   }
   
   private String getRoleDisplayName(RBSRole sRole)
   {
	   String sRoleDisplayName = null;
       // The full name is the cache key, while the report rows and m_htRoles use the unrooted
       // name.
       String sFullName = sRole.getObjectEntry().getFullName();
       if ((sRoleDisplayName = (String)m_htRoleDisplayNames.get(sFullName)) == null)
       {
           try 
           {
        	   // An SPIException is only logged, leaving the name null so the fallback below
        	   // applies.
        	   sRoleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, sFullName);   
           } 
           catch (SPIException ex) 
           {
               D.log(ex);
           }
           if (sRoleDisplayName == null) 
           {
           		// Falling back to the entry's own name; the fallback is cached too, so the lookup
           		// is not retried for this full name.
           		sRoleDisplayName = sRole.getObjectEntry().getName();
   			}
           m_htRoleDisplayNames.put(sFullName, sRoleDisplayName);
       }	   
       
       return sRoleDisplayName;
   }
   
   private void addHeaderInfo()
   {
	   // Copies header values kept in fields onto the current request, so both building and
	   // re-sorting the report render the same header.
	   m_req.setAttribute("reportTime", m_reportTime);
       m_req.setAttribute("selectedRolesDisplayNames", m_sSelectedRolesDisplayNames);
       m_req.setAttribute("reportTime", m_reportTime);
       m_req.setAttribute("sortColumn", m_sortColumn);
       m_req.setAttribute("sortDirection", m_sortDirection);
   }
   
   private boolean sortByColumn() 
   {
	   // Column and direction come from the request, are kept for the header and are passed
	   // unchanged to RBSRoleReportSort.
	   m_sortColumn = m_req.getParameter("sortColumn");
	   m_sortDirection = m_req.getParameter("sortDirection");
       
       // Relies on the list built by an earlier getRolesReport on this instance.
       Collections.sort(m_reportList, new RBSRoleReportSort(m_context, m_sortColumn, m_sortDirection));
       m_req.setAttribute("roleReportData", m_reportList);
       addHeaderInfo();

       return true;
   }
   
   /**************************************************************************
    * handleExportFile() - action method
    * The <code>handleExportFile</code> method is used to
    * export the report data.
    *
    * @return 	Always true.			
    **************************************************************************
    */
   public boolean handleExportFile()
   {
      // User wants to export the report data.. get the data and export it
      if ((m_context != null) && (m_reportList != null))
      {
         // Export happens only after a report has been built; otherwise nothing is done and true
         // is still returned. The helper stored here is later used by handlePostRequestActions to
         // send the result.
         m_exportUtil  = new ReportsExportUtil(m_context, m_reportList);
         m_exportUtil.exportUsersToRoleReport();
      }
      
      return true;
   }   
   
   /**************************************************************************
    * Sends the file export results of the current gadget.
    * @param req HttpServletRequest
    * @param resp HttpServletResponse
    * @return boolean Success or failure of operation.
    *************************************************************************/
   public boolean handlePostRequestActions(HttpServletRequest req, HttpServletResponse resp)
   throws GadgetInstanceException  
   {
      // send file export info/status if any
      return m_exportUtil.sendRedirect(req, resp);
   }      
   
   /**
    * Orders plain strings with a Collator for the context's locale, fixed when the comparator is
    * built; both arguments are cast to String.
    */
   public class StringSort implements Comparator
   {
      Collator m_collator = null;
      TaskContext m_context = null;
         
      public StringSort(TaskContext context)
      {
         m_context = context;
         m_collator = Collator.getInstance(m_context.getLocale());
      }

      public int compare(Object object1, Object object2)
      {
         String str1 = (String)object1;
         String str2 = (String)object2;

         return m_collator.compare(str1, str2);
      }
   }
}
