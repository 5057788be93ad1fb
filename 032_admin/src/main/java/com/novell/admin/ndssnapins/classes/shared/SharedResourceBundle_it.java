/*
 * Supplies the Italian text and a few layout sizes that the shared snap-in pages look up by key,
 * as a ListResourceBundle. The class holds one static table of key/value pairs, and getContents
 * hands that table to the ListResourceBundle machinery. On the first lookup, that machinery copies
 * every pair into its own key-to-value map and answers later getString and getObject calls from
 * the map. Most values are strings for tabs, menus, page names, descriptions, field labels and
 * messages, grouped by the page they serve. The closing rows carry Integer sizes instead of text.
 * No call order is needed beyond what ResourceBundle does itself.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle pick this class for Italian. For example,
 * asking for the base name with Locale.ITALIAN selects it directly. Asking with Locale.ITALY
 * (it_IT) also ends up here when no _it_IT class exists, because the candidate list drops the
 * country before the language. A key not found here is looked up in the parent bundle, if the
 * chain has one. A key found nowhere makes getString or getObject throw MissingResourceException.
 */
public class SharedResourceBundle_it extends ListResourceBundle
{
    
        /**
         * Each row is a two-element pair, key first and value second. Each key should appear only
         * once, because the lookup map keeps a single value per key. A null key or value would
         * make ListResourceBundle throw NullPointerException when it builds the map. The ampersand
         * inside values such as "Agg&iungi..." is part of the stored string and comes back
         * unchanged. Values containing "\n" return an embedded line break. The three messages
         * ending in "{0}" keep that placeholder literally unless the caller formats the string,
         * for example with java.text.MessageFormat.
         */
        private static final java.lang.Object[][] contents = 
        {
            { "ADD",   "Agg&iungi..." },
            { "DELETE", "&Cancella" },
            { "DELETETITLE", "Cancella"},
            { "ERROR", "Errore" },
            { "WARNING", "Avviso" },
            { "INFORMATION", "Informazioni" },
        
            { "ACCOUNT_BALANCE_PAGE_TAB",   "Restrizioni" },
            { "ACCOUNT_BALANCE_PAGE_MENU",   "Saldo" },
            { "ACCOUNT_BALANCE_PAGE_NAME", "Saldo" },
            { "ACCOUNT_BALANCE_PAGE_DESCRIPTION", "Pagina Saldo di conto per l'oggetto Utente" },
            { "ACCOUNT_BALANCE", "Sal&do:" },
            { "ALLOW_UNLIMITED_CREDIT", "&Credito illimitato" },
            { "LOW_BALANCE_LIMIT", "&Limite inferiore:" },
            
            { "MEMBERSHIP_PAGE_TAB",   "Appartenenze" },
            { "GROUP_MEMBERSHIP_PAGE_MENU",   "Appartenenza al gruppo" },
            { "GROUP_MEMBERSHIP_PAGE_NAME", "Appartenenza al gruppo" },
            { "GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Mostra i gruppi a cui appartiene un utente o un modello" },
            { "MEMBERSHIPS", "A&ppartenenze:" },
            
            { "LOGIN_SCRIPT_PAGE_TAB",   "Script di login" },
            { "LOGIN_SCRIPT_PAGE_MENU",   "Script di login" },
            { "LOGIN_SCRIPT_PAGE_NAME", "Script di login" },
            { "LOGIN_SCRIPT_PAGE_DESCRIPTION", "Pagina Script di login per l'oggetto Utente" },
            { "PROFILE", "P&rofilo:" },
            { "LOGIN_SCRIPT", "Script di &login:" },
            { "ERROR_READING_LOGIN_SCRIPT",  "Errore durante la lettura dello script di login.\nLo script di login può contenere dati parziali o non corretti." },
            { "ERROR_WRITING_LOGIN_SCRIPT", "Errore durante la scrittura dello script di login.\nAlcuni dati potrebbero non essere stati salvati." },
            
            { "LOGIN_TIME_RESTRICTIONS_PAGE_TAB",   "Restrizioni" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_MENU",   "Restrizioni dell'orario" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Restrizioni dell'orario di login" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Pagina Restrizioni dell'orario di login per l'oggetto Utente" },
            { "RESET", "Reimpo&sta" },
            { "NOTE", "Nota" },
            { "NOTE_TEXT", "Le restrizioni dell'orario non tengono conto delle differenze di fuso orario. Per ulteriori informazioni consultare la Guida." },
            
            { "MEMBER_PAGE_TAB",   "Membri" },
            { "MEMBER_PAGE_MENU", "Membri" },
            { "MEMBER_PAGE_NAME",   "Pagina Membri" },
            { "MEMBER_PAGE_DESCRIPTION",   "Mostra i membri di un gruppo, di un elenco o di un modello." },
            { "MEMBERS",   "Mem&bri:" },
            
            { "OPERATOR_PAGE_TAB",   "Operatore" },
            { "OPERATOR_PAGE_MENU", "Operatore" },
            { "OPERATOR_PAGE_NAME",   "Pagina Operatori" },
            { "OPERATOR_PAGE_DESCRIPTION",   "Visualizza gli operatori per un oggetto" },
            { "OPERATOR",   "&Operatori:" },
        
            { "POSTAL_ADDRESS_PAGE_TAB",   "Generale" },
            { "POSTAL_ADDRESS_PAGE_MENU",   "Indirizzo postale" },
            { "POSTAL_ADDRESS_PAGE_NAME",   "Indirizzo postale" },
            { "POSTAL_ADDRESS_PAGE_DESCRIPTION",   "Pagina Indirizzo postale per l'oggetto Utente" },
            { "STREET", "&Via:" },
            { "PO_BOX",   "Casella po&stale:" },
            { "CITY",   "C&ittà:" },
            { "STATE",   "P&rovincia:" },
            { "ZIP_CODE",   "CA&P:" },
            { "MAILING_LABEL_INFO",   "Informazioni dell'etichetta postale" },
            { "COPY",   "Copia su &etichetta" },
            
            { "PRINT_JOB_CONFIGURATION_PAGE_TAB",   "Stampa" },
            { "PRINT_JOB_CONFIGURATION_PAGE_MENU", "Stampa" },
            { "PRINT_JOB_CONFIGURATION_PAGE_NAME",   "Configurazione del lavoro di stampa" },
            { "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION",   "Pagina Configurazione dei lavori di stampa per l'oggetto Utente" },
            { "NEW",   "Nuovo" },
            { "MODIFY",   "Modifica" },
            { "DEFAULT",   "Default" },
            { "PRINT_JOB_CONFIGURATIONS",   "Configurazioni del lavoro di stampa:" },
        
            { "SECURITY_EQUALS_PAGE_MENU",     "Sicurezza uguale a" },
            { "SECURITY_EQUALS_PAGE_NAME",     "Pagina Equivalenza di sicurezza" },
            { "SECURITY_EQUALS_PAGE_DESCRIPTION", "Mostra gli equivalenti di sicurezza per gli oggetti Utente, Server e Modello" },
            { "SECURITY_EQUAL_TO",     "&Sicurezza uguale a:" },
                
            { "SECURITY_EQUAL_TO_ME_PAGE_TAB",     "Sicurezza uguale a se stessi" },
            { "SECURITY_EQUAL_TO_ME_PAGE_MENU",     "Sicurezza uguale a se stessi" },
            { "SECURITY_EQUAL_TO_ME_PAGE_NAME", "Pagina Sicurezza uguale a se stessi" },
            { "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Mostra tutti i DN con la stessa sicurezza dell'utente." },
            { "SECURITY_EQUAL_TO_ME",     "&Sicurezza uguale a se stessi:" },
            
            
                { "SEE_ALSO_PAGE_TAB", "Generale" },
            { "SEE_ALSO_PAGE_MENU", "Vedere anche" },
            { "SEE_ALSO_PAGE_NAME", "Pagina Vedi anche" },
            { "SEE_ALSO_PAGE_DESCRIPTION", "Mostra gli oggetti correlati di un oggetto" },
            { "SEE_ALSO", "&Vedere anche:" },
            
            { "OOU_IDENTIFICATION_PAGE_TAB", "Generale" },
            { "OOU_IDENTIFICATION_PAGE_MENU", "Identificazione" },
            { "OOU_IDENTIFICATION_PAGE_NAME", "Identificazione" },
            { "OOU_IDENTIFICATION_PAGE_DESCRIPTION", "Pagina Identificazione per gli oggetti Organizzazione e Unità organizzativa" },
                { "OTHER_NAME", "Altro &nome:" },
            { "LOCATION", "&Ubicazione:" },
            { "TELEPHONE", "&Telefono:" },
            { "FAX_NUMBER", "N. di &fax:" },
            { "DESCRIPTION", "&Descrizione:" },
            { "DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione" },
        
            { "INTRUDER_DETECTION_PAGE_TAB", "Generale" },
            { "INTRUDER_DETECTION_PAGE_MENU", "Rilevazione d'intrusi" },
            { "INTRUDER_DETECTION_PAGE_NAME", "Rilevazione d'intrusi" },
            { "INTRUDER_DETECTION_PAGE_DESCRIPTION", "Pagina Rilevazione degli intrusi per gli oggetti Organizzazione e Unità organizzativa" },
            { "DETECT_INTRUDERS", "&Rileva intrusi" },
            { "INTRUDER_DETECTION_LIMITS", "Limiti alla rilevazione degli intrusi" },
            { "INCORRECT_LOGIN_ATTEMPTS", "&Tentativi di login sbagliati:" },
            { "INTRUDER_ATTEMPT_RESET_INTERVAL", "Te&mpo accordato per i tentativi di intrusione:" },
            { "INTRUDER_LOCKOUT_RESET_INTERVAL", "&Durata del blocco per l'intrusione" },
            { "LOCK_ACCOUNT_AFTER_DETECTION", "&Blocca conto dopo la rilevazione di intrusi" },
        
            { "INTRUDER_DAYS", "Giorni:" },
            { "INTRUDER_HOURS", "Ore:" },
            { "INTRUDER_MINUTES", "Minuti:" },
        
            { "LOGIN_RESTRICTIONS_PAGE_TAB", "Restrizioni" },
            { "LOGIN_RESTRICTIONS_PAGE_MENU", "Restrizioni di login" },
            { "LOGIN_RESTRICTIONS_PAGE_NAME", "Restrizioni di login" },
            { "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "Pagina Restrizioni del login per l'oggetto Utente" },
            { "ACCOUNT_DISABLED", "Conto disa&bilitato" },
            { "ACCOUNT_HAS_EXPIRATION", "Conto con &data di scadenza" },
            { "EXPIRATION_TIME", "Data e ora di &scadenza:" },
            { "LIMIT_CONNECTIONS", "&Limita connessioni simultanee" },
            { "MAX_CONNECTIONS", "Connessioni &massime:" },
            { "LAST_LOGIN", "Ultimo login:" },
        
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Restrizioni" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Restrizioni dell'indirizzo" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "Restrizioni dell'indirizzo di rete" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "Pagina Restrizioni dell'indirizzo di rete per l'oggetto Utente" },
            { "NETWORK_ADDRESS_RESTRICTIONS", "&Restrizioni dell'indirizzo di rete:" },
        
            { "NETWORK_ADDRESS", "&Indirizzo di rete:" },
            { "NETWORK_ADDRESS_PAGE_TAB", "Indirizzo" },
            { "NETWORK_ADDRESS_PAGE_MENU", "Indirizzo di rete" },
            { "NETWORK_ADDRESS_PAGE_NAME", "Indirizzo di rete" },
            { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Pagina Indirizzo di rete per l'oggetto Computer" },
        
            { "INVALID_ENTRY_ERROR", "È stata trovata una voce non valida. È possibile che i dati visualizzati non siano completi." },
        
            { "CAN_ONLY_ADD_SELF", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente. Aggiungere all'elenco il proprio oggetto Utente?" },
            { "SELF_EXISTS", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nell'elenco." },
            { "ADD_FAILED", "Errore imprevisto.\nÈ possibile che alcuni elementi non siano stati aggiunti." },
            { "SOME_NOT_ADDED", "È possibile che alcuni elementi non siano stati aggiunti all'elenco." },
            { "DATA_NOT_SAVED", "È possibile che alcuni dati non siano stati salvati correttamente." },
            { "DELETE_PROPERTY_MSG", "Procedere con la cancellazione?" },
            { "CAN_ONLY_DELETE_SELF", "Si dispone solo dei diritti per cancellare il proprio oggetto Utente." },
            { "PROFILE_NOT_ADDED", "Il profilo non è stato aggiunto." },
            { "INVALID_PROFILE", "L'oggetto Profilo immesso non è valido.\nImmetterne uno valido." },
            { "INVALID_DATE_OR_TIME", "L'ora o la data immessa non è valida." },
        
            { "OPERATION_VETOED", "L'operazione è stata impedita da un altro snap-in.\nAlcune relazioni potrebbero non essere state impostate correttamente." },
            { "RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente." },
            { "READ_RIGHTS_PROFILE_SCRIPT", "L'utente non dispone dei diritti di lettura per lo script di login del profilo. Occorre concedere all'utente i diritti di lettura per eseguire lo script di login del profilo. Salvare l'assegnazione del profilo?" },
        
            { "CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object." },
            { "CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}" },
            { "CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}" },
            
            
            
        
            { "RIGHT_PANEL_WIDTH",  new java.lang.Integer(350) },  
            { "RIGHT_PANEL_HEIGHT", new java.lang.Integer(20) },      
            { "DESCRIPTION_HEIGHT", new java.lang.Integer(50) },      
            { "BUTTON_WIDTH", new java.lang.Integer(84) },    //shared constant
            { "BUTTON_HEIGHT", new java.lang.Integer(24) },
            { "NOTE_PANEL_WIDTH", new java.lang.Integer(450) },
            { "NOTE_PANEL_HEIGHT", new java.lang.Integer(70) }
          
        };
    
    
    /**
     * ListResourceBundle calls this, not page code, the first time any key is requested, and uses
     * the rows to fill its lookup map. Later lookups, and getKeys, work from that map and do not
     * call this method again. Rows are copied in array order, so the position of a row within the
     * table does not affect how its key resolves. The grouping by page and the blank lines between
     * groups matter only to a reader. To add a text for a new page, a maintainer adds another
     * key/value row to the table; no other code in this class has to change.
     */
    public java.lang.Object[][] getContents()
    {
        // The same static array is returned on every call. For the seven size keys at the end, the
        // stored values are Integer objects rather than strings, so callers must use getObject and
        // cast the result. getString casts the stored object to String, so
        // getString("BUTTON_WIDTH") throws ClassCastException, while getObject("BUTTON_WIDTH")
        // yields the Integer 84. Likewise, getObject("NOTE_PANEL_HEIGHT") yields 70 and
        // getObject("RIGHT_PANEL_WIDTH") yields 350. In the other direction, getObject works for
        // the text keys too, returning the String that getString would give.
        return contents;
    }
    
    
    
}
