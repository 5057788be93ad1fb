/*
 * Supplies the Portuguese text, plus one dialog font, that the schema manager's dialogs, wizards
 * and menus look up by key. As a ListResourceBundle subclass it only hands over a fixed table of
 * key/value pairs. The platform's ResourceBundle machinery selects it for Portuguese locales by
 * the _pt suffix on the class name and performs every lookup itself. When getBundle also finds a
 * bundle for the same base name without the suffix, that bundle becomes the parent and answers any
 * key absent here. Nothing is computed at run time; the table is built once, when the class is
 * initialized.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Portuguese strings for the schema manager.
 */
public class SCHMGRResourceBundle_pt extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a hash map, so each
   * row must be exactly a key String followed by its value, and a null in either place makes that
   * first lookup throw NullPointerException. Rows are copied in array order, so when a key appears
   * more than once the last row wins. For example, infoKey is first paired with "Ordenar
   * Atributos" and later with "&Info...", so lookups of infoKey return "&Info...". Repeats with
   * identical text, such as menuLocationKey, resolve the same either way.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. The lookup map is filled from it
    // only once, so changing the array after the first lookup would not change what the bundle
    // answers.
    return contents;
  }
  private static final Object[][] contents = {
     {"openFileKey", "Abrir"},               // Open command key
     {"modifyKey", "Modificar"},             // modify command key
     {"showLogKey", "Mostrar Registro"},
     {"attributeTableKey", "Atributo"},
     {"cancelKey", "Cancelar"},      // cancel button
     {"closeKey", "Fechar"},
     {"classNameKey", "Nome da &classe:"},            // Class Name:
     {"closeWithMnemonicKey", "&Fechar"},
     {"attributeNameKey", "Nome do Atrib&uto:"},   // attribute Name:
     {"continueKey", "Continuar?"},
     {"dialogFontKey", new Font("Di\u00e1logo", Font.PLAIN, 11)},
     {"errorCaptionKey", "Erro"},   // dialog box caption
     {"helpKey", "Ajuda"},
     {"helpWithMnemonicKey", "&Ajuda"},              // help button w/ mnemonic
     {"okKey", "OK"},                    // ok button
     {"wizardSummaryIndent", "     "},
     {"vetoExceptionError", "Imposs\u00edvel completar a a\u00e7\u00e3o devido a outro snapin."},
     // Create Attribute Wizard
     {"createAttributeWizardNameKey", "Criar Atributo"},
     {"createAttribP1IntroKey", "O assistente o ajudar\u00e1 a criar um novo atributo que ser\u00e1 adicionado ao esquema."},
     {"clickNextKey", "Para continuar, clique em Pr\u00f3ximo."},
     {"createAttribP2IntroKey", "Digite o nome do novo atributo."},
     {"createAttrKey", "Criar atributo"},                       // Create Attribute
     {"attrNameExistKey", "J\u00e1 existe um atributo com esse nome."},   // The attribute name exists
     {"ASN1IDKey", "AS&N1 ID:"},                // ASN1 ID:
     {"createAttribP3IntroKey", "Selecione a sintaxe para o novo atributo."},
     {"syntaxKey", "&Sintaxe:"},   // Syntax
     {"createAttribP4IntroKey", "Defina os flags para o novo atributo."},
     {"publicReadKey", "Leitura P\u00fa&blica"},  // Public Read
     {"perReplicaKey", "Por r\u00e9pli&ca"},
     {"singleValuedKey", "Com Va&lor \u00danico"},
     {"sizedKey", "D&imensionado"},
     {"stringKey", "String"},
     {"synchronizeKey", "&Sincron. imediatamente"},
     {"writeManagedKey", "&Grava\u00e7\u00e3o gerenciada"},   // Write Managed
     // Attribute flags
     {"flagsKey", "Flags do Atributo"},
     {"lowerKey", "I&nferior:"},
     {"upperKey", "S&uperior:"},
     {"attributeFlagsKey", "Fla&gs do atributo:"},   // attribute flags:
     {"boundsErrorKey", "O v\u00ednculo inferior deve ser menor que o superior."},
     {"createAttribP5IntroKey", "Resumo do novo atributo a ser criado."},
     {"clickFinishAttribKey", "Para criar o atributo, clique em Terminar."},
     // Class Wizard
     {"createClassWizardNameKey", "Criar Classe"},
     {"createClassP1IntroKey", "O assistente o ajudar\u00e1 a criar uma nova classe que ser\u00e1 adicionada ao esquema."},
     {"createClassP2IntroKey", "Digite o nome da nova classe."},
     {"createClassKey", "Criar Classe"},                          // Create Class
     {"classNameExistKey", "J\u00e1 existe uma classe com esse nome."},
     {"asn1IDKey", "AS&N1 ID:"},   // asn id
     {"asn1IDInvalidKey", "A string ASN1 ID \u00e9 inv\u00e1lida, imposs\u00edvel convert\u00ea-la a ASN1 ID. Se o problema n\u00e3o for resolvido, voc\u00ea dever\u00e1 apagar o campo para poder continuar."},
     {"availableClassesKey", "Classes &dispon\u00edveis:"},
     {"createClassP3IntroKey", "Selecione a classe ou classes das quais a nova classe herdar\u00e1."},
     {"inheritanceInfoKey", "Classes auxiliares n\u00e3o exigem heran\u00e7a. Heran\u00e7a m\u00faltipla de classe \u00e9 permitida, mas n\u00e3o \u00e9 sugerida normalmente."},
     {"inheritFromKey", "&Herdar de:"},   // Inherit Classes:
     {"createClassP4IntroKey", "Defina os flags para a classe."},
     {"classFlagsKey", "&Flags de Classe"},   // Class flags
     {"containerClassKey", "C&lasse do Container"},
     {"effectiveClassKey", "Classe &Efetiva"}, // same as 'instantiable' class
     {"nonEffectiveClassKey", "Classe &N\u00e3o-efetiva"},
     {"auxilaryClassKey", "Classe &Auxiliar"},
     {"availableAttribKey", "A&tributos dispon\u00edveis:"}, // Available attributes (listbox)
     {"addTheseAttribKey", "A&dicionar estes atributos:"},    // Add these attributes:
     {"createClassP5IntroKey", "Selecione os atributos obrigat\u00f3rios da classe."},
     {"createClassP6IntroKey", "Selecione os atributos opcionais para a classe."},
     {"createClassP7IntroKey", "Selecione os atributos de nomea\u00e7\u00e3o para a classe"},
     {"resetButtonKey", "&Reiniciar"},
     {"invalidNamingTitleKey", "Nomea\u00e7\u00e3o inv\u00e1lida"},    // invalid naming validation title
     {"mustHaveNamingKey", "Uma classe efetiva deve ter ao menos um atributo de nomea\u00e7\u00e3o. Atributos de qualquer tipo de string s\u00e3o v\u00e1lidos para nomea\u00e7\u00e3o. Se n\u00e3o houver um atributo v\u00e1lido para escolha, volte e adicione um atributo v\u00e1lido para nomea\u00e7\u00e3o."},
     {"chooseAttrsForNamingKey", "Uma classe efetiva deve ter ao menos um atributo de nomea\u00e7\u00e3o. Atributos de qualquer tipo de string s\u00e3o v\u00e1lidos para nomea\u00e7\u00e3o. Volte e adicione um atributo obrigat\u00f3rio ou opcional v\u00e1lido para nomea\u00e7\u00e3o."},
     {"namingNoticeKey", "Se a nomea\u00e7\u00e3o for mudada, a heran\u00e7a n\u00e3o ser\u00e1 utilizada. Pressione Reconfigurar para restaurar a heran\u00e7a da nomea\u00e7\u00e3o."},
     {"containmentNoticeKey", "Quando a conten\u00e7\u00e3o \u00e9 alterada, a heran\u00e7a n\u00e3o \u00e9 utilizada. Pressione Redefinir para restaurar a conten\u00e7\u00e3o herdada."},
     {"createClassP8IntroKey", "Selecione as classes de container para a classe."},
     {"availableClassesKey", "Classes &dispon\u00edveis:"},
     {"useTheseClassesKey", "U&tilize estas classes:"},
     {"invalidContainmentTitleKey", "Conten\u00e7\u00e3o inv\u00e1lida"},
     {"containMoreThanSelfKey", "A classe n\u00e3o pode conter apenas ela mesma. Adicione ao menos um outro conte\u00fado."},
     {"mustHaveContainmentKey", "Uma classe efetiva requer ao menos um container do tipo objeto para sele\u00e7\u00e3o. Selecione ao menos um container."},
     // Class Review panel
     {"classFlags:Key", "Flags de Classe:"},
     {"clickFinishClassKey", "Para criar a classe, clique em Terminar."},
     {"containmentKey", "Conten\u00e7\u00e3o:"},
     {"createClassP9IntroKey", "Resumo da nova classe a ser criada:"},
     {"inheritanceKey", "Heran\u00e7a:"},
     {"mandatoryAttribKey", "Atributos Obrigat\u00f3rios:"}, // Mandatory Attributes:
     {"namingAttribKey", "Atributos de Nomea\u00e7\u00e3o:"},
     {"optionalAttribKey", "Atributos Opcionais:"},
     {"creationFailureErrorKey", "Erro ao criar a classe. Verifique novamente a defini\u00e7\u00e3o da classe."},
     // Attribute Info dialog
     {"attrInfoCaptionKey", "Informa\u00e7\u00f5es sobre Atributos"},
     {"attributeColumnHeaderKey", "Nome do Atributo"},   // Attribute
     {"classesUsingAttribKey", "&Classes usando atributo:"},  // Classes using Attribute:
     {"mandatoryColumnHeaderKey", "Obrigat\u00f3rio"},   // Mandatory
     {"namingColumnHeaderKey", "Nomea\u00e7\u00e3o"},   // Naming
     {"addAttribKey", "A&dicionar Atributo..."},   // Add Attributes
     {"attributesLabelKey", "Atributos"},
     {"classInheritKey", "Heran\u00e7a da Classe"},    //  Class Inheritance
     {"classManagerCaptionKey", "Gerenciador de Classes"},  // caption for class manager dialog
     {"containedByKey", "Pode &ser contido por:"},    // Can be contained by:
     {"infoKey", "Ordenar Atributos"},
     {"mandatoryMenuItemKey", "Ordenar por Obrigatoriedade"},  // Sort by Mandatory Attributes
     {"nameMenuItemKey", "Ordenar por Nome"},    // column sort by name
     {"namingMenuItemKey", "Ordenar por Nomea\u00e7\u00e3o"},
     {"objectClassMenuItemKey", "Ordenar por Classe do Objeto"},
     {"sortAttribKey", "O&rdenar Atributos"},      // Sort Attributes
     // Used in message dialogs
     {"deleteAttrTitleKey", "Apagar Atributo"},                    // Dialog title: Delete Attribute
     {"deleteAttrWarningKey", "A exclus\u00e3o desse atributo \u00e9 irrevers\u00edvel.\nContinuar a opera\u00e7\u00e3o?"},   // This deletion cannot be reversed!\nAre you sure you want to continue?
     {"deleteClassTitleKey", "Apagar Classe"},    // delete class
     {"deleteClassWarningKey", "A exclus\u00e3o dessa classe \u00e9 irrevers\u00edvel.\nContinuar a opera\u00e7\u00e3o?"},  // the deletion of this class cannot be undone!\nAre you sure you want to continue?
     {"deleteClassErrorTitle", "Erro de exclus\u00e3o de classe"},
     {"deleteAttrErrorTitle", "Erro de exclus\u00e3o de atributo"},
     {"classInUseErrorKey", "Imposs\u00edvel apagar, classe em uso por outra classe."},
     {"attrInUseErrorKey", "Imposs\u00edvel apagar, atributo em uso em defini\u00e7\u00e3o de classe."},
     // Menu strings
     {"schemaMenuSnapinKey", "&Gerenciador de Esquemas..."},
     {"schemaMenuSnapinNameKey", "Esquema do NDS"},
     {"schemaMenuSnapinDescriptionKey", "Esquema do NDS"},
     {"menuLocationKey", "Ferramentas"},
     {"createKey", "&Criar..."},   // command
     {"deleteKey", "A&pagar..."},
     {"infoKey", "&Info..."},
     {"menuLocationKey", "Ferramentas"},
     {"schemaMenuSnapinKey", "&Gerenciador de Esquemas..."},
     {"schemaMenuSnapinNameKey", "Esquema do NDS"},
     {"schemaMenuSnapinDescriptionKey", "Esquema do NDS"},
     {"addKey", "Adiciona&r..."},   // command
     {"attributeListLabelFormatKey", "Atri&butos ({0}):"},
     {"classListLabelFormatKey", "C&lasses ({0}):"},
     {"addAttributeCaptionKey", "Adicionar Atributo Opcional"},
     // Attributes and Classes categories
     {"attributesLabelKey", "Atributos"},
     {"classesLabelKey", "Classes"},
     // Dialog Titles
     {"schemaDialogTitleKey", "Gerenciador de Esquemas"},
  }; // end contents

}
