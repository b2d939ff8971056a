/*
 * Abstract adapter base for paged lists; it adds nothing to BaseRecyclerAdapter beyond fixing its
 * type parameters and passing the context up.
 */
package com.zalroria.luqiaomodule.page;

import android.content.Context;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

public abstract class BasePageListAdapter<E,VH extends BaseRecyclerHolder> extends BaseRecyclerAdapter<E,VH>{

    public BasePageListAdapter(Context mContext) {
        super(mContext);
    }

}
