<%-- Included by task pages below their form: the OK and Cancel buttons. --%>
<p><input type="submit" value="OK"> <a href="webacc">Cancel</a></p>
