/*
 * Prints dimen lines y1 to y1334, each i times a fixed factor, in px.
 */
package com.veldetix.jijia.utils;

public class PXUtils {
    // density和dpi的对应关系为density*160＝dpi
    public static void main(String[] args) {
        for(int i=1;i<1335;i++){
            System.out.println("<dimen name=\"y"+i+"\">"+ CommonUtil.formatNum(1.7541229385307346 * (double) i)+"px</dimen>");
        }
    }
}
