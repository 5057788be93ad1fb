/*
 * Builds the launch page's menu for one request by writing numbered attributes onto the request,
 * which the JSP reads back as a grid of roles and their tasks. The execute method picks one of
 * three builders from the "view" parameter: favorites from the user's stored preferences, the
 * cached role list, or a registry query per view. All three builders share the role and task
 * counters and the hidden-task list, and each builder sends every task through the same
 * check-then-processTask path. For URL tasks, getUrl expands the webapp and language markers,
 * trying locale-specific files on disk, and caches the result per task id.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.MUtils;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds the role and task menus shown on the launch page.
 */
public class LaunchTask extends MTask
{

  /**
   * Marker in a task URL that is replaced with the servlet context path. Its presence also enables
   * the locale file lookup in getUrl.
   */
  private static final String WEBAPP_HOME_FULL_URL_MACRO = "$(WebApp.Home.Full.url)";
  /**
   * Marker in a task URL that is replaced with a locale string such as "fr_CA" or "fr", but only
   * when a matching file exists on disk.
   */
  private static final String LANG_MACRO_NAME = "$(lang)";

  /**
   * Set at the start of execute and read by every helper, so the helpers are only valid during an
   * execute call.
   */
  MContext m_context = null;
  HttpServletRequest m_req = null;
  /**
   * Role index of the next role to publish. It advances only after a role has published at least
   * one task, so role indices never have gaps.
   */
  int m_iCatCount = 0;
  int m_iRoleCount = 0;
  /**
   * Task index within the current role. It is reset per role and advanced only when processTask
   * succeeds, so hidden tasks leave no gaps in the indices.
   */
  int m_iTaskCount = 0;
  /**
   * Maps task id to its resolved URL so the locale file checks run only once per task for the life
   * of this instance.
   */
  Map m_mapURLsById = new HashMap();
  /**
   * Holds HiddenPluginsInfo entries for tasks that failed checkTask or had no usable URL. It is
   * cleared on each execute call.
   */
  ArrayList m_hiddenTasks = new ArrayList();

  public void execute( MContext context)
  {
    m_context = context;
    m_req = context.getRequest();
    // The "pocket" device type only changes the UI page. The menu data below is built the same way
    // for every device.
    Object deviceType = context.getSession().getAttribute("DeviceType");

    //Pocket devices get their own launch page
    if(deviceType != null && deviceType.equals("pocket"))
        setUIPage("fw/Launch.jsp");

    if(D.isDebugEnabled())
      m_req.setAttribute( "eMFrame.Debug.enable", "true");

    String view = context.getRequest().getParameter("view");
    // A missing or empty view falls back to the full role and task menu.
    if(view == null || view.equals(""))
    {
        view = "Tasks";
    }
    //
    //  Add the heading to the page
    //
    try{
        // The resource key depends on the view, for example "Header.FavoritesHint". A
        // NullPointerException from the lookup falls back to a fixed English heading.
        String headingText = eMFrameUtils.getLocalizedString("FwResources", "Header."+view+"Hint", m_context);
          m_req.setAttribute( "Launch.HeadingText", headingText);
    }
    catch (NullPointerException nullPtrExcept)
    {
        m_req.setAttribute( "Launch.HeadingText", "Roles and Tasks");
    }

     // Get the styles
     SystemConfig config = SystemConfig.getSystemConfig( context );

     HttpServletRequest req = context.getRequest();
     req.setAttribute( "headerColor",
                       config.getSetting( "LookAndFeel_MenuHeaderColor", LookAndFeelDefaults.MenuHeaderColor ));
     req.setAttribute( "menuColor",
                       config.getSetting( "LookAndFeel_MenuColor", LookAndFeelDefaults.MenuColor ));
     req.setAttribute( "menuTitleColor",
                       config.getSetting( "LookAndFeel_MenuTitleColor", LookAndFeelDefaults.MenuTitleColor ));
    // This reads the raw request parameter rather than the defaulted view above. Null, "AllTasks"
    // and "Disconn" all map to the Tasks image, and any other view names its own file, so
    // view=Favorites yields ".../fw/images/FavoritesHeading.gif".
    String hGif = req.getParameter("view");
     if(hGif == null || hGif.equals("AllTasks"))
          hGif = "Tasks";
     else if(hGif.equals("Disconn"))
         hGif = "Tasks";
     hGif += "Heading.gif";
     hGif = MUtils.getModulesUrl(context)+"/fw/images/"+hGif;
     req.setAttribute("hGif",hGif);


    //
    //  Set the view variable into this page
    //
     m_req.setAttribute( "view", view);

    //
    //  Populate the tables required for the category view
    //
    m_hiddenTasks.clear();
    // The list is cleared and registered under the auth attribute before any builder adds to it.
    m_context.setAuthAttribute( "fw.HiddenTasks", m_hiddenTasks);

    String category = context.getRequest().getParameter("category");
    // "All" disables category filtering in both createMenu and processRoles.
    if(category == null || category.length()==0)
    {
      category = "All";
    }

    if(view.equals("Favorites"))
    {
      createFavoritesMenu(m_context);
    }
    else if(view.equals("Tasks"))
    {
      createTasksMenu(category, m_context);
    }
    else
    {
      createMenu(view, category, m_context);
    }

  }

