/*
 * Russian-locale resource table for a UNIX user profile page, looked up by key through
 * ResourceBundle. Besides translated labels and messages, it holds untranslated directory
 * attribute names in two parallel key sets, suffixed _UAM and _N4S, that cover the same fields. It
 * also pairs standard shell paths with display names and holds Integer layout sizes. Callers must
 * read the Integer entries with getObject, because getString would throw ClassCastException on
 * them.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

public class UNIXUserResourceBundle_ru extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once to build its lookup. A null key or value in the array
    * makes loading throw NullPointerException, and a key that appeared twice would have its
    * earlier row replaced by the later one.
    */
   public Object[][] getContents()
   {
       return contents;
   }

   /**
    * Only the labels and messages are translated. Attribute names such as uidNumber or UNIX:UID,
    * the object class posixAccount and the shell paths are kept as literal identifiers.
    * NOT_UNIX_GROUP contains {0}, so it takes one argument when formatted with MessageFormat.
    * OTHER_SHELL_PATH holds only the directory prefix /bin/, unlike the four full shell paths.
    * Each full path has a matching display-name key, for example KORN_SHELL_PATH with KORN_SHELL.
    */
   private static final Object [][] contents =
    {
        { "PRIMARY_GROUP_NOT_FOUND",    "Основная группа для объектов 'Пользователь', имеющих профиль UNIX, должна содержаться в списке членства в группах. Невозможно найти основную группу в списке. Либо она удалена из списка, либо удалена сама группа." },
        { "NOT_UNIX_GROUP",             "{0} не имеет профиля UNIX. Выберите другую группу." },
        { "UNIX_USER_PROFILE_DELETE",   "Вы действительно хотите удалить профиль UNIX?" },
        { "USER_ID_BLANK",              " ИД пользователя пуст" },
        { "PRIMARY_GROUP_ID_BLANK",     " ИД основной группы пуст" },
        { "HOME_DIRECTORY_BLANK",       " Личный каталог пуст" },

        { "ID_PAGE_TAB",                     "Профиль UNIX" },
        { "ID_PAGE_MENU",                    "Профиль UNIX" },
        { "ID_PAGE_NAME",                    "Профиль UNIX" },
        { "ID_PAGE_DESCRIPTION",             "Страница профиля UNIX для объекта 'Пользователь'" },

        { "USER_ID",                        "ИД &пользователя" },
        { "PRIMARY_GROUP",                  "Основная &группа" },
        { "LOGIN_SHELL",                    "&Оболочка регистрации" },
        { "HOME_DIRECTORY",                 "Л&ичный каталог" },
        { "COMMENTS",                       "Ко&мментарии" },
        { "UID_UAM",                        "uidNumber" },
        { "GID_UAM",                        "gidNumber" },
        { "LOGIN_SHELL_UAM",                "loginShell" },
        { "HOME_DIRECTORY_UAM",             "homeDirectory" },
        { "COMMENTS_UAM",                   "Description" },
        { "UID_N4S",                        "UNIX:UID" },
        { "GID_N4S",                        "UNIX:GID" },
        { "LOGIN_SHELL_N4S",                "UNIX:Login Shell" },
        { "HOME_DIRECTORY_N4S",             "UNIX:Home Directory" },
        { "COMMENTS_N4S",                   "UNIX:Comments" },



        { "RESET_UNIX_PASSWORD",             "Сброс &пароля Unix" },
        { "DELETE_UNIX_PROFILE",             "У&далить профиль UNIX" },
        { "USER_UNIX_PASSWORD",              "userPassword" },
        { "MEMBER",                          "Член" },

        { "CN",                              "CN" },
        { "USER_UNIQUEID",                   "uniqueID" },

        { "SECONDARY_GROUP",                 "Членство в группах" },


        { "KORN_SHELL_PATH",                 "/bin/ksh" },
        { "BOURNE_SHELL_PATH",               "/bin/sh" },
        { "C_SHELL_PATH",                    "/bin/csh" },
        { "BASH_SHELL_PATH",                 "/bin/bash" },
        { "OTHER_SHELL_PATH",                "/bin/" },

        { "BOURNE_SHELL",                    "Bourne" },
        { "C_SHELL",                         "C" },
        { "KORN_SHELL",                      "Korn" },
        { "BASH_SHELL",                      "Bash" },
        { "OTHER_SHELL",                     "Другая" },


        { "TRUSTEE_PUBLIC",                  "[Public]" },

        { "POSIX_ACCOUNT",                  "posixAccount" },


        { "RIGHT_PANEL_WIDTH",               new Integer(350) },
        { "RIGHT_PANEL_HEIGHT",              new Integer(20) },
        { "DESCRIPTION_HEIGHT",              new Integer(50) },

        { "WARNING",                         "Предупреждение" },
        { "ERROR",                           "Ошибка" },
        { "INFORMATION",                     "Информация" },

        { "DELETE_PROFILE_CAPTION",          "Удалить профиль UNIX" },

        // Error message dialogs
        { "OPERATION_VETOED",                "Данная операция запрещена другим подключаемым модулем.\nВозможно, некоторые взаимосвязи установлены некорректно." }
    };
    
}
