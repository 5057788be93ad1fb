/*
 * Supplies the text for GXT widgets by implementing XMessages through lookups in a
 * ResourceManager, using each method's own name as the key. Methods without arguments fetch the
 * plain string. Methods with arguments turn each argument into a String in declaration order, so
 * the first fills {0}, the second {1}, and so on in the looked-up text. Because ResourceManager
 * returns the key when the dictionary lacks an entry, a missing translation appears in the UI as
 * the key itself, such as messageBox_ok, rather than causing an error.
 */
package com.novell.admin.iprint.client.resources;

import com.sencha.gxt.messages.client.XMessages;

public class GxtMessages implements XMessages {

	/**
	 * Each GxtMessages instance builds its own ResourceManager, which fetches the stringResources
	 * dictionary once in its constructor. If that fetch fails, an alert is shown and every method
	 * here then returns its key unchanged.
	 */
	private ResourceManager rm = new ResourceManager();

	
	/**
	 * Calls with only a key bind to the one-argument getString overload, which Java prefers over
	 * the varargs form, so no placeholder replacement runs and a literal {0} in the text stays as
	 * written.
	 */
	@Override
	public String updateManager_indicatorText() {
		return rm.getString("updateManager_indicatorText");
	}

	/**
	 * The count is converted with String.valueOf and replaces {0}: for selected 3 and a resource
	 * text of '{0} selected row(s)', the result is '3 selected row(s)'.
	 */
	@Override
	public String grid_ddText(int selected) {
		return rm.getString("grid_ddText", String.valueOf(selected));
	}

	@Override
	public String tabPanelItem_closeText() {
		return rm.getString("tabPanelItem_closeText");
	}

	@Override
	public String tabPanelItem_closeOtherText() {
		return rm.getString("tabPanelItem_closeOtherText");
	}

	/**
	 * The same key also serves field_parseExceptionText further down, so changing this entry
	 * changes both messages.
	 */
	@Override
	public String field_invalidText() {
		return rm.getString("field_invalidText");
	}

	@Override
	public String loadMask_msg() {
		return rm.getString("loadMask_msg");
	}

	/**
	 * The four message box button labels are separate keys, so a translation must supply each one,
	 * or the button shows its key name.
	 */
	@Override
	public String messageBox_ok() {
		return rm.getString("messageBox_ok");
	}

	@Override
	public String messageBox_cancel() {
		return rm.getString("messageBox_cancel");
	}

	@Override
	public String messageBox_yes() {
		return rm.getString("messageBox_yes");
	}

	@Override
	public String messageBox_no() {
		return rm.getString("messageBox_no");
	}

	@Override
	public String messageBox_close() {
		return rm.getString("messageBox_close");
	}

	@Override
	public String datePicker_todayText() {
		return rm.getString("datePicker_todayText");
	}

	@Override
	public String datePicker_minText() {
		return rm.getString("datePicker_minText");
	}

	@Override
	public String datePicker_maxText() {
		return rm.getString("datePicker_maxText");
	}

	@Override
	public String datePicker_disabledDaysText() {
		return rm.getString("datePicker_disabledDaysText");
	}

	@Override
	public String datePicker_disabledDatesText() {
		return rm.getString("datePicker_disabledDatesText");
	}

	@Override
	public String datePicker_nextText() {
		return rm.getString("datePicker_nextText");
	}

	@Override
	public String datePicker_prevText() {
		return rm.getString("datePicker_prevText");
	}

	@Override
	public String datePicker_monthYearText() {
		return rm.getString("datePicker_monthYearText");
	}

	/**
	 * String.valueOf on a String argument resolves to valueOf(Object), so a null date is
	 * substituted as the four letters null instead of throwing.
	 */
	@Override
	public String datePicker_todayTip(String date) {
		return rm.getString("datePicker_todayTip", String.valueOf(date));
	}

	@Override
	public String datePicker_okText() {
		return rm.getString("datePicker_okText");
	}

	@Override
	public String datePicker_cancelText() {
		return rm.getString("datePicker_cancelText");
	}

	/**
	 * This is returned as the resource string, not a number; when the key is absent, the caller
	 * receives the text datePicker_startDay.
	 */
	@Override
	public String datePicker_startDay() {
		return rm.getString("datePicker_startDay");
	}

	@Override
	public String colorPalette() {
		return rm.getString("colorPalette");
	}

	@Override
	public String pagingToolBar_beforePageText() {
		return rm.getString("pagingToolBar_beforePageText");
	}

	/**
	 * The page count fills {0}: with 12 pages and a text of 'of {0}', the result is 'of 12'.
	 */
	@Override
	public String pagingToolBar_afterPageText(int pages) {
		return rm.getString("pagingToolBar_afterPageText", String.valueOf(pages));
	}