  /**
   * Publishes a single pseudo-role at index 0 whose tasks are the user's stored favorite task ids.
   * It keeps only ids that are still among the available tasks and still have a task document.
   */
  private void createFavoritesMenu(MContext context)
  {

    //
    // Set roles name and ID
    //

    String favoritesRoleDisplayName = eMFrameUtils.getLocalizedString(
                                          "FwResources",
                                          "Favorites.FavoritesTitle", context);
    m_req.setAttribute( "Task_Role_0_Name", favoritesRoleDisplayName);
    m_req.setAttribute( "Task_Role_0_Id", "Favorites");

    //
    // discover and display favorites (tasks)
    //

    String pack = context.getPersistentData(
                            "fwPrefs",
                            "fw.favoriteTaskIds" );

    String[] taskIds = null;
    if(pack != null)
    {
        // Favorites are stored as one packed string in the "fwPrefs" persistent data. If there is
        // none, taskIds stays null and the role is published with zero tasks.
        taskIds = eMFrameUtils.unpack( pack, context);
    }

    // The role index stays 0 throughout, because every favorite is written under Task_Role_0.
    m_iRoleCount = 0;
    m_iTaskCount = 0;

    if(taskIds != null)
    {
      //
      //  For each task, check whether they are already installed or not
      //
      Collection availableTasks = ManageFavorites.discoverAvailableTasks(context);
      for(int i=0; i<taskIds.length; i++)
      {
        TaskInfoMap taskInfoMap = new TaskInfoMap(taskIds[i], "");
        // Membership is tested with a TaskInfoMap built from the id and an empty string. Ids no
        // longer available are dropped silently and do not go into the hidden list.
        if(availableTasks.contains(taskInfoMap))
        {
          //  this task is available, so add it do the display list
          Document doc = FwUtils.getTaskDocument(context, taskIds[i]);
          if(doc != null)
          {
            //check this task for errors
            String taskId = taskIds[i];
            Throwable error = FwUtils.checkTask(doc, taskId, m_context );
            if(error == null)
            {
              // A false return means a URL task whose URL could not be resolved. It is turned into
              // a localized error so the task lands in the hidden list like a failed check.
              if(processTask(doc, m_iRoleCount, m_iTaskCount))
              {
                m_iTaskCount++;
              }
              else
              {
                error = new Exception(eMFrameUtils.getLocalizedString("FwResources", "PluginError.UrlNotAvailable", context));
              }
            }

            if(error != null)
            {
              HiddenPluginsInfo thi = new HiddenPluginsInfo(error, doc,
                                                            favoritesRoleDisplayName);
              m_hiddenTasks.add(thi);
              D.log( "Not adding task, taskId = " + taskIds[i] + ", reason= " + error.getMessage() );
            }
          }
        }
      }
    }

    //
    // Finishing off task role count
    //
    m_req.setAttribute( "Task_Role_0_Task_Count", new Integer(m_iTaskCount));
    // The count is always 1, even when no favorite survived, so the page still shows the Favorites
    // heading with zero tasks.
    m_req.setAttribute( "Task_Role_Count", new Integer(1));

    //
    // launch page UI will expand first role
    //
    m_req.setAttribute( "expandFirstRole", "true");
  }


