<% request.setAttribute("gwtPresenter", "BackupPresenter"); %>
<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Backup</h1>
<div id="backupConfigPage"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
