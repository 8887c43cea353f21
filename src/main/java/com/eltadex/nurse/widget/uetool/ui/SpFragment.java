/*
 * Lists the entries of one SharedPreferences file and lets the user delete them. getSpBeans reads
 * the file named by the page argument, records its name in spTableName and its entries in spBeans,
 * and loadData displays them; the click handlers read both fields, so they depend on a load having
 * run first. Long-pressing a row removes that key after confirmation and reloads; the row keyed
 * "SpStringBean" instead opens a nested list of its JSON fields, each of which can be blanked
 * through SpUtils.saveStr. A "清空" action clears the whole file after confirmation.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.SpBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpFragment extends ListPage<SpBean> {

    public SpFragment(Context ctx) {
        super(ctx);
    }

    /**
     * File name without ".xml", passed to SpUtils.getMysp by every read, remove and clear; it
     * stays null until getSpBeans has found a non-empty argument.
     */
    private String spTableName;

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    /**
     * The entries as last loaded; long-click handlers index it by adapter position, so it has to
     * match what the adapter is showing.
     */
    private ArrayList<SpBean> spBeans;

    @Override
    protected MyBaseRvAdapter<SpBean> loadAdapter() {
        // Registered while the adapter is built, but spTableName is read only when the
        // confirmation is clicked, by which time loadData has set it; commit() writes
        // synchronously.
        getEmptyAct().setRightText("清空", new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v1) {
                DialogHelp.getMessageDialog(ctx, "确认清空", new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v2) {
                        SpUtils.getMysp(spTableName).edit().clear().commit();
                    }
                });
            }
        });
        MyBaseRvAdapter<SpBean> myAdapter = new MyBaseRvAdapter<SpBean>(ctx, R.layout.test_item4) {
            @Override
            protected void loadView(MyBaseVHolder holder, SpBean spBean, int position) {
                holder.setText(R.id.tv_title, spBean.key);
                // The description shows only the value's runtime type and whether its string form
                // is empty, not the value itself, which is only logged on click.
                holder.setText(R.id.tv_desc, spBean.value.getClass().getSimpleName() + "> isEmpty:" + ZzTool.isEmpty("" + spBean.value));
            }

            @Override
            protected void onItemClick(SpBean spBean, int position) {
                KLog.log("spBean.value", spBean.value);
            }
        };
        myAdapter.setOnLongClickL(new MyBaseRvAdapter.OnLongClickL<SpBean>() {
            @Override
            public void onLongClick(SpBean t, int pos) {
                // This key holds a JSON object, so its fields are listed one by one instead of the
                // whole key being removed.
                if ("SpStringBean".equals(spBeans.get(pos).key)) {
                    // The stored value is turned into a string and parsed into a field-name to
                    // value map; each field becomes one row of the nested dialog.
                    Map<String, String> maps = JsonUtils.getJsonMap("" + spBeans.get(pos).value);
                    List<SpBean> lists1 = new ArrayList<>();
                    for (String rs : maps.keySet()) {
                        lists1.add(new SpBean(rs, maps.get(rs)));
                    }
                    MyBaseRvAdapter<SpBean> adapter1 = new MyBaseRvAdapter<SpBean>(ctx, R.layout.test_item4, lists1) {
                        @Override
                        protected void loadView(MyBaseVHolder holder, SpBean item, int position) {
                            holder.setTextColor(R.id.tv_title, item.key, Color.parseColor("#ffffff"));
                            holder.setTextColor(R.id.tv_desc, "" + item.value, Color.parseColor("#ffffff"));
                        }

                        @Override
                        protected void onItemClick(SpBean item, int position) {
                            DialogHelp.getMessageDialog(ctx, "确认清空", new NoDoubleClickL() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    SpUtils.saveStr(new SpUtils.sp() {
                                        @Override
                                        public void bean(SpStringBean bean) {
                                            // Only the clicked field is set to an empty string;
                                            // the other fields of the stored bean are left as they
                                            // are.
                                            JsonUtils.setBeanV(bean, item.key, "");
                                        }
                                    });
                                    mParentloadData(false);
                                }
                            });
                        }
                    };
                    DialogHelp.getListDialog(ctx, adapter1, false);
                } else {
                    DialogHelp.getMessageDialog(ctx, "确认清空", new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            SharedPreferences mysp = SpUtils.getMysp(spTableName);
                            SpBean remove = spBeans.get(pos);
                            // commit() finishes the write before mParentloadData rereads the file,
                            // so the removed key is gone from the reloaded list.
                            mysp.edit().remove(remove.key).commit();
                            mParentloadData(false);
                        }
                    });
                }
            }
        });
        return myAdapter;
    }

    @Override
    public void loadData(boolean isFresh) {
        comMethod(getSpBeans());
    }

    private List<SpBean> getSpBeans() {
        spBeans = new ArrayList<>();
        // The argument is a file path; for "a/b/user_info.xml" the name becomes "user_info".
        String mb = getArguments();
        if (ZzTool.isNoEmpty(mb)) {
            spTableName = new File(mb).getName().replace(".xml", "");
            SharedPreferences mysp = SpUtils.getMysp(spTableName);
            Map<String, ?> all = mysp.getAll();
            // An empty or missing argument and a file without entries both result in an empty
            // list, and the page shows no rows.
            if (all.isEmpty()) {
                return spBeans;
            } else {
                for (Map.Entry<String, ?> s : all.entrySet()) {
                    spBeans.add(new SpBean(s.getKey(), s.getValue()));
                }
                return spBeans;
            }
        } else {
            return spBeans;
        }
    }

}
