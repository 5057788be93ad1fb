/*
 * Supplies the Spanish text, plus one dialog font, for the schema tool's screens: the attribute
 * and class creation wizards, the attribute information dialog, the delete confirmations, the
 * class manager, the cell panels and the menu entries. ResourceBundle.getBundle picks this class
 * when the base bundle name is requested for a Spanish locale. For keys not listed here, lookup
 * continues in whatever parent bundle getBundle links in. All data sits in one static key/value
 * table. getContents hands that table to ListResourceBundle, which builds its lookup map from it
 * on first use, so no other state or call order is involved.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only the table has to be written here, because ListResourceBundle implements handleGetObject and
 * getKeys on top of getContents. Values are typed Object, not String. The dialogFontKey entry is a
 * java.awt.Font, so callers must read it with getObject and cast it; calling getString on that key
 * throws ClassCastException. The Font is built once, when the class initializes, as plain style at
 * size 11, and every lookup returns that same instance.
 */
public class SCHMGRResourceBundle_es extends ListResourceBundle
{
    private static final Object[][] contents =
    {		
        {"openFileKey", "Abrir"},
        {"modifyKey", "Modificar"},
        {"showLogKey", "Mostrar registro"},
        {"attributeTableKey" , "Atributo"},
        {"cancelKey", "Cancelar"},
		{"closeKey", "Cerrar"},
        {"classNameKey","C&lase:"},
        {"closeWithMnemonicKey", "Cerrar"},
        {"attributeNameKey","Nombre del atributo"},
        {"continueKey","\u00bfDesea continuar?"},
        {"dialogFontKey", new Font("Di\u00e1logo", Font.PLAIN, 11)},
        {"errorCaptionKey","Error"},
        {"helpKey","Ayuda"},
        {"helpWithMnemonicKey","Ay&uda"},
        {"okKey", "Aceptar"},
        {"wizardSummaryIndent","     "},
        {"vetoExceptionError","Otro integrable ha impedido que acci\u00f3n se efect\u00fae con \u00e9xito."},

        // createAttributeWizard1
        {"createAttributeWizardNameKey","Crear atributo"},
        {"createAttribP1IntroKey","Este asistente le ayudar\u00e1 a crear un atributo nuevo que se a\u00f1adir\u00e1 al esquema."},
        {"clickNextKey","Para continuar, haga clic en Siguiente."},

        // createAttributeWizard2
        {"createAttribP2IntroKey","Introduzca el nombre del atributo nuevo."},
        {"createAttrKey","Crear atributo"},
        {"attrNameExistKey","Ya existe un atributo con este nombre."},
        {"ASN1IDKey","ASN1 &ID:"},
        
        // createAttributeWizard3
        {"createAttribP3IntroKey","Seleccione la sintaxis para el atributo nuevo."},
        {"syntaxKey","&Sintaxis:"},

        // createAttributeWizard4
        {"createAttribP4IntroKey","Definir los indicadores para el atributo nuevo."},
        {"publicReadKey","Lec&tura p\u00fablica"},
        {"perReplicaKey","Por r\u00e9&plica"},
        {"singleValuedKey","&Monovalente"},
        {"sizedKey","&Dimensionado"},
        {"stringKey","Cadena"},
        {"synchronizeKey","Sincroni&zar inmediatamente"},
        {"writeManagedKey","&Escritura gestionada"},
        {"flagsKey","Indicadores del atributo"},
        {"lowerKey","&Inferior:"},
        {"upperKey","&Superior:"},
        {"attributeFlagsKey","Indica&dores del atributo:"},
        {"boundsErrorKey","El l\u00edmite inferior debe ser menor que el superior."},

        // createAttributeWizard5
        {"createAttribP5IntroKey","Resumen del atributo nuevo que se va a crear."},
       	{"clickFinishAttribKey","Para crear el atributo nuevo, haga clic en Finalizar."},
        
        // createClassWizard1
        {"createClassWizardNameKey","Crear clase"},
        {"createClassP1IntroKey","Este asistente le ayudar\u00e1 a crear una clase nueva que se a\u00f1adir\u00e1 al esquema."},
        
        // createClassWizard2
        {"createClassP2IntroKey","Introduzca el nombre de la clase nueva."},
        {"createClassKey","Crear clase"},
        {"classNameExistKey","Ya existe una clase con ese nombre."},
        {"asn1IDKey","ASN1 &ID:"},
        {"asn1IDInvalidKey","La ID ASN1 no es v\u00e1lida, y no se puede cambiar a una ID ASN1. Si no se puede resolver el problema, deber\u00e1 suprimir el campo para poder continuar."},

        // createClassWizard3
        {"availableClassesKey","Clases &disponibles:"},
        {"createClassP3IntroKey","Seleccione las clases de las que hereda la clase nueva."},
        {"inheritanceInfoKey","Las clases auxiliares no requieren herencia.  Se permite la herencia de clase m\u00faltiple, pero generalmente no se aconseja."},
        {"inheritFromKey","&Heredar de:"},
        
        // createClassWizard4
        {"createClassP4IntroKey","Defina los indicadores de clase para la clase."},
        {"classFlagsKey","In&dicadores de clase"},
        {"containerClassKey","&Clase contenedor"},
        {"effectiveClassKey","Clase &efectiva"},
        {"nonEffectiveClassKey","Cla&se no efectiva"},
        {"auxilaryClassKey","Clase au&xiliar"},
       
        // createClassWizard5
        {"availableAttribKey","A&tributos disponibles:"},
        {"addTheseAttribKey","A&\u00f1adir estos atributos:"},
        {"createClassP5IntroKey","Seleccione los atributos obligatorios para la clase."},
        
        // createClassWizard6
        {"createClassP6IntroKey","Seleccione los atributos opcionales para la clase."},
        
        // createClassWizard7
        {"createClassP7IntroKey","Seleccione los atributos de nombrado para la clase"},
        {"resetButtonKey","&Reiniciar"},
        {"invalidNamingTitleKey","Nombrado no v\u00e1lido"},
        {"mustHaveNamingKey","Una clase efectiva debe tener al menos un atributo de nombrado. Los atributos de cualquier tipo de cadena son v\u00e1lidos para el nombrado. Si no hay atributos disponibles para seleccionar, vuelva atr\u00e1s y a\u00f1ada un atributo v\u00e1lido para nombrado."},
        {"chooseAttrsForNamingKey","Una clase efectiva debe tener al menos un atributo de nombrado. Los atributos de cualquier tipo de cadena son v\u00e1lidos para el nombrado. Vuelva atr\u00e1s y a\u00f1ada un atributo opcional u obligatorio v\u00e1lido para nombrado."},
        {"namingNoticeKey","Una vez que se cambia el nombrado, no se utiliza la herencia. Pulse Reiniciar para restaurar el nombrado heredado."},
        {"containmentNoticeKey","Una vez que se cambia la contenci\u00f3n, no se utiliza la herencia. Pulse Reiniciar para restaurar la contenci\u00f3n heredada."},
        
        // createClassWizard8
        {"createClassP8IntroKey","Seleccione las clases contenedor para la clase."},
        {"availableClassesKey","Clases &disponibles:"},
        {"useTheseClassesKey","&Utilizar estas clases:"},
        {"invalidContainmentTitleKey","Contenci\u00f3n no v\u00e1lida"},
        {"containMoreThanSelfKey","No es posible contener una clase s\u00f3lo en s\u00ed misma.  A\u00f1ada al menos otro contenedor."},
        {"mustHaveContainmentKey","Una clase efectiva requiere al menos que est\u00e9 seleccionado un tipo de objeto contenedor. Seleccione al menos un contenedor."},
 
       	// createClassWizard9
 		{"classFlags:Key","Indicadores de la clase:"},
 		{"clickFinishClassKey","Para crear la clase, haga clic en Finalizar."},
 		{"containmentKey","Contenci\u00f3n:"},
        {"createClassP9IntroKey","Resumen de la clase nueva a crearse:"},
 		{"inheritanceKey","Herencia:"},
 		{"mandatoryAttribKey","Atributos obligatorios:"},
 		{"namingAttribKey","Atributos de nombrado:"},
 		{"optionalAttribKey","Atributos opcionales:"},
 		{"creationFailureErrorKey","Error al crear la clase. Vuelva a comprobar la definici\u00f3n de clase."},
        
        // attributeInfoDialog
        {"attrInfoCaptionKey","Informaci\u00f3n del atributo"},
        {"attributeColumnHeaderKey","Nombre del atributo"},
        {"classesUsingAttribKey","&Clases que usan el atributo:"},
        {"mandatoryColumnHeaderKey","Obligatorio"},
        {"namingColumnHeaderKey","Asignaci\u00f3n de nombres"},
        
        // classManager
        {"addAttribKey","A\u00f1adi&r atributo..."},
        {"attributesLabelKey","Atributos"},
        {"classInheritKey","Herencia de clase"},
        {"classManagerCaptionKey","Gestor de clases"},
        {"containedByKey","Cont&enedores permitidos:"},
        {"infoKey","Clasificar atributos"},
        {"mandatoryMenuItemKey","Clasificar por obligatorio"},
        {"nameMenuItemKey","Ordenar por nombre"},
        {"namingMenuItemKey","Clasificar por nombrado"},
        {"objectClassMenuItemKey","Clasificar por clase de objeto"},
        {"sortAttribKey","Cla&sificar atributos"},
        
        // deleteAttributeDialog
        {"deleteAttrTitleKey","Suprimir el atributo"},
        {"deleteAttrWarningKey","La supresi\u00f3n de este atributo no es reversible.\n\u00bfDesea continuar la operaci\u00f3n?"},

        // deleteClassDialog
        {"deleteClassTitleKey","Suprimir la clase"},
        {"deleteClassWarningKey","La supresi\u00f3n de esta clase no es reversible.\n\u00bfDesea continuar la operaci\u00f3n?"},
        {"deleteClassErrorTitle","Error de supresi\u00f3n de clase"},
        {"deleteAttrErrorTitle","Error de supresi\u00f3n de atributo"},
        {"classInUseErrorKey","Esta clase est\u00e1 siendo usada por otra clase y no se puede suprimir."},
        {"attrInUseErrorKey","Este atributo est\u00e1 siendo usado en una definici\u00f3n de clase y no se puede suprimir."},
       
        // schemaMenuSnapin
        { "schemaMenuSnapinKey", "&Gestor de esquemas..."},
        { "schemaMenuSnapinNameKey", "Esquema NDS"},
        { "schemaMenuSnapinDescriptionKey", "Esquema NDS"},
       
        // attrCellActionManager
        {"menuLocationKey","Herramientas"},
        {"createKey","&Crear..."},
        {"deleteKey","&Suprimir..."},
        {"infoKey","&Informaci\u00f3n..."},
        
        // classCellActionManager
        {"menuLocationKey","Herramientas"},
        {"schemaMenuSnapinKey","&Gestor de esquemas..."},
        {"schemaMenuSnapinNameKey","Esquema NDS"},
        {"schemaMenuSnapinDescriptionKey","Esquema NDS"},

        // cellPanel
        {"addKey","A&\u00f1adir..."},
        {"attributeListLabelFormatKey", "&Atributos ({0}):"},
        {"classListLabelFormatKey", "C&lases ({0}):"},
        {"addAttributeCaptionKey","A\u00f1adir atributo opcional"},
        {"attributesLabelKey","Atributos"},
        {"classesLabelKey","Clases"},
        
        // schemaDialog
        {"schemaDialogTitleKey","Gestor de esquemas"}
    };
    /**
    * Returns an array, where each element is an array of objects. The first position is the key.
    * The second is the locale-specific value.
    *
    * @return The contents of this ResourceBundle.
    */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this lazily
        // when the first lookup or key enumeration happens and then serves every later lookup from
        // its own map. Changes made to this array after that point would not be seen by lookups.
        return contents;
    }
}
