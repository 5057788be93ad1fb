/*
 * Italian-locale resource bundle for the UNIX profile page of user objects. Besides translated
 * labels, warnings and captions, it holds literal attribute names under the _UAM and _N4S key
 * pairs, and shell paths paired with shell display names. It also holds integer panel sizes.
 * ListResourceBundle builds its lookup from the static array that getContents returns, and callers
 * read entries by key.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

public class UNIXUserResourceBundle_it extends ListResourceBundle
{
    /**
     * Hands back the shared static array without copying it. ListResourceBundle builds its lookup
     * from this array, so a repeated key would keep only its last value.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The _UAM and _N4S entries, the shell paths, USER_UNIX_PASSWORD, USER_UNIQUEID and
     * POSIX_ACCOUNT hold identifier strings rather than translated text. The *_BLANK messages
     * begin with a space that is part of the returned value. NOT_UNIX_GROUP expects the caller to
     * fill its {0} placeholder. The panel sizes are Integer objects, so they must be read with
     * getObject, because getString would throw ClassCastException.
     */
    private static final Object contents[][] =
    {

   {"PRIMARY_GROUP_NOT_FOUND", "Agli oggetti Utente con un profilo UNIX deve essere associato un gruppo primario nell'elenco delle appartenenze al gruppo. Tale associazione \u00e8 stata cancellata dall'elenco oppure il gruppo \u00e8 stato cancellato."},
   {"NOT_UNIX_GROUP", "{0} non dispone di un profilo UNIX. Selezionare un altro gruppo."},             
   {"UNIX_USER_PROFILE_DELETE", "Cancellare il profilo UNIX?"},
   {"USER_ID_BLANK", " ID utente non specificato"},
   {"PRIMARY_GROUP_ID_BLANK", " ID gruppo primario non specificato"},
   {"HOME_DIRECTORY_BLANK", " Home directory non specificata"},


            //
            // Tabs names/links.
            //

   {"ID_PAGE_TAB", "Profilo UNIX"},

            //
            // Messages.
            //

   {"ID_PAGE_MENU", "Profilo UNIX"},
   {"ID_PAGE_NAME", "Profilo UNIX"},
   {"ID_PAGE_DESCRIPTION", "Pagina profilo UNIX per l'oggetto Utente"},

   {"USER_ID", "ID &utente"},
   {"PRIMARY_GROUP", "&Gruppo primario"},
   {"LOGIN_SHELL", "&Shell di login"},
   {"HOME_DIRECTORY", "Ho&me directory"},
   {"COMMENTS", "&Commenti"},

   {"UID_UAM", "uidNumber"},
   {"GID_UAM", "gidNumber"},
   {"LOGIN_SHELL_UAM", "loginShell"},
   {"HOME_DIRECTORY_UAM", "homeDirectory"},
   {"COMMENTS_UAM", "Description"},

   {"UID_N4S", "UNIX:UID"},
   {"GID_N4S", "UNIX:GID"},
   {"LOGIN_SHELL_N4S", "UNIX:Login Shell"},
   {"HOME_DIRECTORY_N4S", "UNIX:Home Directory"},
   {"COMMENTS_N4S", "UNIX:Comments"},

   {"RESET_UNIX_PASSWORD", "&Reimposta parola d'ordine UNIX"},
   {"DELETE_UNIX_PROFILE", "&Cancella profilo UNIX"},

   {"USER_UNIX_PASSWORD", "userPassword"},
   {"MEMBER", "Membro"},
   {"CN", "CN"},
   {"USER_UNIQUEID", "uniqueID"},
   {"SECONDARY_GROUP", "Appartenenza a gruppi"},

   {"KORN_SHELL_PATH", "/bin/ksh"},
   {"BOURNE_SHELL_PATH", "/bin/sh"},
   {"C_SHELL_PATH", "/bin/csh"},
   {"BASH_SHELL_PATH", "/bin/bash"},
   {"OTHER_SHELL_PATH", "/bin/"},

   {"BOURNE_SHELL", "Bourne"},
   {"C_SHELL", "C"},
   {"KORN_SHELL", "Korn"},
   {"BASH_SHELL", "Bash"},
   {"OTHER_SHELL", "Altro"},

   {"TRUSTEE_PUBLIC", "[Public]"},

   {"POSIX_ACCOUNT", "posixAccount"},

            //
            // Panel size information.
            //

   {"RIGHT_PANEL_WIDTH", new Integer(350)},
   {"RIGHT_PANEL_HEIGHT", new Integer(20)},
   {"DESCRIPTION_HEIGHT", new Integer(50)},

   {"WARNING", "Avviso"},
   {"ERROR", "Errore"},
   {"INFORMATION", "Informazioni"},
   {"DELETE_PROFILE_CAPTION", "Cancella profilo UNIX"},

   {"OPERATION_VETOED", "L'operazione \u00e8 stata impedita da un altro snap-in.\n" +
                                 "Alcune relazioni potrebbero non essere state impostate correttamente."},

   };
};
