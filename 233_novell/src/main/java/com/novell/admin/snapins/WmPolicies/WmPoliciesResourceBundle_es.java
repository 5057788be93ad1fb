/*
 * Provides Spanish values for the default Workstation Manager policy bundle's keys, chosen by
 * ResourceBundle for Spanish locales. The unsuffixed default bundle is the parent for any key not
 * found here. Like the German bundle it leaves the first four entries in English and keeps the
 * Integer sizes, while short labels such as OK are replaced ("Aceptar"). One static table,
 * returned by getContents, serves all instances.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle.getBundle matches against a Spanish locale, and it makes
 * the unsuffixed default bundle this class's parent in the lookup chain.
 */
public class WmPoliciesResourceBundle_es extends ListResourceBundle
{
   /**
    * Empty, like its counterparts in the other two bundles, so calling it leaves the table as it
    * is.
    */
   public void vcInit()
   {
   }

   /**
    * Rows pair each default-bundle key with its Spanish text, and a key that differs even slightly
    * from the default one is never found, so the English parent value appears instead. The
    * sentence pieces join the same way as in the other languages: "Escribir el nombre del elemento
    * que" followed by TO_BE_ADDED2, "se va a agregar:". Characters such as ñ and ¿ rely on the
    * source being compiled with its matching encoding. TEXT_WIDTH and TEXT_HEIGHT stay Integer
    * objects and must be read with getObject.
    */
   private static final Object[][] contents =
   {						
     {"zenwmGroupPolicy","Windows 2000 Group Policy"},
     {"User Extensible Policies","User Extensible Policies"},
     {"Computer Extensible Policies","Computer Extensible Policies"},
     {"Extensible Policies","Extensible Policies"},
     {"ERROR","Error"},
     {"WM_POLICIES_PAGE","Directivas del gestor de estaciones de trabajo"},
     {"WM_POLICIES_PAGE_DESCRIPTION","Directivas para la gestión de escritorios"},
     {"WM_POLICIES_MENU","Directivas"},
     {"WM_GROUP_POLICIES_MENU","Directivas de grupo de Windows 2000"},
     {"WM_USER_EXT_POLICIES_MENU","Directivas extensibles de usuario"},
     {"WM_WKSTN_EXT_POLICIES_MENU","Directivas extensibles de computador"},
     {"WM_EXTENSIBLE_POLICIES_MENU","Normativas extensibles"},
     {"IMPORT_FILES_BUTTON","&Importar carpeta de directorio activo..."},
     {"IMPORT_CAPTION","Importar carpeta de directorio activo"},
     {"IMPORT_FOLDER","&Importar carpeta"},
     {"BAD_PATH_MSG", "Error: especifique una vía de directorio activo y una vía de directivas NDS "},
     {"SUCCESSFUL_IMPORT_MSG","Los archivos de directiva se importaron correctamente."},
     {"UNSUCCESSFUL_IMPORT_MSG","Error:  no se han importado los archivos de directiva. Compruebe los directorios de origen y destino."},
     {"LAUNCH_EDIT_BUTTON","&Editar directivas..."},
     {"FILE_COPY_MSG","Se sobrescribirán directivas existentes en la carpeta especificada. ¿Desea continuar?"},
     {"POLICY_PATH_LABEL","&Ubicación de red de directivas de grupo nuevas/existentes"},
     {"POLICY_PATH_AD","Ubicación de destino de las directivas de grupo migradas:"},
     {"GROUP_POLICIES","Gestionar directivas de grupo"},
     {"POLICY_ADIMPORT_LABEL","Para migrar directiva de grupo de directorio activo"},
     {"POLICY_ADPATH_LABEL","&Ubicación de origen de las directivas de directorio activo:"},
     {"POLICY_ADPATH_DESTINATION","Especifique una ubicación del directorio para la directiva en NDS"},
     {"WRONG_OS_TITLE","Sistema operativo no válido"},
     {"WRONG_OS_ERROR","Debe lanzar el editor de directivas de grupo desde un servidor o estación de trabajo de Windows 2000."},
     {"COPY_WARNING_MESSAGE1","En el directorio actual especificado"},
     {"COPY_WARNING_MESSAGE2","se eliminarán todos los archivos para el almacenamiento de la directiva de grupo actual. ¿Desea continuar?"},
     {"COPY_WARNING_TITLE","Advertencia de copia de directivas"},
     {"BROWSE_BUTTON","..."},
     {"AD_BROWSE_TITLE","Seleccionar carpeta de directorio activo"},
     {"NDS_BROWSE_TITLE","Seleccionar la carpeta de destino de la directiva"},
     {"LEAVE_POLICIES","Las directivas de &grupo siguen siendo efectivas cuando el usuario salga"},
     {"APPLY_SECURITY_POLICIES","&Aplicar ajustes de seguridad"},
     
     {"TEXT_WIDTH",new Integer(350)},
     {"TEXT_HEIGHT",new Integer(20)},
     {"ADD","&Añadir..."},
     {"ADM_LABEL","Archivos ADM:"},
     {"POLICY_LABEL","Directivas:"},
     {"REMOVE","&Eliminar"},
     {"OK","Aceptar"},
     {"CANCEL","&Cancelar"},
     {"SHOW","&Mostrar"},
     {"SHOW_CONTENTS","Mostrar contenido"},
     {"TYPE_ADD_ITEM","Escriba el elemento a añadir:"},
     {"ADD_ITEM","Añadir elemento"},
     {"NAME_TO_BE_ADDED","Escribir el nombre del elemento que"},
     {"VALUE_TO_BE_ADDED","Escribir el valor del elemento que"},
     {"TO_BE_ADDED2","se va a agregar:"},
     {"VALUE_NAME","Nombre del valor"},
     {"VALUE_DATA","Datos del valor"},
     {"NO_ADM_SELECTED","No se ha seleccionado ningún archivo ADM..."},
     {"INVALID_FILE","Archivo incorrecto"},
     {"INVALID_ADM_FILE","No es posible encontrar el archivo ADM seleccionado o éste no es correcto.\n¿Desea eliminar este archivo de la lista?"},
     {"REMOVE_ITEMS","Eliminar elementos"},
     {"CONFIRM_DELETE","¿Desea eliminar todos los elementos de esta lista?"},

     {"Snapin-Collection-Name","Integrable de la directiva del gestor de estaciones de trabajo de Example Software"},
     {"Snapin-Collection-Description","Integrables para la gestión de directivas extensibles y directivas de grupo de Windows 2000"},
     {"Snapin-Collection-Copyright","Copyright (c) 2000 Example Software, Inc. Reservados todos los derechos."},
     {"Snapin-Collection-Vendor-Name","Example Software, Inc."},
     {"Snapin-Collection-Vendor-Address","100 Example Street, Exampletown, ZZ  00000"},
     {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/nds/zenworks"},
     {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
   };

   /**
    * Returns the shared static Spanish table, not a copy, and ListResourceBundle builds its key
    * lookup from it on first use.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
