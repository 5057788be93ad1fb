<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template PKI.WizNavigation (the navigation frame of a certificate wizard): Back, Next, Finish and
    // Close; WizNavigation_js enables them as each panel asks and has the panel post the button pressed.
    com.novell.webaccess.common.JSPConduit navConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    String sImages = navConduit.getModulesUrl() + "/PKI/images/en/";
    String[][] buttons = { { "Back", "WizPB_Back" }, { "Next", "WizPB_Next" }, { "Finish", "WizPB_Finish" }, { "Close", "WizPB_Close" } };
%><jsp:include page="WizDefinitions_inc.jsp"/><!DOCTYPE html>
<html>
<head><title></title>
<jsp:include page="WizCommonContent_inc.jsp"/>
<jsp:include page="WizCommonStyles_inc.jsp"/>
<jsp:include page="WizCommonScripts_inc.jsp"/>
<script language="JavaScript">
<!--
<jsp:include page="WizNavigation_js.jsp"/>
//-->
</script>
</head>
<body onLoad="initializeNavigationPanel()">
<form name="Wiz_NavigationForm">
<% for (int i = 0; i < buttons.length; i++) {
       String sName = buttons[i][0];
       boolean bDisabled = "true".equals(navConduit.var("Wiz." + sName + "Disabled"));
%><a id="<%= sName %>BtnAnchor" href="<%= bDisabled ? "#" : "javascript:handleNavigationPB( '" + buttons[i][1] + "' )" %>"><img id="<%= sName %>BtnImg" border="0" src="<%= sImages %>Wiz<%= sName %><%= bDisabled ? "Dis" : "" %>_en.gif"><%= com.novell.webaccess.common.JSPConduit.toHTML(navConduit.string("Wiz.Button." + sName)) %></a>&nbsp;&nbsp;
<% } %>
</form>
</body>
</html>