  /**
   * Builds the menu for a named view from the "Global" registry. Each role is checked against the
   * category, and its tasks are filtered through the same check-and-process path as the other
   * builders.
   */
  private void createMenu(String view, String categoryId, MContext context)
  {
    String registry = "Global";

    //
    //  If this is the config view, invalidate the cached role and task data
    //  which will be redriven out of the Collection Registry
    //
    if (view.equals("Config"))
    {
      // In the Config view, the cached roles and tasks for all authentications are invalidated
      // before the registry is queried.
      FwAuthUtils.invalidateRolesAndTasksForAllAuths((FwTaskContext)context);
    }

    //
    //  Get a properly sorted list of all of the roles
    //
    ArrayList roleDocs = Registry.getRegistry(registry).getSortedRolesInView( view, context );

    m_iRoleCount = 0;
    for(int i=0;i<roleDocs.size();i++)
    {
      Document roleDoc = (Document)roleDocs.get(i);
      Element root = roleDoc.getRootElement();
      String roleId = root.getChildTextTrim("id");

      //
      //  Check whether this role is in this category
      //
      boolean bDisplayRole = (categoryId==null||categoryId.equals("All")) ? true: false;
      if(bDisplayRole == false)
      {
        List assignedCats = root.getChildren("role-category-assignment");
        if(assignedCats != null)
        {
          for(Iterator it=assignedCats.iterator(); it.hasNext();)
          {
            Element el = (Element)it.next();
            String assignedCatName = el.getTextTrim();
            if(assignedCatName != null && assignedCatName.equalsIgnoreCase(categoryId))
            {
              bDisplayRole = true;
              break;
            }
          }
        }
      }

      if(bDisplayRole)
      {
        //  this role is in the category
        String roleDisplayName = eMFrameUtils.getDisplayName(roleDoc, context);

        //
        //  Get a properly sorted list of all of the tasks in this role
        //
        ArrayList taskDocs = Registry.getRegistry(registry).getSortedTasksInRole( roleId, context );

        m_iTaskCount = 0;
        for(int j=0; j<taskDocs.size(); j++)
        {
          Document taskDoc = (Document)taskDocs.get(j);

          //
          //  skip non-URL tasks that have no class name
          //
          String taskType = taskDoc.getRootElement().getChildTextTrim("type");
          // Tasks that are not of type "url" and have no class name are skipped outright and are
          // not recorded as hidden.
          if(taskType == null || !taskType.equals("url"))
          {
            String classname = eMFrameUtils.getClassName(taskDoc);
            if(classname == null || classname.length()<1)
            {
              continue;
            }
          }

          //check this task for errors
          String taskId = taskDoc.getRootElement().getChildTextTrim("id");
          Throwable error = FwUtils.checkTask(taskDoc, taskId, m_context );
          if(error == null)
          {
            if(processTask(taskDoc, m_iRoleCount, m_iTaskCount))
            {
              m_iTaskCount++;
            }
            else
            {
              error = new Exception(eMFrameUtils.getLocalizedString("FwResources", "PluginError.UrlNotAvailable", context));
            }
          }

          if(error != null)
          {
            HiddenPluginsInfo thi = new HiddenPluginsInfo(error, taskDoc,
                                                          roleDisplayName);
            m_hiddenTasks.add(thi);
            D.log( "Not adding task, taskId = " + taskId + ", reason= " + error.getMessage() );
          }
        }

        //
        //  If there is at least one task, then add this role to the
        //  list to display
        //
        if(m_iTaskCount > 0)
        {
          // Task attributes were already written under the current m_iRoleCount. The role itself
          // is published, and the index advanced, only when at least one task succeeded.
          m_req.setAttribute( "Task_Role_" + m_iRoleCount + "_Name", roleDisplayName);
          m_req.setAttribute( "Task_Role_" + m_iRoleCount + "_Task_Count", new Integer(m_iTaskCount));
          m_iRoleCount++;
        }
      }
    }

    if(m_hiddenTasks.size() > 0)
    {
      // Both the dotted and the hyphenated attribute names are set.
      m_req.setAttribute( "Launch.ShowHiddenTasksMessage", "true");
        m_req.setAttribute( "Launch-ShowHiddenTasksMessage", "true");
    }

    m_req.setAttribute( "Task_Role_Count", new Integer(m_iRoleCount));
  }


