/*
 * Korean texts for the selector's local error messages, keyed by symbolic ERROR_ names instead of
 * numbers, which ResourceBundle picks when the locale is Korean.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Keys must match the caller's lookup exactly, because getString throws MissingResourceException
   * for a key that no bundle in the chain holds.
   */
  static final Object[][] contents = { { "ERROR_INVALID_CIM", "비트맵 및 CIM 섹션이 일치하지 않습니다." }, 
    { "ERROR_INVALID_NUMBER_FORMAT", "번호 형식이 잘못되었습니다." }, 
    { "ERROR_INVALID_MAGIC_NUMBER", "매직 번호 불일치" }, 
    { "ERROR_INVALID_EOF", "EOF가 없습니다." }, 
    { "ERROR_INVALID_IDENTIFICATION", "식별 섹션이 잘못되었습니다." }, 
    { "ERROR_INVALID_SEQUENCE_NUMBER", "순서 번호가 잘못되었습니다." }, 
    { "ERROR_SCANDIR_NOT_FOUND", "검색 디렉토리가 없습니다." }, 
    { "ERROR_DBDIR_NOT_FOUND", "데이터베이스 디렉토리가 없습니다." }, 
    { "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE 디렉토리가 없습니다." } };
}
