<%-- Included by task pages below their form: leaves the task for the home page. --%>
<p><a href="webacc">Cancel</a></p>
