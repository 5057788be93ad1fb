/*
 * Supplies the French text for the NIS migration and server-control screens as a
 * ListResourceBundle, so a lookup by key such as "Cancel" returns the localized string "Annuler".
 * The only state is the static key/value table, which getContents hands back unchanged. Java's
 * ResourceBundle loading picks this class for French locales because of its _fr suffix. Callers
 * only ever read from it.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
  * NFSMigrationResourceBundle_fr.java 
  * The French resources
  */

public class NFSMigrationResourceBundle_fr extends ListResourceBundle {
  /**
   * Each row pairs a String key (column 0) with its French value (column 1). ListResourceBundle
   * reads this array through getContents on the first lookup and builds a case-sensitive map from
   * it, so a null key or value would throw at that point. A repeated key would keep only the later
   * row. Escaped "\n" sequences become real line breaks in the shown message, so
   * "StartedMigration" displays as three lines. The "\\" in "InvalidTextfilePath" yields one
   * backslash character. Some values, such as "File" and the map names like "passwd", are
   * identical to their keys.
   */
  private static final Object[][] contents = {
    { "Server", "Nom d'hôte &Netware/adresse IP" },
    { "Domain", "Nom du &domaine" },
    { "TextFile", "Nom du fichier &texte" },
    { "FullPath", "Chemin d'accès au fichier &texte" },
    { "Context", "Contexte du d&omaine" },
    { "ClearMaps", "Effacer les assignations &existantes" },
    { "IsMaster", "&Définir l'hôte spécifié comme serveur maître" },
    { "Migrate", "Migrer" },
    { "Advanced", "Avancé" },
    { "Add", "Ajouter" },
    { "OK", "OK" },
    { "Cancel", "Annuler" },
    { "Help", "Aide" },
    { "InvalidEntry", "Entrée non valide" },
    { "IncompleteEntries", " Un ou plusieurs champs de texte sont vides" },
    { "InvalidTextfilePath", " Le chemin du fichier texte doit se terminer par une barre oblique inverse (\\) " },
    { "Unable", "Impossible de créer des assignations" },
    { "InvalidLength", "Le caractère de commentaire doit être un caractère" },
    { "DuplicateVal", "Le caractère de commentaire ne doit pas être un espace" },
    { "InvalidUIDValue", "Valeur UID non valide (nombres entiers seulement)" },
    { "DefaultMaps", "Assignations par défaut" },
    { "OtherMaps", "Autres assignations" },
    { "MapInfo", "Informations d'assignation" },
    { "Selected", "Sélectionné :" },
    { "MapName", "Nom de l'assignation" },
    { "Map", "&Nom de l'assignation" },
    { "Secure", "&Sécuriser" },
    { "CommentChar", "Caractères de co&mmentaire" },
    { "FieldSeperator", "Séparateur de champs"},
    { "Replace", "&Remplacer" },
    { "Update", "&Mettre à jour" }, 
    { "Merge", "Fusio&nner" }, 
    { "UID", "UID" }, 
    { "Ethers", "ethers"},
    { "Hosts", "hosts"},
    { "Networks", "networks"},
    { "Protocols", "protocols"},
    { "RPC", "rpc" },
    { "Services", "services" },
    { "Passwd", "passwd" },
    { "Group", "group" },
    { "Netgrp", "netgroup"},
    { "Bootparams", "bootparams"},
    { "AddMap", " Ajouter une assignation"},
    { "MapDetails", "Détails de l'assignation - "},
    { "MapStatus", "État de l'assignation"},
    { "ServExc", "Impossible de mettre à jour le serveur"},
    { "MigrateExc", "Échec de la migration, consultez makenis.log."},
    { "MasterServer", "Nom serveur maître/adresse I&P"},
    { "SlaveServerInfo", "Informations sur le serveur esclave"},
    { "MasterServerInfo", "Informations sur le serveur maître"},
    { "MigrationOptions", "Options de migration"},
    { "StartedMigration", "Migration lancée. État affiché sur le serveur.\nL'opération peut prendre du temps selon le nombre d'enregistrements.\nUne fois la migration terminée, consultez makenis.log."},
    { "Migration", "Migration"}, 
    { "NisRegSnapin", "Snap-in NisReg" },
    { "NisRegSnapinDescription", "Description du snap-in NisReg" },
    { "MigrateNISServer", "M&igration" },
    { "File", "File" },
    { "StartStopNISServer", "Démarrer/arrêter le serveur NIS" },
    { "UsedToStartStopNISServer", "Permet de démarrer et d'arrêter le serveur NIS" },
    { "StopNISServer", "Arrêter le serveur NIS" },
    { "StartNISServer", "Démarrer le serveur NIS" },
    { "NISAdmin", "Admin NIS" },
    { "InvalidMigrationEntry", "Une ou plusieurs entrées ne sont pas valides." },
    { "IOException", "Connexion avec le serveur interrrompue\nou\nnfsadmin.nlm ne fonctionne pas\nRetirez l'entrée correspondant au serveur et\nessayez de vous loguer à nouveau" },
  };

  /** Default constructor */
  public NFSMigrationResourceBundle_fr() {
    //no-op
  }

  /** Getting bundle's contents */
  public Object[][] getContents() { return contents; }

}
