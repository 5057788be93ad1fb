<%@ page contentType="text/html; charset=UTF-8" %><%
    // The home page shown after login (fw.Startup).
    Object oSession = request.getSession();
    String sUser = (oSession instanceof com.novell.nps.sessionManager.PortalSession)
        ? ((com.novell.nps.sessionManager.PortalSession) oSession).getUserCN() : null;
    String sBase = request.getContextPath() + "/servlet/webacc";
    // the login (DoLogin) of a user with a primary view opens the view fw.Startup chose for it
    Object oPrimary = request.getParameter("DoLogin") == null ? null
        : com.novell.emframe.fw.FwUtils.getMContext(request).getPersistentData("fwPrefs", "fw.primaryViewId");
    String sView = oPrimary == null || "".equals(oPrimary) ? null : (String) request.getAttribute("viewUrl");
    // the list below is kept, so that the tasks of the user's roles it does not link are listed after it
    javax.servlet.jsp.tagext.BodyContent listed = pageContext.pushBody();
    out = listed;
%><!DOCTYPE html>
<html>
<head><title>Home</title><% if (sView != null) { %><script>location.replace("<%= sView %>");</script><% } %></head>
<body>
<iframe name="Header" src="<%= sBase %>?taskId=fw.Header" style="width:100%; height:4em; border:0"></iframe>
<h1>Home</h1>
<p>Logged in as <b><%= sUser == null ? "" : sUser.replace("<", "&lt;") %></b></p>
<ul>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.ConfigWizard&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Role-Based Services Configuration</a></li>
  <li><a href="<%= sBase %>?taskId=fw.CreateRBSCollection&amp;nextState=initialState">Create Collection</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ModifyTaskRoleAssignment&amp;nextState=initialState">Modify Task Role Assignment</a></li>
  <li><a href="<%= sBase %>?taskId=fw.UsersToRoleReport&amp;nextState=initialState">Users to Role Report</a></li>
  <li><a href="<%= sBase %>?taskId=fw.RightsForRoleReport&amp;nextState=initialState">Rights for Role Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.RolesToUserReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Roles to User Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.CollectionsReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Collections Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.CustomRolesReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Custom Roles Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.UnassignedRolesReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Unassigned Roles Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.UnassignedTasksReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Unassigned Tasks Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.UnassignedCategoriesReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Unassigned Categories Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.CustomTasksReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Custom Tasks Report</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.CustomCategoriesReport&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Custom Categories Report</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ExtendSchema&amp;nextState=initialState">Extend RBS Schema</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ModifyRBSObjectDescription&amp;nextState=initialState">Modify RBS Object Description</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ModifyRBSObjectTargetChooserMode&amp;nextState=initialState">Modify Target Chooser Mode</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.ModifyCategoryRoleAssignment&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Modify Category Role Assignment</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.ModifyRoleCategoryAssignment&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Modify Role Category Assignment</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteCreatorClass&amp;nextState=initialState">Delete Creator Class</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteRoles&amp;nextState=initialState">Delete RBS Roles</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteTasks&amp;nextState=initialState">Delete RBS Tasks</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteBooks&amp;nextState=initialState">Delete RBS Books</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteCategories&amp;nextState=initialState">Delete RBS Categories</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteCollections&amp;nextState=initialState">Delete RBS Collections</a></li>
  <li><a href="<%= sBase %>?taskId=fw.InstalledNPM">Installed Plug-in Modules</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ModulesToInstall">Available Plug-in Modules</a></li>
  <li><a href="<%= sBase %>?taskId=fw.HiddenPluginsInfo&amp;nextState=initialState">Hidden Tasks</a></li>
  <li><a href="<%= sBase %>?taskId=fw.SystemConfiguration">Server Settings</a></li>
  <li><a href="<%= sBase %>?taskId=fw.EmailConfig&amp;nextState=initialState">E-mail Server Settings</a></li>
  <li><a href="<%= sBase %>?taskId=fw.EmailNotifyConfig">E-mail Notification</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ViewAdmin&amp;nextState=initialState">View Settings</a></li>
  <li><a href="<%= sBase %>?taskId=fw.About">About</a></li>
  <li><a href="<%= sBase %>?taskId=fw.SelectLanguage">Select Language</a></li>
  <li><a href="<%= sBase %>?taskId=fw.HelpRedirect&amp;nextState=initialState&amp;module=fw&amp;page=index.html">Help</a></li>
  <li><a href="<%= sBase %>?taskId=fw.iManTagReference">Tag Reference</a></li>
  <li><a href="<%= sBase %>?taskId=fw.StudioOverview">Plug-in Studio</a></li>
  <li><a href="<%= sBase %>?taskId=fw.CreateCustomPlugin&amp;nextState=chooseObjectClass">New Custom Plug-in</a></li>
  <li><a href="<%= sBase %>?taskId=fw.eGuideCreate&amp;nextState=initialState">White Pages Task</a></li>
  <li><a href="<%= sBase %>?taskId=debug.JSP">Debug: JSP Task</a></li>
  <li><a href="<%= sBase %>?taskId=debug.JspFrame">Debug: JSP Frame Task</a></li>
  <li><a href="<%= sBase %>?taskId=debug.TC&amp;nextState=initialState">Debug: Target Chooser Task</a></li>
  <li><a href="<%= sBase %>?taskId=debug.Async">Debug: Async Task</a></li>
  <li><a href="<%= sBase %>?taskId=debug.DumpResources">Debug: Dump Resources</a></li>
  <li><a href="<%= sBase %>?taskId=debug.TaskLauchingDemo">Debug: Task Launching Demo</a></li>
  <li><a href="<%= sBase %>?taskId=debug.Configuration">Debug: Configuration Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.Delegate">Debug: Delegate Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.Frame">Debug: Frame Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.XSL">Debug: XSL Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.Launch">Debug: Launch Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.State">Debug: State Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=debug.OSXSL">Debug: Object Selector XSL Gadget</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.BasicTaskExample">SDK: Basic Task</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.StringLocalizationExample">SDK: String Localization</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.TaskDelegationExampleInitial">SDK: Task Delegation</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.TaskLaunchingExampleClientSide">SDK: Task Launching (client side)</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.TaskLaunchingExampleServerSide">SDK: Task Launching (server side)</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.ViewExample">SDK: View</a></li>
  <li><a href="<%= sBase %>?taskId=sdk.TargetChooserOverrideExample">SDK: Target Chooser Override</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ObjectView&amp;OV.Mode=Browse&amp;SearchToken=SearchTokenPost&amp;nextState=initialState&amp;OV.SearchSubContainers=false">View Objects</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ObjectSelector&amp;OS.Mode=Browse&amp;SearchToken=SearchTokenPost&amp;nextState=initialState&amp;OS.SearchSubContainers=false">Select Objects</a></li>
  <li><a href="<%= sBase %>?taskId=fw.ObjectClassSelector&amp;nextState=initialState">Object Classes</a></li>
  <li><a href="<%= sBase %>?taskId=fw.AdvancedSelection&amp;nextState=initialState&amp;AS.Types=User">Advanced Selection</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.CreateObject&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Create Object</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.ModifyObject&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Modify Object</a></li>
  <li><a href="<%= sBase %>?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=fw.ModifyObject&amp;launcher=<%= request.getAttribute("GI_ID") %>&amp;lifecycle=New&amp;nextState=initialState">Edit DirXML-Script Policy</a></li>
  <li><a href="<%= sBase %>?taskId=fw.DeleteObject&amp;nextState=initialState">Delete Object</a></li>
  <li><a href="<%= sBase %>?taskId=fw.MoveObject&amp;nextState=initialState">Move Object</a></li>
  <li><a href="<%= sBase %>?taskId=fw.MoveSubtree&amp;nextState=initialState">Move Subtree</a></li>
  <li><form method="post" action="<%= sBase %>"><input type="hidden" name="taskId" value="base.CreateUser"><input type="hidden" name="nextState" value="initialState"><input type="submit" value="Create User"></form></li>
  <li><a href="<%= sBase %>?taskId=base.ModifyTrustees&amp;nextState=initialState">Modify Trustees</a></li>
  <li><a href="<%= sBase %>?taskId=base.ModifyIRF&amp;nextState=initialState">Modify Inherited Rights Filter</a></li>
  <li><a href="<%= sBase %>?taskId=base.RightsToOtherObjects&amp;nextState=initialState">Rights To Other Objects</a></li>
  <li><a href="<%= sBase %>?taskId=base.ViewEffectiveRights&amp;nextState=initialState">View Effective Rights</a></li>
  <li><a href="<%= sBase %>?taskId=base.ShowAttributeInfo&amp;nextState=initialState">Attribute Information</a></li>
  <li><a href="<%= sBase %>?taskId=base.CreatePartition&amp;nextState=initialState">Create Partition</a></li>
  <li><a href="<%= sBase %>?taskId=base.DGCreate&amp;nextState=initialState">Create Group</a></li>
  <li><a href="<%= sBase %>?taskId=base.DeleteClass&amp;nextState=initialState">Delete Class</a></li>
  <li><a href="<%= sBase %>?taskId=base.DeleteAttribute&amp;nextState=initialState">Delete Attribute</a></li>
  <li><a href="<%= sBase %>?taskId=base.EnableAccount&amp;nextState=initialState">Enable Account</a></li>
  <li><a href="<%= sBase %>?taskId=fw.OctetStringUpload&amp;nextState=initialState">Octet String Upload</a></li>
  <li><a href="<%= sBase %>?taskId=BAndR.Backup&amp;nextState=initialState">Backup</a></li>
  <li><a href="<%= sBase %>?taskId=BAndR.Restore&amp;nextState=initialState">Restore</a></li>
  <li><a href="<%= sBase %>?taskId=BAndR.Config&amp;nextState=initialState">Backup Configuration</a></li>
  <li><a href="<%= sBase %>?taskId=LDAP.DeleteObject&amp;nextState=initialState">Delete LDAP Objects</a></li>
  <li><a href="<%= sBase %>?taskId=EA.EncryptedAttributes&amp;nextState=initialState">Encrypted Attributes</a></li>
  <li><a href="<%= sBase %>?taskId=ER.EncryptedReplication&amp;nextState=initialState">Encrypted Replication</a></li>
  <li><a href="<%= sBase %>?fw.exit=true">Logout</a></li>
