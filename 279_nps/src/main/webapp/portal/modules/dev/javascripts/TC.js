// The target chooser's scripts (dev/TC_inc.jsp, loaded by hf:targetChooserScripts): its panels give the objects a
// task works on: one object (single), several (multipleList, one a line), those checked among a quick find's
// results, or the query of an advanced selection: the objects of a type in a container (and its subcontainers) that
// match a filter (the criterion of the advanced selection dialog, advancedSelectionXML). The query is the XML that
// the framework's TargetObjects reads: container, sub-container-search, subclasses, selection-criterion (the
// criterion's types and groups) and objectTypeFilter. The quick find's objects are found by the object selector,
// the preview's by fw.PreviewObjectFilter, each in its frame; fw.SaveQuery saves a query under a name and loads it
// back.

function safeFocus( element )
{
   try
   {
      element.focus();
   }
   catch ( e ) {}
}

// the object types the chooser takes (window.packedObjectTypeNames, their display names)
function showList()
{
   alert( rc_validObjectTypes + "\n\n" + tcUnpack( window.packedObjectTypeNames ).join( "\n" ) );
}

// the chooser's control holds the object typed in its field
function onTargetChooserTextChange( field )
{
   document.forms[0].elements[window.controlName].value = tcPack( [ field.value ] );
}

// Enter in the quick find's field finds, and does not post the page
function quickFindKeyPressed( event )
{
   if ( event.keyCode != 13 )
      return true;
   doQuickFind();
   return false;
}

// the objects of the chooser's type, in the whole tree, whose attribute matches the quick find's field: found by the
// object selector, to be checked in its frame (dev/TCQuickFind.jsp)
function doQuickFind()
{
   var form = document.forms[0];
   var attribute = form.quickFindAttribute.value;
   var op = form.quickFindOp.value;
   var value = document.getElementById( "quickFindFilter" ).value;
   if ( attribute.length == 0 || ( value.length == 0 && ( op == "startsWith" || op == "equals" ) ) )
   {
      safeFocus( document.getElementById( "quickFindFilter" ) );
      return;
   }
   var ops = { startsWith: "=", equals: "=", isPresent: "=*", isNotPresent: "!*" };
   var types = tcUnpack( form.elements[ "TC.packRealObjectClassNames" ].value );
   var type = types.length == 1 ? types[0] : "*";
   var criterion = tcCriterion( type, attribute, ops[ op ], op == "startsWith" ? value + "*" : op == "equals" ? value : "" );
   type = encodeURIComponent( type );
   var select = "single";
   for ( var i = 0; i < panels.length; i++ )
      if ( panels[i] == "multiSelect" )
         select = "multiple";
   frames[ "quickFindResults" ].location = "webacc?taskId=fw.ObjectSelector&merge=dev.TCQuickFind&OS.Mode=Search"
      + "&SearchToken=SearchTokenPost&nextState=initialState&OS.InitialContext=%5Broot%5D&OS.SearchSubContainers=true"
      + "&OS.AdvancedSelection=true&OS.TypeFilter=" + type + "&OS.TypeFilter.cnt=1&OS.TypeFilter.0.name=" + type
      + "&OS.TypeFilter.0.crit=" + encodeURIComponent( criterion ) + "&TC.select=" + select + "&TC.sort="
      + document.getElementById( "quickFindSortSelection" ).checked;
}

// a new object type for the advanced selection: the filter, made for the other type, goes
function clearFilter()
{
   clearAdvancedFilter();
}

function clearAdvancedFilter()
{
   saveXML( "advancedSelectionXML", null, "" );
}

// the Back and Next buttons as the chooser shows them first, off (kept by the first preview)
var tcPreviewOff = null;

// the objects the advanced selection finds, a block at a time (movePreview); the preview's page sets the count and
// the buttons, but a query that finds nothing answers with an error page in the frame: they are reset when it shows
function preview()
{
   if ( document.forms[0].container.value.length == 0 )
   {
      alert( rc_mustEnterContainer );
      return;
   }
   var buttons = [ document.getElementById( "backButton" ), document.getElementById( "nextButton" ) ];
   if ( tcPreviewOff == null )
      tcPreviewOff = [ buttons[0].src, buttons[1].src ];
   document.getElementById( "previewFrame" ).onload = function()
   {
      if ( frames[ "previewFrame" ].previewHas == null )
      {
         document.getElementById( "countBox" ).innerHTML = "";
         buttons[0].src = tcPreviewOff[0];
         buttons[1].src = tcPreviewOff[1];
      }
   };
   document.getElementById( "countBox" ).innerHTML = rc_performingPreview;
   tcShowObjects( "previewFrame", "initialState", "&query=" + encodeURIComponent( tcBuildSaveQuery() ) );
}

// the preview's previous or next block, if it has one (the preview's page says so, previewHas)
function movePreview( state, image )
{
   var shown = frames[ "previewFrame" ];
   if ( shown.previewHas && shown.previewHas[ state ] )
      tcShowObjects( "previewFrame", state, "&objectEntryCount=" + shown.previewCount );
}

function tcShowObjects( frameName, state, parameters )
{
   frames[ frameName ].location = "webacc?taskId=fw.PreviewObjectFilter&merge=fw.PreviewObjectFilter&nextState="
      + state + parameters;
}

