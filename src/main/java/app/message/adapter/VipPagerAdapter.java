/*
 * Pages through VipBean levels in a ViewPager, one page per list entry. instantiateItem adds a new
 * VipItemView to the container and returns that same view as the page key. That is why
 * isViewFromObject can compare by identity and destroyItem can cast the key back to a View to
 * remove it.
 */
package app.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lanlera.we.trade.me.entity.VipBean;
import com.lanlera.we.trade.me.viewholder.VipItemView;

import java.util.ArrayList;

public class VipPagerAdapter extends PagerAdapter {
    public ArrayList<VipBean> vipList;
    public Context context;

    public VipPagerAdapter(Context context, ArrayList<VipBean> vipList) {
        this.vipList = vipList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, the same value size() would return.
        if (vipList.isEmpty()) {
            return 0;
        }
        return vipList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * One VipItemView page per level.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VipItemView itemView = new VipItemView(context, null);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
