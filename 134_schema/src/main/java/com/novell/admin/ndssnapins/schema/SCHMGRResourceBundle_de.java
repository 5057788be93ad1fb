/*
 * German-language lookup table for the schema snapin that maps fixed key strings to display texts
 * and one Font through the standard ListResourceBundle mechanism. Each key is held in a private
 * static constant whose value is the lookup text, and the contents array pairs those constants
 * with German values. ResourceBundle.getBundle selects this class for German locales. On the first
 * lookup ListResourceBundle calls getContents once and copies the rows into a map, and getString
 * or getObject then answer from that map. Keys not found here are looked up in whatever parent
 * chain getBundle sets up.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Lookup, key listing and the lazy building of the map all come
 * from ListResourceBundle, so the class keeps no mutable state of its own.
 */
public class SCHMGRResourceBundle_de extends ListResourceBundle {

    /**
     * Many key constants are declared as Object although they hold String literals.
     * ListResourceBundle casts the first element of each row to String when it builds its map, so
     * a key that was not a String would fail with ClassCastException on the first lookup. The
     * declared type matters only inside this class, because all these constants are private.
     */
    static private final Object attributesLabelKey = "attributesLabelKey";
    /**
     * Numbered key families: createAttribP1 to P5 and createClassP1 to P9 each have a row in
     * contents. The digit is part of the key text, so asking for a number that has no row makes
     * getString throw MissingResourceException unless a parent bundle supplies it.
     */
    static private final Object createAttribP5IntroKey = "createAttribP5IntroKey";
    static private final Object availableClassesKey = "availableClassesKey";
    static private final Object useTheseClassesKey = "useTheseClassesKey";
    static private final Object boundsErrorKey = "boundsErrorKey";
    static private final Object closeKey = "closeKey";
    /**
     * Mixing String and Object declarations does not affect lookup. Callers pass the literal text,
     * for example "attributeTableKey", and only the value of the constant reaches the bundle's
     * map.
     */
    static private final String attributeTableKey = "attributeTableKey";
    static private final Object okKey = "okKey";
    static private final String syntaxKey = "syntaxKey";
    /**
     * Paired with helpKey: this key's value carries an ampersand before a letter ("&Hilfe") and
     * helpKey's value ("Hilfe") does not. The bundle returns the ampersand as written, leaving its
     * handling to whatever displays the text. closeWithMnemonicKey and closeKey follow the same
     * pattern.
     */
    static private final Object helpWithMnemonicKey = "helpWithMnemonicKey";
    static private final Object lowerKey = "lowerKey";
    static private final Object effectiveClassKey = "effectiveClassKey";
    static private final Object auxilaryClassKey = "auxilaryClassKey";
    /**
     * Its value in the table is a java.awt.Font rather than text, so callers must fetch it with
     * getObject and cast. ResourceBundle.getString casts the result to String and would throw
     * ClassCastException for this key.
     */
    static private final Object dialogFontKey = "dialogFontKey";
    static private final Object addKey = "addKey";
    static private final Object classNameKey = "classNameKey";
    static private final Object classFlagsKey = "classFlagsKey";
    static private final Object clickFinishClassKey = "clickFinishClassKey";
    static private final Object continueKey = "continueKey";
    static private final Object containmentKey = "containmentKey";
    static private final Object containerClassKey = "containerClassKey";
    static private final Object errorCaptionKey = "errorCaptionKey";
    /**
     * The German value holds a {0} placeholder in java.text.MessageFormat pattern syntax. Passed
     * to MessageFormat.format with 12, it would give "&Attribute (12):". The bundle itself returns
     * the raw pattern.
     */
    static private final String attributeListLabelFormatKey = "attributeListLabelFormatKey";
    static private final Object addAttribKey = "addAttribKey";
    static private final Object vetoExceptionError = "vetoExceptionError";
    /**
     * Maps to a run of five spaces, not a translated phrase. The width is the whole value, so
     * trimming it would change what callers receive.
     */
    static private final Object wizardSummaryIndent = "wizardSummaryIndent";
    static private final Object modifyKey = "modifyKey";
    static private final Object createClassWizardNameKey = "createClassWizardNameKey";
    static private final Object createClassP1IntroKey = "createClassP1IntroKey";
    static private final Object createClassP2IntroKey = "createClassP2IntroKey";
    static private final Object createClassKey = "createClassKey";
    static private final Object classNameExistKey = "classNameExistKey";
    /**
     * Lookup is case-sensitive, so "asn1IDKey" here and "ASN1IDKey" further down are two distinct
     * keys. Both map to the same label, "AS&N1-ID:", and each needs its own row.
     */
    static private final Object asn1IDKey = "asn1IDKey";
    static private final Object invalidNamingTitleKey = "invalidNamingTitleKey";
    static private final Object addTheseAttribKey = "addTheseAttribKey";
    static private final Object asn1IDInvalidKey = "asn1IDInvalidKey";
    static private final Object createClassP3IntroKey = "createClassP3IntroKey";
    static private final Object createClassP4IntroKey = "createClassP4IntroKey";
    static private final Object namingMenuItemKey = "namingMenuItemKey";
    static private final Object sortAttribKey = "sortAttribKey";
    static private final Object resetButtonKey = "resetButtonKey";
    static private final String createAttributeWizardNameKey = "createAttributeWizardNameKey";
    static private final String createAttribP1IntroKey = "createAttribP1IntroKey";
    static private final String clickNextKey = "clickNextKey";
    static private final String createAttribP2IntroKey = "createAttribP2IntroKey";
    static private final String createAttrKey = "createAttrKey";
    static private final String attrNameExistKey = "attrNameExistKey";
    /**
     * Separate from asn1IDKey above. A caller using this spelling gets the row defined with this
     * constant.
     */
    static private final String ASN1IDKey = "ASN1IDKey";
    static private final String createAttribP3IntroKey = "createAttribP3IntroKey";
    static private final String publicReadKey = "publicReadKey";
    static private final String perReplicaKey = "perReplicaKey";
    static private final String stringKey = "stringKey";
    static private final String singleValuedKey = "singleValuedKey";
    static private final String sizedKey = "sizedKey";
    static private final String createAttribP4IntroKey = "createAttribP4IntroKey";
    static private final String writeManagedKey = "writeManagedKey";
    static private final String flagsKey = "flagsKey";
    static private final String synchronizeKey = "synchronizeKey";
    static private final String attributeFlagsKey = "attributeFlagsKey";
    static private final String upperKey = "upperKey";
    /**
     * Appears twice in the contents table, first as "Sortierattribute" and later as "&Info...".
     * The map is filled in array order, so the later row replaces the earlier one and lookups
     * return "&Info...".
     */
    static private final String infoKey = "infoKey";
    static private final String namingNoticeKey = "namingNoticeKey";
    static private final String containmentNoticeKey = "containmentNoticeKey";
    static private final String createClassP9IntroKey = "createClassP9IntroKey";
    static private final String namingAttribKey = "namingAttribKey";
    /**
     * The field name contains a dollar sign, but the key text is "classFlags:Key" with a colon,
     * and lookups must use the colon form. It is distinct from classFlagsKey: that key maps to
     * "Klassen&flaggen", while this one maps to "Klassenflaggen:".
     */
    static private final String classFlags$Key = "classFlags:Key";
    static private final String optionalAttribKey = "optionalAttribKey";
    static private final String inheritanceKey = "inheritanceKey";
    static private final String createClassP8IntroKey = "createClassP8IntroKey";
    static private final String createClassP6IntroKey = "createClassP6IntroKey";
    static private final String openFileKey = "openFileKey";
    static private final String showLogKey = "showLogKey";
    static private final String closeWithMnemonicKey = "closeWithMnemonicKey";
    static private final String attributeNameKey = "attributeNameKey";
    static private final String helpKey = "helpKey";
    static private final String clickFinishAttribKey = "clickFinishAttribKey";
    static private final String inheritanceInfoKey = "inheritanceInfoKey";
    static private final String inheritFromKey = "inheritFromKey";
    static private final String nonEffectiveClassKey = "nonEffectiveClassKey";
    static private final String availableAttribKey = "availableAttribKey";
    static private final String createClassP5IntroKey = "createClassP5IntroKey";
    static private final String createClassP7IntroKey = "createClassP7IntroKey";
    static private final String mustHaveNamingKey = "mustHaveNamingKey";
    static private final String chooseAttrsForNamingKey = "chooseAttrsForNamingKey";
    static private final String invalidContainmentTitleKey = "invalidContainmentTitleKey";
    static private final String containMoreThanSelfKey = "containMoreThanSelfKey";
    static private final String mustHaveContainmentKey = "mustHaveContainmentKey";
    static private final String mandatoryAttribKey = "mandatoryAttribKey";
    static private final String creationFailureErrorKey = "creationFailureErrorKey";
    static private final String attrInfoCaptionKey = "attrInfoCaptionKey";
    static private final String attributeColumnHeaderKey = "attributeColumnHeaderKey";
    static private final String classesUsingAttribKey = "classesUsingAttribKey";
    static private final String mandatoryColumnHeaderKey = "mandatoryColumnHeaderKey";
    static private final String namingColumnHeaderKey = "namingColumnHeaderKey";
    static private final String classInheritKey = "classInheritKey";
    static private final String classManagerCaptionKey = "classManagerCaptionKey";
    static private final String containedByKey = "containedByKey";
    static private final String deleteAttrTitleKey = "deleteAttrTitleKey";
    /**
     * The value embeds a newline escape, so the returned string holds a line break between the
     * warning sentence and the question. deleteClassWarningKey is built the same way.
     */
    static private final String deleteAttrWarningKey = "deleteAttrWarningKey";
    static private final String deleteClassTitleKey = "deleteClassTitleKey";
    static private final String deleteClassWarningKey = "deleteClassWarningKey";
    static private final String deleteClassErrorTitle = "deleteClassErrorTitle";
    static private final String deleteAttrErrorTitle = "deleteAttrErrorTitle";
    static private final String classInUseErrorKey = "classInUseErrorKey";
    static private final String attrInUseErrorKey = "attrInUseErrorKey";
    /**
     * This key, the two keys after it and menuLocationKey each appear twice in the contents table
     * with identical values. The repeated rows leave the lookup result unchanged.
     */
    static private final String schemaMenuSnapinKey = "schemaMenuSnapinKey";
    static private final String schemaMenuSnapinNameKey = "schemaMenuSnapinNameKey";
    static private final String schemaMenuSnapinDescriptionKey = "schemaMenuSnapinDescriptionKey";
    static private final String menuLocationKey = "menuLocationKey";
    static private final String createKey = "createKey";
    static private final String deleteKey = "deleteKey";
    static private final String classesLabelKey = "classesLabelKey";

