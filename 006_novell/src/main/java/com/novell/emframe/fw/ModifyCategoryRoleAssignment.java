/*
 * Runs the two steps of a web task that assigns roles to a directory category: execute reads the
 * nextState request parameter and either builds the show page or saves the posted assignment. The
 * show step loads the category's current role members into m_assignedRoleList. It then fills
 * m_availableRoleList with roles of type "iManager" from the selected collection that are neither
 * already assigned nor expired for the running version. Both lists are then written into the
 * result strings as indexed keys. The save step rebuilds the assigned list from
 * semicolon-separated request parameters and writes it to m_categoryOE, which only the show step
 * sets, so a show must run on the same instance before a save.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSCategory;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class ModifyCategoryRoleAssignment extends Task 
{

   private static final long serialVersionUID = 1L;
	private HttpServletRequest m_req;
   private TaskContext m_context;
   private Properties m_resultStrings;
   private AdminNamespace m_ns;
   private ObjectEntry m_treeOE;
   /**
    * Roles offered for assignment; filled only by the show step and published by
    * putAvailableRoles.
    */
   private ArrayList m_availableRoleList = new ArrayList();
   /**
    * Roles on the category; filled by the show step from the directory and by the save step from
    * the request.
    */
   private ArrayList m_assignedRoleList = new ArrayList();
   /**
    * Category entry resolved in the show step and reused by the save step to write the new
    * members.
    */
   private ObjectEntry m_categoryOE;

   public ModifyCategoryRoleAssignment()
   {
   }

   /**
    * Fields are reset from the context on every call, so each request works against its own
    * request, tree and namespace. nextState must be present, and a value other than the two
    * handled states returns false without writing any result strings.
    */
   public boolean execute(TaskContext context, Properties resultStrings)
   {
      m_context = context;
      m_resultStrings = resultStrings;
      m_req = context.getRequest();
      m_treeOE = RBSUtil.getTreeOE(m_context);
      m_ns = m_treeOE.getAdminNamespace();

      String nextState = m_req.getParameter("nextState");
      if (nextState.equalsIgnoreCase("showCategoryRoleAssignment"))
      {
         return showCategoryRoleAssignment();                
      }
      else if (nextState.equalsIgnoreCase("saveCategoryRoleAssignment"))
      {
         return saveCategoryRoleAssignment();
      }

      return false;
   }

   private boolean showCategoryRoleAssignment()
   {
      String selectedCollectionName = m_req.getParameter("selectedCollectionName");
      // Only the first unpacked element is used as the collection name; the category name below is
      // unpacked the same way.
      String strings[] = eMFrameUtils.unpack(selectedCollectionName,m_context);
      selectedCollectionName = strings[0];
      String categoryName = m_req.getParameter("CategoryName");
      strings = eMFrameUtils.unpack(categoryName,m_context);
		categoryName = strings[0];
      // only the category shown now: the instance may have shown another before
      m_assignedRoleList.clear();
      m_availableRoleList.clear();
      try
      {
         // The category is looked up by name relative to the tree entry.
         m_categoryOE = m_ns.getObjectEntry(m_treeOE, categoryName);
         String categoryDisplayName = RBSUtil.getLocalizedDisplayName(m_context, m_categoryOE);
         m_resultStrings.put("CategoryDisplayName",categoryDisplayName);
         // Loop through all the roles assigned to this category and add them to the assigned list
         RBSCategory rbsCategory = new RBSCategory(m_categoryOE);
         ObjectEntry[] roleOEs = rbsCategory.getRoleMembers();
         if ((roleOEs != null))
         {
            for(int i=0; i<roleOEs.length; i++)
            {            
               RBSRole rbsRole = new RBSRole(roleOEs[i]);
               ObjectEntry roleOE = rbsRole.getObjectEntry();
               String roleName = RBSUtil.getLocalizedDisplayName(m_context, rbsRole.getObjectEntry());
               String roleFDN = m_ns.getUnrootedName(roleOE);			
               // A null description becomes the localized "no description" text, and a failure
               // while reading it becomes an empty string, so one bad role does not abort the
               // page.
               String roleDesc = null;
               try
               {
                  roleDesc = rbsRole.getDescription();
                  if ( roleDesc == null )
                     roleDesc = eMFrameUtils.getLocalizedString("FwResources","eMFrameConsts.NO_DESCRIPTION",m_context.getLocale());
               }
               catch (Exception exc)
               {
                  roleDesc = "";
               }
               // Only the FDN, display name and description are filled; the other six fields stay
               // empty because the page shows only these three.
               RoleData roleData = new RoleData(roleFDN, roleName, "", "", "", roleDesc, "", "", "");
               m_assignedRoleList.add(roleData);
            }  
         }

         // Get the collection
         ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, selectedCollectionName);         
         RBSCollection rbsCollection = new RBSCollection(collectionOE);
         // Loop through all the roles of type iManager assigned to this collection and add them to the available list
         RBSRole rbsRole[] = rbsCollection.getSpecifiedRoles(new String[]{"iManager"});		
         if ( rbsRole != null )
         {
            for (int i=0; i<rbsRole.length; i++)
            {            
               boolean add = true; //Boolean used to avoid showing expired plugins
               ObjectEntry roleOE = rbsRole[i].getObjectEntry();
               String roleFDN = m_ns.getUnrootedName(roleOE);
               // Loop through all the role entries previously collected where assigned to the category
               // and make sure the role entries are not added to this list
               boolean found = false;
               // Case-insensitive linear match on the unrooted FDN. A collection role already on
               // the category is skipped, so each role appears in only one of the two lists.
               if (m_assignedRoleList.size() > 0)
               {
                  for (int j=0; j<m_assignedRoleList.size(); j++)
                  {
                     RoleData roleData = (RoleData)m_assignedRoleList.get(j);
                     if (roleData.getObjectFDN().equalsIgnoreCase(roleFDN))
                     {
                        found = true;
                        break;
                     }
                  }
               }
               if (!found)
               {						
                  String roleName = RBSUtil.getLocalizedDisplayName(m_context, roleOE);
                  String roleDesc = null;
                  try
                  {
                     roleDesc = rbsRole[i].getDescription();
                     if ( roleDesc == null )
                        roleDesc = eMFrameUtils.getLocalizedString("FwResources","eMFrameConsts.NO_DESCRIPTION",m_context.getLocale());
                  }
                  catch (Exception exc)
                  {
                     roleDesc = "";
                  }

      		    //get parameters
		    String parameters = rbsRole[i].getParameters();
                    //if parameters have "expired-version" key, then the plugin will be shown only if the VS is lesser than the expired version
                    String expiredVersion = RBSUtil.getKeyFromParameters(parameters, "expired-version");
		    if (expiredVersion != null )
                    {
                        VersionInfo expiredVersionInfo = new VersionInfo(expiredVersion);
                        VersionInfo iManagerVersionInfo = new VersionInfo(iManager.getVersionString());
                        // The role is hidden when its expired version compares equal to or lower
                        // than the running version. For example, expired-version 3.0 on a 3.0
                        // server gives compareTo 0, so add becomes false and the plugin is not
                        // offered.
                        if (expiredVersionInfo.compareTo(iManagerVersionInfo) <= 0)
                            add = false;
                    }                         
                    if(add)//show plugins which are not expired
                    {  
                        RoleData roleData = new RoleData(roleFDN, roleName, "", "", "", roleDesc, "", "", "");                  
                        m_availableRoleList.add(roleData);   
                    }    
			
				}
            }
         }
      }
      catch (Exception e)
      {
         // Any failure while reading the category or collection ends the step with an error
         // message, and neither list is published.
         D.log(e);
         eMFrameUtils.setErrorMessage(e, m_context);
         return false;
      }

      // Lists are published only after both were built without error.
      putAvailableRoles();
      putAssignedRoles();
      return true;
   } 

   private boolean saveCategoryRoleAssignment()
   {
      // The follow-up task is set before the outcome is known, so it is the home page on success,
      // failure and no change alike.
      m_resultStrings.put("TaskAfterGenConf","fw.HomePage");
      m_resultStrings.put("MergeAfterGenConf","fw.HomePage");

      String formChanged = m_req.getParameter("CategoryRoleFormChanged");
      // The flag must be present and must be exactly "true" (case-sensitive); any other value
      // reports that nothing was updated.
      if (formChanged.equals("true"))
      {
         // First set the roles assigned to the category
         getAssignedRoles(); 
         // Uses m_categoryOE from the earlier show step; nothing in the save step resolves the
         // category again.
         RBSCategory rbsCategory = new RBSCategory(m_categoryOE);
         try
         {
            if (m_assignedRoleList.size() > 0)
            {
               // Each posted FDN is resolved back to a directory entry so the whole member list
               // can be replaced in one call.
               ObjectEntry[] roleOEs = new ObjectEntry[m_assignedRoleList.size()];                  
               for (int i=0; i < m_assignedRoleList.size(); i++)
               {
                  RoleData roleData = (RoleData)m_assignedRoleList.get(i);
                  roleOEs[i] = m_ns.getObjectEntry(m_treeOE, roleData.getObjectFDN());
               }
               rbsCategory.setRoleMembers(roleOEs);
            }
            else
            {
               // An empty posted list clears every role member of the category.
               rbsCategory.setRoleMembers(null);
            }
            // Members are written first, and the framework's category data is refreshed after that
            // so the new assignment is visible.
            rbsCategory.update();
            FwUtils.refreshCRTCategories(m_context);
            m_resultStrings.put("GeneralMsg.MsgTitle",
               eMFrameUtils.getLocalizedString("FwResources","ModifyCategoryRoleAssignment", m_context.getLocale()));
            m_resultStrings.put("GeneralMsg.MsgBody",
               eMFrameUtils.getLocalizedString("FwResources","CreateCategory.Modified", m_context.getLocale()));
         }
         catch(Exception e)
         {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, m_context);
            return false;
         }
      }
      else
      {
         m_resultStrings.put("GeneralMsg.MsgTitle",
            eMFrameUtils.getLocalizedString("FwResources","ModifyCategoryRoleAssignment", m_context.getLocale()));
         m_resultStrings.put("GeneralMsg.MsgBody",
            eMFrameUtils.getLocalizedString("FwResources","GetBookName.NO_UPDATE_PAGE_RBSBOOK", m_context.getLocale()));
      }
      return true;
   } 

   private void putAvailableRoles()
   {
      // Writes a count plus three keys per role. For example, two roles give AvailableRole.Count
      // "2", then AvailableRoles.0.ShortName through AvailableRoles.1.Description.
      m_resultStrings.put("AvailableRole.Count",Integer.toString(m_availableRoleList.size()));
      for (int i=0; i < m_availableRoleList.size(); i++)
      {
         RoleData roleData = (RoleData)m_availableRoleList.get(i);
         m_resultStrings.put("AvailableRoles."+i+".ShortName",roleData.getDisplayName());
         m_resultStrings.put("AvailableRoles."+i+".FullName",roleData.getObjectFDN());
         m_resultStrings.put("AvailableRoles."+i+".Description",roleData.getRoleDesc());
      }
   }

   private void putAssignedRoles()
   {
      // Same key layout as putAvailableRoles under the AssignedRole and AssignedRoles prefixes.
      m_resultStrings.put("AssignedRole.Count",Integer.toString(m_assignedRoleList.size()));
      for (int i=0; i < m_assignedRoleList.size(); i++)
      {
         RoleData roleData = (RoleData)m_assignedRoleList.get(i);
         m_resultStrings.put("AssignedRoles."+i+".ShortName",roleData.getDisplayName());
         m_resultStrings.put("AssignedRoles."+i+".FullName",roleData.getObjectFDN());
         m_resultStrings.put("AssignedRoles."+i+".Description",roleData.getRoleDesc());
      }
   }

   private void getAssignedRoles()
   {
      // Clearing first drops the roles loaded by the show step so that only the posted roles are
      // saved.
      m_assignedRoleList.clear();
      String assignedRoleFullName = m_req.getParameter("AssignedRoleFullName");
      String assignedRoleShortName = m_req.getParameter("AssignedRoleShortName");  
      String assignedRoleDescription = m_req.getParameter("AssignedRoleDescription");
  
      // The three parameters are parallel lists split on ';'; all three must be present for the
      // tokenizers to be built.
      StringTokenizer fullNameTokenizer = new StringTokenizer(assignedRoleFullName, ";");
      StringTokenizer shortNameTokenizer = new StringTokenizer(assignedRoleShortName, ";");  
      StringTokenizer descriptionTokenizer = new StringTokenizer(assignedRoleDescription, ";");  
  
      // StringTokenizer drops empty items, so every name and FDN must be non-empty to keep those
      // lists aligned; if their counts differ or are zero, the list stays empty. Descriptions may
      // be empty, so they are kept only when their count matches.
      boolean descriptionsAligned = (fullNameTokenizer.countTokens() == descriptionTokenizer.countTokens());
      if ((fullNameTokenizer.countTokens() == shortNameTokenizer.countTokens()) &&
          (shortNameTokenizer.countTokens() > 0))
      {
          while (shortNameTokenizer.hasMoreTokens())
          {
          RoleData roleData = new RoleData();
              // Each token is URL-decoded with the request's character encoding before it is
              // stored.
              roleData.setDisplayName(eMFrameUtils.urlDecode(shortNameTokenizer.nextToken(), m_req.getCharacterEncoding()));
              roleData.setObjectFDN(eMFrameUtils.urlDecode(fullNameTokenizer.nextToken(), m_req.getCharacterEncoding()));
              // For example, full names "a;b", short names "x;y" and descriptions "d1;" give
              // counts 2, 2 and 1, so both roles are kept with empty descriptions.
              roleData.setRoleDesc(descriptionsAligned ? eMFrameUtils.urlDecode(descriptionTokenizer.nextToken(), m_req.getCharacterEncoding()) : "");
              m_assignedRoleList.add(roleData);
          }
      }
   }  
}
