/*
 * Holds the Korean versions of the imaging snap-in strings, which ResourceBundle chooses for a
 * Korean locale through the _ko suffix on the base bundle name. Its keys match the base bundle's
 * one for one. That includes DIALOG_FONT, which is again a bold 12-point Font object, here built
 * with a localized family name. The quoted .zmg extension and the line break in
 * RES_OPERATION_VETOED are kept so the messages follow the base layout.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

//--------------------------------------------------------------------------
public class ImagingWorkstationResourceBundle_ko extends ListResourceBundle
{
   // Methods
   //--------------------------------------------------------------------------
   public Object[][] getContents()
   {
      // The static pairs are returned as they are. ResourceBundle consults this table first and
      // falls back to the base bundle for keys not found here.
      return contents;
   }

   // Localized UI strings
   //--------------------------------------------------------------------------
   private static final Object[][] contents =
   {
      {"RES_INFORMATION", "정보"},
      {"RES_INVALID_ENTRY_ERROR", "잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다."},
      {"RES_SOME_NOT_ADDED", "일부 항목이 목록에 추가되지 않았을 수도 있습니다."},
      {"RES_DATA_NOT_SAVED", "일부 데이터가 제대로 저장되지 않았을 수 있습니다."},
      {"RES_OPERATION_VETOED", "다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다."},
      {"RES_HISTORY_PAGE_MENU", "기록"},
      {"RES_HISTORY_PAGE_NAME", "기록"},
      {"RES_HISTORY_PAGE_DESCRIPTION", "이 워크스테이션의 이미징 기록을 표시합니다."},
      {"RES_BASE_HISTORY_IMAGED_WITH", "최종 이미지:"},
      {"RES_BASE_HISTORY_IMAGE", "이미지 개체:"},
      {"RES_BASE_HISTORY_BASE", "기본 이미지 파일:"},
      {"RES_ADD_ONS_INSTALLED_LABEL", "애드온 이미지 파일:"},
      {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "다음 부트시 이 워크스테이션의 이미지를 적용합니다."},
      {"RES_SAVE_IMAGE_AS", "다른 이름으로 이미지 저장:"},
      {"RES_AT_FOLLOWING_PATH", "경로:"},
      {"RES_PUT_IMAGE_ON_NEXT_BOOT", "다음 부트시 이 워크스테이션에 이미지를 배치합니다."},
      {"RES_USE_THIS_IMAGE", "유효 정책 이미지 대신 이 이미지를 사용합니다."},
      {"RES_IMAGE_SELECTED_ERROR", "사용할 이미지를 선택하지 않았습니다."},
      {"RES_IMAGE_DIALOG_CAPTION", "워크스테이션 이미지"},
      {"RES_IMAGE_FILENAME_ERROR", "이미지의 파일 이름을 선택하지 않았습니다."},
      {"RES_IMAGE_PATH_ERROR", "이미지의 경로를 선택하지 않았습니다."},
      {"RES_IMAGE_PATH_EXTENSION_ERROR", "업로드 파일은 ZENworks Imaging 파일 확장명(\".zmg\")을 가져야 합니다."},
      {"RES_UPLOAD_DIALOG_CAPTION", "업로드 파일 이름"},
      {"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},
      {"RES_CONFIG_PAGE_MENU", "구성"},
      {"RES_CONFIG_PAGE_NAME", "Workstation Imaging 스냅인"},
      {"RES_CONFIG_PAGE_DESCRIPTION", "Workstation Imaging 스냅인 설명"},
      {"DIALOG_FONT", new Font("대화", Font.BOLD, 12)}
   };
}
