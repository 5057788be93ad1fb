/*
 * Supplies Traditional Chinese (Taiwan) text for the search policy property pages: button
 * captions, the tab, menu, name and description strings for the search order, search level and
 * refresh interval pages, and error and warning messages. The standard ResourceBundle lookup picks
 * this class for the zh_TW locale by its name suffix. ListResourceBundle then builds its key map
 * from the array that getContents returns.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SearchPolicyResourceBundle_zh_TW extends ListResourceBundle 
{
   /**
    * Returns the shared static array itself, so anything that writes into it changes what every
    * later lookup sees.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Each row is a key and its value. Values are Objects, so DIALOG_FONT holds a bold 12-point
    * Font built once at class load and must be read with getObject, because getString on that key
    * would throw ClassCastException. The -25 to 25 level range appears here only as display text;
    * nothing in this class checks it.
    */
   private static final Object[][] contents =
   {
      {"ADD","新增(&A)"},
      {"DELETE","刪除"}, 
      {"ERROR","錯誤"}, 
      {"WARNING","警告"},
      {"INFORMATION", "資訊"},
      {"REMOVE", "移除(&R)"},
      {"CANCEL","取消"},             
      {"CLOSE","關閉"},
      {"HELP","說明(&H)"},
      {"OK","確定"},      	 
      {"SEARCH_ORDER","搜尋順序"}, 
      {"SEARCH_ORDER_PAGE_TAB","搜尋順序"},
      {"SEARCH_ORDER_PAGE_MENU","搜尋順序"},
      {"SEARCH_ORDER_PAGE_NAME","搜尋順序"},
      {"SEARCH_ORDER_PAGE_DESCRIPTION","搜尋規則物件的搜尋順序"},
      {"POLICY_SEARCH_ORDER","規則搜尋順序(&P)："},
      {"OBJECT","物件"}, 
      {"GROUP","群組"}, 
      {"CONTAINER","容器"},  
      {"SEARCH_FIELD_LABEL","搜尋欄位(&S)："},    
      {"ADD_SEARCH_FIELD_TITLE","新增搜尋欄位"},
      {"SEARCH_LEVEL_PAGE_TAB","搜尋層次"},
      {"SEARCH_LEVEL_PAGE_MENU","搜尋層次"},
      {"SEARCH_LEVEL_PAGE_NAME","搜尋層次"},
      {"SEARCH_LEVEL_PAGE_DESCRIPTION","搜尋規則物件的搜尋層級"},
      {"ROOT","[Root]"},        
      {"OBJECTCONTAINER","物件容器"},
      {"PARTITION","分割區"},
      {"SELECTEDCONTAINER","選定的容器"},
      {"SEARCH_UP_TO_LABEL","搜尋規則至(&S)："},  
      {"SELECTED_CONTAINER_LABEL","選定的容器："},  
      {"SEARCH_LEVEL_LABEL","搜尋層次(&L)："},      
      {"SEARCH_LEVEL_DESCRIPTION_LABEL","(0 是目前層級，1 是上一個層級，-1 是下一個層級。層級介於 -25 和 25 之間)"},      
      {"REFRESH_SECONDS_PAGE_TAB","重新整理間隔"},
      {"REFRESH_SECONDS_PAGE_MENU","重新整理間隔"},
      {"REFRESH_SECONDS_PAGE_NAME","重新整理間隔"},
      {"REFRESH_SECONDS_PAGE_DESCRIPTION","搜尋規則物件的重新整理間隔"},
      {"REFRESH_CHECKBOX_LABEL","規則管理員將重新整理 NDS 中的規則(&R)"}, 
      {"STRING_DAYS","天(&D)"},
      {"STRING_HOURS","小時(&H)"},
      {"STRING_MINUTES","分鐘(&M)"},
      {"STRING_SECONDS","秒鐘(&S)"},           
      {"DESCRIPTION","描述"},  
      {"REFRESH_DES_LABEL", "重新整理間隔設定會告知規則管理員重新整理 NDS 中規則的頻率。(所有設定 = 0 表示規則管理員不會重新整理 NDS 中的規則)"},                                                
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID","頁上的某些資料可能無效。"},
      {"INVALID_ENTRY_ERROR","遇到一條無效的項目。顯示的資料可能不完整。"},
      {"CAN_ONLY_ADD_SELF","您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
      {"SELF_EXISTS","您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
      {"ADD_FAILED","發生了意外的錯誤。\n某些項目可能未成功地加入。"},
      {"SOME_NOT_ADDED","某些項目可能沒有加入清單。"},
      {"DATA_NOT_SAVED","某些資料可能沒有正確儲存。"},
      {"CAN_ONLY_DELETE_SELF","您僅有權刪除自己的使用者物件。"},
      {"PROFILE_NOT_ADDED","設定檔沒有加入。"},
      {"INVALID_PROFILE","輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
      {"INVALID_DATE_OR_TIME","輸入的時間和日期無效。"},
      {"OPERATION_VETOED","另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
      {"RELATIONS_NOT_CORRECT","加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},      
      {"DIALOG_FONT",  new Font("對話方塊", Font.BOLD, 12)}      
   };
}
