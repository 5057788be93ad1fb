/*
 * Russian-locale resource table for a UNIX group profile page, looked up by key through
 * ResourceBundle. It holds dialog text, labels, page metadata, layout sizes and a font. Values are
 * of mixed types, so callers must read the Integer and Font entries with getObject, because
 * getString on them would throw ClassCastException. Keys absent here are resolved from the parent
 * bundle chosen by ResourceBundle.getBundle.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle_ru extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to fill its key lookup on first use. Every key must be a
     * non-null String and every value non-null, or loading throws NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The array is built once at class initialization, so the Integer and Font objects are shared
     * by every caller of this bundle. PRIMARY_GROUP_DELETE contains {0}, so it expects one
     * argument when formatted with MessageFormat.
     */
    private static final Object [][] contents = {
            { "UNIX_GROUP_PROFILE_DELETE",       "Вы действительно хотите удалить профиль UNIX?" },
            { "GROUP_ID_BLANK",                  " ИД группы пуст" },
            { "DELETE_UNIX_PROFILE",             "Уда&лить профиль UNIX" },
            { "GROUP_ID",                        "ИД &группы" },

            { "ID_PAGE_TAB",                     "Профиль UNIX" },
            { "ID_PAGE_MENU",                    "Идентификация" },
            { "ID_PAGE_NAME",                    "Страница идентификации группы UNIX" },
            { "ID_PAGE_DESCRIPTION",             "Отображает информацию идентификации для группы UNIX" },


            { "RESET_UNIX_PASSWORD",             "Сброс &пароля Unix" },


            { "TRUSTEE_PUBLIC",                  "[Public]" },

            { "RIGHT_PANEL_WIDTH",               new Integer(350) },
            { "RIGHT_PANEL_HEIGHT",              new Integer(20) },
            { "DESCRIPTION_HEIGHT",              new Integer(50) },


            { "INFORMATION",                     "Информация" },

            { "DIALOG_FONT",                      new Font("Диалог", Font.BOLD ,12) },

            { "DELETE_PROFILE_CAPTION",          "Удалить профиль UNIX" },

            // Error message dialogs
            { "OPERATION_VETOED",                "Данная операция запрещена другим подключаемым модулем.\nВозможно, некоторые взаимосвязи установлены некорректно." },

            // Warning message dialog
            { "RELATIONS_NOT_CORRECT",           "Возможно, были некорректно определены некоторые взаимосвязи между\nдобавленными и удаленными объектами и данным объектом, их придется\nустановить вручную." },

            { "PRIMARY_GROUP_DELETE",            "{0} является основной группой для одного или нескольких пользователей. Невозможно удалить группу" },

            { "GRPDEL_FAIL_WT",                  "В результате удаления профиля UNIX группы может быть удалена возможность доступа рабочих станций для включенных в группу пользователей.\nВсе равно удалить?" },


    };
}
