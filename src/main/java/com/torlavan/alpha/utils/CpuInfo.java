package com.torlavan.alpha.utils;

/**
 * CPU信息
 */
public class CpuInfo {

    /**
     * 名称
     */
    public String name = "";

    /**
     * 最大频率
     */
    public String maxFreq = "";

    /**
     * 最小频率
     */
    public String minFreq = "";

    /**
     * 当前频率
     */
    public String freq = "";

}
