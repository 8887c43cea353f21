/*
 * Shows lifecycle timing records kept by ActManagerCount as a list: loadData sorts the history by
 * creation time, puts the app setup record first and hands the list to the base page. Each row
 * prints its startup cost; a row of type 1 also shows the activity trajectory and the live
 * activity list, and its fourth line becomes a toggle. The toggle flips the shared is显示详情 flag and
 * rebinds every row, and that flag decides whether the timestamp lines drawn by getTextView are
 * visible. Tapping a row looks up its events by hashcode and shows them in a list dialog.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.CounterInfoPlus;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.EventInfoPlus;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeCounterListFragment extends ListPage<CounterInfoPlus> {

    /**
     * Shared by every row. It is flipped only by the listener that getTextView1 attaches, and it
     * is read by getTextView and by the toggle label on each bind.
     */
    boolean is显示详情 = false;

    public TimeCounterListFragment(Context cx) {
        super(cx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    @Override
    protected MyBaseRvAdapter<CounterInfoPlus> loadAdapter() {
        recyclerView.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        return new MyBaseRvAdapter<CounterInfoPlus>(ctx, R.layout.dk_item_time_counter_list) {
            @Override
            protected void loadView(MyBaseVHolder holder, final CounterInfoPlus plus, int position) {
                holder.setText(R.id.title, plus.title.toString());

                // Concatenating with an empty string turns the numeric cost into text, so
                // getTextView1 always receives a String.
                getTextView1(holder, R.id.tv_view1, "启动耗时: ", plus.createdCost + "");

                // The trajectory and live-activity lines come from the ActManagerCount singleton,
                // not from the row item, so every type-1 row shows the same values.
                if (plus.type == 1) {


                    getTextView1(holder, R.id.tv_view2, "Act轨迹: ", ActManagerCount.get().getTrajectory());
                    getTextView1(holder, R.id.tv_view3, "Act存活: ", ActManagerCount.get().mListActExist.toString());
                    // The title contains the click label, so getTextView1 attaches the toggle
                    // listener to this line; the text names the action the next tap will perform.
                    if (is显示详情) {
                        getTextView1(holder, R.id.tv_view4, "点击: ", "隐藏详情");
                    } else {
                        getTextView1(holder, R.id.tv_view4, "点击: ", "显示详情");
                    }

                } else {

                    KLog.log("Pause时长", plus.pauseCost.toString());
                    // Pause durations are joined in minute:second form by getTimeString1, while
                    // the lifecycle timestamps below use hour:minute:second.
                    getTextView1(holder, R.id.tv_view2, "显示时长: ", getTimeString1(plus.pauseCost));
                    getTextView(holder, R.id.tv_view3, "createdTime: ", getTimeString(plus.createdTime));
                    getTextView(holder, R.id.tv_view4, "startedTime: ", getTimeString(plus.startedTime));
                    // Holders are recycled, so a holder last bound to a type-1 row would keep its
                    // toggle listener. Passing a null listener still leaves an Android view
                    // clickable, so clickability is cleared afterwards as well.
                    holder.getView(R.id.tv_view4).setOnClickListener(null);
                    holder.getView(R.id.tv_view4).setClickable(false);

                }

                // These lines are bound for both row types but appear only while details are on
                // and the time is non-zero.
                getTextView(holder, R.id.tv_view5, "resumedTime: ", getTimeString(plus.resumedTime));
                getTextView(holder, R.id.tv_view6, "pausedTime: ", getTimeString(plus.pausedTime));
                getTextView(holder, R.id.tv_view7, "stoppedTime: ", getTimeString(plus.stoppedTime));

                getTextView(holder, R.id.tv_view8, "destroyedTime: ", getTimeString(plus.destroyedTime));
                getTextView(holder, R.id.tv_view9, "saveStateTime: ", getTimeString(plus.saveStateTime));

            }


            @Override
            protected void onItemClick(final CounterInfoPlus plus, int position) {

                // Events are matched by the row's hashcode, so a row only shows events recorded
                // under that same hashcode.
                List<EventInfoPlus> eventInfoBy = ActManagerCount.get().getEventInfoBy(plus.hashcode);
                KLog.log("eventInfoBy.size()",eventInfoBy.size());

                // The dialog opens only when ZzTool.isNoNull accepts the list; otherwise the tap
                // does nothing.
                if(ZzTool.isNoNull(eventInfoBy)){

                    DialogHelp.getListDialog(ctx, new MyBaseRvAdapter<EventInfoPlus>(ctx, R.layout.test_item2, eventInfoBy)
                    {
                        @Override
                        protected void loadView(MyBaseRvAdapter.MyBaseVHolder holder, EventInfoPlus plus, int position) {
                            holder.setText(R.id.desc, plus.title);
                            // The right-hand text joins the event's activity with its full date
                            // and time, for example "X -> 2020-01-02 03:04:05" for an activity
                            // labelled X.
                            ZzTool.setTextRed((TextView) holder.getView(R.id.right_desc), plus.activity, " -> " + TimeUtils.getTimeString(plus.time, "yyyy-MM-dd HH:mm:ss"));
                        }

                        // Taps inside the dialog are ignored.
                        @Override
                        protected void onItemClick(EventInfoPlus plus, int position) {
                        }
                    }
                           );
                }

            }
        };
    }


    /**
     * Unlike getTextView, this shows its line regardless of is显示详情; it hides the line only when
     * the text is empty. When the title contains the click label it also installs the toggle
     * listener on the view.
     */
    private void getTextView1(MyBaseRvAdapter<CounterInfoPlus>.MyBaseVHolder holder, int id, String title, String text) {

        final TextView view = (TextView) holder.getView(id);

        if(title.contains("点击")){

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // notifyDataSetChanged rebinds all rows, so every getTextView call reads the
                    // new flag value and the toggle label is redrawn.
                    is显示详情 = ! is显示详情;
                    myBaseRvAdapter.notifyDataSetChanged();
                }
            });

        }

        if (ZzTool.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ZzTool.setTextRed(view, title, text);
        }
    }


    /**
     * A line is visible only when details are switched on and the text is non-empty. A zero
     * timestamp, which becomes an empty string, stays hidden even with details on.
     */
    private void getTextView(MyBaseRvAdapter<CounterInfoPlus>.MyBaseVHolder holder, int id, String title, String text) {
        TextView view = (TextView) holder.getView(id);

        if (is显示详情) {
            if (ZzTool.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                ZzTool.setTextRed(view, title, text);
            }
        } else {
            view.setVisibility(View.GONE);
        }

    }


    private String getTimeString(Long date) {
        // A zero timestamp means the lifecycle event never happened; the empty result makes
        // getTextView hide the line.
        if (date == 0) return "";
        return TimeUtils.getTimeString(date, "HH:mm:ss");
    }

    /**
     * Multiple timestamps are chained with ">" in order. For example, three entries go "10:00:01",
     * then "10:00:01>10:05:12", then "10:00:01>10:05:12>10:07:30".
     */
    private String getTimeString(List<Long> date) {
        if (ZzTool.isNull(date)) return "";
        if (date.size() == 1) {
            return TimeUtils.getTimeString(date.get(0), "HH:mm:ss");
        } else {
            String text = "";
            for (int i = 0; i < date.size(); i++) {
                String s = TimeUtils.getTimeString(date.get(i), "HH:mm:ss");
                if (i != 0) {
                    s = text + ">" + s;
                }
                text = s;
            }
            return text;
        }
    }

    /**
     * Same joining as the list form of getTimeString, but each entry is formatted as minutes and
     * seconds; two entries become, for example, "00:12>01:30".
     */
    private String getTimeString1(List<Long> date) {
        if (ZzTool.isNull(date)) return "";
        if (date.size() == 1) {
            return TimeUtils.getTimeString(date.get(0), "mm:ss");
        } else {
            String text = "";
            for (int i = 0; i < date.size(); i++) {
                String s = TimeUtils.getTimeString(date.get(i), "mm:ss");
                if (i != 0) {
                    s = text + ">" + s;
                }
                text = s;
            }
            return text;
        }
    }


    /**
     * isLoadMore is ignored; the whole history is rebuilt on each call.
     */
    @Override
    public void loadData(boolean isLoadMore) {
        List<CounterInfoPlus> history = ActManagerCount.get().getHistory();
        // Sorts the list returned by getHistory in place, oldest creation first. For example,
        // records created at 200 and 100 end up ordered 100, 200.
        Collections.sort(history, new Comparator<CounterInfoPlus>() {
            @Override
            public int compare(CounterInfoPlus se1, CounterInfoPlus se2) {
                return Long.valueOf(se1.createdTime).compareTo(Long.valueOf(se2.createdTime));
            }
        });

        // Inserted after sorting, so the setup record stays at index 0 whatever its createdTime
        // is.
        history.add(0, ActManagerCount.get().getAppSetupInfo());
        comMethod(history);
    }
}