	@Override
	public String pagingToolBar_firstText() {
		return rm.getString("pagingToolBar_firstText");
	}

	@Override
	public String pagingToolBar_prevText() {
		return rm.getString("pagingToolBar_prevText");
	}

	@Override
	public String pagingToolBar_nextText() {
		return rm.getString("pagingToolBar_nextText");
	}

	@Override
	public String pagingToolBar_lastText() {
		return rm.getString("pagingToolBar_lastText");
	}

	@Override
	public String pagingToolBar_refreshText() {
		return rm.getString("pagingToolBar_refreshText");
	}

	@Override
	public String panel_expandPanel() {
		return rm.getString("panel_expandPanel");
	}

	@Override
	public String panel_collapsePanel() {
		return rm.getString("panel_collapsePanel");
	}

	/**
	 * Three placeholders are filled in order: from replaces {0}, to replaces {1} and total
	 * replaces {2}. With 1, 25 and 240 and a text of 'Displaying {0} - {1} of {2}', the loop
	 * yields 'Displaying 1 - 25 of 240'. A placeholder with no matching argument, such as {3}, is
	 * left in the text.
	 */
	@Override
	public String pagingToolBar_displayMsg(int from, int to, int total) {
		return rm.getString("pagingToolBar_displayMsg",
				String.valueOf(from),
				String.valueOf(to),
				String.valueOf(total) );
	}

	@Override
	public String pagingToolBar_emptyMsg() {
		return rm.getString("pagingToolBar_emptyMsg");
	}

	/**
	 * The integer length fills {0}, so a limit of 8 with 'Minimum length is {0}' becomes 'Minimum
	 * length is 8'; the max variant below works the same way.
	 */
	@Override
	public String textField_minLengthText(int length) {
		return rm.getString("textField_minLengthText", String.valueOf(length));
	}

	@Override
	public String textField_maxLengthText(int length) {
		return rm.getString("textField_maxLengthText", String.valueOf(length));
	}

	@Override
	public String textField_blankText() {
		return rm.getString("textField_blankText");
	}

	@Override
	public String textField_regexText() {
		return rm.getString("textField_regexText");
	}

	@Override
	public String textField_emptyText() {
		return rm.getString("textField_emptyText");
	}

	/**
	 * The error text goes into {0} as given, so whatever wording the caller built appears inside
	 * the localized sentence; radioGroup_text behaves identically.
	 */
	@Override
	public String checkBoxGroup_text(String error) {
		return rm.getString("checkBoxGroup_text", String.valueOf(error));
	}

	@Override
	public String radioGroup_text(String error) {
		return rm.getString("radioGroup_text", String.valueOf(error));
	}

	@Override
	public String uploadField_browseText() {
		return rm.getString("uploadField_browseText");
	}

	/**
	 * The double is formatted by String.valueOf, so 5 becomes 5.0 and 0.1 stays 0.1. The String
	 * overload below lets a caller pass text it has already formatted.
	 */
	@Override
	public String numberField_minText(double min) {
		return rm.getString("numberField_minText", String.valueOf(min));
	}

	public String numberField_minText(String min) {
		return rm.getString("numberField_minText", min);
	}

	@Override
	public String numberField_maxText(double max) {
		return rm.getString("numberField_maxText", String.valueOf(max));
	}

	/**
	 * The value passes through String.valueOf, so a null max is shown as the text null.
	 */
	public String numberField_maxText(String max) {
		return rm.getString("numberField_maxText", String.valueOf(max));
	}

	/**
	 * The rejected input fills {0}: typing abc with a text of '{0} is not a valid number' gives
	 * 'abc is not a valid number'.
	 */
	@Override
	public String numberField_nanText(String invalid) {
		return rm.getString("numberField_nanText", String.valueOf(invalid));
	}

	@Override
	public String numberField_negativeText() {
		return rm.getString("numberField_negativeText");
	}

	@Override
	public String dateField_disabledDaysText() {
		return rm.getString("dateField_disabledDaysText");
	}

	@Override
	public String dateField_disabledDatesText() {
		return rm.getString("dateField_disabledDatesText");
	}

	/**
	 * The bounds arrive as already formatted strings, so the date format shown is whatever the
	 * caller used; null appears as null through String.valueOf.
	 */
	@Override
	public String dateField_minText(String min) {
		return rm.getString("dateField_minText", String.valueOf(min));
	}

	@Override
	public String dateField_maxText(String max) {
		return rm.getString("dateField_maxText", String.valueOf(max));
	}

