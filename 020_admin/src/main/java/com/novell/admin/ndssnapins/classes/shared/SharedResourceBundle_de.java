/*
 * German text and layout numbers for the shared directory administration pages, supplied through
 * the standard ListResourceBundle mechanism. The class hands one fixed two-column table to its
 * superclass from getContents. The inherited lookup methods read that table once, index it by key
 * and then answer getString and getObject calls from that index. Callers ask only by key. A key
 * absent here is looked up in the parent bundle when ResourceBundle.getBundle has linked one;
 * otherwise a MissingResourceException results.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested locale's language
 * is German, so the name must stay the base name SharedResourceBundle plus _de; changing either
 * part stops it being found for that locale. As a ListResourceBundle subclass it only has to
 * supply getContents, while key enumeration, caching of the lookup map and parent fallback all
 * come from the superclass.
 */
public class SharedResourceBundle_de extends ListResourceBundle {
    /**
     * Each row is a two-element pair: a String key followed by its value. Most values are Strings,
     * but the sizing rows at the end hold Integer objects, so they must be read with getObject and
     * cast. For example, getObject("BUTTON_WIDTH") yields the Integer 84, while
     * getString("BUTTON_WIDTH") throws ClassCastException because the stored value is not a
     * String. Neither key nor value may be null, since the superclass rejects nulls with a
     * NullPointerException when it copies the rows into its hash map. A repeated key would keep
     * only the last row.
     */
    private static final Object[][] contents = {
            {"ADD", "H&inzufügen..."},
            {"DELETE", "&Löschen"},
            {"DELETETITLE", "Löschen"},
            {"ERROR", "Fehler"},
            {"WARNING", "Achtung"},
            {"INFORMATION", "Informationen"},

            // Account balance page
            {"ACCOUNT_BALANCE_PAGE_TAB", "Beschränkungen"},
            {"ACCOUNT_BALANCE_PAGE_MENU", "Kontostand"},
            {"ACCOUNT_BALANCE_PAGE_NAME", "Kontostand"},
            {"ACCOUNT_BALANCE_PAGE_DESCRIPTION", "Seite 'Kontostand' für Benutzerobjekt"},
            {"ACCOUNT_BALANCE", "&Kontostand:"},
            {"ALLOW_UNLIMITED_CREDIT", "&Unbegrenzten Kredit gewähren"},
            {"LOW_BALANCE_LIMIT", "Konto&mindeststand:"},




            // Group membership page
            {"MEMBERSHIP_PAGE_TAB", "Mitgliedschaften"},
            {"GROUP_MEMBERSHIP_PAGE_MENU", "Gruppenmitgliedschaft"},
            {"GROUP_MEMBERSHIP_PAGE_NAME", "Gruppenmitgliedschaft"},
            {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Zeigt Gruppen, zu denen Benutzer oder Schablone gehören"},
            {"MEMBERSHIPS", "&Mitgliedschaften:"},
            // Login script
            {"LOGIN_SCRIPT_PAGE_TAB", "Anmeldeskript"},
            {"LOGIN_SCRIPT_PAGE_MENU", "Anmeldeskript"},
            {"LOGIN_SCRIPT_PAGE_NAME", "Anmeldeskript"},
            {"LOGIN_SCRIPT_PAGE_DESCRIPTION", "Seite 'Anmeldeskript' für Benutzerobjekt"},
            {"PROFILE", "&Profil:"},
            {"LOGIN_SCRIPT", "&Anmeldeskript:"},
            {"ERROR_READING_LOGIN_SCRIPT", "Fehler beim Lesen des Anmeldeskripts.\nAnmeldeskript beinhaltet falsche oder unvollständige Daten."},
            {"ERROR_WRITING_LOGIN_SCRIPT", "Fehler beim Schreiben des Anmeldskripts.\nEvtl. wurden einige Daten nicht gespeichert."},

            // Login time restrictions.
            {"LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "Beschränkungen"},
            {"LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "Zeitbeschränkungen"},
            {"LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Anmeldezeitbeschränkungen"},
            {"LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Seite 'Anmeldebeschränkungen' für Benutzerobjekt"},
            {"RESET", "&Zurücksetzen"},
            {"NOTE", "Notiz"},
            {"NOTE_TEXT", "Zeitbeschränkungen werden beim Ändern der Zeitzone nicht automatisch angepasst. Weitere Informationen finden Sie in der Online-Hilfe."},

            // Membership/Members page
            {"MEMBER_PAGE_TAB", "Mitglieder"},
            {"MEMBER_PAGE_MENU", "Mitglieder"},
            {"MEMBER_PAGE_NAME", "Seite 'Mitglieder'"},
            {"MEMBER_PAGE_DESCRIPTION", "Zeigt Mitglieder einer Gruppe, Liste oder Schablone."},
            {"MEMBERS", "&Mitglieder:"},

            // Operator page.
            {"OPERATOR_PAGE_TAB", "Operator"},
            {"OPERATOR_PAGE_MENU", "Operator"},
            {"OPERATOR_PAGE_NAME", "Operatorseite"},
            {"OPERATOR_PAGE_DESCRIPTION", "Zeigt Operatorobjekte für ein Objekt"},
            {"OPERATOR", "&Operatoren:"},

            // Postal address.
            {"POSTAL_ADDRESS_PAGE_TAB", "Allgemein"},
            {"POSTAL_ADDRESS_PAGE_MENU", "Postadresse"},
            {"POSTAL_ADDRESS_PAGE_NAME", "Postadresse"},
            {"POSTAL_ADDRESS_PAGE_DESCRIPTION", "Seite 'Postadresse' für Benutzerobjekt"},
            {"STREET", "&Straße:"},
            {"PO_BOX", "&Postfach:"},
            {"CITY", "&Ort:"},
            {"STATE", "&Bundesland:"},
            {"ZIP_CODE", "PL&Z:"},
            {"MAILING_LABEL_INFO", "Adressaufkleberangaben"},
            {"COPY", "Auf Aufkleber &kopieren"},

            // Print job configuration page.
            {"PRINT_JOB_CONFIGURATION_PAGE_TAB", "Drucken"},
            {"PRINT_JOB_CONFIGURATION_PAGE_MENU", "Drucken"},
            {"PRINT_JOB_CONFIGURATION_PAGE_NAME", "Druckauftragskonfiguration"},
            {"PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "Seite 'Druckauftragskonfiguration' für Benutzerobjekt"},
            {"NEW", "Neu"},
            {"MODIFY", "Bearbeiten"},
            {"DEFAULT", "Standard"},
            {"PRINT_JOB_CONFIGURATIONS", "Druckauftragskonfigurationen:"},



            // Security equals page.
            {"SECURITY_EQUALS_PAGE_MENU", "Sicherheitsäquivalenzen zu"},
            {"SECURITY_EQUALS_PAGE_NAME", "Seite 'Sicherheitsäquivalenzen zu'"},
            {"SECURITY_EQUALS_PAGE_DESCRIPTION", "Zeigt Sicherheitsäquivalenzen für Benutzer-, Server- und Schablonenobjekte"},
            {"SECURITY_EQUAL_TO", "Sicherheitsäquivalenzen &zu:"},

            // Security equal to me page.
            {"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Sicherheit entspricht mir"},
            {"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Sicherheit entspricht mir"},
            {"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Seite 'Sicherheit entspricht mir'"},
            {"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Zeigt alle DNs an, die dieselbe Sicherheit haben wie ich."},
            {"SECURITY_EQUAL_TO_ME", "Sicherheit &entspricht mir:"},

            // See Also page.
            {"SEE_ALSO_PAGE_TAB", "Allgemein"},
            {"SEE_ALSO_PAGE_MENU", "Siehe auch"},
            {"SEE_ALSO_PAGE_NAME", "Seite 'Siehe auch'"},
            {"SEE_ALSO_PAGE_DESCRIPTION", "Zeigt vernüpfte Objekte für ein Objekt"},
            {"SEE_ALSO", "S&iehe auch:"},

            // OOU identification page.
            {"OOU_IDENTIFICATION_PAGE_TAB", "Allgemein"},
            {"OOU_IDENTIFICATION_PAGE_MENU", "Identifikation"},
            {"OOU_IDENTIFICATION_PAGE_NAME", "Identifikation"},
            {"OOU_IDENTIFICATION_PAGE_DESCRIPTION", "Identifikationsseite für Organisations- und organisatorische Einheitsobjekte"},
            {"OTHER_NAME", "Sonsti&ger Name:"},
            {"LOCATION", "Stan&dort:"},
            {"TELEPHONE", "&Telefon:"},
            {"FAX_NUMBER", "&Faxnummer:"},
            {"DESCRIPTION", "&Beschreibung:"},
            {"DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung"},

            // OOU intruder detection page.
            {"INTRUDER_DETECTION_PAGE_TAB", "Allgemein"},
            {"INTRUDER_DETECTION_PAGE_MENU", "Erkennung unbefugter Benutzer"},
            {"INTRUDER_DETECTION_PAGE_NAME", "Erkennung unbefugter Benutzer"},
            {"INTRUDER_DETECTION_PAGE_DESCRIPTION", "Seite 'Erkennung unbefugter Benutzer' für Organisations- und organisatorische Einheitsobjekte"},
            {"DETECT_INTRUDERS", "Unbefugte Benutzer er&kennen"},
            {"INTRUDER_DETECTION_LIMITS", "Beschränkungen zur Erkennung unbef. Benutzer"},
            {"INCORRECT_LOGIN_ATTEMPTS", "&Anzahl der Anmeldefehlversuche:"},
            {"INTRUDER_ATTEMPT_RESET_INTERVAL", "Rücksetzintervall nach &versuchtem Eindringen:"},
            {"INTRUDER_LOCKOUT_RESET_INTERVAL", "Rücksetzintervall der Sperre &unbefugter Benutzer"},
            {"LOCK_ACCOUNT_AFTER_DETECTION", "K&onto nach Erkennung eines unbefugten Benutzers sperren"},
            {"INTRUDER_DAYS", "Tage:"},
            {"INTRUDER_HOURS", "Stunden:"},
            {"INTRUDER_MINUTES", "Minuten:"},

            // Login restrictions.
            {"LOGIN_RESTRICTIONS_PAGE_TAB", "Beschränkungen"},
            {"LOGIN_RESTRICTIONS_PAGE_MENU", "Anmeldebeschränkungen"},
            {"LOGIN_RESTRICTIONS_PAGE_NAME", "Anmeldebeschränkungen"},
            {"LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "Seite 'Anmeldebeschränkungen' für Benutzerobjekt"},
            {"ACCOUNT_DISABLED", "Konto &deaktiviert"},
            {"ACCOUNT_HAS_EXPIRATION", "&Konto hat Ablaufdatum"},
            {"EXPIRATION_TIME", "&Ablaufdatum und -zeit:"},
            {"LIMIT_CONNECTIONS", "Parallele Verbindungen &beschränken:"},
            {"MAX_CONNECTIONS", "&Max. Verbindungen:"},
            {"LAST_LOGIN", "Letzte Anmeldung:"},

            // Network address restriction
            {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Beschränkungen"},
            {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Adressbeschränkungen"},
            {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "Beschränkungen der Netzwerkadresse"},
            {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "Seite 'Netzwerkadressbeschränkung' für Benutzerobjekt"},
            {"NETWORK_ADDRESS_RESTRICTIONS", "&Beschränkungen der Netzwerkadresse:"},
            {"NETWORK_ADDRESS", "&Netzwerkadresse:"},

            // Network address page.
            {"NETWORK_ADDRESS_PAGE_TAB", "Adresse"},
            {"NETWORK_ADDRESS_PAGE_MENU", "Netzwerkadresse"},
            {"NETWORK_ADDRESS_PAGE_NAME", "Netzwerkadresse"},
            {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Netzwerkadressseite des Computerobjekts"},

            // Error messages
            {"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
            {"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
            {"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},

            {"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
            {"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
            {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
            {"DELETE_PROPERTY_MSG", "Löschen?"},
            {"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
            {"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
            {"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
            {"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe"},
            {"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
        {"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},

        {"READ_RIGHTS_PROFILE_SCRIPT", "Der Benutzer verfügt nicht über Leserechte für das Profil-Anmeldeskript. Leserechte erforderlich, um das Profil-Anmeldeskript auszuführen. Profilzuweisungen speichern?"},

            {"CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object."},
            {"CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}"},
            {"CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}"},


            // sizing info.
            {"RIGHT_PANEL_WIDTH", new Integer(350)},
            {"RIGHT_PANEL_HEIGHT", new Integer(20)},
            {"DESCRIPTION_HEIGHT", new Integer(50)},
            {"BUTTON_WIDTH", new Integer(84)},
            {"BUTTON_HEIGHT", new Integer(24)},
            {"NOTE_PANEL_WIDTH", new Integer(450)},
            {"NOTE_PANEL_HEIGHT", new Integer(70)},
    };

    /**
     * The superclass calls getContents lazily, the first time a key is requested or the keys are
     * enumerated, and builds its lookup map from the returned rows; later lookups use that map and
     * do not call this method again. Values come back exactly as stored. Messages such as
     * ERROR_READING_LOGIN_SCRIPT therefore keep their embedded \n line breaks, and
     * CANT_ADD_MEMBERS and CANT_DELETE_MEMBERS keep the literal {0} text, because the bundle
     * itself performs no substitution or formatting of any kind.
     */
    @Override
	public Object[][] getContents() {
        // The static array itself is returned, not a copy, so the same table backs every instance
        // of this class. Row order has no effect on lookup, because the superclass indexes the
        // rows by key. Several different keys map to the same German word. The
        // LOGIN_TIME_RESTRICTIONS, LOGIN_RESTRICTIONS and NETWORK_ADDRESS_RESTRICTIONS tab keys
        // all yield Beschränkungen, and several other tab keys yield Allgemein. Each key is still
        // found independently. Changing one of these rows therefore affects only the key it names,
        // not the other keys that share its value.
        return contents;
    }
}
