package app.message.adapter;

import android.content.Context;

import com.lanlera.we.trade.me.entity.VipBean;

import java.util.ArrayList;

/**
 * Holds VIP entries for a pager; vipList must not be null.
 */
public class VipPagerAdapter extends c.d0.a.a {
    public ArrayList<VipBean> vipList;
    public Context context;

    public VipPagerAdapter(Context context, ArrayList<VipBean> vipList) {
        this.vipList = vipList;
        this.context = context;
    }

    @Override
    public int a() {
        // An empty list yields 0, the same as size().
        if (vipList.isEmpty()) {
            return 0;
        }
        return vipList.size();
    }
}
