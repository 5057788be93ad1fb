<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%-- Included first by the certificate wizards' pages: their strings (PKIResources), for the page's
     conduit and for the string tags of the scripts it includes. --%><%
    com.novell.webaccess.common.JSPConduit.getJSPConduit(request).stringTable("PKIResources");
%><iman:stringtable bundle="PKIResources"/>