    static private final String schemaDialogTitleKey    = "schemaDialogTitleKey";
    /**
     * Like attributeListLabelFormatKey, its value is a MessageFormat pattern with one argument.
     * Formatting it with 7 would give "&Klassen (7):", while the bundle returns the unformatted
     * pattern.
     */
    static private final String classListLabelFormatKey    = "classListLabelFormatKey";
    static private final String addAttributeCaptionKey = "addAttributeCaptionKey";
    static private final String mandatoryMenuItemKey = "mandatoryMenuItemKey";
    static private final String objectClassMenuItemKey = "objectClassMenuItemKey";
    static private final String nameMenuItemKey = "nameMenuItemKey";
    static private final String cancelKey = "cancelKey";
    
    
    private static final Object[][] contents = {
        {openFileKey, "\u00d6ffnen"},
        {modifyKey, "Bearbeiten"},
        {showLogKey, "Protokoll"},
        {attributeTableKey, "Attribut"},
        {cancelKey, "Abbrechen"},
        {closeKey, "Schlie\u00dfen"},
        {classNameKey, "&Klassenname:"},
        {closeWithMnemonicKey, "&Schlie\u00dfen"},
        {attributeNameKey, "&Attributname:"},
        {continueKey, "Weiter?"},
        {dialogFontKey, new Font("Dialogfeld", Font.PLAIN, 11)},
        {errorCaptionKey, "Fehler"},
        {helpKey, "Hilfe"},
        {helpWithMnemonicKey, "&Hilfe"},
        {okKey, "OK"},
        {wizardSummaryIndent, "     "},
        {vetoExceptionError, "Ein anderes Snapin verhinderte den ordnungsgem\u00e4\u00dfen Abschluss dieser Aktion."},
        {createAttributeWizardNameKey, "Attribut erstellen"},
        {createAttribP1IntroKey, "Dieser Assistent hilft Ihnen beim Erstellen eines neuen Attributs, das zum Schema hinzugef\u00fcgt wird."},
        {clickNextKey, "Mit 'Weiter' fortfahren."},
        {createAttribP2IntroKey, "Den Namen des neuen Attributs eingeben."},
        {createAttrKey, "Attribut erstellen"},
        {attrNameExistKey, "Ein Attribut dieses Namens bereits vorhanden"},
        {ASN1IDKey, "AS&N1-ID:"},
        {createAttribP3IntroKey, "Die Syntax f\u00fcr das neue Attribut ausw\u00e4hlen."},
        {syntaxKey, "&Syntax:"},
        {createAttribP4IntroKey, "Die Flaggen f\u00fcr das neue Attribut einstellen."},
        {publicReadKey, "\u00d6&ffentlicher Lesezugriff"},
        {perReplicaKey, "Pro &Reproduktion"},
        {singleValuedKey, "&Einzelwert"},
        {sizedKey, "&Gr\u00f6\u00dfe"},
        {stringKey, "Zeichenkette"},
        {synchronizeKey, "Sofort s&ynchronisieren"},
        {writeManagedKey, "&Verwalteter Schreibvorgang"},
        {flagsKey, "Attributflaggen"},
        {lowerKey, "&Untere:"},
        {upperKey, "O&bere:"},
        {attributeFlagsKey, "Att&ributflaggen:"},
        {boundsErrorKey, "Untere Grenze muss kleiner als obere Grenze sein."},
        {createAttribP5IntroKey, "Zusammenfassung des neu zu erstellenden Attributs."},
        {clickFinishAttribKey, "Zum Erstellen des Attributs auf 'Fertig stellen' klicken."},
        {createClassWizardNameKey, "Klasse erstellen"},
        {createClassP1IntroKey, "Dieser Assistent hilft Ihnen beim Erstellen einer neuen Klasse, die zum Schema hinzugef\u00fcgt wird."},
        {createClassP2IntroKey, "Den Namen der neuen Klasse eingeben."},
        {createClassKey, "Klasse erstellen"},
        {classNameExistKey, "Eine Klasse dieses Namens bereits vorhanden."},
        {asn1IDKey, "AS&N1-ID:"},
        {asn1IDInvalidKey, "Die Zeichenkette f\u00fcr die ASN1-ID ist ung\u00fcltig und kann nicht in eine ASN1-ID konvertiert werden. Falls sich das Problem nicht beheben l\u00e4sst, m\u00fcssen Sie das Feld l\u00f6schen, um fortfahren zu k\u00f6nnen."},
        {availableClassesKey, "&Verf\u00fcgbare Klassen:"},
        {createClassP3IntroKey, "Die Klasse(n) ausw\u00e4hlen, von der/denen die neue Klasse erbt."},
        {inheritanceInfoKey, "F\u00fcr Zusatzklassen ist keine Vererbung erforderlich. Mehrfache Klassenvererbung ist zul\u00e4ssig, wird im allgemeinen aber nicht empfohlen."},
        {inheritFromKey, "&Erben von:"},
        {createClassP4IntroKey, "Die Flaggen f\u00fcr die Klasse einstellen."},
        {classFlagsKey, "Klassen&flaggen"},
        {containerClassKey, "&Containerklasse"},
        {effectiveClassKey, "&Effektive Klasse"},
        {nonEffectiveClassKey, "&Nichteffektive Klasse"},
        {auxilaryClassKey, "Z&usatzklasse"},
        {availableAttribKey, "&Verf\u00fcgbare Attribute:"},
        {addTheseAttribKey, "&Diese Attribute hinzuf\u00fcgen:"},
        {createClassP5IntroKey, "Die obligatorischen Attribute f\u00fcr die Klasse ausw\u00e4hlen."},
        {createClassP6IntroKey, "Die optionalen Attribute f\u00fcr die Klasse ausw\u00e4hlen."},
        {createClassP7IntroKey, "Die Benennungsattribute f\u00fcr die Klasse ausw\u00e4hlen."},
        {resetButtonKey, "&Zur\u00fccksetzen"},
        {invalidNamingTitleKey, "Ung\u00fcltige Benennung"},
        {mustHaveNamingKey, "Eine effektive Klasse muss mind. ein Benennungsattribut besitzen. Bei der Benennung sind Attribute eines bel. Zeichenkettentyps zul\u00e4ssig. Stehen keine Attribute zur Auswahl zur Verf\u00fcgung, gehen Sie zur\u00fcck und f\u00fcgen ein Attribut hinzu, das f\u00fcr eine Benennung geeignet ist."},
        {chooseAttrsForNamingKey, "Eine effektive Klasse muss mind. ein Benennungsattribut besitzen. Bei der Benennung sind Attribute eines bel. Zeichenkettentyps zul\u00e4ssig. Gehen Sie zur\u00fcck und f\u00fcgen ein obligat. o. optionales Attr. hinzu, das f\u00fcr eine Benennung geeignet ist."},
        {namingNoticeKey, "Vererbung wird nach einer Namens\u00e4nderung nicht verwendet. Zum Wiederherstellen der vererbten Benennung 'Zur\u00fccksetzen' w\u00e4hlen."},
        {containmentNoticeKey, "Vererbung wird nach einer Beinhaltungs\u00e4nderung nicht verwendet. Zum Wiederherstellen der vererbten Beinhaltung 'Zur\u00fccksetzen' w\u00e4hlen."},
        {createClassP8IntroKey, "Containerklassen f\u00fcr die Klasse ausw\u00e4hlen."},
        {availableClassesKey, "&Verf\u00fcgbare Klassen:"},
        {useTheseClassesKey, "Diese Klassen ver&wenden:"},
        {invalidContainmentTitleKey, "Ung\u00fcltige Beinhaltung"},
        {containMoreThanSelfKey, "Eine Klasse kann nicht nur sich selbst beinhalten. F\u00fcgen Sie mind. einen weiteren Container hinzu."},
        {mustHaveContainmentKey, "Mindestens ein Container-Objekttyp muss f\u00fcr eine effektive Klasse ausgew\u00e4hlt werden. W\u00e4hlen Sie mindestens einen Container aus."},
        {classFlags$Key, "Klassenflaggen:"},
        {clickFinishClassKey, "Zum Erstellen der Klasse auf 'Fertig stellen' klicken."},
        {containmentKey, "Beinhaltung:"},
        {createClassP9IntroKey, "Zusammenfassung der neuen Klasse:"},
        {inheritanceKey, "Vererbung:"},
        {mandatoryAttribKey, "Obligatorische Attribute:"},
        {namingAttribKey, "Benennungsattribute:"},
        {optionalAttribKey, "Optionale Attribute:"},
        {creationFailureErrorKey, "Fehler beim Erstellen der Klasse. \u00dcberpr\u00fcfen Sie die Klassendefinition erneut."},
        {attrInfoCaptionKey, "Attributinformationen"},
        {attributeColumnHeaderKey, "Attributname"},
        {classesUsingAttribKey, "K&lassen, die das Attribut verwenden:"},
        {mandatoryColumnHeaderKey, "Obligatorisch"},
        {namingColumnHeaderKey, "Benennung"},
        {addAttribKey, "Attribut hin&zuf\u00fcgen..."},
        {attributesLabelKey, "Attribute"},
        {classInheritKey, "Klassenvererbung"},
        {classManagerCaptionKey, "Klassen-Manager"},
        {containedByKey, "Kann &enthalten sein in:"},
        {infoKey, "Sortierattribute"},
        {mandatoryMenuItemKey, "Nach Obligatorisch sortieren"},
        {nameMenuItemKey, "Nach Namen sortieren"},
        {namingMenuItemKey, "Nach Benennung sortieren"},
        {objectClassMenuItemKey, "Nach Objektklasse sortieren"},
        {sortAttribKey, "&Sortierattribute"},
        {deleteAttrTitleKey, "Attribut l\u00f6schen"},
        {deleteAttrWarningKey, "Das L\u00f6schen dieses Attributs ist nicht umkehrbar.\nVorgang fortsetzen?"},
        {deleteClassTitleKey, "Klasse l\u00f6schen"},
        {deleteClassWarningKey, "Das L\u00f6schen dieser Klasse ist nicht umkehrbar.\nVorgang fortsetzen?"},
        {deleteClassErrorTitle, "Fehler beim L\u00f6schen einer Klasse"},
        {deleteAttrErrorTitle, "Fehler beim L\u00f6schen eines Attributs"},
        {classInUseErrorKey, "Diese Klasse ist durch eine andere Klasse in Gebrauch und kann nicht gel\u00f6scht werden."},
        {attrInUseErrorKey, "Dieses Attribut wird in einer Klassendefinition verwendet und kann nicht gel\u00f6scht werden."},
        {schemaMenuSnapinKey, "&Schema-Manager..."},
        {schemaMenuSnapinNameKey, "NDS-Schema"},
        {schemaMenuSnapinDescriptionKey, "NDS-Schema"},
        {menuLocationKey, "Werkzeuge"},
        {createKey, "&Erstellen..."},
        {deleteKey, "&L\u00f6schen..."},
        {infoKey, "&Info..."},
        {menuLocationKey, "Werkzeuge"},
        {schemaMenuSnapinKey, "&Schema-Manager..."},
        {schemaMenuSnapinNameKey, "NDS-Schema"},
        {schemaMenuSnapinDescriptionKey, "NDS-Schema"},
        {addKey, "H&inzuf\u00fcgen..."},
        {attributeListLabelFormatKey, "&Attribute ({0}):"},
        {classListLabelFormatKey, "&Klassen ({0}):"},
        {addAttributeCaptionKey, "Optionales Attribut hinzuf\u00fcgen"},
        {attributesLabelKey, "&Attribute"},
        {classesLabelKey, "&Klassen"},
        {schemaDialogTitleKey, "Schema Manager"},
    }; 

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this lazily,
     * once, at the first lookup, and afterwards reads only its own map built from these rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
