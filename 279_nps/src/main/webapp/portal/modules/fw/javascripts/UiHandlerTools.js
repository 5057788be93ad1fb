// The UI handlers' page scripts (iman:uihandlerTools, whose tag writes the tables they fill): an action sent to
// a field goes to the method the field's handler registered for it (addActionHandler), with the field's name
// and the action.

function sendAction( fieldName, actionName )
{
	var methodName = actionHandlerTable[fieldName];
	if ( methodName != null )
		window[methodName]( fieldName, actionName );
}
