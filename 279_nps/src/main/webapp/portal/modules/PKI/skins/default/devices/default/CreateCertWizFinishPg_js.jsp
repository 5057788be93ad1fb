<%-- Included in the script of the certificate wizard's summary (PKI.CreateCertWizFinishPg): Back and Finish;
     Finish shows the activity box while the certificates are made. --%><%
    com.novell.webaccess.common.JSPConduit jc = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%>
function setFocusAndInitializeForm()
{
	var	aCaptionData;
	var	oNavData;

	initializePanel_Common();
	validateWizard();
	initializeActivityBox( 'ActivityBox' );

	aCaptionData = new Array();
	aCaptionData["Wiz_Banner_Text"]   = "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.User.Banner" ) ) %>";
	aCaptionData["Wiz_Header_Item_0"] = "<%= com.novell.webaccess.common.JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.FinishPanel.Banner" ) ) %>";
	parent.window.Wiz_BannerFrame.updateCaption( aCaptionData );

	oNavData = new Object();
	oNavData.disableBack = false;
	oNavData.disableNext = true;
	oNavData.disableFinish = false;
	parent.window.Wiz_NavigationFrame.updateNavigation( oNavData );
}

function showHelp()
{
	runHelp( "cs_ucert_summary.html" );
}

function validateForm_PerPanel()
{
	var	sPB = getPBClicked();

	if ( "WizPB_Close" == sPB )
	{
		performReturn();
		return false;
	}
	if ( "WizPB_Finish" == sPB )
	{
		showActivityBox( 'ActivityBox' );
		return true;
	}
	return ( "WizPB_Back" == sPB );
}

function validateWizard_PerPanel()
{
}
