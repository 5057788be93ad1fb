<%-- Included in the head of a page that includes MVStringEditor_inc.jsp itself: the multi-valued editor's
     scripts for the mode in the page's conduit (MVStringEditor_mode), as the editor's script tag writes them. --%><%
    com.novell.emframe.tags.iManMvedHeaderTag.doWork(
        com.novell.webaccess.common.JSPConduit.getJSPConduit(request).var("MVStringEditor_mode"), pageContext);
%>
