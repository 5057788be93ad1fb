/*
 * Supplies the German-locale key/value pairs to java.util.ResourceBundle, which selects this class
 * by its _de suffix when a German locale is requested and consults a parent bundle of the same
 * base name for any key not listed here.
 */
package com.novell.admin.common.security;

/**
* This class contains the German text for the login and password dialogs including error messages.
**/

public class SecurityResourceBundle_de extends java.util.ListResourceBundle
{
    private static final Object m_contents[][] = {
            { "TREE", "Baum" },
            { "CANCEL", "Abb&rechen" },
            { "CLOSE", "Schlie\u00DFen" },
            { "CREATE", "Erstellen" },
            { "DEFINE_ADDITIONAL_P", "Zus\u00E4tzliche Eigenschaften definieren" },
            { "HELP", "Hilfe" },
            { "OK", "OK" },
            { "ERROR","Fehler" },
            { "LOGIN_DLG_TITLE", "Anmelden" },
            { "LOGIN", "&Anmelden" },
            { "OBJECT_NAME", "Objektname:" },
            { "LOGIN_NAME", "Anmelde&name:" },
            { "PASSWORD", "&Passwort:"},
            { "CONTEXT", "&Kontext:" },
            { "VERIFY_PASSWORD", "Passwort &wiederholen:"},
            { "SET_PASSWORD","Passwort festlegen"},
            { "OLD_PASSWORD","Aktuelles Passwort:"},
            { "CHANGE_PASSWORD","Passwort \u00E4ndern"},
            { "SET_PASSWORD_TITLE","Passwort festlegen"},
            { "PASSWORD_SET","Passwort &festlegen"},
            { "NEW_PASSWORD","&Neues Passwort:"},
            { "LOGIN_ANOTHER_HOST", "&Zus\u00E4tzliche Anmeldungen" },
            { "SET_PASSWORD_ERROR", "Die eingegebenen Passw\u00F6rter stimmen nicht \u00FCberein."},
            { "NULL_PASSWORD", "Das Unterlassen einer Passworteingabe kann ein Sicherheitsrisiko darstellen. Weiter ohne Passworteingabe?"},
            { "CONFIRM", "Best\u00E4tigen..."},
            { "PASSWORD_EXPIRED_PATTERN","Das Passwort f\u00FCr Benutzer {0} ist abgelaufen. Die Anmeldung war jedoch aufgrund einer Kulanzanmeldung f\u00FCr das Konto m\u00F6glich.\nPasswort \u00E4ndern?"},
            { "OP_SUCCESS", "Vorgang ordnungsgem\u00E4\u00DF abgeschlossen."},   };
    /**
     * ListResourceBundle calls this to build its key lookup, so the shared array itself is handed
     * back rather than a copy.
     */
    public Object[][] getContents()
    {
        return m_contents;
    }
}
