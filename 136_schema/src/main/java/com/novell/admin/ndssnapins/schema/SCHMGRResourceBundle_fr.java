/*
 * Supplies French text for the schema manager's dialogs, create-attribute and create-class
 * wizards, menus, column headers and error messages, plus one font object, as a key/value table
 * that java.util.ResourceBundle serves. ResourceBundle.getBundle finds this class by its _fr
 * suffix when asked for a French locale and creates it through the public no-argument constructor.
 * When a key is first requested, the parent class calls getContents and indexes the pairs it
 * returns. Callers then ask for values by the key strings in the table, and keys not found here
 * fall through to a parent bundle if one is set. The only state is the static table, which every
 * instance shares.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, key enumeration and parent fallback all come from the
 * library, and this class only has to hand over its pairs. getBundle builds the class name from a
 * base name plus a locale suffix, so renaming the class or dropping the _fr ending would stop it
 * from being found for French.
 */
public class SCHMGRResourceBundle_fr extends ListResourceBundle {
    /**
     * Each row is a two-element pair, key first and value second. Keys are case-sensitive Strings,
     * so ASN1IDKey and asn1IDKey are separate entries, and the colon in classFlags:Key is just
     * part of the key. The backslash-u sequences are Java Unicode escapes, so the escape written
     * for é is stored as the character é itself. A backslash before an apostrophe stores a plain
     * apostrophe. Ampersands in values stay in the String as ordinary characters, so whatever
     * displays them has to handle them. wizardSummaryIndent is exactly five spaces, and trimming
     * it would change that value.
     */
    private static final Object[][] contents = new Object[][] {

                                          {"openFileKey", "Ouvrir"},
                                          {"modifyKey", "Modifier"},
                                          {"showLogKey", "Afficher journal"},
                                          {"attributeTableKey", "Attribut"},
                                          {"cancelKey", "Annuler"},
                                          {"closeKey", "Fermer"},
                                          {"classNameKey", "Nom de la &classe :"},
                                          {"closeWithMnemonicKey", "&Fermer"},
                                          {"attributeNameKey", "&Nom de l'attribut :"},
                                          {"continueKey", "Souhaitez-vous continuer ?"},
                                          {"dialogFontKey", new Font("Dialogue", Font.PLAIN, 11) },
                                          {"errorCaptionKey", "Erreur"},
                                          {"helpKey", "Aide"},
                                          {"helpWithMnemonicKey", "&Aide"},
                                          {"okKey", "OK" },
                                          {"wizardSummaryIndent", "     "},
                                          {"vetoExceptionError", "Un autre snap-in a interdit cette action."},

                                          // wizard names that appear in frame title
                                          {"createAttributeWizardNameKey", "Cr\u00e9er un attribut"},

                                          // create attribute wizard page intros
                                          {"createAttribP1IntroKey", "Cet assistant vous aidera \u00e0 cr\u00e9er un nouvel attribut qui sera ajout\u00e9 au sch\u00e9ma."},
                                          {"clickNextKey", "Pour continuer, cliquez sur Suivant."},
                                          {"createAttribP2IntroKey", "Entrez le nom du nouvel attribut."},
                                          {"createAttrKey", "Cr\u00e9er un attribut"},

                                          // error messages
                                          {"attrNameExistKey", "Il existe d\u00e9j\u00e0 un attribut qui porte ce nom."},

                                          // ASN1ID label
                                          {"ASN1IDKey", "I&D ASN1 :"},

                                          // create attribute wizard page intros
                                          {"createAttribP3IntroKey", "S\u00e9lectionnez la syntaxe du nouvel attribut."},

                                          // syntax label
                                          {"syntaxKey", "Syn&taxe :"},

                                          {"createAttribP4IntroKey", "D\u00e9finissez les indicateurs du nouvel attribut :"},

                                          // flag check boxes
                                          {"publicReadKey", "&Lecture publique"},
                                          {"perReplicaKey", "Par &r\u00e9plique"},
                                          {"singleValuedKey", "&Valeur unique"},
                                          {"sizedKey", "&Dimensionn\u00e9"},
                                          {"stringKey", "Cha\u00eene"},
                                          {"synchronizeKey", "S&ynch. imm\u00e9diatement"},
                                          {"writeManagedKey", "G\u00e9r\u00e9 en \u00e9&criture"},

                                          {"flagsKey", "Indicateurs d\'attribut"},

                                          // attribute bounds labels
                                          {"lowerKey", "&Inf\u00e9rieur :"},
                                          {"upperKey", "S&up\u00e9rieur :"},

                                          //attribute flags label
                                          {"attributeFlagsKey", "Indicateur&s d\'attribut :"},

                                          {"boundsErrorKey", "La limite inf\u00e9rieure doit \u00eatre plus petite que la limite sup\u00e9rieure."},

                                          {"createAttribP5IntroKey", "R\u00e9sum\u00e9 de l'attribut \u00e0 cr\u00e9er."},

                                          {"clickFinishAttribKey", "Pour cr\u00e9er l'attribut, cliquez sur Terminer."},

                                          // wizard names that appear in frame title
                                          {"createClassWizardNameKey", "Cr\u00e9er une classe" },

                                          // create class wizard page intros
                                          {"createClassP1IntroKey", "Cet assistant vous aidera \u00e0 cr\u00e9er une nouvelle classe qui sera ajout\u00e9e au sch\u00e9ma."},
                                          {"createClassP2IntroKey", "Entrez le nom de la nouvelle classe."},
                                          {"createClassKey", "Cr\u00e9er une classe"},
                                          {"classNameExistKey", "Il existe d\u00e9j\u00e0 une classe qui porte ce nom."},

                                          // ASN1ID label
                                          {"asn1IDKey", "I&D ASN1 :"},

                                          {"asn1IDInvalidKey", "La cha\u00eene ID ASN1 n\'est pas valide et ne peut pas \u00eatre convertie en ID ASN1. Si le probl\u00e8me ne peut pas \u00eatre r\u00e9solu, vous devrez supprimer le champ avant de continuer.\n"},

                                          // create class wizard page intros
                                          {"availableClassesKey", "&Classes disponibles :"},
                                          {"createClassP3IntroKey", "S\u00e9lectionnez la ou les classes desquelles la nouvelle classe h\u00e9rite."},
                                          {"inheritanceInfoKey", "Les classes auxiliaires n\'exigent pas d\'h\u00e9ritage. Les h\u00e9ritages de classes multiples sont permis mais ne sont g\u00e9n\u00e9ralement pas sugg\u00e9r\u00e9s."},

                                          // inherits from label
                                          {"inheritFromKey", "&H\u00e9rite de :"},

                                          {"createClassP4IntroKey", "D\u00e9finissez les indicateurs de la classe."},
                                          {"classFlagsKey", "Indicateurs de la &classe"},
                                          {"containerClassKey", "Classe du &conteneur"},
                                          {"effectiveClassKey", "Classe &effective"},
                                          {"nonEffectiveClassKey", "Classe &non effective"},
                                          {"auxilaryClassKey", "Classe au&xiliaire"},
                                          {"availableAttribKey", "Attri&buts disponibles :"},
                                          {"addTheseAttribKey", "Ajoute&z ces attributs :"},
                                          {"createClassP5IntroKey", "S\u00e9lectionnez les attributs obligatoires de la classe."},
                                          {"createClassP6IntroKey", "S\u00e9lectionnez les attributs facultatifs de la classe."},
                                          {"createClassP7IntroKey", "S\u00e9lectionnez les attributs de d\u00e9nomination de la classe"},
                                          {"resetButtonKey", "R\u00e9initia&liser"},
                                          {"invalidNamingTitleKey", "Assignation de nom non valide"},
                                          {"mustHaveNamingKey", "Une classe effective doit avoir au moins un attribut d\'affectation de nom. Un tel attribut peut \u00eatre une cha\u00eene de type quelconque. S\'il n\'existe aucun attribut \u00e0 s\u00e9lectionner, retournez \u00e0 l\'\u00e9tape pr\u00e9c\u00e9dente et ajoutez un attribut valide d\'affectation de nom."},
                                          {"chooseAttrsForNamingKey", "Une classe effective doit avoir au moins un attribut d\'assignation de nom. Un tel attribut peut \u00eatre une cha\u00eene de type quelconque. Retournez \u00e0 l\'\u00e9tape pr\u00e9c\u00e9dente et ajoutez un attribut obligatoire ou facultatif valide pour une assignation de nom."},
                                          {"namingNoticeKey", "Une fois l\'assignation de nom chang\u00e9e, l\'h\u00e9ritage n\'est pas utilis\u00e9. R\u00e9initialiser pour restaurer l\'assignation de nom h\u00e9rit\u00e9e."},
                                          {"containmentNoticeKey", "Une fois l\'endiguement modifi\u00e9, l\'h\u00e9ritage n\'est pas utilis\u00e9. Cliquez sur R\u00e9initialiser pour restaurer l\'endiguement h\u00e9rit\u00e9."},
                                          {"createClassP8IntroKey", "S\u00e9lectionnez les classes conteneur de la classe."},
                                          {"availableClassesKey", "&Classes disponibles :"},
                                          {"useTheseClassesKey", "&Utilisez ces classes :"},
                                          {"invalidContainmentTitleKey", "Endiguement non valide"},
                                          {"containMoreThanSelfKey", "Une classe ne peut pas \u00eatre contenue uniquement dans elle-m\u00eame. Ajoutez au moins un autre conteneur."},
                                          {"mustHaveContainmentKey", "Une classe effective exige la s\u00e9lection d\'au moins un objet de type conteneur. S\u00e9lectionnez au moins un conteneur."},
                                          {"classFlags:Key", "Indicateurs de la classe :"},
                                          {"clickFinishClassKey", "Pour cr\u00e9er la classe, cliquez sur Terminer."},
                                          {"containmentKey", "Endiguement :"},
                                          {"createClassP9IntroKey", "R\u00e9capitulatif de la nouvelle classe \u00e0 cr\u00e9er :"},
                                          {"inheritanceKey", "H\u00e9ritage :"},
                                          {"mandatoryAttribKey", "Attributs obligatoires :"},
                                          {"namingAttribKey", "Attributs de nom :"},
                                          {"optionalAttribKey", "Attributs facultatifs :"},

                                          // error message when class creation fails
                                          {"creationFailureErrorKey", "Erreur au cours de la cr\u00e9ation de la classe. Veuillez rev\u00e9rifier la d\u00e9finition de la classe."},

                                          // attribute information properties
                                          {"attrInfoCaptionKey", "Informations sur l\'attribut"},
                                          {"attributeColumnHeaderKey", "Nom de l\'attribut"},
                                          {"classesUsingAttribKey", "&Classes qui utilisent l\'attribut :"},
                                          {"mandatoryColumnHeaderKey", "Obligatoire"},
                                          {"namingColumnHeaderKey", "Assignation de nom"},

                                          // add a new attribute button
                                          {"addAttribKey", "Ajouter &un attribut..."},

                                          // the schema manager itself
                                          {"attributesLabelKey", "Attributs"},
                                          {"classInheritKey", "H\u00e9ritage de classes"},
                                          {"classManagerCaptionKey", "Gestionnaire de classes"},

                                          // contained by label
                                          {"containedByKey", "&Peut \u00eatre contenu par :"},

                                          // the info menu itself
                                          {"infoKey", "Trier les attributs"},

                                          // Menu items uder the info menu
                                          {"mandatoryMenuItemKey", "Trier par Obligatoire"},
                                          {"nameMenuItemKey", "Trier par nom"},
                                          {"namingMenuItemKey", "Trier par assignation de nom"},
                                          {"objectClassMenuItemKey", "Trier par classe d\'objet"},
                                          {"sortAttribKey", "&Trier les attributs"},
                                          {"deleteAttrTitleKey", "Supprimer un attribut"},
                                          {"deleteAttrWarningKey", "La suppression de cet attribut est irr\u00e9versible.\nVoulez-vous poursuivre l\'op\u00e9ration?"},
                                          {"deleteClassTitleKey", "Supprimer une classe"},
                                          {"deleteClassWarningKey", "La suppression de cette classe est irr\u00e9versible.\nVoulez-vous poursuivre l\'op\u00e9ration?"},
                                          {"deleteClassErrorTitle", "Erreur de suppression de classe"},
                                          {"deleteAttrErrorTitle", "Erreur de suppression d\'attribut"},
                                          {"classInUseErrorKey", "Cette classe est en cours d\'utilisation par une autre classe. Suppression impossible."},
                                          {"attrInUseErrorKey", "Cet attribut est utilis\u00e9 par une d\u00e9finition de classe et ne peut pas \u00eatre supprim\u00e9."},
                                          {"schemaMenuSnapinKey", "&Gestionnaire de sch\u00e9ma..." },
                                          {"schemaMenuSnapinNameKey", "Sch\u00e9ma NDS" },
                                          {"schemaMenuSnapinDescriptionKey", "Sch\u00e9ma NDS" },
                                          {"menuLocationKey", "Outils" },
                                          {"createKey", "&Cr\u00e9er..." },
                                          {"deleteKey", "Supprime&r..." },
                                          {"infoKey", "&Infos..." },
                                          {"menuLocationKey", "Outils" },
                                          {"schemaMenuSnapinKey", "&Gestionnaire de sch\u00e9ma..." },
                                          {"schemaMenuSnapinNameKey", "Sch\u00e9ma NDS" },
                                          {"schemaMenuSnapinDescriptionKey", "Sch\u00e9ma NDS" },
                                          {"addKey", "Aj&outer..." },

                                          {"attributeListLabelFormatKey", "&Attributs ({0}) :" },
                                          {"classListLabelFormatKey", "C&lasses ({0}) :" },
                    // Dialog caption of add attribute dialog
                    {"addAttributeCaptionKey", "Ajouter un attribut facultatif" },
                    {"attributesLabelKey", "Attributs" },
                    {"classesLabelKey", "Classes" },
                    {"schemaDialogTitleKey", "Gestionnaire de sch\u00e9ma" }

                    };

