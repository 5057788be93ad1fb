<%@ include file="/WEB-INF/views/common/header.jspf" %>
<%@ page import="java.util.List" %>
<h1>Licence</h1>
<p>${param.success != null ? "The licence was installed or deleted." : ""}${param.failure != null ? "The licence could not be installed or deleted." : ""}${param.filetempered != null ? "The licence file is not valid." : ""}</p>
<% List<?> licences = (List<?>) request.getAttribute("licenseInfo");
   if (licences == null || licences.isEmpty()) { %>
<p>No licence is installed.</p>
<% } else {
     for (Object licence : licences) {
       pageContext.setAttribute("licence", licence); %>
<form method="post" action="${pageContext.request.contextPath}/iprintconfig/license"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<input type="hidden" name="licenseIndex" value="${licence.licenseIndex}"><input type="hidden" name="delete" value="true">
<p>${licence.productTitle} ${licence.productVersion}, ${licence.licenseType}, expires ${licence.expirationDate}${licence.licenseNearExpiry ? " (soon)" : ""}
<button type="submit">Delete</button></p></form>
<%   }
   } %>
<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/iprintconfig/license?${_csrf.parameterName}=${_csrf.token}">
<p><label>Licence file <input type="file" name="licenseFile"></label></p>
<p><button type="submit">Upload</button></p></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
