<%-- Included in the script of the wizard frame set (PKI.WizFrameSet): once the banner and the navigation frames
     have loaded, the wizard's first panel is asked for in the content frame. --%><%
    com.novell.webaccess.common.JSPConduit fsConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%>
var m_bannerLoaded = false;
var m_navigationLoaded = false;
var m_wizardSucceeded = false;

function initWizFrameSet()
{
}

function frameLoaded( frameName )
{
	if ( frameName == 'Wiz_BannerFrame' )
		m_bannerLoaded = true;
	if ( frameName == 'Wiz_NavigationFrame' )
		m_navigationLoaded = true;
	if ( m_bannerLoaded && m_navigationLoaded )
		Wiz_ContentFrame.location.href = 'webacc?taskId=<%= com.novell.webaccess.common.JSPConduit.toScript(java.net.URLEncoder.encode(fsConduit.var("taskId"), "UTF-8")) %>&PKI.action=HandleNavigation';
}

function wizardWasSuccessful()
{
	m_wizardSucceeded = true;
}
