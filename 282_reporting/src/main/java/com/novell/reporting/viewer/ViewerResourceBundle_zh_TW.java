/*
 * Supplies the zh_TW localized values for the viewer's resource keys as one fixed table of
 * key/value pairs, which the standard ListResourceBundle machinery reads. ResourceBundle.getBundle
 * picks this class when the base name matches the part before the locale suffix and the requested
 * locale resolves to zh_TW. Keys missing here fall back to the parent bundles in the usual
 * candidate chain. Most values are Unicode-escaped text, some with {n} placeholders or embedded \n
 * line breaks. A few values are AWT sizes, Integer objects or a String array, so callers must
 * fetch each entry with the accessor that fits its type.
 */
package com.novell.reporting.viewer;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Relies on the inherited lookup: on first access ListResourceBundle calls getContents, copies
 * every pair into its own map, and serves getObject, getString and getStringArray from that map
 * afterward. A key that is absent here is looked up in the parent bundle. getString on an entry
 * whose value is not a String throws ClassCastException instead of converting it. For example,
 * rtqFieldHeightKey returns an Integer, and openDlgInsets returns an Insets, so callers use
 * getObject and cast the result.
 */
public class ViewerResourceBundle_zh_TW
extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle creates the class by name through a public no-argument constructor,
	 * so this constructor must stay public and parameterless for the bundle to be found as a
	 * class.
	 */
	public ViewerResourceBundle_zh_TW()
	{
	}

	/**
	 * Returns the shared static table itself, so the same arrays back every instance. While
	 * building its map, ListResourceBundle rejects a null key or value with a
	 * NullPointerException. It also casts each first element to String. So every pair must hold
	 * exactly two non-null elements, with a String key first. The order of pairs does not affect
	 * lookup.
	 */
	public Object[][] getContents()
	{
		// The table is built once during class initialization, so this call allocates nothing and
		// returns the same reference each time.
		return contents;
	}

	/**
	 * Each inner array is one {key, value} pair, and keys must be unique Strings. If a key
	 * repeated, the later pair would replace the earlier one during the map build. Insets takes
	 * top, left, bottom and right, so openDlgInsets leaves 35 pixels above and 10 on the other
	 * sides. Dimension takes width then height, so openDlgReportSize is 300 wide by 150 tall.
	 * viewRptPgNumFormat shows {1} before {0}; if formatted with java.text.MessageFormat,
	 * arguments 2 and 5 would print the 5 first. rtqTypes holds a String array and must be read
	 * with getStringArray.
	 */
	private static final Object contents[][] = {
		{
			"rtqFieldHeightKey", new Integer(20)
		}, {
			"rtqFieldWidthKey", new Integer(200)
		}, {
			"openDlgInsets", new Insets(35, 10, 10, 10)
		}, {
			"openDlgReportSize", new Dimension(300, 150)
		}, {
			"openDlgFormSize", new Dimension(250, 20)
		}, {
			"viewerHostDlgCaptionKey", "\u6AA2\u8996\u5831\u544A"
		}, {
			"newKey", "\u5EFA\u7ACB(&N)..."
		}, {
			"openKey", "\u958B\u555F\u820A\u6A94(&O)..."
		}, {
			"saveKey", "\u5132\u5B58(&S)..."
		}, {
			"closeKey", "\u95DC\u9589(&C)"
		}, {
			"printKey", "\u5217\u5370(&P)..."
		}, {
			"publishKey", "\u5728 Web \u4E0A\u51FA\u7248(&W)..."
		}, {
			"exitKey", "\u96E2\u958B(&X)"
		}, {
			"helpKey", "\u8AAA\u660E(&H)..."
		}, {
			"reportNotGenTitleKey", "\u5831\u544A\u751F\u6210"
		}, {
			"reportNotGenMsgKey", "\u932F\u8AA4\u4E2D\u65B7\u4E86\u5831\u544A\u751F\u6210\u3002\u53EF\u80FD\u7684\u539F\u56E0\u5305\u542B\u7121\u6548\u7684 SQL \u67E5\u8A62\u3001\u7F3A\u5C11 ODBC \u9A45\u52D5\u7A0B\u5F0F\u3001\u6216\u662F\u4E0D\u6B63\u78BA\u7684\u8CC7\u6599\u4F86\u6E90\u540D\u7A31\u3002\n\n\u5167\u90E8\u932F\u8AA4\u8A0A\u606F\uff1A{0}"
		}, {
			"okKey", "\u78BA\u5B9A(&O)"
		}, {
			"cancelKey", "\u53D6\u6D88(&C)"
		}, {
			"saveQueryKey", "\u5132\u5B58\u67E5\u8A62(&S)"
		}, {
			"viewKey", "\u6AA2\u8996(&V)"
		}, {
			"firstPageKey", "\u7B2C\u4E00\u9801(&F)"
		}, {
			"prevPageKey", "\u4E0A\u4E00\u9801(&P)"
		}, {
			"nextPageKey", "\u4E0B\u4E00\u9801(&N)"
		}, {
			"lastPageKey", "\u6700\u5F8C\u4E00\u9801(&L)"
		}, {
			"gotoPageKey", "\u79FB\u81F3\u9801\u78BC(&G)..."
		}, {
			"browseKey", "\u700F\u89BD"
		}, {
			"reportOpenKey", "\u5831\u544A\u958B\u555F"
		}, {
			"reportGeneratorKey", "\u5831\u544A\u7522\u751F\u5668"
		}, {
			"reportingSubMenuKey", "\u5831\u544A"
		}, {
			"viewerMenuSnapinNameKey", "\u6AA2\u8996\u7A0B\u5F0F\u529F\u80FD\u8868\u5D4C\u5165\u7A0B\u5F0F"
		}, {
			"viewerMenuSnapinDescKey", "\u6AA2\u8996\u7A0B\u5F0F\u529F\u80FD\u8868\u5D4C\u5165\u7A0B\u5F0F"
		}, {
			"viewerMenuItemKey", "\u6AA2\u8996\u5831\u544A..."
		}, {
			"viewRptPgNumFormat", "\u9801 {1} \u4E4B {0}"
		}, {
			"rtqCaptionKey", "\u7522\u751F\u5831\u544A"
		}, {
			"rtqScriptCaptionKey", "\u67E5\u8A62"
		}, {
			"rtqLblFormKey", "\u8868\u683C(&F)\uFF1A"
		}, {
			"rtqLblQueryNameKey", "\u67E5\u8A62\u540D\u7A31(&Q)\uFF1A"
		}, {
			"rtqNewDlgCaptionKey", "\u65B0\u589E\u67E5\u8A62"
		}, {
			"rtqSaveDlgCaptionKey", "\u5132\u5B58\u67E5\u8A62"
		}, {
			"rtqDelDlgCaptionKey", "\u522A\u9664\u67E5\u8A62"
		}, {
			"rtqConfirmDeleteKey", "\u60A8\u771F\u7684\u8981\u522A\u9664\u6B64\u67E5\u8A62\u55CE\uFF1F"
		}, {
			"rtqNoQuery", "<\u6307\u5B9A\u683C\u5F0F\u9810\u8A2D\u503C>"
		}, {
			"btnQueryNewKey", "\u65B0\u589E(&N)"
		}, {
			"btnQuerySaveKey", "\u5132\u5B58\u6A94\u6848(&S)"
		}, {
			"btnQuerySaveAsKey", "\u53E6\u5B58\u65B0\u6A94(&A)"
		}, {
			"btnQueryDelKey", "\u522A\u9664(&D)"
		}, {
			"btnHelpKey", "\u8AAA\u660E(&H)"
		}, {
			"btnOpenKey", "\u958B\u555F(&O)"
		}, {
			"btnCancelKey", "\u53D6\u6D88(&C)"
		}, {
			"btnOKKey", "\u78BA\u5B9A(&O)"
		}, {
			"rptSaveDlgCaptionKey", "\u5132\u5B58\u7522\u751F\u7684\u5831\u544A"
		}, {
			"rptPublishDlgCaptionKey", "\u5C07\u7522\u751F\u7684\u5831\u544A\u5728 Web \u4E0A\u51FA\u7248"
		}, {
			"rtqLblQueryKey", "\u73FE\u7528\u7684 SQL \u67E5\u8A62"
		}, {
			"rtqPreDefBtn", "\u9810\u5B9A\u7FA9\u7684\u67E5\u8A62(&P)"
		}, {
			"rtqNewBtn", "\u65B0\u7684\u67E5\u8A62(&N)"
		}, {
			"rtqQueryType", "\u67E5\u8A62\u985E\u578B(&T)"
		}, {
			"rtqTypes", (new String[] {
				"\u300C\u6A19\u6E96\u300D", "\u300C\u9032\u968E\u300D"
			})
		}, {
			"html40Key", "HTML 4.0"
		}, {
			"html32Key", "HTML 3.2"
		}, {
			"html30Key", "HTML 3.0"
		}, {
			"html20Key", "HTML 2.0"
		}, {
			"browserMSIEKey", "Internet Explorer"
		}, {
			"browserNetscapeKey", "Netscape"
		}, {
			"lblNameKey", "\u540D\u7A31"
		}, {
			"lblLocationKey", "\u4F4D\u7F6E"
		}, {
			"lblVersionKey", "\u7248\u672C"
		}, {
			"lblOptimizationKey", "\u6700\u4F73\u5316"
		}, {
			"lblCNKey", "CN"
		}, {
			"lblCtxtKey", "Ctxt "
		}, {
			"mnuFileKey", "\u6A94\u6848(&F)"
		}, {
			"mnuViewKey", "\u6AA2\u8996(&V)"
		}, {
			"mnuHelpKey", "\u8AAA\u660E(&H)"
		}, {
			"msgHdrNotAvailableKey", "\u7121\u6CD5\u4F7F\u7528"
		}, {
			"msgNoHelpKey", "\u5C1A\u672A\u57F7\u884C\u8AAA\u660E\u3002"
		}, {
			"msgNoPrintKey", "\u5217\u5370\u5C1A\u672A\u57F7\u884C\u3002"
		}, {
			"genProgressDlgCaptionKey", "\u7522\u751F\u5831\u544A"
		}, {
			"genProgressDlgMsgKey", "\u4F9D\u8CC7\u6599\u4F86\u6E90\u5927\u5C0F\u8207\u5B58\u53D6\u901F\u5EA6\u800C\u5B9A\uFF0C\u7522\u751F\u53EF\u80FD\u9700\u8CBB\u6642\u6578\u5206\u9418\u3002"
		}, {
			"genProgressDlgCancelCaption", "\u53D6\u6D88\u5831\u544A"
		}, {
			"genProgressDlgConfirmCancel", "\u60A8\u8981\u53D6\u6D88\u6B64\u5831\u544A\u7684\u751F\u6210\u55CE\uFF1F"
		}, {
			"genProgressDlgCancelMsg", "\u5831\u544A\u751F\u6210\u5DF2\u53D6\u6D88\u3002\u5C07\u95DC\u9589\u8CC7\u6599\u5EAB\u9023\u63A5\u3002\u56DE\u6536\u4E4B\u524D\uFF0C\u57F7\u884C\u52D5\u4F5C\u5C07\u5728\u6B64\u6558\u8FF0\u5B8C\u6210\u671F\u9593\u7E7C\u7E8C\u3002\n\n\u8ACB\u7A0D\u5019\u3002"
		}, {
			"rgCaptionKey", "\u7522\u751F\u7684\u5831\u544A"
		}, {
			"rgContextKey", "\u7DB2\u8DEF\u4F4D\u7F6E\uFF1A"
		}, {
			"rgNameKey", "\u540D\u7A31(&N)\uFF1A"
		}, {
			"gotoDlgCaptionKey", "\u79FB\u81F3\u9801\u78BC"
		}, {
			"gotoDlgLabelKey", "\u79FB\u81F3\u9801\u78BC(&G)\uFF1A"
		}, {
			"openDlgForm", "\u53EF\u7528\u7684\u8868\u683C(&F)\uFF1A"
		}, {
			"openDlgReport", "\u53EF\u7528\u7684\u5831\u544A(&R)\uFF1A"
		}, {
			"openDlgCaption", "\u958B\u555F\u5831\u544A"
		}, {
			"genRptSnapinNameKey", "\u7522\u751F\u5831\u544A"
		}, {
			"genRptSnapinDescKey", "\u7522\u751F\u5831\u544A"
		}, {
			"genRptLabelKey", "\u7522\u751F\u5831\u544A(&G)..."
		}, {
			"genRptToolTip", "\u7522\u751F\u5831\u544A"
		}, {
			"openRptSnapinNameKey", "\u958B\u555F\u5831\u544A"
		}, {
			"openRptSnapinDescKey", "\u958B\u555F\u5831\u544A"
		}, {
			"openRptLabelKey", "\u958B\u555F\u5831\u544A(&O)..."
		}, {
			"openRptToolTip", "\u958B\u555F\u5831\u544A"
		}, {
			"viewRptSnapinNameKey", "\u6AA2\u8996\u5831\u544A"
		}, {
			"viewRptSnapinDescKey", "\u6AA2\u8996\u5831\u544A"
		}, {
			"viewRptLabelKey", "\u6AA2\u8996\u5831\u544A"
		}, {
			"exportDlgCaption", "\u8F38\u51FA\u5831\u544A"
		}, {
			"exportToolTip", "\u8F38\u51FA\u5831\u544A"
		}, {
			"exportMenuItem", "\u8F38\u51FA\u5831\u544A(&E)..."
		}, {
			"exportPathKey", "\u6A94\u540D(&N)\uFF1A"
		}, {
			"exportFileKey", "\u76EE\u6A19\u6A94\u6848(&F)\uFF1A"
		}, {
			"exportTypeKey", "\u8F38\u51FA\u70BA\uFF1A"
		}, {
			"exportTypePDFKey", "PDF(&P)"
		}, {
			"exportTypeTextKey", "\u6587\u5B57(&T)"
		}, {
			"exportTypeHTMLKey", "HTML(&M)"
		}, {
			"exportTypeSDFKey", "SDF(&S)\uFF08\u6A19\u6E96\u8CC7\u6599\u683C\u5F0F\uFF09"
		}, {
			"exportDelimiterKey", "SDF \u5206\u9694\u7B26(&L)\uFF1A"
		}, {
			"textFieldDimensionKey", new Dimension(250, 20)
		}, {
			"nameConflictCaptionKey", "\u5831\u544A\u540D\u7A31\u885D\u7A81"
		}, {
			"overwriteExistingReportKey", "\u60A8\u9078\u64C7\u7684\u540D\u7A31\u5DF2\u4F7F\u7528\u3002\n\n\u60A8\u8981\u6539\u5BEB\u73FE\u6709\u7684\u5831\u544A\u55CE\uFF1F"
		}, {
			"dlgCaptionWithName", "\u6AA2\u8996\u5831\u544A\uFF1A{0}"
		}, {
			"catalogLabelMsg", "\u5831\u544A\u578B\u9304\uFF1A{0}"
		}, {
			"formLabelMsg", "\u8868\u683C\uFF1A{0}"
		}, {
			"reportsLabel", "\u5132\u5B58\u7684\u5831\u544A(&S)\uFF1A"
		}, {
			"replaceFileCaptionKey", "\u53D6\u4EE3\u73FE\u6709\u7684\u6A94\u6848"
		}, {
			"replaceFileQueryKey", "\u60A8\u9078\u53D6\u7684\u6A94\u6848\u5DF2\u5B58\u5728\u3002\u60A8\u8981\u53D6\u4EE3\u5B83\u55CE\uFF1F"
		}, {
			"writeFailureCaptionKey", "\u7121\u6CD5\u5BEB\u5165\u6A94\u6848"
		}, {
			"writeFailureMsgKey", "\u60A8\u9078\u53D6\u7684\u6A94\u6848\u5DF2\u5B58\u5728\uFF0C\u4F46\u7121\u6CD5\u6539\u5BEB\u3002\u8ACB\u4F7F\u7528\u4E0D\u540C\u7684\u6A94\u6848\u540D\u7A31\u3002"
		}, {
			"dirFailureCaptionKey", "\u7121\u6CD5\u5EFA\u7ACB\u76EE\u9304"
		}, {
			"dirFailureMsgKey", "\u60A8\u6307\u5B9A\u7684\u76EE\u9304\u4E0D\u5B58\u5728\u4E14\u7121\u6CD5\u5EFA\u7ACB\u3002\u8ACB\u4F7F\u7528\u4E0D\u540C\u7684\u76EE\u9304\u3002"
		}, {
			"fileFailureCaptionKey", "\u7121\u6CD5\u5EFA\u7ACB\u6A94\u6848"
		}, {
			"fileFailureMsgKey", "\u7121\u6CD5\u5EFA\u7ACB\u60A8\u6307\u5B9A\u7684\u6A94\u6848\u3002\u60A8\u53EF\u80FD\u6C92\u6709\u8DB3\u5920\u7684\u6B0A\u9650\u3002\u8ACB\u4F7F\u7528\u4E0D\u540C\u7684\u6A94\u6848\u540D\u7A31\u3002]"
		}, {
			"saveFileProgressMsg", "\u6B63\u5728\u5C07\u5831\u544A\u5132\u5B58\u81F3\u78C1\u789F\u4E2D\uFF0C\u8ACB\u7A0D\u5F85..."
		}, {
			"saveFileErrorCaption", "\u5132\u5B58\u5831\u544A\u6642\u767C\u751F\u932F\u8AA4"
		}, {
			"streamFlushFailedMsg", "\u5C07\u8CC7\u6599\u5BEB\u5165\u8F38\u51FA\u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4\u3002"
		}, {
			"fileIOFailedMsg", "\u767C\u751F\u6A94\u6848 I/O \u932F\u8AA4\u3002\u7121\u6CD5\u5B8C\u6210\u4F5C\u696D\u3002"
		}, {
			"outOfMemoryMsg", "\u7CFB\u7D71\u8A18\u61B6\u9AD4\u4E0D\u8DB3\u3002\u7121\u6CD5\u5B8C\u6210\u4F5C\u696D\u3002"
		}, {
			"generateErrorFmt", "\u932F\u8AA4\u4E2D\u65B7\u4E86\u5831\u544A\u751F\u6210\u3002\n\u932F\u8AA4\u985E\u5225\uFF1A{0}\n\u932F\u8AA4\u8A0A\u606F\uFF1A{1}"
		}, {
			"sqlErrorMsg", "\u7528\u4F86\u751F\u6210\u6B64\u5831\u544A\u7684 SQL \u67E5\u8A62\u5305\u542B\u932F\u8AA4\u3002\u8ACB\u7DE8\u8F2F\u6B64\u67E5\u8A62\u4E26\u518D\u8A66\u4E00\u6B21\u3002"
		}, {
			"sqlDetailErrorMsg", "ODBC \u9A45\u52D5\u7A0B\u5F0F\u5DF2\u50B3\u56DE\u4E00\u500B  SQL \u932F\u8AA4\u3002\n\n\u932F\u8AA4\u985E\u5225\uFF1A{0}\n\u932F\u8AA4\u8A0A\u606F\uFF1A{1}"
		}
	};

}
