<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.ClassMapPage
    String sTitle = "Class Map v11";
%><%@ include file="MapV11_inc.jsp" %>
