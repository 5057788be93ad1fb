<%-- The shared page scripts of the pages the Plug-in Studio writes: each field's control registers itself
     (addToNotificationList, addActionHandler), and before the page is posted each writes its values into the field the page
     posts for its attribute (eDir$target$<attribute>), as the directory access service reads them. --%>
<SCRIPT>
function UiObject()
{
}
var fw_notificationList = new Array();
function addToNotificationList( name, handler )
{
	fw_notificationList[fw_notificationList.length] = [ name, handler ];
}
// the actions a field's handler takes (sendAction), by field
var actionHandlerTable = new Array();
function addActionHandler( name, handler )
{
	actionHandlerTable[name] = handler;
}
// the text field's value (_<attribute>) as the attribute's value, none when it is empty
function uih_textfield( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	var control = document.getElementsByName( '_' + name )[0];
	if ( field == null || control == null )
		return;
	var value = control.value.replace( /&/g, '&amp;' ).replace( /</g, '&lt;' );
	field.value = '<' + name + '>' + ( value.length ? '<value>' + value + '</value>' : '' ) + '</' + name + '>';
}
// the multi-valued editor's values (one a line in its text field, _<attribute>) as the attribute's values
function uih_mvStringEditor( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field == null )
		return;
	var values = mvGetValues( '_' + name );
	var xml = '<' + name + '>';
	for ( var i = 0; i < values.length; i++ )
		xml += '<value>' + values[i].replace( /&/g, '&amp;' ).replace( /</g, '&lt;' ) + '</value>';
	field.value = xml + '</' + name + '>';
}
window.addEventListener( 'submit', function()
{
	for ( var i = 0; i < fw_notificationList.length; i++ )
		window[fw_notificationList[i][1]]( fw_notificationList[i][0] );
}, true );
</SCRIPT>
