/*
 * Stand-in for AMap's com.amap.api.services.help.InputtipsQuery: the text typed so far and the city
 * whose places come first.
 */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
