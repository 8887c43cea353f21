/*
 * Turns a list of integer marks into LookTimeBean ranges and finds the spans between those ranges.
 * getList and getList2 both start with getListRc, which sorts the caller's list and appends the
 * integers missing from each gap no wider than the given limit. They then run the list through
 * ZzTool.getListQc and sort it again with getListPxInt. getList keeps only runs of two or more
 * consecutive values, found with the recursive getEnd, while getList2 also keeps single values.
 * getNotLearnedList takes such ranges and returns the spans between them, from 0 up to a total.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LookTimeBean {
    /**
     * First value of a consecutive run, as set by getList and getList2.
     */
    private int start;
    /**
     * Last value of the run, so the run 2,3,4,5 is stored as start 2, end 5.
     */
    private int end;

    public LookTimeBean(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }


    /**
     * Example with size 5 and list [2,5,20]: getListRc adds 3 and 4, the sorted values become
     * 2,3,4,5,20, the run from 2 ends at 5 and gives (2,5), and the lone 20 gives nothing.
     */
    public static List<LookTimeBean> getList(int size,List<Integer> list) {


        List<LookTimeBean> listReturn = new ArrayList<>();

        // Returns early when ZzTool.isNull accepts the list or it holds a single value, before the
        // caller's list is changed.
        if (ZzTool.isNull(list) || list.size() == 1) {
            return listReturn;
        }

        //将当前的 区间时长 进行 填充 //
        getListRc(list,size);

        List<Integer> listQc = ZzTool.getListQc(list);

        getListPxInt(listQc);

        int temEnd = -1;
        // The loop stops before the last value, which could only start a one-value run, and values
        // up to temEnd are skipped because the previous run already covered them.
        for (int i = 0; i < listQc.size()-1; i ++) {
            int value = listQc.get(i);
            if (value <= temEnd) {
                continue;
            }
            int end = listQc.get(i);
            end = getEnd(end ,list);
            temEnd = end;

            if (value != end) {
                listReturn.add(new LookTimeBean(value,end));
            }
        }

        return listReturn;
    }

    /**
     * Changes the caller's list: it sorts the list, then appends every integer inside each gap
     * wider than 1 and at most space; those appended values sit unsorted at the end. A space below
     * 1 is raised to 1, which fills nothing.
     */
    public static void getListRc(List<Integer> list, int space) {
        if (space < 1) {
            space = 1;
        }
        getListPxInt(list);
        List<Integer> list1 =new ArrayList<>();

        for (int i = 0; i < list.size() -1; i ++) {
            Integer pre = list.get(i);
            Integer next = list.get(i + 1);
            int gap = next - pre;
            if (gap <= 1 || gap > space) {
                continue;
            }
            for (int j = pre+1; j < next; j ++) {
                list1.add(j);
            }
        }
        list.addAll(list1);
    }


    /**
     * Hands ZzTool.getListPx an ascending comparator that subtracts rhs from lhs.
     */
    public  static void getListPxInt (List<Integer> list) {
        ZzTool.getListPx(list, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return lhs - rhs;
            }
        });
    }



    /**
     * 获取 进行区间分段后的 list 分段区间  会将没有学习的筛选出来 //
     * @param time
     * @param list
     * @return
     */
    public static List<LookTimeBean> getList2(int time,List<Integer> list) {


        List<LookTimeBean> listReturn = new ArrayList<>();

        if (ZzTool.isNull(list) || list.size() == 1) {
            return listReturn;
        }

        //将当前的 区间时长 进行 填充 //
        getListRc(list,time);



        list = ZzTool.getListQc(list);

        getListPxInt(list);

        // The first range is seeded with the smallest value. A value one past the current end
        // extends it, a larger value closes it and opens a new one, and a repeated value is
        // ignored, so [2,3,4,5,20] gives (2,5) and (20,20).
        LookTimeBean bean = new LookTimeBean(list.get(0),list.get(0));

        for (int i = 1; i < list.size(); i ++) {
            Integer number = list.get(i);
            if ((bean.getEnd() + 1) == number) {
                bean.setEnd(number);
            } else if ((bean.getEnd() + 1) < number) {
                listReturn.add(bean);
                bean = new LookTimeBean(number,number);
            }
        }
        // The range still open after the loop is added here, so a trailing single value is kept.
        listReturn.add(bean);

        return listReturn;
    }

    /**
     * Walks upward from end for as long as list contains the next integer and returns the last one
     * found. The loop body returns on its first pass, so the final return is reached only for an
     * empty list, and each step makes a linear contains call.
     */
    private static int getEnd(int end, List<Integer> list) {
        for (int i =0; i < list.size();i ++) {
            int add = end + 1;
            if (list.contains(add)) {
                return   getEnd(add,list);
            }else {
                return end;
            }
        }
        return end;
    }


    /**
     * 获取没有学习的 课程列表
     * @param list
     * @param totalnumber
     * @return
     */
    public static List<LookTimeBean> getNotLearnedList(List<LookTimeBean> list, int totalnumber) {
        // Expects ranges sorted by start that do not overlap. With [(2,5),(20,20)] and a total of
        // 30 it returns (0,2), (5,20), (20,30); a list accepted by ZzTool.isNull gives the single
        // span (0,total).
        List<LookTimeBean> listReturn = new ArrayList<>();
        if (ZzTool.isNull(list)) {
            listReturn.add(new LookTimeBean(0, totalnumber));
            return listReturn;
        }

        int end = 0;

        for (int i = 0; i < list.size(); i ++) {
            LookTimeBean bean = list.get(i);
            if (end != bean.getStart()) {
                listReturn.add(new LookTimeBean(end,bean.getStart()));
            }
            end = bean.getEnd();
        }
        if (end != totalnumber) {
            listReturn.add(new LookTimeBean(end,totalnumber));
        }

        return listReturn;
    }


    @Override
    public String toString() {
        return "LookTimeBean{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
