<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template PKI.CreateDefaultCertsWizAddressPg (the default certificates wizard's addresses): for one
    // server the IP address and DNS name its two certificates are made for; for every server whether
    // certificates it has already are replaced (PKI.Default.Force). CreateDefaultCertsWizAddressPg_js handles
    // the buttons.
    com.novell.webaccess.common.JSPConduit jc = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    jc.set("Wiz.PanelID", "PKI.CreateDefaultCertsWizAddressPg");
    boolean bOneServer = "1".equals(jc.var("PKI.Selected.Server.Count"));
%><jsp:include page="WizDefinitions_inc.jsp"/><!DOCTYPE html>
<html>
<head><title><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateDefaultCertsWiz.Server.Address.Title")) %></title>
<jsp:include page="WizCommonContent_inc.jsp"/>
<jsp:include page="WizCommonStyles_inc.jsp"/>
<jsp:include page="WizCommonScripts_inc.jsp"/>
<script language="JavaScript">
<!--
<jsp:include page="CreateDefaultCertsWizAddressPg_js.jsp"/>

// A server's proposed addresses are kept when the fields are left empty.
function setDefaultIPAddress()
{
	if ( document.Wiz_MainForm['PKI.Default.IPAddress'].value == "" )
		document.Wiz_MainForm['PKI.Default.IPAddress'].value = "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var("PKI.Default.IPAddress")) %>";
}

function setDefaultDNSAddress()
{
	if ( document.Wiz_MainForm['PKI.Default.DNSAddress'].value == "" )
		document.Wiz_MainForm['PKI.Default.DNSAddress'].value = "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var("PKI.Default.DNSAddress")) %>";
}
//-->
</script>
</head>
<body bgcolor="<%= jc.string("Wiz.Common.BackgroundColor") %>" onLoad="setFocusAndInitializeForm()">
<form name="Wiz_MainForm" method="post" action="<%= com.novell.webaccess.common.JSPConduit.toHTML("webacc?PKI.action=HandleNavigation&taskId=" + jc.var("taskId") + "&error=" + jc.var("PKI.GenErr")) %>">
<jsp:include page="WizHiddenVariables_inc.jsp"/>
<jsp:include page="WizErrorDisplay_inc.jsp"/>
<div class="formdescriptextml0"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateDefaultCertsWiz.Server.Address.Hint")) %></div>
<table border="0">
<% if (bOneServer) { %>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.MainPanel.Server.Label")) %></td>
      <td><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.Selected.Server.Name")) %></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateDefaultCertsWiz.Server.IPAddress")) %></td>
      <td><input type="text" name="PKI.Default.IPAddress" size="40" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.Default.IPAddress")) %>"></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateDefaultCertsWiz.Server.DNSAddress")) %></td>
      <td><input type="text" name="PKI.Default.DNSAddress" size="40" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.Default.DNSAddress")) %>"></td></tr>
<% } %>
  <tr><td colspan="2"><input type="checkbox" name="PKI.Default.Force" value="true"<%= "true".equals(jc.var("PKI.Default.Force")) ? " checked" : "" %>>
      <%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateDefaultCertsWiz.Force.Label")) %></td></tr>
</table>
<jsp:include page="WizDumpall_inc.jsp"/>
</form>
</body>
</html>
