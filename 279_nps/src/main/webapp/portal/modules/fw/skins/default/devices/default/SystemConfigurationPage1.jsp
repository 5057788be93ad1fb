<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    // fw.SystemConfiguration: every server setting the task reads back, posted with nextState=SaveConfiguration.
    static String esc(Object o)
    {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
    static String text(String sName, Object value)
    {
        return "<p><label>" + sName + " <input type=\"text\" name=\"" + sName + "\" value=\"" + esc(value) + "\"></label></p>\n";
    }
    static String check(String sName, Object value)
    {
        return "<p><label><input type=\"checkbox\" name=\"" + sName + "\" value=\"true\""
            + ("true".equalsIgnoreCase(String.valueOf(value)) || "on".equalsIgnoreCase(String.valueOf(value)) ? " checked" : "")
            + "> " + sName + "</label></p>\n";
    }
    static String packed(Object o) throws Exception
    {
        String[] values = o instanceof String[] ? (String[]) o : o == null ? new String[0] : new String[] { String.valueOf(o) };
        StringBuffer sb = new StringBuffer("P");
        for (int i = 0; i < values.length; i++)
            sb.append(':').append(URLEncoder.encode(values[i], "UTF-8"));
        return sb.append('P').toString();
    }
%><%
    Properties jspData = (Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new Properties();
    Object authDefTree = request.getAttribute("AuthDefTree") != null ? request.getAttribute("AuthDefTree") : request.getAttribute("AuthSelectedTree");
    String[] audits = { "AuthorizedUsers", "FailedSSLConnection", "LoginFailed", "LoginSuccess", "Logout", "NPMFailedInstall",
        "NPMInstalled", "NPMUploaded", "ChangedConfiguration", "Startup", "Shutdown" };
    String[] lafText = { "LookAndFeel_OrganizationName", "LookAndFeel_iManagerHeaderBackgroundImage", "LookAndFeel_iManagerHeaderFillerImage",
        "LookAndFeel_iManagerBrandingImage", "LookAndFeel_MenuHeaderColor", "LookAndFeel_MenuColor", "LookAndFeel_MenuTitleColor", "LookAndFeel_HomeImage" };
%><!DOCTYPE html>
<html>
<head><title>Server Settings</title></head>
<body>
<h1>Server Settings</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.SystemConfiguration">
  <input type="hidden" name="nextState" value="SaveConfiguration">
  <input type="hidden" name="selectedTab" value="<%= esc(request.getAttribute("selectedTab")) %>">
  <input type="hidden" name="AuthDefProtocol" value="<%= esc(request.getAttribute("AuthDefProtocol")) %>">
  <input type="hidden" name="AuthSelectedTreeName" value="<%= esc(request.getAttribute("SelectedAuthTreeList")) %>">
  <input type="hidden" name="AuthSearchContainers_mvedData" value="<%= esc(packed(request.getAttribute("AuthSearchContainers"))) %>">
  <input type="hidden" name="RBSTreeListParam" value="<%= esc(packed(request.getAttribute("RBSTreeListParam"))) %>">
  <input type="hidden" name="SecurityAuthorizedUsers_packedValues" value="<%= esc(request.getAttribute("SecurityAuthorizedUsers") == null ? "PP" : request.getAttribute("SecurityAuthorizedUsers")) %>">
<% if (request.getAttribute("ciphersuite") != null) { %>
  <input type="hidden" name="ciphersuite" value="<%= esc(request.getAttribute("ciphersuite")) %>">
<% } %>
  <h2>Authentication</h2>
  <%= text("AuthDefTree", authDefTree) %>
  <%= check("AuthEnableCxtlessLogin", request.getAttribute("AuthEnableCxtlessLogin")) %>
  <%= check("AuthShowProtocol", request.getAttribute("AuthShowProtocol") == null ? "true" : request.getAttribute("AuthShowProtocol")) %>
  <%= check("AuthShowTree", request.getAttribute("AuthShowTree") == null ? "true" : request.getAttribute("AuthShowTree")) %>
  <%= check("AuthUseCookies", request.getAttribute("AuthUseCookies")) %>
  <%= check("AuthHideLoginFailReason", request.getAttribute("AuthHideLoginFailReason")) %>
  <%= check("AuthSecondayLDAPUsingSSL", request.getAttribute("AuthSecondayLDAPUsingSSL")) %>
  <%= text("AuthPublicUser", request.getAttribute("AuthPublicUser")) %>
  <%= text("AuthPublicPassword", request.getAttribute("AuthPublicPassword")) %>
  <%= check("NeverTimeout", request.getAttribute("NeverTimeoutEnable")) %>
  <%= text("ServerTimeoutSettings", request.getAttribute("TimeoutInSeconds")) %>
  <%= check("PostLogoutURLEnable", request.getAttribute("PostLogoutURLEnable")) %>
  <%= text("PostLogoutURLFinal", request.getAttribute("PostLogoutURL")) %>
  <%= text("DownloadURL", request.getAttribute("DownloadURL")) %>
  <h2>Role-based services</h2>
  <%= check("RBSEnableThis", request.getAttribute("RBSEnableThis")) %>
  <%= check("RBSUnrestrictedAccess", request.getAttribute("RBSUnrestrictedAccess")) %>
  <%= check("RBSEnableDynamicGroup", request.getAttribute("RBSEnableDynamicGroup")) %>
  <%= check("RBSShowRolesInCollection", request.getAttribute("RBSShowRolesInCollection")) %>
  <%= text("RBSRoleDiscovery", request.getAttribute("RBSRoleDiscovery")) %>
  <%= text("RBSGroupDiscovery", request.getAttribute("RBSGroupDiscovery")) %>
  <%= text("RBSGroupSearchType", request.getAttribute("RBSGroupSearchType")) %>
  <h2>Logging</h2>
  <%= text("loggingLevel", request.getAttribute("loggingLevel")) %>
  <%= check("loggingToErr", request.getAttribute("loggingToErr")) %>
  <%= check("loggingToOut", request.getAttribute("loggingToOut")) %>
  <%= check("loggingToFile", request.getAttribute("loggingToFile")) %>
  <p>Log file: <%= esc(request.getAttribute("loggingFile")) %> (<%= esc(request.getAttribute("loggingFileSize")) %>)</p>
  <h2>Miscellaneous</h2>
  <%= text("MisceGuideURL", request.getAttribute("MisceGuideURL")) %>
  <%= check("ShouldModuleDownload", request.getAttribute("ShouldModuleDownload")) %>
  <%= check("AllModulesToDownload", request.getAttribute("AllModulesToDownload")) %>
  <%= check("ModulesDownloadEnableProxy", request.getAttribute("ModulesDownloadEnableProxy")) %>
  <%= text("ModulesDownloadProxyHost", request.getAttribute("ModulesDownloadProxyHost")) %>
  <%= text("ModulesDownloadProxyPort", request.getAttribute("ModulesDownloadProxyPort")) %>
  <%= text("ModulesDownloadProxyUserName", request.getAttribute("ModulesDownloadProxyUserName")) %>
  <%= text("ModulesDownloadProxyPassword", request.getAttribute("ModulesDownloadProxyPassword")) %>
  <h2>Look and feel</h2>
<% for (int i = 0; i < lafText.length; i++) { %>
  <%= text(lafText[i], jspData.getProperty(lafText[i])) %>
<% } %>
  <%= check("LookAndFeel_ShowHomeImage", jspData.getProperty("LookAndFeel_ShowHomeImage")) %>
  <h2>Security</h2>
  <%= check("SecurityWarnNonSecure", request.getAttribute("SecurityWarnNonSecure")) %>
  <%= check("SecurityAutoImportCertificate", request.getAttribute("SecurityAutoImportCertificate")) %>
<% String[] kinds = { "NSure", "XDAS", "CEF" };
   for (int k = 0; k < kinds.length; k++) { %>
  <%= check("SecurityEnable" + kinds[k] + "Audit", request.getAttribute("SecurityEnable" + kinds[k] + "Audit")) %>
<%   for (int i = 0; i < audits.length; i++) { String sName = "SecurityEnable" + kinds[k] + "Audit" + audits[i]; %>
  <%= check(sName, request.getAttribute(sName)) %>
<% } } %>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