	/**
	 * The date fills {0} and the format fills {1}: an input of 31/02 with format dd/MM and text
	 * '{0} is invalid, use {1}' gives '31/02 is invalid, use dd/MM'.
	 */
	@Override
	public String dateField_invalidText(String date, String format) {
		return rm.getString("dateField_invalidText",
				String.valueOf(date),
				String.valueOf(format));
	}

	@Override
	public String comboBox_loading() {
		return rm.getString("comboBox_loading");
	}

	@Override
	public String listField_moveSelectedUp() {
		return rm.getString("listField_moveSelectedUp");
	}

	@Override
	public String listField_moveSelectedDown() {
		return rm.getString("listField_moveSelectedDown");
	}

	@Override
	public String listField_addAll() {
		return rm.getString("listField_addAll");
	}

	@Override
	public String listField_addSelected() {
		return rm.getString("listField_addSelected");
	}

	@Override
	public String listField_removeAll() {
		return rm.getString("listField_removeAll");
	}

	@Override
	public String listField_removeSelected() {
		return rm.getString("listField_removeSelected");
	}

	/**
	 * The total fills {0}, so 0 selected items still produce a sentence with 0 in it rather than
	 * an empty string.
	 */
	@Override
	public String listField_itemsSelected(int total) {
		return rm.getString("listField_itemsSelected", String.valueOf(total));
	}

	/**
	 * Each editor tool has a separate Title key and Text key, so one can be translated while the
	 * other falls back to showing its key name.
	 */
	@Override
	public String htmlEditor_boldTipText() {
		return rm.getString("htmlEditor_boldTipText");
	}

	@Override
	public String htmlEditor_boldTipTitle() {
		return rm.getString("htmlEditor_boldTipTitle");
	}

	@Override
	public String htmlEditor_italicTipText() {
		return rm.getString("htmlEditor_italicTipText");
	}

	@Override
	public String htmlEditor_italicTipTitle() {
		return rm.getString("htmlEditor_italicTipTitle");
	}

	@Override
	public String htmlEditor_underlineTipText() {
		return rm.getString("htmlEditor_underlineTipText");
	}

	@Override
	public String htmlEditor_underlineTipTitle() {
		return rm.getString("htmlEditor_underlineTipTitle");
	}

	@Override
	public String htmlEditor_justifyLeftTipText() {
		return rm.getString("htmlEditor_justifyLeftTipText");
	}

	@Override
	public String htmlEditor_justifyLeftTipTitle() {
		return rm.getString("htmlEditor_justifyLeftTipTitle");
	}

	@Override
	public String htmlEditor_justifyCenterTipText() {
		return rm.getString("htmlEditor_justifyCenterTipText");
	}

	@Override
	public String htmlEditor_justifyCenterTipTitle() {
		return rm.getString("htmlEditor_justifyCenterTipTitle");
	}

	@Override
	public String htmlEditor_justifyRightTipText() {
		return rm.getString("htmlEditor_justifyRightTipText");
	}

	@Override
	public String htmlEditor_justifyRightTipTitle() {
		return rm.getString("htmlEditor_justifyRightTipTitle");
	}

	@Override
	public String htmlEditor_sourceEditTipText() {
		return rm.getString("htmlEditor_sourceEditTipText");
	}

	@Override
	public String htmlEditor_sourceEditTipTitle() {
		return rm.getString("htmlEditor_sourceEditTipTitle");
	}

	@Override
	public String htmlEditor_olTipText() {
		return rm.getString("htmlEditor_olTipText");
	}

	@Override
	public String htmlEditor_olTipTitle() {
		return rm.getString("htmlEditor_olTipTitle");
	}

	@Override
	public String htmlEditor_ulTipText() {
		return rm.getString("htmlEditor_ulTipText");
	}

	@Override
	public String htmlEditor_ulTipTitle() {
		return rm.getString("htmlEditor_ulTipTitle");
	}

	@Override
	public String htmlEditor_linkTipText() {
		return rm.getString("htmlEditor_linkTipText");
	}

	@Override
	public String htmlEditor_linkTipTitle() {
		return rm.getString("htmlEditor_linkTipTitle");
	}

	@Override
	public String htmlEditor_createLinkText() {
		return rm.getString("htmlEditor_createLinkText");
	}

	@Override
	public String htmlEditor_increaseFontSizeTipText() {
		return rm.getString("htmlEditor_increaseFontSizeTipText" );
	}

	@Override
	public String htmlEditor_increaseFontSizeTipTitle() {
		return rm.getString("htmlEditor_increaseFontSizeTipTitle");
	}

