/*
 * Supplies the Traditional Chinese (Taiwan) text and layout settings for the user object pages:
 * the create-user dialog and the identification, environment, password restriction, intruder
 * lockout and rights pages. The single static key/value table is handed to ListResourceBundle
 * through getContents, and lookups by key are then served from it. By the standard ResourceBundle
 * naming convention, getBundle picks this class for the zh_TW locale and falls back along its
 * parent chain for any key not listed here. Most values are strings, but the custom settings near
 * the end hold Integer sizes and a Font, so those entries are read with getObject and a cast.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/******************************************************************************
 * Chinese version resource bundle for User Property Pages
 *
 * This extends the ListResourceBundle Object.
*******************************************************************************/

public class UserResourceBundle_zh_TW extends ListResourceBundle
{
   // ++++++++++++++++++++++++++++++++++++++++++++
   // static
   // ++++++++++++++++++++++++++++++++++++++++++++

   // private
   static private final Object[][] contents =
   {
      // LOCALIZE THE RIGHT SIDE OF THESE STRINGS
      // ==============================================================
      // Miscellaneous
      // ==============================================================
      {"CANCEL", "\u53D6\u6D88"},
      {"CLOSE", "\u95DC\u9589"},
      {"CREATE", "\u5EFA\u7ACB"},
      {"DEFINE_ADDITIONAL_P", "\u5B9A\u7FA9\u984D\u5916\u7684\u5167\u5BB9"},
      {"HELP", "\u8AAA\u660E"},
      {"OK", "\u78BA\u5B9A"},
      {"ERROR", "\u932F\u8AA4"},
      {"DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002"},
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4E0A\u7684\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u7121\u6548\u3002"},
      {"LOGIN_FAILED", "\u767B\u5165\u5931\u6557"},
      // ==============================================================
      // Create User Dialog and User Creation User Property Page
      // ==============================================================
      {"CRT_SNAPIN_LABEL" , "\u4F7F\u7528\u8005(&U)..."},
      {"CRT_SNAPIN_TOOLTIP" , "\u65B0\u4F7F\u7528\u8005"},
      {"CRT_SNAPIN_NAME" , "\u5EFA\u7ACB\u4F7F\u7528\u8005"},
      {"CRT_SNAPIN_DESC" , "\u5EFA\u7ACB\u4F7F\u7528\u8005"},
      {"CRT_SNAPIN_MNEMONIC" , "U"},
      {"CRT_SNAPIN_RIGHTS" , "\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u60A8\u5FC5\u9808\u6709\u300C\u65B0\u589E\u300D\u6B0A\u9650\u624D\u80FD\u5EFA\u7ACB\u7269\u4EF6\u3002"},
      {"CREATE_USER_TITLE" , "\u65B0\u4F7F\u7528\u8005"},
      {"LOGIN_NAME" , "\u767B\u5165\u540D\u7A31\uFF1A"},
      {"LAST_NAME" , "\u59D3\uFF1A"},
      {"UNIQUE_ID" , "\u7368\u7279\u7684 ID(&I)\uFF1A"},
      {"USE_TEMPLATE" , "\u4F7F\u7528\u6A23\u677F(&U)\uFF1A"},
      {"TEMPLATE_NOT_FOUND" , "\u8F38\u5165\u7684\u6A23\u677F\u4E0D\u5B58\u5728\u3002"},
      {"NOT_A_TEMPLATE" , "\u8F38\u5165\u7684\u7269\u4EF6\u4E0D\u662F\u6709\u6548\u7684\u300C\u6A23\u677F\u300D\u7269\u4EF6\u3002"},
      {"CREATE_HOME_DIR" , "\u5EFA\u7ACB\u4E3B\u76EE\u9304(&R)\uFF1A"},
      {"DIRECTORY_NAME" , "\u76EE\u9304\u540D\u7A31(&E)\uFF1A"},
      {"ILLEGAL_DIRECTORY_NAME" , "\u76EE\u9304\u4E0D\u53EF\u5305\u542B\u4EE5\u4E0B\u4EFB\u4F55\u5B57\u5143\uFF1A\n/ \\ :* ?\" < > |"},
      {"INVALID_CON_FOR_USER" , "\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u4F7F\u7528\u8005\u7269\u4EF6\u53EA\u80FD\u5728\u300C\u7D44\u7E54\u300D\u6216\u300C\u7D44\u7E54\u55AE\u4F4D\u300D\u5BB9\u5668\u4E2D\u5EFA\u7ACB\u3002"},
      {"CRT_USER_FAIL" , "\u4F7F\u7528\u8005\u7269\u4EF6\u7684\u5EFA\u7ACB\u5931\u6557\u3002"},
      {"CRT_USER_DLG_FAIL" , "\u61C9\u7528\u7A0B\u5F0F\u7121\u6CD5\u555F\u52D5\u300C\u65B0\u589E\u4F7F\u7528\u8005\u300D\u5C0D\u8A71\u3002"},
      {"OBJ_ALREADY_EXISTS" , "\u4EE5\u6B64\u70BA\u540D\u7A31\u7684\u7269\u4EF6\u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E00\u500B\u4E0D\u540C\u7684\u540D\u7A31\u3002"},
      {"CANCEL_AUTHENTICATION" , "\u82E5\u53D6\u6D88\u5EFA\u7ACB\u9A57\u8B49\u6A5F\u5BC6\u5C0D\u8A71\u65B9\u584A\uFF0C\u5C07\u4E0D\u6703\u5EFA\u7ACB\u9A57\u8B49\u6A5F\u5BC6\u8B93\u4F7F\u7528\u8005\u4EE5 NDS \u5BC6\u78BC\u767B\u5165\u3002\u4F60\u78BA\u5B9A\u8981\u7E7C\u7E8C\u55CE\uFF1F"},
      {"UNABLE_TO_APPLY_TEMPLATE" , "\u7121\u6CD5\u5C07\u9078\u5B9A\u7684\u300C\u6A23\u677F\u300D\u5957\u7528\u5230\u65B0\u7684\u300C\u4F7F\u7528\u8005\u300D\u7269\u4EF6\u3002"},
      {"UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE" , "\u7121\u6CD5\u5C07\u65B0\u5EFA\u7ACB\u7684\u7269\u4EF6\u65B0\u589E\u81F3\u9078\u5B9A\u6A23\u677F\u7684\u300C\u6A23\u677F\u7684\u6210\u54E1\u300D\u5C6C\u6027\u3002"},
      {"UNABLE_TO_CREATE_HOME_DIRECTORY" , "\u7121\u6CD5\u5728\u300C\u6A94\u6848\u7CFB\u7D71\u300D\u4E2D\u5EFA\u7ACB\u300C\u4E3B\u76EE\u9304\u300D"},
      {"CREATE_WITHOUT_PASSWORD" , "\u7B2C\u4E00\u6B21\u767B\u5165\u6642\u63D0\u793A\u4F7F\u7528\u8005(&O)"},
      {"PROMPT_FOR_PASSWORD" , "\u5728\u5EFA\u7ACB\u671F\u9593\u63D0\u793A(&P)"},
      {"PASSWORD_OPTIONS" , "\u6307\u5B9A NDS \u5BC6\u78BC(&A)"},
      {"CRT_USER_VETOED" , "\u5EFA\u7ACB\u5BC6\u78BC\u5C6C\u6027\u88AB\u62D2\u3002"},
      {"ASSIGN_PASSWORD_UNCHECKED" , "\u5982\u679C\u60A8\u53D6\u6D88\u9078\u53D6\u6B64\u9078\u9805\uFF0C\u4F7F\u7528\u8005\u7269\u4EF6\u5C07\u4EE5\u6C92\u6709 NDS \u5BC6\u78BC\u7684\u60C5\u6CC1\u5EFA\u7ACB\uFF1A\u9664\u975E\u60A8\u8A2D\u5B9A\u66FF\u4EE3 (\u975E NDS) \u7684\u9A57\u8B49\u65B9\u5F0F\uFF0C\u5982\u7C21\u55AE\u7684 NMAS \u5BC6\u78BC\uFF0C\u5426\u5247\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u767B\u5165\u3002\n\n\u6216\u662F\uFF0C\u60A8\u53EF\u4EE5\u5148\u4EE5\u6C92\u6709 NDS \u5BC6\u78BC\u7684\u60C5\u6CC1\u5EFA\u7ACB\u4F7F\u7528\u8005\u7269\u4EF6\uFF0C\u7A0D\u5F8C\u518D\u8A2D\u5B9A NDS \u5BC6\u78BC\u3002"},
      // ==============================================================
      // Identification Page
      // ==============================================================
      {"ID_PAGE_TAB" , "\u4E00\u822C"},
      {"ID_PAGE_MENU" , "\u8B58\u5225\u8CC7\u6599"},
      {"ID_PAGE_NAME" , "\u8B58\u5225\u8CC7\u6599"},
      {"ID_PAGE_DESCRIPTION" , "\u4F7F\u7528\u8005\u7269\u4EF6\u4E4B\u8B58\u5225\u8CC7\u6599\u9801"},
      {"GIVEN_NAME" , "\u540D(&G)\uFF1A"},
      {"LAST_NAME" , "\u59D3(&A)\uFF1A"},
      {"FULL_NAME" , "\u5168\u540D(&U)\uFF1A"},
      {"QUALIFIER" , "\u8B58\u5225\u5B57(&Q)\uFF1A"},
      {"MIDDLE_INITIAL" , "\u4E2D\u9593\u540D(&M)\uFF1A"},
      {"OTHER_NAME" , "\u5176\u4ED6\u540D\u7A31(&N)\uFF1A"},
      {"TITLE" , "\u8077\u7A31(&I)\uFF1A"},
      {"LOCATION" , "\u4F4D\u7F6E(&L)\uFF1A"},
      {"DEPARTMENT" , "\u90E8\u9580(&R)\uFF1A"},
      {"TELEPHONE" , "\u96FB\u8A71(&T)\uFF1A"},
      {"FAX_NUMBER" , "\u50B3\u771F\u865F\u78BC(&F)\uFF1A"},
      {"DESCRIPTION" , "\u63CF\u8FF0(&D)\uFF1A"},
      {"NO_LAST_NAME" , "\u300C\u59D3\u300D\u662F\u5F37\u5236\u5C6C\u6027\uFF0C\u5FC5\u9808\u5177\u6709\u4E00\u500B\u503C\u3002"},
      {"DESCRIPTION_PROTOTYPE_STRING" , "\u63CF\u8FF0\u6A19\u6E96\u5B57\u4E32\u503C"},
      // ==============================================================
      // Environment Page
      // ==============================================================
      {"ENVIRONMENT_PAGE_TAB" , "\u4E00\u822C"},
      {"ENVIRONMENT_PAGE_MENU" , "\u74B0\u5883"},
      {"ENVIRONMENT_PAGE_NAME" , "\u74B0\u5883"},
      {"ENVIRONMENT_PAGE_DESCRIPTION" , "\u4F7F\u7528\u8005\u7269\u4EF6\u4E4B\u74B0\u5883\u9801"},
      {"LANGUAGE" , "\u8A9E\u8A00(&L)\uFF1A"},
      {"NETWORK_ADDRESS" , "\u7DB2\u8DEF\u4F4D\u5740(&N)\uFF1A"},
      {"DEFAULT_SERVER" , "\u9810\u8A2D\u4F3A\u670D\u5668(&D)\uFF1A"},
      {"HOME_DIRECTORY" , "\u4E3B\u76EE\u9304\uFF1A"},
      {"VOLUME" , "\u5377\u518A(&V)\uFF1A"},
      {"PATH" , "\u8DEF\u5F91(&T)\uFF1A"},
      {"EMAIL_ADDRESS" , "\u96FB\u5B50\u90F5\u4EF6\u5730\u5740(&E)\uFF1A"},
      {"INVALID_DEFAULT_SERVER" , "\u9810\u8A2D\u4F3A\u670D\u5668\u7121\u6548\u3002\n\u8ACB\u91CD\u65B0\u8F38\u5165\u6216\u9078\u64C7\u4E00\u500B\u6709\u6548\u7684\u4F3A\u670D\u5668\u7269\u4EF6\u3002"},
      {"INVALID_VOLUME" , "\u8F38\u5165\u7684\u5377\u518A\u7121\u6548\u3002\n\u8ACB\u91CD\u65B0\u8F38\u5165\u6216\u9078\u64C7\u4E00\u500B\u6709\u6548\u7684\u5377\u518A\u7269\u4EF6\u3002"},
      {"INVALID_VOLUME_EMPTY" , "\u5FC5\u9808\u586B\u5165\u5377\u518A\u6B04\u4F4D\u3002"},
      // ==============================================================
      // Password Restrictions Page
      // ==============================================================
      {"PASSWORD_RESTRICTIONS_PAGE_TAB" , "\u9650\u5236"},
      {"PASSWORD_RESTRICTIONS_PAGE_MENU" , "\u5BC6\u78BC\u9650\u5236"},
      {"PASSWORD_RESTRICTIONS_PAGE_NAME" , "\u5BC6\u78BC\u9650\u5236"},
      {"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION" , "\u4F7F\u7528\u8005\u7269\u4EF6\u4E4B\u5BC6\u78BC\u9650\u5236\u9801"},
      {"ALLOW_CHANGE" , "\u5141\u8A31\u4F7F\u7528\u8005\u6539\u8B8A\u5BC6\u78BC(&A)"},
      {"REQUIRE_PASSWORD" , "\u9700\u8981\u5BC6\u78BC(&R)"},
      {"MINIMUM_LENGTH" , "\u6700\u77ED\u5BC6\u78BC\u9577\u5EA6(&M)"},
      {"FORCE_PASSWORD_CHANGES" , "\u5F37\u5236\u9031\u671F\u6027\u7684\u5BC6\u78BC\u8B8A\u66F4(&F)"},
      {"DAYS_BETWEEN_PASSWORD_CHANGES" , "\u5F37\u5236\u8B8A\u66F4\u5BC6\u78BC\u7684\u9593\u9694\u65E5\u6578(&D)\uFF1A"},
      {"DATE_PASSWORD_EXPIRES" , "\u5BC6\u78BC\u5931\u6548\u7684\u65E5\u671F\u548C\u6642\u9593(&E)\ufe30"},
      {"REQUIRE_UNIQUE_PASSWORD" , "\u9700\u8981\u7368\u7279\u7684\u5BC6\u78BC(&U)"},
      {"LIMIT_GRACE_LOGINS" , "\u9650\u5B9A\u5BEC\u9650\u767B\u5165(&L)"},
      {"GRACE_LOGINS_ALLOWED" , "\u5141\u8A31\u5BEC\u9650\u767B\u5165(&G)\uFF1A"},
      {"REMAINING_GRACE_LOGINS" , "\u5269\u9918\u5BEC\u9650\u767B\u5165(&N)\uFF1A"},
      {"CHANGE_PASSWORD" , "\u6539\u8B8A\u5BC6\u78BC(&C)..."},
      {"CHANGE_PASSWORD_FAILED" , "\u5617\u8A66\u8B8A\u66F4\u5BC6\u78BC\u6642\u51FA\u932F\u3002"},
      {"INVALID_DATE_OR_TIME" , "\u8F38\u5165\u7684\u6642\u9593\u548C\u65E5\u671F\u7121\u6548\u3002"},
      {"PASSWORD_MINIMUM_LENGTH_CHANGED" , "\u60A8\u5DF2\u6539\u8B8A\u4E86\u6700\u77ED\u5BC6\u78BC\u9577\u5EA6\u3002\u5FC5\u9808\u5148\u5C07\u5176\u5132\u5B58\u624D\u80FD\u6539\u8B8A\u5BC6\u78BC\u3002"},
      // ==============================================================
      // Intruder Lockout Page
      // ==============================================================
      {"INTRUDER_LOCKOUT_PAGE_TAB" , "\u9650\u5236"},
      {"INTRUDER_LOCKOUT_PAGE_MENU" , "\u4FB5\u5165\u8005\u7981\u5165"},
      {"INTRUDER_LOCKOUT_PAGE_NAME" , "\u4FB5\u5165\u8005\u7981\u5165"},
      {"INTRUDER_LOCKOUT_PAGE_DESCRIPTION" , "\u4F7F\u7528\u8005\u7269\u4EF6\u4E4B\u4FB5\u5165\u8005\u9396\u5B9A\u9801"},
      {"ACCOUNT_LOCKED" , "\u5E33\u6236\u5DF2\u9396\u5B9A(&A)"},
      {"LOGIN_COUNT" , "\u932F\u8AA4\u7684\u767B\u5165\u8A08\u6578\uFF1A"},
      {"RESET_TIME" , "\u5E33\u6236\u91CD\u8A2D\u6642\u9593\uFF1A"},
      {"INTRUDER_ADDRESS" , "\u4E0A\u6B21\u4FB5\u5165\u8005\u7684\u4F4D\u5740\uFF1A"},
      // ==============================================================
      // Rights Page
      // ==============================================================
      {"RIGHTS_PAGE_TAB" , "\u6B0A\u9650"},
      {"RIGHTS_PAGE_MENU" , "\u6B0A\u9650"},
      {"RIGHTS_PAGE_NAME" , "\u6B0A\u9650"},
      {"RIGHTS_PAGE_DESCRIPTION" , "\u4F7F\u7528\u8005\u7269\u4EF6\u4E4B\u6B0A\u9650\u9801"},
      {"VOLUMES" , "\u5377\u518A"},
      {"FIND" , "\u5C0B\u627E"},
      {"SHOW" , "\u986F\u793A"},
      {"HIDE" , "\u96B1\u85CF"},
      {"FILES_AND_DIR" , "\u6A94\u6848\u8207\u76EE\u9304"},
      {"TYPE" , "\u985E\u578B"},
      {"VOLUME_NAME" , "\u5377\u518A\u540D\u7A31"},
      {"FILE_OR_DIR_NAME" , "\u6A94\u6848\u6216\u76EE\u9304\u540D\u7A31"},
      {"RIGHTS" , "\u6B0A\u9650"},
      {"SUPERVISOR" , "\u76E3\u7763\u8005"},
      {"CREATE" , "\u5EFA\u7ACB"},
      {"FILE_SCAN" , "\u6A94\u6848\u6383\u63CF"},
      {"READ" , "\u8B80\u53D6"},
      {"ERASE" , "\u53BB\u9664"},
      {"ACCESS_CONTROL" , "\u5B58\u53D6\u63A7\u5236"},
      {"WRITE" , "\u5BEB\u5165"},
      {"MODIFY" , "\u4FEE\u6539"},
      {"EFFECTIVE_RIGHTS" , "\u6709\u6548\u6B0A\u9650"},
      // ==============================================================
      // Custom Settings
      // ==============================================================

      // If you need to set the right string width making all text in the examine rights
      // dialog not to be cut off, set the following number to the string width you want to set.
      {"RIGHT_PANEL_WIDTH"        , new Integer( 350 )},
      {"RIGHT_PANEL_HEIGHT"       , new Integer( 20 )},
      // If you need to set the height in pixels for the multi-line description text area
      // in the information page, set the following number to the height you want.
      {"DESCRIPTION_HEIGHT", new Integer( 50 )},
      // If you need to set a new font for the Describing Box Messages set the following
      // dialog_font variable
      {"DIALOG_FONT", new Font( "\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12 )},
      {"OP_SUCCESS" , "\u64CD\u4F5C\u6210\u529F\u3002"},

      {"REMAIN_LARGER_ALLOWED", "The remaining grace logins cannot be larger than grace logins allowed."}
      // UNTIL HERE

   };

   /**
    * Returns the shared static table itself, not a copy, so every caller sees the same array.
    * ListResourceBundle reads this array to build its key lookup, and each row must stay a
    * two-element pair of a String key and a non-null value. Because the table mixes types,
    * getString works only for the text rows. Calling getString on RIGHT_PANEL_WIDTH (an Integer of
    * 350) or DIALOG_FONT (a bold 12-point Font) throws a ClassCastException, so those rows must be
    * fetched with getObject and cast to Integer or Font.
    */
   public Object[][] getContents() { return contents; };

} // end public class UserResourceBundle_zh_TW extends ListResourceBundle
