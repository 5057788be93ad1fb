<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Services</h1>
<p>The services run on the print service manager.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
