/*
 * Reads a map value by key as a boolean or a string, turning a missing or null value into false or
 * an empty string.
 */
package restutils.Json;

import java.util.Map;

public class c_Map_Borrar
{

	public static boolean  m_getBoolean (String arg_Clave , Map<String,Object> arg_map)
	{

		Object  obj_valor = arg_map.get(arg_Clave);

		if (obj_valor==null) {
			return  false;
		}

		// Only text equal to "true" in any letter case counts as true, so "1" or "yes" give false.
		return  obj_valor.toString().toLowerCase().equals("true");
	}

	public static String m_getString (String arg_Clave, Map<String,Object> arg_map)
	{
		Object  obj_valor = arg_map.get(arg_Clave);

		if (obj_valor==null) {
			return  "";
		}

		return  obj_valor.toString();
	}
}
