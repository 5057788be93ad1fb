/*
 * Drives a two-step form that edits which categories a role belongs to; the request's nextState
 * parameter picks the step. The show step loads the role's current categories as the assigned
 * list. It loads the selected collection's remaining categories as the available list, then writes
 * both lists as indexed merge strings. The save step rebuilds the assigned list from
 * semicolon-separated request parameters and writes it back as the role's category membership.
 * Both lists and the role entry are instance state shared by the steps, so a save uses the role
 * entry that an earlier show stored on the same instance.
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

public class ModifyRoleCategoryAssignment extends Task  
{
	private static final long serialVersionUID = 1L;
	private HttpServletRequest m_req;
	private TaskContext m_context;
	private Properties m_resultStrings;
	private AdminNamespace m_ns;
	private ObjectEntry m_treeOE;	
	/**
	 * Holds CategoryData for the collection's categories that the role does not yet have; it is
	 * filled only by the show step.
	 */
	private ArrayList  m_availableCategoryList = new ArrayList();
	/**
	 * Holds CategoryData for the role's categories after a show, and for the request's submitted
	 * selection during a save.
	 */
	private ArrayList  m_assignedCategoryList = new ArrayList();
	/**
	 * Set by showRoleCategoryAssignment and read by saveRoleCategoryAssignment to build the
	 * RBSRole that gets updated.
	 */
	private ObjectEntry m_roleOE;
	
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) 
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_req = context.getRequest();
		
		m_treeOE = RBSUtil.getTreeOE(m_context);
		m_ns = m_treeOE.getAdminNamespace();			
	
		// The state names are matched ignoring case, and only these two states do any work; any
		// other value returns false, so no merge runs.
		String nextState = m_req.getParameter("nextState");
		if (nextState.equalsIgnoreCase("showRoleCategoryAssignment"))	
		{
			return showRoleCategoryAssignment();
		}
		else if (nextState.equalsIgnoreCase("saveRoleCategoryAssignment"))
		{
			return saveRoleCategoryAssignment();
		}
		
		return false;
	}
	
	private boolean showRoleCategoryAssignment()
	{
		// The request value is packed, and only the first unpacked element is used as the
		// collection name; the role name below is read the same way.
		String selectedCollectionName = m_req.getParameter("selectedCollectionName");
		String[] strings = eMFrameUtils.unpack(selectedCollectionName, m_context);
		selectedCollectionName = strings[0];
		
		String roleName = m_req.getParameter("RoleName");
		strings = eMFrameUtils.unpack(roleName, m_context);
		roleName = strings[0]; 
		
		// only the role shown now: the instance may have shown another before
		m_assignedCategoryList.clear();
		m_availableCategoryList.clear();
		try
		{	
			m_roleOE = m_ns.getObjectEntry(m_treeOE, roleName);

			String roleDisplayName = RBSUtil.getLocalizedDisplayName(m_context, m_roleOE);
			m_resultStrings.put("RoleDisplayName", roleDisplayName);
				
			RBSRole rbsRole =  new RBSRole(m_roleOE);

			// A null membership leaves the assigned list empty, so every category in the
			// collection ends up in the available list.
			ObjectEntry[] categoryOEs = rbsRole.getCategoryMembership();
			if ( categoryOEs != null )
			{
				for (int i=0;i<categoryOEs.length;i++)
				{
					RBSCategory rbsCategory = new RBSCategory(categoryOEs[i]);
					ObjectEntry categoryOE = rbsCategory.getObjectEntry();
					String categoryName = RBSUtil.getLocalizedDisplayName(m_context, categoryOE);
					String categoryFDN = m_ns.getUnrootedName(categoryOE);	

					// A null description is replaced by the localized no-description text, while
					// any exception while reading it gives an empty string, so the merge never
					// gets null.
					String categoryDesc = null;
					try 
					{
						categoryDesc = rbsCategory.getDescription();
						if (categoryDesc == null) 
							categoryDesc = eMFrameUtils.getLocalizedString("FwResources", 
									"eMFrameConsts.NO_DESCRIPTION", m_context.getLocale()); 			
					} 
					catch (Exception exc) 
					{
						categoryDesc = "";
					}
													
					CategoryData categoryData = new CategoryData(categoryFDN, categoryName, categoryDesc, "");
					m_assignedCategoryList.add(categoryData);
				}
				
			}

			// The collection is looked up relative to the tree entry, just as the role is.
			ObjectEntry  collectionOE = m_ns.getObjectEntry(m_treeOE, selectedCollectionName);				 
			RBSCollection rbsCollection = new RBSCollection(collectionOE);

			RBSCategory[] rbsCategory = rbsCollection.getCategories();
			if ( rbsCategory != null)
			{
				for(int i=0; i < rbsCategory.length; i++) 
				{
					ObjectEntry categoryOE = rbsCategory[i].getObjectEntry();
					String categoryFDN = m_ns.getUnrootedName(categoryOE);
					
					// Only add to Available list if this category FDN is not already
					// in the assigned list
					boolean found = false;
					// For example, if the role holds "Cat.Org" and the collection lists "cat.org",
					// the FDNs match ignoring case, so the category is not offered again. Each
					// collection category is compared against the whole assigned list.
					if (m_assignedCategoryList.size() > 0) {
						for(int j=0; j < m_assignedCategoryList.size(); j++) 
						{
							CategoryData categoryData = (CategoryData)m_assignedCategoryList.get(j);
							if ( categoryData.getObjectFDN().equalsIgnoreCase(categoryFDN) )
							{
								found = true;
								break;
							}
						}
					}
					if (!found) {
						String categoryName = RBSUtil.getLocalizedDisplayName(m_context, categoryOE);
						String categoryDesc = null;
						try 
						{
							categoryDesc = rbsCategory[i].getDescription();
							if (categoryDesc == null) 
								categoryDesc = eMFrameUtils.getLocalizedString("FwResources", 
										"eMFrameConsts.NO_DESCRIPTION", m_context.getLocale()); 			
						} 
						catch (Exception exc) 
						{
							categoryDesc = "";
						}
		
						CategoryData categoryData = new CategoryData(categoryFDN, categoryName, categoryDesc, "");
						m_availableCategoryList.add(categoryData);
					}
				}
			}
		}
		catch(Exception e) 
		{
			// A failure logs the exception, sets the error message and returns false before the
			// list merge strings are written, though RoleDisplayName may already be set.
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
			return false;
		}
		
		//put available and assigned categories into result string
		putAvailableCategories();
		putAssignedCategories();				

		return true;
	}
	
	private boolean saveRoleCategoryAssignment() 
	{					
		String formChanged = null;

		// These keys send the user to the home page after the confirmation page, whether or not
		// anything was saved.
		m_resultStrings.put("TaskAfterGenConf", "fw.HomePage");
		m_resultStrings.put("MergeAfterGenConf", "fw.HomePage");
		
		formChanged = m_req.getParameter("RoleCategoryFormChanged");
		// Only the exact, case-sensitive value "true" triggers a write; any other value reports
		// that nothing was updated.
		if (formChanged.equals("true"))
		{
			// This replaces the assigned list with the submitted selection; the role entry still
			// comes from the previous show step.
			getAssignedCategories();
		
			RBSRole rbsRole =  new RBSRole(m_roleOE);
		
			try 
			{
				// A non-empty selection is turned into ObjectEntries in list order, while an empty
				// one sets the membership to null, removing all the role's categories.
				if ( m_assignedCategoryList.size() > 0 )
				{
					ObjectEntry[] categoryOEs = new ObjectEntry[m_assignedCategoryList.size()];
					for (int i=0; i<m_assignedCategoryList.size(); i++)
					{
						CategoryData categoryData = (CategoryData)m_assignedCategoryList.get(i); 
						categoryOEs[i] = m_ns.getObjectEntry(m_treeOE, categoryData.getObjectFDN());
					}				
					
					rbsRole.setCategoryMembership(categoryOEs);
				}
				else
					rbsRole.setCategoryMembership(null);

				// The success message is set only after update returns, so a failed write shows
				// the error message instead.
				rbsRole.update();
				
				m_resultStrings.put("GeneralMsg.MsgTitle", 
						eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleCategoryAssignment", m_context.getLocale()));										
				m_resultStrings.put("GeneralMsg.MsgBody", 
						eMFrameUtils.getLocalizedString("FwResources", "CreateCategory.Modified", m_context.getLocale()));				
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
					eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleCategoryAssignment", m_context.getLocale()));										
			m_resultStrings.put("GeneralMsg.MsgBody", 
					eMFrameUtils.getLocalizedString("FwResources", "GetBookName.NO_UPDATE_PAGE_RBSBOOK", m_context.getLocale()));
		}

		return true;
	}

	/**
	 * It puts available categories into results string in order to merge template.
	 */
	private void putAvailableCategories() 
	{
		// The count comes first, then three keys per entry; entry 0 gives
		// AvailableCategories.0.ShortName, .FullName and .Description.
		m_resultStrings.put("AvailableCategory.Count",Integer.toString(m_availableCategoryList.size()));
		for (int i = 0; i < m_availableCategoryList.size(); i++)
		{
			CategoryData categoryData = (CategoryData)m_availableCategoryList.get(i);
			m_resultStrings.put("AvailableCategories." + i + ".ShortName", categoryData.getDisplayName());
			m_resultStrings.put("AvailableCategories." + i + ".FullName", categoryData.getObjectFDN());
			m_resultStrings.put("AvailableCategories." + i + ".Description", categoryData.getCategoryDesc());
		}
	}

	private void putAssignedCategories() 
	{					
		// This uses the same layout as the available list under the Assigned prefixes, so a
		// template can loop from 0 to the count minus 1.
		m_resultStrings.put("AssignedCategory.Count",Integer.toString(m_assignedCategoryList.size()));
		for (int i = 0; i < m_assignedCategoryList.size(); i++)
		{
			CategoryData categoryData = (CategoryData)m_assignedCategoryList.get(i);
			m_resultStrings.put("AssignedCategories." + i + ".ShortName", categoryData.getDisplayName());
			m_resultStrings.put("AssignedCategories." + i + ".FullName", categoryData.getObjectFDN());
			m_resultStrings.put("AssignedCategories." + i + ".Description", categoryData.getCategoryDesc());
		}
	}

	/**
	 * It gets assigned categories from the request.
	 */
	private void getAssignedCategories()
	{
		// The list is cleared first, so if the names do not parse, it stays empty and the save
		// clears the role's membership.
		m_assignedCategoryList.clear();
		
		String assignedCategoryFullName = m_req.getParameter("AssignedCategoryFullName");
		String assignedCategoryShortName = m_req.getParameter("AssignedCategoryShortName");
		String assignedCategoryDescription = m_req.getParameter("AssignedCategoryDescription");
		
		// StringTokenizer skips empty tokens, so "a;;b" yields two names, not three.
		StringTokenizer fullNameTokenizer = new StringTokenizer( assignedCategoryFullName, ";");
		StringTokenizer shortNameTokenizer = new StringTokenizer( assignedCategoryShortName, ";");
		StringTokenizer descriptionTokenizer = new StringTokenizer( assignedCategoryDescription, ";");
		
		// Descriptions are optional: for example, full names "a;b", short names "A;B" and
		// description "x" give two entries whose descriptions are empty.
		boolean descriptionsMatch = fullNameTokenizer.countTokens() == descriptionTokenizer.countTokens();
		// Entries are built only when there are as many full names as short names and at least one
		// of each; any mismatch or empty input leaves the list empty.
		if (fullNameTokenizer.countTokens() == shortNameTokenizer.countTokens() 
				&& shortNameTokenizer.countTokens() > 0)
		{
			while( shortNameTokenizer.hasMoreTokens() )
			{
				CategoryData categoryData = new CategoryData();
				categoryData.setDisplayName(eMFrameUtils.urlDecode(shortNameTokenizer.nextToken(),
					m_req.getCharacterEncoding()));
				categoryData.setObjectFDN(eMFrameUtils.urlDecode(fullNameTokenizer.nextToken(),
					m_req.getCharacterEncoding()));
				categoryData.setCategoryDesc(descriptionsMatch ? eMFrameUtils.urlDecode(descriptionTokenizer.nextToken(),
					m_req.getCharacterEncoding()) : "");
			
				m_assignedCategoryList.add(categoryData);
			}	
		}
	}
}
