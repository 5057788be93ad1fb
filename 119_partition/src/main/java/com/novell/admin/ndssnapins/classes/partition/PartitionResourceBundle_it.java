/*
 * Supplies the Italian texts for the partition and replica management screens as key/value pairs
 * that the standard ResourceBundle machinery reads. A caller asks ResourceBundle.getBundle for
 * this bundle family with an Italian locale, the _it suffix on the class name selects this class,
 * and getString then finds each value by its key. The table is one static array built once when
 * the class loads. getContents hands that array to ListResourceBundle, which copies the pairs into
 * its own lookup map on the first lookup and answers later requests from that map. The block
 * comments inside the table only group keys by screen and have no effect at run time.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * Each row holds exactly two elements, the key first and the value second. ListResourceBundle
 * expects every key to be a String and no key or value to be null, and it throws on the first
 * lookup if a row breaks this. Several keys appear more than once: generalKey, partitionKey,
 * serverNameKey and lastSyncKey. Repeats raise no error because the map is filled in row order and
 * the later row replaces the earlier one. So lastSyncKey resolves to the shorter
 * replica-information text, not the partition-information text that carries the parenthesised
 * note.
 */
public class PartitionResourceBundle_it extends ListResourceBundle
{
   /* The resources for this locale. */
   private static final Object[][] contents = {
      {"okKey", "OK"},
      {"cancelKey", "Annulla"},
      {"closeKey", "Chiudi"},
      {"contextKey", "Contesto:"},
      {"helpKey", "Guida" },
      {"help", "Guid&a"},
                        
/* $$TBL.Menu_Items */
      {"generalKey", "Generale"},

/* $$INC.Partition*/
      {"generalKey", "Generale"},
               
/* $$NCL.Exception */
      {"readingReplicaInfo", "Lettura delle informazioni di replica in corso..."},
               
/* $$INC.CreatePartition*/
      {"createPartKey", "Creare una nuova partizione dal seguente container?"},
      {"createPartTitleKey", "Crea partizione"},
      {"createPartMenuKey", "C&rea partizione..."},
      {"parentPartitionKey", "Partizione &superiore:"},
      {"creatingPartitionKey", "Creazione della partizione" },
      {"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "Nessun diritto di supervisore"},
      {"NO_SUPERVISOR_RIGHTS_MSG", "Impossibile eseguire l'operazione. Non si dispone dei diritti di supervisore sulla partizione superiore."},
      {"NOT_ALL_SERVERS_UP_MSG_LABEL", "Non tutti i server sono attivi."},
      {"NOT_ALL_SERVERS_UP_MSG", "Impossibile eseguire l'operazione. Non tutti i server sono attivi nell'elenco delle repliche."},


/* $$INC.MergePartition*/
      {"mergePartKey", "Eseguire la fusione della seguente partizione con la partizione superiore?"},
      {"mergePartTitleKey", "Fusione partizione" },
      {"mergePartMenuKey", "F&ondi partizione..."},
      {"mergingPartKey", "Fusione della partizione" },
        
/* $$INC.AddReplica*/
      {"addReplicaKey", "Aggiungi replica"},
      {"addReplicaMenuKey", "&Aggiungi replica..."},
      {"creatingReplicaKey", "Creazione della replica"},
      {"partitionKey", "&Partizione:"},
      {"serverReadKey", "Server letto:"},
      {"serverNameKey", "Ser&ver:"},
      {"readWriteKey", "Lettura/sc&rittura"},
      {"readOnlyKey", "Sola l&ettura"},
      {"readWriteVRKey", "Lettura/scrittura &filtrata"},
      {"readOnlyVRKey", "Sola &lettura filtrata"},
      {"defineFilter", "&Crea/modifica filtro"},
      {"yesKey", "&Sì"},
      {"noKey", "&No"},

/* $$INC.ChangeReplica*/
      {"serverKey:", "S&erver:"},
      {"replicaKey", "Replica"},
      {"masterKey", "&Master"},
      {"changeReplicaKey", "Cambia tipo di replica"},
      {"changingReplicaKey", "Modifica del tipo di replica in corso"},
      {"changeReplicaSnapinMenuName", "&Modifica tipo di replica..."},
      {"changeReplicaTooltip", "Cambia tipo di replica"},
               
/* $$INC.DeleteReplica*/
      {"deleteReplicaKey",     "Cancella replica"},
      {"deleteReplicaMenuKey", "&Cancella replica..."},
      {"deleteReplicaLabelKey", "Cancellare la replica della partizione seguente sul server indicato?"},
      {"deletingReplicaKey", "Cancellazione della replica"},
               
/* $$TBL.ReplicaDeleteErrors*/
      {"warnMasterReplica", "Impossibile cancellare la replica master."},
      {"warnSubRefReplica", "Impossibile cancellare una replica di riferimento subordinato."},
        
/* $$INC.Information*/
      {"informationKey", "Informazioni"},
               
/* $$INC.InformationMenu*/
      {"informationMenuKey", "In&formazioni..."},
      {"continuityKey", "Diagnostica della partizione"},
      {"continuityMenuKey", "&Diagnostica della partizione..."},
        
/* $$TBL.ContinuityTable*/
      {"continuityTableDlgKey", "Tabella diagnostica della partizione"},
      {"continuityTableFileMenuKey", "Fi&le"},
      {"continuityTableFileMenuCloseKey", "&Chiudi"},
      {"continuityTableViewMenuKey", "&Visualizza"},
      {"continuityTableViewMenuUpdateKey", "Aggiornare informazioni di sincronizzazione"},
      {"continuityTableViewMenuPCKey", "Tabella diagnostica della partizione"},
      {"continuityTableViewMenuTSKey", "Tabella sincronizzazione transitiva"},
      {"continuityTableViewMenuRefreshKey", "Agg."},
      {"continuityTableViewMenuInfoKey", "&Informazioni"},
      {"continuityTableRepairMenuKey", "&Correggi"},
      {"continuityTableRepairMenuSIKey", "&Sincronizza immediatamente"},
      {"continuityTableRepairMenuRUKey", "&Ricevi aggiornamenti"},
      {"continuityTableRepairMenuSUKey", "&Invia aggiornamenti"},
      {"continuityTableHelpMenuKey", "Guid&a"},
      {"continuityTableHelpMenuViewKey", "&Visualizza Guida"},
      {"continuityTableToolbarPCKey", "Tabella diagnostica della partizione"},
      {"continuityTableToolbarTSKey", "Tabella sincronizzazione transitiva"},
      {"continuityTableToolbarSIKey", "Sincronizza immediatamente"},
      {"continuityTableToolbarSUKey", "Invia aggiornamenti"},
      {"continuityTableToolbarRUKey", "Ricevi aggiornamenti"},
      {"continuityTableSISendKey", "Richiesta di sincronizzazione immediata sottoposta a NDS"},
      {"continuityTableSucessKey", "Operazione riuscita"},
      {"continuityTableUpdateMsgKey", "Occorre prima selezionare una riga nella Tabella diagnostica della partizione"},
      {"continuityTableUpdateFailedKey", "Operazione non riuscita"},
      {"continuityTableViewMenuInfoReplicaKey", "&Replica"},
      {"continuityTableViewMenuInfoServerKey", "&Server"},
      {"continuityTableReadServerInfoKey", "Lettura informazioni server"},
      {"continuityTableReadErrorKey", "Errore di lettura"},
      {"continuityTableUnableReadServerInfoKey", "Impossibile leggere le informazioni sul server"},
      {"continuityTableReplicaChoiceKey", "Selezione replica"},
      {"continuityTableSelectReplicaColumnKey", "Selezionare la replica (colonna)"},
               
/* $$TBL.ContinuitySendReceive*/
      {"continuitySendRecSucessKey", "Operazione riuscita"},
      {"continuitySendRecSendKey", "Richiesta di invio degli aggiornamenti sottoposta a NDS"},
      {"continuitySendRecRecKey", "Richiesta di ricezione degli aggiornamenti sottoposta a NDS"},
               
/* $$INC.ContinuityProgress*/
      {"continuityProgressDlgKey", "Avanzamento diagnostica della partizione"},
      {"continuityProgressPartitionKey", "Partizione:"},
      {"continuityProgressReadServerKey", "Lettura server:"},
      {"continuityProgressServerKey", "Server:"},
               
/* $$TBL.ContinuityRenderer*/
      {"continuityRendererNoReplicaKey", "Nessuna replica"},
      {"continuityRendererNCKey", "NC"},

/* $$INC.PartitionInfo*/
      {"partInfoTitleKey", "Informazioni sulle partizioni"},
      {"partitionKey", "&Partizione:"},
      {"partKey", "Partizione"},
      {"servReadKey", "Server &letto:"},
      {"mstrRepKey", "Replica &master:"},
      {"repKey", "Replica a lettura/sc&rittura, a sola lettura e master:"},
      {"numReplicasKey", "&Numero di repliche:"},
      {"subRefKey", "&Riferimenti subordinati:"},
      {"lastSyncKey", "&Ultima sincronizzazione riuscita (Elaborazione completata):"},
      {"lastAttSyncKey", "Ultim&a sincronizz. tentata:"},
      {"replicaInfoKey", "Informazioni sulla replica"},
      {"replicaRingKey", "Anello di replica"},

/* $$INC.ServerInfo*/
      {"serverInfoTitleKey", "Informazioni sul server"},
      {"serverNameKey", "Ser&ver:"},
      {"fullNameKey", "&Nome completo:"},
      {"serverVersionKey", "&Versione del server:"},
      {"ndsVersionKey", "Versione N&DS:"},
      {"timeInSyncKey", "&Orario di sincronizzazione:"},
      {"replicasOnServerKey", "&Repliche sul server:"},
      {"networkAddressKey", "&Indirizzo di rete:"},
      {"UTCtimeNotInSync", "Orario non sincronizzato"},
      {"serverReplicaInfoTitleKey", "Informazioni sul server"},

/* $$INC.ReplicaInfo*/
      {"replicaInfoTitleKey", "Informazioni sulla replica"},
      {"replicaInfoMenuKey", "Informazioni sulla &replica..."},
      {"storedKey", "&Memorizzata sul server:"},
      {"replicaNumberKey", "&Numero di replica:"},
      {"replicaTypeKey", "&Tipo di replica:"},
      {"replicaStateKey", "&Stato della replica:"},
      {"lastSyncKey", "&Ultima sincronizzazione riuscita:"},
      {"referralKey", "&Indirizzo di riferimento:"},
      {"syncErrorKey", "&Errore attuale di sincronizzazione:"},


/* $$TBL.ListViews */
      {"serverKey", "Server"},
      {"typeKey", "Tipo"},
      {"stateKey", "Stato"},
      {"noErrorKey", "Nessun errore"},


/* $$TBL.ReplicaStates*/
      {"replStateJoinKey", "unisci"},
      {"replStateLockedKey", "bloccato"},
      {"replStateMoveKey", "sposta"},
      {"replStateOnKey", "attivo"},
      {"replStateNewKey", "nuovo"},
      {"replStateSplitKey", "dividi"},
      {"replStateTransOnKey", "transizione attiva"},
      {"replStateTransMoveKey", "spostamento della transizione"},
      {"replStateTransSplitKey", "divisione della transizione"},
      {"replStateDyingKey", "cessato"},
      {"replStateChangeKey", "cambia tipo"},
      {"replStateCountKey", "totale"},
      {"replStateUnknownKey", "sconosciuto"},

/* $$TBL.ReplicaTypes*/
      {"replTypeMaster", "Master"},
      {"replTypeRW", "Lettura-Scrittura"},
      {"replTypeRO", "Sola lettura"},
      {"replTypeSubref", "Sottoreferenza"},
      {"replTypeUnknown", "Sconosciuto"},
        
/* $$TBL.Administration_View_Items */
      {"replicaViewDescriptionKey", "Mostra repliche delle partizioni NDS"},
      {"replicaViewMenuNameKey", "Vista partizione e &replica"},
      {"replicaViewPopupSnapinNameKey", "Snap-in popup Vista replica"},
      {"ndsProcessingEffectKey", 
             "NDS sta elaborando la richiesta.\n"
              +"Se si chiude questa finestra di dialogo, l'elaborazione della richiesta continuerà.\n"
              +"Se si annulla, l'operazione verrà interrotta."},
      {"ndsProcessingNoEffectKey", 
             "NDS sta elaborando la richiesta.\n"
              +"Se si chiude questa finestra di dialogo, l'elaborazione della richiesta continuerà."},
      {"unableToLaunchViewKey", 
             "Impossibile mostrare la Vista partizione e replica."},

        
/* $$TBL.Separator_Snapin */ 
      {"menuSeparatorSnapinName", "Snap-in del separatore del menu di partizionamento"},
      {"menuSeparatorSnapinDesc", "Aggiunge un separatore al menu di modifica prima delle voci del menu di partizionamento"},

        
        
/* $$TBL.Snap-in_Description */
      {"Snapin-Collection-Name", "Snap-in di replica e di partizione NDS"},
      {"Snapin-Collection-Description", "Snap-in per l'amministrazione e la gestione di NDS (NDS Manager)"},
      {"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Acme Software, Inc. Tutti i diritti riservati."},
      {"Snapin-Collection-Vendor-Name", 	"Acme Software, Inc."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ZZ  00000-000"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-555-010-0000"},
   };

   /* Overrides ListResourceBundle */
   public Object[][] getContents()
   {
      // The shared static array itself is returned, not a copy. ListResourceBundle calls this only
      // while its lookup map is still unbuilt, so it normally runs once per bundle instance. Edits
      // made to the array after that point are not seen by lookups on that instance. Keys missing
      // from the table are resolved through the bundle's parent chain, and getString throws
      // MissingResourceException if no bundle in the chain has them. getString returns each value
      // exactly as written. This includes the ampersands and colons inside labels and the newline
      // breaks in the processing messages, which are joined into single constant strings at
      // compile time.
      return contents;
   }
}
