// The book header's scripts: its chapters (tab<i>, the array tabs of each chapter's [page index, name]) and the
// book's pages in the frame bookBody.

var activePage = 0;

// shows the chapter's pages
function selectChapter( chapter )
{
	for ( var i = 0; i < tabs.length; i++ )
		document.getElementById( 'tab' + i ).style.display = ( i == chapter ) ? 'block' : 'none';
}

// shows the page of that index: the page shown is posted with it (nextState show, nextPage), so that what was
// typed into it is kept; false while that page loads
function showPage( id )
{
	var body = parent.bookBody;
	if ( body.document.readyState != 'complete' )
	{
		alert( rc_pageLoading );
		return false;
	}
	var form = body.document.forms[0];
	if ( form == null || form.elements['activePage'] == null )
		body.location = 'webacc?taskId=' + encodeURIComponent( vars_taskId ) + '&nextState=show&nextPage=' + id;
	else
	{
		if ( form.elements['nextPage'] == null )
		{
			var next = body.document.createElement( 'input' );
			next.type = 'hidden';
			next.name = 'nextPage';
			form.appendChild( next );
		}
		form.elements['nextPage'].value = id;
		form.elements['nextState'].value = 'show';
		if ( form.onsubmit == null || form.onsubmit() != false )
			form.submit();
	}
	var tab = document.getElementById( 'tab_' + activePage );
	if ( tab != null )
		tab.className = 'tab2u';
	tab = document.getElementById( 'tab_' + id );
	if ( tab != null )
		tab.className = 'tab2s';
	activePage = id;
	return true;
}
