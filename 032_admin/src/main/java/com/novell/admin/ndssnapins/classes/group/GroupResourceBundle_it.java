/*
 * Provides the Italian texts for the group screens: shared button and message words, the
 * create-group snap-in and its dialog, the identification page, and the file and directory rights
 * page, together with panel sizes and a dialog font. It is a ListResourceBundle, so
 * ResourceBundle.getBundle returns it for an Italian locale and the base class turns the table
 * from getContents into a key map on the first lookup. Callers fetch strings with getString, and
 * fetch the Integer sizes and the Font with getObject; calling getString on those throws a
 * ClassCastException. Keys absent here fall back to a parent bundle when one exists.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource Bundle class to support international language
 * Italian portion
 *
 *
 */

public class GroupResourceBundle_it extends ListResourceBundle {
    /**
     * Each row pairs a key with its value, and the keys must match exactly those the group pages
     * ask for: looking up a key that neither this table nor a parent bundle holds throws
     * MissingResourceException. CRT_SNAPIN_MNEMONIC holds G, the same letter that follows the & in
     * CRT_SNAPIN_LABEL. INVALID_OWNER_DN carries a {0} slot for the owner name. ADD_SELF and
     * SELF_EXISTS use \n to break their message into two lines. OWNER keeps trailing spaces as
     * part of the label. The words from SUPERVISOR to MODIFY name individual file rights, and
     * EFFECTIVE_RIGHTS heads them.
     */
    private final static Object[][] contents = {
                                               // General
                                                   {"CANCEL", "Annulla"},
                                                   {"CLOSE", "Chiudi"},
                                                   {"CREATE", "Crea"},
                                                   {"ERROR", "Errore"},
                                                   {"DEFINE_ADDITIONAL_P", "Definisci propriet\u00e0 aggiuntive"},
                                                   {"HELP", "Guida"},
                                                   {"OK", "OK"},
                                                   {"EDIT", "Modifica"},
                                                   {"DELETE", "Cancella"},
                                                   {"ADD", "Aggiungi"},
                                                   {"INFORMATION", "Informazioni"},
                                                   {"OP_SUCCESS", "Operazione riuscita."},
                                                   {"DATA_NOT_SAVED", "\u00c8 possibile che alcuni dati non siano stati salvati correttamente."},
                                                   {"LOGIN_FAILED", "Login non riuscito."},
                                               // Create Group
                                                   {"CRT_SNAPIN_LABEL", "&Gruppo..."},
                                                   {"CRT_SNAPIN_TOOLTIP", "Nuovo gruppo"},
                                                   {"CRT_SNAPIN_NAME", "Crea un gruppo"},
                                                   {"CRT_SNAPIN_DESC", "Crea il gruppo"},
                                                   {"CRT_SNAPIN_MNEMONIC", "G"},
                                                   {"CRT_SNAPIN_RIGHTS", "Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta."},
                                                   {"CREATE_GROUP_TITLE", "Nuovo gruppo"},
                                                   {"GROUP_NAME", "Nome del gruppo:"},
                                                   {"CREATE_ANOTHER_GROUP", "Crea un altro gruppo"},
                                                   {"INVALID_CON_FOR_GROUP", "Gli oggetti Gruppo possono essere creati solo all'interno dei container Organizzazione o Unit\u00e0 organizzativa."},
                                                   {"CRT_GROUP_FAIL", "Creazione dell'oggetto Gruppo non riuscita."},
                                                   {"CRT_GROUP_DLG_FAIL", "L'applicazione non riesce a lanciare la finestra di dialogo Nuovo gruppo."},
                                                   {"CREATE_GROUP_HELP", "Informazioni su Nuovo gruppo"},
                                                   {"CREATE_NSOBJ_VETOED", "La creazione dell'oggetto \u00e8 stata impedita."},
                                                   {"CREATE_COMP_FAILED", "Creazione non riuscita del valore del componente."},
                                                   {"OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste gi\u00e0. Provare un nome differente."},
                                                   {"DESCRIPTION", "&Descrizione:"},
                                                   {"OTHER_NAME", "&Altro nome:"},
                                                   {"OWNER", "&Proprietario:         "},
                                                   {"LOCATION", "&Ubicazione:"},
                                                   {"DEPARTMENT", "&Reparto:"},
                                                   {"ORGANIZATION", "Organizzazion&e:"},
                                               // General page
                                                   {"ID_PAGE_TAB", "Generale"},
                                                   {"ID_PAGE_MENU", "Identificazione"},
                                                   {"ID_PAGE_NAME", "Pagina Identificazione del gruppo"},
                                                   {"ID_PAGE_DESCRIPTION", "Mostra la descrizione e altre informazioni di un gruppo"},
                                                   {"ADD_SELF", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nAggiungere se stessi all'elenco?"},
                                                   {"SELF_EXISTS", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nIl proprio oggetto Utente esiste gi\u00e0 nell'elenco."},
                                                   {"INVALID_OWNER_DN", "\"{0}\" non \u00e8 un elemento valido per il Proprietario.\nL'oggetto non esiste o non \u00e8 di tipo \"Utente\"."},
                                               // Common Information
                                                   {"DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione"},
                                               // File and Directory page
                                                   {"VOLUMES", "Volumi"},
                                                   {"FIND", "Trova"},
                                                   {"SHOW", "Show"},
                                                   {"HIDE", "Nascondi"},
                                                   {"FILES_AND_DIR", "File e directory"},
                                                   {"TYPE", "Tipo"},
                                                   {"VOLUME_NAME", "Nome del volume"},
                                                   {"FILE_OR_DIR", "Nome di file o directory"},
                                                   {"PATH", "Percorso"},
                                                   {"RIGHTS", "Diritti"},
                                                   {"SUPERVISOR", "Supervisore"},
                                                   {"FILE_SCAN", "Scansione di file"},
                                                   {"READ", "Lettura"},
                                                   {"ERASE", "Rimozione"},
                                                   {"ACCESS_CONTROL", "Controllo dell'accesso"},
                                                   {"WRITE", "Scrittura"},
                                                   {"MODIFY", "Modifica"},
                                                   {"EFFECTIVE_RIGHTS", "Diritti effettivi"},
                                               // Rights to Files and Directories
                                                   {"RIGHTS_PAGE_TAB", "Diritti sui file"},
                                                   {"RIGHTS_PAGE_MENU", "Diritti sui file"},
                                                   {"RIGHTS_PAGE_NAME", "Pagina Diritti di gruppo"},
                                                   {"RIGHTS_PAGE_DESCRIPTION", "Mostra i diritti di un gruppo"},
                                               // Common Look
                                                   {"RIGHT_PANEL_WIDTH", 350},
                                                   {"RIGHT_PANEL_HEIGHT", 20},
                                                   {"DESCRIPTION_HEIGHT", 50},
                                                   {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)}
                                               };

    /**
     * Returns the static table itself, not a copy. ListResourceBundle calls this when a key is
     * first needed and builds its lookup map from the rows, so the rows must stay well formed: a
     * null key or value, or a non-String key, makes that first lookup fail.
     */
    public Object[][] getContents() { return contents; }
}
