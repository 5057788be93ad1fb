<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Driver store</h1>
<p>${param.success != null ? "Saved." : ""}${param.failure != null ? "The driver store could not be changed." : ""}${param.AuthFailed != null ? "The remote driver store refused the login." : ""}</p>
<form method="post" action="${pageContext.request.contextPath}/iprintconfig/driverstore"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<p><label><input type="radio" name="driverstoreLocation" value="local" ${driverstorePageInfo.driverstoreLocation == "local" ? "checked" : ""}> Local</label>
<label><input type="radio" name="driverstoreLocation" value="remote" ${driverstorePageInfo.driverstoreLocation == "remote" ? "checked" : ""}> Remote</label></p>
<p><label>Server <input name="driverstoreInfo.remoteServer" value="${driverstorePageInfo.driverstoreInfo.remoteServer}"></label></p>
<p><label>User name <input name="driverstoreInfo.remoteUsername" value="${driverstorePageInfo.driverstoreInfo.remoteUsername}"></label></p>
<p><label>Password <input type="password" name="driverstoreInfo.remotePassword"></label></p>
<p><button type="submit">Save</button></p></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
