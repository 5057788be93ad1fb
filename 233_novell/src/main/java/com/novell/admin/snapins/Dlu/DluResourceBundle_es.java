/*
 * Holds the Spanish strings for the Dlu snap-in in a static key/value table that ResourceBundle
 * lookups reach through getContents. ResourceBundle.getBundle picks this class for Spanish locales
 * from the _es suffix on the base name. For a request such as es_MX with no matching _es_MX class,
 * the candidate list falls back to this one. Callers only use the inherited getString and
 * getObject, which need no prior initialisation.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle superclass turns the rows of getContents into a lookup table on first use
 * and caches it for later calls. A key missing from the table is sought in the parent bundle, if
 * one is linked, and otherwise ends in MissingResourceException.
 */
public class DluResourceBundle_es extends ListResourceBundle {

   /**
    * Rows are pairs of a key and then a value. The keys are the fixed identifiers that callers
    * pass to getString or getObject, and only the values are translated. A null in either slot
    * makes ListResourceBundle throw NullPointerException while loading, and a duplicated key
    * leaves the later row in effect. TEXT_WIDTH and TEXT_HEIGHT are Integers, 350 and 20, the same
    * as in the German table, so they must be fetched with getObject; getString on them fails with
    * ClassCastException.
    */
   private static final Object[][] contents = {

      {"ENABLE_DLU", "&Habilitar el usuario local dinámico"},
      {"CONFIGURE_USER_TEXT", "Configura el usuario en la estación de trabajo de Windows NT una vez se ha entrado satisfactoriamente en la estación de trabajo"},
      {"MANAGE_EXISTING_NT_ACCOUNTS", "&Gestionar la cuenta NT existente (si la hay)"},
      {"USE_NW_CREDENTIALS", "Usar credenciales de &NetWare"},
      {"VOLATILE_USER", "Usuario &volatil (Elimina al usuario NT tras la salida del sistema)"},
      {"NT_USER_NAME", "Nombre de usuario de &NT:"},
      {"FULL_NAME", "Nombre comp&leto:"},
      {"DESCRIPTION", "&Descripción:"},
      {"MEMBER_OF", "&Miembro de:"},
      {"ADD", "<< &Añadir"},
      {"REMOVE", "Elimina&r >>"},
      {"NOT_MEMBER_OF", "N&o es miembro de:"},
      {"CUSTOM", "&Personalizar..."},
      {"DLU_MENU", "Usuario local dinámico"},
      {"DLU_PAGE", "Usuario local dinámico"},
      {"DLU_DESCRIPTION", "Integrable para la configuración de los ajustes de usuario local dinámico NT/200 "},
      {"NEW", "&Nuevo.."},
      {"PROPERTIES", "&Propiedades..."},
      {"DELETE", "&Suprimir"},
      {"CUSTOM_GROUPS", "Personalizar gr&upos"},
      {"NAME", "Nom&bre:"},
      {"OK", "&Aceptar"},
      {"CANCEL", "&Cancelar"},
      {"PRIVILEDGE_OF", "&Con privilegio:"},
      {"NOT_PRIVILEDGE_OF", "&Sin privilegio:"},

      { "INVALID_NAME", "Nombre no válido"},
      { "INCORRECT_NAME_SYNTAX", "El campo del nombre no debe contener ninguno de los caracteres siguientes:\n\t\"\\/[]:;|=,+*?<>"},

     {"TEXT_WIDTH", new Integer(350)},
     {"TEXT_HEIGHT", new Integer(20)},
      {"ADMINISTRATOR", "Administradores"},
      {"BACKUP_OPERATORS", "Operadores de copia"},
      {"GUESTS", "Guests"},
      {"POWER_USER", "Usuarios avanzados"},
      {"REPLICATOR", "Duplicadores"},
      {"USERS", "Usuarios"},
     
      {"ACCESS_FROM_NETOWRK","Acceder a este computador desde la red"},
      {"ACT_AS_OS", "Actuar como parte del sistema operativo"},
      {"ADD_WKSTN_TO_DOMAIN", "Añadir estaciones de trabajo al dominio"},
      {"BACKUP_FILES_DIRS", "Hacer copias de seguridad de archivos y directorios"},
      {"BYPASS_TRAVERSE_CHECK", "Desviar comprobación de recorrido"},
      {"CHANGE_SYSTEM_TIME", "Cambiar la hora del sistema"},
      {"CREATE_PAGEFILE", "Crear un archivo de página"},
      {"CREATE_TOKEN_OBJECT", "Crear un objeto testigo"},
      {"CREATE_PERM_SHARED_OBJ", "Crear objetos compartidos permanentes"},
      {"DEBUG_PROGRAM", "Depurar programas"},
      {"FORCE_SHUTDOWN_REMOTE", "Forzar el apagado desde un sistema remoto"},
      {"GENERATE_SECURITY_AUDIT", "Generar auditorías de seguridad"},
      {"INCREASE_QUOTAS", "Aumentar cuotas"},
      {"INCREASE_SCHED_PRIORITY", "Aumentar prioridad de programación"},
      {"LOAD_UNLOAD_DEVICE_DRIVERS", "Cargar y descargar controladores de dispositivos"},
      {"LOCK_PAGES_IN_MEM", "Bloquear páginas en memoria"},
      {"LOG_ON_BATCH_JOB", "Entrar como trabajo por lotes"},
      {"LOG_ON_SERVICE", "Entrar como servicio"},
      {"LOG_ON_LOCALLY", "Entrar localmente"},
      {"MANAGE_AUDIT_SECURITY_LOG", "Gestionar registro de seguridad y auditorías"},
      {"MODIFY_FIRMWARE", "Modificar variables de entorno de firmware"},
      {"PROFILE_SINGLE_PROCESS", "Perfil de un solo proceso"},
      {"PROFILE_SYSTEM_PERF", "Perfile del rendimiento del sistema"},
      {"REPLACE_PROCESS_TOKEN", "Reemplazar un testigo de nivel de proceso"},
      {"RESTORE_FILES_DIRECTORIES", "Restaurar archivos y directorios"},
      {"SHUT_DOWN_SYSTEM", "Apagar el sistema"},
      {"TAKE_OWNERSHIP_OF_OBJECTS", "Tomar la propiedad de archivos u otros objetos"},

      {"Snapin-Collection-Name", "Integrable del gestor de estaciones de trabajo de Sample"},
      {"Snapin-Collection-Description", "Integrable para la configuración de ajustes de usuario local dinámico"}, 
      {"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Software Corp. Reservados todos los derechos."}, 
      {"Snapin-Collection-Vendor-Name", "Sample Software Corp."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City, ST 00000"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},

    };

    public void vcInit()
    {
    }
    /**
     * Hands out the same static array on every call without copying it. The superclass consults it
     * only while first building its lookup, so later changes to the array are not seen by lookups
     * already served from that cache.
     */
    public Object[][] getContents() {
       return contents;
    }
}
