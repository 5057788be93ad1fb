<%-- Included in the head of the certificate wizards' frames: the scripts their panels, navigation and banner
     share. A panel's form is Wiz_MainForm in the frame Wiz_ContentFrame, the buttons' form
     Wiz_NavigationForm in Wiz_NavigationFrame; the button pressed goes in Wiz_Hidden_PB_Navigation. --%>
<script language="JavaScript">
<!--
function getMainWizForm()
{
	var content = ( window.name == 'Wiz_ContentFrame' || window.parent == window ) ? window : window.parent.Wiz_ContentFrame;
	return content.document.forms['Wiz_MainForm'];
}

function getNavigationWizForm()
{
	return window.parent.Wiz_NavigationFrame.document.forms['Wiz_NavigationForm'];
}

function getPBClicked()
{
	return getMainWizForm().elements['Wiz_Hidden_PB_Navigation'].value;
}

function isDefined( value )
{
	return ( typeof( value ) != 'undefined' ) && ( value != null );
}

function initializePanel_Common()
{
	getMainWizForm().elements['Wiz_Hidden_PB_Navigation'].value = '';
}

function validateWizard()
{
	if ( typeof( validateWizard_PerPanel ) == 'function' )
		validateWizard_PerPanel();
}

function validateForm()
{
	return ( typeof( validateForm_PerPanel ) == 'function' ) ? validateForm_PerPanel() : true;
}

function performReturn()
{
	top.location.href = 'webacc';
}

function getCheckedRadioButton( formName, groupName )
{
	var group = document.forms[formName].elements[groupName];
	if ( !isDefined( group ) )
		return null;
	if ( !isDefined( group.length ) )
		return group.checked ? group : null;
	for ( var i = 0; i < group.length; i++ )
		if ( group[i].checked )
			return group[i];
	return null;
}

function updateAnchorText( id, text )
{
	var anchor = document.getElementById( id );
	if ( anchor != null )
		anchor.innerHTML = text;
}

function runHelp( helpFile )
{
	window.open( 'webacc?taskId=fw.HelpRedirect&module=PKI&page=' + helpFile, 'PKIHelp' );
}

function initializeActivityBox( id )
{
	var box = document.getElementById( id );
	if ( box != null )
		box.style.visibility = 'hidden';
}

function showActivityBox( id )
{
	var box = document.getElementById( id );
	if ( box != null )
	{
		box.style.top = '40%';
		box.style.visibility = 'visible';
	}
}
//-->
</script>
