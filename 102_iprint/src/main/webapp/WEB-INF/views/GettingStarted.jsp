<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Getting started</h1>
<p>Add printers on the print service manager, then enable them for mobile printing and AirPrint on the <a href="${pageContext.request.contextPath}/iprintconfig/printers">printers page</a>.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
