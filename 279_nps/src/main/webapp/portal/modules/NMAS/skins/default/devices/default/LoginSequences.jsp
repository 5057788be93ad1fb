<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template NMAS.LoginSequences: the login sequences of the tree's login policy (Sequence.<i>.Name, Type,
    // Methods, PostMethods), each with the grade LoginPolicyGrade_js works out from its methods' grades
    // (Method.<i>.Name, Grade), and a form that saves a new or changed sequence (nextState save) or deletes one.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    int iSequences = c.toInt("Sequences.count"), iMethods = c.toInt("Methods.count");
%><jsp:include page="NMASIncludes_inc.jsp"/><!DOCTYPE html>
<html>
<head><title><%= c.string("NMAS.Sequences.Title") %></title>
<jsp:include page="NMASStyles_inc.jsp"/>
<script language="JavaScript">
<!--
var NAME = 0;
var METHOD_GRADE = 1;
var aAllLoginMethods = new Array();
var aAllPostLoginMethods = new Array();
<% for (int i = 0; i < iMethods; i++) { %>aAllLoginMethods[<%= i %>] = [ "<%= com.novell.webaccess.common.JSPConduit.toScript(c.var("Method." + i + ".Name")) %>", "<%= com.novell.webaccess.common.JSPConduit.toScript(c.var("Method." + i + ".Grade")) %>" ];
<% } %>
<jsp:include page="LoginPolicyGrade_js.jsp"/>

function typeName( type )
{
	return type == "AND" ? "<%= com.novell.webaccess.common.JSPConduit.toScript(c.string("NMAS.Sequence.TYPE_AND")) %>" : "<%= com.novell.webaccess.common.JSPConduit.toScript(c.string("NMAS.Sequence.TYPE_OR")) %>";
}

function list( text )
{
	return text.length == 0 ? new Array() : text.split( "," );
}

function selected( control )
{
	var values = new Array();
	for ( var i = 0; i < control.options.length; i++ )
		if ( control.options[i].selected )
			values[values.length] = control.options[i].value;
	return values;
}

// Each sequence's grade, and the grade of the one being edited as its methods change.
function showGrades()
{
	for ( var i = 0; i < <%= iSequences %>; i++ )
	{
		var row = document.getElementById( "Sequence" + i );
		document.getElementById( "Grade" + i ).innerHTML = getGrade( list( row.getAttribute( "data-methods" ) ),
			list( row.getAttribute( "data-postmethods" ) ), typeName( row.getAttribute( "data-type" ) ) );
	}
	showEditedGrade();
}

function showEditedGrade()
{
	var form = document.SequenceForm;
	document.getElementById( "EditedGrade" ).innerHTML = getGrade( selected( form.LoginMethods ),
		selected( form.PostLoginMethods ), typeName( form.SequenceType.value ) );
}

function editSequence( i )
{
	var row = document.getElementById( "Sequence" + i );
	var form = document.SequenceForm;
	var methods = list( row.getAttribute( "data-methods" ) );
	form.SequenceName.value = row.getAttribute( "data-name" );
	form.SequenceType.value = row.getAttribute( "data-type" );
	for ( var j = 0; j < form.LoginMethods.options.length; j++ )
		form.LoginMethods.options[j].selected = methods.indexOf( form.LoginMethods.options[j].value ) >= 0;
	showEditedGrade();
}
//-->
</script>
</head>
<body onLoad="showGrades()">
<h1><%= c.string("NMAS.Sequences.Title") %></h1>
<p class="formdescriptextml0"><%= c.string("NMAS.Sequences.Hint") %></p>
<% if (c.def("NMAS.Error")) { %><p class="error"><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var("NMAS.Error")) %></p><% } %>
<% if (c.def("NMAS.Message")) { %><p class="message"><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var("NMAS.Message")) %></p><% } %>
<table border="0" cellpadding="3" cellspacing="0">
  <tr><th align="left"><%= c.string("NMAS.Sequence.Name") %></th><th align="left"><%= c.string("NMAS.Sequence.Type") %></th><th align="left"><%= c.string("NMAS.Sequence.Methods") %></th>
      <th align="left"><%= c.string("NMAS.Sequence.PostMethods") %></th><th align="left"><%= c.string("NMAS.Sequence.Grade") %></th><th></th></tr>
<% for (int i = 0; i < iSequences; i++) { String p = "Sequence." + i + "."; %>
  <tr id="Sequence<%= i %>" data-name="<%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "Name")) %>" data-type="<%= c.var(p + "Type") %>" data-methods="<%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "Methods")) %>" data-postmethods="<%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "PostMethods")) %>">
    <td><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "Name")) %></td><td><%= c.string("AND".equals(c.var(p + "Type")) ? "NMAS.Sequence.TYPE_AND" : "NMAS.Sequence.TYPE_OR") %></td>
    <td><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "Methods")) %></td><td><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var(p + "PostMethods")) %></td><td id="Grade<%= i %>"></td>
    <td><a href="javascript:editSequence( <%= i %> )"><%= c.string("NMAS.Sequence.Edit") %></a>
        <a href="webacc?taskId=NMAS.LoginSequences&amp;nextState=delete&amp;SequenceName=<%= java.net.URLEncoder.encode(c.var(p + "Name"), "UTF-8") %>"><%= c.string("NMAS.Sequence.Delete") %></a></td></tr>
<% } %>
</table>
<h2><%= c.string("NMAS.Sequence.New") %></h2>
<form name="SequenceForm" method="post" action="webacc">
<input type="hidden" name="taskId" value="NMAS.LoginSequences">
<input type="hidden" name="nextState" value="save">
<p><%= c.string("NMAS.Sequence.Name") %>: <input type="text" name="SequenceName" size="40">
   <%= c.string("NMAS.Sequence.Type") %>: <select name="SequenceType" onChange="showEditedGrade()"><option value="AND"><%= c.string("NMAS.Sequence.TYPE_AND") %></option><option value="OR" selected><%= c.string("NMAS.Sequence.TYPE_OR") %></option></select></p>
<p><%= c.string("NMAS.Sequence.Methods") %>:<br><select name="LoginMethods" multiple size="5" onChange="showEditedGrade()">
<% for (int i = 0; i < iMethods; i++) { %>  <option value="<%= com.novell.webaccess.common.JSPConduit.toHTML(c.var("Method." + i + ".Name")) %>"><%= com.novell.webaccess.common.JSPConduit.toHTML(c.var("Method." + i + ".Name")) %></option>
<% } %></select>
   <select name="PostLoginMethods" multiple size="5" style="display: none"></select></p>
<p><%= c.string("NMAS.Sequence.Grade") %>: <span id="EditedGrade"></span></p>
<p><input type="submit" value="<%= c.string("NMAS.Sequence.Save") %>"> <a href="webacc"><%= c.string("Button.Done.alt") %></a></p>
</form>
</body>
</html>
