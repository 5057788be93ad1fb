/*
 * Supplies the Korean-locale key/value table for the search policy pages. Callers do not name this
 * class directly: the standard ResourceBundle lookup selects it by its _ko suffix. It calls
 * getContents to get the pairs, then answers getString or getObject calls from them. A key absent
 * here is looked up in the parent bundle along the locale chain, so a missing key only fails if no
 * parent defines it either.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.util.ListResourceBundle;

/**
 * Overrides only getContents, because ListResourceBundle already provides key lookup, key
 * enumeration and parent fallback. Keys must match, character for character, the ones the calling
 * code asks for. A key spelled differently here is never found, and the lookup falls through to
 * the parent or ends in MissingResourceException.
 */
public class SearchPolicyResourceBundle_ko extends ListResourceBundle
{
   /**
    * Hands ListResourceBundle the table it builds its lookup map from. Every inner array must
    * therefore hold exactly a String key followed by a non-null value, or building that map fails
    * with an exception on the first lookup.
    */
   public Object[][] getContents()
   {
      // Returns the same array object on every call, since contents is a static final field
      // initialized once when the class loads.
      return contents;
   }

   /**
    * Each row is a key followed by its value. Most values are String, but DIALOG_FONT holds a
    * java.awt.Font, so callers must read it with getObject and cast, because getString on that key
    * throws ClassCastException. The Font is built once, bold at size 12, in the static
    * initializer. Some values contain a parenthesized ampersand and letter, or a \n, and callers
    * receive these characters unchanged. A key listed twice would leave only its later row in the
    * lookup map. The level description quotes the range -25 to 25 as digits inside the text, so
    * that text has to be edited by hand if the range changes.
    */
   static final private Object[][] contents = new Object[][]
      {
         //     BUTTON STRINGS
         { "ADD", "\uCD94\uAC00(&A)" },
         { "DELETE", "\uC0AD\uC81C" },

         //     MESSAGE BOX STRINGS
         { "ERROR", "\uC624\uB958" },
         { "WARNING", "\uACBD\uACE0" },
         { "INFORMATION", "\uC815\uBCF4" },
         { "REMOVE", "\uC0AD\uC81C(&R)" },


         { "CANCEL", "\uCDE8\uC18C" },
         { "CLOSE", "\uB2EB\uAE30" },
         { "HELP", "\uB3C4\uC6C0\uB9D0(&H)" },
         { "OK", "\uD655\uC778" },

   //     THESE STRINGS ARE BASED ON THE SEARCH ORDER PANEL
   { "SEARCH_ORDER", "\uCC3E\uAE30 \uC21C\uC11C" },
   { "SEARCH_ORDER_PAGE_TAB", "\uCC3E\uAE30 \uC21C\uC11C" },
   { "SEARCH_ORDER_PAGE_MENU", "\uCC3E\uAE30 \uC21C\uC11C" },
   { "SEARCH_ORDER_PAGE_NAME", "\uCC3E\uAE30 \uC21C\uC11C" },
   { "SEARCH_ORDER_PAGE_DESCRIPTION", "\uCC3E\uAE30 \uC815\uCC45 \uAC1C\uCCB4\uC5D0 \uB300\uD55C \uCC3E\uAE30 \uC21C\uC11C" },
   { "POLICY_SEARCH_ORDER", "\uC815\uCC45 \uCC3E\uAE30 \uC21C\uC11C(&P)" },
   { "OBJECT", "\uAC1C\uCCB4" },
   { "GROUP", "\uADF8\uB8F9" },
   { "CONTAINER", "\uCEE8\uD14C\uC774\uB108" },
   { "SEARCH_FIELD_LABEL", "\uCC3E\uAE30 \uD544\uB4DC(&S):" },
   { "ADD_SEARCH_FIELD_TITLE", "\uCC3E\uAE30 \uD544\uB4DC \uCD94\uAC00" },

   //     THESE STRINGS ARE BASED ON THE SEARCH LEVEL TAB
   { "SEARCH_LEVEL_PAGE_TAB", "\uCC3E\uAE30 \uC218\uC900" },
   { "SEARCH_LEVEL_PAGE_MENU", "\uCC3E\uAE30 \uC218\uC900" },
   { "SEARCH_LEVEL_PAGE_NAME", "\uCC3E\uAE30 \uC218\uC900" },
   { "SEARCH_LEVEL_PAGE_DESCRIPTION", "\uCC3E\uAE30 \uC815\uCC45 \uAC1C\uCCB4\uC5D0 \uB300\uD55C \uCC3E\uAE30 \uC218\uC900" },
   { "ROOT", "[\uB8E8\uD2B8]" },
   { "OBJECTCONTAINER", "\uAC1C\uCCB4 \uCEE8\uD14C\uC774\uB108" },
   { "PARTITION", "\uBD84\uD560\uC601\uC5ED" },
   { "SELECTEDCONTAINER", "\uC120\uD0DD \uCEE8\uD14C\uC774\uB108" },
   { "SEARCH_UP_TO_LABEL", "\uC815\uCC45 \uCC3E\uAE30 \uD55C\uB3C4(&S):" },
   { "SELECTED_CONTAINER_LABEL", "\uC120\uD0DD\uD55C \uCEE8\uD14C\uC774\uB108:" },
   { "SEARCH_LEVEL_LABEL", "\uCC3E\uAE30 \uC218\uC900(&L):" },
   { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0\uC740 \uD604\uC7AC \uC218\uC900, 1\uC740 \uD55C \uC218\uC900 \uC704, -1\uC740 \uD55C \uC218\uC900 \uC544\uB798\uB97C \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC218\uC900\uC740 -25\uC640 25 \uC0AC\uC774\uC785\uB2C8\uB2E4.)" },

   //     THESE STRINGS ARE BASED ON THE REFRESH TIMER TAB
   { "REFRESH_SECONDS_PAGE_TAB", "\uC0C8\uB85C \uACE0\uCE68 \uAC04\uACA9" },
   { "REFRESH_SECONDS_PAGE_MENU", "\uC0C8\uB85C \uACE0\uCE68 \uAC04\uACA9" },
   { "REFRESH_SECONDS_PAGE_NAME", "\uC0C8\uB85C \uACE0\uCE68 \uAC04\uACA9" },
   { "REFRESH_SECONDS_PAGE_DESCRIPTION", "\uCC3E\uAE30 \uC815\uCC45 \uAC1C\uCCB4\uC5D0 \uB300\uD55C \uC0C8\uB85C \uACE0\uCE68 \uAC04\uACA9" },
   { "REFRESH_CHECKBOX_LABEL", "\uC815\uCC45 \uAD00\uB9AC\uC790\uAC00 NDS\uC5D0\uC11C \uC815\uCC45\uC744 \uC0C8\uB85C \uACE0\uCE69\uB2C8\uB2E4(&R)." },
   { "STRING_DAYS", "\uC77C(&D)" },
   { "STRING_HOURS", "\uC2DC\uAC04(&H)" },
   { "STRING_MINUTES", "\uBD84(&M)" },
   { "STRING_SECONDS", "\uCD08(&S)" },
   { "DESCRIPTION", "\uC124\uBA85" },

   { "REFRESH_DES_LABEL", "\uC0C8\uB85C \uACE0\uCE68 \uAC04\uACA9 \uC124\uC815\uC73C\uB85C \uC815\uCC45 \uAD00\uB9AC\uC790\uB294 \uC5BC\uB9C8\uB098 \uC790\uC8FC NDS\uC5D0\uC11C \uC815\uCC45\uC744 \uC0C8\uB85C \uACE0\uCE58\uB294\uC9C0 \uC54C \uC218 \uC788\uC2B5\uB2C8\uB2E4. '\uBAA8\uB4E0 \uC124\uC815 = 0'\uC740 \uC815\uCC45 \uAD00\uB9AC\uC790\uAC00 NDS\uC5D0\uC11C \uC815\uCC45\uC744 \uC0C8\uB85C \uACE0\uCE58\uC9C0 \uC54A\uB294\uB2E4\uB294 \uAC83\uC744 \uC758\uBBF8\uD569\uB2C8\uB2E4." },

   //     THESE ARE DIALOG STRINGS USED THROUGHOUT THE APPLICATION
   { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "\uC77C\uBD80 \uD398\uC774\uC9C0 \uB370\uC774\uD130\uAC00 \uC798\uBABB\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
   { "INVALID_ENTRY_ERROR", "\uC798\uBABB \uC785\uB825\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uD45C\uC2DC\uB41C \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
   { "CAN_ONLY_ADD_SELF", "\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uCD94\uAC00\uD560 \uC218 \uC788\uB294 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uBAA9\uB85D\uC5D0 \uCD94\uAC00\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?" },
   { "SELF_EXISTS", "\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uCD94\uAC00\uD560 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4.\n\uBAA9\uB85D\uC5D0 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uAC00 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4." },
   { "ADD_FAILED", "\uC608\uC0C1\uD558\uC9C0 \uC54A\uC740 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\n\uC77C\uBD80 \uD56D\uBAA9\uC774 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },
   { "SOME_NOT_ADDED", "\uC77C\uBD80 \uD56D\uBAA9\uC774 \uBAA9\uB85D\uC5D0 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },
   { "DATA_NOT_SAVED", "\uC77C\uBD80 \uB370\uC774\uD130\uAC00 \uC81C\uB300\uB85C \uC800\uC7A5\uB418\uC9C0 \uC54A\uC558\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
   { "CAN_ONLY_DELETE_SELF", "\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uC0AD\uC81C\uD560 \uC218 \uC788\uB294 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4." },
   { "PROFILE_NOT_ADDED", "\uD504\uB85C\uD30C\uC77C\uC774 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
   { "INVALID_PROFILE", "\uC785\uB825\uB41C \uD504\uB85C\uD30C\uC77C \uAC1C\uCCB4\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n\uC720\uD6A8\uD55C \uD504\uB85C\uD30C\uC77C \uAC1C\uCCB4\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624." },
   { "INVALID_DATE_OR_TIME", "\uC785\uB825\uD55C \uC2DC\uAC04\uACFC \uB0A0\uC9DC\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
   { "OPERATION_VETOED", "\uB2E4\uB978 \uC2A4\uB0C5\uC778\uC5D0\uC11C \uC791\uC5C5\uC744 \uAC70\uBD80\uD588\uC2B5\uB2C8\uB2E4.\n\uC77C\uBD80 \uAD00\uACC4\uAC00 \uC81C\uB300\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },
   { "RELATIONS_NOT_CORRECT", "\uCD94\uAC00\uB418\uAC70\uB098 \uC0AD\uC81C\uB41C \uAC1C\uCCB4\uC640 \uC774 \uAC1C\uCCB4 \uC0AC\uC774\uC758 \uC5F0\uACB0\uC774\n\uC81C\uB300\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC73C\uBA74 \uC9C1\uC811 \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },


   //     THIS IS THE FONT FOR ALL THE DIALOGS
   { "DIALOG_FONT", new java.awt.Font( "\uB300\uD654", java.awt.Font.BOLD, 12) }
};
}
