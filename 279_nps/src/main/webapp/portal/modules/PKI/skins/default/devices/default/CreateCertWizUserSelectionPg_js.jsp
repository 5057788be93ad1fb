<%-- Included in the script of the user certificate wizard's first panel (PKI.CreateCertWizUserSelectionPg): the
     users chosen so far are shown in the editor (SelectedUsers); Next packs them into PKI.Selected.User.List. --%><%
    com.novell.webaccess.common.JSPConduit jc = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%>
function setFocusAndInitializeForm()
{
	var	aCaptionData;
	var	oNavData;

	initializePanel_Common();
	if ( Number( "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.var( "PKI.Selected.User.Count" ) ) %>" ) > 0 )
	{
		mvselLoadFromPack( "SelectedUsers", "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.var( "PKI.Selected.User.List" ) ) %>" );
	}
	validateWizard();

	aCaptionData = new Array();
	aCaptionData["Wiz_Banner_Text"]   = "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.User.Banner" ) ) %>";
	aCaptionData["Wiz_Header_Item_0"] = "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.UserSelectionPanel.Banner" ) ) %>";
	parent.window.Wiz_BannerFrame.updateCaption( aCaptionData );

	oNavData = new Object();
	oNavData.disableBack = true;
	oNavData.disableNext = false;
	oNavData.disableFinish = true;
	parent.window.Wiz_NavigationFrame.updateNavigation( oNavData );
}

function showHelp()
{
	runHelp( "cs_ucert_custom1.html" );
}

function validateForm_PerPanel()
{
	var	sPB = getPBClicked();

	if ( "WizPB_Close" == sPB )
	{
		performReturn();
		return false;
	}
	if ( "WizPB_Next" == sPB )
	{
		document.Wiz_MainForm['PKI.Selected.User.List'].value = mvGetValuesAsPack( "SelectedUsers" );
		document.Wiz_MainForm['PKI.Selected.User.Count'].value = mvGetValueCount( "SelectedUsers" );
		if ( document.Wiz_MainForm['PKI.Selected.User.Count'].value == 0 )
		{
			alert( "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.UserSelectionPanel.Error.NoUser" ) ) %>" );
			return false;
		}
		return true;
	}
	return false;
}

function validateWizard_PerPanel()
{
}