    /**
     * getBundle creates the bundle reflectively, which needs a public constructor that takes no
     * arguments. Making it non-public or giving it parameters would leave getBundle unable to
     * create this class for French lookups.
     */
    public SCHMGRResourceBundle_fr() {
        // Only runs ListResourceBundle's constructor. Nothing is read from the table at this
        // point, because the parent class reads it when a key is first requested.
        super();
    }

    /**
     * Called by ListResourceBundle to get the pairs it indexes, and it returns the shared static
     * array itself on every call. Most values are Strings and can be read with getString.
     * dialogFontKey instead holds a java.awt.Font built with the family name Dialogue, the plain
     * style and size 11, so it must be read with getObject and cast; getString would throw
     * ClassCastException for it. attributeListLabelFormatKey and classListLabelFormatKey contain a
     * {0} placeholder. Formatted with java.text.MessageFormat and the argument 12, the first
     * yields &Attributs (12) :. Neither pattern contains an apostrophe, which MessageFormat would
     * treat as a quote character.
     */
    public Object[][] getContents() {
        // The lookup the parent class builds holds each key once. Several keys appear in two rows,
        // among them menuLocationKey, availableClassesKey, attributesLabelKey,
        // schemaMenuSnapinKey, schemaMenuSnapinNameKey and schemaMenuSnapinDescriptionKey. For
        // each of these, both rows carry identical text, so callers get the same String whichever
        // row the lookup keeps.
        return contents;
    }
}