  /**
   * Builds the default Tasks view from the RoleList instance instead of the registry. The roles
   * come in the order given by getRolesByIdSortedByValue. The method always returns true.
   */
  private boolean createTasksMenu(String categoryId, MContext context)
  {

    m_iRoleCount = 0;
    D.log( "Updating roles and tasks" );
    RoleList roleList = RoleList.getInstance( context );

    if( roleList != null )
    {
      processRoles(
        categoryId,
        roleList.getRolesByIdSortedByValue( context ).values().iterator(),
        m_hiddenTasks );
    }

    // The hidden-task message flag is not set when the request already carries a
    // Launch.ShowHiddenTasksMessage parameter.
    if((m_hiddenTasks != null) && (m_hiddenTasks.size() > 0) &&
       (context.getRequest().getParameter("Launch.ShowHiddenTasksMessage")==null))
    {
      m_req.setAttribute( "Launch.ShowHiddenTasksMessage", "true");
    }

    m_req.setAttribute( "Task_Role_Count", new Integer(m_iRoleCount));
    return true;
  }

  /**
   * categoryId must be non-null, because it is compared with equals. Roles outside the category
   * are logged and skipped.
   */
  void processRoles( String categoryId, Iterator enumRoles,
                             ArrayList hiddenTasks )
  {
      while( enumRoles.hasNext() )
      {
        RoleInfo roleInfo = (RoleInfo)enumRoles.next();
        if( !categoryId.equals("All") && !roleInfo.isInCategory( categoryId ) )
        {
          D.log( "skipping role = " + roleInfo.getDisplayName( m_context) +
                 "; not in category " + categoryId );
          continue;
        }
        processRole( hiddenTasks, roleInfo );
      }
  }

  /**
   * Publishes one RoleInfo's tasks in their sorted order. The inner try isolates a failure on one
   * task so the remaining tasks still run, and the outer try covers sorting and fetching the task
   * map.
   */
  private void processRole( ArrayList hiddenTasks, RoleInfo roleInfo )
  {
      D.log( "role = " + roleInfo.getDisplayName( m_context) + "..." );

      try
      {
        roleInfo.sortTasks(m_context);
    
	    // The task-id iteration order comes from the map returned after sortTasks. That order
	    // decides the task indices, and so the display order.
	    Map htSortedTaskDocsById = roleInfo.getTaskDocsById();
	    Iterator iterTaskIds = htSortedTaskDocsById.keySet().iterator();
	    // The counter is reset before the loop, so if the outer try fails early the role is left
	    // unpublished.
	    m_iTaskCount = 0;

        while( iterTaskIds.hasNext() )
        {
          try
          {
            String taskId = (String)iterTaskIds.next();
            Document taskDoc = (Document)htSortedTaskDocsById.get( taskId );


            //
            //  skip non-URL tasks that have no class name
            //
            String taskType = taskDoc.getRootElement().getChildTextTrim("type");
            if (taskType == null || !taskType.equals("url"))
            {
              String classname = eMFrameUtils.getClassName(taskDoc);
              if(classname == null || classname.length()<1)
              {
                continue;
              }
            }

            //check this task for errors
            Throwable error = FwUtils.checkTask(taskDoc, taskId, m_context );
            if(error == null)
            {
				if(processTask(taskDoc, m_iRoleCount, m_iTaskCount))
				{
					m_iTaskCount++;
				}
				else
				{
					error = new Exception(eMFrameUtils.getLocalizedString("FwResources", "PluginError.UrlNotAvailable", m_context));
				}
            }

            if( error != null )
            {
                //
                // Remember the hidden task together with its role name
                HiddenPluginsInfo thi = new HiddenPluginsInfo( error, taskDoc,
                     roleInfo.getDisplayName(m_context) );
              hiddenTasks.add(thi);

              D.log( "Not adding task, taskId = " + taskId +
                     ", reason= " + error.getMessage() );
            }
            // This logs every task that was not skipped above, whether or not it was added.
            D.log( "   task = " + taskId );
          }
          catch( Exception e )
          {
            D.log(e);
          }
        }
      }
      catch( Exception e )
      {
        D.log(e);
      }
      if( m_iTaskCount > 0 )
      {
        m_req.setAttribute( "Task_Role_" + m_iRoleCount + "_Name", roleInfo.getDisplayName(m_context) );
        m_req.setAttribute( "Task_Role_" + m_iRoleCount + "_Id", roleInfo.getId() );
        m_req.setAttribute( "Task_Role_" + m_iRoleCount + "_Task_Count", new Integer(m_iTaskCount));
        m_iRoleCount++;
      }
  }

