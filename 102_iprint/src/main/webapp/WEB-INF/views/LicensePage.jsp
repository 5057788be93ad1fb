<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Licence</h1>
<p>${param.success != null ? "The licence was installed." : ""}${param.failure != null ? "The licence could not be installed." : ""}${param.filetempered != null ? "The licence file is not valid." : ""}</p>
<p>Product: ${licenseInfo.productTitle} ${licenseInfo.productVersion}</p>
<p>Type: ${licenseInfo.licenseType}, expires: ${licenseInfo.expirationDate}</p>
<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/iprintconfig/license?${_csrf.parameterName}=${_csrf.token}">
<p><label>Licence file <input type="file" name="licenseFile"></label></p>
<p><button type="submit">Upload</button></p></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
