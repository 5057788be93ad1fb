/*
 * Handles the navigation request. When the "view" parameter is exactly "Tasks", it gathers the
 * task categories of every role in the RoleList and sorts them by display name through
 * FwUtils.sortLinkedHashMapByValue. It then stores them as CategoryInfo objects in request
 * attributes for the page to render. Any other view, or no view at all, leaves the request
 * untouched.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.infos.CategoryInfo;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class NavTask extends MTask
{
    public NavTask ()
    { super (); }
    
    public void execute (MContext context)
    {
        HttpServletRequest req = context.getRequest();
        
        String view = req.getParameter("view");
        
        if (view != null && view.equals ("Tasks"))
        {
            doBuildCategoryList (context);
        }
    }
    
    /**
     * Publishes "CRTCategories" and "categoryCount". The count includes the synthetic "All" entry,
     * which goes first and is added only when at least one real category exists; for example,
     * three role categories give a count of four. Always returns true.
     */
    private boolean doBuildCategoryList(MContext context)
    {
        Map mapCategories = getSortedCategoriesFromRBS (context);
        HttpServletRequest req = context.getRequest();

        ArrayList categories = new ArrayList ();

        // Make a pseudo category called All which represents all the categories
        if (mapCategories.size() > 0)
        {
            String sAll = eMFrameUtils.getLocalizedString ("FwResources",
                                                           "CRT.Launch.AllCategories", 
                                                           context);
            CategoryInfo category = new CategoryInfo ("All", sAll);
            categories.add(category);
        }

        Iterator iter = mapCategories.keySet().iterator();
        while (iter.hasNext())
        {
            String sCatId = (String) iter.next();
            String sDisplayName = (String) mapCategories.get(sCatId);
            CategoryInfo category = new CategoryInfo(sCatId, sDisplayName);
            categories.add(category);
            D.log("Found category <" + sCatId + ">");
        }
        req.setAttribute("CRTCategories", categories);
        req.setAttribute("categoryCount", new Integer (categories.size()));
        
        return true;  
    }
    
    /**
     * Merges each role's id-to-display-name map. A category id found in several roles keeps one
     * entry, holding the display name of the last role that has it. A null RoleList yields an
     * empty map.
     */
    private Map getSortedCategoriesFromRBS (MContext context)
    {
        LinkedHashMap lhmCategories = new LinkedHashMap ();
        RoleList roleList = RoleList.getInstance (context);

        if (roleList != null)
        {
            Iterator iterRoleInfos = roleList.getRoles ();

            while (iterRoleInfos.hasNext())
            {
                RoleInfo roleInfo = (RoleInfo) iterRoleInfos.next();    
                lhmCategories.putAll (roleInfo.getCategoryDisplayNamesByIdMap());
            }
        }
        // Sort the LinkedHashMap on the values which is categories display name property value
        FwUtils.sortLinkedHashMapByValue (lhmCategories, null);
        return lhmCategories;
    }
}
