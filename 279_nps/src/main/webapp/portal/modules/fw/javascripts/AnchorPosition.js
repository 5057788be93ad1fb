// The place of an anchor of the page (named by its id, else by its name): the point below it, in the page's
// coordinates, where the popups of the page open (PopupWindow.js).

function getAnchorPosition( anchorName )
{
	var anchor = document.getElementById( anchorName ) || document.getElementsByName( anchorName )[0];
	var rect = anchor.getBoundingClientRect();
	return { x: rect.left + window.pageXOffset, y: rect.bottom + window.pageYOffset };
}
