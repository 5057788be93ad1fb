<%-- Included in a wizard panel's form: the error the wizard answered the panel's last post with (PKI.Error.Message). --%><%
    com.novell.webaccess.common.JSPConduit errConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    if (errConduit.def("PKI.Error.Message")) {
%><div class="wizerror" id="WizErrorMessage"><%= com.novell.webaccess.common.JSPConduit.toHTML(errConduit.var("PKI.Error.Message")) %></div><%
    }
%>
