/*
 * Screen that lists the user's collected items. It pairs a FindAdapter with a CollectPresenter
 * over FindVo items and uses the common recycler view layout. It adds a toolbar titled for the
 * collection, whose back button closes the screen. Tapping an item or the toolbar's right button
 * does nothing.
 */
package com.lanvonia.xmstmemployee.core.collect.view;

import android.content.Context;
import android.view.View;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.collect.interfaces.ICollectContrast;
import com.lanvonia.xmstmemployee.core.collect.presenter.CollectPresenter;
import com.lanvonia.xmstmemployee.core.find.adapter.FindAdapter;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

/**
 * <pre>
 *     desc   : 收藏活动
 *     name   : CollectActivity
 * <pre>
 */
public class CollectActivity extends BusBasePageListActivity<FindVo, ICollectContrast.Presenter, FindAdapter>
        implements ICollectContrast.View, BusinessProperty {
    
    @Override
    protected FindAdapter getAdapter(Context context) {
        // The activity itself is given to the adapter as its context.
        return new FindAdapter(this);
    }
    
    @Override
    protected CollectPresenter getPresenter(IBasePageListContrast.View view) {
        // Returns a new presenter bound to this activity as its view.
        return new CollectPresenter(this);
    }
    
    @Override
    public void onItemClick(FindVo item, int position, View v) {
    }
    
    @Override
    public void initViews() {
        super.initViews();
        
        // The toolbar is built only after the base views are set up.
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("我的收藏");
        mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
            
            @Override
            public void onLeftClick() {
                finish();
            }
            
            @Override
            public void onRightClick() {
            }
        });
    }
    
    @Override
    public void setContentResource() {
        // Uses the common recycler view layout rather than one made for this screen.
        setContentView(R.layout.activity_recycler_view);
    }
}
