/*
 * Supplies the Italian text and three layout sizes for the RBS snap-ins through Java's
 * ListResourceBundle mechanism. When getBundle resolves the Italian locale for this bundle family,
 * it loads this class, and the inherited lookup calls getContents once to build a key-to-value
 * map. A key not defined here is looked up in the bundle's parent chain, if getBundle set one.
 * Most values are plain Strings; some contain a {0} placeholder for a caller to fill in, and the
 * last three are Integer objects rather than text.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Italian strings for the RBS snap-ins.
 */
public class RBSResourceBundle_it extends ListResourceBundle 
{
    private static final Object[][] contents = 
    {
  		{ "cancelKey" , "Annulla" },
  		{ "closeKey" , "Chiudi" },
        { "errorCaptionKey" , "Errore" },
        { "helpKey" , "Guida" },
        { "helpWithMnemonicKey" , "Guid&a" },
        { "okKey" , "OK" },

        { "error", "Errore"},
        { "invalidOwnerDN", "\"{0}\" non è un elemento valido per il Proprietario.\nL'oggetto non esiste o non è di tipo \"Utente\"."},
        { "schemaInstalled", "Lo schema dei servizi basati sul ruolo è già installato nell'albero {0}." },
        { "schemaInstalledInfo", "Informazioni RBS" },
        { "information", "Informazioni" },
        { "addSelf", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nAggiungere se stessi all'elenco?" },
        { "selfExist",  "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nIl proprio oggetto Utente esiste già nell'elenco." },
        { "description" , "&Descrizione:" },
        { "entryPoint" , "Punto di &accesso:" },
        { "parameters" , "&Parametri:" },
        { "owner" , "P&roprietario:" },
        { "path" , "Percorso:" },
        { "type" , "&Tipo:" },
        { "url" , "&URL:" },
        { "dataNotSaved" , "È possibile che alcuni dati non siano stati salvati correttamente." },
        { "tabName" , "Servizi basati sul ruolo" },
        { "menuNameRoleInfo" , "Informazioni" },
        { "snapinNameRoleInfo" , "Snap-in del ruolo RBS" },
        { "snapinDescriptionRoleInfo" , "Mostra le informazioni di un ruolo" },
        { "menuNameJobInfo" , "Informazioni" },
        { "snapinNameJobInfo" , "Snap-in del lavoro RBS" },
        { "snapinDescriptionJobInfo" , "Mostra le informazioni di un lavoro" },
        { "menuNameModuleInfo" , "Informazioni" },
        { "snapinNameModuleInfo" , "Snap-in del modulo RBS" },
        { "snapinDescriptionModuleInfo" , "Snap-in del modulo per RBS" },
        { "menuNameEScopeInfo" , "Informazioni" },
        { "snapinNameEScopeInfo" , "Snap-in dell'ambito esterno RBS" },
        { "snapinDescriptionEScopeInfo" , "Snap-in dell'ambito esterno per RBS" },
        { "menuNameTaskInfo" , "Informazioni" },
        { "snapinNameTaskInfo" , "Snap-in del task RBS" },
        { "snapinDescriptionTaskInfo" , "Snap-in del task per RBS" },
        { "menuNameModulePathInfo", "Percorso" },
        { "snapinNameModulePathInfo", "Snap-in della pagina Percorso modulo" },
        { "snapinDescModulePathInfo", "Mostra il percorso di un modulo." },
        { "menuNameRoleContent" , "Contenuto ruolo" },
        { "snapinNameRoleContent" , "Snap-in della pagina Contenuto ruolo" },
        { "snapinDescriptionRoleContent" , "Mostra il contenuto di un ruolo" },
        { "menuNameRoleMember" , "Membri ruolo" },
        { "snapinNameRoleMember" , "Snap-in della pagina Membri ruolo" },
        { "snapinDescriptionRoleMember" , "Mostra i membri di un ruolo RBS" },
        { "menuNameJobContent", "Elenco dei task" },
        { "snapinNameJobContent", "Snap-in della pagina Elenco dei task" },
        { "snapinDescriptionJobContent", "Mostra l'elenco dei task di un lavoro" },
        { "snapinNameInstall" , "Servizi basati sul ruolo" },
        { "snapinDescriptionInstall" , "Estende lo schema ed installa gli oggetti Ruolo e Task di base per i servizi basati sul ruolo." },

        { "addTasks" , "Aggiungi &task..." },
        { "addJobs" , "Aggiungi &lavori..." },
        { "removeBtn" , "&Rimuovi" },
        { "deleteBtn" , "&Cancella" },
        { "jobTask", "Lavori &e task:" },
        { "associateObject", "Associa oggetto" },
        { "roleMember", "Membro ruolo" },
        { "scope", "Ambito" },
        { "addBtn", "Agg&iungi..." },
        { "upBtn", "&Su" },
        { "downBtn", "&Gi" },
        { "accessBtn", "A&ccesso..." },
        { "detailsBtn", "&Dettagli..." },
        { "scopeBtn", "A&mbito..." },
        { "taskOrdering", "Ordinamento task" },
        { "enabled", "A&bilitato" },
        { "disabled", "&Disabilitato" },
        
        { "ownedRolesMenuName" , "Ruoli di proprietà" },
        { "ownedRolesSnapinName" , "Snap-in della pagina Ruoli di proprietà" },
        { "ownedRolesSnapinDescription" , "Mostra i ruoli di proprietà di un Utente, di un Gruppo, di un'Organizzazione o di un'Unità organizzativa" },
        { "ownedRolesListHeader", "&Ruoli di proprietà:" },
        
        { "browserKey", "Sfoglia" },
        { "TimeKey", "Data e ora" },
        { "tableKey", "Ambiti associazione" },
        { "membersTableKey", "Membri" },

        { "roleCreatorNameKey", "Snap-in del creatore di ruoli" },
        { "roleCreatorDescriptionKey", "Crea la relazione di proprietà quando viene creato un ruolo." },
        { "moduleCreatorNameKey", "Snap-in del creatore di moduli" },
        { "moduleCreatorDescriptionKey", "Crea un container del modulo." },
        { "taskCreatorNameKey", "Snap-in del creatore di task" },
        { "taskCreatorDescriptionKey", "Crea un oggetto Task." },

        { "assignedRolesMenuName", "Ruoli assegnati" },
        { "assignedRolesSnapinName", "Snap-in della pagina Ruoli assegnati" },
        { "assignedRolesSnapinDescription", "Mostra i ruoli assegnati ad un Utente, a un Gruppo, a un'Organizzazione o a un'Unità organizzativa" },
        { "associationRoleCaption", "Ruolo associazione" },
        { "roleColumnHeader", "Ruolo" },
        { "objectColumnHeader", "Oggetto" },
        { "scopeColumnHeader", "Ambito" },
        { "inheritColumnHeader", "Ereditabile" },

        { "contentTreeHeader", "&Compiti:" },

        { "contentMembershipMenu", "Appartenente a" },
        { "contentMembershipName", "Pagina Appartenenza al contenuto" },
        { "contentMembershipDescription", "Mostra i ruoli a cui appartengono i lavori e i task." },
        { "contentMembershipListCaption", "Ruoli di utilizzo del task:" },

        { "errorReadingKey", "Si è verificato un errore durante la lettura dei dati da NDS. Alcuni dati potrebbero essere errati o incompleti." },
        { "errorWritingKey", "Si è verificato un errore durante la scrittura dei dati in NDS. È possibile che alcuni dati non siano stati salvati." },
        { "changesVetoedKey", "Un altro snap-in ha impedito le modifiche a questo oggetto." },

        { "errorWritingOwnedRoleRelationKey", "Si è verificato un errore durante la creazione della relazione di proprietà tra il ruolo e l'oggetto. Alcuni dati potrebbero essere errati o incompleti." },

        { "malformedURL", "È stato rilevato un URL non corretto. Non è stato individuato alcun protocollo valido in una stringa di inizializzazione o non è stato possibile analizzare la stringa." },
        { "errorGetIdentity" , "Impossibile richiamare l'identità dell'utente attuale." },
        { "getPropertyrights", "Impossibile richiamare i diritti di proprietà sulla radice dell'albero." },
        { "noSupervisorRights", "Per modificare lo schema sono necessari i diritti di supervisore alla radice dell'albero ({0})." },
        { "noSupervisorCaption", "Servizi basati sul ruolo" },

        { "INVALID_SCOPE_INDEX", "Riscontrato un indice di ambito non valido" },
        { "INVALID_RELATION", "Riscontrata una relazione del servizio basato sul ruolo non valida" },
        { "ROLE_NOT_FOUND_IN_OBJECT", "Non è stato riscontrato un ruolo previsto come ruolo assegnato di un oggetto" },
        { "OBJECT_NOT_FOUND_IN_ROLE", "Non è stato riscontrato un oggetto previsto come membro di un ruolo" },
        { "EFFECTIVE_TIME_NOT_FOUND", "Non è stato riscontrato alcun valore per il tempo effettivo nella relazione dei servizi basati sul ruolo." },
        { "RBSExceptionFixKey", "Per ulteriori informazioni sulla soluzione del problema, consultare la Guida." },

        { "tableNotCompleteHeader", "Errore della tabella" },
        { "tableNotComplete", "Nella tabella non sono state inserite tutte le informazioni necessarie. Verificare che a ciascun oggetto sia associato un ambito." },
        { "duplicateEntryHeader", "Voce duplicata" },
        { "duplicateEntry", "Oggetto ed ambito già presenti nella tabella." },

        { "rightPanelWidth", new Integer(350) },
        { "rightPanelHeight", new Integer(20) },
        { "descriptionHeight", new Integer(50) }
    };

    /**
     * ListResourceBundle calls this method lazily, the first time a key is requested from this
     * bundle instance, and caches the resulting map for later lookups, so later changes to the
     * array are not seen by an instance that has already loaded.
     */
    public Object[][] getContents() 
    {
        // The static array itself is returned rather than a copy, so every instance of this bundle
        // shares one table and any caller that writes into the returned rows changes what
        // later-loaded instances will see.
        return contents;
    }
}