	@Override
	public String htmlEditor_decreaseFontSizeTipText() {
		return rm.getString("htmlEditor_decreaseFontSizeTipText");
	}

	@Override
	public String htmlEditor_decreaseFontSizeTipTitle() {
		return rm.getString("htmlEditor_decreaseFontSizeTipTitle");
	}

	@Override
	public String htmlEditor_foreColorTipText() {
		return rm.getString("htmlEditor_foreColorTipText");
	}

	@Override
	public String htmlEditor_foreColorTipTitle() {
		return rm.getString("htmlEditor_foreColorTipTitle");
	}

	@Override
	public String htmlEditor_backColorTipText() {
		return rm.getString("htmlEditor_backColorTipText");
	}

	@Override
	public String htmlEditor_backColorTipTitle() {
		return rm.getString("htmlEditor_backColorTipTitle");
	}

	/**
	 * The grid, layout, window, aria and filter methods that follow use the same pattern: the key
	 * equals the method name, and the key itself is returned when no entry exists.
	 */
	@Override
	public String gridView_sortAscText() {
		return rm.getString("gridView_sortAscText");
	}

	@Override
	public String gridView_sortDescText() {
		return rm.getString("gridView_sortDescText");
	}

	@Override
	public String gridView_columnsText() {
		return rm.getString("gridView_columnsText");
	}

	@Override
	public String groupingView_emptyGroupText() {
		return rm.getString("groupingView_emptyGroupText");
	}

	@Override
	public String groupingView_groupByText() {
		return rm.getString("groupingView_groupByText");
	}

	@Override
	public String groupingView_showGroupsText() {
		return rm.getString("groupingView_showGroupsText");
	}

	@Override
	public String rowEditor_cancelText() {
		return rm.getString("rowEditor_cancelText");
	}

	@Override
	public String rowEditor_dirtyText() {
		return rm.getString("rowEditor_dirtyText");
	}

	@Override
	public String rowEditor_saveText() {
		return rm.getString("rowEditor_saveText");
	}

	@Override
	public String rowEditor_tipTitleText() {
		return rm.getString("rowEditor_tipTitleText");
	}

	@Override
	public String propertyColumnModel_nameText() {
		return rm.getString("propertyColumnModel_nameText");
	}

	@Override
	public String propertyColumnModel_valueText() {
		return rm.getString("propertyColumnModel_valueText");
	}

	@Override
	public String borderLayout_splitTip() {
		return rm.getString("borderLayout_splitTip");
	}

	@Override
	public String borderLayout_collapsibleSplitTip() {
		return rm.getString("borderLayout_collapsibleSplitTip");
	}

	@Override
	public String themeSelector_blueTheme() {
		return rm.getString("themeSelector_blueTheme");
	}

	@Override
	public String themeSelector_grayTheme() {
		return rm.getString("themeSelector_grayTheme");
	}

	@Override
	public String desktop_startButton() {
		return rm.getString("desktop_startButton");
	}

	@Override
	public String window_ariaResize() {
		return rm.getString("window_ariaResize");
	}

	@Override
	public String window_ariaMove() {
		return rm.getString("window_ariaMove");
	}

	@Override
	public String window_ariaResizeDescription() {
		return rm.getString("window_ariaResizeDescription");
	}

	@Override
	public String window_ariaMoveDescription() {
		return rm.getString("window_ariaMoveDescription");
	}

	@Override
	public String aria_leaveApplication() {
		return rm.getString("aria_leaveApplication");
	}

	@Override
	public String stringFilter_emptyText() {
		return rm.getString("stringFilter_emptyText");
	}

	@Override
	public String booleanFilter_noText() {
		return rm.getString("booleanFilter_noText");
	}

	@Override
	public String booleanFilter_yesText() {
		return rm.getString("booleanFilter_yesText");
	}

	@Override
	public String dateFilter_afterText() {
		return rm.getString("dateFilter_afterText");
	}

	@Override
	public String dateFilter_beforeText() {
		return rm.getString("dateFilter_beforeText");
	}

	@Override
	public String dateFilter_onText() {
		return rm.getString("dateFilter_onText");
	}

	@Override
	public String numericFilter_emptyText() {
		return rm.getString("numericFilter_emptyText");
	}

	@Override
	public String gridFilters_filterText() {
		return rm.getString("gridFilters_filterText");
	}

	@Override
	public String timeField_invalidText(String date, String format) {
		return rm.getString("timeField_invalidText", date);
	}
	
	/**
	 * This delegates to field_invalidText, so the result is that key's text, including its
	 * fallback to the key name.
	 */
	@Override
	public String field_parseExceptionText(String message) {
		return field_invalidText();
	}

}
