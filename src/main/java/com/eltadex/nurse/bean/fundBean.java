/*
 * Describes one fund row with text fields name1 to name13, filled through a nine-argument
 * constructor. GetBestFund builds and returns a fixed list of seventeen such rows. The list is
 * created anew on each call, so callers may reorder or edit it without affecting later calls. All
 * figures are kept as strings.
 */
package com.eltadex.nurse.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 基金详情
 */

public class fundBean {
    public String name1;//基金码
    public String name2;//基金简称
    public String name3;//基金经理
    public String name4;//基金类型
    public String name5;//股比
    public String name6;//年化
    public String name7;//总收益
    /**
     * name9, name10 and name11 are public, but neither constructor assigns them, so they remain
     * null unless set directly.
     */
    public String name9;
    public String name8;//时间
    public String name10;
    public String name11;
    private String name12;
    private String name13;

    /**
     * Arguments map by position: code to name1 through time to name8. Swapping two string
     * arguments compiles silently and lands the value in the wrong field.
     */
    public fundBean(String code, String shortName, String manager, String type, String stockRatio, String annualReturn, String totalReturn,String time,String fee) {
        this.name1 = code;
        this.name2 = shortName;
        this.name3 = manager;
        this.name4 = type;
        this.name5 = stockRatio;
        this.name6 = annualReturn;
        this.name7 = totalReturn;
        this.name8=time;
    }
    /**
     * The no-argument form leaves every field null for callers that fill the public fields one by
     * one.
     */
    public fundBean() {
    }
    public static List<fundBean> GetBestFund() {
        // Each call allocates a fresh ArrayList, so nothing is shared between callers.
        List<fundBean> fundBeans = new ArrayList<>();
        new fundBean("基金码","基金简称简称简称","基金经理(年化)","类型","股比","年化","总收益","时间","费率");
            // Each row follows the constructor order. In this first row, "23.00" goes to name6 as
            // the annual figure and "15" goes to name8 as the time.
            fundBeans.add(new fundBean("163402", "兴全趋势投资混合", "董承非(21.90)", "混合型", "8", "23.00", "2300", "15","2.4"));
            fundBeans.add(new fundBean("162605", "景顺长城鼎益混合", "刘彦春(32.90)", "股票型", "9", "20.96", "1980", "16","2.4"));
            fundBeans.add(new fundBean("161005", "富国天惠成长混合A", "朱少醒(22.1)", "混合型", "9", "22.11", "1910", "15","2.4"));
            fundBeans.add(new fundBean("110011", "易方达中小盘混合合", "张坤(28.66)", "混合型", "9", "21.04", "889", "12","2.4"));
            fundBeans.add(new fundBean("163406", "兴全合润混合混合", "谢治宇(28.25)", "混合型", "9", "24.48", "724", "10","2.4"));
            fundBeans.add(new fundBean("005827", "易方达蓝筹精选混合", "张坤(61.25)", "混合型", "9", "61.25", "161", "2","2.4"));
            fundBeans.add(new fundBean("968061", "摩根太平洋民币对冲", "Oliver(18.51)", "混合型", "9", "100", "100", "1","1.8"));

            // Values are text, so compare numerically only after parsing. As strings, "100" sorts
            // before "1980" and "23.00" sorts after "1980".
            fundBeans.add(new fundBean("110003", "易方达上证50指数A", "张胜记(12.47)", "指数型", "9", "13.37", "645", "16","2.0"));
            fundBeans.add(new fundBean("160213", "国泰纳斯达克100指", "吴向军(23.29)", "指数型", "9", "19.01", "470","10","1.7"));
            fundBeans.add(new fundBean("160222", "国泰国证食品饮料行", "梁杏(18.51)", "指数型", "9", "35.17", "510","6","1.9"));
            fundBeans.add(new fundBean("000083", "汇添富消费行业混", "胡昕炜(31.51)", "混合型", "9", "28.27", "633", "8","2.4"));
            fundBeans.add(new fundBean("519732", "交银定期支付双息息", "杨浩(29.22)", "混合型", "7", "27.67", "453","7","2.4"));
            fundBeans.add(new fundBean("000294", "华安生态优先混合合", "陈媛(41.22)", "混合型", "9", "26.14", "408", "7","2.4"));
            fundBeans.add(new fundBean("270002", "广发稳健增长混合A", "傅友兴(15.06)", "混债型", "5", "17.39", "1200", "16","2.4"));
            fundBeans.add(new fundBean("001182", "易方达安心回馈混", "张清华(17.199)", "混债型", "3", "17.40", "123", "5","1.5"));
            fundBeans.add(new fundBean("003547", "鹏华丰禄债券债券债券", "刘涛(7.57)", "纯债型", "0", "6.16", "27", "4","0.6"));
            fundBeans.add(new fundBean("007916", "财通资管鸿福短债债券", "李杰(5.05)", "纯债型", "0", "5.05", "5", "1","0.5"));

        // Returns 17 rows: 7 in the first group and 10 in the second.
        return fundBeans;
    }
}
