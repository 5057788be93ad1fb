<%-- Included in the script of the NMAS pages: the lists (select elements) they move values between. A list
     is named by its path from the document, e.g. "Form.elements['AuthorizedSequences']". --%>
function getSelectControl( controlName )
{
	return eval( "document." + controlName );
}

// The index of the option of a value, -1 when the list has none.
function memberExists( value, controlName )
{
	var control = getSelectControl( controlName );
	for ( var i = 0; i < control.length; i++ )
		if ( control.options[i].value == value )
			return i;
	return -1;
}

// Adds a value the list does not hold yet, in order when sorted; warn says so when it does.
function newMember( value, controlName, sorted, warn )
{
	var control = getSelectControl( controlName );
	if ( memberExists( value, controlName ) >= 0 )
	{
		if ( warn )
			alert( value );
		return;
	}
	var at = control.length;
	for ( var i = 0; sorted && i < control.length; i++ )
	{
		if ( control.options[i].text.toLowerCase() > value.toLowerCase() )
		{
			at = i;
			break;
		}
	}
	control.add( new Option( value, value ), at < control.length ? control.options[at] : null );
}

function removeMember( value, controlName )
{
	var at = memberExists( value, controlName );
	if ( at >= 0 )
		getSelectControl( controlName ).remove( at );
}

function removeAllMembers( controlName )
{
	var control = getSelectControl( controlName );
	while ( control.length > 0 )
		control.remove( 0 );
}

function getSelectedIndex( controlName )
{
	return getSelectControl( controlName ).selectedIndex;
}
