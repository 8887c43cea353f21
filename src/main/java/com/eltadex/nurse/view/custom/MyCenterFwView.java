/*
 * Shows a four-column grid of MeTabsBean entries. setData builds an adapter that shows each
 * entry's name and icon. Tapping an entry opens its path through JkhhMessageutils and reports an
 * event carrying the entry's id and name. getIndex finds an entry's position by name, and two
 * getters return the grid child for particular named entries.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.MeTabsBean;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import java.util.List;

public class MyCenterFwView extends LinearLayout   {
    private Context ctx;
    private RecyclerView rvWodeview;
    private List<MeTabsBean> list;


    public MyCenterFwView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context ctx) {
        this.ctx=ctx;
        LayoutInflater.from(ctx).inflate(R.layout.layout_mycenterfw, this);
        rvWodeview = (RecyclerView)findViewById(R.id.rv_wodeview);

    }
    /**
     * Each call replaces the adapter. The list is kept so that getIndex and the view getters can
     * search it.
     */
    public void setData(List<MeTabsBean> list) {
        this.list = list;
        ImgUtils.setRvAdapter(rvWodeview, new GridLayoutManager(ctx, 4)
                , new MyBaseRvAdapter<MeTabsBean>(ctx, R.layout.layout_wodeitem,list) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, MeTabsBean o, int position) {
                        holder.setText(R.id.tv_wodeview,o.getName());
                        holder.setImg(R.id.im_wodeview,  o.getIcon());
                    }

                    @Override
                    protected void onItemClick(MeTabsBean o, int pos) {
                        JkhhMessageutils.toUrl(ctx,o.getPath());
                        // Reports the tap under fixed event codes, with the function id and name
                        // as extra fields.
                        EventReportingUtils.saveEventInfo(ctx, "F000001", "20XF001-014",new JsonUtilsObj()
                                .add("functionId", o.getId())
                                .add("functionName", o.getName()));

                    }
                });

    }
    /**
     * Returns the first index whose name equals the argument. Returns -1 when the list is unset or
     * empty, as judged by ZzTool.isNoNull, or when nothing matches. name must not be null because
     * equals is called on it.
     */
    public int getIndex(String name){
        if(ZzTool.isNoNull(list)){
            for(int i=0;i<list.size();i++){
                if(name.equals(list.get(i).getName())){
                    return i;
                }
            }
        }
        return -1;
    }
    public View getCredentialsView(){
        // getChildAt counts currently attached children, so the list index matches the child only
        // while the grid is shown from its first item. An index outside the attached range gives
        // null.
        if(rvWodeview!=null&&getIndex("证书")!=-1){
          return  rvWodeview.getChildAt(getIndex("证书"));
        }
        return null;
    }
    public View getStudyCardView(){
        if(rvWodeview!=null&&getIndex("激活学习卡")!=-1){
            return  rvWodeview.getChildAt(getIndex("激活学习卡"));
        }
        return null;
    }
}