    /**
     * Writes the Name and TaskId attributes for one task at the given role and task indices, plus
     * a Url attribute for "url" tasks. It returns false, writing nothing, only when a "url" task's
     * URL resolves to null. For example, role 1 and task 2 produce keys such as
     * "Task_Role_1_Task_2_Name".
     */
    boolean processTask( Document doc, int roleIdx, int taskIdx )
    {
        Element root = doc.getRootElement();
        String taskType = root.getChildTextTrim("type");

        //  Add the task to the collection
        if(taskType != null && taskType.equals("url"))
        {
            String url = getUrl(doc, m_context);
            if(url == null)
            {
                return false;
            }
            m_req.setAttribute( "Task_Role_" + roleIdx + "_Task_" + taskIdx + "_Url", url);
        }

        m_req.setAttribute( "Task_Role_" + roleIdx + "_Task_" + taskIdx + "_Name", eMFrameUtils.getDisplayName(doc, m_context));
        m_req.setAttribute( "Task_Role_" + roleIdx + "_Task_" + taskIdx + "_TaskId", root.getChildTextTrim("id"));
        return true;
    }

  /**
   * Resolves and caches the URL for a task document, keyed by its id. A missing url element
   * returns null without caching.
   */
  private String getUrl(Document doc, MContext context)
  {
    Element root = doc.getRootElement();

    //  check if we've already computed and cached the URL
    String id = root.getChildTextTrim("id");
    String url = (String)m_mapURLsById.get(id);
    if(url == null)
    {
      //  get the URL
      url = root.getChildTextTrim("url");
      if(url == null)
      {
        return null;
      }

      //if this URL is a reference into the portal, then
      //  check whether there is a locale version of the
      //  file, then substitute in the full context path
      int index = url.indexOf(WEBAPP_HOME_FULL_URL_MACRO);
      int langIndex = url.indexOf(LANG_MACRO_NAME);
      // A locale lookup runs only when both markers are present. For
      // "$(WebApp.Home.Full.url)/help/$(lang)/index.html", the file path becomes the real path
      // plus "/help/$(lang)/index.html", which is tried with the user's locale and then with the
      // JVM default.
      if(index != -1 && langIndex != -1)
      {
        //
        //  Check for a version of this file in the locale of the user
        //
        Locale locale = context.getLocale();

        //
        //  Get the substring after the webapp.home.full.url
        //
        index += WEBAPP_HOME_FULL_URL_MACRO.length();
        String npsRoot = eMFrameUtils.getRealPath(null);
        String path = npsRoot + url.substring(index);

        // And now test to see if it is there
        String newUrl = testLocale(locale, path, url);
        if(newUrl == null)
        {
          //
          //  Check for the default in the default locale of the JVM
          //
          newUrl = testLocale(Locale.getDefault(), path, url);
        }
        // If no locale-specific file exists, url becomes null, processTask then fails, and the
        // task is hidden with the UrlNotAvailable message.
        url = newUrl;
      }

      // index is still -1 only when the webapp marker was absent. In that case the URL is kept as
      // given, including any lone $(lang) marker.
      if(url != null && index != -1)
      {
        //
        //  If this is a reference to the portal, then put on the full context path
        //
        url = eMFrameUtils.replaceSubString(url, WEBAPP_HOME_FULL_URL_MACRO,
                                            context.getContextPath());
      }

      //  add to cache of urls so it is only computed once
      m_mapURLsById.put(id, url);
    }

    return url;
  }

  /**
   * Tries "language_country" first, and only when the locale has a country. It then falls back to
   * the bare language. For fr_CA it checks "fr_CA" and then "fr".
   */
  private String testLocale(Locale locale, String path, String url)
  {
    //
    //  Try the language + country
    //
    String localeString = locale.getLanguage() + "_" + locale.getCountry();
    String newUrl = null;
    if(!locale.getCountry().equals(""))
    {
      newUrl = testLocaleString(localeString, path, url);
    }

    if(newUrl == null)
    {
      //
      //  Try just the language
      //
      localeString = locale.getLanguage();
      newUrl = testLocaleString(localeString, path, url);
    }

    return newUrl;
  }

  /**
   * Substitutes the locale string into both the file path and the URL. The substituted URL is
   * returned only if that file exists, and null otherwise.
   */
  private String testLocaleString(String localeString, String path, String url)
  {
    //
    //  Substitute in the localeString
    //
    path = eMFrameUtils.replaceSubString(path, LANG_MACRO_NAME, localeString);

    //
    //  If this file exists, then us the substituted URL
    //
    File testFile = new File(path);
    if(testFile.exists())
    {
      return eMFrameUtils.replaceSubString(url, LANG_MACRO_NAME, localeString);
    }

    //
    //  Nothing up here
    //
    return null;
  }
}
