// The book header's scripts for the browser: the chapters' tab rows scroll by the arrow buttons (leftButton,
// rightButton), which are shown when a chapter's pages take more room than its row has.

var scrollTimer = null;

function initMenu()
{
	var overflow = false;
	for ( var i = 0; i < tabs.length; i++ )
	{
		var row = document.getElementById( 'tab' + i );
		overflow = overflow || row.scrollHeight > row.clientHeight;
	}
	document.getElementById( 'leftButton' ).style.display = overflow ? 'block' : 'none';
	document.getElementById( 'rightButton' ).style.display = overflow ? 'block' : 'none';
}

// scrolls the chapter shown by step pixels until the button is let go
function scrollTabs( step )
{
	for ( var i = 0; i < tabs.length; i++ )
	{
		var row = document.getElementById( 'tab' + i );
		if ( row.style.display != 'none' )
			row.scrollTop += step;
	}
	scrollTimer = setTimeout( function() { scrollTabs( step ); }, 50 );
}

function startUp()
{
	scrollTabs( -5 );
}

function stopUp()
{
	clearTimeout( scrollTimer );
}

function startDown()
{
	scrollTabs( 5 );
}

function stopDown()
{
	clearTimeout( scrollTimer );
}
