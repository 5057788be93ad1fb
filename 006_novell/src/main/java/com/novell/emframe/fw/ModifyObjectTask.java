/*
 * Builds the property pages shown when a directory object is modified. instantiatePages first
 * picks the object classes to use: for a moo, the target type plus its superclasses, otherwise the
 * classes of the object in order. It then gathers the page ids blocked for any of those classes.
 * Next it walks each class's registered page documents in sorted order, instantiating and adding
 * every unblocked page whose id has not been added yet. checkForIndexManager marks the request for
 * one specific plugin class when a configuration setting enables it, and getPrefrencesKey names
 * the preference space by object type.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.BookException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PropertyBookPage;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.Task;
import com.novell.emframe.fw.config.SystemConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class ModifyObjectTask extends DirPropertyBook
{

   private static final long serialVersionUID = 1L;

public ModifyObjectTask() {}

  /** Instantiates the property pages of the object's classes.
   */

   public void instantiatePages() throws BookException
   { 
      List classes = null;
      // For a moo use the target type and its super classes
      if(isMoo())
      {
         // A failure reading the superclasses is logged and rethrown as BookException, so no pages
         // are built.
         try
         {
            classes = new ArrayList();
            classes.add(m_targetType);
            String superTypes[] = m_context.getDirUtils().getSuperClasses(m_targetType);
            if(superTypes != null )
            {
               for(int i=0; i<superTypes.length; i++)
                  classes.add(superTypes[i]);               
            }
         }
         catch (Exception e)
         {
            D.log(e);
            throw new BookException(e);
         }
      }
      else
      {
         classes = FwUtils.getAllClassesInOrder(getNSObject());
      }
      // Blocked ids from every class are collected before any page is built, so a block registered
      // on one class also hides a matching page registered by another class.
      ArrayList blockedIds = new ArrayList();
      Iterator iter = classes.iterator();
      while (iter.hasNext()) 
      {
         String objectTypeName = (String)iter.next();
         Vector vector = GlobalRegistry.getBlockedPageIds(objectTypeName);
         if (vector != null) 
         {
            blockedIds.addAll(vector);
         }
      }
      
      PageComparator pageCompare = new PageComparator();
      iter = classes.iterator();
      // Tracks added page ids so a page registered on several classes is added once, by the first
      // class in order.
      HashSet pageIds = new HashSet();
      
      while (iter.hasNext()) 
      {
         String objectTypeName = (String)iter.next();
         Vector vPagesFromType = GlobalRegistry.getPageDocs(objectTypeName);

         if(vPagesFromType == null || vPagesFromType.size() == 0)
            continue;
            
         // Pages of one class are added in PageComparator order.
         Collections.sort(vPagesFromType, pageCompare);
         
         Iterator iterator = vPagesFromType.iterator();
         while (iterator.hasNext()) 
         {
            Document doc = (Document)iterator.next();
            // The page id is the trimmed text of the document root's "id" child and is matched
            // against the blocked list.
            String id = doc.getRootElement().getChildTextTrim("id");

            if (blockedIds.contains(id))
            {
               continue;
            }
            
            PropertyBookPage page = getInstance(doc);
            
            // Pages that could not be instantiated are skipped; a repeated id makes add return
            // false, so the page is dropped.
            if( (page != null) && pageIds.add(page.getId()))
            {
               checkForIndexManager(page);
               addPage(page);
            }
         }
      }
      
      // Runs only after every class has contributed its pages.
      verifyPagesExist();
   }
   
   /**
    * Checks for the index manager plugin running in an
    * object creation view or a modification and
    * set a flag to use in other customized
    * plugins.
    * @param page
    */
   private void checkForIndexManager(PropertyBookPage page) {
   	// Only RuntimePlugin pages are checked, and the class name is compared ignoring case.
   	if(page instanceof RuntimePlugin)
      {
	   	RuntimePlugin rt = (RuntimePlugin)page;
	   	
	   	/**
    		* Only the index manager's OtherServersPage plugin is handled here; the flag
    		* is set in the request when the config.xml setting enables it.
    		*/
	   	if(rt.getClass().getName().equalsIgnoreCase("com.novell.admin.IndexManagement.OtherServersPage"))
	   	{
	   		String singleSetting = SystemConfigManager.getSingleSetting(null, 
	   				"IndexManagerPlugin_ModifyObjectTask_Disabled");
	   		if(D.isDebugEnabled())
	   			D.log("IndexManagerPlugin_ModifyObjectTask_Disabled configurated Value in config.xml file : " + singleSetting);
	   		// Boolean.valueOf is true only for "true" in any case, so a value such as "yes" leaves
	   		// the attribute unset.
	   		if(null != singleSetting && Boolean.valueOf(singleSetting))
	   		{
	   			if(D.isDebugEnabled())
	   				D.log("** Setting the key:ModifyObjectOfNCPServer_IndexPlugin value:true in the request **");
	   			m_context.getRequest().setAttribute("ModifyObjectOfNCPServer_IndexPlugin", "true");
	   		}
	   	}
      }
   }

   /** Return unique name for preference persistence.
    * @return name for defining preference space.
   */
   protected final String getPrefrencesKey()
   {
      String type = null;
      if(isMoo())
         type = m_targetType;
      else
         type = getNSObject().getObjectEntry().getObjectType().getName();

      // For example, a non-moo object of type User gives "fw.ModifyObject.User." followed by m_id.
      return "fw.ModifyObject." + type + "." + m_id;
   }

   public static void shouldRun(HttpServletRequest req,String sServiceName) throws Exception
   {
      // Delegates entirely to Task.shouldRun with the same request and service name.
      Task.shouldRun(req,sServiceName);
   }
}
