/*
 * Holds one shared, static word-filter list, which stays null until something assigns it.
 */
package com.dorlavo.beiligong.business;

import org.json.JSONArray;

public class LocalBusiness {
    /** 过滤词条，每条为 {source, replace} */
    public static JSONArray getWordFilter;
}
