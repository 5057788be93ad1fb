<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template PKI.CreateCertWizParmsPg (the certificate wizard's parameters): the certificate's nickname,
    // subject (one user: editable; several: each user's own name), e-mail address, signature algorithm and the
    // dates it is valid from and to (yyyy-MM-dd); CreateCertWizParmsPg_js handles the buttons.
    com.novell.webaccess.common.JSPConduit jc = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    jc.set("Wiz.PanelID", "PKI.CreateCertWizParmsPg");
    String[] algorithms = { "MD2-RSA", "MD5-RSA", "SHA1-RSA", "SHA 256-RSA (SHA2)", "SHA 384-RSA (SHA2)", "SHA 512-RSA (SHA2)" };
    boolean bOneUser = "1".equals(jc.var("PKI.Selected.User.Count"));
%><jsp:include page="WizDefinitions_inc.jsp"/><!DOCTYPE html>
<html>
<head><title><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.Title")) %></title>
<jsp:include page="WizCommonContent_inc.jsp"/>
<jsp:include page="WizCommonStyles_inc.jsp"/>
<jsp:include page="WizCommonScripts_inc.jsp"/>
<jsp:include page="../../../../../SharedContentV1/skins/default/devices/default/SharedScripts_inc.jsp"/>
<script language="JavaScript">
<!--
<jsp:include page="CreateCertWizParmsPg_js.jsp"/>
//-->
</script>
</head>
<body bgcolor="<%= jc.string("Wiz.Common.BackgroundColor") %>" onLoad="setFocusAndInitializeForm()">
<form name="Wiz_MainForm" method="post" action="<%= com.novell.webaccess.common.JSPConduit.toHTML("webacc?PKI.action=HandleNavigation&taskId=" + jc.var("taskId") + "&error=" + jc.var("PKI.GenErr")) %>">
<jsp:include page="WizHiddenVariables_inc.jsp"/>
<jsp:include page="WizErrorDisplay_inc.jsp"/>
<div class="formdescriptextml0"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.Hint")) %></div>
<table border="0">
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.Nickname.Label")) %></td>
      <td><input type="text" name="PKI.Nickname" size="40" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.Nickname")) %>"></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.SubjectName.Label")) %></td>
      <td><input type="text" name="PKI.SubjectName" size="50" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.SubjectName")) %>"<%= bOneUser ? "" : " disabled" %>>
      <% if (!bOneUser) { %><span class="instructions"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.FinishPanel.Subject.Default")) %></span><% } %></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.EmailAddress.Label")) %></td>
      <td><input type="text" name="PKI.EmailAddress" size="40" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.EmailAddress")) %>"></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.SignatureAlgorithm.Label")) %></td>
      <td><select name="PKI.SignatureAlgorithm" onChange="onChangeSigAlgo()">
<% for (int i = 0; i < algorithms.length; i++) { %>        <option value="<%= algorithms[i] %>"<%= algorithms[i].equals(jc.var("PKI.SignatureAlgorithm")) ? " selected" : "" %>><%= algorithms[i] %></option>
<% } %>      </select> <a class="anchorTextClass" id="SigAlgoHint" href="#"></a></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.EffDate.Label")) %></td>
      <td><input type="text" name="PKI.EffDateString" size="12" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.EffDateString")) %>"></td></tr>
  <tr><td class="tablesubhead1"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.CreateCertWiz.ParmsPanel.ExpDate.Label")) %></td>
      <td><input type="text" name="PKI.ExpDateString" size="12" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.ExpDateString")) %>"></td></tr>
</table>
<jsp:include page="WizDumpall_inc.jsp"/>
</form>
</body>
</html>
