/*
 * Korean text for shared dialog components: editors for string, multi-string, binary and DWORD
 * values, dialogs that edit text files and files, file chooser filter descriptions and a search
 * box, all looked up by key through ResourceBundle in a ko locale. It mirrors the keys of
 * NALCommonResourceBundle, so a lookup falls back to that English class only for a key missing
 * here.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * Korean language list of localized strings for common UI components
 *
 * @see NALCommonResourceBundle
 */
public class NALCommonResourceBundle_ko extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Returns the static table itself; ListResourceBundle reads it on the first lookup to build
      // its key map.
      return contents;
   }
    
   /**
    * Each label with an ampersand puts the same letter as the English text in parentheses after
    * the Korean words. For example, 값 이름(&N) matches "Value &name:" and 16진수(&H) matches
    * "&Hexadecimal", so the marked letter is the same in both languages. The array is public, so
    * other code can read these pairs directly as well as through the bundle. The file filter
    * descriptions keep patterns such as *.msi and *.exe, *.dll unchanged inside the Korean text.
    */
   public static final Object[][] contents =
   {
      // Common Strings
      {"cancelKey", "취소"},
      {"closeKey", "닫기"},
      {"helpKey", "도움말"},
      {"okKey","확인"},
      {"errorKey","오류"},
    
      //RegValuePanel Strings
      {"valueNameKey", "값 이름(&N):"},
      {"valueDataKey", "값 데이터(&D):"},
    
      // EditString Strings
      {"editStringCaptionKey", "문자열값 편집"},
      {"(defaultKey)", "(기본값)"},
    
      // EditMVString Strings
      {"editMVStringCaptionKey", "다중 문자열 값 편집"},
    
      // EditBinary Strings
      {"editBinaryCaptionKey", "이진값 편집"},
      {"valueDataTitleKey", "값 데이터"},
    
      // EditDWORD Strings
      {"editDWORDCaptionKey", "DWORD 값 편집"},
      {"baseKey", "기준"},
      {"hexKey", "16진수(&H)"},
      {"decimalKey", "십진수(&D)"},
    
      // NEdittxt Strings
      {"ADD_TEXT", "파일에 텍스트를 추가합니다"},
      {"DELETE_TEXT", "파일에서 문자열을 삭제합니다."},
      {"FIND_AND_REPLACE", "파일에서 문자열을 찾아 바꿉니다."},
      {"BEGINNING_FILE", "파일의 시작"},
      {"END_FILE", "파일의 끝"},
      {"LINE_FILE", "파일의 한 행"},
      {"STRING_FILE", "파일의 텍스트 문자열"},
      {"editTextFilesCaption", "텍스트 파일 편집"},
      {"file:Key", "파일:"},
      {"modificationKey", "수정(&M):"},
      {"addTextToKey", "텍스트 추가 위치(&A):"},
      {"addWhatKey", "추가 대상(&W):"},
      {"deleteWhatKey", "삭제 대상(&D):"},
      {"findWhatKey", "찾을 대상(&F):"},
      {"replaceWithKey", "바꿀 대상(&R):"},
      {"searchForKey", "찾을 대상:"},
    
      // NEditFiles Strings
      {"editFilesCaptionKey", "파일 편집"},
      {"sourceFileKey", "원본 파일(&S):"},
      {"targetFileKey", "대상 파일(&T):"},
      {"directoryToDeleteKey", "삭제할 디렉토리(&D)"},
      {"fileToDeleteKey", "삭제할 대상 파일(&D)"},
    
      // New Directory Caption
      {"editDirectoryKey", "디렉토리 편집"},
    
      // Internal Frame Title
      {"nameKey", "이름(&N)"},
    
      // Combo Box Header
      {"imageChooserKey", "이미지 선택기"},
    
      // Details Mode Button Tool Tip
      {"detailsKey", "자세히"},
    
      // Browse Button
      {"browseKey", "찾아보기..."},
    
      // File Type Choices for the JFileChooser
      {"msiFilesKey", "Windows Installer 파일(*.msi)"},
      {"mstFilesKey", "Windows Installer 변환 파일(*.mst)"},
      {"applicationTemplatesKey", "응용 프로그램 템플릿(*.aot)"},
      {"applicationTextTemplatesKey", "응용 프로그램 텍스트 템플릿(*.axt)"},
      {"iniFilesKey", "INI 파일(*.ini)"},
      {"regFilesKey", "레지스트리 파일(*.reg)"},
      {"allFilesKey", "모든 파일 (*.*)"},
      {"exeFilesKey", "실행 파일(*.exe)"},
      {"exeDllFilesKey", "실행 파일(*.exe, *.dll)"},
      {"schFilesKey", "스키마 정의 파일(*.sch)"},
      {"exeDllIcoFilesKey", "실행 파일(*.exe, *.dll, *.ico)"},
      {"logFilesKey", "기록 파일 (*.LOG)"},
      {"csvFilesKey", "CSV(쉼표로 분리)(*.csv) "},
      {"zmgFilesKey", "ZEN 이미지 파일(*.zmg)"},
    
      // Text Search Strings
      {"searchKey", "찾기"},
      {"dlgSearchForKey", "찾을 대상(&S):"},
      {"matchCaseKey", "대소문자 구분(&M)"},
    
   };
}
