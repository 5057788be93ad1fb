/*
 * Supplies the French display text for the partition and replica management snap-ins as a
 * ListResourceBundle, which is a fixed table of key and value pairs that the standard
 * ResourceBundle lookup turns into strings. Callers get it through ResourceBundle.getBundle with
 * the base bundle name and a French locale; the _fr suffix on the class name is what selects it.
 * They then ask for each text by key, usually with getString. The table holds dialog button
 * labels, menu entries, progress and error messages, replica state and type names, and the
 * descriptive entries for the snap-in collection. The only state is the static array, and no call
 * order is needed, because the superclass reads the table on its first lookup.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

//-- Resource Bundle for Partitions
public class PartitionResourceBundle_fr extends ListResourceBundle
{
    /**
     * Each inner array is one pair: a String key first, then its display value. When
     * ListResourceBundle loads the table, a pair whose key or value is null throws a
     * NullPointerException. Keys must match exactly the strings callers pass, including case and
     * any trailing punctuation, as in serverKey:. If a key is not found here or in any parent
     * bundle, getString throws MissingResourceException, so renaming a key means updating every
     * caller too. Many values put an ampersand before one letter, and some keys, such as help and
     * helpKey, hold the same word with and without it. When you change a wording, check for
     * sibling keys that repeat it. Some message values contain embedded \n line breaks, and many
     * labels end with a space and a colon, as French punctuation requires. Keep these when you
     * edit, because the other language bundles for the same keys use their own layout.
     */
    static private final Object[][] contents =
    {
        //-- General Dialog buttons
        {"okKey","OK"},
        {"cancelKey","Annuler"},
        {"closeKey","Fermer"},
        {"contextKey","Contexte :"},

        //-- Menu Items
        {"helpKey", "Aide"},
        {"help","&Aide"},
        {"generalKey","Général"},
        {"generalKey","Général"},

        //  NDSSNAPINS 
        //-- PartitionSnapin
        {"readingReplicaInfo","Lecture des informations de réplique..."},

        //-- CreatePartitionSnapin
        {"createPartKey","Créer une nouvelle partition à partir de ce conteneur ?"},
        {"createPartTitleKey","Créer une partition"},
        {"createPartMenuKey","&Créer une partition..."},
        {"parentPartitionKey","Partition paren&t :"},
        {"creatingPartitionKey","Création d'une partition"},
        {"NO_SUPERVISOR_RIGHTS_MSG_LABEL","Aucun droit Superviseur"},
        {"NO_SUPERVISOR_RIGHTS_MSG","Impossible d'effectuer cette opération. Vous ne possédez aucun droit Superviseur sur la partition parent."},
        {"NOT_ALL_SERVERS_UP_MSG_LABEL","Tous les serveurs ne sont pas sous tension."},
        {"NOT_ALL_SERVERS_UP_MSG","Impossible d'effectuer cette opération. Tous les serveurs de la liste de répliques ne sont pas sous tension."},

        //-- MergePartitionSnapin
        {"mergePartKey","Fusionner cette partition avec sa partition parent ?"},
        {"mergePartTitleKey","Fusionner la partition"},
        {"mergePartMenuKey","&Fusionner la partition..."},
        {"mergingPartKey","Fusion de partition"},

        //-- AddReplicaSnapin
        {"addReplicaKey","Ajouter une réplique"},
        {"addReplicaMenuKey","A&jouter une réplique..."},
        {"creatingReplicaKey","Création d'une réplique"},
        {"partitionKey","&Partition :"},
        {"serverReadKey","Serveur lu :"},
        {"serverNameKey","&Nom du serveur :"},
        {"readWriteKey","Lecture-é&criture"},
        {"readOnlyKey","L&ecture seule"},
        {"readWriteVRKey","Lecture-écriture &filtrée"},
        {"readOnlyVRKey","Lecture seule f&iltrée"},
        {"defineFilter","&Créer/éditer un filtre"},
        {"yesKey","&Oui"},
        {"noKey","&Non"},
        {"serverKey:","&Serveur :"},

        //-- ChangeReplicaTypeSnapin

        {"replicaKey","Réplique"},
        {"masterKey","&Maîtresse"},
        {"changeReplicaKey","Changer de type de réplique"},
        {"changingReplicaKey","Changement du type de réplique"},
        {"changeReplicaSnapinMenuName","Changer &de type de réplique..."},
        {"changeReplicaTooltip","Changer de type de réplique"},

        //-- DeleteReplicaSnapin
        {"deleteReplicaKey","Supprimer la réplique"},
        {"deleteReplicaMenuKey","&Supprimer la réplique..."},
        {"deleteReplicaLabelKey","Supprimer la réplique de cette partition sur ce serveur ?"},
        {"deletingReplicaKey","Suppression de la réplique"},
        {"warnMasterReplica","Impossible de supprimer la réplique maîtresse."},
        {"warnSubRefReplica","Impossible de supprimer une réplique de sous-référence."},

        //-- PartInfoSnapin
        {"informationKey","Informations"},
        {"informationMenuKey","&Informations..."},

        //-- PartitionContinuitySnapin
        {"continuityKey","Diagnostic de la partition"},
        {"continuityMenuKey","&Diagnostic de la partition"},
        {"continuityTableDlgKey","Boîte de dialogue Table de diagnostic de la partition"},
        {"continuityTableFileMenuKey","Fich&ier"},
        {"continuityTableFileMenuCloseKey","&Fermer"},
        {"continuityTableViewMenuKey","Affi&cher"},
        {"continuityTableViewMenuUpdateKey","Mettre à jour les informations de synchronisation"},
        {"continuityTableViewMenuPCKey","Table de diagnostic de la partition"},
        {"continuityTableViewMenuTSKey","Table de synchronisation transitive"},
        {"continuityTableViewMenuRefreshKey","Rafraîch"},
        {"continuityTableViewMenuInfoKey","&Informations"},
        {"continuityTableRepairMenuKey","&Réparer"},
        {"continuityTableRepairMenuSIKey","&Synchroniser immédiatement"},
        {"continuityTableRepairMenuRUKey","R&ecevoir les mises à jour"},
        {"continuityTableRepairMenuSUKey","E&nvoyer les mises à jour"},
        {"continuityTableHelpMenuKey","&Aide"},
        {"continuityTableHelpMenuViewKey","Aff&icher l'aide"},
        {"continuityTableToolbarPCKey","Table de diagnostic de la partition"},
        {"continuityTableToolbarTSKey","Table de synchronisation transitive"},
        {"continuityTableToolbarSIKey","Synchroniser immédiatement"},
        {"continuityTableToolbarSUKey","Envoyer les mises à jour"},
        {"continuityTableToolbarRUKey","Recevoir les mises à jour"},
        {"continuityTableSISendKey","Demande de synchronisation immédiate soumise aux NDS"},
        {"continuityTableSucessKey","Opération réussie"},
        {"continuityTableUpdateMsgKey","Sélectionnez d'abord une ligne dans la table de diagnostic de la partition"},
        {"continuityTableUpdateFailedKey","L'opération a échoué"},
        {"continuityTableViewMenuInfoReplicaKey","Ré&plique"},
        {"continuityTableViewMenuInfoServerKey","Ser&veur"},
        {"continuityTableReadServerInfoKey","Lecture des informations sur le serveur"},
        {"continuityTableReadErrorKey","Erreur de lecture"},
        {"continuityTableUnableReadServerInfoKey","Impossible de lire les informations sur le serveur"},
        {"continuityTableReplicaChoiceKey","Boîte de dialogue de sélection de la réplique"},
        {"continuityTableSelectReplicaColumnKey","Sélectionner la réplique (colonne)"},
        {"continuitySendRecSucessKey","Opération réussie"},
        {"continuitySendRecSendKey","Demande d'envoi des mises à jour soumise aux NDS"},
        {"continuitySendRecRecKey","Demande de réception des mises à jour soumise aux NDS"},
        {"continuityProgressDlgKey","Boîte de dialogue de progression du diagnostic de la partition"},
        {"continuityProgressPartitionKey","Partition :"},
        {"continuityProgressReadServerKey","Lecture du serveur :"},
        {"continuityProgressServerKey","Serveur :"},
        {"continuityRendererNoReplicaKey","Aucune réplique"},
        {"continuityRendererNCKey","NC"},

        //-- PartInfoSnapin
        {"partInfoTitleKey","Informations sur la partition"},
        {"partitionKey","&Partition :"},
        {"partKey","Partition"},
        {"servReadKey","Ser&veur lu :"},
        {"mstrRepKey","Réplique &maîtresse :"},
        {"repKey","Lectu&re-écriture, Lecture seule et Réplique maîtresse :"},
        {"numReplicasKey","&Nombre de répliques :"},
        {"subRefKey","&Références subordonnées :"},
        {"lastSyncKey","&Dernière synchronisation réussie (Tous traités = Oui) :"},
        {"lastAttSyncKey","Dernière tentative de &synchronisation :"},

        //-- ReplicaInfoSnapin
        {"replicaInfoKey","Information sur la réplique"},
        {"replicaRingKey","Anneau de répliques"},

        //-- ServerInfoSnapin
        {"serverInfoTitleKey","Informations sur le serveur"},
        {"serverNameKey","&Nom du serveur :"},
        {"fullNameKey","&Nom complet :"},
        {"serverVersionKey","&Version du serveur :"},
        {"ndsVersionKey","Version &des NDS :"},
        {"timeInSyncKey","&Temps de synchronisation :"},
        {"replicasOnServerKey","&Répliques sur le serveur :"},
        {"networkAddressKey","Adresse résea&u :"},
        {"UTCtimeNotInSync","Heure non synchronisée"},

        //-- ServerReplicaInfoSnapin
        {"serverReplicaInfoTitleKey","Informations sur le serveur"},
        {"replicaInfoTitleKey","Information sur la réplique"},
        {"replicaInfoMenuKey","Informations sur la &réplique..."},
        {"storedKey","&Stockée sur le serveur :"},
        {"replicaNumberKey","&Numéro de réplique :"},
        {"replicaTypeKey","&Type de réplique :"},
        {"replicaStateKey","État d&e la réplique :"},
        {"lastSyncKey","&Dernière synchronisation réussie :"},
        {"referralKey","Adresse de &référence :"},
        {"syncErrorKey","Erreur a&ctuelle de synchronisation :"},
        //-- Strings used in Replica Ring Panel
        {"serverKey","Serveur"},
        {"typeKey","Type"},
        {"stateKey","Etat"},
        //-- Error codes for replica ring from partition continuity
        {"noErrorKey","Aucune erreur"},

        //-- Used in PartitionContinuityTable & Replica Ring
        //-- Replica state codes
         {"replStateJoinKey", "fusion"},
         {"replStateLockedKey", "verrouillé"},
         {"replStateMoveKey", "déplacement"},
         {"replStateOnKey", "actif"},
         {"replStateNewKey", "nouveau"},
         {"replStateSplitKey", "division"},
         {"replStateTransOnKey", "Transition - actif"},
         {"replStateTransMoveKey", "Transition - déplacement"},
         {"replStateTransSplitKey", "transition - division"},
         {"replStateDyingKey", "en train de mourir"},
         {"replStateChangeKey", "changement de type"},
         {"replStateCountKey", "nombre"},
         {"replStateUnknownKey", "inconnu"},

        //-- Replica types
         {"replTypeMaster","Maîtresse"},
         {"replTypeRW","Lecture-Ecriture"},
         {"replTypeRO","Lecture seule"},
         {"replTypeSubref","Sous-référence"},
         {"replTypeUnknown","Inconnu"},

        //-- Replica partition/replica view
         {"replicaViewDescriptionKey","Afficher les répliques des partitions NDS"},
         {"replicaViewMenuNameKey","Vue &Partition et réplique"},
         {"replicaViewPopupSnapinNameKey","Snap-in popup de la vue Réplique"},
         {"ndsProcessingEffectKey","NDS traite votre requête.\nLa fermeture de cette boîte de dialogue n'a aucune incidence sur la requête.\nL'annulation tentera de faire abandonner cette opération."},
         {"ndsProcessingNoEffectKey","NDS traite votre requête.\nLa fermeture de cette boîte de dialogue n'a aucune incidence sur la requête."},
         {"unableToLaunchViewKey","Impossible d'afficher la vue Partition et réplique."},

        //-- menuseparatorsnapin
         {"menuSeparatorSnapinName","Snap-in de séparateur du menu Partitionnement"},
         {"menuSeparatorSnapinDesc","Ajoutez un séparateur au menu Éditer avant les options de partitionnement."},

        //-- BUNDLE SNAPIN NAME
         {"Snapin-Collection-Name","Snap-ins de réplication et de partition NDS"},
         {"Snapin-Collection-Description","Snap-ins d'administration et de gestion NDS (gestionnaire NDS)"},
         {"Snapin-Collection-Copyright","Copyright (c) 1997-1999 Acme Software Corp.  Tous droits réservés."},
         {"Snapin-Collection-Vendor-Name","Acme Software Corp."},
         {"Snapin-Collection-Vendor-Address","100 Example Street, Springfield, ZZ  00000"},
         {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/consoles/"},
         {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},


    };

    /**
     * Overrides the one abstract method of ListResourceBundle. The superclass calls it to build
     * its key lookup, and answers both getKeys and handleGetObject from that result. So adding,
     * removing or changing a string only means editing the array above; no other method needs
     * overriding.
     */
    @Override
	public Object[][] getContents()
    {
        // Returns the static table itself, not a copy. Since it is created once as a class
        // constant, every instance of this bundle serves the same pairs, and the superclass only
        // reads from it.
        return contents;
    }
}
