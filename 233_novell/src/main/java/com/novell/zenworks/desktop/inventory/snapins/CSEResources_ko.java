/*
 * Supplies Korean display text for the custom scan editor through Java's ResourceBundle lookup.
 * ResourceBundle.getBundle selects this class for a Korean locale by its _ko name suffix, calls
 * getContents once, and indexes the pairs so that getString can resolve each key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Stays public with the implicit public no-argument constructor so that getBundle can create it
 * reflectively.
 */
public class CSEResources_ko extends ListResourceBundle
{
	/**
	 * Each row is a String key followed by its text, and a null key or value makes lookup fail.
	 * Each *_MNEMONIC value is one Latin letter, which none of these Korean button labels
	 * contains.
	 */
	private static final Object [][] m_contents = {
	{"VENDOR_NAME", "협력업체 이름"},
	{"PRODUCT_NAME", "제품 이름:"},
	{"PRODUCT_VERSION", "제품 버전"},
	{"FILE_NAME", "파일 이름"},
	{"FILE_SIZE_IN_BYTES", "파일 크기(바이트)"},
	{"OK", "확인"},
	{"OK_MNEMONIC", "O"},
	{"CANCEL", "취소"},
	{"CANCEL_MNEMONIC", "C"},
	{"ADD...", "추가..."},
	{"ADD_MNEMONIC", "A"},
	{"REMOVE", "삭제"},
	{"REMOVE_MNEMONIC", "R"},
	{"MODIFY", "수정"},
	{"MODIFY_MNEMONIC", "M"},
	{"IMPORT", "들여오기..."},
	{"IMPORT_MNEMONIC", "I"},
	{"EXPORT", "내보내기"},
	{"EXPORT_MNEMONIC", "E"},
	{"HELP", "도움말"},
	{"HELP_MNEMONIC", "H"},
	{"CUSTOM_SCAN_EDITOR_TITLE", "사용자 정의 검색 편집기"},
	{"ADD_APPLICATION_TITLE", "응용 프로그램 추가"},
	{"MODIFY_APPLICATION_TITLE", "응용 프로그램 수정"},
	{"FILE_SIZE_MUST_BE_INTEGER","파일 크기는 0보다 큰 정수여야 합니다."},
	{"SIMILAR_ENTRY_ALREADY_EXISTS", "이 항목은 이미 있습니다"},
	{"DATA_CORRUPTED_FILE_SIZE_ZERO","데이터가 손상되었습니다. 파일 크기가 0바이트입니다."},
    {"DATA_CORRUPTED_NOT_VALID_CSEFILE", "사용자 정의 검색 파일을 들여올 수 없습니다. 이 파일은 사용자 정의 검색 편집기에서 사용할 수 없는 파일입니다. "},
    {"DATA_CORRUPTED_NO_NUM_ROWS", "사용자 정의 검색 파일에 응용 프로그램 항목의 총 수가 없습니다. "},
    {"DATA_CORRUPTED_NO_NUM_COLUMNS", "사용자 정의 검색 파일에 열 항목의 총 수가 없습니다. "},
    {"DATA_CORRUPTED","사용자 정의 검색 파일이 손상되었습니다."},
  	{"FILE_NOT_FOUND", "선택한 파일을 열 수 없습니다. "},
    {"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "선택한 파일에 데이터를 내보낼 수 없습니다. "},
    {"NOT_ABLE_TO_EXPORT_TO_STREAM", "데이터를 내보낼 수 없습니다. "},
    {"NDS_GET_ERROR", "사용자 정의 검색 편집기가 NDS에서 데이터를 가져올 수 없습니다. "},
    {"NDS_WRITE_ERROR", "사용자 정의 검색 편집기가 NDS에 데이터를 쓸 수 없습니다. "},
	};

	/**
	 * Returns the shared static array itself rather than a copy, so ListResourceBundle builds its
	 * lookup map straight from these rows.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
