// The calendar of a date field (iman:calendar makes one a field, named cal<name>, and sets its names, title and
// buttons): showCalendar opens it below the field's anchor (PopupWindow.js) on the date that the page's function
// named by setOnLoadFunction answers (else on today); a day is picked and the time typed, and OK hands the date
// to the page's function named by setReturnFunction, with the calendar's name, unless no day is picked
// (rc_mustChooseDate) or the time is not one (rc_invalidTime).
// The time fields of the pages (fw.TimeUiHandler) name onLoadCalendar and returnFromCalendar: the field <name>
// shows the date, the hidden field <name>_ms holds it in milliseconds.

function CalendarPopup()
{
	PopupWindow.call( this );
	this.onLoadFunction = null;
	this.returnFunction = null;
	this.yearNavigation = false;
	this.name = '';
	this.monthNames = [];
	this.dayHeaders = [];
	this.date = null;
	this.month = null;
	this.hours = '00';
	this.minutes = '00';
}
CalendarPopup.prototype = Object.create( PopupWindow.prototype );

CalendarPopup.prototype.setOnLoadFunction = function( name ) { this.onLoadFunction = name; }
CalendarPopup.prototype.setReturnFunction = function( name ) { this.returnFunction = name; }
CalendarPopup.prototype.showYearNavigation = function( show ) { this.yearNavigation = show; }
CalendarPopup.prototype.setName = function( name ) { this.name = name; }
CalendarPopup.prototype.setMonthNames = function() { this.monthNames = Array.prototype.slice.call( arguments ); }
CalendarPopup.prototype.setDayHeaders = function() { this.dayHeaders = Array.prototype.slice.call( arguments ); }

CalendarPopup.prototype.showCalendar = function( anchorName )
{
	var onLoad = window[this.onLoadFunction];
	var date = ( typeof onLoad == 'function' ) ? onLoad( this.name ) : null;
	this.date = ( date instanceof Date && !isNaN( date.getTime() ) ) ? new Date( date.getTime() ) : null;
	var shown = this.date || new Date();
	this.month = new Date( shown.getFullYear(), shown.getMonth(), 1 );
	this.hours = this.date ? this.pad( this.date.getHours() ) : '00';
	this.minutes = this.date ? this.pad( this.date.getMinutes() ) : '00';
	this.render();
	this.showPopup( anchorName );
}

CalendarPopup.prototype.pad = function( n )
{
	return ( n < 10 ? '0' : '' ) + n;
}

CalendarPopup.prototype.render = function()
{
	var cal = this;
	var div = this.clear();
	function add( parent, tag, text )
	{
		var e = document.createElement( tag );
		if ( text != null )
			e.appendChild( document.createTextNode( text ) );
		parent.appendChild( e );
		return e;
	}
	function link( parent, text, action )
	{
		var a = add( parent, 'a', text );
		parent.appendChild( document.createTextNode( ' ' ) );
		a.href = '#';
		a.onclick = function() { cal.keepTime(); action(); cal.render(); return false; };
		return a;
	}
	function move( months )
	{
		return function() { cal.month = new Date( cal.month.getFullYear(), cal.month.getMonth() + months, 1 ); };
	}

	add( div, 'div', this.title ).style.fontWeight = 'bold';
	var nav = add( div, 'div' );
	if ( this.yearNavigation )
		link( nav, '\u00ab', move( -12 ) ).title = this.month.getFullYear() - 1;
	link( nav, '\u2039', move( -1 ) );
	add( nav, 'span', this.monthNames[this.month.getMonth()] + ' ' + this.month.getFullYear() + ' ' );
	link( nav, '\u203a', move( 1 ) );
	if ( this.yearNavigation )
		link( nav, '\u00bb', move( 12 ) ).title = this.month.getFullYear() + 1;

	var table = add( div, 'table' );
	var row = add( table, 'tr' );
	for ( var i = 0; i < 7; i++ )
		add( row, 'th', this.dayHeaders[i] );
	var last = new Date( this.month.getFullYear(), this.month.getMonth() + 1, 0 ).getDate();
	for ( var day = 1 - this.month.getDay(); day <= last; day += 7 )
	{
		row = add( table, 'tr' );
		for ( var i = day; i < day + 7; i++ )
		{
			var cell = add( row, 'td' );
			if ( i < 1 || i > last )
				continue;
			var pick = new Date( this.month.getFullYear(), this.month.getMonth(), i );
			link( cell, String( i ), ( function( pick ) { return function() { cal.date = pick; }; } )( pick ) );
			if ( this.date != null && this.date.getFullYear() == pick.getFullYear() && this.date.getMonth() == pick.getMonth()
				&& this.date.getDate() == i )
				cell.style.cssText = 'background:#d6e3ee; font-weight:bold';
		}
	}

	var time = add( div, 'div' );
	this.hoursField = add( time, 'input' );
	add( time, 'span', ':' );
	this.minutesField = add( time, 'input' );
	this.hoursField.size = this.minutesField.size = 2;
	this.hoursField.value = this.hours;
	this.minutesField.value = this.minutes;

	var buttons = add( div, 'div' );
	var buttonDefs = [ [ this.OKButton, this.OKButtonAlt, function() { cal.ok(); } ],
	                   [ this.CancelButton, this.CancelButtonAlt, function() { cal.hidePopup(); } ] ];
	for ( var i = 0; i < buttonDefs.length; i++ )
	{
		var button = add( buttons, 'button' );
		button.type = 'button';
		var image = add( button, 'img' );
		image.src = buttonDefs[i][0];
		image.alt = '';
		button.appendChild( document.createTextNode( buttonDefs[i][1] ) );
		button.onclick = buttonDefs[i][2];
	}
}

CalendarPopup.prototype.keepTime = function()
{
	this.hours = this.hoursField.value;
	this.minutes = this.minutesField.value;
}

CalendarPopup.prototype.ok = function()
{
	this.keepTime();
	if ( this.date == null )
	{
		alert( window.rc_mustChooseDate );
		return;
	}
	if ( !/^\s*\d{1,2}\s*$/.test( this.hours ) || !/^\s*\d{1,2}\s*$/.test( this.minutes )
		|| Number( this.hours ) > 23 || Number( this.minutes ) > 59 )
	{
		alert( window.rc_invalidTime );
		return;
	}
	var date = new Date( this.date.getFullYear(), this.date.getMonth(), this.date.getDate(),
		Number( this.hours ), Number( this.minutes ) );
	this.hidePopup();
	var onReturn = window[this.returnFunction];
	if ( typeof onReturn == 'function' )
		onReturn( date, this.name );
}

function onLoadCalendar( name )
{
	var ms = document.getElementsByName( name + '_ms' )[0].value;
	return ( ms.length > 0 && document.getElementsByName( name )[0].value.length > 0 ) ? new Date( Number( ms ) ) : null;
}

function returnFromCalendar( date, name )
{
	document.getElementsByName( name + '_ms' )[0].value = date.getTime();
	document.getElementsByName( name )[0].value = date.toLocaleString();
}
