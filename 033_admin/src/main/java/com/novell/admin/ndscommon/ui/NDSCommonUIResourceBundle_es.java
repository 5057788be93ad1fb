/*
 * Provides the Spanish strings and string arrays for the common NDS dialogs and the install
 * wizard, again as a ListResourceBundle whose static table is read through getContents and then
 * looked up by key. Besides plain strings, it stores String arrays of day names and times. Callers
 * fetch these with getStringArray or getObject and read them by position, so the number and order
 * of elements matter as much as the text.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for UIs in this package.
 */
public class NDSCommonUIResourceBundle_es extends ListResourceBundle {
    /**
     * Rows pair a key with either a String or a String[]; calling getString on an array-valued key
     * fails with a ClassCastException. weekKey holds seven names beginning with Sunday.
     * allHoursKey lists 24 half-hour marks for one twelve-hour span starting at 12:00, so index i
     * is i*30 minutes after twelve; index 3 is 90 minutes, shown as "1:30". hoursKey holds six
     * labels two hours apart, with index i meaning 2*i hours; index 5 gives "10".
     */
    static private final Object[][] contents = {
        // Format is <key), <value)
        
        {"okKey", "Aceptar"},

        {"cancelKey", "Cancelar"},
        {"helpKey", "Ay&uda"},
        {"addKey", "Añadir"},
        {"removeKey", "Eliminar"},

        {"createNetworkAddressTitleKey", "Crear una dirección de red"},
        {"invalidAddressTitleKey", "Dirección de red no válida"},
        {"invalidAddressMessageKey", "La dirección de red no está completa o no es correcta."},

        {"treeKey", "Arbol:"},
        {"userKey", "Usuario:"},

        // Keys used in Goto dialog box
        {"gotoDlgCaptionKey", "Ir a"},
        {"contextKey", "Nombre completo del ob&jeto:"},
        {"objectNotFoundCaptionKey", "No se encontró el objeto"},
        {"objectNotFoundMsgKey", "El objeto escrito no se encuentra en el árbol actual."},

        // Keys used in the "Install wizard"
        {"p1IntroKey", "Este asistente le ayudará en la instalación y configuración de servicios adicionales."},

        {"p2IntroKey", "Seleccione los productos que desea instalar."},
        {"productNameKey", "&Producto:"},
        {"productDescriptionKey", "&Descripción de producto:"},

        {"p3IntroKey", "Seleccione los árboles NDS que desea instalar."},
        {"authenticatedTreesKey", "Ár&boles autenticados:"},

        {"p4IntroKey", "Resumen de los servicios que se van a instalar."}, 
        {"summaryKey", "Resu&men"},
        {"productsToInstallKey", "Servicios que se van a instalar:"},
        {"treesToInstallToKey", "Árboles donde instalar los servicios:"},

        {"unhandledExceptionKey", "Excepción no manejada"},
        {"unableToInstallKey", "Se ha producido una excepción no controlada.\nNo es posible instalar "},

        {"nextToContinueKey", "Haga clic en Siguiente para continuar."},
        {"finishKey", "Haga clic para finalizar la instalación de los productos seleccionados."},
        {"resetKey", "&Reiniciar"},

        {"amKey", "A.M."},
        {"pmKey", "P.M."},

        // The first day of these arrays denotes the starting day of the week
        {
         "weekKey", 
         new String[] {"Domingo",
                       "Lunes", 
                       "Martes", 
                       "Miércoles", 
                       "Jueves", 
                       "Viernes", 
                       "Sábado"
         }
        },

        {
         "allHoursKey", 
         new String[] {"12:00",
                       "12:30",
                       "1:00",
                       "1:30",
                       "2:00",
                       "2:30",
                       "3:00",
                       "3:30",
                       "4:00",
                       "4:30",
                       "5:00",
                       "5:30",
                       "6:00",
                       "6:30",
                       "7:00",
                       "7:30",
                       "8:00",
                       "8:30",
                       "9:00",
                       "9:30",
                       "10:00",
                       "10:30",
                       "11:00",
                       "11:30",
         }
        },

        {
         "hoursKey",
         new String[] {"12",
                       "2",
                       "4",
                       "6",
                       "8",
                       "10"
         }
        }
    };

    /**
     * Returns the shared static table itself on every call. ListResourceBundle reads it once, on
     * the first lookup, to fill its key map, so every caller receives the same array instances.
     * Changing an element of weekKey, for instance, would therefore be seen by all later callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
