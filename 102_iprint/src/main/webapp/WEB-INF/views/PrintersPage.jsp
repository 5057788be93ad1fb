<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Printers</h1>
<div id="gridtoolbar"></div>
<div id="printersGrid"></div>
<p><a href="${pageContext.request.contextPath}/iprintconfig/printers/downloadcsv">Download a sample CSV file</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
