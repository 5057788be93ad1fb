<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template PKI.UserCertificates (page of a user in PKI.UserCertificateBook and Modify Object): the
    // user's certificates (PKI.Certificate.<i>.*, as CertificateInfo objects too) with their extensions (critical
    // ones starred), whose details open in a window (PKI.ExtensionDetails); Validate has the certificate service
    // check one (PKI.ValidateCertRPC, in a small window that hands its answer back).
    com.novell.webaccess.common.JSPConduit jc = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    int count = jc.toInt("PKI.Certificate.Count");
    java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, request.getLocale());
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
%><jsp:include page="Resources_inc.jsp"/><!DOCTYPE html>
<html>
<head><title><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.UserCertificates.Title")) %></title>
<jsp:include page="Styles_inc.jsp"/>
<jsp:include page="MiscUtil_js.jsp"/>
<jsp:include page="CertificateInfo_js.jsp"/>
<script language="JavaScript">
<!--
<% for (int i = 0; i < count; i++) { String p = "PKI.Certificate." + i + "."; %>addCertificateInfo( <%= i %>, "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var(p + "Nickname")) %>", "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var(p + "Issuer")) %>", "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var(p + "Status")) %>", "", "<%= jc.var(p + "PrivateKeyPresent") %>", "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var(p + "SubjectName")) %>", "<%= jc.var(p + "EffectiveDate") %>", "<%= jc.var(p + "ExpirationDate") %>", "<%= jc.var(p + "Base64") %>" );
<% } %>
var m_validated = -1;

function validateCertificate( index )
{
	m_validated = index;
	window.open( 'webacc?taskId=PKI.ValidateCertRPC&PKI.Certificate.User=' + encodeURIComponent( "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var("PKI.Certificate.User")) %>" )
		+ '&PKI.Certificate.Nickname=' + encodeURIComponent( getCertificateInfo( index ).getNickname() ), 'ValidateCertRPC', 'height=50,width=50' );
}

function showExtension( index, oid )
{
	window.open( 'webacc?taskId=PKI.ExtensionDetails&PKI.Certificate.User=' + encodeURIComponent( "<%= com.novell.webaccess.common.JSPConduit.toScript(jc.var("PKI.Certificate.User")) %>" )
		+ '&PKI.Certificate.Nickname=' + encodeURIComponent( getCertificateInfo( index ).getNickname() ) + '&PKI.Extension.OID=' + oid,
		'ExtensionDetails', 'height=300,resizable,scrollbars,width=500' );
}

function handleValidationResults( status )
{
	document.getElementById( 'CertificateStatus' + m_validated ).innerHTML = status;
}
//-->
</script>
</head>
<body>
<% if (oTitle != null) { %><p class="wizerror"><%= com.novell.webaccess.common.JSPConduit.toHTML(String.valueOf(oTitle)) %>: <%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("GeneralMsg.MsgBody")) %></p><% } %>
<div class="head3b"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.UserCertificates.Title")) %>: <%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var("PKI.Certificate.User")) %></div>
<% if (count == 0) { %><p class="mediumtext"><%= com.novell.webaccess.common.JSPConduit.toDisplay(jc.string("PKI.UserCertificates.None")) %></p><% } else { %>
<table border="0" cellpadding="3" cellspacing="0">
  <tr class="tablecolumnhead1"><td><%= jc.string("PKI.UserCertificates.Nickname") %></td><td><%= jc.string("PKI.UserCertificates.Subject") %></td><td><%= jc.string("PKI.UserCertificates.Issuer") %></td>
      <td><%= jc.string("PKI.UserCertificates.ValidFrom") %></td><td><%= jc.string("PKI.UserCertificates.ValidTo") %></td><td><%= jc.string("PKI.UserCertificates.PrivateKey") %></td><td><%= jc.string("PKI.UserCertificates.Status") %></td><td><%= jc.string("PKI.UserCertificates.Extensions") %></td><td></td></tr>
<% for (int i = 0; i < count; i++) { String p = "PKI.Certificate." + i + "."; %>
  <tr class="mediumtext"><td><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var(p + "Nickname")) %></td><td><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var(p + "SubjectName")) %></td><td><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var(p + "Issuer")) %></td>
      <td><%= format.format(new java.util.Date(Long.parseLong(jc.var(p + "EffectiveDate")))) %></td><td><%= format.format(new java.util.Date(Long.parseLong(jc.var(p + "ExpirationDate")))) %></td>
      <td><%= jc.string("true".equals(jc.var(p + "PrivateKeyPresent")) ? "PKI.UserCertificates.PrivateKey.Present" : "PKI.UserCertificates.PrivateKey.Absent") %></td>
      <td id="CertificateStatus<%= i %>"><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var(p + "Status")) %></td>
      <td><% for (int j = 0; j < jc.toInt(p + "Extension.Count"); j++) { String e = p + "Extension." + j + "."; %><a href="javascript:showExtension( <%= i %>, '<%= jc.var(e + "OID") %>' )"><%= com.novell.webaccess.common.JSPConduit.toHTML(jc.var(e + "Name")) %></a><%= "true".equals(jc.var(e + "Critical")) ? "*" : "" %><br><% } %></td>
      <td><a href="javascript:validateCertificate( <%= i %> )"><%= jc.string("PKI.UserCertificates.Validate") %></a></td></tr>
<% } %>
</table>
<% } %>
<p><a href="webacc" target="_top"><%= jc.string("PKI.Button.Close.Alt") %></a></p>
</body>
</html>