function xmlDecode( text )
{
   return String( text ).replace( /&lt;/g, "<" ).replace( /&gt;/g, ">" ).replace( /&quot;/g, "\"" )
      .replace( /&apos;/g, "'" ).replace( /&amp;/g, "&" );
}

function tcXmlEncode( text )
{
   return String( text ).replace( /&/g, "&amp;" ).replace( /</g, "&lt;" ).replace( />/g, "&gt;" )
      .replace( /"/g, "&quot;" );
}

// the criterion of one attribute's comparison, for objects of the type ("*": any)
function tcCriterion( type, attribute, op, value )
{
   return "<selection-criterion><types><id>" + tcXmlEncode( type ) + "</id></types><group logic=\"&amp;\"><item attr=\""
      + tcXmlEncode( attribute ) + "\" op=\"" + tcXmlEncode( op ) + "\" value=\"" + tcXmlEncode( value )
      + "\" logic=\"&amp;\"/></group></selection-criterion>";
}

// the advanced selection dialog's criterion (its control callback): kept in its control, and the filter shown as set
function saveXML( control, description, xml )
{
   document.forms[0].elements[ control ].value = xml;
   document.getElementById( "filterYes" ).style.display = xml.length > 0 ? "inline" : "none";
   document.getElementById( "filterNo" ).style.display = xml.length > 0 ? "none" : "inline";
}

// the criterion the advanced selection dialog starts from
function tcGetFilterXML()
{
   return document.forms[0].advancedSelectionXML.value;
}

// the type whose attributes the advanced selection dialog offers
function myASTypeFilterCallBack()
{
   return document.getElementById( "tc_asTargetType" ).value;
}

// the query of the advanced selection
function tcBuildSaveQuery()
{
   var form = document.forms[0];
   var query = "<query><container>" + tcXmlEncode( form.container.value ) + "</container><sub-container-search>"
      + form.subContainerSearch.checked + "</sub-container-search><subclasses>" + form.subClasses.checked
      + "</subclasses>";
   if ( form.advancedSelectionXML.value.length > 0 )
      query += form.advancedSelectionXML.value;
   return query + "<objectTypeFilter>" + tcXmlEncode( form.asTargetType.value ) + "</objectTypeFilter></query>";
}

// Save...: the query is saved under the name asked for in fw.SaveQuery's window
function doSaveQuery( query )
{
   window.open( "", "tcSaveQuery", "width=500,height=300,resizable=yes" );
   var form = document.createElement( "form" );
   form.method = "post";
   form.action = "webacc";
   form.target = "tcSaveQuery";
   var fields = [ [ "taskId", "fw.SaveQuery" ], [ "query", query ],
      [ "imanuasess", document.getElementsByName( "imanuasess" )[0].value ] ];
   for ( var i = 0; i < fields.length; i++ )
   {
      var input = document.createElement( "input" );
      input.type = "hidden";
      input.name = fields[i][0];
      input.value = fields[i][1];
      form.appendChild( input );
   }
   document.body.appendChild( form );
   form.submit();
   document.body.removeChild( form );
}

// Load...: the saved queries, in fw.SaveQuery's window; the one chosen goes to this page's function callBack
function doLoadQuery( callBack )
{
   window.open( "webacc?taskId=fw.SaveQuery&nextState=load&callBack=" + encodeURIComponent( callBack ), "tcLoadQuery",
      "width=600,height=400,resizable=yes,scrollbars=yes" );
}

// the objects the task is to work on, as the tasks read them: the names packed, or the advanced selection's query
// (its type in targetType); null, once the user is told why, when none are chosen
function tcGetTargets()
{
   var form = document.forms[0];
   var panel = null;
   for ( var i = 0; i < panels.length; i++ )
      if ( document.getElementById( panels[i] ).style.display != "none" )
         panel = panels[i];
   var targets;
   if ( panel == "advancedSelection" )
   {
      if ( form.container.value.length == 0 )
      {
         alert( rc_mustHaveContainer );
         return null;
      }
      form.targetType.value = form.asTargetType.value;
      targets = tcBuildSaveQuery();
   }
   else
   {
      var names = [];
      if ( panel == "multiSelect" )
         names = mvGetValues( "multipleList" );
      else if ( panel == "quickFind" )
      {
         var found = frames[ "quickFindResults" ].document.getElementsByName( "object" );
         for ( var i = 0; i < found.length; i++ )
            if ( found[i].checked )
               names[ names.length ] = found[i].value;
      }
      else if ( form.single.value.replace( /^\s+|\s+$/g, "" ).length > 0 )
         names[0] = form.single.value.replace( /^\s+|\s+$/g, "" );
      if ( names.length == 0 )
      {
         alert( rc_needObjectName );
         return null;
      }
      targets = tcPack( names );
   }
   form.elements[ window.controlName ].value = targets;
   return targets;
}

// values packed as the framework packs them (P:value:valueP)
function tcPack( values )
{
   var packed = "P";
   for ( var i = 0; i < values.length; i++ )
      packed += ":" + encodeURIComponent( values[i] );
   return packed + "P";
}

function tcUnpack( packed )
{
   var values = [];
   if ( packed != null && packed.length > 3 && packed.substring( 0, 2 ) == "P:" )
   {
      var parts = packed.substring( 2, packed.length - 1 ).split( ":" );
      for ( var i = 0; i < parts.length; i++ )
         values[i] = decodeURIComponent( parts[i].replace( /\+/g, " " ) );
   }
   return values;
}