</ul>
<% out = pageContext.popBody();
   // the lines of tasks no longer registered (those of a module deleted in Installed Plug-in Modules) are left out
   StringBuilder sbListed = new StringBuilder();
   java.util.regex.Pattern pTask = java.util.regex.Pattern.compile("<li><a [^>]*(?:taskId|launch)=([^&\"]+)");
   for (String sLine : listed.getString().split("(?<=\n)")) {
       java.util.regex.Matcher mTask = pTask.matcher(sLine);
       if (!mTask.find() || com.novell.emframe.dev.GlobalRegistry.getPluginDocument(mTask.group(1)) != null) sbListed.append(sLine);
   }
   String sListed = sbListed.toString();
   out.print(sListed);
   // the tasks of the logged-in user's roles (the roles and tasks the Nav lists), unless linked above
   com.novell.emframe.dev.MContext ctx = com.novell.emframe.fw.FwUtils.getMContext(request);
   java.util.LinkedHashMap tasks = new java.util.LinkedHashMap();
   com.novell.emframe.fw.RoleList roleList = com.novell.emframe.fw.RoleList.getInstance(ctx);
   java.util.Iterator roles = (roleList == null) ? null : roleList.getRolesByIdSortedByValue(ctx).values().iterator();
   while (roles != null && roles.hasNext()) {
       com.novell.emframe.fw.util.infos.RoleInfo role = (com.novell.emframe.fw.util.infos.RoleInfo) roles.next();
       role.sortTasks(ctx);
       java.util.Map roleTasks = role.getTaskDocsById();
       for (java.util.Iterator it = roleTasks.keySet().iterator(); it.hasNext();) {
           String sId = (String) it.next();
           // a task of a module not installed here (one uninstalled) has no plug-in to run it
           if (!tasks.containsKey(sId) && (com.novell.emframe.dev.GlobalRegistry.getPluginDocument(sId) != null
                   || com.novell.emframe.fw.Registry.getRegistry("Install").getPluginDocument(sId) != null)
               && !sListed.contains("taskId=" + sId + "&") && !sListed.contains("taskId=" + sId + "\"")
               && !sListed.contains("launch=" + sId + "&") && !sListed.contains("value=\"" + sId + "\""))
               tasks.put(sId, com.novell.emframe.dev.eMFrameUtils.getDisplayName((org.jdom.Document) roleTasks.get(sId), ctx));
       }
   } %>
<h2>Tasks of the plug-in modules</h2>
<ul>
<% for (java.util.Iterator it = tasks.keySet().iterator(); it.hasNext();) { String sId = (String) it.next(); %>
  <li><a href="<%= sBase %>?taskId=<%= java.net.URLEncoder.encode(sId, "UTF-8") %>&amp;nextState=initialState"><%= String.valueOf(tasks.get(sId)).replace("&", "&amp;").replace("<", "&lt;") %></a></li>
<% } %>
</ul>
</body>
</html>
