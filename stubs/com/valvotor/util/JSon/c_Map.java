// Replacement of the outside com.valvotor.util.JSon helper c_Map, not the original: Jackson does the work.
package com.valvotor.util.JSon;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

public class c_Map
{
    private static final ObjectMapper v_mapper = new ObjectMapper();

    public static Map<String, Object> m_BN_to_Map_2(Object arg_BN)
    {
        return v_mapper.convertValue(arg_BN, new TypeReference<Map<String, Object>>() {});
    }

    public static <T> String m_listaBNs_to_Json(List<T> arg_listaBNs)
    {
        return c_JSon_parser.m_escribir(arg_listaBNs);
    }
}
