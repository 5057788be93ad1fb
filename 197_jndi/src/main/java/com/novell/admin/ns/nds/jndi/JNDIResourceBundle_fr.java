/*
 * French display labels for directory attribute names and namespace strings, looked up by key
 * through Java's ResourceBundle mechanism when a French locale is requested.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

/**
 * Keys missing here fall back to the parent bundle for the base name, so only translated entries
 * need listing.
 */
public class JNDIResourceBundle_fr extends ListResourceBundle
{
  /*
    For every atttribute that you want diplayed in the form
    you will need an entry in the contents array.
  */
  private static final Object[][] contents =
  {
      {"s1","NDS"},
      {"s2","Espace nom Novell Directory Services"},
      {"Login Tree Label","&Arborescence :"},
      {"ACL","Information de contrôle d'accès"},
      {"CA Private Key","Clé privée de l'autorité de certification"},
      {"CA Public Key","Clé publique de l'autorité de certification"},
      {"CN","Nom commun"},
      {"C","Pays"},
      {"GID","ID de groupe"},
      {"Inherited ACL","Information héritée de contrôle d'accès"},
      {"L","Lieu"},
      {"O","Organisation"},
      {"OU","Unité organisationnelle"},
      {"SAP Name","Protocole NSAP"},
      {"S","Département ou Région"},
      {"SA","Adresse"},
      {"Database Volume Name","Volume de base de données"},
      {"T","Arborescence"},
      {"UID","ID utilisateur"},
      {"GUID","Identificateur globalement unique"},
      {"Surname","Nom de famille"}
  };

  /**
   * ListResourceBundle calls this once to build its key lookup table; each key must be a non-null
   * String with a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
