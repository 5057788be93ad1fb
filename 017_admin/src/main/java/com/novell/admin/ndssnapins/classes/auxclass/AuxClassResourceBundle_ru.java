/*
 * Supplies the Russian text for the auxiliary-class extension snap-in as a static table of key and
 * value pairs, read through the standard ResourceBundle machinery. ResourceBundle.getBundle
 * selects this class for a Russian locale because of the "_ru" suffix on the class name.
 * ListResourceBundle then turns the table into a lookup map the first time a key is requested.
 * Values are written as Unicode escapes, which the Java compiler converts to characters before
 * parsing, so the source file stays plain ASCII. A key that is not found here is looked up in the
 * parent bundle of the chain, and if no bundle has it, getString throws MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * The class keeps no state beyond the static table, so one instance can serve every lookup. Keys
 * must match exactly, including case, because lookups compare whole strings. Values split over
 * several lines with + are constant expressions that the compiler joins into one string, so each
 * continuation piece starts with its own space; without it two words would run together.
 * Placeholders such as {0} and {1}, and any ampersand inside a value, are returned as written, so
 * filling or interpreting them is up to the caller.
 */
public class AuxClassResourceBundle_ru extends ListResourceBundle{
      /**
     * The Russian strings.
     */
    private static final Object[][] contents = {
    //Button and other Labels
    { "OK",                         "\u041E\u041A" },             //"OK"},
    { "CANCEL",                     "\u041E\u0442\u043C\u0435\u043D\u0430" },   //"Cancel"},
    { "HELP",                       "&\u0421\u043F\u0440\u0430\u0432\u043A\u0430" },     //"&Help"},
    { "EXTEND_SNAPIN_TITLE",        "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044c \u043E\u0431\u044A\u0435\u043A\u0442" },  //"Extend Object"},
    { "EXTEND_SNAPIN_LABEL",        "&\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430..." },   //"&Extensions of this object..."},
    { "EXTEND_SNAPIN_NAME",         "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044c \u043E\u0431\u044A\u0435\u043A\u0442" },  //"Extend Object"},
    { "EXTEND_SNAPIN_DESC",         "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442" },   //"Extend Object"},
    { "EXTEND_SNAPIN_MNEMONIC",     "&\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442" },   //"&Extend Object"},
    { "EXTEND_SNAPIN_TAB",          "\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" },    //"Extensions"},
    { "MULTI_EXTEND_SNAPIN_TITLE",  "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442\u044B" },  //"Extend Objects"},
    { "MULTI_EXTEND_SNAPIN_LABEL",  "&\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u0445 \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432..." },  //"&Extensions of multiple objects..."},
    { "MULTI_EXTEND_SNAPIN_NAME",   "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442\u044B" }, //"Extend Objects"},
    { "MULTI_EXTEND_SNAPIN_DESC",   "\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442\u044B" },  //"Extend Objects"},
    { "MULTI_EXTEND_SNAPIN_MNEMONIC","&\u0420\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442\u044B" }, //"&Extend Objects"},
    { "MULTI_EXTENSIONS_LIST_LABEL", "&\u041E\u0431\u0449\u0438\u0435 \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0435" +
                                     " \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F \u043A\u043B\u0430\u0441\u0441\u0430:" },  //"&Common auxiliary class extensions:"},
    { "MULTI_DLG_LABEL",             "\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" +
                                      " \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u0445 \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432" },   //"Multiple Object Extensions"},

    //SnapinName, its description etc.
    { "DYNAMIC_SNAPIN_NAME",        "\u0414\u0438\u043D\u0430\u043C\u0438\u0447\u0435\u0441\u043A\u0438\u0439" +
                                     " \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u043C\u044B\u0439 \u043C\u043E\u0434\u0443\u043B\u044C" +
                                     " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0445 \u043A\u043B\u0430\u0441\u0441\u043E\u0432" }, //"Dynamic Auxiliary Class Snapin"},
    { "DYNAMIC_SNAPIN_DESC",        "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0435\u0442\u0441\u044F \u0434\u043B\u044F" +
                                       " \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u044F \u0434\u0438\u043D\u0430\u043C\u0438\u0447\u0435\u0441\u043A\u0438\u0445" +
                                       " \u0441\u0442\u0440\u0430\u043D\u0438\u0446 \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0445" +
                                       " \u043A\u043B\u0430\u0441\u0441\u043E\u0432" },   //"Used to create dynamic Auxiliary class pages"},

    //Various messages
    { "EXTEND_SNAPIN_RIGHTS",       "\u0421\u0431\u043E\u0439 \u043F\u0440\u0438 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0438" +
                                     " \u043E\u0431\u044A\u0435\u043A\u0442\u0430. \u0412\u044B \u0434\u043E\u043B\u0436\u043D\u044B \u0438\u043C\u0435\u0442\u044C" +
                                     " \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u043F\u0438\u0441\u0438" +
                                     " \u043D\u0430 \u043E\u0431\u044A\u0435\u043A\u0442 \u0434\u043B\u044F" +
                                     " \u0435\u0433\u043E \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F." },    //"An error occurred during extending the object. You must have write rights to the object to extend it."},
    { "MULTI_EXTEND_SNAPIN_RIGHTS", "\u0421\u0431\u043E\u0439 \u043F\u0440\u0438 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0438" +
                                    " \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432. \u0412\u044B \u0434\u043E\u043B\u0436\u043D\u044B \u0438\u043C\u0435\u0442\u044C" +
                                    " \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u043F\u0438\u0441\u0438 \u043D\u0430 \u043E\u0431\u044A\u0435\u043A\u0442\u044B" +
                                    " \u0434\u043B\u044F \u0438\u0445 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F." }, //An error occurred during extending the objects. You must have write rights to the objects to extend it.

    //Various extend buttons in the extensions tab
    { "ADD_EXTENSION",				"\u0414\u043E&\u0431\u0430\u0432\u0438\u0442\u044C" +
                                    " \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435..." },    //"&Add extension..."},
    { "DELETE_EXTENSION",           "&\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435..." },   //"&Delete extension..."},
    { "MODIFY_EXTENSION",           "&\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435..." },   //"&Modify extension..."},
    { "VIEW_EXTENSION",             "&\u041F\u0440\u043E\u0441\u043C\u043E\u0442\u0440" +
                                    " \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F..." },   //"&View extension..."},
    { "CURRENT_EXTENSIONS_LIST_LABEL", "&\u0422\u0435\u043A\u0443\u0449\u0438\u0435" +
                                    " \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" +
                                    " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E" +
                                    " \u043A\u043B\u0430\u0441\u0441\u0430:" },       //"&Current auxiliary class extensions:"},
    { "NEW_EXTENSIONS_LIST_LABEL",  "\u0414\u043E\u0441\u0442\u0443\u043F" +
                                    "&\u043D\u044B\u0435 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" +
                                    " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E" +
                                    " \u043A\u043B\u0430\u0441\u0441\u0430:" }, //"Ava&ilable auxiliary class extensions"},

   //Titles for the tabs
   { "SNAPIN_DLG_LABEL",   "\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" +
                           " \u0434\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430" },       //"Object Extensions"},
   { "CURRENT_DLG_LABEL",   "\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u044F" +
                            " \u0434\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430" },      //"Object Extensions"},

   //Labels for the dynamic properties page
   { "CURRENT_DLG_GENERIC_MSG_LABEL",   "\u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u043E\u0435" +
                                        " \u0440\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0435" },    //"Generic Editing"},
   { "CURRENT_DLG_GENERIC_MSG",         "\u0414\u043b\u044f \u0434\u0430\u043d\u043d\u043e\u0433\u043e" +
                                        " \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0433\u043e \u043a\u043b\u0430\u0441\u0441\u0430" +
                                        " \u043D\u0435\u0442 \u043D\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u0435\u043C\u043E\u0439 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u044B " +
                                        "\u0441\u0432\u043E\u0439\u0441\u0442\u0432. \u0414\u043B\u044F \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0438\u044F\u0020\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439" +
                                        "\u0020\u043E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0445 \u0441\u0432\u043E\u0439\u0441\u0442\u0432 \u0431\u0443\u0434\u0443\u0442 " +
                                        "\u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u044B \u0441\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u044B\u0435 \u0440\u0435\u0434\u0430\u043A\u0442\u043E\u0440\u044B." },
   { "CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "\u0414\u043b\u044f \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0433\u043e" +
                                        " \u043a\u043b\u0430\u0441\u0441\u0430 \u043d\u0435\u0442 \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u0435\u043c\u043e\u0439 " +
                                        "\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b \u0441\u0432\u043e\u0439\u0441\u0442\u0432" },
   { "CURRENT_DLG_NO_SNAPIN_MSG",   "\u0414\u043B\u044F \u0434\u0430\u043D\u043D\u043E\u0433\u043E \u0432\u0441\u043F\u043E\u043C\u043E\u0433\u0430\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E \u043A\u043B\u0430\u0441\u0441\u0430" +
                                    " \u043D\u0435\u0442 \u043D\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u0435\u043C\u043E\u0439 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u044B " +
                                    "\u0441\u0432\u043E\u0439\u0441\u0442\u0432. \u0414\u043B\u044F \u0440\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044f \u0441\u0432\u043E\u0439\u0441\u0442\u0432 \u043A\u043B\u0430\u0441\u0441\u0430" +
                                    " \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0439\u0442\u0435 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443 \u0441\u0432\u043E\u0439\u0441\u0442\u0432 '\u0414\u0440\u0443\u0433\u0438\u0435'.  " }, //"There is no extra editor defined for this auxiliary class. Use the Other page to edit the attributes."},

    //For the dynamic delete
   { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL",   "\u0423\u0434\u0430\u043b\u0438\u0442\u044c" +
                                                 " \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043a\u043b\u0430\u0441\u0441" },     //"Remove Auxiliary Class"},
   { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG",         "\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043D\u044B, \u0447\u0442\u043E" +
                                                " \u0445\u043E\u0442\u0438\u0442\u0435 \u0443\u0434\u0430\u043B\u0438\u0442\u044C" +
                                                " \u0434\u0430\u043D\u043D\u043E\u0435 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435" +
                                                " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E \u043A\u043B\u0430\u0441\u0441\u0430?" },   //"Are you sure you want to remove this auxiliary class extension?"},
   { "NEW_DLG_LABEL",            "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435" },  //Add Extension
    { "CLOSE",             "\u0417\u0430\u043A\u0440\u044B\u0442\u044C" },        //"Close"},

    { "MULTI_DLG_ADD_FAILED_MSG_LABEL", "\u0421\u0431\u043E\u0439 \u043F\u0440\u0438" +
                                     " \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0438\u0438\u0020\u0434\u043B\u044F" +
                                     "\u0020\u043E\u0431\u044A\u0435\u043A\u0442\u0430 {0}" },   //"Failed to add for Object {0}"},
    { "MULTI_DLG_ADD_FAILED_MSG",       "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E" +
                                     " \u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C" +
                                     " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439" +
                                     " \u043A\u043B\u0430\u0441\u0441 {0} \u043A \u043E\u0431\u044A\u0435\u043A\u0442\u0443 {1}" }, //"Failed to add Auxiliary Class {0} for Object {1}"},
    { "MULTI_DLG_DELETE_FAILED_MSG_LABEL", "\u0421\u0431\u043E\u0439" +
                                           " \u0443\u0434\u0430\u043B\u0435\u043D\u0438\u044F \u0434\u043B\u044F \u043E\u0431\u044A\u0435\u043A\u0442\u0430" },       // "Delete operation for Object failed"},
    { "MULTI_DLG_DELETE_FAILED_MSG", "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E" +
                                       " \u0443\u0434\u0430\u043B\u0438\u0442\u044C" +
                                       " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439" +
                                       " \u043A\u043B\u0430\u0441\u0441 {0} \u0438\u0437" +
                                       " \u043E\u0431\u044A\u0435\u043A\u0442\u0430 {1}" }, //"Failed to delete Auxiliary class {0} for Object {1}"},
    { "MULTI_DLG_NO_OBJECTS_MSG_LABEL",  "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E" +
                                     " \u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C" },  //"Unable to add"},
    { "MULTI_DLG_NO_OBJECTS_MSG", "\u0414\u043B\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0445" +
                                    " \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432" +
                                     " \u0434\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439" +
                                     " \u043A\u043B\u0430\u0441\u0441 {0} \u0443\u0436\u0435" +
                                     " \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442" }, //Auxiliary class {0} already exists for the selected Objects
    { "DELETE_AUX_CLASS_VETOED",  "\u041E\u043F\u0435\u0440\u0430\u0446\u0438\u044F" +
                                "\u0020\u0443\u0434\u0430\u043B\u0435\u043D\u0438\u044F\u0020\u0434\u043E\u043F\u043E\u043B" +
                                "\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E \u043A\u043B\u0430\u0441\u0441" +
                                "\u0430\u0020\u0431\u044B\u043B\u0430\u0020\u0437\u0430\u043F\u0440\u0435\u0449\u0435\u043D" +
                                "\u0430\u0020\u0434\u0440\u0443\u0433\u0438\u043C\u0020\u043F\u0440\u043E\u0446\u0435\u0441" +
                                "\u0441\u043E\u043C" },
    { "MULTI_EXTEND_NO_RIGHTS_LABEL" ,"\u041D\u0435\u0442\u0020\u043F\u0440\u0430\u0432"},            //No Rights
    { "MULTI_EXTEND_NO_RIGHTS_MSG" ,"\u041D\u0435\u0442\u0020\u043F\u0440\u0430\u0432\u0020\u0434\u043B" +
                                        "\u044F\u0020\u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438" +
                                        "\u044F\u0020\u043E\u0431\u044A\u0435\u043A\u0442\u0430\u0020{0}"}, // No rights to extend object {0}

};
 /**
  * ListResourceBundle calls this when it first builds its lookup map, not on every getString call,
  * and afterwards answers from that map. Each row must be a two-element array holding the key and
  * then the value. A null key or value raises NullPointerException while the map is built, and if
  * a key appeared twice the later row would replace the earlier one.
  */
 public Object[][] getContents() {
      // The static array itself is returned, not a copy, so every instance of this class hands out
      // the same object.
      return contents;
   }

}
