<%@ include file="EA_inc.jsp" %><%
    // merge template EA.SelectAction: what the wizard is to do (actionRB).
%><!DOCTYPE html>
<html>
<head><title>Encrypted Attributes</title></head>
<body>
<%= message(request) %>
<h1>Encrypted Attributes</h1>
<%= stepForm("EA.SelectAction") %>
<p><label><input type="radio" name="actionRB" value="New" checked> Create a policy</label></p>
<p><label><input type="radio" name="actionRB" value="Edit"> Change a policy</label></p>
<p><label><input type="radio" name="actionRB" value="Delete"> Delete policies</label></p>
<p><label><input type="radio" name="actionRB" value="Apply"> Assign a policy to servers</label></p>
<p><%= button("Next", "Next") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
