<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.AttrMapPage
    String sTitle = "Attribute Map v11";
%><%@ include file="MapV11_inc.jsp" %>
