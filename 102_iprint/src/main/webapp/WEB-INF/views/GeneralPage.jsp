<%@ include file="/WEB-INF/views/common/header.jspf" %>
<%@ page import="org.springframework.validation.Errors, org.springframework.validation.FieldError, org.springframework.validation.ObjectError, org.springframework.web.servlet.support.RequestContext" %>
<h1>General settings</h1>
<p>${param.success != null ? "Saved." : ""}${param.failure != null ? "The settings could not be saved." : ""}</p>
<% Errors errors = (Errors) request.getAttribute("errors");
   if (errors != null) {
     RequestContext messages = new RequestContext(request);
     for (ObjectError error : errors.getAllErrors()) { %>
<p class="error"><%= error instanceof FieldError ? ((FieldError) error).getField().replaceAll(".*\\.", "") + ": " : "" %><%= messages.getMessage(error, true) %></p>
<%   }
   } %>
<form method="post" action="${pageContext.request.contextPath}/iprintconfig/general"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<p><label><input type="checkbox" name="generalInfo.emailEnabled" value="true" ${generalPageInfo.generalInfo.emailEnabled ? "checked" : ""}> Email printing</label></p>
<fieldset><legend>Email account</legend>
<p><label>Email address <input name="generalInfo.emailSettings.emailAddress" value="${generalPageInfo.generalInfo.emailSettings.emailAddress}"></label></p>
<p><label>User name <input name="generalInfo.emailSettings.userName" value="${generalPageInfo.generalInfo.emailSettings.userName}"></label></p>
<p><label>Password <input type="password" name="generalInfo.emailSettings.password"></label>
<input type="hidden" name="generalInfo.emailSettings.hasPassword" value="${generalPageInfo.generalInfo.emailSettings.hasPassword == true}">${generalPageInfo.generalInfo.emailSettings.hasPassword ? "(set; leave empty to keep it)" : ""}</p>
<p><label>Access <select name="generalInfo.emailSettings.emailAccessMethod">
<option ${generalPageInfo.generalInfo.emailSettings.emailAccessMethod == 'POP' ? "" : "selected"}>IMAP</option>
<option ${generalPageInfo.generalInfo.emailSettings.emailAccessMethod == 'POP' ? "selected" : ""}>POP</option></select></label></p>
<p><label>Incoming mail server <input name="generalInfo.emailSettings.incomingMailServer" value="${generalPageInfo.generalInfo.emailSettings.incomingMailServer}"></label>
<label>port <input name="generalInfo.emailSettings.incomingMailServerPort" size="5" value="${generalPageInfo.generalInfo.emailSettings.incomingMailServerPort}"></label></p>
<p><label>Outgoing mail server <input name="generalInfo.emailSettings.outgoingMailServer" value="${generalPageInfo.generalInfo.emailSettings.outgoingMailServer}"></label>
<label>port <input name="generalInfo.emailSettings.outgoingMailServerPort" size="5" value="${generalPageInfo.generalInfo.emailSettings.outgoingMailServerPort}"></label></p>
<p><label>Email polling interval (seconds) <input name="generalInfo.mobileServerConfigSettings.pollingInterval" value="${generalPageInfo.generalInfo.mobileServerConfigSettings.pollingInterval}"></label></p>
</fieldset>
<p><button type="submit">Save</button></p></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
