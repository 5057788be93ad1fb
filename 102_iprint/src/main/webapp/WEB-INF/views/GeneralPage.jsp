<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>General settings</h1>
<p>${param.success != null ? "Saved." : ""}${param.failure != null ? "The settings could not be saved." : ""}</p>
<form method="post" action="${pageContext.request.contextPath}/iprintconfig/general"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<p><label>Email polling interval (seconds) <input name="generalInfo.mobileServerConfigSettings.pollingInterval" value="${generalPageInfo.generalInfo.mobileServerConfigSettings.pollingInterval}"></label></p>
<p><label><input type="checkbox" name="generalInfo.emailEnabled" value="true" ${generalPageInfo.generalInfo.emailEnabled ? "checked" : ""}> Email printing</label></p>
<p><button type="submit">Save</button></p></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
