/*
 * Contract for one list item type: its layout, how it binds data, and which items it handles.
 */
package app.adapter;

import com.lxj.easyadapter.ViewHolder;

/**
 * Description: 列表项的委托
 */
public interface ItemDelegate<T> {

    int getLayoutId();

    void convert(ViewHolder holder, T s, int position);

    boolean isForViewType(T item, int position);
}
