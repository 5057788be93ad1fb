// A box that opens over the page below one of its anchors (AnchorPosition.js) and closes again; the calendar
// (CalendarPopup.js) shows itself in one.

function PopupWindow()
{
	this.div = null;
}

// the box, made empty, for its contents
PopupWindow.prototype.clear = function()
{
	if ( this.div == null )
	{
		this.div = document.createElement( 'div' );
		this.div.style.cssText = 'position:absolute; z-index:100; background:#ffffff; border:1px solid #808080; padding:4px; display:none';
		document.body.appendChild( this.div );
	}
	this.div.innerHTML = '';
	return this.div;
}

PopupWindow.prototype.showPopup = function( anchorName )
{
	var position = getAnchorPosition( anchorName );
	this.div.style.left = position.x + 'px';
	this.div.style.top = position.y + 'px';
	this.div.style.display = 'block';
}

PopupWindow.prototype.hidePopup = function()
{
	if ( this.div != null )
		this.div.style.display = 'none';
}
