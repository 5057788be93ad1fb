<%-- Included at the top of a property book page's form: the book's variables (the task, the page shown) and,
     as the book's frames here have no buttons of their own, its Apply button, which posts the page (nextState
     apply) when the page's isPageValid agrees. --%><%
    String sBookTask = String.valueOf(request.getAttribute("GI_ID")), sBookPage = String.valueOf(request.getAttribute("activePage"));
%><input type="hidden" name="taskId" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(sBookTask) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(sBookPage) %>">
<p><input type="submit" value="Apply" onClick="return ( typeof( isPageValid ) != 'function' ) || isPageValid()"> <a href="webacc" target="_top">Close</a></p>
