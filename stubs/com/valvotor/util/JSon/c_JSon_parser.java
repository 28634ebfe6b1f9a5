// Replacement of the outside com.valvotor.util.JSon helper c_JSon_parser, not the original: Jackson does the work.
package com.valvotor.util.JSon;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c_JSon_parser
{
    private static final ObjectMapper v_mapper = new ObjectMapper();

    public static String m_Map_to_JSon(Map<String, String> arg_Map_pares)
    {
        return m_escribir(arg_Map_pares);
    }

    public static String m_arrData_to_ParesClaveValor(String[][] arg_paresClaveValor)
    {
        Map<String, String> map_pares = new LinkedHashMap<>();
        for (String[] par : arg_paresClaveValor)
        {
            map_pares.put(par[0], par[1]);
        }
        return m_escribir(map_pares);
    }

    public static String m_arrData_TipoMainesListados_to_JSon(String[] arg_tits, String[][] arg_data)
    {
        List<Map<String, String>> lista_renes = new ArrayList<>();
        for (String[] ren : arg_data)
        {
            Map<String, String> map_ren = new LinkedHashMap<>();
            for (int col = 0; col < ren.length; col++)
            {
                map_ren.put(arg_tits[col], ren[col]);
            }
            lista_renes.add(map_ren);
        }
        return m_escribir(lista_renes);
    }

    static String m_escribir(Object arg_valor)
    {
        try
        {
            return v_mapper.writeValueAsString(arg_valor);
        }
        catch (JsonProcessingException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
